package com.alrera.wordnotification.presentation.addingwords.actions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.alrera.wordnotification.databinding.MenuSelectingActionsOnWordBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DialogFragment::class)
class EditWordDialog : Hilt_EditWordDialog() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        MenuSelectingActionsOnWordBinding.inflate(inflater, container, false).root
}

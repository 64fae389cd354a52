package com.alrera.wordnotification.presentation.addingwords.worddetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.alrera.wordnotification.databinding.ItemWordType1Binding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DialogFragment::class)
class WordDetailsDialog : Hilt_WordDetailsDialog() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ItemWordType1Binding.inflate(inflater, container, false).root
}

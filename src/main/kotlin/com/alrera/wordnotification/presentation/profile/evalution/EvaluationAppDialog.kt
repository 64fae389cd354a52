package com.alrera.wordnotification.presentation.profile.evalution

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.alrera.wordnotification.databinding.InformationDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DialogFragment::class)
class EvaluationAppDialog : Hilt_EvaluationAppDialog() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        InformationDialogBinding.inflate(inflater, container, false).root
}

package com.alrera.wordnotification.presentation.addingwords.choicelanguage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.alrera.wordnotification.databinding.LanguageItemBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DialogFragment::class)
class ChoiceLanguageDialog : Hilt_ChoiceLanguageDialog() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LanguageItemBinding.inflate(inflater, container, false).root
}

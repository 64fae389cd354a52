package com.alrera.wordnotification.presentation.choosingdictionary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.alrera.wordnotification.databinding.MenuForDictionaryBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DialogFragment::class)
class MenuForDictionaryDialog : Hilt_MenuForDictionaryDialog() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        MenuForDictionaryBinding.inflate(inflater, container, false).root
}

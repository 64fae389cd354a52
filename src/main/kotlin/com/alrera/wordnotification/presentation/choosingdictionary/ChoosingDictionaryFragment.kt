package com.alrera.wordnotification.presentation.choosingdictionary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alrera.wordnotification.databinding.FragmentChoosingDictionaryBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class ChoosingDictionaryFragment : Hilt_ChoosingDictionaryFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentChoosingDictionaryBinding.inflate(inflater, container, false).root
}

package com.alrera.wordnotification.presentation.choosingdictionary.library

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alrera.wordnotification.databinding.FragmentLibraryDictionariesBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class LibraryDictionariesFragment : Hilt_LibraryDictionariesFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentLibraryDictionariesBinding.inflate(inflater, container, false).root
}

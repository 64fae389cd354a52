package com.alrera.wordnotification.presentation.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alrera.wordnotification.databinding.FragmentModeSettingsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class ModeSettingsFragment : Hilt_ModeSettingsFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentModeSettingsBinding.inflate(inflater, container, false).root
}

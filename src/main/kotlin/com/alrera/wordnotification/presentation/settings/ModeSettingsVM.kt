package com.alrera.wordnotification.presentation.settings

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ModeSettingsVM @Inject constructor() : ViewModel()

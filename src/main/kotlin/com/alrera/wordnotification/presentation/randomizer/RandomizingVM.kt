package com.alrera.wordnotification.presentation.randomizer

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RandomizingVM @Inject constructor() : ViewModel()

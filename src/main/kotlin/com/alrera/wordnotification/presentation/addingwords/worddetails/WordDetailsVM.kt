package com.alrera.wordnotification.presentation.addingwords.worddetails

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WordDetailsVM @Inject constructor() : ViewModel()

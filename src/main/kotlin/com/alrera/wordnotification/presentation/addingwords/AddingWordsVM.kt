package com.alrera.wordnotification.presentation.addingwords

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AddingWordsVM @Inject constructor() : ViewModel()

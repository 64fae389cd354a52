package com.alrera.wordnotification.presentation.choosingdictionary.library

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LibraryDictionariesVM @Inject constructor() : ViewModel()

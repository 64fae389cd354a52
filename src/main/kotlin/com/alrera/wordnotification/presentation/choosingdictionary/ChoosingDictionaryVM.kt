package com.alrera.wordnotification.presentation.choosingdictionary

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ChoosingDictionaryVM @Inject constructor() : ViewModel()

/*
 * Exposes the current dictionary and the account as flows for ProfileFragment.
 */
package com.alrera.wordnotification.presentation.profile

import androidx.lifecycle.ViewModel
import com.alrera.wordnotification.data.accounts.room.AccountDao
import com.alrera.wordnotification.data.dictionaries.DictionaryRepository
import com.alrera.wordnotification.data.session.SessionRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ProfileVM @Inject constructor(
    repository: DictionaryRepository,
    session: SessionRepository,
    accountDao: AccountDao
) : ViewModel() {
    /**
     * The current id is read once, at construction, and passed on by value.
     */
    val dictionary = repository.dictionary(session.currentDictionaryId)
    val account = accountDao.account()
}

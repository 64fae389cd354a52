/*
 * Runs a flash-card session over the dictionaries the user picks. The state holds the chosen
 * dictionaries, a shuffled deck built from their words, the current position, the answer and swap
 * flags, and this session's answer counts. choose rebuilds the deck in a coroutine and cancels any
 * earlier build, so only the latest selection reaches the state. move, show and swap only rewrite
 * the state. answer bumps the session counts at once and adds to the stored account totals under a
 * mutex.
 */
package com.alrera.wordnotification.presentation.randomizer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alrera.wordnotification.data.accounts.room.AccountDao
import com.alrera.wordnotification.data.accounts.room.AccountEntity
import com.alrera.wordnotification.data.dictionaries.DictionaryRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import javax.inject.Inject

/**
 * head carries the name of the dictionary the card was dealt from.
 */
data class Card(val head: String, val word: String, val translation: String)

data class RandomizingState(
    val chosen: Set<Long> = emptySet(),
    val cards: List<Card> = emptyList(),
    val position: Int = 0,
    val shown: Boolean = false,
    val swapped: Boolean = false,
    val remembered: Int = 0,
    val notRemembered: Int = 0
)

@HiltViewModel
class RandomizingVM @Inject constructor(
    private val repository: DictionaryRepository,
    private val accountDao: AccountDao
) : ViewModel() {
    val dictionaries = repository.dictionaries()
    val state = MutableStateFlow(RandomizingState())
    /**
     * Handle of the deck build in flight, kept so the next choose can cancel it before an older,
     * slower build overwrites the newer deck.
     */
    private var loading: Job? = null
    /**
     * Serialises the read-then-save of account totals, so two quick answers can't both read the
     * same totals and lose one increment.
     */
    private val accountLock = Mutex()

    /** Chooses or drops a dictionary and deals the chosen ones' words anew. */
    fun choose(id: Long, checked: Boolean) {
        // Computed before the launch and captured by it, so the build filters by exactly this
        // selection; e.g. chosen {1, 2} with choose(2, false) gives {1}.
        val chosen = state.value.chosen.let { if (checked) it + id else it - id }
        state.update { it.copy(chosen = chosen) }
        loading?.cancel()
        loading = viewModelScope.launch {
            // Every rebuild reshuffles the whole deck and puts position back to 0 with the answer
            // hidden; the remembered and notRemembered counts are left as they were.
            val cards = repository.getDictionaries().filter { it.id in chosen }.flatMap { dictionary ->
                repository.getWords(dictionary.id).map { Card(dictionary.name, it.word, it.translation) }
            }.shuffled()
            state.update { it.copy(cards = cards, position = 0, shown = false) }
        }
    }

    /**
     * Clamps to the deck, upper bound first; e.g. 5 cards at position 3 with step 4 gives 7, then
     * 4. With no cards lastIndex is -1, and coerceAtLeast then lifts the position to 0.
     */
    fun move(step: Int) = state.update {
        it.copy(position = (it.position + step).coerceAtMost(it.cards.lastIndex).coerceAtLeast(0), shown = false)
    }

    fun show() = state.update { it.copy(shown = true) }

    /**
     * Swapping sides also hides the answer again.
     */
    fun swap() = state.update { it.copy(swapped = !it.swapped, shown = false) }

    /** Counts the card in this session and in the account's totals, then goes on. */
    fun answer(remembered: Boolean) {
        // With an empty deck there is no card to count, so neither the counters nor the account
        // change.
        if (state.value.cards.isEmpty()) return
        val yes = if (remembered) 1 else 0
        // yes is 1 or 0, so exactly one of the two counters grows by one.
        state.update { it.copy(remembered = it.remembered + yes, notRemembered = it.notRemembered + 1 - yes) }
        // On the last card move(1) stays there, because the position is clamped to lastIndex.
        move(1)
        viewModelScope.launch {
            accountLock.withLock {
                // Without a stored account the totals start from AccountEntity()'s defaults, and
                // this first answer saves it.
                val account = accountDao.getAccount() ?: AccountEntity()
                accountDao.saveAccount(
                    account.copy(remembered = account.remembered + yes, notRemembered = account.notRemembered + 1 - yes)
                )
            }
        }
    }
}

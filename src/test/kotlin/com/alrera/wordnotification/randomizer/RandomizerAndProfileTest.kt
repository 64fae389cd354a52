/*
 * Checks the flash-card screen and the profile screen by opening them through the bottom
 * navigation of MainActivity and tapping their views. Each tap idles the main looper, so UI work
 * posted by the tap runs before the assertions. Work that also goes through the database is
 * awaited with waitUntil. seed stores dictionaries whose translations are the capitals of their
 * words, which lets a test match a word with its translation. open keeps the built activity in a
 * field, so later steps can read strings and started activities from it.
 */
package com.alrera.wordnotification.randomizer

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isInvisible
import com.alrera.wordnotification.R
import com.alrera.wordnotification.data.accounts.room.AccountEntity
import com.alrera.wordnotification.data.dictionaries.room.DictionaryEntity
import com.alrera.wordnotification.data.dictionaries.room.WordEntity
import com.alrera.wordnotification.data.session.SessionRepository
import com.alrera.wordnotification.database
import com.alrera.wordnotification.databinding.FragmentProfileBinding
import com.alrera.wordnotification.databinding.FragmentRandomizerBinding
import com.alrera.wordnotification.presentation.MainActivity
import com.alrera.wordnotification.presentation.profile.ProfileFragment
import com.alrera.wordnotification.presentation.randomizer.RandomizingFragment
import com.alrera.wordnotification.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RandomizerAndProfileTest {
    /**
     * Created on first use rather than when the class is built.
     */
    private val db by lazy { database() }
    /**
     * Set by open and used afterwards for string resources and started activities.
     */
    private lateinit var activity: MainActivity

    private val TextView.s get() = text.toString()

    /**
     * After the click, the main looper is idled so that handlers posted by the click have run
     * before the next line.
     */
    private fun View.tap() {
        performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Stores dictionaries (words translated by their capitals); returns their ids. */
    private fun seed(vararg dictionaries: Pair<String, List<String>>) = runBlocking {
        dictionaries.map { (name, words) ->
            db.dictionaryDao().insertDictionary(DictionaryEntity(name = name)).also { id ->
                db.dictionaryDao().insertWords(words.map { WordEntity(dictionaryId = id, word = it, translation = it.uppercase(), nextTime = 0) })
            }
        }
    }

    /**
     * Selecting the navigation item swaps the fragment in the container. The test waits for an
     * instance of the expected class and returns its view.
     */
    private fun open(item: Int, screen: Class<*>): View {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = item
        val shown = { activity.supportFragmentManager.findFragmentById(R.id.container) }
        waitUntil { screen.isInstance(shown()) }
        return shown()!!.requireView()
    }

    /**
     * The chip row holds one more child than there are dictionaries. The tests tap the chips from
     * index 1 up.
     */
    private fun cards(chips: Int) = FragmentRandomizerBinding.bind(open(R.id.randomizer, RandomizingFragment::class.java)).also { b ->
        waitUntil { b.chainDictionaries.childCount == chips + 1 }
    }

    @Test
    fun cardsDealTheChosenDictionariesWordsAndStayInRange() {
        seed("A" to listOf("a1", "a2"), "B" to listOf("b1"))
        val b = cards(2)
        // Choosing both dictionaries puts all three words into the deck.
        b.chainDictionaries.getChildAt(1).tap()
        b.chainDictionaries.getChildAt(2).tap()
        waitUntil { b.counterWords.s == "1 / 3" }
        // Going back on the first card keeps the counter at 1.
        b.prevButton.tap()
        assertEquals("1 / 3", b.counterWords.s)
        val seen = (1..3).map {
            // Each card starts with its translation hidden, and bookButton shows it; the
            // translation is the word in capitals.
            assertTrue(b.translation.isInvisible)
            b.bookButton.tap()
            assertFalse(b.translation.isInvisible)
            assertEquals(b.word.s.uppercase(), b.translation.s)
            "${b.head.s} ${b.word.s}".also { b.nextButton.tap() }
        }
        // Each word is dealt exactly once across the three cards, each under its own dictionary
        // name.
        assertEquals(setOf("A a1", "A a2", "B b1"), seen.toSet())
        // Tapping next on the last card keeps the counter at 3 / 3.
        assertEquals("3 / 3", b.counterWords.s)
        b.swapIcon.tap()
        // After swapping, the word field holds the capital form.
        assertEquals(b.translation.s.uppercase(), b.word.s)
    }

    @Test
    fun rememberAndNotRememberCountOnTheScreenAndInTheAccount() {
        seed("A" to listOf("a1", "a2"))
        runBlocking { db.accountDao().saveAccount(AccountEntity(remembered = 5, notRemembered = 2)) }
        val b = cards(1)
        b.chainDictionaries.getChildAt(1).tap()
        waitUntil { b.counterWords.s == "1 / 2" }
        b.rememberButton.tap()
        // The screen counts start from zero, while the account keeps its stored totals.
        assertEquals(listOf("1", "0", "2 / 2"), listOf(b.rememberTextView.s, b.notRememberTextView.s, b.counterWords.s))
        b.notRememberButton.tap()
        b.notRememberButton.tap()
        // The second tap is on the last card, so the counter stays at 2 / 2, but both taps are
        // counted.
        assertEquals(listOf("1", "2", "2 / 2"), listOf(b.rememberTextView.s, b.notRememberTextView.s, b.counterWords.s))
        // The account adds the session's taps to what it held: 5 + 1 remembered and 2 + 2 not
        // remembered.
        waitUntil { runBlocking { db.accountDao().getAccount() } == AccountEntity(remembered = 6, notRemembered = 4) }
    }

    @Test
    fun noChosenDictionaryOrNoWordsIsSaidOnTheCard() {
        seed("Empty" to emptyList())
        val b = cards(1)
        // With no chip chosen, the card says so and the counter is 0 / 0.
        assertEquals(activity.getString(R.string.no_chosen_dictionary), b.word.s)
        assertEquals("0 / 0", b.counterWords.s)
        val chip = b.chainDictionaries.getChildAt(1)
        chip.tap()
        waitUntil { b.word.s == activity.getString(R.string.no_words_in_cards) }
        b.rememberButton.tap()
        // Remember does nothing when there is no card.
        assertEquals("0", b.rememberTextView.s)
        // Tapping the chip again deselects it, and the card falls back to the no-dictionary text.
        chip.tap()
        waitUntil { b.word.s == activity.getString(R.string.no_chosen_dictionary) }
    }

    @Test
    fun profileShowsTheTotalsAndOpensTheNetworksAndTheStorePage() {
        // Makes the seeded dictionary the current one, so the profile shows its name.
        SessionRepository(RuntimeEnvironment.getApplication()).currentDictionaryId = seed("Mine" to emptyList())[0]
        runBlocking { db.accountDao().saveAccount(AccountEntity(remembered = 4, notRemembered = 7)) }
        val b = FragmentProfileBinding.bind(open(R.id.profile, ProfileFragment::class.java))
        // Both totals are shown as stored.
        waitUntil { listOf(b.nameDictionary.s, b.text2.s, b.textView.s) == listOf("Mine", "4", "7") }
        shadowOf(activity).clearNextStartedActivities() // the notification permission request
        // Each started activity has to be a VIEW intent. The helper returns its data string, or
        // null when nothing was started.
        fun opened() = shadowOf(activity).nextStartedActivity?.let { assertEquals(Intent.ACTION_VIEW, it.action); it.dataString }
        for ((button, url) in listOf(b.telegramButton to R.string.telegram_url, b.vkButton to R.string.vk_url, b.okButton to R.string.ok_url)) {
            button.tap()
            assertEquals(activity.getString(url), opened())
        }
        fun dialog(button: Int) {
            // imageView4 opens an AlertDialog, and its positive button opens the app's store page.
            b.imageView4.tap()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).tap()
        }
        dialog(DialogInterface.BUTTON_POSITIVE)
        assertEquals("market://details?id=com.alrera.wordnotification", opened())
        dialog(DialogInterface.BUTTON_NEGATIVE)
        // The negative button closes the dialog and starts nothing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertNull(opened())
    }
}

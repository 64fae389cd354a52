/*
 * Robolectric tests of the dictionaries screens over the app's database file. Data is seeded
 * through a DictionaryRepository, then ChoosingDictionaryFragment is opened in MainActivity.
 * Cards, long-press menus, the floating action menu, file export and import, and the shipped
 * library are driven from there. File pickers are answered by returning a file Uri to the last
 * started activity, and names go into the latest AlertDialog's EditText. content() snapshots all
 * dictionaries for whole-value comparisons.
 */
package com.alrera.wordnotification.dictionaries

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrera.wordnotification.R
import com.alrera.wordnotification.data.dictionaries.DictionaryContent
import com.alrera.wordnotification.data.dictionaries.DictionaryRepository
import com.alrera.wordnotification.data.dictionaries.room.WordEntity
import com.alrera.wordnotification.data.session.SessionRepository
import com.alrera.wordnotification.database
import com.alrera.wordnotification.databinding.ItemCardDictionaryBinding
import com.alrera.wordnotification.presentation.MainActivity
import com.alrera.wordnotification.presentation.addingwords.AddingWordsFragment
import com.alrera.wordnotification.presentation.choosingdictionary.ChoosingDictionaryFragment
import com.alrera.wordnotification.presentation.choosingdictionary.library.LibraryDictionariesFragment
import com.alrera.wordnotification.presentation.choosingdictionary.library.LibraryDictionariesVM
import com.alrera.wordnotification.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DictionariesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = database()
    /**
     * A separate repository over the test's own database instance; the screens pick up its writes
     * when they read again.
     */
    private val repository = DictionaryRepository(db.dictionaryDao(), db.modeDao())
    private val session = SessionRepository(app)
    private lateinit var activity: MainActivity

    /**
     * Returns the new dictionary's id.
     */
    private fun seed(name: String, vararg words: Pair<String, String>) =
        runBlocking { repository.createDictionary(DictionaryContent(name, words.toList())) }

    /**
     * Content of every dictionary in getDictionaries order; entries can be null, hence the !!
     * where they are read.
     */
    private fun content() = runBlocking { repository.getDictionaries().map { repository.getContent(it.id) } }

    private fun shown() = activity.supportFragmentManager.findFragmentById(R.id.container)

    private fun view(id: Int) = shown()!!.requireView().findViewById<View>(id)!!

    private fun click(id: Int) = view(id).performClick()

    private fun openDictionaries(cards: Int) {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.open(ChoosingDictionaryFragment())
        // Yields -1 while the list is not laid out, so the wait goes on until exactly cards rows
        // are shown.
        waitUntil { (shown()?.view?.findViewById<RecyclerView>(R.id.dictionaries_list)?.childCount ?: -1) == cards }
    }

    /**
     * position is the index among the rows that are laid out.
     */
    private fun card(position: Int) = (view(R.id.dictionaries_list) as RecyclerView).getChildAt(position)

    private fun menu(position: Int, button: Int) {
        card(position).performLongClick()
        // Waits for a showing dialog that has the wanted button, then clicks that button.
        waitUntil { ShadowDialog.getLatestDialog()?.run { isShowing && findViewById<View>(button) != null } == true }
        ShadowDialog.getLatestDialog().findViewById<View>(button)!!.performClick()
    }

    private fun answerName(name: String) {
        // The framework AlertDialog's shadow exposes the view given to setView, here the name
        // field.
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        (shadowOf(dialog).view as EditText).setText(name)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling runs the work posted by the positive button before the test goes on.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun pick(file: File) = shadowOf(activity).run {
        // Answers the picker the screen just started with the given file's Uri.
        receiveResult(nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    @Test
    fun cardsShowTheDictionariesAndATapMakesOneCurrent() {
        val basics = seed("Basics", "cat" to "кот", "dog" to "собака")
        val food = seed("Food")
        // One of two words is marked learned, so the card's progress reads 1/2.
        runBlocking { db.dictionaryDao().run { updateWord(getWords(basics)[0].copy(learned = true)) } }
        session.currentDictionaryId = basics
        openDictionaries(2)
        assertEquals("2", (view(R.id.countDictionaries) as TextView).text)
        val card = ItemCardDictionaryBinding.bind(card(0))
        assertEquals("Basics", card.name.text)
        assertEquals("1/2", card.progress.text)
        // basics is current, so its card uses the current background. Tapping isActive turns the
        // dictionary off and shows the plain notification icon.
        assertEquals(R.drawable.card_background_current, shadowOf(card.backgroundCard.drawable).createdFromResId)
        assertTrue(card.notificationIconActive.isShown)
        card.isActive.performClick()
        waitUntil { runBlocking { repository.getDictionary(basics)!!.isActive } == false && card.notificationIcon.isShown }
        // Tapping a card makes that dictionary current and returns to the adding-words screen.
        card(1).performClick()
        assertEquals(food, session.currentDictionaryId)
        waitUntil { shown() is AddingWordsFragment }
    }

    @Test
    fun fabMenuOpensClosesAndCreatesANamedDictionary() {
        openDictionaries(0)
        val menu = listOf(R.id.fabLayout1, R.id.fabLayout2, R.id.importLayout, R.id.fabBGLayout)
        click(R.id.fab)
        assertTrue(menu.all { view(it).visibility == View.VISIBLE })
        // Waits one second of looper time so the rotation animation finishes: 180 degrees while
        // open, 0 when closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(180f, view(R.id.fab).rotation)
        // Tapping the dimmed background closes the menu.
        click(R.id.fabBGLayout)
        assertTrue(menu.all { view(it).visibility == View.GONE })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(0f, view(R.id.fab).rotation)
        click(R.id.fab)
        click(R.id.addButton)
        // A blank name is refused with the empty_name toast, and nothing is created.
        answerName(" ")
        assertEquals(app.getString(R.string.empty_name), ShadowToast.getTextOfLatestToast())
        click(R.id.fab)
        click(R.id.addButton)
        answerName("Verbs")
        // Only "Verbs" exists afterwards, with no words.
        waitUntil { content() == listOf(DictionaryContent("Verbs", emptyList())) }
    }

    @Test
    fun menuCopiesRenamesAndDeletesWithTheWords() {
        val basics = seed("Basics", "cat" to "кот")
        session.currentDictionaryId = basics
        openDictionaries(1)
        menu(0, R.id.copyDictionary)
        // The copy is added after the original, with " (copy)" appended to the name and the words
        // duplicated.
        waitUntil { content().getOrNull(1) == DictionaryContent("Basics (copy)", listOf("cat" to "кот")) }
        menu(1, R.id.edit)
        answerName("")
        assertEquals(app.getString(R.string.empty_name), ShadowToast.getTextOfLatestToast())
        answerName("Animals")
        waitUntil { content()[1]!!.name == "Animals" }
        // Deleting the current dictionary sets the session back to -1 and removes its words too.
        menu(0, R.id.delete)
        waitUntil { session.currentDictionaryId == -1L }
        assertEquals("Animals", content().single()!!.name)
        assertTrue(runBlocking { repository.getWords(basics) }.isEmpty())
    }

    @Test
    fun exportedFilesAreReadBackByImport() {
        seed("Basics", "cat" to "кот", "dog" to "собака")
        seed("Food", "bread" to "хлеб")
        openDictionaries(2)
        val one = File(app.cacheDir, "one.txt")
        val all = File(app.cacheDir, "all.txt")
        // The single export writes only that dictionary in the reader's format. exportAll, opened
        // from card 0, writes every dictionary.
        menu(1, R.id.exportDictionary)
        pick(one)
        waitUntil { one.length() > 0 }
        assertEquals("#Food\nbread;хлеб\n", one.readText())
        menu(0, R.id.exportAll)
        pick(all)
        waitUntil { all.length() > 0 }
        click(R.id.fab)
        click(R.id.importButton)
        // Importing the full export appends both dictionaries again and makes the first imported
        // one, at index 2, current.
        pick(all)
        waitUntil { session.currentDictionaryId != -1L }
        assertEquals(content().take(2), content().drop(2))
        assertEquals(runBlocking { repository.getDictionaries()[2].id }, session.currentDictionaryId)
        // A word line with no header fails parsing before import, so the count stays at 4.
        one.writeText("bread;хлеб")
        click(R.id.fab)
        click(R.id.importButton)
        pick(one)
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.error_file_no_name) }
        assertEquals(4, content().size)
    }

    @Test
    fun libraryShowsShippedDictionariesAndCopiesTheCheckedOnes() {
        openDictionaries(0)
        click(R.id.fab)
        // Pointing the library at a missing asset forces the error layout; finally restores it so
        // later steps and tests load library.txt.
        LibraryDictionariesVM.asset = "missing.txt"
        try {
            click(R.id.openLibrary)
            waitUntil { shown() is LibraryDictionariesFragment && view(R.id.errorLayout).isShown }
            assertTrue((view(R.id.textError) as TextView).text.contains("missing.txt"))
        } finally {
            LibraryDictionariesVM.asset = "library.txt"
        }
        // Retry loads the real library with four dictionary groups.
        click(R.id.repeatButton)
        val list = view(R.id.expandableListView) as ExpandableListView
        waitUntil { list.childCount == 4 }
        assertEquals("4", (view(R.id.countDictionaries) as TextView).text)
        assertFalse(view(R.id.errorLayout).isShown)
        // Adding with nothing checked only shows a toast.
        click(R.id.addToYourselfButton)
        assertEquals(app.getString(R.string.nothing_checked), ShadowToast.getTextOfLatestToast())
        // Expanding group 0 adds its word rows under it; child 1 is its first word.
        list.performItemClick(list.getChildAt(0), 0, 0)
        waitUntil { list.childCount > 4 }
        assertEquals("hello — привет", list.getChildAt(1).findViewById<TextView>(R.id.word)!!.text)
        // Checking the group and adding creates one dictionary, "Greetings", with its four words.
        list.getChildAt(0).findViewById<View>(R.id.isCheckedGroup)!!.performClick()
        click(R.id.addToYourselfButton)
        waitUntil { content().singleOrNull()?.words?.size == 4 }
        assertEquals("Greetings", content()[0]!!.name)
    }
}

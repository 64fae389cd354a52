/*
 * Robolectric tests of the adding-words screen against the app's own database file. Each test
 * seeds words through the DAO, sets the current dictionary in the session and starts MainActivity.
 * It then drives the screen with clicks and checks the database, the session and the shown views.
 * Helpers find the fragment in R.id.container, its child dialogs by tag, and views inside dialogs
 * by walking the decor tree. waitUntil covers the work Room does on its own threads.
 */
package com.alrera.wordnotification.addingwords

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.speech.RecognizerIntent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.alrera.wordnotification.R
import com.alrera.wordnotification.data.dictionaries.room.DictionaryEntity
import com.alrera.wordnotification.data.dictionaries.room.WordEntity
import com.alrera.wordnotification.data.session.SessionRepository
import com.alrera.wordnotification.database
import com.alrera.wordnotification.databinding.FragmentAddingWordsBinding
import com.alrera.wordnotification.presentation.MainActivity
import com.alrera.wordnotification.presentation.addingwords.AddingWordsFragment
import com.alrera.wordnotification.presentation.choosingdictionary.ChoosingDictionaryFragment
import com.alrera.wordnotification.presentation.settings.ModeSettingsFragment
import com.alrera.wordnotification.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class AddingWordsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set before start, so the activity sees the dictionary the test chose.
     */
    private val session = SessionRepository(app)
    private val dao = database().dictionaryDao()
    private lateinit var activity: MainActivity
    private lateinit var b: FragmentAddingWordsBinding

    /**
     * Returns the new id. Each word gets translation "<word>-t", a stage equal to its index and
     * the shared nextTime; e.g. ("cat", "dog") gives cat at stage 0 and dog at stage 1.
     */
    private fun dictionary(name: String, vararg words: String, nextTime: Long = 0) = runBlocking {
        dao.insertDictionary(DictionaryEntity(name = name)).also { id ->
            dao.insertWords(words.mapIndexed { i, w -> WordEntity(dictionaryId = id, word = w, translation = "$w-t", stage = i, nextTime = nextTime) })
        }
    }

    private fun words(id: Long) = runBlocking { dao.getWords(id) }.map { it.word to it.translation }
    private fun shown() = activity.supportFragmentManager.findFragmentById(R.id.container)
    /**
     * b is reassigned whenever the fragment's view is recreated, e.g. after returning with back.
     */
    private fun bind() = FragmentAddingWordsBinding.bind(shown()!!.requireView()).also { b = it }
    private fun row(i: Int) = b.listWordsRecyclerView.findViewHolderForAdapterPosition(i)!!
    private fun text(row: View, id: Int) = row.findViewById<TextView>(id)!!.text.toString()
    /**
     * Null when no fragment has that tag; the dialog itself is null once the fragment holds none.
     */
    private fun child(tag: String) = (shown()!!.childFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.dialog
    /**
     * Polls until the latest toast shows exactly the text of that resource.
     */
    private fun toastIs(message: Int) = waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(message) }
    /**
     * Depth-first walk with the parent listed before its children, so views come out in layout
     * order.
     */
    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())
    /**
     * reified lets filterIsInstance keep only views of type T.
     */
    private inline fun <reified T : View> Dialog.views() = window!!.decorView.all().filterIsInstance<T>()

    private fun start(current: Long, rows: Int = 0) {
        session.currentDictionaryId = current
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        bind()
        // Waits until the list has rendered the expected number of rows; 0 fits an empty
        // dictionary or none.
        waitUntil { b.listWordsRecyclerView.childCount == rows }
    }

    @Test
    fun showsTheCurrentDictionaryAndItsWordsAndOpensTheOtherScreens() {
        // Three seeded words with stages 0, 1 and 2; each row's item type is checked against the
        // three word layouts.
        start(dictionary("Animals", "cat", "dog", "fox"), rows = 3)
        assertEquals("Animals", b.nameDictionary.text.toString())
        assertEquals(View.GONE, b.progressBar.visibility)
        assertEquals(listOf(R.layout.item_word_type_1, R.layout.item_word_type_2, R.layout.item_word_type_3), (0..2).map { row(it).itemViewType })
        assertEquals("dog" to "dog-t", row(1).itemView.let { text(it, R.id.first_word) to text(it, R.id.last_word) })
        b.selectDictionary.performClick()
        waitUntil { shown() is ChoosingDictionaryFragment }
        // Back recreates the adding-words view, so the test waits for it and binds it again before
        // the next click.
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { shown() is AddingWordsFragment && shown()!!.view != null }
        bind().modeSettings.performClick()
        waitUntil { shown() is ModeSettingsFragment }
    }

    @Test
    fun addsAWordClearsTheFieldsAndSwaps() {
        val id = dictionary("Animals")
        start(id)
        b.editTextWord.setText("cat")
        b.editTextTranslation.setText("кот")
        b.addWordButton.performClick()
        // A successful add both stores the word and empties both fields, so the check waits for
        // all three together.
        waitUntil { words(id) == listOf("cat" to "кот") && b.editTextWord.text.isEmpty() && b.editTextTranslation.text.isEmpty() }
        waitUntil { b.listWordsRecyclerView.childCount == 1 }
        b.editTextWord.setText("dog")
        // Swap moves the word field's text into the translation field and exchanges the session's
        // two languages.
        b.swapIcon.performClick()
        assertEquals("" to "dog", b.editTextWord.text.toString() to b.editTextTranslation.text.toString())
        assertEquals("ru" to "en", session.languageWord to session.languageTranslation)
    }

    @Test
    fun refusesAnEmptyFieldOrNoDictionary() {
        val id = dictionary("Animals")
        start(id)
        // An empty word is reported first; a translation of one space is then refused as empty
        // too.
        b.editTextTranslation.setText("кот")
        b.addWordButton.performClick()
        toastIs(R.string.error_empty_word)
        b.editTextWord.setText("cat")
        b.editTextTranslation.setText(" ")
        b.addWordButton.performClick()
        toastIs(R.string.error_empty_translation)
        b.editTextTranslation.setText("кот")
        // -1 is the session's value for no current dictionary. The add is refused and the typed
        // word is kept.
        session.currentDictionaryId = -1
        b.addWordButton.performClick()
        toastIs(R.string.error_no_dictionary)
        assertEquals("cat", b.editTextWord.text.toString())
        assertTrue(words(id).isEmpty())
        // With this set, Robolectric fails a start of an activity that nothing resolves, so the
        // microphone goes down the no-recognizer path.
        shadowOf(app).checkActivities(true)
        b.microphoneWord.performClick()
        toastIs(R.string.error_no_recognizer)
    }

    @Test
    fun choosesALanguageAndRecognisesSpeechInIt() {
        // With no current dictionary, the name field shows the no_dictionary text and the list
        // stays empty.
        start(-1)
        assertEquals(app.getString(R.string.no_dictionary), b.nameDictionary.text.toString())
        b.choiceLanguageTranslation.performClick()
        waitUntil { child("language")?.isShowing == true }
        val buttons = child("language")!!.views<RadioButton>()
        // Russian is the preselected translation language; picking German closes the dialog and
        // updates the session and the flag.
        assertEquals("Russian", buttons.single { it.isChecked }.text.toString())
        buttons.single { it.text == "German" }.performClick()
        waitUntil { child("language") == null }
        assertEquals("de", session.languageTranslation)
        assertEquals(R.drawable.flag_de, shadowOf(b.choiceLanguageTranslation.drawable).createdFromResId)
        b.microphoneTranslation.performClick()
        // Robolectric records the recognizer intent here, so the test can answer it with results.
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH to "de", started.action to started.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        val results = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("Hund", "Hunt"))
        // Of the two results, only the first ends up in the field.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, results)
        waitUntil { b.editTextTranslation.text.toString() == "Hund" }
    }

    @Test
    fun tappingAWordShowsItsDetails() {
        // A fixed future time; Calendar months are 0-based constants, and the details are checked
        // for the year.
        val next = Calendar.getInstance().apply { set(2031, Calendar.MARCH, 4, 10, 30) }.timeInMillis
        start(dictionary("Animals", "cat", "dog", nextTime = next), rows = 2)
        row(1).itemView.performClick()
        waitUntil { child("details")?.views<TextView>()?.any { "dog-t" in it.text } == true }
        val details = child("details")!!.views<TextView>().single { "dog-t" in it.text }.text
        // dog is the second seeded word, so its stage is 1.
        assertTrue(details.toString(), "dog" in details && "stage: 1" in details && "2031" in details)
    }

    @Test
    fun aLongPressEditsDeletesAndMovesAWord() {
        val id = dictionary("Animals", "cat", "dog", "fox")
        val other = dictionary("Pets")
        start(id, rows = 3)
        // A long press opens a menu dialog; this clicks one of its buttons by id and returns that
        // menu.
        fun action(i: Int, button: Int): Dialog {
            row(i).itemView.performLongClick()
            return ShadowDialog.getLatestDialog().also { it.findViewById<View>(button)!!.performClick() }
        }
        action(0, R.id.edit)
        waitUntil { child("edit")?.views<EditText>()?.firstOrNull()?.text.toString() == "cat" }
        val edit = child("edit") as AlertDialog
        // The first two EditTexts in tree order are taken as the word and translation fields.
        val (word, translation) = edit.views<EditText>()
        word.setText("")
        edit.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        toastIs(R.string.error_empty_word)
        // An empty word keeps the edit dialog open after the toast.
        assertTrue(edit.isShowing)
        word.setText("kitten")
        translation.setText("котёнок")
        edit.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { words(id).first() == ("kitten" to "котёнок") && child("edit") == null }
        action(1, R.id.delete)
        waitUntil { words(id).map { it.first } == listOf("kitten", "fox") && b.listWordsRecyclerView.childCount == 2 }
        val menu = action(1, R.id.move)
        // The move action brings up a new dialog listing dictionaries. The test picks position 0,
        // which must be "Pets" for the last check to hold.
        waitUntil { ShadowDialog.getLatestDialog() != menu }
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        waitUntil { words(other) == listOf("fox" to "fox-t") }
    }
}

/*
 * Imports dictionaries from a text file into the test database and records the first one as the
 * current dictionary in SessionRepository. ImportInDb_Factory.create takes three providers, given
 * here as lambdas for the repository, the session and the application. get() builds the importer
 * from them. file writes the text to a temporary file and passes it to read as a file Uri.
 */
package com.alrera.wordnotification.reader

import android.net.Uri
import com.alrera.wordnotification.R
import com.alrera.wordnotification.data.dictionaries.DictionaryRepository
import com.alrera.wordnotification.data.session.SessionRepository
import com.alrera.wordnotification.database
import com.alrera.wordnotification.presentation.reader.ImportInDb_Factory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FileReaderTest {
    private val app = RuntimeEnvironment.getApplication()
    private val dao = database().dictionaryDao()
    private val session = SessionRepository(app)
    private val importInDb = ImportInDb_Factory.create(
        { DictionaryRepository(dao, database().modeDao()) }, { session }, { app }
    ).get()

    private fun file(text: String) = Uri.fromFile(File.createTempFile("dictionary", ".txt").apply { writeText(text) })

    @Test
    fun importsEveryDictionaryOfAFileAndMakesTheFirstOneCurrent() = runBlocking {
        // Each "#" line starts a dictionary, and each following "word;translation" line adds a
        // word to it. The blank line is skipped, and the spaces around " dog ; собака" are
        // trimmed.
        importInDb.read(file("#Animals\ncat;кошка\n\n dog ; собака\n#Colours\nred;красный\n"))
        val dictionaries = dao.getDictionaries()
        assertEquals(listOf("Animals", "Colours"), dictionaries.map { it.name })
        assertEquals(listOf("cat" to "кошка", "dog" to "собака"), dao.getWords(dictionaries[0].id).map { it.word to it.translation })
        assertEquals(1, dao.getWords(dictionaries[1].id).size)
        // The first dictionary in the file becomes the current one.
        assertEquals(dictionaries[0].id, session.currentDictionaryId)
    }

    @Test
    fun refusesAFileWithoutANameOrWithAWordLineWithoutSemicolonAndStoresNothing() = runBlocking {
        // A word line before any "#" header and a file holding only a blank line both fail as
        // having no name. The missing semicolon is reported with its 1-based line number, 3.
        val cases = listOf(
            "cat;кошка\n" to app.getString(R.string.error_file_no_name),
            "\n" to app.getString(R.string.error_file_no_name),
            "#Animals\ncat;кошка\ndog\n" to app.getString(R.string.error_file_line, 3)
        )
        for ((text, error) in cases) {
            val thrown = assertThrows(IllegalArgumentException::class.java) { runBlocking { importInDb.read(file(text)) } }
            assertEquals(error, thrown.message)
        }
        // Nothing is stored even in the third case, where a header and a valid word came before
        // the bad line, and the current dictionary id stays -1.
        assertEquals(0, dao.getDictionaries().size)
        assertEquals(-1L, session.currentDictionaryId)
    }
}

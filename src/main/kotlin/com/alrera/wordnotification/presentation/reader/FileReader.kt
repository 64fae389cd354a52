/*
 * Turns a dictionary file, opened from a content Uri or from the app's assets, into a list of
 * DictionaryContent. It then hands that list to the subclass's import and returns it. The stream
 * is read and parsed on the IO dispatcher, and import runs in the caller's context after parse has
 * succeeded. parse keeps one name-and-words pair per header line, adds each later word line to the
 * last one, and throws at the first bad line.
 */
package com.alrera.wordnotification.presentation.reader

import android.content.Context
import android.net.Uri
import com.alrera.wordnotification.R
import com.alrera.wordnotification.data.dictionaries.DictionaryContent
import com.alrera.wordnotification.data.session.SessionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.InputStream
import javax.inject.Inject

/**
 * Reads dictionary files: plain UTF-8 text where a line `#name` starts a dictionary and each
 * following non-empty line is `word;translation`. A malformed file throws
 * [IllegalArgumentException] with a message for the screen; nothing of it is stored.
 */
abstract class FileReader {
    /**
     * Both fields are injected, not passed in; read fails with an uninitialised-property error if
     * it is called before injection.
     */
    @Inject
    lateinit var sessionRepository: SessionRepository

    @Inject
    lateinit var context: Context

    /**
     * The !! throws a NullPointerException when the resolver returns no stream for the Uri.
     */
    suspend fun read(uri: Uri) = read { context.contentResolver.openInputStream(uri)!! }

    suspend fun readAsset(path: String) = read { context.assets.open(path) }

    private suspend fun read(open: () -> InputStream): List<DictionaryContent> {
        // use closes the stream even when reading throws. Because parse throws before import is
        // reached, a bad file leaves nothing behind.
        val dictionaries = withContext(Dispatchers.IO) { parse(open().use { String(it.readBytes()) }) }
        import(dictionaries)
        return dictionaries
    }

    protected abstract suspend fun import(dictionaries: List<DictionaryContent>)

    private fun parse(text: String): List<DictionaryContent> {
        val dictionaries = mutableListOf<Pair<String, MutableList<Pair<String, String>>>>()
        text.lines().forEachIndexed { index, raw ->
            val line = raw.trim()
            when {
                line.isEmpty() -> Unit
                // Everything after '#' is trimmed to form the name, so "#  Food " names "Food". A
                // repeated name starts a second, separate dictionary.
                line.startsWith("#") -> dictionaries.add(line.substring(1).trim() to mutableListOf())
                // A word line that comes before any '#' header has no dictionary to join.
                dictionaries.isEmpty() -> throw IllegalArgumentException(context.getString(R.string.error_file_no_name))
                !line.contains(';') -> throw IllegalArgumentException(
                    context.getString(R.string.error_file_line, index + 1)
                )
                else -> dictionaries.last().second.add(line.substringBefore(';').trim() to line.substringAfter(';').trim())
            }
        }
        // An empty file, or one with only blank lines, yields no dictionaries and gets the same
        // error as a missing header.
        if (dictionaries.isEmpty()) throw IllegalArgumentException(context.getString(R.string.error_file_no_name))
        return dictionaries.map { (name, words) -> DictionaryContent(name, words) }
    }

    /**
     * Every line, header or word, ends in '\n'; one dictionary gives e.g. "#Food\nbread;хлеб\n".
     */
    companion object {
        /** Writes dictionaries in the format that [read] reads. */
        fun write(dictionaries: List<DictionaryContent>) = dictionaries.joinToString("") { dictionary ->
            "#${dictionary.name}\n" + dictionary.words.joinToString("") { "${it.first};${it.second}\n" }
        }
    }
}

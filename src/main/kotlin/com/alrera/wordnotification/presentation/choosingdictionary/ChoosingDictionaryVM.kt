/*
 * Backs the dictionary list: it exposes the dictionaries and the current id, and performs every
 * change through work. work marks busy, runs the change and reschedules AlgorithmReceiver after
 * success. It turns any exception into a message on errors, so callers see no failures directly.
 * export serialises dictionaries with FileReader.write and writes the text to a document the user
 * picked.
 */
package com.alrera.wordnotification.presentation.choosingdictionary

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alrera.wordnotification.R
import com.alrera.wordnotification.core.services.AlgorithmReceiver
import com.alrera.wordnotification.data.dictionaries.DictionaryContent
import com.alrera.wordnotification.data.dictionaries.DictionaryRepository
import com.alrera.wordnotification.data.dictionaries.room.DictionaryEntity
import com.alrera.wordnotification.data.session.SessionRepository
import com.alrera.wordnotification.presentation.reader.FileReader
import com.alrera.wordnotification.presentation.reader.ImportInDb
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

@HiltViewModel
class ChoosingDictionaryVM @Inject constructor(
    private val context: Context,
    private val repository: DictionaryRepository,
    private val session: SessionRepository,
    private val importInDb: ImportInDb
) : ViewModel() {
    /**
     * True until the first list is emitted, and again during each work call.
     */
    val busy = MutableStateFlow(true)
    /**
     * onEach clears busy on each emission a collector receives.
     */
    val dictionaries = repository.dictionariesInfo().onEach { busy.value = false }
    /** Messages of failed work, e.g. a malformed file. */
    val errors = Channel<String>(Channel.UNLIMITED)
    /**
     * Reads and writes go straight to the session's currentDictionaryId.
     */
    var currentId by session::currentDictionaryId

    fun create(name: String) = work { repository.createDictionary(DictionaryContent(name, emptyList())) }

    fun import(uri: Uri) = work { importInDb.read(uri) }

    fun setActive(dictionary: DictionaryEntity, active: Boolean) =
        work { repository.updateDictionary(dictionary.copy(isActive = active)) }

    fun rename(id: Long, name: String) =
        work { repository.getDictionary(id)?.let { repository.updateDictionary(it.copy(name = name)) } }

    fun copy(id: Long) = work {
        // A missing id copies nothing. The copy's name comes from the copy_name format applied to
        // the old name.
        repository.getContent(id)?.let { repository.createDictionary(it.copy(name = context.getString(R.string.copy_name, it.name))) }
    }

    fun delete(id: Long) = work {
        repository.deleteDictionary(id)
        // -1 marks that no dictionary is current.
        if (currentId == id) currentId = -1
    }

    /** Writes the dictionary [id], or all when it is null, to [uri] in the file format. */
    fun export(uri: Uri, id: Long?) = work {
        // For example, id 5 gives [5], and null gives every stored id.
        val ids = id?.let(::listOf) ?: repository.getDictionaries().map { it.id }
        // Ids whose content cannot be found are skipped.
        val text = FileReader.write(ids.mapNotNull { repository.getContent(it) })
        // Written and closed on the IO dispatcher. A null stream throws, and that failure reaches
        // errors through work.
        withContext(Dispatchers.IO) { context.contentResolver.openOutputStream(uri)!!.use { it.write(text.toByteArray()) } }
    }

    /**
     * Runs in viewModelScope, so unfinished work is cancelled when the view model is cleared.
     */
    private fun work(block: suspend () -> Unit) = viewModelScope.launch {
        busy.value = true
        try {
            block()
            // Reached only when the block succeeded.
            AlgorithmReceiver.schedule(context, repository)
        } catch (e: Exception) {
            // A null message becomes the text "null".
            errors.send(e.message.toString())
        }
        // Runs after a success or after a caught failure.
        busy.value = false
    }
}

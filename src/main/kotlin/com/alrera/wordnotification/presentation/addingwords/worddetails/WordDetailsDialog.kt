/*
 * Shows read-only details of one word in a single text view, filled in when WordDetailsVM delivers
 * the word. The id travels in the arguments under WordDetailsVM.WORD_ID, which the view model
 * reads through its saved state handle.
 */
package com.alrera.wordnotification.presentation.addingwords.worddetails

import android.app.Dialog
import android.os.Bundle
import android.text.format.DateFormat
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.alrera.wordnotification.R
import dagger.hilt.android.AndroidEntryPoint

/** A word, its translation, its repetition stage and its next repetition time. */
@AndroidEntryPoint(DialogFragment::class)
class WordDetailsDialog : Hilt_WordDetailsDialog() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val text = TextView(requireContext()).apply {
            val padding = (24 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding / 2, padding, 0)
            textSize = 16f
        }
        // Scoped to this dialog, so each dialog loads its own word, and observed with the fragment
        // itself as lifecycle owner. The value is null until loaded or when no word has the id,
        // and then the text stays blank.
        ViewModelProvider(this)[WordDetailsVM::class.java].word.observe(this) { word ->
            if (word == null) return@observe
            // Date and time follow the device's locale and its 12- or 24-hour setting.
            val next = if (word.learned) getString(R.string.learned)
            else DateFormat.getMediumDateFormat(context).format(word.nextTime) + " " +
                DateFormat.getTimeFormat(context).format(word.nextTime)
            // The format string takes the word, the translation, the stage and the next time, in
            // this order.
            text.text = getString(R.string.word_details, word.word, word.translation, word.stage, next)
        }
        return AlertDialog.Builder(requireContext()).setTitle(R.string.word_details_title).setView(text)
            .setPositiveButton(R.string.ok, null).create()
    }

    companion object {
        /**
         * The key is shared with WordDetailsVM, so its saved state handle finds the id.
         */
        fun create(wordId: Long) = WordDetailsDialog().apply { arguments = bundleOf(WordDetailsVM.WORD_ID to wordId) }
    }
}

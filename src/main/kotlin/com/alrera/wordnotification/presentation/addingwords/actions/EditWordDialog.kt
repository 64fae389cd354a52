/*
 * Shows a two-field dialog for changing one stored word, sharing AddingWordsVM with the fragment
 * that opened it. The fields are filled asynchronously once the word with the id from the
 * arguments has loaded. Save passes both texts to the view model's edit. Its click handling is
 * attached in onStart, so the dialog stays open whenever edit returns an error message.
 */
package com.alrera.wordnotification.presentation.addingwords.actions

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alrera.wordnotification.R
import com.alrera.wordnotification.presentation.addingwords.AddingWordsVM
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/** Edits a word and its translation; an empty one is refused and the dialog stays. */
@AndroidEntryPoint(DialogFragment::class)
class EditWordDialog : Hilt_EditWordDialog() {
    /**
     * Scoped to the parent fragment's store, so the dialog must be shown through a fragment's
     * child manager. Lazy, so the lookup first happens while the dialog is being built.
     */
    private val vm by lazy { ViewModelProvider(requireParentFragment())[AddingWordsVM::class.java] }
    private lateinit var word: EditText
    private lateinit var translation: EditText

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        word = EditText(requireContext()).apply { setHint(R.string.word) }
        translation = EditText(requireContext()).apply { setHint(R.string.translation) }
        val fields = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            // 16 dp in pixels; at density 2.0 this gives 32 px at the sides, 16 px on top and none
            // below.
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding / 2, padding, 0)
            addView(word)
            addView(translation)
        }
        lifecycleScope.launch {
            // If no word comes back, the fields stay empty and show only their hints.
            vm.getWord(wordId())?.let {
                word.setText(it.word)
                translation.setText(it.translation)
            }
        }
        // A null listener would close the dialog on any click, so onStart replaces the click
        // handling of Save.
        return AlertDialog.Builder(requireContext()).setTitle(R.string.edit).setView(fields)
            .setPositiveButton(R.string.save, null).setNegativeButton(android.R.string.cancel, null).create()
    }

    override fun onStart() {
        // The dialog's buttons exist only after super.onStart has shown it, so getButton must come
        // after this call.
        super.onStart()
        (dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
            val error = vm.edit(wordId(), word.text.toString(), translation.text.toString())
            // A non-null result is the message to show and keeps the dialog open; only null closes
            // it.
            if (error != null) Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show() else dismiss()
        }
    }

    /**
     * Bundle.getLong gives 0 when the key is absent; create always sets it.
     */
    private fun wordId() = requireArguments().getLong(WORD_ID)

    companion object {
        private const val WORD_ID = "word_id"

        fun create(wordId: Long) = EditWordDialog().apply { arguments = bundleOf(WORD_ID to wordId) }
    }
}

/*
 * Lists the languages from two resource arrays read in parallel, names for the labels and locale
 * codes for the values, and marks the side's current code as checked. Which side is edited comes
 * from the arguments. A tap stores the code in the parent's AddingWordsVM and closes the dialog,
 * so there is no confirm button. flag maps a code to the image at the same index in a third array.
 */
package com.alrera.wordnotification.presentation.addingwords.choicelanguage

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.alrera.wordnotification.R
import com.alrera.wordnotification.databinding.LanguageItemBinding
import com.alrera.wordnotification.presentation.addingwords.AddingWordsVM
import dagger.hilt.android.AndroidEntryPoint

/** The languages as radio buttons; the one picked becomes the language of the word or of the translation. */
@AndroidEntryPoint(DialogFragment::class)
class ChoiceLanguageDialog : Hilt_ChoiceLanguageDialog() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val vm = ViewModelProvider(requireParentFragment())[AddingWordsVM::class.java]
        // True for the translation side, false for the word side. It picks the pair member below
        // and the side passed to setLanguage.
        val translationSide = requireArguments().getBoolean(TRANSLATION_SIDE)
        val current = vm.languages.value.let { if (translationSide) it.second else it.first }
        // Index i here must match index i in R.array.languages and in R.array.language_images.
        val codes = resources.getStringArray(R.array.language_codes)
        val group = RadioGroup(requireContext())
        resources.getStringArray(R.array.languages).forEachIndexed { i, name ->
            val button = LanguageItemBinding.inflate(layoutInflater, group, true).button
            button.text = name
            button.setCompoundDrawablesRelativeWithIntrinsicBounds(flag(requireContext(), codes[i]), 0, 0, 0)
            // If the current code is not in the array, no button starts checked.
            button.isChecked = codes[i] == current
            button.setOnClickListener {
                vm.setLanguage(translationSide, codes[i])
                dismiss()
            }
        }
        return AlertDialog.Builder(requireContext()).setTitle(R.string.choose_language).setView(group).create()
    }

    companion object {
        private const val TRANSLATION_SIDE = "translation_side"

        fun create(translationSide: Boolean) = ChoiceLanguageDialog().apply { arguments = bundleOf(TRANSLATION_SIDE to translationSide) }

        /** The flag image of a locale code (the first one for an unknown code). */
        fun flag(context: Context, code: String): Int {
            // indexOf yields -1 for an unknown code, which coerceAtLeast turns into 0.
            val index = context.resources.getStringArray(R.array.language_codes).indexOf(code).coerceAtLeast(0)
            val images = context.resources.obtainTypedArray(R.array.language_images)
            // The id is read before the typed array is recycled. It is 0 if the entry is not a
            // resource.
            return images.getResourceId(index, 0).also { images.recycle() }
        }
    }
}

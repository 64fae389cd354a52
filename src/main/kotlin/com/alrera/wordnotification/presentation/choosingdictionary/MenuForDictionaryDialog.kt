/*
 * Offers copy, delete, rename and export for one dictionary, calling the ChoosingDictionaryVM of
 * the parent fragment. Export first asks the user for a target document. It then writes either
 * this dictionary or all of them, depending on which button started it.
 */
package com.alrera.wordnotification.presentation.choosingdictionary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.alrera.wordnotification.databinding.MenuForDictionaryBinding
import dagger.hilt.android.AndroidEntryPoint

/** The actions on the dictionary whose id is in the arguments under [ID]; shown by ChoosingDictionaryFragment. */
@AndroidEntryPoint(DialogFragment::class)
class MenuForDictionaryDialog : Hilt_MenuForDictionaryDialog() {
    private val vm by lazy { ViewModelProvider(requireParentFragment())[ChoosingDictionaryVM::class.java] }
    /**
     * A getter, so the arguments are read on each use rather than at construction.
     */
    private val dictionaryId get() = requireArguments().getLong(ID)
    /**
     * Set by the export buttons and read when the picked document comes back.
     */
    private var all = false
    /**
     * A field, so it is registered before the dialog starts. On cancel the uri is null, and the
     * dialog just closes.
     */
    private val export = registerForActivityResult(ActivityResultContracts.CreateDocument("text/plain")) { uri ->
        uri?.let { vm.export(it, if (all) null else dictionaryId) }
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        MenuForDictionaryBinding.inflate(inflater, container, false).apply {
            copyDictionary.setOnClickListener { vm.copy(dictionaryId); dismiss() }
            delete.setOnClickListener { vm.delete(dictionaryId); dismiss() }
            // Rename and dismiss happen only for a non-empty name. A refused name leaves this menu
            // open.
            edit.setOnClickListener { askName { vm.rename(dictionaryId, it); dismiss() } }
            // FILE is only the suggested name; the user may pick another.
            exportDictionary.setOnClickListener { all = false; export.launch(FILE) }
            exportAll.setOnClickListener { all = true; export.launch(FILE) }
        }.root

    companion object {
        /**
         * Public because ChoosingDictionaryFragment writes the id under it.
         */
        const val ID = "id"
        private const val FILE = "dictionaries.txt"
    }
}

/*
 * Lists the user's dictionaries as cards and offers creating, importing and opening the library
 * from a floating menu. Every action goes through ChoosingDictionaryVM: its busy flow drives the
 * progress bar, its errors channel becomes toasts and its dictionaries flow refills the adapter.
 * Tapping a card makes that dictionary current and pops back. A long press opens
 * MenuForDictionaryDialog as a child, so the dialog shares the same view model. askName is also
 * used by that dialog for renaming.
 */
package com.alrera.wordnotification.presentation.choosingdictionary

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alrera.wordnotification.R
import com.alrera.wordnotification.data.dictionaries.room.DictionaryInfo
import com.alrera.wordnotification.databinding.FragmentChoosingDictionaryBinding
import com.alrera.wordnotification.databinding.ItemCardDictionaryBinding
import com.alrera.wordnotification.presentation.MainActivity
import com.alrera.wordnotification.presentation.choosingdictionary.library.LibraryDictionariesFragment
import com.alrera.wordnotification.utils.AnimationTools
import com.alrera.wordnotification.utils.RotationAnimator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.text.DateFormat
import java.util.Date

@AndroidEntryPoint(Fragment::class)
class ChoosingDictionaryFragment : Hilt_ChoosingDictionaryFragment() {
    /**
     * Lazy and scoped to this fragment. MenuForDictionaryDialog reaches the same instance through
     * requireParentFragment.
     */
    private val vm by lazy { ViewModelProvider(this)[ChoosingDictionaryVM::class.java] }
    /**
     * A field, because launchers must be registered before the fragment starts. A cancelled picker
     * gives null, and nothing is imported.
     */
    private val importFile = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        uri?.let(vm::import)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentChoosingDictionaryBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentChoosingDictionaryBinding.bind(view)
        val scope = viewLifecycleOwner.lifecycleScope
        val rotation = RotationAnimator(0, scope, binding.fab)
        AnimationTools.viewClip(binding.fab)
        // These four views are shown and hidden together. fabBGLayout's visibility also serves as
        // the open-or-closed state read by the fab below.
        val menu = binding.run { listOf(fabLayout1, fabLayout2, importLayout, fabBGLayout) }
        fun showMenu(show: Boolean) {
            menu.forEach { it.isVisible = show }
            // Opening turns the fab one way and closing turns it back.
            if (show) rotation.rotationRight() else rotation.rotationLeft()
        }
        // Toggles: when the background is visible the menu closes, otherwise it opens.
        binding.fab.setOnClickListener { showMenu(!binding.fabBGLayout.isVisible) }
        binding.fabBGLayout.setOnClickListener { showMenu(false) }
        // The menu closes before the name prompt, and create receives only a trimmed, non-empty
        // name.
        binding.addButton.setOnClickListener { showMenu(false); askName(vm::create) }
        // The picker offers only documents whose MIME type starts with text/.
        binding.importButton.setOnClickListener { showMenu(false); importFile.launch(arrayOf("text/*")) }
        // Requires the host activity to be MainActivity.
        binding.openLibrary.setOnClickListener { (activity as MainActivity).open(LibraryDictionariesFragment()) }
        val adapter = Adapter()
        binding.dictionariesList.adapter = adapter
        // busy starts true, so the bar shows until the first list arrives.
        scope.launch { vm.busy.collect { binding.progress.isVisible = it } }
        // Iterating the channel takes each message once. Messages sent while no view exists wait
        // in the unlimited buffer until the next view collects them.
        scope.launch { for (error in vm.errors) Toast.makeText(context, error, Toast.LENGTH_LONG).show() }
        scope.launch {
            vm.dictionaries.collect {
                adapter.items = it
                // The whole list is rebound on every emission.
                adapter.notifyDataSetChanged()
                // The counter shows how many dictionaries were emitted, including inactive ones.
                binding.countDictionaries.text = it.size.toString()
            }
        }
    }

    /**
     * Holds only the card's binding; all binding work happens in the adapter.
     */
    private class Holder(val binding: ItemCardDictionaryBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class Adapter : RecyclerView.Adapter<Holder>() {
        /**
         * Replaced wholesale by the collector in onViewCreated.
         */
        var items = emptyList<DictionaryInfo>()

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemCardDictionaryBinding.inflate(layoutInflater, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) = with(holder.binding) {
            // DictionaryInfo is destructured by position: the entity first, then the two counts
            // shown as learned over total.
            val (dictionary, total, learned) = items[position]
            name.text = dictionary.name
            // creationDate is epoch milliseconds, shown as a date in the default locale.
            data.text = DateFormat.getDateInstance().format(Date(dictionary.creationDate))
            // For example, 3 learned words out of 10 shows "3/10".
            progress.text = "$learned/$total"
            // currentId is read at bind time, so the highlight changes only when the card is
            // rebound.
            backgroundCard.setImageResource(
                if (dictionary.id == vm.currentId) R.drawable.card_background_current else R.drawable.card_background
            )
            isActive.isChecked = dictionary.isActive
            notificationIconActive.isVisible = dictionary.isActive
            notificationIcon.isGone = dictionary.isActive
            // The box has already toggled when the click arrives, so isChecked is the new state.
            isActive.setOnClickListener { vm.setActive(dictionary, isActive.isChecked) }
            root.setOnClickListener {
                // Writes through to the session, then returns to the previous screen.
                vm.currentId = dictionary.id
                parentFragmentManager.popBackStack()
            }
            root.setOnLongClickListener {
                // Shown on the child manager, so the dialog's requireParentFragment is this
                // fragment.
                MenuForDictionaryDialog().apply { arguments = bundleOf(MenuForDictionaryDialog.ID to dictionary.id) }
                    .show(childFragmentManager, null)
                // True consumes the long press, so no ordinary click follows.
                true
            }
        }
    }
}

/** Asks a dictionary name; an empty one is refused with a toast. */
fun Fragment.askName(onName: (String) -> Unit) {
    // A plain AlertDialog with only OK. Dismissing it by back or an outside tap never calls
    // onName.
    val edit = EditText(requireContext())
    AlertDialog.Builder(requireContext()).setTitle(R.string.dictionary_name).setView(edit)
        .setPositiveButton(R.string.ok) { _, _ ->
            val name = edit.text.toString().trim()
            // Surrounding whitespace is trimmed first, so "  Verbs " becomes "Verbs" and a blank
            // entry is refused. The dialog closes after OK in both cases.
            if (name.isEmpty()) Toast.makeText(edit.context, R.string.empty_name, Toast.LENGTH_SHORT).show() else onName(name)
        }.show()
}

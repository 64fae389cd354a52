/*
 * Main screen for a dictionary's words. It wires text input, speech recognition, language choice
 * and the word list to AddingWordsVM, and opens the dictionary and mode screens through
 * MainActivity.open. Clicks call the view model, and the name, words and languages Flows are
 * collected while the view is started. Long-pressing a word opens a menu to delete, edit or move
 * it.
 */
package com.alrera.wordnotification.presentation.addingwords

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alrera.wordnotification.R
import com.alrera.wordnotification.data.dictionaries.room.WordEntity
import com.alrera.wordnotification.databinding.FragmentAddingWordsBinding
import com.alrera.wordnotification.databinding.MenuSelectingActionsOnWordBinding
import com.alrera.wordnotification.presentation.MainActivity
import com.alrera.wordnotification.presentation.addingwords.actions.EditWordDialog
import com.alrera.wordnotification.presentation.addingwords.choicelanguage.ChoiceLanguageDialog
import com.alrera.wordnotification.presentation.addingwords.worddetails.WordDetailsDialog
import com.alrera.wordnotification.presentation.choosingdictionary.ChoosingDictionaryFragment
import com.alrera.wordnotification.presentation.settings.ModeSettingsFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/** The current dictionary's words, and adding a word with its translation to it. */
@AndroidEntryPoint(Fragment::class)
class AddingWordsFragment : Hilt_AddingWordsFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is valid only while the view exists.
     */
    private var binding: FragmentAddingWordsBinding? = null
    /**
     * lazy, so the ViewModelProvider is asked only after the fragment is attached, not at
     * construction.
     */
    private val vm by lazy { ViewModelProvider(this)[AddingWordsVM::class.java] }
    /**
     * Registered as fields because result callbacks must be registered before the fragment starts.
     * The lambda reads the binding at result time, since the view may have been recreated
     * meanwhile.
     */
    private val speechWord = speechLauncher { binding?.editTextWord }
    private val speechTranslation = speechLauncher { binding?.editTextTranslation }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentAddingWordsBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val b = binding!!
        // A tap opens the word's details, and a long press opens the action menu.
        val adapter = WordsAdapter({ WordDetailsDialog.create(it.id).show(childFragmentManager, "details") }, ::showActions)
        b.listWordsRecyclerView.adapter = adapter
        b.selectDictionary.setOnClickListener { (requireActivity() as MainActivity).open(ChoosingDictionaryFragment()) }
        b.modeSettings.setOnClickListener { (requireActivity() as MainActivity).open(ModeSettingsFragment()) }
        b.choiceLanguageWord.setOnClickListener { ChoiceLanguageDialog.create(false).show(childFragmentManager, "language") }
        b.choiceLanguageTranslation.setOnClickListener { ChoiceLanguageDialog.create(true).show(childFragmentManager, "language") }
        // The speech language follows the current choice: first for the word, second for the
        // translation.
        b.microphoneWord.setOnClickListener { listen(speechWord, vm.languages.value.first) }
        b.microphoneTranslation.setOnClickListener { listen(speechTranslation, vm.languages.value.second) }
        b.swapIcon.setOnClickListener {
            // Captured as a String before the first setText, which would overwrite the word
            // field's content.
            val word = b.editTextWord.text.toString()
            b.editTextWord.setText(b.editTextTranslation.text)
            b.editTextTranslation.setText(word)
            // The languages swap together with the texts, so each field keeps its own language.
            vm.swapLanguages()
        }
        b.addWordButton.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                // add suspends and returns an error string id, or null on success; only on success
                // are the fields cleared.
                val error = vm.add(b.editTextWord.text.toString(), b.editTextTranslation.text.toString())
                if (error != null) toast(error) else {
                    b.editTextWord.text.clear()
                    b.editTextTranslation.text.clear()
                }
            }
        }
        // The view is rebuilt on return from ChoosingDictionaryFragment, so the session's
        // dictionary id is read again.
        vm.refresh()
        // Stays visible until the words Flow emits its first list.
        b.progressBar.visibility = View.VISIBLE
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while the view is at least STARTED; the three collectors are cancelled
            // on stop and restarted on start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null name means no dictionary is selected or found.
                launch { vm.dictionaryName.collect { b.nameDictionary.text = it ?: getString(R.string.no_dictionary) } }
                launch {
                    vm.words.collect {
                        adapter.words = it
                        b.progressBar.visibility = View.GONE
                    }
                }
                launch {
                    vm.languages.collect { (word, translation) ->
                        b.choiceLanguageWord.setImageResource(ChoiceLanguageDialog.flag(requireContext(), word))
                        b.choiceLanguageTranslation.setImageResource(ChoiceLanguageDialog.flag(requireContext(), translation))
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view.
        binding = null
    }

    private fun speechLauncher(field: () -> EditText?) = registerForActivityResult(StartActivityForResult()) { result ->
        val text = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()
        // The first recognition result is used, and a cancelled or empty result leaves the field
        // unchanged.
        if (result.resultCode == Activity.RESULT_OK && text != null) field()?.setText(text)
    }

    private fun listen(launcher: ActivityResultLauncher<Intent>, language: String) {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE, language)
        // Without a speech recognizer, launch throws ActivityNotFoundException, which is reported
        // by a toast.
        try {
            launcher.launch(intent)
        } catch (e: ActivityNotFoundException) {
            toast(R.string.error_no_recognizer)
        }
    }

    /** The long-press menu: delete, edit or move the word. */
    private fun showActions(word: WordEntity) {
        val menu = MenuSelectingActionsOnWordBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(requireContext()).setTitle(word.word).setView(menu.root).show()
        // Deletion is asynchronous; the words Flow then removes the row.
        menu.delete.setOnClickListener { vm.delete(word.id); dialog.dismiss() }
        menu.edit.setOnClickListener { EditWordDialog.create(word.id).show(childFragmentManager, "edit"); dialog.dismiss() }
        menu.move.setOnClickListener {
            // The menu is dismissed before the lookup, so it does not stay open while dictionaries
            // are read.
            dialog.dismiss()
            viewLifecycleOwner.lifecycleScope.launch {
                val others = vm.otherDictionaries()
                // otherDictionaries excludes the shown dictionary. When none is left there is
                // nowhere to move, and otherwise list item i moves the word to others[i].
                if (others.isEmpty()) toast(R.string.no_other_dictionaries)
                else AlertDialog.Builder(requireContext()).setTitle(R.string.move_to)
                    .setItems(others.map { it.name }.toTypedArray()) { _, i -> vm.move(word.id, others[i].id) }.show()
            }
        }
    }

    /**
     * Takes a string resource id, the form in which the view model returns errors.
     */
    private fun toast(message: Int) = Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}

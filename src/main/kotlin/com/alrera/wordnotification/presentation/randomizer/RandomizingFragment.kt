/*
 * A flash-card screen: chips choose which dictionaries feed the cards, and buttons reveal the
 * answer, swap sides, move between cards and record remembered or not. All input goes to
 * RandomizingVM. The view only renders two flows: the dictionary list into chips, and the state
 * into the card through show. Chip checks are read from the state when the chips are built and
 * reported back through choose.
 */
package com.alrera.wordnotification.presentation.randomizer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alrera.wordnotification.R
import com.alrera.wordnotification.databinding.FragmentRandomizerBinding
import com.google.android.material.chip.Chip
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/** Cards of the chosen dictionaries' words; with none to show, the card says why. */
@AndroidEntryPoint(Fragment::class)
class RandomizingFragment : Hilt_RandomizingFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentRandomizerBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val vm = ViewModelProvider(this)[RandomizingVM::class.java]
        val binding = FragmentRandomizerBinding.bind(view)
        with(binding) {
            bookButton.setOnClickListener { vm.show() }
            swapIcon.setOnClickListener { vm.swap() }
            prevButton.setOnClickListener { vm.move(-1) }
            nextButton.setOnClickListener { vm.move(1) }
            rememberButton.setOnClickListener { vm.answer(true) }
            notRememberButton.setOnClickListener { vm.answer(false) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // An inner launch, so chip building runs beside the state collection below.
            launch {
                vm.dictionaries.collect { dictionaries ->
                    val chain = binding.chainDictionaries
                    // Keeps the first child and drops the chips of the previous emission.
                    chain.removeViews(1, chain.childCount - 1)
                    // Flow lays out only the referenced ids, so each chip gets a freshly generated
                    // id.
                    binding.flow.referencedIds = dictionaries.map { dictionary ->
                        Chip(requireContext()).apply {
                            id = View.generateViewId()
                            text = dictionary.name
                            isCheckable = true
                            // Taken from the state at the moment the list arrives.
                            isChecked = dictionary.id in vm.state.value.chosen
                            setOnCheckedChangeListener { _, checked -> vm.choose(dictionary.id, checked) }
                            chain.addView(this)
                        }.id
                    }.toIntArray()
                }
            }
            vm.state.collect { state -> show(binding, state) }
        }
    }

    private fun show(binding: FragmentRandomizerBinding, state: RandomizingState) = with(binding) {
        // An out-of-range position, as when there are no cards, gives null.
        val card = state.cards.getOrNull(state.position)
        val (asked, answer) = when {
            // Without a card, the message depends on whether any dictionary is chosen.
            card == null -> getString(
                if (state.chosen.isEmpty()) R.string.no_chosen_dictionary else R.string.no_words_in_cards
            ) to ""
            // When swapped, the translation is asked and the word becomes the answer.
            state.swapped -> card.translation to card.word
            else -> card.word to card.translation
        }
        head.text = card?.head
        word.text = asked
        translation.text = answer
        // Invisible rather than gone, so the card keeps its layout.
        translation.isInvisible = !state.shown
        // minOf keeps the count in range: position 0 with 0 cards shows "0 / 0", and position 2
        // with 5 cards shows "3 / 5".
        counterWords.text = "${minOf(state.position + 1, state.cards.size)} / ${state.cards.size}"
        rememberTextView.text = state.remembered.toString()
        notRememberTextView.text = state.notRemembered.toString()
    }
}

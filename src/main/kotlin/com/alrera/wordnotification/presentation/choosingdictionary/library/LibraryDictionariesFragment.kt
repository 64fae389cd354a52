/*
 * Shows the bundled library as an expandable list, with one group per dictionary and its words as
 * children. The user can check groups and copy them into their own dictionaries. The screen
 * follows LibraryDictionariesVM.library: null shows progress, a failure shows the error layout
 * with a retry button, and a success installs a fresh adapter. The adapter keeps the positions of
 * checked groups, which the add button maps back to dictionaries.
 */
package com.alrera.wordnotification.presentation.choosingdictionary.library

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alrera.wordnotification.R
import com.alrera.wordnotification.data.dictionaries.DictionaryContent
import com.alrera.wordnotification.databinding.FragmentLibraryDictionariesBinding
import com.alrera.wordnotification.databinding.ItemLibraryDictionaryBinding
import com.alrera.wordnotification.databinding.ItemLibraryWordBinding
import com.alrera.wordnotification.utils.RotationAnimator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class LibraryDictionariesFragment : Hilt_LibraryDictionariesFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentLibraryDictionariesBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentLibraryDictionariesBinding.bind(view)
        // Scoped to this fragment, so loading starts once per fragment and survives configuration
        // changes.
        val vm = ViewModelProvider(this)[LibraryDictionariesVM::class.java]
        val scope = viewLifecycleOwner.lifecycleScope
        val list = binding.expandableListView
        // The expanded state is read before the list toggles the group, so an open group starts
        // its arrow at 180.
        list.setOnGroupClickListener { _, group, position, _ ->
            // Half a turn on expand and another on collapse: the arrow points back.
            RotationAnimator(if (list.isGroupExpanded(position)) 180 else 0, scope, ItemLibraryDictionaryBinding.bind(group).arrow)
                .rotationRight()
            // False lets the list carry on with its own expand or collapse.
            false
        }
        // Starts a fresh load; the button sits in the error layout.
        binding.repeatButton.setOnClickListener { vm.load() }
        binding.addToYourselfButton.setOnClickListener {
            // Empty before any adapter exists. The sorted set keeps list order, so checked {0, 2}
            // gives the first and third dictionaries.
            val checked = (list.expandableListAdapter as Adapter?)?.run { checked.map(dictionaries::get) }.orEmpty()
            if (checked.isEmpty()) Toast.makeText(context, R.string.nothing_checked, Toast.LENGTH_SHORT).show()
            else vm.add(checked)
        }
        scope.launch {
            vm.library.collect { library ->
                binding.progress.isVisible = library == null
                // Compared with true because library may be null.
                binding.errorLayout.isVisible = library?.isFailure == true
                library?.onSuccess {
                    // Each success builds a new adapter, so earlier checks are dropped.
                    list.setAdapter(Adapter(it))
                    binding.countDictionaries.text = it.size.toString()
                }?.onFailure { binding.textError.text = it.message }
            }
        }
    }

    private inner class Adapter(val dictionaries: List<DictionaryContent>) : BaseExpandableListAdapter() {
        /**
         * Positions of the checked groups; a TreeSet, so iteration goes in ascending order.
         */
        val checked = sortedSetOf<Int>()

        override fun getGroupCount() = dictionaries.size
        override fun getChildrenCount(group: Int) = dictionaries[group].words.size
        override fun getGroup(group: Int) = dictionaries[group]
        override fun getChild(group: Int, child: Int) = dictionaries[group].words[child]
        /**
         * Positions serve as ids, which is why hasStableIds is false.
         */
        override fun getGroupId(group: Int) = group.toLong()
        override fun getChildId(group: Int, child: Int) = child.toLong()
        override fun hasStableIds() = false
        override fun isChildSelectable(group: Int, child: Int) = false

        override fun getGroupView(group: Int, expanded: Boolean, view: View?, parent: ViewGroup): View {
            // A recycled view is rebound instead of a new one being inflated.
            val item = view?.let(ItemLibraryDictionaryBinding::bind) ?: ItemLibraryDictionaryBinding.inflate(layoutInflater, parent, false)
            item.nameGroup.text = dictionaries[group].name
            // Set on every bind, because a recycled view may carry another group's rotation.
            item.arrow.rotation = if (expanded) 180f else 0f
            // Restored from the set, because recycled check boxes keep their old state.
            item.isCheckedGroup.isChecked = group in checked
            // The box has toggled before the click is handled, so its new state decides whether to
            // add or remove.
            item.isCheckedGroup.setOnClickListener { if (item.isCheckedGroup.isChecked) checked += group else checked -= group }
            return item.root
        }

        override fun getChildView(group: Int, child: Int, last: Boolean, view: View?, parent: ViewGroup): View {
            val item = view?.let(ItemLibraryWordBinding::bind) ?: ItemLibraryWordBinding.inflate(layoutInflater, parent, false)
            // Only the first two components of each word are used.
            val (word, translation) = dictionaries[group].words[child]
            // For example, "cat — chat".
            item.word.text = "$word — $translation"
            return item.root
        }
    }
}

/*
 * Shows the current dictionary's name and the account's remembered and not-remembered counters,
 * both collected from ProfileVM. Three buttons open external links, and another opens the rating
 * dialog.
 */
package com.alrera.wordnotification.presentation.profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alrera.wordnotification.R
import com.alrera.wordnotification.databinding.FragmentProfileBinding
import com.alrera.wordnotification.presentation.profile.evalution.EvaluationAppDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class ProfileFragment : Hilt_ProfileFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentProfileBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val vm = ViewModelProvider(this)[ProfileVM::class.java]
        val binding = FragmentProfileBinding.bind(view)
        with(binding) {
            // Each button opens its URL string resource with ACTION_VIEW, in whatever app handles
            // it.
            for ((button, url) in listOf(telegramButton to R.string.telegram_url, vkButton to R.string.vk_url, okButton to R.string.ok_url))
                button.setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(url)))) }
            // Shown on the child manager of this fragment.
            imageView4.setOnClickListener { EvaluationAppDialog().show(childFragmentManager, null) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // collect suspends for as long as its flow runs, so this one needs its own coroutine
            // beside the account collection. A null dictionary shows the fallback text.
            launch { vm.dictionary.collect { binding.nameDictionary.text = it?.name ?: getString(R.string.no_chosen_dictionary) } }
            vm.account.collect {
                // With no account both counters show 0.
                binding.text2.text = "${it?.remembered ?: 0}"
                binding.textView.text = "${it?.notRemembered ?: 0}"
            }
        }
    }
}

/*
 * Screen for editing a ModeEntity. Click listeners send copy-based edits to ModeSettingsVM, and
 * one collector redraws every control from the VM's mode and failed flows. Edits live only in the
 * VM until the save button stores them, and reset replaces the edit with a fresh ModeEntity. Hour
 * pickers and the interval list are AlertDialogs over inflated bindings, and readable formats
 * interval lengths with ICU.
 */
package com.alrera.wordnotification.presentation.settings

import android.icu.text.MeasureFormat
import android.icu.util.Measure
import android.icu.util.MeasureUnit
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alrera.wordnotification.R
import com.alrera.wordnotification.data.settings.room.ModeEntity
import com.alrera.wordnotification.databinding.FragmentModeSettingsBinding
import com.alrera.wordnotification.databinding.InformationDialogBinding
import com.alrera.wordnotification.databinding.NumberPikerIntervalsBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import java.util.Locale

/** Edits the repetition mode, its time window and its days. */
@AndroidEntryPoint(Fragment::class)
class ModeSettingsFragment : Hilt_ModeSettingsFragment() {
    /**
     * The view is only inflated here and bound again in onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentModeSettingsBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(FragmentModeSettingsBinding.bind(view)) {
            // Owned by the fragment, so the unsaved edit outlives a configuration change.
            val vm = ViewModelProvider(this@ModeSettingsFragment)[ModeSettingsVM::class.java]
            // A button's index in this list is the value stored in ModeEntity.mode, and the
            // collector indexes it back the same way.
            val modes = listOf(forgetfulnessCurve, forgetfulnessCurveLong, plateauEffect)
            val dayViews = listOf(text1, text2, text3, text4, text5, text6, text7)
            modes.forEachIndexed { i, button -> button.setOnClickListener { vm.edit { copy(mode = i) } } }
            // days is a bitmask with bit i for the i-th day view, and xor toggles it; e.g. days
            // 0b101 with a tap on text2 (i = 1) becomes 0b111.
            dayViews.forEachIndexed { i, day -> day.setOnClickListener { vm.edit { copy(days = days xor (1 shl i)) } } }
            // isChecked is read inside the click listener, after the switch has toggled itself.
            timeIntervals.setOnClickListener { vm.edit { copy(timeWindow = timeIntervals.isChecked) } }
            sampleDays.setOnClickListener { vm.edit { copy(daysOn = sampleDays.isChecked) } }
            // Each picker opens at the hour being edited and writes the chosen hour back through
            // edit.
            time1.setOnClickListener { pickHour(vm.mode.value!!.fromHour) { h -> vm.edit { copy(fromHour = h) } } }
            time2.setOnClickListener { pickHour(vm.mode.value!!.toHour) { h -> vm.edit { copy(toHour = h) } } }
            // Reset changes only the on-screen edit; nothing is stored until save.
            resettingButton.setOnClickListener { vm.mode.value = ModeEntity() }
            saveButton.setOnClickListener { vm.save() }
            infoButton.setOnClickListener { showIntervals() }
            loadFrame.repeatButton.setOnClickListener { vm.load() }
            viewLifecycleOwner.lifecycleScope.launch {
                // combine emits whenever either flow changes, with the latest value of both, so
                // the loading and error state and the controls stay in step.
                combine(vm.mode, vm.failed, ::Pair).collect { (mode, failed) ->
                    loadFrame.root.isVisible = mode == null
                    // The load frame shows only while mode is null. Inside it, the error layout
                    // replaces the spinner once loading has failed.
                    loadFrame.loadingLayout.isVisible = !failed
                    loadFrame.errorLayout.isVisible = failed
                    if (mode == null) return@collect
                    modes[mode.mode].isChecked = true
                    timeIntervals.isChecked = mode.timeWindow
                    time1.text = getString(R.string.hour, mode.fromHour)
                    time2.text = getString(R.string.hour, mode.toHour)
                    sampleDays.isChecked = mode.daysOn
                    dayViews.forEachIndexed { i, day ->
                        val on = mode.days shr i and 1 == 1
                        day.setBackgroundResource(if (on) R.color.day_selected else R.color.day_unselected)
                        day.setTextColor(ContextCompat.getColor(requireContext(), if (on) R.color.text_light else R.color.text_primary))
                    }
                }
            }
        }
    }

    /**
     * The picker is limited to 0..23 and starts at hour.
     */
    private fun pickHour(hour: Int, set: (Int) -> Unit) {
        val picker = NumberPikerIntervalsBinding.inflate(layoutInflater)
        picker.piker.apply { minValue = 0; maxValue = 23; value = hour }
        val dialog = AlertDialog.Builder(requireContext()).setView(picker.root).show()
        // The hour is applied only through the save button; closing the dialog any other way
        // leaves the mode unchanged.
        picker.saveTime.setOnClickListener { set(picker.piker.value); dialog.dismiss() }
    }

    /** Lists each mode's intervals from [ModeEntity.INTERVALS], the data the algorithm uses. */
    private fun showIntervals() {
        val info = InformationDialogBinding.inflate(layoutInflater)
        // zip pairs each of the three views with one mode's list and stops at the shorter side.
        listOf(info.showIntervals1, info.showIntervals2, info.showIntervals3).zip(ModeEntity.INTERVALS) { view, intervals ->
            view.text = intervals.joinToString { readable(it) }
        }
        val dialog = AlertDialog.Builder(requireContext()).setView(info.root).show()
        info.okButton.setOnClickListener { dialog.dismiss() }
    }

    /** An interval in its largest whole unit, e.g. "20 minutes", "2 days". */
    private fun readable(ms: Long): String {
        // Truncated to whole minutes. E.g. 172_800_000 ms is 2880 minutes, which divides by 1440
        // and reads "2 days". 5_400_000 ms is 90 minutes and stays in minutes.
        val minutes = ms / 60_000
        val measure = when {
            // Days are tested first so that 1440 minutes reads as one day, not 24 hours. A zero
            // interval also matches here and reads as 0 days.
            minutes % (24 * 60) == 0L -> Measure(minutes / (24 * 60), MeasureUnit.DAY)
            minutes % 60 == 0L -> Measure(minutes / 60, MeasureUnit.HOUR)
            else -> Measure(minutes, MeasureUnit.MINUTE)
        }
        return MeasureFormat.getInstance(Locale.getDefault(), MeasureFormat.FormatWidth.WIDE).format(measure)
    }
}

/*
 * Shows a bottom sheet of year and month pickers limited to the current month and the five before
 * it, and on confirm passes a Date in the chosen month to refresh. The init block derives the
 * range from the current Calendar, fills both pickers and re-ranges the month picker whenever the
 * year changes. The month picker's value indexes whatever label array it shows, so monthRef,
 * shared by the year listener and the confirm handler, is the offset that turns that index into a
 * Calendar month.
 */
package com.ixvonia.ui.personal.view

import android.content.Context
import android.graphics.Color
import android.view.View
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.ixvonia.sdk.utils.Utils
import com.ixvonia.ui.common.databinding.UiPersonalBottomDateSelectorBinding
import java.util.Calendar
import java.util.Date

class BottomDaTeSelector(context: Context, val refresh: ((date: Date) -> Unit)?) :
    BottomSheetDialog(context) {
    private val binding by lazy { UiPersonalBottomDateSelectorBinding.inflate(layoutInflater) }

    init {
        setContentView(binding.root)
        val bottomSheet = this.delegate.findViewById<View>(R.id.design_bottom_sheet)
        bottomSheet?.setBackgroundColor(Utils.getApp().resources.getColor(com.ixvonia.ui.common.R.color.color_transparent))
        binding.numberPickerMonth.setNumberPickerDividerColor(Color.TRANSPARENT)
        binding.numberPickerYear.setNumberPickerDividerColor(Color.TRANSPARENT)
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        calendar.add(Calendar.MONTH, -5)
        val minYear = calendar.get(Calendar.YEAR)
        val minMonth = calendar.get(Calendar.MONTH)
        // 月份选择器的值相对实际月份的偏移
        var monthRef = 0
        binding.numberPickerYear.setFormatter()
        val showFlags = arrayOf("01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12")
        binding.numberPickerMonth.displayedValues = showFlags
        binding.numberPickerYear.maxValue = year
        binding.numberPickerYear.minValue = minYear
        // Equal years mean month is at least 5 here. Above 5 the labels are cut to the six months
        // ending now, e.g. July (6) shows 02 to 07 as indices 0 to 5 with monthRef 1.
        if (year == minYear) {
            if (month > 5) {
                val final = showFlags.sliceArray((month - 5) .. month)
                monthRef = month - 5
                // The range is narrowed before the shorter labels are set, so the array never has
                // fewer entries than the range it labels.
                binding.numberPickerMonth.minValue = 0
                binding.numberPickerMonth.maxValue = final.size - 1
                binding.numberPickerMonth.displayedValues = final
                binding.numberPickerMonth.value = final.size - 1
            } else {
                binding.numberPickerMonth.minValue = minMonth
                binding.numberPickerMonth.maxValue = month
                binding.numberPickerMonth.value = month
            }
        } else {
            binding.numberPickerMonth.minValue = 0
            binding.numberPickerMonth.maxValue = month
            binding.numberPickerMonth.value = month
        }
        binding.numberPickerYear.value = year
        binding.numberPickerYear.setOnValueChangedListener { _, _, newVal ->
            if (newVal == year) {
                // Back on the current year the full labels return and indices equal Calendar
                // months; they are set before the range widens, for the same size reason.
                monthRef = 0
                binding.numberPickerMonth.displayedValues = showFlags
                if (month >= 6) {
                    binding.numberPickerMonth.minValue = month - 6
                } else {
                    binding.numberPickerMonth.minValue = 0
                }
                binding.numberPickerMonth.maxValue = month
                binding.numberPickerMonth.value = month
            } else {
                // month + 7 is month - 5 + 12, the first allowed month of the earlier year; for
                // March (2) it is 9, so indices 0 to 2 show 10 to 12.
                monthRef = month + 7
                val temp = showFlags.sliceArray(monthRef..11)
                binding.numberPickerMonth.minValue = 0
                binding.numberPickerMonth.maxValue = temp.size - 1
                binding.numberPickerMonth.displayedValues = temp
                binding.numberPickerMonth.value = 0
            }
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.btnConfirm.setOnClickListener {
            dismiss()
            val y = binding.numberPickerYear.value
            // Index 1 with monthRef 9 gives 10, November.
            val m = binding.numberPickerMonth.value + monthRef
            val cal = Calendar.getInstance()
            // Day of month is set to 1 so the chosen month cannot roll over; time keeps the current
            // moment's values.
            cal.set(Calendar.DAY_OF_MONTH, 1)
            cal.set(Calendar.YEAR, y)
            cal.set(Calendar.MONTH, if (m < 0) 0 else m)
            refresh?.invoke(cal.time)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}

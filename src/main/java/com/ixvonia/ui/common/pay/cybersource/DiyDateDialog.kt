package com.ixvonia.ui.common.pay.cybersource

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Bottom-sheet pickers: a validity period (list of day counts) and a province. The choice is
 * reported when the user confirms; confirming without a choice reports 0 / empty strings.
 */
object DiyDateDialog {

    interface OnClickSelectedTimeListener {
        fun onClickYes(selectedTime: Int)
    }

    interface OnClickSelectedProvinceListener {
        fun onClickYes(name: String, code: String)
    }

    @JvmStatic
    fun createSelectPeriodDialog(
        context: Context, title: String?, periods: List<Int>, listener: OnClickSelectedTimeListener
    ): BottomSheetDialog {
        var selected = 0
        val adapter = DiyPackageTimeAdapter(context).apply {
            updateData(periods)
            setOnItemClickListener(object : DiyPackageTimeAdapter.OnItemClickListener {
                override fun onItemClick(timeValue: Int) {
                    selected = timeValue
                }
            })
        }
        return show(context, title, adapter) { listener.onClickYes(selected) }
    }

    @JvmStatic
    fun selectProvinceDialog(
        context: Context, provinces: List<CysCountryBean>, listener: OnClickSelectedProvinceListener
    ): BottomSheetDialog {
        var selectedName = ""
        var selectedCode = ""
        val adapter = SelectProvinceAdapter(context).apply {
            updateData(provinces)
            setOnItemClickListener(object : SelectProvinceAdapter.OnItemClickListener {
                override fun onItemClick(name: String, code: String) {
                    selectedName = name
                    selectedCode = code
                }
            })
        }
        return show(context, null, adapter) { listener.onClickYes(selectedName, selectedCode) }
    }

    private fun show(
        context: Context, title: String?, adapter: RecyclerView.Adapter<*>, onYes: () -> Unit
    ): BottomSheetDialog {
        val dialog = BottomSheetDialog(context)
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        if (!title.isNullOrEmpty()) {
            root.addView(TextView(context).apply {
                text = title
                gravity = Gravity.CENTER
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        root.addView(RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        root.addView(Button(context).apply {
            setText(android.R.string.ok)
            setOnClickListener {
                onYes()
                dialog.dismiss()
            }
        }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        dialog.setContentView(root)
        // The whole sheet, the list shortened to leave OK on the screen.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.skipCollapsed = true
        dialog.show()
        return dialog
    }
}

package com.ixvonia.ui.personal.device.t10.search.item.ui

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixvonia.log.ULog

/**
 * Sheet callback of ItemDeviceMapsFragment.display: if the sheet is ever hidden, the dialog is
 * closed and the fragment's behavior is reset to collapsed for the next show.
 */
class DisplayBottomSheetCallback(
    private val dialog: BottomSheetDialog?,
    private val fragment: ItemDeviceMapsFragment
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        ULog.d("onStateChanged newState = $newState")
        if (BottomSheetBehavior.STATE_HIDDEN == newState) {
            dialog?.dismiss()
            fragment.behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}

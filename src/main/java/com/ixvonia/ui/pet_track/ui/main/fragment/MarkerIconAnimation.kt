/*
 * Runs a frame loop for a map marker: each 160 ms tick sets the next of six loading drawables on
 * the image, then either refreshes the visible Google overlay's icon from a bitmap of the view or,
 * when no overlay is visible, adds a marker for the view at the point. The loop ends when the
 * coroutine is cancelled, through the isActive check or the cancellable delay.
 */
package com.ixvonia.ui.pet_track.ui.main.fragment

import android.view.View
import android.widget.ImageView

import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.ixvonia.sdk.utils.ImageUtils
import com.ixvonia.ui.common.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.animateMarkerIcon(
    image: ImageView,
    fragment: DeviceDetailFragment,
    view: View,
    point: LatLng
) {
    var index = 0
    while (isActive) {
        when (index) {
            0 -> image.setImageResource(R.drawable.ui_track_loading_1)
            1 -> image.setImageResource(R.drawable.ui_track_loading_2)
            2 -> image.setImageResource(R.drawable.ui_track_loading_3)
            3 -> image.setImageResource(R.drawable.ui_track_loading_4)
            4 -> image.setImageResource(R.drawable.ui_track_loading_5)
            5 -> image.setImageResource(R.drawable.ui_track_loading_6)
            else -> image.setImageResource(R.drawable.ui_track_loading_1)
        }
        index += 1
        // Wraps the frame index: after frame 5 it becomes 6, then 0.
        index %= 6

        if (fragment.petGoogleOverlay?.isVisible == true) {
            val tagIcon = ImageUtils.view2Bitmap(view)
            val descriptor = BitmapDescriptorFactory.fromBitmap(tagIcon)
            fragment.petGoogleOverlay?.setIcon(descriptor)
        } else {
            fragment.addGoogleMarker(view, point)
        }
        delay(160)
    }
}

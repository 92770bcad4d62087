/*
 * Launches the given photo picker with a request for the given media type, and does nothing when
 * the launcher is null.
 */
package com.ixvonia.ui.pet_track.utils

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

object LaunchPhotoPickerHelper{
    fun launchPhotoPicker(launcher: ActivityResultLauncher<PickVisualMediaRequest>?, visualMediaType: ActivityResultContracts.PickVisualMedia.VisualMediaType) {
        launcher?.launch(PickVisualMediaRequest(visualMediaType))
    }
}

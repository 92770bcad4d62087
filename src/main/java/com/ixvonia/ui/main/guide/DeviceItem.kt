/*
 * Holds one guide row's link, image URI and act code; each may be null.
 */
package com.ixvonia.ui.main.guide

data class DeviceItem(
    var link: String?,
    var imageId: String?,
    var actCode: String?,
) {

}

/*
 * Holds lowercase string names for three coordinate systems: WGS84, GCJ02 and BD09LL.
 */
package com.ixvonia.ui.pet_track.constant

object CoorType {
    val WGS84 :String = "wgs84"
    val GCJ02 : String = "gcj02"
    val BD09LL : String = "bd09ll"
}

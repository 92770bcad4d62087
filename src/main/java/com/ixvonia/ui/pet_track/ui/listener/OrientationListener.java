/*
 * Declares a single callback, onOrientationChanged, that receives one float value.
 */
package com.ixvonia.ui.pet_track.ui.listener;

public interface OrientationListener {
    void onOrientationChanged(float x);
}

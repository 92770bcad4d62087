/*
 * Declares a single callback, onBackPressed, that returns a boolean to its caller.
 */
package com.ixvonia.ui.pet_track.ui.listener;

public interface BackPressedListener {
    boolean onBackPressed();
}

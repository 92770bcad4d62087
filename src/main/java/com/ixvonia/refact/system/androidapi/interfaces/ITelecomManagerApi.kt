/*
 * Declares a single operation that sets the voice slot and returns an Int.
 */
package com.ixvonia.refact.system.androidapi.interfaces

interface ITelecomManagerApi {
    fun setVoiceSlotId(slot: Int): Int
}

// Stand-in for SpringCard PC/SC-like (served by no registry). A USB smart-card reader is a device that is not
// rebuilt: SCardReaderList.create finds no reader and reports an error to the callback; no reader, channel or card
// ever exists, so nothing is sent.
package com.springcard.pcsclike

import android.content.Context
import android.hardware.usb.UsbDevice
import android.os.Handler
import android.os.Looper

class SCardError(val code: ErrorCodes, private val detail: String) {
    enum class ErrorCodes {
        NO_ERROR,
        DEVICE_NOT_CONNECTED,
        CARD_MUTE,
        OTHER_ERROR
    }

    fun getMessage(): String = detail

    override fun toString(): String = "SCardError($code: $detail)"
}

class SCardChannel internal constructor(val parent: SCardReader) {
    /** Sends a command APDU to the card; the answer goes to onTransmitResponse. */
    fun transmit(command: ByteArray) {
        parent.list.callback.onReaderOrCardError(this, SCardError(SCardError.ErrorCodes.CARD_MUTE, "no card"))
    }
}

class SCardReader internal constructor(val list: SCardReaderList, val index: Int) {
    val channel: SCardChannel = SCardChannel(this)

    fun cardConnect() {
        list.callback.onReaderOrCardError(this, SCardError(SCardError.ErrorCodes.CARD_MUTE, "no card"))
    }
}

class SCardReaderList private constructor(internal val callback: SCardReaderListCallback) {
    private val readers = emptyList<SCardReader>()

    fun getReader(index: Int): SCardReader? = readers.getOrNull(index)

    fun exitExclusive() {}

    companion object {
        private val main = Handler(Looper.getMainLooper())

        /** Opens the reader on the USB device; the stand-in has no driver, so it reports DEVICE_NOT_CONNECTED. */
        fun create(context: Context, device: UsbDevice, callback: SCardReaderListCallback) {
            main.post {
                callback.onReaderListError(null, SCardError(SCardError.ErrorCodes.DEVICE_NOT_CONNECTED,
                    "no PC/SC-like driver for ${device.deviceName}"))
            }
        }

        fun clearCache() {}
    }
}

interface SCardReaderListCallback {
    fun onReaderListCreated(readerList: SCardReaderList)
    fun onReaderListClosed(readerList: SCardReaderList?)
    fun onControlResponse(readerList: SCardReaderList, response: ByteArray)
    fun onReaderStatus(slot: SCardReader, cardPresent: Boolean, cardConnected: Boolean)
    fun onCardConnected(channel: SCardChannel)
    fun onCardDisconnected(channel: SCardChannel)
    fun onTransmitResponse(channel: SCardChannel, response: ByteArray)
    fun onReaderListError(readerList: SCardReaderList?, error: SCardError)
    fun onReaderOrCardError(readerOrCard: Any, error: SCardError)
    fun onReaderListState(readerList: SCardReaderList, isInLowPowerMode: Boolean)
}

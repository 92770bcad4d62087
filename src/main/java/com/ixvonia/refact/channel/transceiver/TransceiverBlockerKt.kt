package com.ixvonia.refact.channel.transceiver

/**
 * Event codes for TransceiverBlocker.updateEvent; DUN_CALL_UNDO is also its initial lastEvent.
 */
const val DUN_CALL_BEGIN = 0x02
const val DUN_CALL_UNDO = 0x03
const val AUTH_BEGIN = 0x01

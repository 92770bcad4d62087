package com.cylalix.otg.callback;

/**
 * Handed to SCardReaderImpl.cardPower by whoever powers the OTG card; the reader passes it on
 * unchanged and calls nothing on it.
 */
public interface SeCardPowerCallback {
}

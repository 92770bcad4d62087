package com.cylalix.otg.callback;

/**
 * Told when no OTG card reader can be found or set up.
 */
public interface SearchCallback {
	void onFail(int code, String message);
}

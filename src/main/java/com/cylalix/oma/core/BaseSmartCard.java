package com.cylalix.oma.core;

import com.cylalix.channel.api.Transceivable;
import com.cylalix.oma.entity.CardResult;

import java.io.IOException;

/**
 * A way of reaching the secure element (the phone's UICC logical channels, an OTG card reader):
 * bind to it, open and close a channel, and exchange APDUs as hex (execute) or bytes (transceive).
 */
public abstract class BaseSmartCard implements Transceivable {

	public abstract void bindService() throws InterruptedException;

	public abstract boolean isServiceConnected();

	public abstract CardResult execute(String apduCmd);

	/**
	 * @return {Integer code, String response or error}; code 0 when the channel opened.
	 */
	public abstract Object[] openChannel(byte[] aid) throws Exception;

	public abstract void closeChannel();

	public abstract void closeService();

	@Override
	public abstract byte[] transceive(byte[] data) throws IOException;

	protected CardResult operFail(String message) {
		return new CardResult(-1, message);
	}
}

package com.cylalix.oma.entity;

/**
 * Result of one APDU exchange: a status (0 = transmitted), a message, and the response APDU as hex
 * (data followed by the two status-word bytes) and, where the reader gives them, as bytes.
 */
public class CardResult {
	private int status;
	private String message;
	private String rapdu;
	private byte[] rapduBytes;

	public CardResult(int status, String message) {
		this(status, message, null, null);
	}

	public CardResult(int status, String message, String rapdu) {
		this(status, message, rapdu, null);
	}

	public CardResult(int status, String message, String rapdu, byte[] rapduBytes) {
		this.status = status;
		this.message = message;
		this.rapdu = rapdu;
		this.rapduBytes = rapduBytes;
	}

	public int getStatus() {
		return status;
	}

	public String getMessage() {
		return message;
	}

	public String getRapdu() {
		return rapdu;
	}

	/**
	 * The status word: the last four hex digits of the response, or "" when there is none.
	 */
	public String getSw() {
		if (rapdu == null || rapdu.length() < 4) {
			return "";
		}
		return rapdu.substring(rapdu.length() - 4);
	}
}

/*
 * Drives an applet on a SIM over a link object (ValreviaSim) by building command APDUs, sending
 * each one with wirteSync, and mapping the two trailing status bytes of each reply to a return
 * value or an exception. Most public methods check the SIM handle and the static connection state
 * first, then send one command. Long payloads are cut into 255-byte chunks, and a 61xx reply is
 * completed with one GET RESPONSE. externalAuthentication and reloadPin need getChallenge to store
 * the card's 8-byte challenge in the rand field before they derive a DES key from it. Errors
 * surface mainly as BleStateException (no link or a null reply), PinException (PIN status words)
 * or AppletStateException (other status words).
 */
package com.valrevia.applet;

import com.valrevia.exception.AppletStateException;
import com.valrevia.exception.BleStateException;
import com.valrevia.exception.PinException;
import com.valrevia.sim.des.IDesDALComm;
import com.valrevia.sim.des.impl.DesDALComm;
import com.valrevia.sim.sdk.ValreviaSim;
import com.valrevia.sim.util.Logz;
import com.valrevia.sim.util.Util;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CaApplet {

	/**
	 * Stores the SIM handle as given. A null handle is caught only by the methods that test
	 * mValreviaSim before sending; the others would fail on the first wirteSync call.
	 */
	public CaApplet(ValreviaSim mValreviaSim) {
		super();
		this.mValreviaSim = mValreviaSim;
	}

	private static final String TAG = "CaApplet";
	/**
	 * Sent unchanged by selectCaApplet after Util.hexToBytes converts it to raw bytes.
	 */
	static final String CMDCHOOSEAPP = "00A404000ED196300077110010000000020101";
	static final String CMDWRITEMKEY = "80D4";
	/**
	 * Command sent by getChallenge. The first 8 bytes of an accepted reply are kept as the
	 * challenge.
	 */
	static final String CMDGETRANDOM = "0084000008";
	/**
	 * Header placed in front of 16 payload bytes by externalAuthentication: 8 host random bytes
	 * followed by their ciphertext.
	 */
	static final String CMDEXTERNALAUTHENTICATION = "0082000010";
	private ValreviaSim mValreviaSim;
	/**
	 * Hex key passed by externalAuthentication to TDES_Encrypt with a key length of 16.
	 */
	String mk = "404142434445464748494A4B4C4D4E4F";
	/**
	 * Hex key that reloadPin converts and passes to TDES_Encrypt along with its byte length.
	 */
	String smk = "404142434445464748494A4B4C4D4E4F";
	String emk = "404142434445464748494A4B4C4D4E4F";
	/**
	 * Cipher helper shared by externalAuthentication and reloadPin. It is created per instance and
	 * never replaced.
	 */
	private IDesDALComm mDesBLLComm = new DesDALComm();
	/**
	 * Supplies the 8 host random bytes that externalAuthentication sends in clear and in encrypted
	 * form.
	 */
	private final SecureRandom mSecureRandom = new SecureRandom();
	/**
	 * Hex text of the last challenge stored by getChallenge. It is null until the first accepted
	 * reply, and each later call overwrites it, so readers use it right after their own
	 * getChallenge call.
	 */
	private String rand;
	/**
	 * Header bytes that reloadPin places in front of the truncated ciphertext.
	 */
	static final String CMDRELOADPIN = "042E010004";
	/**
	 * Fixed plaintext that reloadPin encrypts under the session key derived from the challenge.
	 */
	static final String CMDRELOADPIN_DATA = "042E010004800000";

	/**
	 * Returns true when the reply is accepted and never returns false: a missing link or null
	 * reply throws BleStateException, and any other status throws AppletStateException.
	 */
	public boolean selectCaApplet() throws AppletStateException, BleStateException {

		// Connection guard repeated in most methods: a null handle, or a static connection state
		// other than 16, is reported as disconnected before anything is sent.
		if (mValreviaSim == null || ValreviaSim.getConnectionState() != 16) {
			throw new BleStateException("ble sim is disconnected!");
		}
		byte[] cmdbyte = Util.hexToBytes(CMDCHOOSEAPP);
		byte[] backbyte = mValreviaSim.wirteSync(cmdbyte);

		if (backbyte == null) {
			throw new BleStateException("sim back is null");
		}
		if (Util.is90(backbyte)) {
			return true;
		} else {
			// getAppletState copies the last two reply bytes into the exception as the status
			// word; it does not throw, so the caller throws.
			throw getAppletState("selectCaApplet Unable to access ca applet",backbyte);
		}
	}

	/**
	 * Fetches a challenge and saves its first 8 reply bytes as hex in rand. The method either
	 * returns true or throws, so callers that test its result only ever see true.
	 */
	public boolean getChallenge() throws AppletStateException, BleStateException {

		byte[] cmdbyte = Util.hexToBytes(CMDGETRANDOM);
		byte[] backbyte = mValreviaSim.wirteSync(cmdbyte);

		if (backbyte == null) {
			throw new BleStateException("sim back is null!");
		}
		if (Util.is90(backbyte)) {
			byte[] rand = new byte[8];
			// The reply is read as 8 challenge bytes followed by the status word. A reply with
			// fewer than 8 bytes makes this copy throw an index exception.
			System.arraycopy(backbyte, 0, rand, 0, 8);
			this.rand = Util.bytes2Hex(rand);
			return true;
		} else {
			byte[] stateCode = new byte[2];
			System.arraycopy(backbyte,backbyte.length - 2,stateCode,0,2);
			AppletStateException appletStateException =
					new AppletStateException("reloadPin getChallenge fail, sim back is:" + Util.bytes2Hex(stateCode));
			// The exception carries the raw status bytes and their hex form, as getAppletState
			// also sets them.
			appletStateException.setStateCode(stateCode);
			appletStateException.setStateCodeHex(Util.bytes2Hex(stateCode));
			throw appletStateException;
		}
	}

	/**
	 * Challenge-response step. The challenge is TDES-encrypted under mk to give a key, 8 fresh
	 * random bytes are DES-encrypted under that key, and header, random bytes and ciphertext go
	 * out in one command. It returns true when the card accepts and false when the card rejects
	 * that final command; a failing challenge still throws from getChallenge.
	 */
	public boolean externalAuthentication() throws AppletStateException, BleStateException {

		// The status check always passes when reached, because getChallenge throws instead of
		// returning false.
		boolean status = getChallenge();
		if (status) {
			byte[] rand = Util.hexToBytes(this.rand);
			byte[] key = Util.hexToBytes(mk);
			// The 8-byte challenge is encrypted with the 16-byte mk. The output is used directly
			// as the DES key on the next step, not sent to the card.
			byte[] data = mDesBLLComm.TDES_Encrypt(rand, rand.length, key, 16, 0, null);
			byte[] cardRandombyte = new byte[8];
			mSecureRandom.nextBytes(cardRandombyte);
			// The derived data is passed in the key position, so the host random bytes are
			// encrypted under a key that depends on both mk and this challenge.
			byte[] cardEncryRandom = mDesBLLComm.DES_Encrypt(cardRandombyte, 8, data, 0, null);
			// 21 bytes = 5 header bytes + 8 random bytes + 8 ciphertext bytes. A longer cipher
			// output would overrun this array in the copy below.
			byte[] data2 = new byte[21];
			byte[] cmd = Util.hexToBytes(CMDEXTERNALAUTHENTICATION);
			System.arraycopy(cmd, 0, data2, 0, cmd.length);
			System.arraycopy(cardRandombyte, 0, data2, cmd.length, cardRandombyte.length);
			System.arraycopy(cardEncryRandom, 0, data2, cmd.length + cardRandombyte.length,
					cardEncryRandom.length);
			byte[] backbyte = mValreviaSim.wirteSync(data2);
			if (Util.is90(backbyte)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Writes a key with P1 set to the index and Lc set to the key length. Both are cut to one
	 * byte, so an index of 256 is sent as 0 and a 300-byte key as Lc 44. It returns normally on
	 * success and throws AppletStateException on any other status.
	 */
	public void writeKey(int index, byte[] key) throws AppletStateException{
		byte[] cmdhead = new byte[5];
		cmdhead[0] = (byte) 0x80;
		cmdhead[1] = (byte) 0xD4;
		// Only the low 8 bits of index are kept; for example index 0x1FF becomes 0xFF.
		cmdhead[2] = (byte) index;
		cmdhead[3] = (byte) 0x00;
		cmdhead[4] = (byte) key.length;

		byte[] keyBuffer = new byte[5 + key.length];
		System.arraycopy(cmdhead, 0, keyBuffer, 0, 5);
		System.arraycopy(key, 0, keyBuffer, 5, key.length);
		// send apdu to sim
		byte[] backbyte = mValreviaSim.wirteSync(keyBuffer);
		if (!Util.is90(backbyte)){
			throw getAppletState("writeKey",backbyte);
		}
	}

	/**
	 * Lists key indexes. Each data byte before the status word is one index, read unsigned. For
	 * example, a reply of 01 05 90 00 gives [1, 5], and a reply holding only the status word gives
	 * an empty list.
	 */
	public List<Integer> getAllKeyIndex() throws BleStateException, AppletStateException {
		List<Integer> list;
		byte[] cmd = new byte[] { (byte) 0x00, (byte) 0x73, (byte) 0x00, (byte) 0x00, (byte) 0x00 };
		if (mValreviaSim == null || ValreviaSim.getConnectionState() != 16) {
			throw new BleStateException("ble sim is disconnected!");
		}
		// send apdu to sim
		byte[] backbyte = mValreviaSim.wirteSync(cmd);
		if (backbyte == null) {
			throw new BleStateException("sim back is null");
		}
		if (Util.is90(backbyte)) {
			// Data length is the reply length minus the two status bytes.
			byte[] key = new byte[backbyte.length - 2];
			System.arraycopy(backbyte, 0, key, 0, key.length);
			list = new ArrayList<>();
			for (int i = 0; i < key.length; i++) {
				// The 0xFF mask turns negative bytes into 0..255; for example 0x81 becomes 129
				// instead of -127.
				list.add(key[i] & 0xFF);
			}
			return list;
		} else {
			byte[] status = new byte[2];
			System.arraycopy(backbyte, backbyte.length - 2, status, 0, status.length);
			AppletStateException appletStateException = new AppletStateException("sim back is:" + Util.bytes2Hex(status));
			throw appletStateException;
		}

	}

	/**
	 * Same exchange as getAllKeyIndex with another instruction byte, but the data is read as
	 * two-byte entries and only the second byte of each is kept. A reply of 00 03 00 07 90 00
	 * gives [3, 7].
	 */
	public List<Integer> getAllCertIndex() throws BleStateException, AppletStateException {
		List<Integer> list;
		byte[] cmd = new byte[] { (byte) 0x00, (byte) 0x72, (byte) 0x00, (byte) 0x00, (byte) 0x00 };
		if (mValreviaSim == null || ValreviaSim.getConnectionState() != 16) {
			throw new BleStateException("ble sim is disconnected!");
		}
		// send apdu to sim
		byte[] backbyte = mValreviaSim.wirteSync(cmd);
		if (backbyte == null) {
			throw new BleStateException("sim back is null");
		}
		if (Util.is90(backbyte)) {
			byte[] cert = new byte[backbyte.length - 2];
			System.arraycopy(backbyte, 0, cert, 0, cert.length);
			// entries are two bytes each, the index is the second byte
			list = new ArrayList<>();
			// Integer division drops an odd trailing byte; 5 data bytes give 2 entries.
			for (int i = 0; i < cert.length / 2; i++) {
				list.add(cert[i * 2 + 1] & 0xFF);
			}
			return list;
		} else {
			byte[] status = new byte[2];
			System.arraycopy(backbyte, backbyte.length - 2, status, 0, status.length);
			AppletStateException appletStateException = new AppletStateException("sim back is:" + Util.bytes2Hex(status));
			throw appletStateException;
		}
	}

	/**
	 * Sends one data byte (the index, cut to 8 bits) with P1 0x02. deleteFile uses the same
	 * instruction with P1 0x01 or 0x00.
	 */
	public boolean deleteKey(int index) throws AppletStateException, BleStateException {
		byte[] cmd = new byte[] { (byte) 0x80, (byte) 0xE4, (byte) 0x02, (byte) 0x00, (byte) 0x01, (byte) index };
		if (mValreviaSim == null || ValreviaSim.getConnectionState() != 16) {
			throw new BleStateException("ble sim is disconnected!");
		}
		// send apdu to sim
		byte[] backbyte = mValreviaSim.wirteSync(cmd);
		if (backbyte == null) {
			throw new BleStateException("sim back is null");
		}
		if (Util.is90(backbyte)) {
			return true;
		} else {
			byte[] status = new byte[2];
			System.arraycopy(backbyte, backbyte.length - 2, status, 0, status.length);
			AppletStateException appletStateException = new AppletStateException("sim back is:" + Util.bytes2Hex(status));
			throw appletStateException;
		}

	}

	/**
	 * fid must hold at least two bytes, and only the first two are sent. The APDU is built before
	 * the connection check, so a short fid throws an index exception even when the link is down.
	 */
	public boolean deleteFile(byte[] fid, boolean isLocal) throws AppletStateException, BleStateException {
		byte[] cmdhead = new byte[5];
		cmdhead[0] = (byte) 0x80;
		cmdhead[1] = (byte) 0xE4;
		// isLocal picks P1 0x01, otherwise 0x00. No other P1 value is produced here.
		if (isLocal) {
			cmdhead[2] = 0x01;
		} else {
			cmdhead[2] = 0x00;
		}
		cmdhead[3] = 0x00;
		cmdhead[4] = 0x02;

		// 7 bytes = 5 header bytes + 2 file id bytes, matching Lc 0x02 set above.
		byte[] apdu = new byte[5 + 2];
		System.arraycopy(cmdhead, 0, apdu, 0, 5);
		System.arraycopy(fid, 0, apdu, 5, 2);

		if (mValreviaSim == null || ValreviaSim.getConnectionState() != 16) {
			throw new BleStateException("ble sim is disconnected!");
		}
		// send apdu to sim
		byte[] backbyte = mValreviaSim.wirteSync(apdu);
		if (backbyte == null) {
			throw new BleStateException("sim back is null");
		}
		if (Util.is90(backbyte)) {
			return true;
		} else {
			byte[] status = new byte[2];
			System.arraycopy(backbyte, backbyte.length - 2, status, 0, status.length);
			AppletStateException appletStateException = new AppletStateException("sim back is:" + Util.bytes2Hex(status));
			throw appletStateException;
		}
	}

	/**
	 * Sends the PIN bytes as given with Lc = pin length, cut to one byte. It returns true on
	 * acceptance and otherwise always throws, using PinException for the two PIN-related status
	 * forms and AppletStateException for the rest.
	 */
	public boolean verifyPin(byte[] pin) throws BleStateException, PinException, AppletStateException {
		byte[] cmdhead = new byte[5];
		cmdhead[0] = 0x00;
		cmdhead[1] = 0x20;
		cmdhead[2] = 0x00;
		cmdhead[3] = 0x00;
		cmdhead[4] = (byte) pin.length;
		byte[] apdu = new byte[5 + pin.length];
		System.arraycopy(cmdhead, 0, apdu, 0, 5);
		System.arraycopy(pin, 0, apdu, 5, pin.length);

		if (mValreviaSim == null || ValreviaSim.getConnectionState() != 16) {
			throw new BleStateException("ble sim is disconnected!");
		}
		// send apdu to sim
		byte[] backbyte = mValreviaSim.wirteSync(apdu);
		if (backbyte == null) {
			throw new BleStateException("sim back is null");
		}
		if (Util.is90(backbyte)) {
			return true;
		} else {
			int len = backbyte.length;
			// Status 69 83 is mapped to PinException with zero tries left. Among the status words,
			// only this exact pair and the 63xx family produce PinException.
			if (backbyte[len - 2] == 0x69 && backbyte[len - 1] == (byte) 0x83) {
				byte[] status = new byte[2];
				System.arraycopy(backbyte, backbyte.length - 2, status, 0, status.length);
				PinException pinException = new PinException("verifyPin sim back is:" + Util.bytes2Hex(status));
				pinException.setCanTryTimes(0);
				throw pinException;
			} else if (backbyte[len - 2] == 0x63) {
				// For 63xx the low nibble of the second status byte is the count of remaining
				// tries; 63 C2 gives 0xC2 & 0x0F = 2.
				Integer times = (int) (backbyte[len - 1] & 0x0F);
				byte[] status = new byte[2];
				System.arraycopy(backbyte, backbyte.length - 2, status, 0, status.length);
				PinException pinException = new PinException("verifyPin sim back is:" + Util.bytes2Hex(status));
				pinException.setCanTryTimes(times);
				throw pinException;
			} else {
				// Any other status is wrapped with its raw and hex status word for callers to
				// inspect.
				byte[] stateCode = new byte[2];
				System.arraycopy(backbyte,backbyte.length - 2,stateCode,0,2);
				AppletStateException appletStateException =
						new AppletStateException("verifyPin sim back is:" + Util.bytes2Hex(stateCode));
				appletStateException.setStateCode(stateCode);
				appletStateException.setStateCodeHex(Util.bytes2Hex(stateCode));
				throw appletStateException;

			}
		}

	}

	/**
	 * The body is the old PIN, one 0xFF byte, then the new PIN. Status words are mapped exactly as
	 * in verifyPin.
	 */
	public boolean changePin(byte[] oldPin, byte[] newPin)
			throws BleStateException, PinException, AppletStateException {
		// Body length is old + new + 1. A 4-byte old PIN and a 6-byte new PIN give 11 bytes, sent
		// as Lc 0x0B.
		byte[] modifyData = new byte[oldPin.length + newPin.length + 1];
		System.arraycopy(oldPin, 0, modifyData, 0, oldPin.length);
		// The 0xFF byte sits right after the old PIN, at index oldPin.length, and marks where the
		// new PIN begins.
		modifyData[oldPin.length] = (byte) 0xFF;
		System.arraycopy(newPin, 0, modifyData, oldPin.length + 1, newPin.length);

		byte[] cmdhead = new byte[5];
		cmdhead[0] = 0x00;
		cmdhead[1] = 0x2E;
		cmdhead[2] = 0x00;
		cmdhead[3] = 0x00;
		cmdhead[4] = (byte) modifyData.length;
		byte[] apdu = new byte[5 + modifyData.length];
		System.arraycopy(cmdhead, 0, apdu, 0, 5);
		System.arraycopy(modifyData, 0, apdu, 5, modifyData.length);

		if (mValreviaSim == null || ValreviaSim.getConnectionState() != 16) {
			throw new BleStateException("ble sim is disconnected!");
		}
		// send apdu to sim
		byte[] backbyte = mValreviaSim.wirteSync(apdu);
		if (backbyte == null) {
			throw new BleStateException("sim back is null");
		}
		if (Util.is90(backbyte)) {
			return true;
		} else {

			// 69 83 means zero tries left and 63xx carries the try count in its low nibble, as in
			// verifyPin.
			int len = backbyte.length;
			if (backbyte[len - 2] == 0x69 && backbyte[len - 1] == (byte) 0x83) {
				byte[] status = new byte[2];
				System.arraycopy(backbyte, backbyte.length - 2, status, 0, status.length);
				PinException pinException = new PinException("changePin sim back is:" + Util.bytes2Hex(status));
				pinException.setCanTryTimes(0);
				throw pinException;
			} else if (backbyte[len - 2] == 0x63) {
				Integer times = (int) (backbyte[len - 1] & 0x0F);
				byte[] status = new byte[2];
				System.arraycopy(backbyte, backbyte.length - 2, status, 0, status.length);
				PinException pinException = new PinException("changePin sim back is:" + Util.bytes2Hex(status));
				pinException.setCanTryTimes(times);
				throw pinException;
			} else {
				byte[] stateCode = new byte[2];
				System.arraycopy(backbyte,backbyte.length - 2,stateCode,0,2);
				AppletStateException appletStateException =
						new AppletStateException("verifyPin sim back is:" + Util.bytes2Hex(stateCode));
				appletStateException.setStateCode(stateCode);
				appletStateException.setStateCodeHex(Util.bytes2Hex(stateCode));
				throw appletStateException;
			}
		}
	}

	/**
	 * Checks the link, fetches a challenge, TDES-encrypts it under smk to get a session key,
	 * DES-encrypts CMDRELOADPIN_DATA with that key, and sends CMDRELOADPIN followed by all but the
	 * last 4 ciphertext bytes. It returns true on acceptance and throws on any other status.
	 */
	public boolean reloadPin() throws AppletStateException, BleStateException {

		if (mValreviaSim == null || ValreviaSim.getConnectionState() != 16) {
			throw new BleStateException("ble sim is disconnected!");
		}

		// getChallenge throws on failure, so the body below runs whenever control gets past this
		// call.
		boolean status = getChallenge();
		if (status) {
			byte[] rand = Util.hexToBytes(this.rand);
			byte[] smk = Util.hexToBytes(this.smk);
			// The session key depends on both smk and the fresh challenge, so the ciphertext
			// differs on every call.
			byte[] sk = mDesBLLComm.TDES_Encrypt(rand, rand.length, smk, smk.length, 0, null);

			byte[] data = Util.hexToBytes(CMDRELOADPIN_DATA);
			// The plaintext is 8 bytes, converted from the 16 hex characters of CMDRELOADPIN_DATA.
			byte[] data2 = mDesBLLComm.DES_Encrypt(data, data.length, sk, 0, null);
			// Logs the full ciphertext in hex before it is truncated.
			Util.printHexbyte("data2", data2);

			byte[] cmd = Util.hexToBytes(CMDRELOADPIN);
			// Command length = header + ciphertext - 4. With a 5-byte header and 8 cipher bytes
			// that is 9 bytes, of which the first 4 cipher bytes are sent.
			byte[] sendData = new byte[cmd.length + data2.length - 4];
			System.arraycopy(cmd, 0, sendData, 0, cmd.length);
			System.arraycopy(data2, 0, sendData, cmd.length, data2.length - 4);
			byte[] backbyte = mValreviaSim.wirteSync(sendData);

			if (backbyte == null) {
				throw new BleStateException("sim back is null!");
			}
			if (Util.is90(backbyte)) {
				return true;
			} else {
				byte[] stateCode = new byte[2];
				System.arraycopy(backbyte,backbyte.length - 2,stateCode,0,2);
				AppletStateException appletStateException =
						new AppletStateException("verifyPin sim back is:" + Util.bytes2Hex(stateCode));
				appletStateException.setStateCode(stateCode);
				appletStateException.setStateCodeHex(Util.bytes2Hex(stateCode));
				throw appletStateException;
			}
		}
		return false;
	}

	/**
	 * Sends keyData after a fixed header with P1 0xFF, P2 0x02 and Lc 0x20. Lc stays 32 whatever
	 * the array length is, so only a 32-byte keyData matches the length the header declares. It
	 * returns the first reply byte as 0..255.
	 */
	public int importSM2PrivateKey(byte[] keyData) throws AppletStateException, BleStateException {

		byte[] cmdhead = new byte[] { (byte) 0x00, (byte) 0x58, (byte) 0xFF, (byte) 0x02, (byte) 0x20 };

		byte[] cmd = new byte[5 + keyData.length];
		System.arraycopy(cmdhead, 0, cmd, 0, 5);
		System.arraycopy(keyData, 0, cmd, 5, keyData.length);

		if (mValreviaSim == null || ValreviaSim.getConnectionState() != 16) {
			throw new BleStateException("ble sim is disconnected!");
		}
		// send cmd to sim
		byte[] backbyte = mValreviaSim.wirteSync(cmd);
		if (backbyte == null) {
			throw new BleStateException("sim back is null");
		}
		if (Util.is90(backbyte)) {
			// The first byte of the accepted reply is returned unsigned, so a reply starting with
			// 0x85 gives 133.
			return backbyte[0] & 0xFF;
		} else {
			byte[] stateCode = new byte[2];
			System.arraycopy(backbyte,backbyte.length - 2,stateCode,0,2);
			AppletStateException appletStateException =
					new AppletStateException("sim back is:" + Util.bytes2Hex(stateCode));
			appletStateException.setStateCode(stateCode);
			appletStateException.setStateCodeHex(Util.bytes2Hex(stateCode));
			throw appletStateException;
		}
	}

	/**
	 * Like importSM2PrivateKey, but the caller chooses P1 through index, P2 is 0x03 and Lc is
	 * fixed at 0x40 (64) no matter how long keyData is.
	 */
	public int importSM2PublicKey(byte[] keyData, byte index) throws AppletStateException, BleStateException {

		byte[] cmdhead = new byte[] { (byte) 0x00, (byte) 0x58, index, (byte) 0x03, (byte) 0x40 };

		byte[] cmd = new byte[5 + keyData.length];
		System.arraycopy(cmdhead, 0, cmd, 0, 5);
		System.arraycopy(keyData, 0, cmd, 5, keyData.length);

		if (mValreviaSim == null || ValreviaSim.getConnectionState() != 16) {
			throw new BleStateException("ble sim is disconnected!");
		}
		// send cmd to sim
		byte[] backbyte = mValreviaSim.wirteSync(cmd);
		if (backbyte == null) {
			throw new BleStateException("sim back is null");
		}
		if (Util.is90(backbyte)) {
			return backbyte[0] & 0xFF;
		} else {
			byte[] stateCode = new byte[2];
			System.arraycopy(backbyte,backbyte.length - 2,stateCode,0,2);
			AppletStateException appletStateException =
					new AppletStateException("sim back is:" + Util.bytes2Hex(stateCode));
			appletStateException.setStateCode(stateCode);
			appletStateException.setStateCodeHex(Util.bytes2Hex(stateCode));
			throw appletStateException;
		}
	}

	/**
	 * Splits the first 256 bytes of keyData into two commands: 251 bytes with P2 0x10, then 5
	 * bytes with P2 0x30. keyData shorter than 256 bytes throws during the split, and bytes beyond
	 * 256 are never sent. It returns the first byte of the second reply.
	 */
	public int importRsa1024PrivateKey(byte[] keyData) throws AppletStateException, BleStateException {

		// 251 + 5 = 256. 251 is 0xFB, which matches the Lc of the first header.
		byte[] data1 = new byte[251];
		byte[] data2 = new byte[5];
		System.arraycopy(keyData, 0, data1, 0, 251);
		System.arraycopy(keyData, 251, data2, 0, 5);

		// P1 is 0xFF for both parts, and only P2 and Lc change between them.
		byte[] cmdhead = new byte[] { (byte) 0x00, (byte) 0x58, (byte) 0xFF, (byte) 0x10, (byte) 0xFB };

		byte[] cmd = new byte[5 + data1.length];
		System.arraycopy(cmdhead, 0, cmd, 0, 5);
		System.arraycopy(data1, 0, cmd, 5, data1.length);

		if (mValreviaSim == null || ValreviaSim.getConnectionState() != 16) {
			throw new BleStateException("ble sim is disconnected!");
		}
		// send cmd to sim
		byte[] backbyte = mValreviaSim.wirteSync(cmd);
		if (backbyte == null) {
			throw new BleStateException("sim back is null");
		}
		// An accepted first part falls through to send the second part. Any other status stops
		// here, so the second part is never sent.
		if (Util.is90(backbyte)) {

		} else {
			byte[] stateCode = new byte[2];
			System.arraycopy(backbyte,backbyte.length - 2,stateCode,0,2);
			AppletStateException appletStateException =
					new AppletStateException("importRsa1024PrivateKey sim back is:" + Util.bytes2Hex(stateCode));
			throw appletStateException;
		}

		// Second part: Lc 0x05 for the remaining five bytes.
		byte[] cmdhead2 = new byte[] { (byte) 0x00, (byte) 0x58, (byte) 0xFF, (byte) 0x30, (byte) 0x05 };
		byte[] cmd2 = new byte[5 + data2.length];
		System.arraycopy(cmdhead2, 0, cmd2, 0, 5);
		System.arraycopy(data2, 0, cmd2, 5, data2.length);

		byte[] backbyte2 = mValreviaSim.wirteSync(cmd2);
		if (backbyte2 == null) {
			throw new BleStateException("importRsa1024PrivateKey sim back is null");
		}

		if (Util.is90(backbyte2)) {
			// The result comes from the second reply only; the first reply's data is ignored.
			return backbyte2[0] & 0xFF;
		} else {
			byte[] stateCode = new byte[2];
			System.arraycopy(backbyte2,backbyte2.length - 2,stateCode,0,2);
			AppletStateException appletStateException =
					new AppletStateException("importRsa1024PrivateKey sim back is:" + Util.bytes2Hex(stateCode));
			throw appletStateException;
		}
	}

	/**
	 * P1 is the caller's index, P2 is 0x01 and Lc is n.length cut to one byte, so a 128-byte
	 * modulus is sent with Lc 0x80. It returns the first accepted reply byte unsigned.
	 */
	public int importRsa1024PublicKey(byte[] n, byte index) throws AppletStateException, BleStateException {

		// A modulus of 256 bytes would be sent with Lc 0x00, because the cast keeps only the low 8
		// bits.
		byte[] cmdhead = new byte[] { (byte) 0x00, (byte) 0x58, index, (byte) 0x01, (byte) n.length };

		byte[] cmd = new byte[5 + n.length];
		System.arraycopy(cmdhead, 0, cmd, 0, 5);
		System.arraycopy(n, 0, cmd, 5, n.length);

		if (mValreviaSim == null || ValreviaSim.getConnectionState() != 16) {
			throw new BleStateException("ble sim is disconnected!");
		}
		// send cmd to sim
		byte[] backbyte = mValreviaSim.wirteSync(cmd);
		if (backbyte == null) {
			throw new BleStateException("importRsa1024PublicKey sim back is null");
		}
		if (Util.is90(backbyte)) {
			return backbyte[0] & 0xFF;
		} else {
			byte[] stateCode = new byte[2];
			System.arraycopy(backbyte,backbyte.length - 2,stateCode,0,2);
			AppletStateException appletStateException =
					new AppletStateException("importRsa1024PublicKey sim back is:" + Util.bytes2Hex(stateCode));
			throw appletStateException;
		}
	}
	
	/**
	 * Same command as importRsa1024PublicKey with P1 fixed at 0xFF instead of a caller index.
	 */
	public int importRsa1024PublicKeyWithoutPrivateKey(byte[] n)throws AppletStateException, BleStateException{
		byte[] cmdhead = new byte[] { (byte) 0x00, (byte) 0x58, (byte)0xFF, (byte) 0x01, (byte) n.length };

		byte[] cmd = new byte[5 + n.length];
		System.arraycopy(cmdhead, 0, cmd, 0, 5);
		System.arraycopy(n, 0, cmd, 5, n.length);

		if (mValreviaSim == null || ValreviaSim.getConnectionState() != 16) {
			throw new BleStateException("ble sim is disconnected!");
		}
		byte[] backbyte = mValreviaSim.wirteSync(cmd);
		if (backbyte == null) {
			throw new BleStateException("importRsa1024PublicKey sim back is null");
		}
		if (Util.is90(backbyte)) {
			return backbyte[0] & 0xFF;
		} else {
			byte[] stateCode = new byte[2];
			System.arraycopy(backbyte,backbyte.length - 2,stateCode,0,2);
			AppletStateException appletStateException =
					new AppletStateException("importRsa1024PublicKey sim back is:" + Util.bytes2Hex(stateCode));
			throw appletStateException;
		}
		
	}

	/**
	 * Reads the public key at index and parses it according to the reply header. Byte 0 must be
	 * C0; bytes 3 and 4 then select the parser: C1 81 for getRsa1024Key, C1 82 for getRsa2048Key,
	 * C3 40 for getSM2Key. The map always has ret = 0 on success, and it holds only ret when no
	 * header pattern matches.
	 */
	public Map<String, Object> exportPublicKey(byte index) throws AppletStateException, BleStateException {

		byte[] cmd = new byte[] { (byte) 0x00, (byte) 0x59, index, (byte) 0x00, (byte) 0x00 };
		Map<String, Object> map = new HashMap<>();
		if (mValreviaSim == null || ValreviaSim.getConnectionState() != 16) {
			throw new BleStateException("ble sim is disconnected!");
		}
		// send cmd to sim
		byte[] backbyte = mValreviaSim.wirteSync(cmd);
		if (backbyte == null) {
			throw new BleStateException("sim back is null");
		}
		// Reply length, used to reach the two status bytes at its end.
		int state = backbyte.length;
		// 61xx: more response data is available, fetch it with GET RESPONSE
		if (backbyte[state - 2] == 0x61) {

			// GET RESPONSE asks for the byte count named in the second status byte; for example 61
			// 10 asks for 16 more bytes.
			byte[] cmdhead1 = new byte[] { (byte) 0x00, (byte) 0xC0, (byte) 0x00, (byte) 0x00,
					backbyte[state - 1] };
			byte[] recmd1 = cmdhead1;

			byte[] backbyte1 = mValreviaSim.wirteSync(recmd1);

			if (backbyte1 == null) {
				throw new BleStateException("sim back is null");
			}

			if (Util.is90(backbyte1)) {

				// Joined buffer = both replies minus two status bytes each. Replies of 250 and 20
				// bytes give 266 bytes to parse.
				byte[] back = new byte[backbyte.length + backbyte1.length - 4];

				System.arraycopy(backbyte, 0, back, 0, backbyte.length - 2);
				System.arraycopy(backbyte1, 0, back, backbyte.length - 2, backbyte1.length - 2);
				map.put("ret", 0);
				// The header tests read the first reply, which carries the key type tags; the
				// parsers read the joined buffer.
				if (backbyte[0] == (byte) 0xC0 && backbyte[3] == (byte) 0xC1 && backbyte[4] == (byte) 0x81) {
					Map<String, Object> stringObjectMap = getRsa1024Key(back);
					map.put("index",stringObjectMap.get("index"));
					map.put("n",stringObjectMap.get("n"));
					map.put("e",stringObjectMap.get("e"));
					map.put("keyType",stringObjectMap.get("keyType"));
				}
				if(backbyte[0] == (byte) 0xC0 && backbyte[3] == (byte) 0xC1 && backbyte[4] == (byte) 0x82){
					Map<String, Object> stringObjectMap = getRsa2048Key(back);
					map.put("index",stringObjectMap.get("index"));
					map.put("n",stringObjectMap.get("n"));
					map.put("e",stringObjectMap.get("e"));
					map.put("keyType",stringObjectMap.get("keyType"));
				}


				if(backbyte[0] == (byte) 0xC0 && backbyte[3] == (byte) 0xC3 && backbyte[4]==(byte)0x40){
					Map<String, Object> stringObjectMap = getSM2Key(back);
					map.put("index",stringObjectMap.get("index"));
					map.put("publicKey",stringObjectMap.get("publicKey"));
					map.put("keyType",stringObjectMap.get("keyType"));
				}
				// If the GET RESPONSE reply is not accepted, control falls through to the
				// single-reply handling below, which judges the first reply's own status.
				return map;

			}
		}

		// Single-reply path: the same three header patterns are tested against the unjoined reply.
		if (Util.is90(backbyte)) {
			map.put("ret", 0);
			if (backbyte[0] == (byte) 0xC0 && backbyte[3] == (byte) 0xC1 && backbyte[4] == (byte) 0x81) {
				Map<String, Object> stringObjectMap = getRsa1024Key(backbyte);
				map.put("index",stringObjectMap.get("index"));
				map.put("n",stringObjectMap.get("n"));
				map.put("e",stringObjectMap.get("e"));
				map.put("keyType",stringObjectMap.get("keyType"));
			}
			if (backbyte[0] == (byte) 0xC0 && backbyte[3] == (byte) 0xC1 && backbyte[4] == (byte) 0x82) {
				Map<String, Object> stringObjectMap = getRsa2048Key(backbyte);
				map.put("index",stringObjectMap.get("index"));
				map.put("n",stringObjectMap.get("n"));
				map.put("e",stringObjectMap.get("e"));
				map.put("keyType",stringObjectMap.get("keyType"));


			}
			if (backbyte[0] == (byte) 0xC0 && backbyte[3] == (byte) 0xC3 && backbyte[4] == (byte) 0x40) {
				Map<String, Object> stringObjectMap = getSM2Key(backbyte);
				map.put("index",stringObjectMap.get("index"));
				map.put("publicKey",stringObjectMap.get("publicKey"));
				map.put("keyType",stringObjectMap.get("keyType"));
			}
		} else {
			byte[] stateCode = new byte[2];
			System.arraycopy(backbyte,backbyte.length - 2,stateCode,0,2);
			AppletStateException appletStateException =
					new AppletStateException("sim back is:" + Util.bytes2Hex(stateCode));
			throw appletStateException;

		}
		return map;
	}

	/**
	 * P1 0x00 and P2 0x00 select this generation; generateRsa2048Key uses P1 0x02, and
	 * generateSM2Key uses P2 0x01. There is no GET RESPONSE handling here, so the parser sees only
	 * this one reply.
	 */
	public Map<String, Object> generateRsa1024Key() throws AppletStateException, BleStateException {

		byte[] cmd = new byte[] { (byte) 0x00, (byte) 0x40, (byte) 0x00, (byte) 0x00, (byte) 0x00 };
		Map<String, Object> map = new HashMap<>();
		if (mValreviaSim == null || ValreviaSim.getConnectionState() != 16) {
			throw new BleStateException("ble sim is disconnected!");
		}
		// send cmd to sim
		byte[] backbyte = mValreviaSim.wirteSync(cmd);
		if (backbyte == null) {
			throw new BleStateException("sim back is null");
		}
		if (Util.is90(backbyte)) {
			Map<String, Object> stringObjectMap = getRsa1024Key(backbyte);
			map.put("ret",0);
			map.put("index",stringObjectMap.get("index"));
			map.put("n",stringObjectMap.get("n"));
			map.put("e",stringObjectMap.get("e"));
			map.put("keyType",stringObjectMap.get("keyType"));

		} else {
			byte[] stateCode = new byte[2];
			System.arraycopy(backbyte,backbyte.length - 2,stateCode,0,2);
			AppletStateException appletStateException =
					new AppletStateException("sim back is:" + Util.bytes2Hex(stateCode));
			throw appletStateException;
		}
		return map;
	}

	/**
	 * Walks tagged fields and advances the offset only past the tags it finds. Trace for a
	 * complete reply: C0 at 0 gives index = data[2] and offset 3; C1 at 3 puts the 128 modulus
	 * bytes at 6..133 and moves to 134; C2 at 134 puts the 4 exponent bytes at 136..139. At least
	 * 140 bytes are needed, or a copy throws. keyType is 0.
	 */
	private Map<String, Object> getRsa1024Key(byte[] data) {
		Map<String, Object> map = new HashMap<>();
		int i = 0;
		// The index is read from byte 2, skipping the tag and the byte that follows it.
		if (data[i] == (byte) 0xC0) {
			int index = data[2] & 0xFF;
			map.put("index", index);
			i += 3;
		}

		// The modulus starts 3 bytes after the C1 tag, which leaves room for the tag and two
		// further header bytes.
		if (data[i] == (byte) 0xC1) {
			byte[] n = new byte[128];
			System.arraycopy(data, i + 3, n, 0, n.length);
			map.put("n", Util.bytes2Hex(n));
			i += (3 + n.length);
		}

		// The exponent starts 2 bytes after the C2 tag and is always taken as exactly 4 bytes.
		if (data[i] == (byte) 0xC2) {
			byte[] e = new byte[4];
			System.arraycopy(data, i + 2, e, 0, e.length);
			map.put("e", Util.bytes2Hex(e));
		}
		// keyType codes used by the three parsers: 0 for this one, 1 for getRsa2048Key, 2 for
		// getSM2Key.
		map.put("keyType",0);
		return map;
	}

	/**
	 * Requests generation with P1 0x02. A 61xx reply is joined with one GET RESPONSE before
	 * getRsa2048Key parses it; if that second reply is not accepted, the first reply's status
	 * decides below.
	 */
	public Map<String, Object> generateRsa2048Key() throws AppletStateException, BleStateException {

		byte[] cmd = new byte[] { (byte) 0x00, (byte) 0x40, (byte) 0x02, (byte) 0x00, (byte) 0x00 };
		Map<String, Object> map = new HashMap<>();
		if (mValreviaSim == null || ValreviaSim.getConnectionState() != 16) {
			throw new BleStateException("ble sim is disconnected!");
		}
		// send cmd to sim
		byte[] backbyte = mValreviaSim.wirteSync(cmd);
		if (backbyte == null) {
			throw new BleStateException("sim back is null");
		}
		int state = backbyte.length;
		// 61xx: more response data is available, fetch it with GET RESPONSE
		if (backbyte[state - 2] == 0x61) {

			byte[] cmdhead1 = new byte[] { (byte) 0x00, (byte) 0xC0, (byte) 0x00, (byte) 0x00,
					backbyte[state - 1] };
			byte[] recmd1 = cmdhead1;

			byte[] backbyte1 = mValreviaSim.wirteSync(recmd1);

			if (Util.is90(backbyte1)) {

				byte[] back = new byte[backbyte.length + backbyte1.length - 4];

				System.arraycopy(backbyte, 0, back, 0, backbyte.length - 2);
				System.arraycopy(backbyte1, 0, back, backbyte.length - 2, backbyte1.length - 2);
				Map<String, Object> stringObjectMap = getRsa2048Key(back);
				map.put("ret",0);
				map.put("index",stringObjectMap.get("index"));
				map.put("n",stringObjectMap.get("n"));
				map.put("e",stringObjectMap.get("e"));
				map.put("keyType",stringObjectMap.get("keyType"));

				return map;
			}
		}
		if (Util.is90(backbyte)) {
			Map<String, Object> stringObjectMap = getRsa2048Key(backbyte);
			map.put("ret",0);
			map.put("index",stringObjectMap.get("index"));
			map.put("n",stringObjectMap.get("n"));
			map.put("e",stringObjectMap.get("e"));
			map.put("keyType",stringObjectMap.get("keyType"));

		} else {
			byte[] stateCode = new byte[2];
			System.arraycopy(backbyte,backbyte.length - 2,stateCode,0,2);
			AppletStateException appletStateException =
					new AppletStateException("sim back is:" + Util.bytes2Hex(stateCode));
			throw appletStateException;
		}
		return map;
	}

	/**
	 * Like getRsa1024Key, but the modulus header after C1 is 4 bytes long and the modulus is 256
	 * bytes. Trace: index at 2, offset 3; modulus at 7..262, offset 3 + 4 + 256 = 263; C2 at 263
	 * puts the exponent at 265..268. At least 269 bytes are needed. keyType is 1.
	 */
	private Map<String, Object> getRsa2048Key(byte[] data) {
		Map<String, Object> map = new HashMap<>();
		int i = 0;
		if (data[i] == (byte) 0xC0) {
			int index = data[2] & 0xFF;
			map.put("index", index);
			i += 3;
		}

		// Skips 4 bytes here against 3 in the 1024-bit parser, because the length field after C1
		// is one byte longer.
		if (data[i] == (byte) 0xC1) {
			byte[] n = new byte[256];
			System.arraycopy(data, i + 4, n, 0, n.length);
			map.put("n", Util.bytes2Hex(n));
			i += (4 + n.length);
		}

		// The exponent layout is the same as in getRsa1024Key: 4 bytes starting 2 past the tag.
		if (data[i] == (byte) 0xC2) {
			byte[] e = new byte[4];
			System.arraycopy(data, i + 2, e, 0, e.length);
			map.put("e", Util.bytes2Hex(e));
		}
		map.put("keyType",1);

		return map;
	}

	/**
	 * Generates an SM2 pair and returns ret, index, the public key hex and keyType from getSM2Key.
	 * A 61xx reply is not continued here, so it is handled as a failure status.
	 */
	public Map<String, Object> generateSM2Key() throws AppletStateException, BleStateException {
		byte[] cmd = new byte[] { (byte) 0x00, (byte) 0x40, (byte) 0x00, (byte) 0x01, (byte) 0x00 };
		Map<String, Object> map = new HashMap<>();
		if (mValreviaSim == null || ValreviaSim.getConnectionState() != 16) {
			throw new BleStateException("ble sim is disconnected!");
		}
		// send cmd to sim
		byte[] backbyte = mValreviaSim.wirteSync(cmd);
		if (backbyte == null) {
			throw new BleStateException("sim back is null");
		}
		if (Util.is90(backbyte)) {

			Map<String, Object> stringObjectMap = getSM2Key(backbyte);
			map.put("ret",0);
			map.put("index",stringObjectMap.get("index"));
			map.put("publicKey",stringObjectMap.get("publicKey"));
			map.put("keyType",stringObjectMap.get("keyType"));
		} else {
			byte[] stateCode = new byte[2];
			System.arraycopy(backbyte,backbyte.length - 2,stateCode,0,2);
			AppletStateException appletStateException =
					new AppletStateException("sim back is:" + Util.bytes2Hex(stateCode));
			throw appletStateException;
		}
		return map;
	}

	/**
	 * Reads C0 with the index at byte 2, then C3 at offset 3 with 64 public key bytes at 5..68. At
	 * least 69 bytes are needed. keyType is 2.
	 */
	private Map<String, Object> getSM2Key(byte[] data) {
		Map<String, Object> map = new HashMap<>();
		int i = 0;
		if (data[i] == (byte) 0xC0) {
			int index = data[2] & 0xFF;
			map.put("index", index);
			i += 3;
		}

		// The key data starts 2 bytes after the C3 tag and is taken as a fixed 64 bytes.
		if (data[i] == (byte) 0xC3) {
			byte[] publicKey = new byte[64];
			System.arraycopy(data, i + 2, publicKey, 0, publicKey.length);
			map.put("publicKey", Util.bytes2Hex(publicKey));
		}
		map.put("keyType",2);
		return map;
	}

	/**
	 * Builds a fixed 13-byte command: a 5-byte header with Lc 8, then 8 body bytes. Body bytes 0-1
	 * are the file id, bytes 2-4 keep the template values, bytes 5-6 hold the size, and byte 7 is
	 * the second file id byte.
	 */
	public boolean createFile(byte[] fid, int fileSize) throws AppletStateException, BleStateException {
		byte[] cmdhead = new byte[] { (byte) 0x80, (byte) 0xE0, (byte) 0x00, (byte) 0x00, (byte) 0x08 };
		byte[] data = new byte[] { (byte) 0xCA, (byte) 0x01, (byte) 0x02, (byte) 0x00, (byte) 0x01, (byte) 0x00,
				(byte) 0x00, (byte) 0xFF };
		// The first two template bytes are overwritten by the file id, so only positions 2-4 of
		// the literal reach the card unchanged.
		System.arraycopy(fid, 0, data, 0, 2);
		// The size is encoded by Util.get2Byteslength(int) and copied as two bytes into body
		// positions 5-6.
		byte[] length = Util.get2Byteslength(fileSize);
		System.arraycopy(length, 0, data, 5, 2);
		// The template's trailing 0xFF is replaced by the file id's low-order byte.
		data[7] = fid[1];
		byte[] cmd = new byte[13];
		System.arraycopy(cmdhead, 0, cmd, 0, 5);
		System.arraycopy(data, 0, cmd, 5, 8);
		if (mValreviaSim == null || ValreviaSim.getConnectionState() != 16) {
			throw new BleStateException("ble sim is disconnected!");
		}
		// send cmd to sim
		byte[] backbyte = mValreviaSim.wirteSync(cmd);
		if (backbyte == null) {
			throw new BleStateException("sim back is null");
		}
		if (Util.is90(backbyte)) {
			return true;
		} else {
			byte[] stateCode = new byte[2];
			System.arraycopy(backbyte,backbyte.length - 2,stateCode,0,2);
			AppletStateException appletStateException =
					new AppletStateException("createFile, sim back is:" + Util.bytes2Hex(stateCode));
			throw appletStateException;
		}

	}

	/**
	 * Selects a file by its 2-byte id. On acceptance it returns ret = 0 and fileLength, decoded
	 * from reply bytes 5-6 by the byte-array overload of Util.get2Byteslength. The reply therefore
	 * needs at least 7 data bytes before the status word.
	 */
	public Map<String, Object> selectFile(byte[] fid) throws AppletStateException, BleStateException {

		byte[] cmdhead = new byte[] { (byte) 0x00, (byte) 0xA4, (byte) 0x00, (byte) 0x00, (byte) 0x02 };
		byte[] xzfc = new byte[cmdhead.length + 2];
		System.arraycopy(cmdhead, 0, xzfc, 0, cmdhead.length);
		System.arraycopy(fid, 0, xzfc, cmdhead.length, 2);
		Map<String, Object> map = new HashMap<>();
		if (mValreviaSim == null || ValreviaSim.getConnectionState() != 16) {
			throw new BleStateException("ble sim is disconnected!");
		}
		// send xzfc to sim
		byte[] backbyte = mValreviaSim.wirteSync(xzfc);
		if (backbyte == null) {
			throw new BleStateException("sim back is null");
		}
		if (Util.is90(backbyte)) {
			byte[] length = new byte[2];
			// The file length is taken from fixed offsets 5 and 6 of the reply, not searched for
			// by tag.
			System.arraycopy(backbyte, 5, length, 0, 2);
			map.put("ret", 0);
			map.put("fileLength", Util.get2Byteslength(length));
		} else {
			byte[] stateCode = new byte[2];
			System.arraycopy(backbyte,backbyte.length - 2,stateCode,0,2);
			AppletStateException appletStateException =
					new AppletStateException("selectFile, sim back is:" + Util.bytes2Hex(stateCode));
			throw appletStateException;
		}
		return map;
	}

	/**
	 * Layout: 00 B2, two offset bytes, Lc = data length (cut to one byte), then the data. For 3
	 * data bytes the command is 8 bytes with Lc at index 4. It returns true on acceptance and
	 * throws otherwise.
	 */
	public boolean updateBinary(byte[] data, int offset) throws AppletStateException, BleStateException {
		byte[] cmdhead = new byte[] { (byte) 0x00, (byte) 0xB2 };
		byte[] head = new byte[2];
		// The offset becomes the P1/P2 pair, so the two-byte result fills indexes 2 and 3.
		head = Util.get2Byteslength(offset);
		
		byte[] data2 = new byte[5 + data.length];

		System.arraycopy(cmdhead, 0, data2, 0, cmdhead.length);
		System.arraycopy(head, 0, data2, cmdhead.length, head.length);
		// data2.length - data.length - 1 is always 4, the Lc slot after the 4 header bytes.
		data2[data2.length - data.length - 1] = (byte) data.length;
		System.arraycopy(data, 0, data2, data2.length - data.length, data.length);
		if (mValreviaSim == null || ValreviaSim.getConnectionState() != 16) {
			throw new BleStateException("ble sim is disconnected!");
		}
		// send data2 to sim
		byte[] backbyte = mValreviaSim.wirteSync(data2);
		if (backbyte == null) {
			throw new BleStateException("sim back is null");
		}
		if (Util.is90(backbyte)) {
			return true;
		} else {
			byte[] stateCode = new byte[2];
			System.arraycopy(backbyte,backbyte.length - 2,stateCode,0,2);
			AppletStateException appletStateException =
					new AppletStateException("updateBinary, sim back is:" + Util.bytes2Hex(stateCode));
			throw appletStateException;
		}

	}

	/**
	 * Layout: 00 B0, two offset bytes, then one byte from data as the expected length. data is cut
	 * to 8 bits, so 256 is sent as 0. The reply bytes before the status word are returned as a
	 * byte array under "output".
	 */
	public Map<String, Object> readBinary(int offset, int data) throws AppletStateException, BleStateException {
		byte[] cmdhead = new byte[] { (byte) 0x00, (byte) 0xB0 };
		byte[] head = Util.get2Byteslength(offset);
		byte[] xzfc = new byte[cmdhead.length + head.length + 1];
		System.arraycopy(cmdhead, 0, xzfc, 0, cmdhead.length);
		System.arraycopy(head, 0, xzfc, cmdhead.length, head.length);
		// Le sits in the last slot of the 5-byte command; no body follows.
		xzfc[xzfc.length - 1] = (byte) data;
		Map<String, Object> map = new HashMap<>();

		if (mValreviaSim == null || ValreviaSim.getConnectionState() != 16) {
			throw new BleStateException("ble sim is disconnected!");
		}
		// send xzfc to sim
		byte[] backbyte = mValreviaSim.wirteSync(xzfc);
		if (backbyte == null) {
			throw new BleStateException("sim back is null");
		}
		if (Util.is90(backbyte)) {

			byte[] newdata = new byte[backbyte.length - 2];
			System.arraycopy(backbyte, 0, newdata, 0, newdata.length);
			map.put("ret", 0);
			map.put("output", newdata);
		} else {
			byte[] stateCode = new byte[2];
			System.arraycopy(backbyte,backbyte.length - 2,stateCode,0,2);
			AppletStateException appletStateException =
					new AppletStateException("readBinary, sim back is:" + Util.bytes2Hex(stateCode));
			throw appletStateException;
		}
		return map;
	}

	/**
	 * Streams input in 255-byte commands, with P2 marking the chunk. P2 is 0x01 on every full
	 * chunk except the final command, which gets 0x00, and the final reply's data is the
	 * signature. For 600 bytes: two 255-byte commands with P2 01, then 90 bytes with P2 00. For
	 * 510 bytes, the second full chunk is last. Empty input throws BleStateException.
	 */
	public byte[] signData(byte index, byte[] input) throws AppletStateException, BleStateException {
		byte[] cmdhead = new byte[] { (byte) 0x00, (byte) 0x5A, index, (byte) 0x01, (byte) 0x00 };
		if (mValreviaSim == null || ValreviaSim.getConnectionState() != 16) {
			throw new BleStateException("ble sim is disconnected!");
		}
		// Chunk size: one byte of Lc can describe at most 255 bytes.
		int m = 255;
		int dataLen = input.length;
		int times = dataLen / m;
		int remainder = dataLen % m;
		int current = 0;
		byte[] backbyte;
		for (int i = 0; i < times; i++) {
			// For an exact multiple of 255, the last full chunk is the final command, so P2 is
			// cleared to 0x00 before it is sent.
			if (i == times - 1 && remainder == 0) {
				cmdhead[3] = 0x00;
			}
			byte[] data = new byte[260];
			cmdhead[4] = (byte) 0xFF;
			System.arraycopy(cmdhead, 0, data, 0, 5);
			System.arraycopy(input, current, data, 5, 255);
			backbyte = mValreviaSim.wirteSync(data);
			// current moves to the start of the next chunk: 255 after the first, 510 after the
			// second.
			current = 255 + i * m;
			if (Util.is90(backbyte)) {

				if (i == times - 1 && remainder == 0) {
					int signlength = backbyte.length - 2;
					byte[] signdata = new byte[signlength];
					System.arraycopy(backbyte, 0, signdata, 0, signdata.length);
					return signdata;
				}

			} else {
				if(backbyte == null){
					throw new BleStateException("sim back is null");
				}else {
					byte[] stateCode = new byte[2];
					System.arraycopy(backbyte, backbyte.length - 2, stateCode, 0, 2);
					AppletStateException appletStateException =
							new AppletStateException("signData, sim back is:" + Util.bytes2Hex(stateCode));
					throw appletStateException;
				}
			}
		}
		// A zero remainder here means the loop never ran, so input was empty; an exact multiple
		// would have returned inside the loop.
		if (remainder == 0) {
			throw new BleStateException("signData have no this type!");
		}
		// The tail command carries the remaining bytes, with Lc = remainder and P2 0x00.
		byte[] data = new byte[remainder + 5];
		cmdhead[3] = 0x00;
		cmdhead[4] = (byte) remainder;
		System.arraycopy(cmdhead, 0, data, 0, 5);
		System.arraycopy(input, current, data, 5, remainder);
		// send data to sim
		backbyte = mValreviaSim.wirteSync(data);
		if (backbyte == null) {
			throw new BleStateException("sim back is null");
		}
		if (Util.is90(backbyte)) {
			int signLength = backbyte.length - 2;
			byte[] result = new byte[signLength];
			System.arraycopy(backbyte, 0, result, 0, result.length);
			return result;
		} else {
			byte[] stateCode = new byte[2];
			System.arraycopy(backbyte,backbyte.length - 2,stateCode,0,2);
			AppletStateException appletStateException =
					new AppletStateException("signData, sim back is:" + Util.bytes2Hex(stateCode));
			throw appletStateException;
		}
	}

	/**
	 * Loads data via inputAllVerifyData, then sends the signature with instruction 5B. The first
	 * byte of the final accepted reply decides the result: 1 gives true, 0 gives false, any other
	 * value throws AppletStateException.
	 */
	public boolean verifyData(byte index, byte[] data, byte[] Signdata)
			throws AppletStateException, BleStateException {
		byte[] cmdhead = new byte[] { (byte) 0x00, (byte) 0x5B, index, (byte) 0x00, (byte) 0x00 };
		// The data must be fully loaded before any signature command; a rejected chunk throws from
		// here and stops the method.
		inputAllVerifyData(index, data);
		// Signatures of up to 255 bytes go out as a single command with P2 0x00.
		if (Signdata.length <= 255) {

			byte[] cmd = new byte[Signdata.length + 5];
			cmdhead[4] = (byte) Signdata.length;
			System.arraycopy(cmdhead, 0, cmd, 0, 5);
			System.arraycopy(Signdata, 0, cmd, 5, Signdata.length);
			byte[] backbyte = mValreviaSim.wirteSync(cmd);
			if (backbyte == null) {
				throw new BleStateException("sim back is null");
			}
			if (Util.is90(backbyte)) {
				// The verdict is read unsigned from the first reply byte, ahead of the status
				// word.
				int result = backbyte[0] & 0xFF;
				if (result == 0) {
					return false;
				} else if (result == 1) {
					return true;
				}
			}
			// Reached when the status is rejected, or when the verdict byte is neither 0 nor 1;
			// the exception then carries the reply's last two bytes.
			byte[] stateCode = new byte[2];
			System.arraycopy(backbyte,backbyte.length - 2,stateCode,0,2);
			AppletStateException appletStateException =
					new AppletStateException("verifyData, sim back is:" + Util.bytes2Hex(stateCode));
			throw appletStateException;
		} else {
			// Long signatures are chunked with P2 0x01 first, 0x02 in the middle and 0x03 last.
			// For 512 bytes: 255 with P2 01, 255 with P2 02, then 2 with P2 03. For 510 bytes: 01,
			// then 03 on the second chunk.
			int m = 255;
			int avlength = 255;
			int dataLen = Signdata.length;
			int times = dataLen / m;
			int remainder = dataLen % m;
			int current = 0;

			for (int i = 0; i < times; i++) {
				// The i == 0 branch is tested first. Length is over 255 here, so when the
				// remainder is 0 there are at least two chunks and the 0x03 case can still be
				// reached.
				if (i == 0) {
					cmdhead[3] = 0x01;
				} else if (i >= times - 1 && remainder == 0) {
					cmdhead[3] = 0x03;
				} else {
					cmdhead[3] = 0x02;
				}

				cmdhead[4] = (byte) avlength;

				byte[] data1 = new byte[avlength + 5];
				System.arraycopy(cmdhead, 0, data1, 0, 5);
				System.arraycopy(Signdata, current, data1, 5, avlength);
				// current advances by 255 per chunk, to the start of the next unsent byte.
				current = m + i * m;

				byte[] backbyte1 = mValreviaSim.wirteSync(data1);
				if (Util.is90(backbyte1)) {

					if (i == times - 1 && remainder == 0) {
						int result = backbyte1[0] & 0xFF;
						if (result == 0) {
							return false;
						} else if (result == 1) {
							return true;
						}
					}
				} else {
					if(backbyte1 == null){
						throw new BleStateException("sim back is null");
					}else {
						byte[] stateCode = new byte[2];
						System.arraycopy(backbyte1, backbyte1.length - 2, stateCode, 0, 2);
						AppletStateException appletStateException =
								new AppletStateException("verifyData, sim back is:" + Util.bytes2Hex(stateCode));
						throw appletStateException;
					}
				}
			}
			// Cannot be true for lengths over 255 once the loop has finished without returning,
			// because an exact multiple returns on its last chunk.
			if (remainder == 0) {

				throw new BleStateException("signData have no this type!");
			}
			// The tail always ends the sequence with P2 0x03 and Lc = remainder.
			cmdhead[3] = 0x03;
			cmdhead[4] = (byte) remainder;
			byte[] data2 = new byte[remainder + 5];
			System.arraycopy(cmdhead, 0, data2, 0, 5);
			System.arraycopy(Signdata, current, data2, 5, remainder);
			// send data2 to sim
			byte[] backbyte2 = mValreviaSim.wirteSync(data2);
			if (backbyte2 == null) {
				throw new BleStateException("sim back is null");
			}

			if (Util.is90(backbyte2)) {
				int result = backbyte2[0] & 0xFF;
				if (result == 0) {
					return false;
				} else if (result == 1) {
					return true;
				}
			}
			byte[] stateCode = new byte[2];
			System.arraycopy(backbyte2,backbyte2.length - 2,stateCode,0,2);
			AppletStateException appletStateException =
					new AppletStateException("sim back is:" + Util.bytes2Hex(stateCode));
			throw appletStateException;
		}
	}

	/**
	 * Sends data to the card with inputVerifyData in chunks of at most 255 bytes: 600 bytes go out
	 * as 255, 255 and 90. Empty data sends nothing. The first rejected chunk throws and leaves the
	 * rest unsent.
	 */
	public void inputAllVerifyData(byte index, byte[] data) throws AppletStateException, BleStateException {
		int m = 255;
		int dataLen = data.length;
		int times = dataLen / m;
		int remainder = dataLen % m;
		int current = 0;

		// times counts only full 255-byte chunks; the partial tail is handled after the loop.
		for (int i = 0; i < times; i++) {
			byte[] data1 = new byte[255];
			System.arraycopy(data, current, data1, 0, 255);
			inputVerifyData(index, data1);
			// With an exact multiple there is no tail, so the loop stops without moving current.
			if (i == times - 1 && remainder == 0) {
				break;
			}
			current = m + i * m;
		}
		// current already points at the first unsent byte, 510 for a 600-byte input.
		if (remainder != 0) {
			byte[] data2 = new byte[remainder];
			System.arraycopy(data, current, data2, 0, remainder);
			inputVerifyData(index, data2);
		}

	}

	/**
	 * One 5C command with P1 = index, P2 0x00 and Lc = chunk length, cut to one byte.
	 * inputAllVerifyData keeps chunks at 255 bytes or fewer. It returns normally on acceptance and
	 * otherwise throws AppletStateException.
	 */
	public void inputVerifyData(byte index, byte[] Signdata) throws AppletStateException, BleStateException {
		byte[] cmdhead = new byte[] { (byte) 0x00, (byte) 0x5C, index, (byte) 0x00,
				(byte) Signdata.length };
		byte[] cmd = new byte[cmdhead.length + Signdata.length];
		System.arraycopy(cmdhead, 0, cmd, 0, cmdhead.length);
		System.arraycopy(Signdata, 0, cmd, 5, Signdata.length);

		if (mValreviaSim == null || ValreviaSim.getConnectionState() != 16) {
			throw new BleStateException("ble sim is disconnected!");
		}
		// send cmd to sim
		byte[] backbyte = mValreviaSim.wirteSync(cmd);
		if (backbyte == null) {
			throw new BleStateException("sim back is null");
		}
		if (Util.is90(backbyte)) {

		} else {
			byte[] stateCode = new byte[2];
			System.arraycopy(backbyte,backbyte.length - 2,stateCode,0,2);
			AppletStateException appletStateException =
					new AppletStateException("inputVerifyData, sim back is:" + Util.bytes2Hex(stateCode));
			throw appletStateException;
		}
	}

	/**
	 * Bit 0 of P2 follows status (true gives 0, false gives 1). Input of 255 bytes or fewer goes
	 * out as one command. Longer input is chunked by 255 bytes, with 0x40 added on the first chunk
	 * and 0x80 on the last. A 61xx reply to any command triggers one GET RESPONSE, and the joined
	 * data is returned at once.
	 */
	public byte[] asymmetricEncrypt(byte index, byte[] input, boolean status)
			throws AppletStateException, BleStateException {
		byte[] cmdhead = new byte[] { (byte) 0x00, (byte) 0x5D, index, (byte) 0x02, (byte) 0x00 };
		// The template's initial P2 value 0x02 is always replaced here by 0x00 or 0x01.
		if (status) {
			cmdhead[3] = 0x00;
		} else {
			cmdhead[3] = 0x01;
		}
		if (mValreviaSim == null || ValreviaSim.getConnectionState() != 16) {
			throw new BleStateException("ble sim is disconnected!");
		}
		int m = 255;
		int dataLen = input.length;
		int times = dataLen / m;
		int remainder = dataLen % m;
		int current = 0;
		byte[] tempdata;
		byte[] backbyte;
		Logz.i(TAG, "dataLen:" + dataLen);
		Logz.i(TAG, "enTimes:" + times);
		Logz.i(TAG, "enTail:" + remainder);
		// Empty input also takes this path and is sent with Lc 0.
		if (dataLen <= 255) {
			// The mask keeps only the direction bit, so a single command has no 0x40 or 0x80 flag.
			cmdhead[3] = (byte) (cmdhead[3] & 0x01);
			cmdhead[4] = (byte) dataLen;
			tempdata = new byte[dataLen + 5];
			System.arraycopy(cmdhead, 0, tempdata, 0, 5);
			System.arraycopy(input, current, tempdata, 5, dataLen);
			backbyte = mValreviaSim.wirteSync(tempdata);
			if (backbyte == null) {
				throw new BleStateException("sim back is null");
			}
			// 61xx: one GET RESPONSE is sent with Le from the second status byte. If its reply is
			// not accepted, control falls to the status check of the first reply.
			if (backbyte[backbyte.length - 2] == 0x61) {

				byte[] cmdhead1 = new byte[] { (byte) 0x00, (byte) 0xC0, (byte) 0x00, (byte) 0x00,
						backbyte[backbyte.length - 1] };
				byte[] recmd1 = cmdhead1;
				byte[] backbyte1 = mValreviaSim.wirteSync(recmd1);
				if (backbyte1 == null) {
					throw new BleStateException("sim back is null");
				}
				if (Util.is90(backbyte1)) {

					byte[] data2 = new byte[backbyte.length + backbyte1.length - 4];
					System.arraycopy(backbyte, 0, data2, 0, backbyte.length - 2);
					System.arraycopy(backbyte1, 0, data2, backbyte.length - 2, backbyte1.length - 2);
					return data2;
				}
			}

			// The reply data before the status word is the result.
			if (Util.is90(backbyte)) {

				int signlength = backbyte.length - 2;
				byte[] signdata = new byte[signlength];
				System.arraycopy(backbyte, 0, signdata, 0, signdata.length);
				return signdata;
			}else{
				byte[] stateCode = new byte[2];
				System.arraycopy(backbyte,backbyte.length - 2,stateCode,0,2);
				AppletStateException appletStateException =
						new AppletStateException("sim back is:" + Util.bytes2Hex(stateCode));
				throw appletStateException;
			}

		}
		// For 300 bytes with status true: chunk 0 has P2 0x40, and the 45-byte tail below has P2
		// 0x80. For 510 bytes with status false: 0x41, then 0x81, and the second reply is
		// returned.
		for (int i = 0; i < times; i++) {

			// The first chunk gets 0x40 even when it is also the last full chunk; with an exact
			// multiple, a later chunk then carries 0x80.
			if (i == 0) {
				cmdhead[3] = (byte) (cmdhead[3] & 0x01 | 0x40);
			} else if (i == times - 1 && remainder == 0) {
				cmdhead[3] = (byte) (cmdhead[3] & 0x01 | 0x80);
			} else {
				cmdhead[3] = (byte) (cmdhead[3] & 0x01);
			}

			cmdhead[4] = (byte) 0xFF;
			byte[] data3 = new byte[255 + 5];
			System.arraycopy(cmdhead, 0, data3, 0, 5);
			System.arraycopy(input, current, data3, 5, 255);
			current = m + i * m;
			backbyte = mValreviaSim.wirteSync(data3);
			if (backbyte == null) {
				throw new BleStateException("sim back is null");
			}
			// A 61xx on a middle chunk returns the joined data right away, so later chunks are not
			// sent.
			if (backbyte[backbyte.length - 2] == 0x61) {

				byte[] cmdhead1 = new byte[] { (byte) 0x00, (byte) 0xC0, (byte) 0x00, (byte) 0x00,
						backbyte[backbyte.length - 1] };
				byte[] recmd1 = cmdhead1;

				byte[] backbyte1 = mValreviaSim.wirteSync(recmd1);
				if (backbyte1 == null) {
					throw new BleStateException("sim back is null");
				}
				if (Util.is90(backbyte1)) {

					byte[] data2 = new byte[backbyte.length + backbyte1.length - 4];
					System.arraycopy(backbyte, 0, data2, 0, backbyte.length - 2);
					System.arraycopy(backbyte1, 0, data2, backbyte.length - 2, backbyte1.length - 2);
					return data2;
				}
			}
			if (Util.is90(backbyte)) {

				if (i == times - 1 && remainder == 0) {

					int signlength = backbyte.length - 2;
					byte[] signdata = new byte[signlength];
					System.arraycopy(backbyte, 0, signdata, 0, signdata.length);
					return signdata;
				}
			}else{
				byte[] stateCode = new byte[2];
				System.arraycopy(backbyte,backbyte.length - 2,stateCode,0,2);
				AppletStateException appletStateException =
						new AppletStateException("sim back is:" + Util.bytes2Hex(stateCode));
				throw appletStateException;
			}
		}
		// The tail command carries the 0x80 last flag together with the direction bit, and Lc =
		// remainder.
		if (remainder != 0) {
			cmdhead[3] = (byte) (cmdhead[3] & 0x01 | 0x80);
			cmdhead[4] = (byte) remainder;
			tempdata = new byte[remainder + 5];
			System.arraycopy(cmdhead, 0, tempdata, 0, 5);
			System.arraycopy(input, current, tempdata, 5, remainder);
			backbyte = mValreviaSim.wirteSync(tempdata);
			if (backbyte == null) {
				throw new BleStateException("sim back is null");
			}
			if (backbyte[backbyte.length - 2] == 0x61) {

				byte[] cmdhead1 = new byte[] { (byte) 0x00, (byte) 0xC0, (byte) 0x00, (byte) 0x00,
						backbyte[backbyte.length - 1] };
				byte[] recmd1 = cmdhead1;

				byte[] backbyte1 = mValreviaSim.wirteSync(recmd1);
				if (backbyte1 == null) {
					throw new BleStateException("sim back is null");
				}
				if (Util.is90(backbyte1)) {

					byte[] data2 = new byte[backbyte.length + backbyte1.length - 4];
					System.arraycopy(backbyte, 0, data2, 0, backbyte.length - 2);
					System.arraycopy(backbyte1, 0, data2, backbyte.length - 2, backbyte1.length - 2);
					return data2;
				}
			}
			if (Util.is90(backbyte)) {
				int signlength = backbyte.length - 2;
				byte[] signdata = new byte[signlength];
				System.arraycopy(backbyte, 0, signdata, 0, signdata.length);
				return signdata;
			}else{
				throw getAppletState("asymmetricEncrypt",backbyte);
			}
		}
		throw new BleStateException("signData have no this type!");

	}

	/**
	 * Algo 0 sends header + data with Lc = data length. Algo 1 inserts 8 nonce bytes before the
	 * data and sets Lc = data length + 8, so 16 data bytes give Lc 24 and a 29-byte command. P1 is
	 * 0x00 when status is true and 0x01 otherwise, and P2 equals Algo.
	 */
	public byte[] encrypt(byte[] data, boolean status, int Algo, byte[] nonce) throws AppletStateException, BleStateException {
		byte[] cmd;
		// The command size depends on Algo: 5 header bytes, plus 8 nonce bytes when Algo is 1.
		if (Algo == 0) {
			cmd = new byte[data.length + 5];
		} else if (Algo == 1) {
			cmd = new byte[data.length + 13];
		} else {
			cmd = null;
		}
		System.arraycopy(Util.hexToBytes("0041"), 0, cmd, 0, 2);
		cmd[0] = 0x00;
		cmd[1] = (byte) 0x41;
		if (status) {
			cmd[2] = 0x00;
		} else {
			cmd[2] = 0x01;
		}

		if (Algo == 0) {
			cmd[3] = 0x00;
			cmd[4] = (byte) data.length;
			System.arraycopy(data, 0, cmd, 5, data.length);
		}

		if (Algo == 1) {
			cmd[3] = 0x01;
			// The nonce must hold at least 8 bytes, and only the first 8 are sent.
			cmd[4] = (byte) (data.length + 8);
			System.arraycopy(nonce, 0, cmd, 5, 8);
			System.arraycopy(data, 0, cmd, 5 + 8, data.length);
		}

		// The command is built before this check, so malformed input fails before the link state
		// is looked at.
		if (mValreviaSim == null || ValreviaSim.getConnectionState() != 16) {
			throw new BleStateException("ble sim is disconnected!");
		}
		// send cmd to sim
		byte[] backbyte = mValreviaSim.wirteSync(cmd);
		if (backbyte == null) {
			throw new BleStateException("sim back is null");
		}
		if (Util.is90(backbyte)) {
			int signlength = backbyte.length - 2;
			byte[] signdata = new byte[signlength];
			System.arraycopy(backbyte, 0, signdata, 0, signdata.length);
			return signdata;
		} else {
			throw getAppletState("encrypt",backbyte);
		}
	}

	/**
	 * Same layout as encrypt with instruction 0x42 and a 16-byte nonce for Algo 1: 16 data bytes
	 * give Lc 32 and a 37-byte command. Algo 0 sends only header and data.
	 */
	public byte[] encryptBySm1(byte[] data, boolean status, int Algo, byte[] nonce) throws AppletStateException, BleStateException {
		byte[] cmd;
		if (Algo == 0) {
			cmd = new byte[data.length + 5];
		} else if (Algo == 1) {
			cmd = new byte[data.length + 21];
		} else {
			cmd = null;
		}
		System.arraycopy(Util.hexToBytes("0042"), 0, cmd, 0, 2);
		cmd[0] = 0x00;
		cmd[1] = (byte) 0x42;
		if (status) {
			cmd[2] = 0x00;
		} else {
			cmd[2] = 0x01;
		}

		if (Algo == 0) {
			cmd[3] = 0x00;
			cmd[4] = (byte) data.length;
			System.arraycopy(data, 0, cmd, 5, data.length);
		}

		if (Algo == 1) {
			cmd[3] = 0x01;
			// The nonce adds 16 to Lc; the sum is cut to one byte, so data over 239 bytes wraps
			// the length.
			cmd[4] = (byte) (data.length + 16);
			System.arraycopy(nonce, 0, cmd, 5, 16);
			System.arraycopy(data, 0, cmd, 5 + 16, data.length);
		}

		if (mValreviaSim == null || ValreviaSim.getConnectionState() != 16) {
			throw new BleStateException("ble sim is disconnected!");
		}
		// send cmd to sim
		byte[] backbyte = mValreviaSim.wirteSync(cmd);
		if (backbyte == null) {
			throw new BleStateException("sim back is null");
		}
		if (Util.is90(backbyte)) {
			int signlength = backbyte.length - 2;
			byte[] signdata = new byte[signlength];
			System.arraycopy(backbyte, 0, signdata, 0, signdata.length);
			return signdata;
		} else {
			throw getAppletState("encryptBySm1",backbyte);
		}
	}

	/**
	 * Builds an AppletStateException from the last two reply bytes, storing the raw pair and its
	 * hex form, and prefixes the message with the caller's label. It returns the exception rather
	 * than throwing it.
	 */
	private AppletStateException getAppletState(String message,byte[] backByte) {
		byte[] stateCode = new byte[2];
		// Takes the trailing status word from whatever the reply's length is; a reply shorter than
		// two bytes makes this copy throw an index exception.
		System.arraycopy(backByte,backByte.length - 2,stateCode,0,2);
		AppletStateException appletStateException =
				new AppletStateException(message + " sim back is:" + Util.bytes2Hex(stateCode));
		appletStateException.setStateCode(stateCode);
		appletStateException.setStateCodeHex(Util.bytes2Hex(stateCode));
		return appletStateException;
	}
}

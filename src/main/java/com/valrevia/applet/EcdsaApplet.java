/*
 * Sends commands to a card applet through a ValreviaSim link and turns the last two bytes of each
 * reply, the status word, into a result or an exception. Each path that reaches the card first
 * checks that the ValreviaSim reference is set and the connection state is 16, then calls
 * wirteSync, treats a null reply as a link failure and throws AppletStateException on any status
 * other than 9000. Most commands return the reply with the status word removed, as raw bytes, a
 * Map, a boolean or an index. Key and signing commands, SM2 commands, indexed-key commands, PIN
 * commands and a few utilities share this flow; the utilities route through the private sendApdu
 * helper. Apart from the link reference and the select string, the class keeps no state and does
 * not track whether selectEcdsaApplet has run.
 */
package com.valrevia.applet;

import com.valrevia.exception.AppletStateException;
import com.valrevia.exception.BleStateException;
import com.valrevia.exception.PinException;
import com.valrevia.sim.sdk.ValreviaSim;
import com.valrevia.sim.util.Util;

import java.util.HashMap;
import java.util.Map;

/**
 * Wraps the applet's commands sent through ValreviaSim. Each method builds an APDU, checks the
 * link, sends it synchronously and turns the status word into a return value or an exception.
 */
public class EcdsaApplet {
    /**
     * Set only by the constructor and never reassigned. Every command reads it, and it is the
     * reference the connection guard tests for null before any write.
     */
    private ValreviaSim mValreviaSim;
    /**
     * A null valreviaSim is accepted here. The commands that check the connection then throw
     * BleStateException instead of sending.
     */
    public EcdsaApplet(ValreviaSim valreviaSim) {
        mValreviaSim = valreviaSim;
    }

    /**
     * select app
     */
    String CMDCHOOSEAPP = "00A404000ED196300077110010000000070101";

    public boolean selectEcdsaApplet() throws  AppletStateException, BleStateException {
        byte[] cmdBack;
        // Every command that checks the link does it before writing. A null ValreviaSim, or any
        // connection state other than 16, throws BleStateException and nothing is sent.
        if (mValreviaSim == null || ValreviaSim.getConnectionState() != 16)  {
            throw new BleStateException("ble sim is disconnected!");
        }
        // The hex constant is parsed into bytes again on every call rather than cached.
        cmdBack = mValreviaSim.wirteSync(Util.hexToBytes(CMDCHOOSEAPP));

        if(cmdBack == null){
            throw new BleStateException("sim back is null");
        }

        // The status word is the last two bytes of the reply. A reply shorter than two bytes makes
        // the arraycopy throw IndexOutOfBoundsException rather than AppletStateException, and the
        // same holds for every method here.
        if (!Util.is90(cmdBack)) {
            byte[] sw = new byte[2];
            System.arraycopy(cmdBack, cmdBack.length - 2, sw, 0, 2);
            throw new AppletStateException("Unable to access ecdsa applet:" + Util.bytes2Hex(sw));
        } else {
            // The method returns only true; every failure is reported by an exception instead of a
            // false value.
            return true;
        }
    }

    /**
     * 产生公私钥对
     *
     * @return
     */
    public byte[] generateKeyPair() throws AppletStateException, BleStateException {
        // The header is CLA 00, INS A1, P1 00 and P2 00, followed by one 00 byte and no data
        // field.
        byte[] apdu = new byte[]{(byte) 0x00, (byte) 0xA1, (byte) 0x00, (byte) 0x00, (byte) 0x00};

        if (mValreviaSim == null || ValreviaSim.getConnectionState() != 16)  {
            throw new BleStateException("ble sim is disconnected!");
        }
        byte[] cmdBack = mValreviaSim.wirteSync(apdu);

        if(cmdBack == null){
            throw new BleStateException("sim back is null");
        }

        if (!Util.is90(cmdBack)) {
            byte[] sw = new byte[2];
            System.arraycopy(cmdBack, cmdBack.length - 2, sw, 0, 2);
            throw new AppletStateException("send apdu is " + Util.bytes2Hex(apdu) + "  generateKeyPair() sim back is:" + Util.bytes2Hex(sw));
        } else {
            // Everything before the status word is returned. For example, a 67-byte reply yields
            // 65 bytes, and a bare 9000 reply yields an empty array.
            byte[] publicKey = new byte[cmdBack.length - 2];
            System.arraycopy(cmdBack, 0, publicKey, 0, cmdBack.length - 2);
            return publicKey;
        }
    }

    /**
     * 获取公钥
     *
     * @return
     */
    public byte[] getPublicKey() throws AppletStateException, BleStateException {
        byte[] apdu = new byte[] {(byte) 0x00, (byte) 0x59, (byte) 0x00, (byte) 0x00, (byte) 0x00};
        byte[] cmdBack;

        if (mValreviaSim == null || ValreviaSim.getConnectionState() != 16)  {
            throw new BleStateException("ble sim is disconnected!");
        }
        cmdBack = mValreviaSim.wirteSync(apdu);
        if(cmdBack == null){
            throw new BleStateException("sim back is null");
        }

        // On 9000 the key bytes are returned as they are. The fallbacks below send a second
        // command, so one call can write to the card twice.
        if (Util.is90(cmdBack)) {
            byte[] publicKey = new byte[cmdBack.length - 2];
            System.arraycopy(cmdBack, 0, publicKey, 0, cmdBack.length - 2);
            return publicKey;
        } else if (Util.is6985(cmdBack)) {
            // Statuses 6985 and 6F10 return the public key from generateKeyPair, and any error
            // from that command is what reaches the caller. Other statuses throw.
            return generateKeyPair();
        }else if(Util.is6f10(cmdBack)){
            return generateKeyPair();
        }
        else {
            byte[] sw = new byte[2];
            System.arraycopy(cmdBack, cmdBack.length - 2, sw, 0, 2);
            throw new AppletStateException("send apdu is " + Util.bytes2Hex(apdu) + " getPublicKey sim back is:" + Util.bytes2Hex(sw));
        }
    }

    /**
     * 获取私钥
     *
     * @return
     */
    public Map<String, Object> getPrivateKey() throws AppletStateException, BleStateException {
        byte[] apdu = new byte[]{(byte) 0x00, (byte) 0xA2, (byte) 0x00, (byte) 0x00, (byte) 0x00};
        byte[] cmdBack;

        // The map is built before the link check, but it is filled and returned only on the
        // success path.
        Map<String, Object> data = new HashMap<String, Object>();

        if (mValreviaSim == null || ValreviaSim.getConnectionState() != 16)  {
            throw new BleStateException("ble sim is disconnected!");
        }
        cmdBack = mValreviaSim.wirteSync(apdu);

        if(cmdBack == null){
            throw new BleStateException("sim back is null");
        }
        if (!Util.is90(cmdBack)) {
            byte[] sw = new byte[2];
            System.arraycopy(cmdBack, cmdBack.length - 2, sw, 0, 2);
            throw new AppletStateException( "sim back is:" + Util.bytes2Hex(sw));
        } else {
            byte[] privateKey = new byte[cmdBack.length - 2];
            System.arraycopy(cmdBack, 0, privateKey, 0, cmdBack.length - 2);
            // ret is always 0 in a returned map, because every failure throws before this point.
            data.put("ret", 0);
            // The key leaves as a hex string made by Util.bytes2Hex, not as raw bytes as in
            // getPublicKey.
            data.put("privatekey", Util.bytes2Hex(privateKey));
            return data;
        }
    }



    /**
     * 签名
     *
     * @param data
     * @return
     */
    public Map<String, Object> sign(byte[] data) throws AppletStateException, BleStateException {
        // The command is a five-byte header plus the data. A null data throws NullPointerException
        // here, before the link is checked, and the same is true of every method that reads
        // data.length.
        byte[] apdu = new byte[data.length + 5];
        apdu[0] = (byte) 0x00;
        apdu[1] = (byte) 0xA3;
        apdu[2] = (byte) 0x00;
        apdu[3] = (byte) 0x00;
        // Lc is a single byte, so the body length must not exceed 255. For 256 bytes, (byte) 256
        // is 0, and Lc would no longer match the body that follows.
        apdu[4] = (byte) data.length;
        System.arraycopy(data, 0, apdu, 5, data.length);
        byte[] cmdBack;

        Map<String, Object> signData = new HashMap<String, Object>();

        if (mValreviaSim == null || ValreviaSim.getConnectionState() != 16)  {
            throw new BleStateException("ble sim is disconnected!");
        }
        cmdBack = mValreviaSim.wirteSync(apdu);;

        if(cmdBack == null){
            throw new BleStateException("sim back is null");
        }
        if (!Util.is90(cmdBack)) {
            byte[] sw = new byte[2];
            System.arraycopy(cmdBack, cmdBack.length - 2, sw, 0, 2);
            throw new AppletStateException("send apdu is " + Util.bytes2Hex(apdu) + " sign sim back is:" + Util.bytes2Hex(sw));
        } else {
            byte[] cmdSign = new byte[cmdBack.length - 2];
            System.arraycopy(cmdBack, 0, cmdSign, 0, cmdBack.length - 2);
            signData.put("ret", 0);
            // The signature is returned as hex under sign, next to ret 0, in the same shape as
            // getPrivateKey's map.
            signData.put("sign", Util.bytes2Hex(cmdSign));
            return signData;
        }
    }

    /**
     * 不带hash签名
     * @param data
     * @return
     */
    public byte[] signWithoutHash(byte[] data) throws AppletStateException, BleStateException {
        byte[] apdu = new byte[data.length + 5];
        apdu[0] = (byte) 0x00;
        // This uses INS 42 instead of sign's A3 and returns the raw signature bytes rather than a
        // map.
        apdu[1] = (byte) 0x42;
        apdu[2] = (byte) 0x00;
        apdu[3] = (byte) 0x00;
        apdu[4] = (byte) data.length;
        System.arraycopy(data, 0, apdu, 5, data.length);
        byte[] cmdBack;

        if (mValreviaSim == null || ValreviaSim.getConnectionState() != 16)  {
            throw new BleStateException("ble sim is disconnected!");
        }
        cmdBack = mValreviaSim.wirteSync(apdu);
        if(cmdBack == null){
            throw new BleStateException("sim back is null");
        }

        if (!Util.is90(cmdBack)) {
            byte[] sw = new byte[2];
            System.arraycopy(cmdBack, cmdBack.length - 2, sw, 0, 2);
            throw new AppletStateException("send apdu is " + Util.bytes2Hex(apdu) + " signWithoutHash sim back is:" + Util.bytes2Hex(sw));
        } else {
            byte[] cmdSign = new byte[cmdBack.length - 2];
            System.arraycopy(cmdBack, 0, cmdSign, 0, cmdBack.length - 2);
            return cmdSign;
        }
    }

    /**
     * 输入待签名原文
     * @param data
     * @return
     */
    public boolean inputSignOrgin(byte[] data)  throws AppletStateException, BleStateException {
        // INS A5 carries only the message. Any data in the reply is ignored; only the status word
        // is checked.
        byte[] apdu = new byte[data.length + 5];
        apdu[0] = (byte) 0x00;
        apdu[1] = (byte) 0xA5;
        apdu[2] = (byte) 0x00;
        apdu[3] = (byte) 0x00;
        apdu[4] = (byte) data.length;
        System.arraycopy(data, 0, apdu, 5, data.length);
        byte[] cmdBack;

        if (mValreviaSim == null || ValreviaSim.getConnectionState() != 16)  {
            throw new BleStateException("ble sim is disconnected!");
        }
        cmdBack = mValreviaSim.wirteSync(apdu);
        if(cmdBack == null){
            throw new BleStateException("sim back is null");
        }
        if (!Util.is90(cmdBack)) {
            byte[] sw = new byte[2];
            System.arraycopy(cmdBack, cmdBack.length - 2, sw, 0, 2);
            throw new AppletStateException("inputSignOrgin sim back is:" + Util.bytes2Hex(sw));
        }
        // This is reached only on 9000, so the method either returns true or throws.
        return true;
    }

    /**
     * 签名验证
     *
     * @param data
     * @return
     */
    public Map<String, Object> verify(byte[] data)  throws AppletStateException, BleStateException {
        byte[] apdu = new byte[data.length + 5];
        apdu[0] = (byte) 0x00;
        apdu[1] = (byte) 0xA6;
        apdu[2] = (byte) 0x00;
        apdu[3] = (byte) 0x00;
        apdu[4] = (byte) data.length;
        System.arraycopy(data, 0, apdu, 5, data.length);
        byte[] cmdBack;
        // Map results follow the same pattern as sign: ret is 0 on success, and the outcome sits
        // in a second key.
        Map<String, Object> verifyData = new HashMap<String, Object>();

        if (mValreviaSim == null || ValreviaSim.getConnectionState() != 16)  {
            throw new BleStateException("ble sim is disconnected!");
        }
        cmdBack = mValreviaSim.wirteSync(apdu);
        if(cmdBack == null){
            throw new BleStateException("sim back is null");
        }

        if (!Util.is90(cmdBack)) {
            byte[] sw = new byte[2];
            System.arraycopy(cmdBack, cmdBack.length - 2, sw, 0, 2);
            throw new AppletStateException("send apdu is " + Util.bytes2Hex(apdu) + " verify sim back is:" + Util.bytes2Hex(sw));
        } else {
            verifyData.put("ret", 0);
            byte[] cmdVerify = new byte[cmdBack.length - 2];
            System.arraycopy(cmdBack, 0, cmdVerify, 0, cmdBack.length - 2);
            // Only a one-byte reply of 0 or 1 sets verify. Any other body under 9000 returns a map
            // that holds only ret, so callers must handle a missing verify key.
            if (cmdVerify.length == 1 && cmdVerify[0] == 0) {
                verifyData.put("verify", false);
            }

            if (cmdVerify.length == 1 && cmdVerify[0] == 1) {
                verifyData.put("verify", true);
            }
            // Unlike verifyWithoutHash, an unexpected body here is returned rather than thrown.
            return verifyData;
        }
    }

    /**
     * 不带hash签名验证
     *
     * @param data
     * @return
     */
    public boolean verifyWithoutHash(byte[] data)  throws AppletStateException, BleStateException {
        byte[] apdu = new byte[data.length + 5];
        apdu[0] = (byte) 0x00;
        apdu[1] = (byte) 0x43;
        apdu[2] = (byte) 0x00;
        apdu[3] = (byte) 0x00;
        apdu[4] = (byte) data.length;
        System.arraycopy(data, 0, apdu, 5, data.length);
        byte[] cmdBack;

        if (mValreviaSim == null || ValreviaSim.getConnectionState() != 16)  {
            throw new BleStateException("ble sim is disconnected!");
        }
        cmdBack = mValreviaSim.wirteSync(apdu);
        if(cmdBack == null){
            throw new BleStateException("sim back is null");
        }
        // A boolean is returned only for 9000 with exactly one data byte of 0 or 1.
        if (Util.is90(cmdBack)) {
            byte[] cmdVerify = new byte[cmdBack.length - 2];
            System.arraycopy(cmdBack, 0, cmdVerify, 0, cmdBack.length - 2);
            if (cmdVerify.length == 1 && cmdVerify[0] == 0) {
                return false;
            }

            if (cmdVerify.length == 1 && cmdVerify[0] == 1) {
                return true;
            }

        }

        // Both non-9000 replies and 9000 replies with any other body end here. In the second case
        // the message shows 9000; for example, a two-byte body 01 00 throws with status 9000.
        byte[] sw = new byte[2];
        System.arraycopy(cmdBack, cmdBack.length - 2, sw, 0, 2);
        throw new AppletStateException("send apdu is " + Util.bytes2Hex(apdu) + " verifyWithoutHash sim back is:" + Util.bytes2Hex(sw));


    }


    /**
     * 导入公钥
     *
     * @param data
     * @return
     */
    public boolean importPublicKey(byte[] data)  throws AppletStateException, BleStateException  {
        byte[] apdu = new byte[data.length + 5];
        apdu[0] = (byte) 0x00;
        apdu[1] = (byte) 0x58;
        apdu[2] = (byte) 0x00;
        apdu[3] = (byte) 0x00;
        apdu[4] = (byte) data.length;
        System.arraycopy(data, 0, apdu, 5, data.length);
        byte[] cmdBack;
        // The variable starts false but is returned only after it is set to true, because the
        // failure path throws.
        boolean result = false;

        if (mValreviaSim == null || ValreviaSim.getConnectionState() != 16)  {
            throw new BleStateException("ble sim is disconnected!");
        }
        cmdBack = mValreviaSim.wirteSync(apdu);

        if(cmdBack == null){
            throw new BleStateException("sim back is null");
        }

        if (!Util.is90(cmdBack)) {
            byte[] sw = new byte[2];
            System.arraycopy(cmdBack, cmdBack.length - 2, sw, 0, 2);
            throw new AppletStateException("importPublicKey sim back is:" + Util.bytes2Hex(sw));
        } else {
            result = true;
        }
        return result;
    }

    /**
     * 导入私钥
     *
     * @param data
     * @return
     */
    public boolean importPrivateKey(byte[] data)  throws AppletStateException, BleStateException {
        byte[] apdu = new byte[data.length + 5];
        apdu[0] = (byte) 0x00;
        // This command has the same shape as importPublicKey but uses INS 46, and it also returns
        // true or throws.
        apdu[1] = (byte) 0x46;
        apdu[2] = (byte) 0x00;
        apdu[3] = (byte) 0x00;
        apdu[4] = (byte) data.length;
        System.arraycopy(data, 0, apdu, 5, data.length);
        byte[] cmdBack;
        boolean result = false;

        if (mValreviaSim == null || ValreviaSim.getConnectionState() != 16)  {
            throw new BleStateException("ble sim is disconnected!");
        }
        cmdBack = mValreviaSim.wirteSync(apdu);;

        if(cmdBack == null){
            throw new BleStateException("sim back is null");
        }

        if (!Util.is90(cmdBack)) {
            byte[] sw = new byte[2];
            System.arraycopy(cmdBack, cmdBack.length - 2, sw, 0, 2);
            throw new AppletStateException("importPrivateKey sim back is:" + Util.bytes2Hex(sw));
        } else {
            result = true;
        }
        return result;
    }

    /**
     * 导入密钥
     * @param data
     * @return
     */
    public int importKey(byte[] data, int keyIndex)  throws AppletStateException, BleStateException {
        byte[] apdu = new byte[data.length + 5];
        apdu[0] = (byte) 0x00;
        apdu[1] = (byte) 0xD2;
        // keyIndex goes into P1 through a byte cast, so only its low 8 bits are sent; 257 sends 01
        // and -1 sends FF.
        apdu[2] = (byte) keyIndex;
        apdu[3] = (byte) 0x00;
        apdu[4] = (byte) data.length;
        System.arraycopy(data, 0, apdu, 5, data.length);
        byte[] cmdBack;

        if (mValreviaSim == null || ValreviaSim.getConnectionState() != 16)  {
            throw new BleStateException("ble sim is disconnected!");
        }
        cmdBack = mValreviaSim.wirteSync(apdu);;

        if(cmdBack == null){
            throw new BleStateException("sim back is null");
        }

        if (!Util.is90(cmdBack)) {
            byte[] sw = new byte[2];
            System.arraycopy(cmdBack, cmdBack.length - 2, sw, 0, 2);
            throw new AppletStateException("send apdu is " + Util.bytes2Hex(apdu) + " importKey sim back is:" + Util.bytes2Hex(sw));
        }

        // The first reply byte is sign-extended to an int. A data byte of 0x85 returns -123, and
        // with no data field this byte is the first byte of the status word.
        return (int)cmdBack[0];
    }

    /**
     * 导出公钥
     *
     * @return
     */
    public byte[] exportPubKey(int keyIndex)  throws AppletStateException, BleStateException {
        // The key slot is chosen by P1 from keyIndex, cast to a byte as in importKey.
        byte[] apdu = new byte[]{(byte) 0x00, (byte) 0xC9, (byte) keyIndex, (byte) 0x00, (byte) 0x00};
        byte[] cmdBack;

        if (mValreviaSim == null || ValreviaSim.getConnectionState() != 16)  {
            throw new BleStateException("ble sim is disconnected!");
        }
        cmdBack = mValreviaSim.wirteSync(apdu);

        if(cmdBack == null){
            throw new BleStateException("sim back is null");
        }

        if (!Util.is90(cmdBack)) {
            byte[] sw = new byte[2];
            System.arraycopy(cmdBack, cmdBack.length - 2, sw, 0, 2);
            throw new AppletStateException("send apdu is " + Util.bytes2Hex(apdu) + " exportPublicKey sim back is:" + Util.bytes2Hex(sw));
        }
        // Unlike getPublicKey, the returned array still ends with the two status bytes 90 00, so
        // callers must strip them.
        return cmdBack;
    }

    /**
     * 获取SM2公开密钥
     *
     * @return
     */
    public byte[] getSM2Key() throws AppletStateException, BleStateException {
        byte[] apdu = new byte[]{(byte) 0x00, (byte) 0x32, (byte) 0x00, (byte) 0x00, (byte) 0x00};
        byte[] cmdBack;

        if (mValreviaSim == null || ValreviaSim.getConnectionState() != 16)  {
            throw new BleStateException("ble sim is disconnected!");
        }
        cmdBack = mValreviaSim.wirteSync(apdu);

        if(cmdBack == null){
            throw new BleStateException("sim back is null");
        }

        if (!Util.is90(cmdBack)) {
            byte[] sw = new byte[2];
            System.arraycopy(cmdBack, cmdBack.length - 2, sw, 0, 2);
            throw new AppletStateException("send apdu is " + Util.bytes2Hex(apdu) + " getSM2Key sim back is:" + Util.bytes2Hex(sw));
        }
        // As with the other key reads, the status word is removed, and a bare 9000 reply yields an
        // empty array.
        byte[] publicKey = new byte[cmdBack.length - 2];
        System.arraycopy(cmdBack, 0, publicKey, 0, cmdBack.length - 2);
        return publicKey;
    }

    /**
     * 公钥加密
     *
     * @param data
     * @return
     */
    public byte[] SM2Encrypt(byte[] data)  throws AppletStateException, BleStateException {
        // The index -1 becomes P1 FF after the byte cast in SM2EncryptByKey. Apart from that slot
        // value the command is identical.
        return SM2EncryptByKey(-1, data);
    }

    /**
     * 公钥加密
     *
     * @param data
     * @return
     */
    public byte[] SM2EncryptByKey(int keyIndex, byte[] data)  throws AppletStateException, BleStateException {
        byte[] apdu = new byte[data.length + 5];
        apdu[0] = (byte) 0x00;
        apdu[1] = (byte) 0x33;
        // P1 carries the low 8 bits of keyIndex. SM2Encrypt passes -1, which is sent as FF.
        apdu[2] = (byte) keyIndex;
        apdu[3] = (byte) 0x00;
        apdu[4] = (byte) data.length;
        System.arraycopy(data, 0, apdu, 5, data.length);
        byte[] cmdBack;

        if (mValreviaSim == null || ValreviaSim.getConnectionState() != 16)  {
            throw new BleStateException("ble sim is disconnected!");
        }
        cmdBack = mValreviaSim.wirteSync(apdu);

        if(cmdBack == null){
            throw new BleStateException("sim back is null");
        }

        if (!Util.is90(cmdBack)) {
            byte[] sw = new byte[2];
            System.arraycopy(cmdBack, cmdBack.length - 2, sw, 0, 2);
            throw new AppletStateException("send apdu is " + Util.bytes2Hex(apdu) + " SM2Encrypt sim back is:" + Util.bytes2Hex(sw));
        }
        byte[] ret = new byte[cmdBack.length - 2];
        System.arraycopy(cmdBack, 0, ret, 0, cmdBack.length - 2);
        return ret;
    }

    /**
     * 私钥解密
     *
     * @param data
     * @return
     */
    public byte[] SM2Decrypt(byte[] data)  throws AppletStateException, BleStateException {
        // As with SM2Encrypt, -1 is sent as P1 FF by SM2DecryptByKey.
        return SM2DecryptByKey(-1, data);
    }

    /**
     * 私钥解密
     *
     * @param data
     * @return
     */
    public byte[] SM2DecryptByKey(int keyIndex, byte[] data)  throws AppletStateException, BleStateException {
        byte[] apdu = new byte[data.length + 5];
        apdu[0] = (byte) 0x00;
        apdu[1] = (byte) 0x34;
        apdu[2] = (byte) keyIndex;
        apdu[3] = (byte) 0x00;
        apdu[4] = (byte) data.length;
        System.arraycopy(data, 0, apdu, 5, data.length);
        byte[] cmdBack;

        if (mValreviaSim == null || ValreviaSim.getConnectionState() != 16)  {
            throw new BleStateException("ble sim is disconnected!");
        }
        cmdBack = mValreviaSim.wirteSync(apdu);

        if(cmdBack == null){
            throw new BleStateException("sim back is null");
        }

        if (!Util.is90(cmdBack)) {
            byte[] sw = new byte[2];
            System.arraycopy(cmdBack, cmdBack.length - 2, sw, 0, 2);
            throw new AppletStateException("send apdu is " + Util.bytes2Hex(apdu) + " SM2Decrypt sim back is:" + Util.bytes2Hex(sw));
        }
        byte[] ret = new byte[cmdBack.length - 2];
        System.arraycopy(cmdBack, 0, ret, 0, cmdBack.length - 2);
        return ret;
    }

    /**
     * 签名
     *
     * @param data
     * @return
     */
    public byte[] SM2Sign(byte[] data)  throws AppletStateException, BleStateException {
        // P1 is fixed at 00 here, unlike SM2EncryptByKey and signByKey, so no key slot can be
        // chosen.
        byte[] apdu = new byte[data.length + 5];
        apdu[0] = (byte) 0x00;
        apdu[1] = (byte) 0x35;
        apdu[2] = (byte) 0x00;
        apdu[3] = (byte) 0x00;
        apdu[4] = (byte) data.length;
        System.arraycopy(data, 0, apdu, 5, data.length);
        byte[] cmdBack;

        if (mValreviaSim == null || ValreviaSim.getConnectionState() != 16)  {
            throw new BleStateException("ble sim is disconnected!");
        }
        cmdBack = mValreviaSim.wirteSync(apdu);

        if(cmdBack == null){
            throw new BleStateException("sim back is null");
        }

        if (!Util.is90(cmdBack)) {
            byte[] sw = new byte[2];
            System.arraycopy(cmdBack, cmdBack.length - 2, sw, 0, 2);
            throw new AppletStateException("send apdu is " + Util.bytes2Hex(apdu) + " SM2Sign sim back is:" + Util.bytes2Hex(sw));
        } else {
            byte[] cmdSign = new byte[cmdBack.length - 2];
            System.arraycopy(cmdBack, 0, cmdSign, 0, cmdBack.length - 2);
            return cmdSign;
        }
    }


    /**
     * 验签
     *
     * @param data
     * @return
     */
    public boolean SM2Verify(byte[] data)  throws AppletStateException, BleStateException {
        byte[] apdu = new byte[data.length + 5];
        apdu[0] = (byte) 0x00;
        apdu[1] = (byte) 0x36;
        apdu[2] = (byte) 0x00;
        apdu[3] = (byte) 0x00;
        apdu[4] = (byte) data.length;
        System.arraycopy(data, 0, apdu, 5, data.length);
        byte[] cmdBack;

        if (mValreviaSim == null || ValreviaSim.getConnectionState() != 16)  {
            throw new BleStateException("ble sim is disconnected!");
        }
        cmdBack = mValreviaSim.wirteSync(apdu);
        if(cmdBack == null){
            throw new BleStateException("sim back is null");
        }
        // Same decision as verifyWithoutHash: true or false only for 9000 with exactly one data
        // byte of 1 or 0; every other reply throws.
        if (Util.is90(cmdBack)) {
            byte[] cmdVerify = new byte[cmdBack.length - 2];
            System.arraycopy(cmdBack, 0, cmdVerify, 0, cmdBack.length - 2);
            if (cmdVerify.length == 1 && cmdVerify[0] == 0) {
                return false;
            }

            if (cmdVerify.length == 1 && cmdVerify[0] == 1) {
                return true;
            }
        }

        byte[] sw = new byte[2];
        System.arraycopy(cmdBack, cmdBack.length - 2, sw, 0, 2);
        throw new AppletStateException("send apdu is " + Util.bytes2Hex(apdu) + " SM2Verify sim back is:" + Util.bytes2Hex(sw));

    }

    /**
     * 使用指定密钥签名
     *
     * @param data
     * @return
     */
    public byte[] signByKey(int keyIndex, byte[] data) throws BleStateException, AppletStateException {
        // INS 4E with P1 set to the low 8 bits of keyIndex. The signature is returned without the
        // status word.
        byte[] apdu = new byte[data.length + 5];
        apdu[0] = (byte) 0x00;
        apdu[1] = (byte) 0x4E;
        apdu[2] = (byte) keyIndex;
        apdu[3] = (byte) 0x00;
        apdu[4] = (byte) data.length;
        System.arraycopy(data, 0, apdu, 5, data.length);
        byte[] cmdBack;

        if (mValreviaSim == null || ValreviaSim.getConnectionState() != 16)  {
            throw new BleStateException("ble sim is disconnected!");
        }
        cmdBack = mValreviaSim.wirteSync(apdu);
        if(cmdBack == null){
            throw new BleStateException("sim back is null");
        }

        if (!Util.is90(cmdBack)) {
            byte[] sw = new byte[2];
            System.arraycopy(cmdBack, cmdBack.length - 2, sw, 0, 2);
            throw new AppletStateException("send apdu is " + Util.bytes2Hex(apdu) + " SignByKey sim back is:" + Util.bytes2Hex(sw));
        }
        byte[] sign = new byte[cmdBack.length - 2];
        System.arraycopy(cmdBack, 0, sign, 0, cmdBack.length - 2);
        return sign;
    }

    /**
     * 使用指定密钥验签
     *
     * @param data
     * @return
     */
    public boolean verifyByKey(int keyIndex, byte[] data)  throws BleStateException, AppletStateException {
        byte[] apdu = new byte[data.length + 5];
        apdu[0] = (byte) 0x00;
        apdu[1] = (byte) 0x4F;
        apdu[2] = (byte) keyIndex;
        apdu[3] = (byte) 0x00;
        apdu[4] = (byte) data.length;
        System.arraycopy(data, 0, apdu, 5, data.length);
        byte[] cmdBack;

        if (mValreviaSim == null || ValreviaSim.getConnectionState() != 16)  {
            throw new BleStateException("ble sim is disconnected!");
        }
        cmdBack = mValreviaSim.wirteSync(apdu);
        if(cmdBack == null){
            throw new BleStateException("sim back is null");
        }
        // This follows the same three-way result as SM2Verify, with the key slot sent in P1.
        if (Util.is90(cmdBack)) {
            byte[] cmdVerify = new byte[cmdBack.length - 2];
            System.arraycopy(cmdBack, 0, cmdVerify, 0, cmdBack.length - 2);
            if (cmdVerify.length == 1 && cmdVerify[0] == 0) {
                return false;
            }

            if (cmdVerify.length == 1 && cmdVerify[0] == 1) {
                return true;
            }
        }

        byte[] sw = new byte[2];
        System.arraycopy(cmdBack, cmdBack.length - 2, sw, 0, 2);
        throw new AppletStateException( "send apdu is " + Util.bytes2Hex(apdu) + " VerifyByKey sim back is:" + Util.bytes2Hex(sw));
    }

    /**
     * This returns true only on 9000. Status 6983 and any 63xx status throw PinException with a
     * remaining-tries count, and every other status throws AppletStateException carrying the
     * status word.
     */
    public boolean verifyPin(byte[] data)  throws AppletStateException, BleStateException ,PinException {
        byte[] apdu = new byte[data.length + 5];
        apdu[0] = (byte) 0x00;
        apdu[1] = (byte) 0x20;
        apdu[2] = (byte) 0x00;
        apdu[3] = (byte) 0x00;
        apdu[4] = (byte) data.length;
        System.arraycopy(data, 0, apdu, 5, data.length);
        byte[] cmdBack;
        byte[] sw;

        if (mValreviaSim == null || ValreviaSim.getConnectionState() != 16)  {
            throw new BleStateException("ble sim is disconnected!");
        }
        cmdBack = mValreviaSim.wirteSync(apdu);
        if(cmdBack == null){
            throw new BleStateException("sim back is null");
        }
        if (Util.is90(cmdBack)) {
            return true;
        } else {
            int len = cmdBack.length;
            // 6983 is reported as zero tries left, so callers read it as no tries remaining.
            if (cmdBack[len - 2] == 0x69 && cmdBack[len - 1] == (byte) 0x83) {
                sw = new byte[2];
                System.arraycopy(cmdBack, cmdBack.length - 2, sw, 0, 2);
                PinException exception = new PinException("send apdu is " + Util.bytes2Hex(apdu) + " verifyPin sim back is:" + Util.bytes2Hex(sw));
                exception.setCanTryTimes(0);
                throw exception;
            }
            else  if(cmdBack[len - 2] == 0x63)
            {
                // For example, status 63C3 gives 0xC3 & 0x0f = 3 tries left. Only the low nibble
                // is kept, so counts above 15 cannot be expressed.
                int trysleft =  (cmdBack[len - 1]& 0x0f);
                sw = new byte[2];
                System.arraycopy(cmdBack, cmdBack.length - 2, sw, 0, 2);
                PinException exception = new PinException("send apdu is " + Util.bytes2Hex(apdu) + " verifyPin sim back is:" + Util.bytes2Hex(sw));
                exception.setCanTryTimes(trysleft);
                throw exception;
            }

            sw = new byte[2];
            System.arraycopy(cmdBack, cmdBack.length - 2, sw, 0, 2);
            AppletStateException exception = new AppletStateException( "send apdu is " + Util.bytes2Hex(apdu) + " verifyPin sim back is:" + Util.bytes2Hex(sw));
            // The exception carries the status both as bytes and as hex, so callers can branch on
            // it without parsing the message.
            exception.setStateCode(sw);
            exception.setStateCodeHex(Util.bytes2Hex(sw));
            throw exception;
        }
    }

    /**
     * The result rules match verifyPin: true on 9000, PinException on 6983 or 63xx, and
     * AppletStateException otherwise.
     */
    public boolean changePin(byte[] oldPin, byte[] newPin) throws AppletStateException, BleStateException ,PinException {
        // The body is the old PIN, one FF separator byte, then the new PIN. With two 3-byte PINs
        // it is 7 bytes: old, FF, new.
        byte[] dataStr = new byte[oldPin.length + newPin.length + 1];
        System.arraycopy(oldPin, 0, dataStr, 0, oldPin.length);
        dataStr[oldPin.length] = (byte) 0xFF;
        System.arraycopy(newPin, 0, dataStr, oldPin.length + 1, newPin.length);

        // 7 - 2 equals a five-byte header plus the body. The 7-byte example gives a 12-byte
        // command with Lc 07.
        byte[] apdu = new byte[dataStr.length + 7 - 2];
        // This command uses CLA 80 and P1 01, unlike verifyPin's 00 and 00.
        apdu[0] = (byte) 0x80;
        apdu[1] = (byte) 0x5E;
        apdu[2] = (byte) 0x01;
        apdu[3] = (byte) 0x00;
        apdu[4] = (byte) dataStr.length;
        System.arraycopy(dataStr, 0, apdu, 5, dataStr.length);
        byte[] cmdBack;
        byte[] sw;

        if (mValreviaSim == null || ValreviaSim.getConnectionState() != 16)  {
            throw new BleStateException("ble sim is disconnected!");
        }

        cmdBack = mValreviaSim.wirteSync(apdu);
        if(cmdBack == null){
            throw new BleStateException("sim back is null");
        }
        if (Util.is90(cmdBack)) {
            return true;
        } else {
            int len = cmdBack.length;
            // The status checks mirror verifyPin, but the PinException message omits the sent
            // command.
            if (cmdBack[len - 2] == 0x69 && cmdBack[len - 1] == (byte) 0x83) {
                sw = new byte[2];
                System.arraycopy(cmdBack, cmdBack.length - 2, sw, 0, 2);
                PinException exception = new PinException("changePin sim back is:" + Util.bytes2Hex(sw));
                exception.setCanTryTimes(0);
                throw exception;
            }
            else  if(cmdBack[len - 2] == 0x63)
            {
                // low nibble of SW2 holds the remaining tries
                int trysleft =  (cmdBack[len - 1]& 0x0f);
                sw = new byte[2];
                System.arraycopy(cmdBack, cmdBack.length - 2, sw, 0, 2);
                PinException exception = new PinException("changePin sim back is:" + Util.bytes2Hex(sw));
                exception.setCanTryTimes(trysleft);
                throw exception;
            }

            // Any status other than 9000, 6983 and 63xx falls through to this point.
            sw = new byte[2];
            System.arraycopy(cmdBack, cmdBack.length - 2, sw, 0, 2);
            AppletStateException exception = new AppletStateException( "verifyPin sim back is:" + Util.bytes2Hex(sw));
            exception.setStateCode(sw);
            exception.setStateCodeHex(Util.bytes2Hex(sw));
            throw exception;
        }
    }

    /**
     * 重置PIN码
     * @return
     */
    public boolean resetPin() throws AppletStateException, BleStateException{
        // The command is a fixed string with no caller data. The method either returns true or
        // throws.
        byte[] apdu = Util.hexToBytes("0049000000");
        byte[] cmdBack;

        if (mValreviaSim == null || ValreviaSim.getConnectionState() != 16)  {
            throw new BleStateException("ble sim is disconnected!");
        }
        cmdBack = mValreviaSim.wirteSync(apdu);

        if(cmdBack == null){
            throw new BleStateException("sim back is null");
        }

        if (!Util.is90(cmdBack)) {
            byte[] sw = new byte[2];
            System.arraycopy(cmdBack, cmdBack.length - 2, sw, 0, 2);
            throw new AppletStateException("send apdu is " + Util.bytes2Hex(apdu) + " resetPin sim back is:" + Util.bytes2Hex(sw));
        } else {
            return true;
        }
    }

    /**
     * 修改密钥/证书信息
     * @return
     */
    public int modifyKeyInfo(byte[] keyInfo, byte[] certInfo, int keyIndex) throws BleStateException, AppletStateException{
        byte[] apdu;
        // -1 is returned when the command is skipped. On success the method returns keyIndex
        // instead, so a caller passing -1 as the index cannot tell the two outcomes apart.
        int retIndex = -1;

        //if keyinfo or certinfo is null,then cancel apdu command
        if (keyInfo == null || certInfo == null){
            // This returns before the link check, so with a null input it returns -1 even when the
            // link is down, and nothing is sent.
            return retIndex;
        }
        // The command is 5 header bytes, two length bytes and both fields. For 4 bytes of keyInfo
        // and 16 of certInfo it is 27 bytes long.
        apdu = new byte[keyInfo.length + 7 + certInfo.length];
        apdu[0] = (byte)0x80;
        apdu[1] = (byte)0x4A;
        apdu[2] = (byte) keyIndex;
        apdu[3] = 0;
        // Lc is the body length. In the example above the body is 1 + 4
        // + 1 + 16 = 22 bytes.
        apdu[4] = (byte) (keyInfo.length + certInfo.length + 2);
        // Each field is preceded by its own one-byte length, so keyInfo and certInfo must each be
        // at most 255 bytes for that byte to be exact.
        apdu[5] = (byte) keyInfo.length;
        System.arraycopy(keyInfo, 0 , apdu, 6, keyInfo.length);
        // The certInfo length byte sits right after keyInfo, at offset 6 plus its length; for 4
        // bytes of keyInfo that is offset 10.
        apdu[6+keyInfo.length] = (byte) certInfo.length;
        System.arraycopy(certInfo, 0, apdu, 7+keyInfo.length, certInfo.length);

        if (mValreviaSim == null || ValreviaSim.getConnectionState() != 16)  {
            throw new BleStateException("ble sim is disconnected!");
        }
        byte[] cmdBack = mValreviaSim.wirteSync(apdu);

        if(cmdBack == null){
            throw new BleStateException("sim back is null");
        }

        if (!Util.is90(cmdBack)) {
            byte[] sw = new byte[2];
            System.arraycopy(cmdBack, cmdBack.length - 2, sw, 0, 2);
            throw new AppletStateException("send apdu is " + Util.bytes2Hex(apdu) + " modifyKeyInfo sim back is:" + Util.bytes2Hex(sw));
        } else {
            // Returns the caller's keyIndex, not a value read from the reply.
            retIndex = keyIndex;
        }
        return retIndex;
    }

    /**
     * 获取SIM卡 ICID
     * @return
     * @throws BleStateException
     * @throws AppletStateException
     */
    public byte[] getICID() throws  BleStateException, AppletStateException{
        String select = "00A4040000";
        // The two commands must go in this order. The first reply is checked for 9000 and then
        // discarded.
        sendApdu(Util.hexToBytes(select), "getICID");
        byte[] apdu = Util.hexToBytes("80CA9F7F00");
        // sendApdu has already thrown on any status other than 9000, so cmdBack here is a
        // successful reply.
        byte[] cmdBack = sendApdu(apdu, "getICID");

        byte[] data = new byte[8];
        // Eight bytes are taken from offset 13, so the reply must be at least 21 bytes long or
        // arraycopy throws IndexOutOfBoundsException.
        System.arraycopy(cmdBack, 13, data, 0, 8);
        return data;
    }

    /**
     * 获取密钥编号列表
     * @return
     * @throws BleStateException
     * @throws AppletStateException
     */
    public byte[] getkeyNumberlist() throws BleStateException, AppletStateException{
        String apduStr = "004b000000";
        byte[] apdu = Util.hexToBytes(apduStr);
        byte[] cmdBack = sendApdu(apdu, "getkeyNumberlist");
        // Everything except the status word is returned; a bare 9000 gives an empty list.
        byte[] keyNumberlist = new byte[cmdBack.length - 2];
        System.arraycopy(cmdBack, 0 , keyNumberlist, 0, keyNumberlist.length);
        return keyNumberlist;
    }

    /**
     *
     * @param config BLE parameters, the first 9 bytes are sent
     * @return
     * @throws BleStateException
     * @throws AppletStateException
     */
    public boolean modifyBLEpara(byte[] config) throws BleStateException, AppletStateException{
        byte[] modifyBLEparaCMD_VALUE_step1 = Util.hexToBytes("3097431800");
        byte[] modifyBLEparaCMD_VALUE_step2 = Util.hexToBytes("3028999909");
        // The second command is the five fixed bytes plus 9 bytes of config, 14 in total. Bytes of
        // config beyond the ninth are not sent.
        byte[] apdu = new byte[modifyBLEparaCMD_VALUE_step2.length + 9];
        // The first command is sent before config is read, so a config shorter than 9 bytes throws
        // at the arraycopy after that command has already reached the card.
        sendApdu(modifyBLEparaCMD_VALUE_step1, "modifyBLEpara");
        System.arraycopy(modifyBLEparaCMD_VALUE_step2, 0, apdu, 0, modifyBLEparaCMD_VALUE_step2.length);
        System.arraycopy(config, 0, apdu, modifyBLEparaCMD_VALUE_step2.length, 9);
        sendApdu(apdu, "modifyBLEpara");
        // This is reached only when both commands return 9000, since sendApdu throws otherwise.
        return true;
    }

    /**
     * Shared send path for the utility commands: link check, synchronous write, null check and
     * status check. It returns the whole reply, status word included.
     */
    private byte[] sendApdu(byte[] apdu, String methodName) throws BleStateException, AppletStateException {
        if (mValreviaSim == null || ValreviaSim.getConnectionState() != 16)  {
            throw new BleStateException("ble sim is disconnected!");
        }
        byte[] cmdBack = mValreviaSim.wirteSync(apdu);

        if(cmdBack == null){
            throw new BleStateException("sim back is null");
        }

        if (!Util.is90(cmdBack)) {
            byte[] sw = new byte[2];
            System.arraycopy(cmdBack, cmdBack.length - 2, sw, 0, 2);
            // methodName is appended directly after the hex of the command, with no space between
            // them.
            throw new AppletStateException("send apdu is " + Util.bytes2Hex(apdu) + methodName + " sim back is:" + Util.bytes2Hex(sw));
        } else {
            return cmdBack;
        }
    }
}

/*
 * Builds command APDUs for a Bitcoin applet on a SIM reached through ValreviaSim, sends each one
 * with wirteSync and turns the response into a boolean, map or byte array. Every command method
 * follows the same steps. It fills the header bytes and payload into a new array and checks that
 * the sim exists with connection state 16. It sends the command, treats a null response as
 * BleStateException, and throws AppletStateException with the last two response bytes in hex
 * whenever Util.is90 rejects the response. The class keeps no record of whether
 * selectBitcoinApplet has run, so each command is sent regardless.
 */
package com.valrevia.applet;

import com.valrevia.exception.AppletStateException;
import com.valrevia.exception.BleStateException;
import com.valrevia.sim.sdk.ValreviaSim;
import com.valrevia.sim.util.Util;

import java.util.HashMap;
import java.util.Map;

public class BitcoinApplet {
    private ValreviaSim mValreviaSim;
    /**
     * Complete select command as a hex string, converted with Util.hexToBytes on every
     * selectBitcoinApplet call; it is package-private and not final, so code in the same package
     * can replace it.
     */
    String CMDCHOOSEAPP = "00A404000ED196300077110010000000050101";

    public BitcoinApplet(ValreviaSim sim) {
        this.mValreviaSim = sim;
    }

    /**
     * 选择比特币应用。
     * @return true 选择成功
     * @throws AppletStateException
     * @throws BleStateException
     */
    public boolean selectBitcoinApplet() throws AppletStateException, BleStateException {
        boolean ret = false;
        // The connection check comes before sending; no sim, or any state other than 16, throws
        // BleStateException and nothing is written.
        if (mValreviaSim == null || mValreviaSim.getConnectionState() != 16) {
            throw new BleStateException("ble sim is disconnected!");
        }
        byte back[] = mValreviaSim.wirteSync(Util.hexToBytes(CMDCHOOSEAPP));
        if (back == null) {
            throw new BleStateException("sim back is null");
        }
        // The method either returns true or throws; it never returns false.
        if (Util.is90(back)) {
            ret = true;
        } else {
            byte b[] = new byte[2];
            // The last two response bytes are copied out only to put their hex form into the
            // exception message.
            System.arraycopy(back, back.length - 2, b, 0, 2);
            throw new AppletStateException("Unable to access bitcoin applet:" + Util.bytes2Hex(b));
        }
        return ret;
    }

    /**
     * setup。
     *
     * @param pin          设置的pin
     * @param transferCode 设置的transfer code，为null时表示不设置。
     * @return true 操作成功
     * @throws AppletStateException
     * @throws BleStateException
     */
    public boolean setup(byte[] pin, byte[] transferCode) throws AppletStateException, BleStateException {
        boolean ret = false;
        //00 20 00 00 08 (pin长度) 31 32 33 34 36 37 38 39
        //00 20 00 00 08 (pin长度) 31 32 33 34 36 37 38 39 (code长度) 41 42 43 44 45 46 47 48
        int length = transferCode == null ? pin.length : pin.length
                + transferCode.length;
        // Layout is header 00 20 00 00, Lc, two zero bytes, pin length, pin, then the code length
        // byte and code when transferCode is given. For example, a 4-byte pin and 4-byte code give
        // length 8, a 17-byte array and Lc 12, with the pin at 8–11, code length at 12 and code at
        // 13–16.
        byte cmd[] = new byte[5 + length + 4];
        cmd[0] = (byte) 0x00;
        cmd[1] = (byte) 0x20;
        cmd[2] = (byte) 0x00;
        cmd[3] = (byte) 0x00;
        // Lc counts the two zero bytes and the two length bytes on top of the pin and code data,
        // hence length + 4.
        cmd[4] = (byte) (length + 4);
        cmd[5] = (byte) 0x00;
        cmd[6] = (byte) 0x00;
        cmd[7] = (byte) pin.length;
        System.arraycopy(pin, 0, cmd, 8, pin.length);
        if (transferCode != null) {
            cmd[pin.length + 8] = (byte) transferCode.length;
            System.arraycopy(transferCode, 0, cmd, pin.length + 9,
                    transferCode.length);
        }

        if (mValreviaSim == null || mValreviaSim.getConnectionState() != 16) {
            throw new BleStateException("ble sim is disconnected!");
        }
        byte back[] = mValreviaSim.wirteSync(cmd);
        if (back == null) {
            throw new BleStateException("sim back is null");
        }
        if (Util.is90(back)) {
            ret = true;
        } else {
            byte b[] = new byte[2];
            System.arraycopy(back, back.length - 2, b, 0, 2);
            throw new AppletStateException("Unable to setup bitcoin applet:" + Util.bytes2Hex(b));
        }

        return ret;
    }

    /**
     * VERIFY PIN
     *
     * @param pin 需要校验的pin
     * @return Map Key: verifyPin 1 校验成功，0 校验失败；Key: pinTimes 校验失败时的pin剩余重试次数
     * @throws AppletStateException
     * @throws BleStateException
     */
    public Map<String, Integer> verifyPin(byte[] pin) throws AppletStateException, BleStateException {
        // The payload is the pin alone with Lc equal to its length, so a 4-byte pin gives the
        // 9-byte command 00 22 00 00 04 followed by the pin.
        Map<String, Integer> map;
        //00 22 00 00 08 (pin长度) 31 32 33 34 36 37 38 39
        byte cmd[] = new byte[5 + pin.length];
        cmd[0] = (byte) 0x00;
        cmd[1] = (byte) 0x22;
        cmd[2] = (byte) 0x00;
        cmd[3] = (byte) 0x00;
        cmd[4] = (byte) pin.length;
        System.arraycopy(pin, 0, cmd, 5, pin.length);
        if (mValreviaSim == null || mValreviaSim.getConnectionState() != 16) {
            throw new BleStateException("ble sim is disconnected!");
        }
        byte back[] = mValreviaSim.wirteSync(cmd);
        if (back == null) {
            throw new BleStateException("sim back is null");
        }
        map = new HashMap<>();
        // On success the map holds only verifyPin=1; pinTimes is absent.
        if (Util.is90(back)) {
            map.put("verifyPin", 1);
        } else {
            map.put("verifyPin",0);
            // A rejected response whose first status byte is 0x63 is reported as verifyPin=0
            // instead of throwing; any other status throws. The retry count is the low nibble of
            // the last byte, so a response ending 63 C2 gives pinTimes 2.
            if((byte)0x63 != back[back.length - 2]){
                byte b[] = new byte[2];
                System.arraycopy(back, back.length - 2, b, 0, 2);
                throw new AppletStateException("Unable to verifyPin bitcoin applet:" + Util.bytes2Hex(b));
            }else{
                //获取pin重试次数
                map.put("pinTimes",(int)(back[back.length - 1] & 0x0F));
            }
        }
        return map;
    }

    /**
     * CHANGE PIN
     *
     * @param oldpin :   原pin
     * @param newpin : 新pin
     * @return true：保存成功
     */
    public boolean changePin(byte[] oldpin, byte[] newpin) throws AppletStateException, BleStateException {
        // The payload is the old pin, a 0xFF separator, then the new pin, and Lc is their total.
        // For example, two 4-byte pins give Lc 9 and a 14-byte command with 0xFF at index 9.
        boolean ret = false;
        //00 2E 00 00 09 (原pin) 31 32 33 34 (分隔符) FF (新pin) 35 36 43 44
        byte cmd[] = new byte[5 + oldpin.length + newpin.length + 1];
        cmd[0] = (byte) 0x00;
        cmd[1] = (byte) 0x2E;
        cmd[2] = (byte) 0x00;
        cmd[3] = (byte) 0x00;
        cmd[4] = (byte) (oldpin.length + newpin.length + 1);
        System.arraycopy(oldpin, 0, cmd, 5, oldpin.length);
        cmd[5 + oldpin.length] = (byte) 0xFF;
        System.arraycopy(newpin, 0, cmd, 5 + oldpin.length + 1, newpin.length);
        if (mValreviaSim == null || mValreviaSim.getConnectionState() != 16) {
            throw new BleStateException("ble sim is disconnected!");
        }
        byte back[] = mValreviaSim.wirteSync(cmd);
        if (back == null) {
            throw new BleStateException("sim back is null");
        }
        if (Util.is90(back)) {
            ret = true;
        } else {
            byte b[] = new byte[2];
            System.arraycopy(back, back.length - 2, b, 0, 2);
            throw new AppletStateException("Unable to changePin bitcoin applet:" + Util.bytes2Hex(b));
        }
        return ret;
    }

    /**
     * GET WALLET PUBLIC KEY。
     *
     * @param publicKeyPath : 钱包的公钥路径，行业/币种/账号/交易种类/地址索引
     * @return Map Key: publickey byte[] 公钥(返回数据byte[1]-byte[65])；Key: address String 地址(长度为byte[66]，从byte[67]开始)
     * @throws AppletStateException
     * @throws BleStateException
     */
    public Map<String, Object> getWalletPublicKey(byte[] publicKeyPath) throws AppletStateException, BleStateException {
        //command 就是钱包路径
        //byte[0]:路径长度; byte[1-4] :绝对路径第一级;byte[5-8] :绝对路径第二级;byte[9-12] :绝对路径第三级
        //00 40 00 00 0D (钱包路径长度：13字节) 06300024 20002162 04021942
        byte[] cmd = new byte[5 + publicKeyPath.length];
        // publicKeyPath is sent unchanged. ClientForBitcoinApplet.getRoute builds it as one level
        // byte plus four bytes per level, so three levels give Lc 13.
        cmd[0] = (byte) 0x00;
        cmd[1] = (byte) 0x40;
        cmd[2] = (byte) 0x00;
        cmd[3] = (byte) 0x00;
        cmd[4] = (byte) publicKeyPath.length;
        System.arraycopy(publicKeyPath, 0, cmd, 5, publicKeyPath.length);
        if (mValreviaSim == null || mValreviaSim.getConnectionState() != 16) {
            throw new BleStateException("ble sim is disconnected!");
        }
        byte back[] = mValreviaSim.wirteSync(cmd);
        if (back == null) {
            throw new BleStateException("sim back is null");
        }
        Map<String, Object> map = new HashMap<>();
        // Success layout: byte 0 is skipped, bytes 1–65 are the public key, byte 66 is the address
        // length, and the address follows from byte 67. A 34-byte address therefore occupies bytes
        // 67–100.
        if (Util.is90(back)) {
            byte[] publicKey = new byte[65];
            System.arraycopy(back, 1, publicKey, 0, 65);
            byte ALen = back[66];
            byte[] address = new byte[ALen];
            System.arraycopy(back, 67, address, 0, ALen);
            map.put("publickey", publicKey);
            map.put("address", asc2String(address));
        } else {
            byte b[] = new byte[2];
            System.arraycopy(back, back.length - 2, b, 0, 2);
            throw new AppletStateException("Unable to getWalletPublicKey bitcoin applet:" + Util.bytes2Hex(b));
        }
        return map;
    }

    /**
     * Each byte is cast straight to char, so 0x00–0x7F keep their value, while bytes 0x80 and
     * above are sign-extended into U+FF80–U+FFFF; an empty array gives "".
     */
    public String asc2String(byte[] asc) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < asc.length; ++i)
            sb.append((char) asc[i]);
        return sb.toString();
    }

    /**
     * SIGN MESSAGE
     *
     * @param publicKeyPath : 获取公钥的路径 ： 比如行业/币种/账户/交易类型/地址索引
     * @param message       ： 待签名的消息
     * @return 签名数据（不含状态字）
     */
    public byte[] signMessage(byte[] publicKeyPath, byte[] message) throws AppletStateException, BleStateException {
        //00 4E 00 00 69 (钱包路径长度：12字节) 06300024 20002162 04021942 (消息长度：65) 00 (消息)
        byte[] cmd = new byte[6 + publicKeyPath.length + message.length];
        // Layout is path, one message-length byte, then the message, with Lc counting that extra
        // byte. For example, a 13-byte path and 32-byte message give a 51-byte command with Lc 46,
        // the length byte at index 18 and the message from 19.
        cmd[0] = (byte) 0x00;
        cmd[1] = (byte) 0x4E;
        cmd[2] = (byte) 0x00;
        cmd[3] = (byte) 0x00;
        cmd[4] = (byte) (1 + publicKeyPath.length + message.length);
        System.arraycopy(publicKeyPath, 0, cmd, 5, publicKeyPath.length);
        cmd[publicKeyPath.length + 5] = (byte) message.length;
        System.arraycopy(message, 0, cmd, 6 + publicKeyPath.length, message.length);
        if (mValreviaSim == null || mValreviaSim.getConnectionState() != 16) {
            throw new BleStateException("ble sim is disconnected!");
        }
        byte back[] = mValreviaSim.wirteSync(cmd);
        if (back == null) {
            throw new BleStateException("sim back is null");
        }
        if (Util.is90(back)) {
            // The signature is the whole response minus its trailing two status bytes.
            byte[] signData = new byte[back.length - 2];
            System.arraycopy(back, 0, signData, 0, signData.length);
            return signData;
        } else {
            byte b[] = new byte[2];
            System.arraycopy(back, back.length - 2, b, 0, 2);
            throw new AppletStateException("Unable to signMessage bitcoin applet:" + Util.bytes2Hex(b));
        }
    }

    /**
     * VERIFY MESSAGE.
     *
     * @param publicKeyPath ： 获取公钥的路径 ： 比如行业/币种/账户/交易类型/地址索引
     * @param message       ： 待校验的消息
     * @param signature     ：待校验的签名
     * @return false: 签名校验失败；true: 校验成功
     * @throws AppletStateException
     * @throws BleStateException
     */
    public boolean verifyMessage(byte[] publicKeyPath, byte[] message,
                                 byte[] signature) throws AppletStateException, BleStateException {

        //00 4F 00 00 Lc (钱包路径) (消息长度) (消息) (签名长度) (签名)
        byte[] cmd = new byte[7 + publicKeyPath.length + message.length + signature.length];
        // Layout is path, message length, message, signature length, signature, with Lc = 2 + the
        // three data lengths. For example, 13-, 32- and 72-byte inputs give a 124-byte command
        // with Lc 119, the message length at 18, the signature length at 51 and the signature from
        // 52.
        cmd[0] = (byte) 0x00;
        cmd[1] = (byte) 0x4F;
        cmd[2] = (byte) 0x00;
        cmd[3] = (byte) 0x00;
        cmd[4] = (byte) (2 + publicKeyPath.length + message.length + signature.length);
        System.arraycopy(publicKeyPath, 0, cmd, 5, publicKeyPath.length);
        cmd[publicKeyPath.length + 5] = (byte) message.length;
        System.arraycopy(message, 0, cmd, 6 + publicKeyPath.length, message.length);
        cmd[publicKeyPath.length + 6 + message.length] = (byte) signature.length;
        System.arraycopy(signature, 0, cmd, 7 + publicKeyPath.length + message.length, signature.length);
        if (mValreviaSim == null || mValreviaSim.getConnectionState() != 16) {
            throw new BleStateException("ble sim is disconnected!");
        }
        byte back[] = mValreviaSim.wirteSync(cmd);
        if (back == null) {
            throw new BleStateException("sim back is null");
        }
        if (Util.is90(back)) {
            byte[] res = new byte[back.length - 2];
            System.arraycopy(back, 0, res, 0, res.length);
            // Only a one-byte payload of 00 or 01 yields a result; a success status with any other
            // payload falls through to the exception below.
            if (res.length == 1 && res[0] == 0x00) {
                return false;
            } else if (res.length == 1 && res[0] == 0x01) {
                return true;
            }
        }
        // Reached both for rejected statuses and for unexpected success payloads, so the message
        // can show a success status.
        byte b[] = new byte[2];
        System.arraycopy(back, back.length - 2, b, 0, 2);
        throw new AppletStateException("Unable to verifyMessage bitcoin applet:" + Util.bytes2Hex(b));
    }
}

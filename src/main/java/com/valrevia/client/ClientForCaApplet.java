/*
 * Exposes CA applet operations by delegating to a CaApplet built over the same ValreviaSim, mostly
 * after null checks or narrowing ints to bytes. Certificate storage has its own logic: each slot
 * is a file with ID 0xCA plus the slot byte. It is written through createFile, selectFile and
 * updateBinary blocks of at most 255 bytes, then read back through selectFile and readBinary
 * blocks of the same size. Symmetric ciphers load the caller's key with writeKey(3, …) right
 * before each cipher call, and reloadPin writes mkey with writeKey(2, …) first.
 */
package com.valrevia.client;

import android.util.Log;

import com.valrevia.applet.CaApplet;
import com.valrevia.exception.AppletStateException;
import com.valrevia.exception.BleStateException;
import com.valrevia.exception.PinException;
import com.valrevia.sim.sdk.ValreviaSim;
import com.valrevia.sim.util.Util;
import com.valrevia.sim.util.base64.Base64;

import java.util.List;
import java.util.Map;

public class ClientForCaApplet {
    /**
     * Tag for the Log.e lines that report certificate length during import.
     */
    private static final String TAG = "ClientForCaApplet";
    private ValreviaSim mValreviaSim;//蓝牙收发数据
    private CaApplet mCaApplet;//CA应用指令封装

    /**
     * Hex key converted with Util.hexToBytes and passed to writeKey(2, …), used only by reloadPin.
     */
    String mkey = "404142434445464748494A4B4C4D4E4F";

    public ClientForCaApplet(ValreviaSim sim) {
        this.mValreviaSim = sim;
        // CaApplet gets the same sim reference, so both objects send over one connection.
        mCaApplet = new CaApplet(mValreviaSim);
    }

    /**
     * 选择CA应用
     *
     * @return true表示操作成功
     */
    public boolean selectCaApplet() throws AppletStateException, BleStateException {
        return mCaApplet.selectCaApplet();
    }

    /**
     * 生成密钥对。
     *
     * @param keyLen: 密钥类型，0:RSA1024, 1:RSA2048, 2:SM2
     * @return Map 生成的密钥信息，类型不支持时返回null。
     * @throws BleStateException
     * @throws AppletStateException
     */
    public Map<String, Object> generateKeyPair(int keyLen) throws AppletStateException, BleStateException {
        // keyLen values outside 0–2 reach the default branch and return null without contacting
        // the card.
        Map<String, Object> rsaKey = null;
        switch (keyLen) {
            case 0://1024
                rsaKey = mCaApplet.generateRsa1024Key();
                break;
            case 1://2048
                rsaKey = mCaApplet.generateRsa2048Key();
                break;
            case 2://SM2
                rsaKey = mCaApplet.generateSM2Key();
                break;
            default:

                break;
        }
        return rsaKey;
    }

    /**
     * 导入SM2私钥
     *
     * @param keyData : SM2私钥
     * @return 导入密钥的索引
     * @throws BleStateException
     * @throws AppletStateException
     */
    public int importSM2PrivateKey(byte[] keyData) throws AppletStateException, BleStateException {
        // Only null is rejected here; no length check is made.
        if (keyData == null) {
            throw new IllegalArgumentException();
        }
        return mCaApplet.importSM2PrivateKey(keyData);
    }

    /**
     * 导入SM2公钥
     *
     * @param keyData : sm2公钥
     * @param keyIndex : 密钥索引
     * @return  导入密钥的索引
     * @throws BleStateException
     * @throws AppletStateException
     */
    public int importSM2PublicKey(byte[] keyData, int keyIndex) throws AppletStateException, BleStateException {
        if (keyData == null) {
            throw new IllegalArgumentException();
        }
        // keyIndex is narrowed to a byte, keeping its low 8 bits, so 255 stays 0xFF and 256
        // becomes 0.
        return mCaApplet.importSM2PublicKey(keyData, (byte) keyIndex);
    }

    /**
     * :导入RSA1024 公钥
     *
     * @param keyData : 公钥数据
     * @param keyIndex : 密钥索引
     * @return 导入密钥的索引
     */
    public int importRsa1024PublicKey(byte[] keyData, int keyIndex) throws AppletStateException, BleStateException {
        // keyData is passed through without a null check, and keyIndex is narrowed to a byte.
        return mCaApplet.importRsa1024PublicKey(keyData, (byte) keyIndex);
    }

    /**
     * Takes no key index; the returned int comes from CaApplet.
     */
    public int importRsa1024PublicKeyWithoutPrivateKey(byte[] keyData) throws AppletStateException, BleStateException {
        return mCaApplet.importRsa1024PublicKeyWithoutPrivateKey(keyData);
    }

    /**
     * :导入RSA1024私钥
     *
     * @param keyData 私钥数据
     * @return 导入密钥的索引
     */
    public int importRsa1024PrivateKey(byte[] keyData) throws AppletStateException, BleStateException {
        return mCaApplet.importRsa1024PrivateKey(keyData);
    }

    /**
     * 导出指定公钥索引的公钥串
     *
     * @param keyIndex: 操作的密钥索引
     * @return 公钥信息
     * @throws BleStateException
     * @throws AppletStateException
     */
    public Map<String, Object> exportPublicKey(int keyIndex) throws AppletStateException, BleStateException {
        // keyIndex is narrowed to a byte as in the import methods.
        return mCaApplet.exportPublicKey((byte) keyIndex);
    }

    /**
     * 把证书存入某个证书索引槽位。
     *
     * @param certIndex 提供的是槽位索引，也就是删除证书、导出证书都需要用到该槽位id。
     *  @param certData 证书数据。
     * @return true 成功 false 失败
     * @throws BleStateException
     * @throws AppletStateException
     */
    public boolean importCert(int certIndex, byte[] certData) throws AppletStateException, BleStateException {
        // The slot maps to file ID 0xCA followed by the low byte of certIndex, so slot 3 is file
        // CA 03. exportCertByte, deleteCert and the Base64 variants build the same ID, so the
        // scheme must stay matched across them.
        byte fileId[] = {(byte) 0xCA, (byte) certIndex};
        Log.e(TAG, "cert len:" + certData.length);
        int length = certData.length;
        // Writes go in 255-byte blocks: time counts full blocks and last holds the remainder. For
        // example, 600 bytes give time 2 and last 90, written at offsets 0, 255 and 510.
        int time = length / 0xff;
        int last = length % 0xff;
        //block size=0xff
        //create file  2byte:FID 4byte:file length
        if (!mCaApplet.createFile(fileId, length)) {
            return false;
        }
        Map<String, Object> ret = mCaApplet.selectFile(fileId);
        if ((int) ret.get("ret") != 0) {
            return false;
        }
        int offset = 0;
        byte[] data = null;
        for (int i = 0; i < time; i++) {
            data = new byte[0xff];
            System.arraycopy(certData, offset, data, 0, 0xff);
            if (!mCaApplet.updateBinary(data, offset)) {
                return false;
            }
            // offset is recomputed from the block index, so the next block always starts at (i +
            // 1) * 255.
            offset = (i + 1) * 0xff;
        }
        // An exact multiple of 255 skips this tail write; a zero-length certificate creates the
        // file and writes nothing.
        if (last != 0) {//处理最后一块写入
            data = new byte[last];
            System.arraycopy(certData, offset, data, 0, last);
            if (!mCaApplet.updateBinary(data, offset)) {
                // A failed block returns false at once; this method does not delete the partly
                // written file.
                return false;
            }
        }
        return true;
    }

    /**
     * 从指定某个证书索引槽位导出证书
     *
     * @param certIndex 导出的槽位索引
     * @return 返回指定索引的证书，失败时返回null
     * @throws BleStateException
     * @throws AppletStateException
     */
    public byte[] exportCertByte(int certIndex) throws AppletStateException, BleStateException {
        byte fileId[] = {(byte) 0xCA, (byte) certIndex};
        Map<String, Object> ret = mCaApplet.selectFile(fileId);
        if ((int) ret.get("ret") != 0) {
            return null;
        }
        // The size comes from the fileLength that selectFile reports and sets both the buffer and
        // the block count. For example, 300 gives one 255-byte read and then a 45-byte read at
        // offset 255.
        Integer len = (Integer) ret.get("fileLength");
        int time = len / 0xff;
        int last = len % 0xff;

        byte[] output = new byte[len];
        byte[] outTemp;
        int offset = 0;
        for (int i = 0; i < time; i++) {
            ret = mCaApplet.readBinary(offset, 0xff);
            int r = (int) ret.get("ret");
            // A block whose ret is not 0 discards everything read so far and returns null.
            if (r != 0) {
                return null;
            }
            outTemp = (byte[]) ret.get("output");
            System.arraycopy(outTemp, 0, output, offset, 0xff);
            offset = (i + 1) * 0xff;
        }
        if (last != 0) {//判断是否最后一块读取
            outTemp = new byte[last];
            ret = mCaApplet.readBinary(offset, last);
            int r = (int) ret.get("ret");
            if (r != 0) {
                return null;
            }
            outTemp = (byte[]) ret.get("output");
            System.arraycopy(outTemp, 0, output, offset, last);
        }
        return output;
    }

    /**
     * 把证书存入某个证书索引槽位。
     *
     * @param certIndex 提供的是槽位索引，也就是删除证书、导出证书都需要用到该槽位id。
     * @param base64Cert Base64编码的证书。
     * @return true 成功 false 失败
     * @throws BleStateException
     * @throws AppletStateException
     */
    @Deprecated
    public boolean importCert(int certIndex, String base64Cert) throws AppletStateException, BleStateException {
        byte fileId[] = {(byte) 0xCA, (byte) certIndex};
        // Base64 decoding happens before the file is created; the steps after it match the
        // byte-array importCert.
        byte certData[] = Base64.decode(base64Cert);
        Log.e(TAG, "cert len:" + certData.length);
        int length = certData.length;
        int time = length / 0xff;
        int last = length % 0xff;
        //block size=0xff
        //create file  2byte:FID 4byte:file length
        if (!mCaApplet.createFile(fileId, length)) {
            return false;
        }
        Map<String, Object> ret = mCaApplet.selectFile(fileId);
        if ((int) ret.get("ret") != 0) {
            return false;
        }
        int offset = 0;
        byte[] data = null;
        for (int i = 0; i < time; i++) {
            data = new byte[0xff];
            System.arraycopy(certData, offset, data, 0, 0xff);
            if (!mCaApplet.updateBinary(data, offset)) {
                return false;
            }
            offset = (i + 1) * 0xff;
        }
        if (last != 0) {//处理最后一块写入
            data = new byte[last];
            System.arraycopy(certData, offset, data, 0, last);
            if (!mCaApplet.updateBinary(data, offset)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 删除指定证书索引槽位id的证书。
     *
     * @param certIndex 要删除的槽位索引。
     * @param isDeleteKey 是否删除绑定的密钥对，true:删除密钥，false:不删除密钥。
     * @return true 成功 false 失败
     * @throws BleStateException
     * @throws AppletStateException
     */
    public boolean deleteCert(int certIndex, boolean isDeleteKey) throws AppletStateException, BleStateException {
        byte fileId[] = {(byte) 0xCA, (byte) certIndex};
        // Uses the same file ID scheme, and isDeleteKey goes straight to CaApplet.deleteFile.
        return mCaApplet.deleteFile(fileId, isDeleteKey);
    }

    /**
     * 从指定某个证书索引槽位导出证书
     *
     * @param certIndex 导出的槽位索引
     * @return Base64编码的证书数据，失败时返回null
     * @throws BleStateException
     * @throws AppletStateException
     */
    @Deprecated
    public String exportCert(int certIndex) throws AppletStateException, BleStateException {
        byte fileId[] = {(byte) 0xCA, (byte) certIndex};
        Map<String, Object> ret = mCaApplet.selectFile(fileId);
        if ((int) ret.get("ret") != 0) {
            return null;
        }
        Integer len = (Integer) ret.get("fileLength");
        int time = len / 0xff;
        int last = len % 0xff;

        byte[] output = new byte[len];
        byte[] outTemp;
        int offset = 0;
        for (int i = 0; i < time; i++) {
            ret = mCaApplet.readBinary(offset, 0xff);
            int r = (int) ret.get("ret");
            if (r != 0) {
                return null;
            }
            outTemp = (byte[]) ret.get("output");
            System.arraycopy(outTemp, 0, output, offset, 0xff);
            offset = (i + 1) * 0xff;
        }
        if (last != 0) {//判断是否最后一块读取
            outTemp = new byte[last];
            ret = mCaApplet.readBinary(offset, last);
            int r = (int) ret.get("ret");
            if (r != 0) {
                return null;
            }
            outTemp = (byte[]) ret.get("output");
            System.arraycopy(outTemp, 0, output, offset, last);
        }
        // Reads the data the same way as exportCertByte, then Base64-encodes it into a String.
        return new String(Base64.encode(output));
    }
//-----------------------------------------以下是PIN码相关操作-------------------------------------------------

    /**
     * 校验二次认证中的PIN码
     *
     * @param transferKeyPin 十六进制字符串形式的PIN码
     * @throws BleStateException
     */
    public boolean verifyUserPin(String transferKeyPin) throws AppletStateException, BleStateException, PinException {
        if (transferKeyPin == null) {
            throw new IllegalArgumentException();
        }
        // The hex string is converted with Util.hexToBytes before CaApplet.verifyPin; only null is
        // rejected here.
        byte pin[] = Util.hexToBytes(transferKeyPin);
        return mCaApplet.verifyPin(pin);
    }

    /**
     * 修改二次认证中的PIN码
     *
     * @throws BleStateException
     */
    public boolean changeUserPin(String OldPin, String NewPin) throws
            AppletStateException, BleStateException, PinException {
        if (OldPin == null || NewPin == null) {
            throw new IllegalArgumentException();
        }
        // Both PINs are converted the same way and passed in old, new order.
        byte oldPin[] = Util.hexToBytes(OldPin);
        byte newPin[] = Util.hexToBytes(NewPin);
        return mCaApplet.changePin(oldPin, newPin);
    }

    /**
     * 重置PIN码
     *
     * @return true 重置成功
     * @throws AppletStateException
     * @throws BleStateException
     */
    public boolean reloadPin() throws AppletStateException, BleStateException {
        // writeKey(2, mkey bytes) runs before reloadPin on every call.
        mCaApplet.writeKey(2, Util.hexToBytes(mkey));
        return mCaApplet.reloadPin();
    }

    /**
     * 对称加解密算法（3DES）。
     *
     * @param dataBytes : 加密数据
     * @param keyBytes  ： 密钥数据，长度须为8字节的倍数
     * @param mode : 加解密数据格式填充模式
     * @param IV : 初始向量，长度8字节（传空或长度不符将自动填充00）
     * @return 加密后的数据
     * @throws AppletStateException
     * @throws BleStateException
     */
    public byte[] symmetricEncry(byte[] dataBytes, byte[] keyBytes, int mode, byte[] IV) throws AppletStateException, BleStateException {
        // An empty key array passes this check, since 0 % 8 is 0.
        if (dataBytes == null || keyBytes == null || (keyBytes.length % 8 != 0)) {//数据不能为null，key长度须为8的倍数
            throw new IllegalArgumentException();
        }
        // A null IV, or one of any length other than 8, is replaced by eight zero bytes, so a
        // longer IV is discarded rather than trimmed.
        if (IV == null || IV.length != (8)) {
            IV = new byte[8];
        }
        // The key is written with writeKey(3, …) on every call; the 3DES and SM1 methods share
        // that index, so each call overwrites the key loaded by the last one.
        mCaApplet.writeKey(3, keyBytes);
        return mCaApplet.encrypt(dataBytes, true, mode, IV);
    }

    public byte[] symmetricDecry(byte[] dataBytes, byte[] keyBytes, int mode, byte[] IV) throws AppletStateException, BleStateException {
        if (dataBytes == null || keyBytes == null || (keyBytes.length % 8 != 0)) {//数据不能为null，key长度须为8的倍数
            throw new IllegalArgumentException();
        }
        if (IV == null || IV.length != (8)) {
            IV = new byte[8];
        }
        mCaApplet.writeKey(3, keyBytes);
        // Differs from symmetricEncry only by passing false to the same CaApplet.encrypt call.
        return mCaApplet.encrypt(dataBytes, false, mode, IV);
    }

    /**
     * SM1对称加解密算法（128位）。
     *
     * @param dataBytes : 加密数据，16字节的倍数
     * @param keyBytes  ： 密钥数据，长度须为8字节的倍数
     * @param mode : 加解密数据格式填充模式
     * @param IV : 初始向量，长度16字节（传空或长度不符将自动填充00）
     * @return 加密后的数据
     * @throws AppletStateException
     * @throws BleStateException
     */
    public byte[] encryptBySm1(byte[] dataBytes, byte[] keyBytes, int mode, byte[] IV) throws AppletStateException, BleStateException {
        if (dataBytes == null || keyBytes == null || (keyBytes.length % 8 != 0)) {//数据不能为null，key长度须为8的倍数
            throw new IllegalArgumentException();
        }
        // SM1 uses a 16-byte IV; any other length, or null, becomes sixteen zero bytes.
        if (IV == null || IV.length != (16)) {
            IV = new byte[16];
        }
        mCaApplet.writeKey(3, keyBytes);
        return mCaApplet.encryptBySm1(dataBytes, true, mode, IV);
    }

    /**
     * SM1对称加解密算法（128位）。
     *
     * @param dataBytes : 加密数据，16字节的倍数
     * @param keyBytes  ： 密钥数据，长度须为8字节的倍数
     * @param mode : 加解密数据格式填充模式
     * @param IV : 初始向量，长度16字节（传空或长度不符将自动填充00）
     * @return 解密后的数据
     * @throws AppletStateException
     * @throws BleStateException
     */
    public byte[] decryptBySm1(byte[] dataBytes, byte[] keyBytes, int mode, byte[] IV) throws AppletStateException, BleStateException {
        if (dataBytes == null || keyBytes == null || (keyBytes.length % 8 != 0)) {//数据不能为null，key长度须为8的倍数
            throw new IllegalArgumentException();
        }
        if (IV == null || IV.length != (16)) {
            IV = new byte[16];
        }
        mCaApplet.writeKey(3, keyBytes);
        // Differs from encryptBySm1 only by passing false to the same CaApplet.encryptBySm1 call.
        return mCaApplet.encryptBySm1(dataBytes, false, mode, IV);
    }

    /**
     * 公密非对称加密
     *
     * @param index :密钥索引 【0-255】
     * @param inData ： 加密数据
     * @return 返回的加密数据
     * @throws AppletStateException
     * @throws BleStateException
     */
    public byte[] encryptMessage(int index, byte[] inData) throws AppletStateException, BleStateException {
        if (inData == null) {//数据不能为null
            throw new IllegalArgumentException();
        }
        // index is narrowed to a byte, and the boolean picks the direction in asymmetricEncrypt,
        // which decryptMessage shares with false.
        return mCaApplet.asymmetricEncrypt((byte) index, inData, true);
    }

    /**
     * 私秘非对称解密
     *
     * @param index : 密钥索引 【0-255】
     * @param inData ： 解密数据
     * @return 返回的解密数据
     * @throws AppletStateException
     * @throws BleStateException
     */
    public byte[] decryptMessage(int index, byte[] inData) throws AppletStateException, BleStateException {
        if (inData == null) {//数据不能为null
            throw new IllegalArgumentException();
        }
        return mCaApplet.asymmetricEncrypt((byte) index, inData, false);
    }

    /**
     * 签名报文。
     *
     * @param index : 密钥索引【0-255】
     * @param inData : 签名数据
     * @return 签名后的数据。
     * @throws AppletStateException
     * @throws BleStateException
     */
    public byte[] signMessage(int index, byte[] inData) throws AppletStateException, BleStateException {
        // inData is not null-checked here, unlike encryptMessage.
        return mCaApplet.signData((byte) index, inData);
    }

    public byte[] signMessageBySm2(int index, byte[] inData) throws AppletStateException, BleStateException {

        // Sends exactly the same signData call as signMessage.
        return mCaApplet.signData((byte) index, inData);
    }

    /**
     * 签名报文数据校验。
     *
     * @param index : 密钥索引【0-255】
     * @param verifyData ： 验证数据
     * @param signData ： 验签数据
     * @return true 表示验签成功
     * @throws AppletStateException
     * @throws BleStateException
     */
    public boolean verifyMessage(int index, byte[] verifyData, byte[] signData)
            throws AppletStateException, BleStateException {
        // The boolean from verifyData is returned as is.
        return mCaApplet.verifyData((byte) index, verifyData, signData);
    }


//-----------------------------------------以下是全局相关操作-------------------------------------------------


    public List<Integer> getAllKeyIndex() throws BleStateException, AppletStateException {
        return mCaApplet.getAllKeyIndex();
    }

    public List<Integer> getAllCertIndex() throws BleStateException, AppletStateException {
        return mCaApplet.getAllCertIndex();
    }


    /**
     * 根据密钥索引删除指定的密钥
     *
     * @param index 要删除的密钥索引
     * @return true 删除成功
     */
    public boolean deleteKey(int index) throws AppletStateException, BleStateException {
        // The int index is passed without narrowing to a byte, unlike the other index-taking
        // methods in this class.
        return mCaApplet.deleteKey(index);
    }

}

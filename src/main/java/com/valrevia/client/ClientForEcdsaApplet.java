package com.valrevia.client;

import com.valrevia.applet.EcdsaApplet;
import com.valrevia.exception.AppletStateException;
import com.valrevia.exception.BleStateException;
import com.valrevia.exception.PinException;
import com.valrevia.sim.sdk.ValreviaSim;
import com.valrevia.sim.util.Util;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * 用户与EcdsaApplet层交互Client.
 *
 */

public class ClientForEcdsaApplet {

    private ValreviaSim mValreviaSim;

    private EcdsaApplet mEcdsaApplet;

    public ClientForEcdsaApplet(ValreviaSim valreviaSim) {

        this.mValreviaSim = valreviaSim;
        mEcdsaApplet = new EcdsaApplet(mValreviaSim);
    }

    /**
     * 选择EcdsaApplet应用
     *
     * @return 结果
     *
     * @throws  AppletStateException, BleStateException
     */
    public boolean selectEcdsaApplet() throws AppletStateException, BleStateException {
        return  mEcdsaApplet.selectEcdsaApplet();
    }

    /**
     * 生成密钥对
     *
     * @param purpose 密钥用途
     *
     * @return 公钥(0x04||x||y)
     *
     * @throws AppletStateException, BleStateException
     */
    public byte[] generateKeyPair(String purpose) throws AppletStateException, BleStateException {
        if (purpose == null || purpose.length() == 0) {
            return mEcdsaApplet.generateKeyPair();
        }
        return mEcdsaApplet.generateKeyPair();
    }

    /**
     * 获取公钥
     *
     * @return 公钥(0x04||x||y)
     *
     * @throws AppletStateException, BleStateException
     */
    public byte[] getPublicKey() throws AppletStateException, BleStateException {
        return mEcdsaApplet.getPublicKey();
    }

    /**
     * 签名
     *
     * @param content 待签名的内容
     *
     * @return 签名结果
     *
     * @throws AppletStateException, BleStateException
     */
    public byte[] sign(byte[] content) throws AppletStateException, BleStateException {
        if (content == null || content.length == 0){
            throw new IllegalArgumentException();
        }
        return Util.hexToBytes((String) mEcdsaApplet.sign(content).get("sign"));
    }

    /**
     * 验签
     *
     * @param content 原文
     * @param signature 签名结果
     *
     * @return 真 / 假
     *
     * @throws AppletStateException, BleStateException
     */
    public boolean verify(byte[] content, byte[] signature) throws AppletStateException, BleStateException {
        if (content == null || content.length == 0 || signature == null || signature.length == 0) {
            throw new IllegalArgumentException();
        }
        mEcdsaApplet.inputSignOrgin(content);
        return (Boolean)mEcdsaApplet.verify(signature).get("verify");
    }

    /**
     * 签名无Hash
     *
     * @param content 待签名的内容
     *
     * @return 签名
     *
     * @throws AppletStateException, BleStateException
     */
    public byte[] signWithoutHash(byte[] content) throws AppletStateException, BleStateException {
        if (content == null || content.length == 0){
            throw new IllegalArgumentException();
        }
        return mEcdsaApplet.signWithoutHash(content);
    }

    /**
     * 验签无Hash
     *
     * @param content 原文
     * @param signature 签名
     *
     * @return 真 / 假
     *
     * @throws AppletStateException, BleStateException
     */
    public boolean verifyWithoutHash(byte[] content, byte[] signature) throws AppletStateException, BleStateException {
        if (content == null || content.length == 0 || signature == null || signature.length == 0) {
            throw new IllegalArgumentException();
        }
        mEcdsaApplet.inputSignOrgin(content);
        return  mEcdsaApplet.verifyWithoutHash(signature);
    }

    /**
     * 导入公钥
     *
     * @param publickey 公钥(65字节)
     *
     * @return 结果
     *
     * @throws AppletStateException, BleStateException
     */
    public boolean importPublicKey(byte[] publickey) throws AppletStateException, BleStateException {
        if (publickey == null || publickey.length != 65) {
            throw new IllegalArgumentException();
        }
        return mEcdsaApplet.importPublicKey(publickey);
    }

    /**
     * 导入私钥
     *
     * @param privateKey 私钥(32字节)
     *
     * @return 结果
     *
     * @throws AppletStateException, BleStateException
     */
    public boolean importPrivateKey(byte[] privateKey) throws AppletStateException, BleStateException {
        if (privateKey == null || privateKey.length != 32) {
            throw new IllegalArgumentException();
        }
        return mEcdsaApplet.importPrivateKey(privateKey);
    }


    /**
     * 导入公钥密钥对， 指定索引导入
     *
     * @param remark 备注
     * @param timestamp 时间戳
     * @param type 类型
     * @param publickey 公钥
     * @param index 密钥索引
     *
     * @return 结果
     *
     * @throws AppletStateException, BleStateException
     */
    public int importKey(String remark, String timestamp, String type, String publickey, int index) throws AppletStateException, BleStateException {

        if (remark == null || timestamp == null || type == null||publickey == null) {
            throw new IllegalArgumentException();
        }
        int keyType = 0;
        if (type.equals("ecdsa")) {
            keyType = 0;
        } else if (type.equals("sm2")) {
            keyType = 1;
        } else if (type.equals("ecdsaWithoutHash")) {
            keyType = 2;
        } else{
            throw new IllegalArgumentException();
        }

        byte[] bremark = null;
        try {
            bremark = remark.getBytes("UTF-8");
        }catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (bremark.length > 100)  {
            throw new IllegalArgumentException();
        }
        long time = Long.parseLong(timestamp);
        byte[] btime = longToByte(time);
        byte[] pubkey = Util.hexToBytes(publickey);

        byte[] data = new byte[13 + bremark.length + pubkey.length];
        data[0] = 1;
        data[1] = (byte) keyType;
        data[2] = 8;
        System.arraycopy(btime, 0, data, 3,8);
        data[11] = (byte) bremark.length;
        System.arraycopy(bremark, 0, data, 12, bremark.length);
        data[12 + bremark.length] = (byte) pubkey.length;
        System.arraycopy(pubkey, 0, data, 12 + bremark.length + 1, pubkey.length);

        return mEcdsaApplet.importKey(data, index);
    }
	
	public int modifyKeyInfo(String remark, String timestamp, int index) throws AppletStateException, BleStateException {

        byte[] bremark = null;
        try {
            bremark = remark.getBytes("UTF-8");
        }catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (bremark.length > 100)  {
            throw new IllegalArgumentException();
        }
        long time = Long.parseLong(timestamp);
        byte[] btime = longToByte(time);

        return mEcdsaApplet.modifyKeyInfo(bremark, btime, index);
    }

    /**
     * 获取密钥数据
     *
     * @param index 密钥索引号
     *
     * @return 密钥数据
     *
     * @throws AppletStateException, BleStateException
     */
    public Map<String, Object> exportPubKey(int index) throws AppletStateException, BleStateException {

        byte[]data = mEcdsaApplet.exportPubKey(index);

        Map<String, Object> map = new HashMap<String,Object>();
        String type = "";
        if (data[1] == 0) {
            type = "ecdsa";
        } else if(data[1] == 1) {
            type = "sm2";
        } else if (data[1] == 2) {
            type = "ecdsaWithoutHash";
        }

        byte[] btime = new byte[8];
        System.arraycopy(data, 3,btime, 0,8);
        String time = Long.valueOf(byteToLong(btime)).toString();

        int offset = 11;

        int len = data[offset++];
        byte[] bRemark = new byte[len];
        System.arraycopy(data, offset,bRemark, 0,len);
        String remark = null;
        try {
            remark = new String(bRemark, "UTF-8");
        }catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        offset += len;
        int pubkeyLen = data[offset++];
        byte[] pubkey = new byte[pubkeyLen];
        System.arraycopy(data, offset, pubkey,0,pubkeyLen);

        map.put("type", type);
        map.put("remark", remark);
        map.put("timestamp", time);
        map.put("publickey", Util.bytes2Hex(pubkey));
        return map;
    }

    /**
     * 获取公钥
     *
     * @return 公钥(0x04||x||y)
     *
     * @throws AppletStateException, BleStateException
     */
    public byte[] getSM2Key() throws AppletStateException, BleStateException {

        return mEcdsaApplet.getSM2Key();
    }

    /**
     * SM2加密
     *
     * @param content 待加密的内容
     *
     * @return 加密结果
     *
     * @throws AppletStateException, BleStateException
     */
    public byte[] SM2Encrypt(byte[] content) throws AppletStateException, BleStateException {

        return mEcdsaApplet.SM2Encrypt(content);
    }

    /**
     * SM2解密
     *
     * @param content 待解密的内容
     *
     * @return 解密结果
     *
     * @throws AppletStateException, BleStateException
     */
    public byte[] SM2Decrypt(byte[] content) throws AppletStateException, BleStateException {

        return mEcdsaApplet.SM2Decrypt(content);
    }

    /**
     * SM2签名
     *
     * @param content 签名内容
     *
     * @return 签名结果
     *
     * @throws AppletStateException, BleStateException
     */
    public byte[] SM2Sign(byte[] content) throws AppletStateException, BleStateException {

        return mEcdsaApplet.SM2Sign(content);
    }

    /**
     * SM2验签
     *
     * @param content 原文
     * @param signature 签名结果
     *
     * @return 真 / 假
     *
     * @throws AppletStateException, BleStateException
     */
    public boolean SM2Verify(byte[] content, byte[] signature) throws AppletStateException, BleStateException {

        mEcdsaApplet.inputSignOrgin(content);
        return mEcdsaApplet.SM2Verify(signature);
    }


    /**
     * SM2加密
     *
     * @param index 密钥索引
     * @param content 待加密的内容
     *
     * @return 加密结果
     *
     * @throws AppletStateException, BleStateException
     */
    public byte[] SM2EncryptByKey(int index, byte[] content) throws AppletStateException, BleStateException {

        return mEcdsaApplet.SM2EncryptByKey(index, content);
    }

    /**
     * SM2解密
     *
     * @param index 密钥索引
     * @param content 待解密的内容
     *
     * @return 解密结果
     *
     * @throws AppletStateException, BleStateException
     */
    public byte[] SM2DecryptByKey(int index, byte[] content) throws AppletStateException, BleStateException {

        return mEcdsaApplet.SM2DecryptByKey(index, content);
    }


    /**
     * sm2/ecdsa/ecdsaWithoutHash按密钥索引签名
     *
     * @param index 密钥索引
     * @param message 签名原文
     *
     * @return 签名结果
     *
     * @throws AppletStateException, BleStateException
     */
    public byte[] signByKey(int index, byte[] message)
            throws BleStateException, AppletStateException{
        return mEcdsaApplet.signByKey(index, message);
    }

    /**
     * sm2/ecdsa/ecdsaWithoutHash按密钥索引验签
     *
     * @param index 密钥索引
     * @param message 原文
     * @param signature 签名结果
     *
     * @return 真 / 假
     *
     * @throws AppletStateException, BleStateException
     */
    public boolean verifyByKey(int index, byte[] message, byte[] signature)
            throws BleStateException, AppletStateException {

        mEcdsaApplet.inputSignOrgin(message);
        return mEcdsaApplet.verifyByKey(index, signature);
    }
    /**
     * pin验证
     *
     * @param pin 验证PIN
     *
     * @return 结果
     *
     * @throws AppletStateException, BleStateException,PinException
     */
    public boolean verifyPin(String pin) throws AppletStateException, BleStateException, PinException {
        if (pin == null) {
            throw new IllegalArgumentException();
        }
        byte[] bPin = Util.hexToBytes(pin);
        return mEcdsaApplet.verifyPin(bPin);
    }
  
    /**
     * 修改Pin码
     *
     * @param oldPin 原PIN
     * @param newPin 新PIN
     *
     * @return 结果
     *
     * @throws AppletStateException, BleStateException,PinException
     */
    public boolean changePin(String oldPin, String newPin) throws AppletStateException, BleStateException, PinException {
        if (oldPin == null) {
            throw new IllegalArgumentException();
        }
        if (newPin == null) {
            throw new IllegalArgumentException();
        }
        byte[] bOldPin = Util.hexToBytes(oldPin);
        byte[] bNewPin = Util.hexToBytes(newPin);
        return mEcdsaApplet.changePin(bOldPin, bNewPin);
    }

    /**
     * 解锁Pin码
     *
     * @return 结果
     *
     * @throws AppletStateException, BleStateException
     */
    public boolean unlockPinCode() throws AppletStateException, BleStateException {
        return mEcdsaApplet.resetPin();
    }

    /**
     * 获ICID
     *
     * @return ICID
     *
     * @throws AppletStateException, BleStateException
     */
    public byte[] getICID() throws BleStateException, AppletStateException {
        return mEcdsaApplet.getICID();
    }

    /**
     * 获密钥索引列表
     *
     * @return 密钥索引列表
     * @throws BleStateException
     * @throws AppletStateException
     */
    public byte[] getkeyNumberlist() throws BleStateException, AppletStateException {
        return mEcdsaApplet.getkeyNumberlist();
    }

    /**
     * 修改蓝牙参数
     *
     * @param para 蓝牙参数
     *
     * @return true or false
     * @throws BleStateException
     * @throws AppletStateException
     */
    private boolean modifyBLEpara(byte[] para) throws BleStateException, AppletStateException {
        return mEcdsaApplet.modifyBLEpara(para);
    }

    public static byte[] longToByte(long number) {
        long temp = number;
        byte[] b = new byte[8];
        for (int i = 0; i < b.length; i++) {
            b[i] = new Long(temp & 0xff).byteValue();//将最低位保存在最低位
            temp = temp >> 8; // 向右移8位
        }
        return b;
    }
    public static long byteToLong(byte[] b) {
        long s = 0;
        long s0 = b[0] & 0xff;// 最低位
        long s1 = b[1] & 0xff;
        long s2 = b[2] & 0xff;
        long s3 = b[3] & 0xff;
        long s4 = b[4] & 0xff;
        long s5 = b[5] & 0xff;
        long s6 = b[6] & 0xff;
        long s7 = b[7] & 0xff;

        s1 <<=8;
        s2 <<=16;
        s3 <<=24;
        s4 <<=8*4;
        s5 <<=8*5;
        s6 <<=8*6;
        s7 <<=8*7;
        s = s0 | s1 | s2 | s3 | s4 | s5 | s6 | s7;
        return s;
    }
}

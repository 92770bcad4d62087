package com.valrevia.client;

import com.valrevia.applet.BitcoinApplet;
import com.valrevia.exception.AppletStateException;
import com.valrevia.exception.BleStateException;
import com.valrevia.sim.sdk.ValreviaSim;
import com.valrevia.sim.util.Util;

import java.util.Map;

public class ClientForBitcoinApplet {
    private ValreviaSim mValreviaSim;
    private BitcoinApplet mBitcoinApplet;

    public ClientForBitcoinApplet(ValreviaSim sim) {
        this.mValreviaSim = sim;
        mBitcoinApplet = new BitcoinApplet(mValreviaSim);
    }

    /**
     * 选择比特币应用。
     *
     * @return true 选择成功
     * @throws AppletStateException
     * @throws BleStateException
     */
    public boolean selectBitcoinApplet() throws AppletStateException, BleStateException {
        return mBitcoinApplet.selectBitcoinApplet();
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
    public boolean setup(byte[] pin, byte[] transferCode)
            throws AppletStateException, BleStateException {
        return mBitcoinApplet.setup(pin, transferCode);
    }

    /**
     * GET WALLET PUBLIC KEY。
     *
     * @param level :   设置密钥的层数，范围[1,10]
     * @param params ： level个int整数，第n个int值表示第n层的地址下标
     * @return Map Key: publickey byte[] 公钥 ；Key: address String 地址
     * @throws AppletStateException
     * @throws BleStateException
     */
    public Map<String, Object> getPublicKey(int level, int... params)
            throws AppletStateException, BleStateException {
        if (level < 1 || level > 10 || params.length != level) {
            throw new IllegalArgumentException();
        }
        byte[] publicKeyPath = getRoute(level, params);
        return mBitcoinApplet.getWalletPublicKey(publicKeyPath);
    }

    private byte[] getRoute(int level, int... params) {
        byte[] publicKeyPath = new byte[1 + 4 * level];
        publicKeyPath[0] = (byte) level;
        for (int i = 0; i < level; i++) {
            System.arraycopy(Util.int2ByteArray(params[i]), 0, publicKeyPath,
                    i * 4 + 1, 4);
        }
        return publicKeyPath;
    }

    /**
     * SIGN DATA。
     *
     * @param level : 设置密钥的层数
     * @param message : 签名的数据
     * @param params : level个int整数，第n个int值表示第n层的地址下标
     * @return 签名数据
     * @throws AppletStateException
     * @throws BleStateException
     */
    public byte[] sign(byte[] message, int level, int... params)
            throws AppletStateException, BleStateException {
        if (level < 1 || level > 10 || params.length != level) {
            throw new IllegalArgumentException();
        }
        if (null == message || message.length == 0) {
            throw new IllegalArgumentException();
        }
        byte[] publicKeyPath = getRoute(level, params);

        return mBitcoinApplet.signMessage(publicKeyPath, message);
    }

    /**
     * VERIFY DATA.
     *
     * @param message       ： 需要验证的数据
     * @param signature ： 上述数据的签名数据
     * @param level :   设置密钥的层数
     * @param params :  level个int整数，第n个int值表示第n层的地址下标
     * @return true表示正确，false表示错误
     * @throws AppletStateException
     * @throws BleStateException
     */
    public boolean verify(byte[] message, byte[] signature, int level,
                          int... params) throws AppletStateException, BleStateException {
        if (level < 1 || level > 10 || params.length != level) {
            throw new IllegalArgumentException();
        }
        if (null == message || message.length == 0 || null == signature
                || signature.length == 0) {
            throw new IllegalArgumentException();
        }
        byte[] publicKeyPath = getRoute(level, params);
        return mBitcoinApplet.verifyMessage(publicKeyPath, message, signature);
    }

    /**
     * 修改PIN码
     *
     * @param oldpin 原pin，长度4字节
     * @param newpin 新pin，长度4字节
     * @return true 修改成功
     * @throws AppletStateException
     * @throws BleStateException
     */
    public boolean changePin(byte oldpin[], byte newpin[])
            throws AppletStateException, BleStateException {
        if (oldpin == null || oldpin.length != 4 || newpin == null
                || newpin.length != 4) {
            throw new IllegalArgumentException();
        }
        return mBitcoinApplet.changePin(oldpin, newpin);
    }

    /**
     * 校验pin码
     *
     * @param pin 需要校验的pin码，长度4字节
     * @return Map Key: verifyPin 1 校验成功，0 校验失败；Key: pinTimes 剩余重试次数
     * @throws AppletStateException
     * @throws BleStateException
     */
    public Map<String, Integer> verifyPin(byte[] pin) throws AppletStateException, BleStateException {
        if (pin == null || pin.length != 4) {
            throw new IllegalArgumentException();
        }
        return mBitcoinApplet.verifyPin(pin);
    }
}

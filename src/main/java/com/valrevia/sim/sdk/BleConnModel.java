/*
 * Manages one Bluetooth LE link to a device with a transfer service. connect schedules a GATT
 * connection, and the GATT callbacks then discover services, pick the read and write
 * characteristics, enable notifications and report each stage to the handler given to getInstance.
 * Notification bytes go to DecodeComm, whose UnpackCallback answers the authentication challenge,
 * stores the MTU or forwards complete messages to mHeartThreadHandler. Outgoing data from wirte is
 * split into packets and queued in mQueue, and onCharacteristicWrite sends each next packet. After
 * authentication succeeds, a background thread sends sHeart whenever nothing has been sent for
 * over 10 seconds.
 */
package com.valrevia.sim.sdk;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import com.valrevia.sim.des.IDesDALComm;
import com.valrevia.sim.des.impl.DesDALComm;
import com.valrevia.sim.sdk.pack.DecodeComm;
import com.valrevia.sim.sdk.pack.Encode;
import com.valrevia.sim.sdk.pack.EncodeComm;
import com.valrevia.sim.sdk.pack.FixedFrameEncodeComm;
import com.valrevia.sim.sdk.pack.UnpackCallback;
import com.valrevia.sim.util.BleUtil;
import com.valrevia.sim.util.Logz;
import com.valrevia.sim.util.SpUtil;
import com.valrevia.sim.util.ToolUtil;
import com.valrevia.sim.util.Util;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

/**
 * 单例类
 */
public class BleConnModel {

    private static final String TAG = "BleConnModel";

    /**
     * Single shared instance. getInstance creates it and disconnect clears it, so the next
     * getInstance builds a new one with fresh context and handler arguments.
     */
    private static BleConnModel mBleConnModel;

    private Context mContext;
    private Handler mHandler;
    BluetoothManager mBluetoothManager;
    BluetoothAdapter mBluetoothAdapter;
    private BluetoothGatt mBluetoothGatt;

    private BluetoothGattService UARTService;
    private BluetoothGattCharacteristic mRxCharacteristic;
    private BluetoothGattCharacteristic mTxCharacteristic;
    /**
     * Static so the heartbeat thread sees changes made by disconnect and the GATT callback. The
     * heartbeat loop runs only while this equals ValreviaSim.BLE_CONNECT_SUCCESS.
     */
    private static int sConnectionState;
    /**
     * Time of the last wirte call in milliseconds, set on every wirte including heartbeats. The
     * heartbeat thread compares it with the current time.
     */
    private static long sLastSend = System.currentTimeMillis();
    private static Thread sHeartThread;
    /**
     * Packets from the most recent getMsgPackage call. They are copied into mQueue at once, so
     * this is only a holder.
     */
    private List<byte[]> mTempList;

    private static final byte[] sHeart = {0x00, (byte) 0x99, (byte) 0x98, 0x00, 0x00, (byte) 0xfb, 0x00, 0x00};

    /**
     * Delay in milliseconds, used both before connectGatt runs and before a scan restart is
     * requested after a disconnect.
     */
    private static final int INTERVAL_TIME = 50;

    /**
     * Fixed at 0, so the packet branches in wirte and WriteData always run.
     */
    private static final int MSG_TYPE = 0;


    public Handler getmHeartThreadHandler() {
        return mHeartThreadHandler;
    }

    public void setmHeartThreadHandler(Handler mHeartThreadHandler) {
        this.mHeartThreadHandler = mHeartThreadHandler;
    }

    /**
     * Must be set through the setter before a complete message arrives, because onMsgComplete
     * sends to it without a null check.
     */
    private Handler mHeartThreadHandler;

    private UnpackCallback mUnpackCallback = new UnpackCallback() {
        @Override
        public void onMsgComplete(final byte[] msg) {
            Logz.i(TAG, "UnpackCallback==onMsgComplete==============>>>>>>>>>>>>>>");
            byte confirmCode = msg[0];
            // Complete messages whose first byte is zero are dropped here, and all others are
            // handed to mHeartThreadHandler as sHANDLE_REC_DATA.
            if (confirmCode != 0x00)
                mHeartThreadHandler.obtainMessage(ValreviaSim.sHANDLE_REC_DATA, msg).sendToTarget();
        }

        @Override
        public void onMsgRcv(byte[] sid, int msgtotal) {
            Logz.i(TAG, "UnpackCallback==onMsgRcv state====>>>>>>>>>>>>>>:" + msgtotal);
        }

        @Override
        public void onMsgAuthentication(byte[] msg) {
            Logz.i(TAG, "UnpackCallback==onMsgAuthentication====>>>>>>>>>>>>>>");
            toAuth(msg);
        }

        @Override
        public void onMsgMtu(byte[] msg) {
            SpUtil.getInstance(mContext).setMtu(msg);
            // Only on API 22 is the encoder swapped for FixedFrameEncodeComm, so later wirte and
            // toAuth calls on that platform build packets with it.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
                mEncodeComm = new FixedFrameEncodeComm();
            }
        }
    };
    private Encode mEncodeComm = new EncodeComm();
    /**
     * mUnpackCallback is declared above, so it is already set when this initializer runs. Moving
     * it below would give the decoder a null callback.
     */
    private DecodeComm mDecodeComm = new DecodeComm(mUnpackCallback);
    private IDesDALComm mDesBLLComm = new DesDALComm();
    /**
     * Packets waiting to go out. wirte adds to it, WriteData takes from its head, and connect
     * clears it. All access goes through methods or blocks synchronized on this instance.
     */
    protected Queue<byte[]> mQueue = new LinkedList<>();

    private int analyticMtu(byte[] msg) {
        // Reads bytes 1 and 2 as a 16-bit value with byte 1 as the low half. For example,
        // msg[1]=0x14 and msg[2]=0x01 give 0x0114 = 276.
        return (msg[1] & 0xff) | (msg[2] & 0xff) << 8;
    }

    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            Logz.i(TAG, "onConnectionStateChange status:" + status + ";newState:" + newState);
            if (newState == BluetoothProfile.STATE_CONNECTED) {  //连接成功
                mHandler.obtainMessage(ValreviaSim.sHANDLE_SDK_STATE_NOTIFY, ValreviaSim.STATE_CONNECTED, -1).sendToTarget();
                // Service discovery is started inside the log argument, so removing this log line
                // would also stop discovery. mBluetoothGatt must already hold the value returned
                // by connectGatt in connect.
                Log.d(TAG, "Attempting to start service discovery:" +
                        mBluetoothGatt.discoverServices());

            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {  //断开连接
                sConnectionState = BluetoothProfile.STATE_DISCONNECTED;
                Log.i(TAG, "Disconnected from GATT server.");
                mHandler.obtainMessage(ValreviaSim.sHANDLE_SDK_STATE_NOTIFY, ValreviaSim.BLE_DISCONNECTED, -1).sendToTarget();
                // After reporting the disconnect, the code asks the handler to start scanning
                // again after INTERVAL_TIME milliseconds. Setting the state above also ends the
                // heartbeat loop within about a second.
                mHandler.sendEmptyMessageDelayed(ValreviaSim.sHANDLE_SCAN_START, INTERVAL_TIME);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                mBluetoothGatt = gatt;
                // Any service matching the transfer UUID overwrites the fields, so the last match
                // found wins.
                for (BluetoothGattService s : mBluetoothGatt.getServices()) {
                    if (s.getUuid().equals(BleUtil.DEVICE_TRANS_SERVICE)) {    //匹配服务
                        UARTService = s;
                        mRxCharacteristic = UARTService   //不断读
                                .getCharacteristic(BleUtil.DEVICE_TRANS_READ_CHARACTERISTIC);
                        mTxCharacteristic = UARTService  //写
                                .getCharacteristic(BleUtil.DEVICE_TRANS_WRITE_CHARACTERISTIC);
                    }
                }
                // All three must be found before notifications are enabled. Otherwise the link is
                // reported through BLE_DISCONNECT_CONNECT.
                if (UARTService != null && mTxCharacteristic != null && mRxCharacteristic!= null) {
                    setCharacteristicNotification(mRxCharacteristic, true);  //打开通知
                } else {
                    Logz.e(TAG, "onServicesDiscovered connect error");
                    mHandler.obtainMessage(ValreviaSim.sHANDLE_SDK_STATE_NOTIFY, ValreviaSim.BLE_DISCONNECT_CONNECT, -1).sendToTarget();
                }
            } else {
                Logz.w(TAG, "onServicesDiscovered received: " + status);
                mHandler.obtainMessage(ValreviaSim.sHANDLE_SDK_STATE_NOTIFY, ValreviaSim.BLE_DISCONNECT_CONNECT, -1).sendToTarget();
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt,
                                         BluetoothGattCharacteristic characteristic, int status) {

        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt,
                                      BluetoothGattDescriptor descriptor, int status) {
            Logz.i(TAG, "onDescriptorWrite = " + status + ", descriptor =" + descriptor.getUuid().toString());
            Logz.e(TAG, "onDescriptorWrite connect status:" + status);
            // A successful descriptor write is the last setup step and is reported with code 25,
            // while a failure is reported with 26.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                mHandler.obtainMessage(ValreviaSim.sHANDLE_SDK_STATE_NOTIFY, 25, -1).sendToTarget();
            } else {
                Logz.e(TAG, "onDescriptorWrite connect error");
                mHandler.obtainMessage(ValreviaSim.sHANDLE_SDK_STATE_NOTIFY, 26, -1).sendToTarget();
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt,
                                            BluetoothGattCharacteristic characteristic) {
            if (BleUtil.DEVICE_TRANS_READ_CHARACTERISTIC
                    .equals(characteristic.getUuid())) {
                Logz.i(TAG, "--------onCharacteristicChanged-----");
                Util.printHexbyte("BleConnModelread:", characteristic.getValue());
                // Each notification chunk is fed to the decoder. The decoder joins the chunks and
                // reports finished messages through mUnpackCallback.
                mDecodeComm.DecodeMsg(characteristic.getValue());
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt,
                                          BluetoothGattCharacteristic characteristic, int status) {
                Logz.i(TAG, "--------write----- status:" + status);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // Each confirmed write sends the next queued packet, so packets go out one at a
                // time. A failed write stops the chain and reports sHANDLE_WRITE_ERR.
                WriteData();
            } else {
                mHandler.obtainMessage(ValreviaSim.sHANDLE_WRITE_ERR).sendToTarget();
            }

        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            System.out.println("rssi = " + rssi);
        }
    };

    private BleConnModel(Context context, Handler handler) {
        mContext = context;
        mHandler = handler;
        mBluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = mBluetoothManager.getAdapter();
    }

    public static BleConnModel getInstance(Context context, Handler handler) {
        // Later calls return the existing instance and ignore their arguments until disconnect
        // clears it.
        if (mBleConnModel == null) {
            mBleConnModel = new BleConnModel(context, handler);
        }

        return mBleConnModel;
    }

    public synchronized void wirte(byte[] wirteBytes) {
        sLastSend = System.currentTimeMillis();
        if (MSG_TYPE == 0) {
            // Splits the payload into packets sized by the current encoder. Whether the queue was
            // empty is checked before the packets are added, so only an idle queue starts sending
            // here.
            mTempList = mEncodeComm.getMsgPackage(wirteBytes, 0);
            // 前一条消息还有包未发完时排在其后，由 onCharacteristicWrite 接着发
            boolean idle = mQueue.isEmpty();
            for (byte[] msg : mTempList) {
                mQueue.add(msg);
            }
            Logz.e(TAG, "mQueue:" + mQueue.size());
            if (idle) {
                WriteData();
            }
        }
    }//wirte


    private synchronized void WriteData() {
        // An empty queue does nothing. This is how the chain started by onCharacteristicWrite ends
        // after the last packet.
        if (mQueue.size() > 0) {
            byte[] msg = mQueue.poll();
            if (MSG_TYPE == 0) {
                mTxCharacteristic.setValue(msg);
                wirteCharacteristic(mTxCharacteristic);
            }
        }
    }


    /**
     * 连接到指定的设备
     */
    public boolean connect(final String address) {
        if (mBluetoothAdapter == null || address == null) {
            Logz.e(TAG, "BluetoothAdapter not initialized or unspecified address.");
            return false;
        }
        // 先关闭
        if (mBluetoothGatt != null) {
            // The old GATT is closed before a new connection is made, so callbacks from the
            // earlier link stop reaching this object.
            mBluetoothGatt.close();
            mBluetoothGatt = null;
        }
        synchronized (this) {   // 旧连接上未发完的包不再发
            mQueue.clear();
        }
        // 连接到指定的bluetooth设备
        final BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(address);
        if (device == null) {
            Logz.e(TAG, "Device not found.  Unable to connect.");
            return false;
        }
        // 设置gattcallback和connect
       mHandler.postDelayed(new Runnable() {
           @Override
           public void run() {
               Logz.e(TAG, "Trying to create a new connection.");
               // This runs later on the handler thread, so mBluetoothGatt stays null until then.
               // connect returns true before the connection attempt has started.
               mBluetoothGatt = device.connectGatt(mContext, false, mGattCallback);
           }
       }, INTERVAL_TIME);

       mHandler.obtainMessage(ValreviaSim.sHANDLE_SDK_STATE_NOTIFY, ValreviaSim.STATE_CONNECTING, -1).sendToTarget();

        return true;
    }

    public void disconnect() {
        sConnectionState = BluetoothProfile.STATE_DISCONNECTED;
        if (mBluetoothAdapter == null || mBluetoothGatt == null) {
            Logz.d(TAG, "BluetoothAdapter not initialized");
            return;
        }
        mBluetoothGatt.disconnect();
        mBluetoothGatt.close();
        mBluetoothGatt = null;
        // The singleton is cleared only when a GATT existed. The early return above leaves the
        // instance in place.
        mBleConnModel = null;
    }


    private void wirteCharacteristic(BluetoothGattCharacteristic characteristic) {
        // The write is skipped silently when there is no adapter or GATT or Bluetooth is off, so
        // onCharacteristicWrite never fires and queued packets stay queued.
        if (mBluetoothAdapter == null || mBluetoothGatt == null || !mBluetoothAdapter.isEnabled()) {
            Logz.d(TAG, "BluetoothAdapter not initialized");
            return;
        }
        Util.printHexbyte("BleConnModelwirte:", characteristic.getValue());
        if (mBluetoothGatt != null) {
            mBluetoothGatt.writeCharacteristic(characteristic);
        }
    }


    /**
     * 设置指定特征为提醒的状态
     */
    private void setCharacteristicNotification(
            BluetoothGattCharacteristic characteristic, boolean enabled) {
        if (mBluetoothAdapter == null || mBluetoothGatt == null) {
            Logz.d(TAG, "BluetoothAdapter not initialized");
            return;
        }
        // This only enables local delivery. The device starts sending notifications after the
        // descriptor write below.
        mBluetoothGatt.setCharacteristicNotification(characteristic, enabled);

        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(BleUtil.DEVICE_TRANS_READ_DESCRIPTOR);
        // Without this descriptor no descriptor write is made, so onDescriptorWrite never reports
        // 25 or 26.
        if (descriptor != null) {// 通过描述符启用通知
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            mBluetoothGatt.writeDescriptor(descriptor);
        }
    }

    /**
     * 读取蓝牙设备的Rssi
     */
    public boolean getRssiVal() {
        if (mBluetoothGatt == null)
            return false;
        // The result only says whether the read was started. The value arrives later in
        // onReadRemoteRssi, which only prints it.
        return mBluetoothGatt.readRemoteRssi();
    }

    private void toAuth(byte[] msg) {
        Util.printHexbyte("BleConnModelauth msg:", msg);
        // A two-byte message is a status reply rather than a challenge. Only the two byte pairs
        // checked below produce an outcome, and any other pair is ignored.
        if (msg.length == 2) {
            if (msg[0] == (byte) -112 && msg[1] == 0x00) {
                mHandler.sendEmptyMessageDelayed(ValreviaSim.sHANDLE_AUTH_SUC, 100);
                //认证通过之后开启心跳
                sConnectionState = ValreviaSim.BLE_CONNECT_SUCCESS;
                resetHeart();
                // A new heartbeat thread is built on each success, because a thread can be started
                // only once.
                sHeartThread.start();
            }
            if (msg[0] == 106 && msg[1] == (byte) -122) {
                mHandler.obtainMessage(ValreviaSim.sHANDLE_SDK_STATE_NOTIFY, ValreviaSim.BLE_AUTHENTICATION_ERR, -1).sendToTarget();
            }
            return;
        }
        // A longer message is a challenge. Its first 16 bytes are decrypted with Triple DES and
        // the key from BleUtil.getAuthKey.
        byte[] b = mDesBLLComm.TDES_Decrypt(msg, 16, BleUtil.getAuthKey(), 16, 0, null);

        byte[] a = new byte[2];
        Logz.i(TAG, "auth counter=" + a);
        Util.printHexbyte("BleConnModelauth a:", b);
        // The counter is the two bytes at offsets 7 and 8 of the decrypted block.
        System.arraycopy(b, 7, a, 0, 2);

        int c = ToolUtil.Byte2ToIntSmall(a);
        Logz.i(TAG, "auth c=" + c);
        // The counter plus one is written back at the same offsets. For example, a counter of 5
        // becomes 6, and then the block is encrypted again with the same key.
        System.arraycopy(ToolUtil.IntToByte2Small(c + 1), 0, b, 7, 2);
        b = mDesBLLComm.TDES_Encrypt(b, 16, BleUtil.getAuthKey(), 16, 0, null);
        Util.printHexbyte("BleConnModelauth b:", b);
        byte[] cc = mEncodeComm.getMsgAuth(b);
        Util.printHexbyte("BleConnModelauth cc:", cc);
        // The reply is written directly and does not go through mQueue, so it is not split into
        // packets and not followed by WriteData.
        mTxCharacteristic.setValue(cc);
        wirteCharacteristic(mTxCharacteristic);
    }

    private void resetHeart() {
        sHeartThread = new Thread(new Runnable() {
            @Override
            public void run() {
                Thread.currentThread().setName("HeartManager");
                // 认证状态期间，超过10秒未发送数据则发送心跳
                while (sConnectionState == ValreviaSim.BLE_CONNECT_SUCCESS) {
                    long now = System.currentTimeMillis();
                    // The check runs every second, so a heartbeat goes out between 10 and 11
                    // seconds after the last send. Because wirte resets sLastSend, the next one
                    // waits another 10 seconds.
                    if ((now - sLastSend) > 10000) {
                        writeHeart();
                    }
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void writeHeart() {
        Logz.i(TAG, "writeHeart");
        // Heartbeats go through the same queue as data. If other packets are still waiting, the
        // heartbeat is placed behind them.
        wirte(sHeart);
    }
}

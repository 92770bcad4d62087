/*
 * Keeps one Bluetooth LE link to a peripheral chosen by its advertised name, plus a synchronous
 * request/response channel over it. initialize builds a single instance on the Application context
 * and registers a receiver for adapter on/off; connect stores the name and pin, arms a connect
 * timeout and posts a scan to a main-looper handler. Scan hits either connect at once when strong
 * enough or are kept in an RSSI-ordered map, and the strongest is chosen when the 8 s scan window
 * ends. After BleConnModel reports authentication through that handler, a HandlerThread receives
 * replies. wirteSync prefixes a packet number, writes, and polls a static slot that the thread
 * fills only for a reply with the same number.
 */
package com.valrevia.sim.sdk;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;

import com.valrevia.sim.util.BleUtil;
import com.valrevia.sim.util.Logz;
import com.valrevia.sim.util.ScannerServiceParser;
import com.valrevia.sim.util.SpUtil;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Comparator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class ValreviaSim {
	private static final String TAG = "ValreviaSim";
	private static final String VERSION = "ValreviaSim_v2.0_20161111";
	/**
	 * Wait per attempt in wirteSync, in milliseconds, polled in 10 ms steps; setSyncTimeout never
	 * lets it drop below 1000.
	 */
	private static int WIRTESYNC_TIMEOUT = 10000;	//同步写入超时时间 

	private static BluetoothAdapter sBluetoothAdapter;
	private static BluetoothManager sBluetoothManager;
	private static Context mContext;
	static BleConnModel mBleConnModel;
	private static boolean sHaveFind_Flag;					// 是否有连接上的设备标志位
	private static SdkCommunicateManager mSdkCommunicateManager;
	/**
	 * setPacNum increments this before use, so the first packet carries 2; after 255 it wraps to
	 * 1, so 0 is never sent.
	 */
	private static int sPacNum = 1;
	private static ValreviaSimCallback mValreviaSimCallback;
	private static MyHeartThread mMyHeartThread;
	/**
	 * Shared between the caller of wirteSync and MyHeartThread: the caller publishes sCurSyncMsg
	 * and polls sResult, and the thread fills sResult.
	 */
	private static byte[] sCurSyncMsg, sResult;				// 同步 当前操作数据,返回数据
	/**
	 * Attempts run while sReSendCnting <= sReSendCntSet, so the default of 2 allows 3 writes in
	 * total.
	 */
	private static int sReSendCnting, sReSendCntSet = 2;	// 同步 重发次数
	public static final int RCV_TIMEOUT = 2;
	private static boolean sAppSetClose_Flag = true;		// 默认关闭sdk
	private static boolean sAppSetDisableBle_Flag = true;	// 默认接口接收到关闭信号后再关闭中心设备设定
	private static boolean sAppInFront = true;				// true:程序在前台运行，false:程序切至后台运行
	private static PowerManager.WakeLock sWakeLock;
	private static int sConnectTimeout = 20;				// 中心设备 扫描 第一次设定时间
	private boolean mSdkEnableBle_Flag;						// sdk 开启 中心设备 标志位
	/**
	 * Limit on the caller's payload; one packet-number byte is added on top, so up to 271 bytes
	 * reach BleConnModel.
	 */
	private static final int MSG_MAX_LENGTH = 270;			// 单次 最大数据量
	private static BluetoothReceiver mBluetoothReceiver;
	public static final int	SEND_SUC = 0, SEND_ERR = 1, SEND_SUC_FRAME = 3;
	protected static int mRepeatCount;

	private boolean mCloseSdk_Flag = true;					// 主动断开标志位
	private static int sActivityCount;						// 应用 后台 / 前台 标志
	private static int sCloseDelayTime = 300;				// 默认主动关闭中心设备时长 300s

	private static ValreviaSim mValreviaSim;
	
//------------------------------------------
    public static final int BLE_NOT_SUPPORT = 21;
    public static final int BLE_NOT_ENABLE = 22;

    public static final int BLE_CONNECT_SUCCESS = 0x10;	
    public static final int BLE_DISCONNECT_CONNECT = 0x11;	
    public static final int BLE_DISCONNECTED = 0x12;
    public static final int BLE_DISCONNECT_IMSI = 0x13;
    public static final int BLE_AUTHENTICATION_ERR = 0x14;	
    public static final int BLE_FIND_DEVICE = 0x17;	
   
    public static final int STATE_CONNECTING = 0x0f;			//connecting
    public static final int STATE_CONNECTED = 0x18;		//connected
    private static final int STATE_DISCONNECTED = 0;	//disconnect
    private static int sConnectionState;
    
    //***** 有效连接 时间参数设定 *************************************** 
    private BluetoothAdapter.LeScanCallback mLeScanCallback = new BluetoothAdapter.LeScanCallback() {
		@Override
		public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
			// Once close() has set the flag, any late scan result only stops the scan.
			if(mCloseSdk_Flag){
				sHandler.sendEmptyMessage(sHANDLE_SCAN_STOP);
				return;
			}
			Logz.i(TAG, "scanName:" + device.getName());
			Logz.i(TAG, "scanAddress:" + device.getAddress());
			Logz.i(TAG, "rssi is " + rssi);
			String parserName = ScannerServiceParser.decodeDeviceName(scanRecord);
			Logz.i(TAG, "parserName:" + parserName);
			Logz.i(TAG, "bleName:" + mBleSimName);
			// Matches on the name decoded from the raw advertisement record, not on
			// device.getName().
			if(mBleSimName != null && mBleSimName.equals(parserName)){
				// With the default dbm of -100, a hit at -80 connects at once, while a hit at -105
				// is only stored.
				if(rssi >= dbm){
					// 信号足够强，直接连接
					sHandler.sendEmptyMessage(sHANDLE_SCAN_STOP);
					sHandler.obtainMessage(sHANDLE_FIND_RIGHT_DEVICE, device.getAddress()).sendToTarget();
					sHandler.removeCallbacks(mStopScanRunable);
					// Clearing this flag stops the pending stop-scan runnable from picking a
					// second device if it still runs.
					isNeedSelectDeviceInMap = false;
					Logz.e("TEST", "have right devie to connect");
					return;
				}
				// 信号偏弱，先记录，扫描结束后选信号最强的
				deviceListMap.put(rssi, device);
				Logz.e("TEST", "have device to put in map");
			}
		}
	};
    public static final int sHANDLE_SCAN_START = 0x1010;
    public static final int sHANDLE_SCAN_STOP 	= 0x1011;
    public static final int sHANDLE_FIND_RIGHT_DEVICE 	= 0x1012;
    public static final int sHANDLE_CONNECT_TIME_OUT 	= 0x1013;
    public static final int sHANDLE_SDK_STATE_NOTIFY 	= 0x1014;
    public static final int sHANDLE_CLEAR_BLUETOOTH 	= 0x1017;
    public static final int sHANDLE_SDK_CONNECT = 0x1018;
    public static final int	sHANDLE_WRITE_ERR= 0x1016;
	public static final int sHANDLE_REC_QUIT = 0x2010;
	public static final int	sHANDLE_REC_DATA	= 0x2011;
	public static final int	sHANDLE_AUTH_SUC	= 0x1015;
    private static Handler sHandler;
    private Runnable mStopScanRunable;

	private static String mBleSimName, mBleSimPin;
	
	private int dbm = -100;
	/**
	 * Reversed integer order puts the highest RSSI first: keys -60 and -75 iterate as -60, then
	 * -75.
	 */
	private TreeMap<Integer,BluetoothDevice> deviceListMap = new TreeMap<Integer,BluetoothDevice>(new Comparator<Integer>(){
		@Override
		public int compare(Integer intKeyFir, Integer intKeyNext)
		{
			if(intKeyFir > intKeyNext)
				return -1;
			else if(intKeyFir < intKeyNext)
				return 1;
			return 0;
		}
	});
	private boolean isNeedSelectDeviceInMap = true;
	
	public static int getConnectionState(){
		return sConnectionState;
	}
	//***** 有效连接 时间参数设定 *************************************** end 1
	
    private ValreviaSim(Context context, ValreviaSimCallback nationzsimcallback) {
    	mContext = context;
    	mValreviaSimCallback = nationzsimcallback;
        sBluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        sBluetoothAdapter = sBluetoothManager.getAdapter();

	                initHandler();
	                // BleConnModel gets the main handler so it can post state and auth messages
	                // back into initHandler's switch.
	                mBleConnModel = BleConnModel.getInstance(mContext,sHandler);
					SpUtil.getInstance(mContext).getMtu();
	}

    void initHandler(){

		// Runs on the main looper, so scan, find, timeout and state changes are handled one at a
		// time on the UI thread.
		sHandler = new Handler(mContext.getMainLooper()){
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch(msg.what){
					case sHANDLE_SCAN_START:			// 扫描 开始
						Logz.e(TAG, "scanLeDevice:" + "t:" + sBluetoothAdapter.isDiscovering() + " " + mLeScanCallback);
						if(mCloseSdk_Flag == true){		// 1. 主动关闭 标志位
							return;
						}
						if(sBluetoothAdapter.isEnabled() == false){
							return;
						}
						if(sConnectionState == ValreviaSim.BLE_CONNECT_SUCCESS){	// 2. 连接状态 标志
							return;
						}

						// Resets the per-round state, so each scan round can connect once and
						// starts with an empty RSSI map.
						sHaveFind_Flag = false;
						isNeedSelectDeviceInMap = true;
						deviceListMap.clear();

						// Cancels an earlier scan window's runnable before starting a new one.
						if(mStopScanRunable != null)
							sHandler.removeCallbacks(mStopScanRunable);
						sBluetoothAdapter.startLeScan(mLeScanCallback);
						delayToStopScan();
						break;
					case sHANDLE_SCAN_STOP:			// 扫描 停止
						Logz.e(TAG, "scanLeDevice:" + "f:" + sBluetoothAdapter.isDiscovering() + " " + mLeScanCallback);
						sBluetoothAdapter.stopLeScan(mLeScanCallback);
						break;
					case sHANDLE_FIND_RIGHT_DEVICE:
						// Both the strong-signal path and the end-of-window selection can post
						// this message; the flag lets only the first one connect.
						if(sHaveFind_Flag == true || mCloseSdk_Flag == true){
							break;
						}

						sHaveFind_Flag = true;
						mValreviaSimCallback.onConnectionStateChange(BLE_FIND_DEVICE);
						mBleConnModel.connect((String)msg.obj);
						break;
					case sHANDLE_CONNECT_TIME_OUT:
						// Fires sConnectTimeout seconds after connect(name, pin); it reports only
						// if the link is still not up and the SDK was not closed meanwhile.
						if(sConnectionState != BLE_CONNECT_SUCCESS && mCloseSdk_Flag == false){
							mValreviaSimCallback.onConnectionStateChange(27);
						}
						break;
					case sHANDLE_SDK_STATE_NOTIFY:
						sConnectionState = msg.arg1;
						mValreviaSimCallback.onConnectionStateChange(msg.arg1);
						break;
					case sHANDLE_AUTH_SUC:
						sConnectionState = BLE_CONNECT_SUCCESS;
						// Any previous reply thread is told to quit before a new one takes over
						// the reply path.
						if(mMyHeartThread != null && mMyHeartThread.getHandler() != null && mMyHeartThread.isAlive()){
							mMyHeartThread.getHandler().sendEmptyMessage(sHANDLE_REC_QUIT);
						}
						mMyHeartThread = new MyHeartThread("MyHeartThread");
						mMyHeartThread.start();
						// MyHeartThread.start creates its handler before returning, so the handler
						// passed here is never null.
						mBleConnModel.setmHeartThreadHandler(mMyHeartThread.getHandler());
						mValreviaSimCallback.onConnectionStateChange(BLE_CONNECT_SUCCESS);
						break;
					case sHANDLE_WRITE_ERR:
						mValreviaSimCallback.onMsgWrite(SEND_ERR);
						// A failed write is reported as SEND_ERR, then the link is dropped and a
						// fresh scan is scheduled.
						reConnect();
						break;
					case sHANDLE_CLEAR_BLUETOOTH:
                        closeBle();					// 延时关闭 中心设备
						break;
					case sHANDLE_SDK_CONNECT:
                        connect();					// 程序前后台切换处理
                        break;
				}
			}
		};
	}
    
    public static void setSyncTimeout(int ms){		//同步写入超时时间设置，ms：毫秒
    	// Example: 500 ms becomes 1000, while 4000 stays 4000.
    	WIRTESYNC_TIMEOUT = ms < 1000 ? 1000 : ms;
    }
    
    public static String getVersion(){
    	return VERSION;
    }

    public static void setConnectTimeout(int connectTimeout) {
		// Value is in seconds; it is multiplied by 1000 when the timeout is armed, and it is not
		// clamped.
		sConnectTimeout = connectTimeout;
	}
	
	public static final boolean isGpsEnable(final Context context){
		LocationManager locationManager = ((LocationManager)context.getSystemService(Context.LOCATION_SERVICE));
		// getting GPS status
		boolean isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
		// getting network status
		boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
		// Returns true if either the GPS or the network location provider is on.
		return isGpsEnabled || isNetworkEnabled;
	}
	
	public boolean getRssiVal(){
		return mBleConnModel.getRssiVal();

	}

	public boolean haveVcDatas(){
		return SpUtil.haveVcDatas(mContext);
	}
	
	/**
	 * Reconnects with the name and pin saved by connect(name, pin), but only when haveVcDatas
	 * reports stored data; otherwise it does nothing and returns false.
	 */
	public boolean connect(){
		SharedPreferences sp = mContext.getSharedPreferences("com.valrevia.sp.vericard", mContext.MODE_PRIVATE);
		String BleName = sp.getString("BleName", "");
		String BlePin = sp.getString("BlePin", "");
		boolean h = haveVcDatas();
		if (h) {
			connect(BleName, BlePin);
			return true;
		} else {
			return false;
		}
	}

    public void connect(String name, String pin){
    		
		if (name==null||pin==null) {
			return ;
		}
		Logz.d(TAG, "name=" + name);
		SharedPreferences sp = mContext.getSharedPreferences("com.valrevia.sp.vericard", mContext.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		// Saved so that connect() can reuse them after Bluetooth comes back on or the app returns
		// to the foreground.
		editor.putString("BleName", name).commit();
		editor.putString("BlePin", pin).commit();
		
		if(sConnectionState == BLE_CONNECT_SUCCESS){
			// close() sets mCloseSdk_Flag, which is cleared again below before any scan is posted.
			close();
		}
		mBleSimName = name;
		mBleSimPin = pin;
		mSdkCommunicateManager = SdkCommunicateManager.getInstance(mContext, mValreviaSimCallback);
		mSdkCommunicateManager.ask();
		BleUtil.setAuthKey(name,pin);
		// Must be cleared before the scan is posted, since the scan-start, scan-result and find
		// handlers all bail out while it is set.
		mCloseSdk_Flag = false;
		if (sBluetoothAdapter.isEnabled()) {
			Logz.e(TAG, "Bluetooth is enable.");
			// With the default of 20 s this posts the timeout 20000 ms ahead; the scan follows 50
			// ms later.
			sHandler.sendEmptyMessageDelayed(sHANDLE_CONNECT_TIME_OUT, sConnectTimeout * 1000);			// 中心设备 有效连接时间
			sHandler.sendEmptyMessageDelayed(sHANDLE_SCAN_START, 50);
			return ;
		}
		Logz.e(TAG, "Bluetooth is disable.");
		// The adapter is off, so it is switched on here; BluetoothReceiver then sees STATE_ON and
		// posts sHANDLE_SDK_CONNECT, which re-enters connect() with the stored name and pin.
		sBluetoothAdapter.enable();
		// Records that the SDK turned the adapter on, which closeBle requires before it turns it
		// off again.
		mSdkEnableBle_Flag = true;
		return ;
    }

	
	private boolean reConnect(){
		if(mCloseSdk_Flag){
			return false;
		}
		Logz.e(TAG, "reConnect-----------------------" + "mConnectionState:" + sConnectionState);
		// A connection attempt is already running, so it is left alone and counted as success.
		if(sConnectionState == STATE_CONNECTING){
			return true;
		}
		// Drops the current link before a new scan round picks a device.
		mBleConnModel.disconnect();
		sHandler.sendEmptyMessageDelayed(sHANDLE_SCAN_START, 50);
		return true;
	}

    public void close(){
		Logz.i(TAG,"Trying to close nationzsim."+this.toString());
		mCloseSdk_Flag = true;
		// State is reset and reported before teardown, so wirteSync loops stop at their next state
		// check.
		sConnectionState = STATE_DISCONNECTED;
		mValreviaSimCallback.onConnectionStateChange(BLE_DISCONNECTED);
		if (mMyHeartThread != null && mMyHeartThread.getHandler() != null && mMyHeartThread.isAlive()) {
			mMyHeartThread.getHandler().sendEmptyMessage(sHANDLE_REC_QUIT);		//MyHeartThread 退出
		}
		// Removes the pending connect timeout, so no timeout report follows a deliberate close.
		sHandler.removeMessages(sHANDLE_CONNECT_TIME_OUT);		// 移除 有效连接 延时发送
		sHandler.sendEmptyMessage(sHANDLE_SCAN_STOP);			// 停止 扫描 中心设备
		try {
			if(mBleConnModel != null)
			{
				mBleConnModel.disconnect();						// 断开 中心设备
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
    }

    /**
     * 终端同步发送命令
     * 
     * @param msg
     *            发送的数据集合
     * @return 返回的响应数据，未连接、数据非法或超时时为 null
     */
    public byte[] writeSync(byte[] msg){
    	return wirteSync(msg);
    }

    public  synchronized byte[] wirteSync(byte[] msg){

		// In the background each sync write restarts the countdown to the delayed close, so an
		// active channel is not shut down mid-use.
		if(!sAppInFront){											// 后台运行时 重新计时 延时关闭
			sHandler.removeMessages(sHANDLE_CLEAR_BLUETOOTH);
			if(sAppSetClose_Flag){
				sHandler.sendEmptyMessageDelayed(sHANDLE_CLEAR_BLUETOOTH, sCloseDelayTime * 1000);
			}
		}
    	Logz.i(TAG, "wirteSync start ===========>>>>>>>>>>>>>>");
		if(sConnectionState != BLE_CONNECT_SUCCESS){				// 连接状态
			return null;
		}
		// Null, empty or oversized payloads return null without writing anything.
		if(msg == null || msg.length < 1 || msg.length > MSG_MAX_LENGTH){
			return null;
		}

		byte[] checkMsg = msg;
        sCurSyncMsg = setPacNum(checkMsg); 
        byte[] result = null;
        // Each pass writes the same numbered packet again and waits up to WIRTESYNC_TIMEOUT for
        // its reply.
        while(sReSendCnting <= sReSendCntSet){
			if(sConnectionState != BLE_CONNECT_SUCCESS){
				break;
			}

        	if (sCurSyncMsg == null) {
				Logz.e(TAG, "wirte curSyncMsg is null");
			}
			mBleConnModel.wirte(sCurSyncMsg);
        	int ms = 0;
        	// With the default 10000 ms this allows about 1000 sleeps of 10 ms before the packet
        	// is resent.
        	while((result = sResult) == null && ms < WIRTESYNC_TIMEOUT){		// 同步超时， 重发
        		try {
					Thread.sleep(10);
					ms += 10;
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
        	}
			// Clears the slot so a reply that arrives late is not taken as the answer to the next
			// request.
			sResult = null;
        	if(result != null){
        		break;
        	}
        	Logz.e(TAG, "wirteSync timeout, to reSend msg." + "Thread.id:" + Thread.currentThread().getId());
        	sReSendCnting ++;
        }

		// Clears the shared state so replies arriving after this point are only logged, and resets
		// the retry count for the next call.
		sCurSyncMsg = null;
		sReSendCnting = 0;
		Logz.i(TAG, "wirteSync end ===========>>>>>>>>>>>>>>");
        return result;
    }

    /**
     * Fire-and-forget write: no connection check and no wait; any reply that comes back does not
     * match sCurSyncMsg and is only logged.
     */
    public  synchronized void wirte(byte[] msg){

		if(msg.length > MSG_MAX_LENGTH){
			return;
		}
		byte[] checkMsg = msg;
        mBleConnModel.wirte(setPacNum(checkMsg));
    }

    /**
     * Example: payload {0xA0, 0xB1} with sPacNum at 5 becomes {6, 0xA0, 0xB1}.
     */
    private byte[] setPacNum(byte[] msg){
    	if(sPacNum < 255){
    		sPacNum ++;
    	}else{
    		sPacNum = 1;
    	}
    	byte[] temp = new byte[msg.length + 1];
    	System.arraycopy(msg, 0, temp, 1, msg.length);
    	temp[0] = (byte) sPacNum;
		return temp;

	}

	//***** 有效连接 时间参数设定 *************************************** start 2
	private void delayToStopScan(){
		mStopScanRunable = new Runnable(){
			@Override
			public void run(){
				Logz.e("TEST","mStopScanRunable");
				if(isNeedSelectDeviceInMap){
					sHandler.sendEmptyMessage(sHANDLE_SCAN_STOP);
					Set <Map.Entry<Integer,BluetoothDevice>> set = deviceListMap.entrySet();
					if(set.size()>0){
						// Because of the descending comparator, the first entry is the highest
						// RSSI seen in this window.
						Map.Entry<Integer, BluetoothDevice> maxEt = set.iterator().next();
						BluetoothDevice mDevice = (BluetoothDevice) maxEt.getValue();
						sHandler.obtainMessage(sHANDLE_FIND_RIGHT_DEVICE, mDevice.getAddress()).sendToTarget();
					}
				}
			}
		};
		sHandler.postDelayed(mStopScanRunable, 8000);
		Logz.e("TEST","mStopScanRunable post delay");
	}

    //***** 有效连接 时间参数设定 ***************************************end 2

	public void setMinDbm(int dbm)
	{
		// Raising it (for example to -70) sends weaker hits to the end-of-window selection instead
		// of connecting at once.
		this.dbm = dbm;
	}
    
	/**
	 * Returns null when BleUtil.isBle rejects the device; otherwise it returns the shared
	 * instance.
	 */
	public static synchronized ValreviaSim initialize(Context context, ValreviaSimCallback nationzsimcallback) {
		boolean isBle = BleUtil.isBle(context, nationzsimcallback);
		if (!isBle) {
			return null;
		}
		// The instance is created once, always with the Application context.
		context = context.getApplicationContext();
		// The instance is built only once, and only when the application context is an
		// Application.
		if (context instanceof Application) {
	    	if(mValreviaSim == null){
				Logz.i(TAG,"mValreviaSim:"+context.toString());
				mValreviaSim =new ValreviaSim(context, nationzsimcallback);
	    	}
		}
		// initBluetoothReceiver registers the adapter-state receiver only the first time it runs.
		initBluetoothReceiver();
    	
		return mValreviaSim;
	}

	private void releaseWakeLock(){
		// The lock is dropped and its reference cleared, so the next time the app goes to the
		// background it takes a new one.
		if (sWakeLock != null && sWakeLock.isHeld()) {
			sWakeLock.release();
			sWakeLock = null;
		}
	}

	/**
	 * Counts started activities: zero means the app is in the background, and a return to one
	 * means it is back in the foreground.
	 */
	private static void registerLifecycle(final Application app){
		app.registerActivityLifecycleCallbacks(new android.app.Application.ActivityLifecycleCallbacks() {

			@Override
			public void onActivityStopped(Activity activity) {
				sActivityCount--;
				Logz.e("lifecycle", activity.getClass().getSimpleName() + " onActivityStopped and sActivityCount is:" + sActivityCount);
				if (sActivityCount <= 0) {
					//应用切至后台
					sAppInFront = false;
					// A partial wake lock keeps the CPU running so the delayed close can fire
					// while the app is in the background.
					sWakeLock = ((PowerManager)app.getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "mywakelock");
					sWakeLock.acquire();
					Logz.e(TAG,"registerLifecycle1:"+sAppSetClose_Flag + " " +sAppSetDisableBle_Flag +" "+ sCloseDelayTime);
					if (sAppSetClose_Flag) {
						Logz.e(TAG,"registerLifecycle2:"+sAppSetClose_Flag + " " +sAppSetDisableBle_Flag +" "+ sCloseDelayTime);
						// With the default 300 s, the Bluetooth teardown is posted 300000 ms
						// ahead.
						sHandler.sendEmptyMessageDelayed(sHANDLE_CLEAR_BLUETOOTH, sCloseDelayTime * 1000);
					}
				}
			}

			@Override
			public void onActivityStarted(Activity activity) {
				sActivityCount++;
				Logz.e("lifecycle", activity.getClass().getSimpleName() + " onActivityStarted and sActivityCount is :" + sActivityCount);
				// Any started activity cancels a pending delayed close.
				sHandler.removeMessages(sHANDLE_CLEAR_BLUETOOTH);
				if (sActivityCount == 1) {
					//应用切至前台
					sAppInFront = true;
					// On return to the foreground, the SDK reconnects through connect() if the
					// link is not up.
					if (sConnectionState != BLE_CONNECT_SUCCESS) {
						sHandler.sendEmptyMessageDelayed(sHANDLE_SDK_CONNECT, 50);
					}
				}
			}

			@Override
			public void onActivitySaveInstanceState(Activity activity,
					Bundle outState) {
			}
			
			@Override
			public void onActivityResumed(Activity activity) {
			}
			
			@Override
			public void onActivityPaused(Activity activity) {
			}
			
			@Override
			public void onActivityDestroyed(Activity activity) {
			}

			@Override
			public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
			}
		});
	}

	public static void setSdkParams(boolean appSetClose, boolean appSetDisableBle, int closeDelayTime) {
		// 是否 app 程序退到后台后，再关闭 中心设备
		Logz.e(TAG,"setSdkParams1:"+appSetClose + " " +appSetDisableBle +" "+ closeDelayTime);
		sAppSetClose_Flag = appSetClose;
		// 是否 app 关闭 中心设备 功能
		sAppSetDisableBle_Flag = appSetDisableBle;
		// app 程序退到后台后，关闭 中心设备 的延时时间(单位 秒)，大于等于 180s
		sCloseDelayTime = closeDelayTime;
		Logz.e(TAG,"setSdkParams2:"+sAppSetClose_Flag + " " +sAppSetDisableBle_Flag +" "+ sCloseDelayTime);
		// Example: 60 s is raised to 180 s, while 300 s stays as it is.
		if (sCloseDelayTime < 180) {
			sCloseDelayTime = 180;
			Logz.e(TAG,"setSdkParams3:"+sAppSetClose_Flag + " " +sAppSetDisableBle_Flag +" "+ sCloseDelayTime);
		}
	}

	private static void initBluetoothReceiver(){
		IntentFilter bleIntent = new IntentFilter();					// 注册主动打开/关闭 中心设备 广播
		bleIntent.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
		if(mBluetoothReceiver == null) {
			mBluetoothReceiver = mValreviaSim.new BluetoothReceiver();
			mContext.registerReceiver(mBluetoothReceiver, bleIntent);
		}
	}

	/**
	 * Closes the link, then turns the adapter off only if the SDK turned it on, the app allows it,
	 * and the stored "phone_powerd" preference is true.
	 */
	public void closeBle(){
		close();
		SharedPreferences sp = mContext.getSharedPreferences("com.valrevia.sp.vericard", Context.MODE_PRIVATE);
		boolean ispowerd=sp.getBoolean("phone_powerd", false);
		Logz.i(TAG, "" + mSdkEnableBle_Flag);
		Logz.i(TAG, "" + sAppSetDisableBle_Flag);
		Logz.i(TAG, "" + ispowerd);
		if(mSdkEnableBle_Flag == true && sAppSetDisableBle_Flag == true && ispowerd)
		{
			mSdkEnableBle_Flag = false;
			sBluetoothAdapter.disable();
		}
		
		releaseWakeLock();
	}

	public class BluetoothReceiver extends BroadcastReceiver {

		//监听 中心设备 开启 状态，开启后 重新连接
		@Override
		public void onReceive(Context context, Intent intent) {
			PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
			Logz.e("ValreviaSim", "** ON RECEIVE **" + intent.getAction());
			int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
			switch (blueState) {
			case BluetoothAdapter.STATE_ON:
				Logz.i(TAG, "BluetoothReceiver:" + this.toString());
				Logz.i(TAG, "[onReceive] current state = ON" + ":" + mCloseSdk_Flag + sAppInFront);
				// Reconnects after Bluetooth comes on only while the SDK is open and not already
				// connected.
				if(mCloseSdk_Flag == false && sConnectionState != BLE_CONNECT_SUCCESS){
					sHandler.sendEmptyMessageDelayed(sHANDLE_SDK_CONNECT, 50);				// 连接 中心设备
				}
				break;
				
			case BluetoothAdapter.STATE_TURNING_OFF:
				Logz.i(TAG, "[onReceive] current state = TURNING_OFF");
				break;

			default:
				break;
			}
		}
		
	}

	////////////////////////////////////////////////////////////////////////////////////////////////
	//****** 			 MyHeart HandlerThread				start *****************************//////

	public class MyHeartThread extends HandlerThread{
		/**
		 * Created in start() on this thread's looper; it stays null until start() has run.
		 */
		private Handler mMyHeartThreadHandler;

		public MyHeartThread(String name){
			super(name);
		}

		public Handler getHandler(){
			return mMyHeartThreadHandler;
		}

		@Override
		public synchronized void start() {
			super.start();
			// getLooper waits until the thread has prepared its looper, so the handler is ready
			// when start returns.
			Looper looper = getLooper();
			mMyHeartThreadHandler = new Handler (looper){
				@Override
				public void handleMessage(Message msg) {
					super.handleMessage(msg);
					switch(msg.what){
						case sHANDLE_REC_QUIT:
							Logz.e(TAG, "MyHeartThread quit");
							// Ends the looper, which ends this thread.
							getLooper().quit();
							break;
						case sHANDLE_REC_DATA:
							byte[] rltValues = (byte[]) msg.obj;
							// Strips the packet-number byte: a 5-byte packet yields a 4-byte
							// result.
							int dataLenghtNew = rltValues.length - 1;		// '-1' 数据包 前增加包号
							byte[] newRltValues = new byte[dataLenghtNew];
							System.arraycopy( rltValues, 1, newRltValues, 0, dataLenghtNew );

							// Reads the shared field once, because the wirteSync thread may clear
							// it at any moment.
							byte[] curSyncMsg = sCurSyncMsg;
							// A reply is accepted only when its first byte equals the packet
							// number of the pending sync request.
							if (curSyncMsg != null	&& curSyncMsg[0] == rltValues[0]) {
								sResult = newRltValues;
							} else if (curSyncMsg == null) {
								Logz.e(TAG, "curSyncMsg is null");
								break;
							} else if (curSyncMsg[0] != rltValues[0]) {
								Logz.e(TAG, "sync have one wrong pacNum");
							}
							break;
					}
				}
			};
		}
	}

	//****** 			 MyHeart HandlerThread				end *******************************//////
	////////////////////////////////////////////////////////////////////////////////////////////////

}

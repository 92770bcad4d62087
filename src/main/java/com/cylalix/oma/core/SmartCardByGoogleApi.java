/*
 * Sends smart-card APDU commands to the SIM through TelephonyManager logical channels. A single
 * shared instance holds the telephony manager and the number of the open channel, so all callers
 * share one channel at a time. A SELECT by AID (00 A4 04) closes the current channel and opens a
 * new one for that AID, returning the card's select response. Any other command goes over the open
 * channel, split into a five-byte header and a hex body. Both execute (hex strings in, CardResult
 * out) and transceive (raw bytes) call bindService first, and closeService drops the manager so
 * the next command binds again.
 */
package com.cylalix.oma.core;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.IccOpenLogicalChannelResponse;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.androidcat.catlibs.log.LogUtil;
import com.cylalix.oma.SmartCard;
import com.cylalix.oma.entity.CardResult;
import com.cylalix.oma.utils.Hex;
import com.cylalix.oma.utils.Utils;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public final class SmartCardByGoogleApi extends BaseSmartCard {

	private final String TAG = "SmartCardByGoogleIcc";
	private Object mLock = new Object();
	/**
	 * Telephony manager used for every channel call; null means not bound, which is the only state
	 * in which bindService rebuilds it.
	 */
	private TelephonyManager mSEService;
	private boolean mServiceIsConnection = false;
	/**
	 * Logical channel from the last open; it is reset to 0 on close, and only a value above 0 lets
	 * non-select commands be sent.
	 */
	private int mChannel;

	private static SmartCardByGoogleApi instance = null;
	private SmartCardByGoogleApi(){}

	/**
	 * Creates the instance lazily on first call, so every caller shares its manager and channel
	 * state.
	 */
	public static SmartCardByGoogleApi getInstance(){
		if(instance == null) {
			instance = new SmartCardByGoogleApi();
		}
		return instance;
	}

	/**
	 * Rebuilds the manager on every call, unlike bindService; slotIndex only decides whether the
	 * subscription lookup runs, and the lookup itself uses SmartCard.getSlotIndex().
	 */
	public void setSlotIndex(int slotIndex) {
		mSEService= (TelephonyManager) Utils.getApp().getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
		if (slotIndex >= 0) {
			SubscriptionManager subscriptionManager = SubscriptionManager.from(Utils.getApp().getApplicationContext());
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P){
				if (Utils.getApp().getApplicationContext().checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
					LogUtil.e(TAG,"READ_PHONE_STATE已授权");
				} else {
					LogUtil.e(TAG,"READ_PHONE_STATE未授权");
				}
			}

			try {
				LogUtil.e("==============", "activeSubscriptionInfoCount : " + subscriptionManager.getActiveSubscriptionInfoCount());
				List<SubscriptionInfo> activeSubscriptionInfoList = subscriptionManager.getActiveSubscriptionInfoList();
				for (int i = 0; i < activeSubscriptionInfoList.size(); i++) {
					LogUtil.e("==============", "getSimSlotIndex : " + activeSubscriptionInfoList.get(i).getSimSlotIndex());
					LogUtil.e("==============", "getSimSlotIndex : " + activeSubscriptionInfoList.get(i).toString());
				}
				// If no active subscription exists for the slot, this returns null and the next
				// line throws; the catch keeps the default-subscription manager.
				SubscriptionInfo subscriptionInfo = subscriptionManager.getActiveSubscriptionInfoForSimSlotIndex(SmartCard.getSlotIndex());
				int id = subscriptionInfo.getSubscriptionId();
				LogUtil.e(TAG,"getSubscriptionId = "+id);
				// createForSubscriptionId exists from API 24, so on older devices the manager
				// stays bound to the default subscription.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
					mSEService = mSEService.createForSubscriptionId(id);
					LogUtil.e(TAG,"createForSubscriptionId = "+id);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if(mSEService !=null && !mServiceIsConnection){
			mServiceIsConnection = true;
		}
	}

	//初始化连接se
	@Override
	public void bindService() throws InterruptedException {
		// Only the first call after construction or closeService does any work, so execute and
		// transceive can call this before every command at little cost.
		if (mSEService == null) { //判断mSEService是否为空,防止反复创建
			LogUtil.e(TAG,"start bind SEService");
			mSEService= (TelephonyManager) Utils.getApp().getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
			if (SmartCard.getSlotIndex() >= 0) {
				SubscriptionManager subscriptionManager = SubscriptionManager.from(Utils.getApp().getApplicationContext());
				if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P){
					if (Utils.getApp().getApplicationContext().checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
						LogUtil.e(TAG,"READ_PHONE_STATE已授权");
					} else {
						LogUtil.e(TAG,"READ_PHONE_STATE未授权");
					}
				}

				try {
					LogUtil.e("==============", "activeSubscriptionInfoCount : " + subscriptionManager.getActiveSubscriptionInfoCount());
					List<SubscriptionInfo> activeSubscriptionInfoList = subscriptionManager.getActiveSubscriptionInfoList();
					for (int i = 0; i < activeSubscriptionInfoList.size(); i++) {
						LogUtil.e(TAG, "getSimSlotIndex : " + activeSubscriptionInfoList.get(i).getSimSlotIndex());
						LogUtil.e(TAG, "getSimSlotIndex : " + activeSubscriptionInfoList.get(i).toString());
					}
					SubscriptionInfo subscriptionInfo = subscriptionManager.getActiveSubscriptionInfoForSimSlotIndex(SmartCard.getSlotIndex());
					int id = subscriptionInfo.getSubscriptionId();
					LogUtil.e(TAG, "getSubscriptionId = " + id);
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
						mSEService = mSEService.createForSubscriptionId(id);
						LogUtil.e(TAG,"createForSubscriptionId = "+id);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Marked connected even when the subscription lookup above failed.
			if(!mServiceIsConnection){
				mServiceIsConnection = true;
			}
		}
	}


	@Override
	public boolean isServiceConnected() {
		return mServiceIsConnection;
	}



	@Override
	public CardResult execute(String apduCmd) {
		try {
			bindService();

			return executeApduCmd(apduCmd);
		}  catch (InterruptedException e) {
			LogUtil.e(TAG, e.getMessage());
			return operFail("thread error:" + e.getMessage());
		} catch (Exception e) {
			LogUtil.e(TAG, e.getMessage());
			return operFail("error:" + e.getMessage());
		}
	}

	@Override
	public Object[] openChannel(byte[] buffer) throws Exception {
		// result[0] is 0 or -1; result[1] is the hex select response on success, or an error text.
		return openCurrentAvailableChannel(Hex.bytesToHexString(buffer));
	}

	@Override
	public void closeChannel() {
		closeChannelAndSession();
	}

	@Override
	public void closeService() {
		try {
			closeChannel();
			if (mSEService != null) {
				mSEService = null;
				mServiceIsConnection = false;
				LogUtil.i(TAG, "SEService shutdown success");
			}
		} catch (Exception e) {
			e.printStackTrace();
			LogUtil.e(TAG, "SEService shutdown error:" + e.getMessage());
		}
	}


	/**
	 * Synchronized so that the close, open and transmit steps of one command do not interleave
	 * with another thread's command on the shared channel.
	 */
	private synchronized CardResult executeApduCmd(String apduCmd) throws Exception {
		Object[] result;
		String response = "";
		int responseCode = 0;
		
		/**
		 * 判断apdu是否为select指令,即是否以00A404开头
		 */
		if(apduCmd.toUpperCase().startsWith("00A404")){
			//是选择指令
			//先关闭通道，然后打开新的
			closeChannelAndSession();
			// Hex chars 8–9 are Lc, the AID length in bytes, doubled to count hex chars; e.g.
			// "00A4040008A000000003000000" gives 0x08 → 16 chars, so the AID is substring(10, 26).
			int aidlen = Integer.parseInt(apduCmd.substring(8, 10), 16) * 2;
			result = openCurrentAvailableChannel(apduCmd.substring(10, 10 + aidlen));
			responseCode = (Integer) result[0];
			response = (String) result[1];
			if(responseCode == 0){
				return new CardResult(0, "success", response);
			} else {
				LogUtil.e(TAG, "OpenChannel Error Desc:" + response);
				return new CardResult(responseCode, response);
			}
		} else {
			// 校验指令是否为合法的十六进制串
			Hex.hexStringToBytes(apduCmd);

			// if succees
			if (mChannel > 0) {
				// The first ten hex chars are CLA, INS, P1, P2 and P3; the rest is passed as the
				// data field in hex.
				String header = apduCmd.substring(0, 2*5);
				String body = apduCmd.substring((2*5), apduCmd.length());
				byte[] heads = Hex.hexStringToBytes(header);
				// Masking with 0xFF turns the signed bytes into 0–255, e.g. INS 0xA4 is -92 as a
				// byte but 164 here.
				response = mSEService.iccTransmitApduLogicalChannel(mChannel, heads[0] & 0xFF, heads[1] & 0xFF, heads[2] & 0xFF, heads[3] & 0xFF, heads[4] & 0xFF, body);
				return new CardResult(0, "transmit apdu success", response);
			} else  {
				return new CardResult(-1, "Channal is not open");
			}

		}
	}
	
	/**
	 * 打开当前可用的通道
	 * @return 结果码和选择响应(或错误描述)
	 */
	private Object[] openCurrentAvailableChannel(String aid) {
		LogUtil.e(TAG, "openCurrentAvailableChannel:");
		String channelHex = "";
		
		if (!hasCarrier()) {
			LogUtil.e(TAG, "ICC does not have Carrier Privileges:");
			return new Object[] {-1, "UICC does not have Carrier Privileges"};
		}
		
		// The AID is passed as hex; the channel number is stored before it is checked, so a failed
		// open leaves mChannel at 0 or below and later transmits are refused.
		IccOpenLogicalChannelResponse response = mSEService.iccOpenLogicalChannel(aid);
		LogUtil.e(TAG, "getSelectResponse:" + response.toString());

		int channelNum = response.getChannel();
		mChannel = channelNum;
		
		if(channelNum <=0 ){
			return new Object[] {-1, "channel is null"};
		}
		// The select response is returned as hex because the callers either wrap it in a
		// CardResult or convert it back to bytes.
		channelHex = Hex.bytesToHexString(response.getSelectResponse());
		return new Object[] {0, channelHex};
		
	}
	
	/**
	 * A failed close, including one on a null manager, is only logged; mChannel is still reset to
	 * 0.
	 */
	public void closeChannelAndSession() {
		try {
			//释放通道
			if(mChannel==0) mChannel =1;
			// When no channel was recorded, this closes channel 1.
			mSEService.iccCloseLogicalChannel(mChannel);
			LogUtil.i(TAG, "channel close success");
		} catch (Exception e) {
			LogUtil.i(TAG, "channel close error:" + e.getMessage());
		}
		mChannel = 0;
	}

	@Override
	public byte[] transceive(byte[] data) throws IOException {
		try {
			bindService();
			byte[] select = {0x00, (byte)0xA4, 0x04};
			byte[] selectData = new byte[3];
			// If data has fewer than three bytes this throws, and the catch at the end returns an
			// empty array.
			System.arraycopy(data, 0, selectData, 0, 3);
			if (Arrays.equals(select, selectData)) {
				//是选择指令
				//先关闭通道，然后打开新的
				closeChannelAndSession();
				// Byte 4 is Lc; e.g. 00 A4 04 00 07 A0 00 00 00 03 10 10 copies the 7 AID bytes
				// starting at offset 5.
				int aidlen = data[4];
				byte[] aidBytes = new byte[aidlen];
				System.arraycopy(data, 5, aidBytes, 0, aidlen);
				String aid = Hex.bytesToHexString(aidBytes);
				Object[] result = openCurrentAvailableChannel(aid);
				int responseCode = (Integer) result[0];
				String response = (String) result[1];
				if(responseCode == 0){
					LogUtil.d(TAG,"Response APDU："+response);
					return Hex.hexStringToBytes(response);
				} else {
					LogUtil.e(TAG, "OpenChannel Error Desc:" + response);
					return new byte[0];
				}
			} else {

				// if success
				if (mChannel > 0) {
					// The same five-byte header split as executeApduCmd, done on the hex form of
					// the bytes.
					String command = Hex.bytesToHexString(data);
					String header = command.substring(0, 2 * 5);
					String body = command.substring((2 * 5), command.length());
					byte[] heads = Hex.hexStringToBytes(header);

					String response = mSEService.iccTransmitApduLogicalChannel(mChannel, heads[0] & 0xFF, heads[1] & 0xFF, heads[2] & 0xFF, heads[3] & 0xFF, heads[4] & 0xFF, body);
					LogUtil.d(TAG, "response apdu is " + response);

					return Hex.hexStringToBytes(response);

				} else {
					LogUtil.d(TAG, "Channal is not open");
					return new byte[0];
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		// Any failure ends in an empty array here; no IOException is thrown to the caller.
		return new byte[0];
	}

	public boolean hasCarrier() {
		//TODO 需要判断SmartCard和IC是否有关联
		return true;
	}
}

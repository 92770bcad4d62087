/*
 * Drives a USB smart-card reader through the pcsclike reader-list library and exposes it as a
 * BaseSmartCard that exchanges APDUs synchronously. cardPower scans the attached USB devices and
 * requests permission for a matching one. The permission broadcast reaches usbReceiver, which
 * creates the reader list, and the list's callback stores the reader list and its channel.
 * transceive sends an APDU on that channel and blocks on a CountDownLatch until onTransmitResponse
 * or a CARD_MUTE error releases it, or 3500 ms pass; execute and openChannel build on it. The
 * initializing and initialized flags keep cardPower from starting a second setup, and
 * onReaderListClosed resets them so a later cardPower starts over.
 */
package com.cylalix.otg.pcsc_interface

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.util.Log
import com.androidcat.catlibs.log.LogUtil
import com.springcard.pcsclike.SCardChannel
import com.springcard.pcsclike.SCardError
import com.springcard.pcsclike.SCardReader
import com.springcard.pcsclike.SCardReaderList
import com.springcard.pcsclike.SCardReaderListCallback
import com.springcard.pcsclike.utils.toHexString
import com.cylalix.oma.core.BaseSmartCard
import com.cylalix.oma.entity.CardResult
import com.cylalix.oma.utils.Hex
import com.cylalix.otg.callback.SeCardPowerCallback
import com.cylalix.otg.callback.SearchCallback
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * getInstance returns a shared instance built from the application context, so the receivers
 * registered in init are tied to that context.
 */
class SCardReaderImpl(private val context: Context) : BaseSmartCard() {

	private var mReaderList: SCardReaderList? = null
	private var currentChannel: SCardChannel? = null
	/**
	 * Updated from onCardConnected, onCardDisconnected and onReaderStatus.
	 */
	private var cardConnected = false
	/**
	 * Set from the permission request until the reader list is created, the permission is denied
	 * or the setup fails.
	 */
	private var isDeviceInitializing = false
	/**
	 * Stays true from onReaderListCreated until onReaderListClosed, so cardPower does nothing in
	 * that window.
	 */
	private var isDeviceInitialized = false
	/**
	 * Written from reader callbacks, which can run on a thread other than the one calling
	 * transceive.
	 */
	@Volatile
	private var isRfCardExist = false
	/**
	 * Each transceive call creates a new latch; the reply callback or a CARD_MUTE error counts it
	 * down.
	 */
	private var countDownLatch: CountDownLatch? = null
	private var searchCallback: SearchCallback? = null
	/**
	 * transceive clears this before sending, so a null value after the wait means no reply arrived
	 * in time.
	 */
	private var responseApdu: ByteArray? = null

	fun getContext(): Context {
		return context
	}

	/**
	 * The intent is restricted to this package so that only this app receives the result. It is
	 * mutable so the system can add the device and permission extras that usbReceiver reads.
	 */
	private val mPermissionIntent: PendingIntent by lazy {
		PendingIntent.getBroadcast(context, 0, Intent(ACTION_USB_PERMISSION).setPackage(context.packageName), PendingIntent.FLAG_MUTABLE)
	}

	/**
	 * An attach starts a fresh setup through startDriver. A granted permission creates the reader
	 * list with the shared callback. A denial clears the initializing flag so that cardPower can
	 * run again.
	 */
	private val usbReceiver = object : BroadcastReceiver() {
		override fun onReceive(context: Context, intent: Intent) {
			val action = intent.action
			val usbDevice: UsbDevice? = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE)
			if (UsbManager.ACTION_USB_DEVICE_ATTACHED == action) {
				//插入
				synchronized(this) {
					startDriver()
				}
			} else if (ACTION_USB_PERMISSION == action) {
				synchronized(this) {
					if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
						usbDevice?.let {
							LogUtil.e(TAG, "onReceive-----$usbDevice")
							SCardReaderList.create(context, usbDevice, callback)
						}
					} else {
						Log.d(TAG, "Permission denied for device $usbDevice")
						isDeviceInitializing = false
					}
				}
			}
		}
	}

	/**
	 * Assigned in init before any receiver is registered, so it is set before a permission
	 * broadcast can use it.
	 */
	private lateinit var callback: SCardReaderListCallback

	fun startDriver() {
		LogUtil.e(TAG, "startDriver-----")
		cardPower(null)
	}

	/**
	 * Drops the library's cached reader list; cardPower does this before scanning and
	 * onReaderListClosed calls this method.
	 */
	fun cardHalt() {
		SCardReaderList.clearCache()
	}

	/**
	 * Returns at once when setup is running or done, or when a channel exists. Otherwise it
	 * requests permission for the matching device and returns before the reader is ready, because
	 * the result comes later through usbReceiver. searchCallback gets code -3 when there are no
	 * devices or none match.
	 */
	fun cardPower(powerCallback: SeCardPowerCallback?) {
		LogUtil.e(TAG, "cardPower-----")
		if (isDeviceInitialized || isDeviceInitializing) {
			LogUtil.e(TAG, "cardPower when SCardReader being Initializing:return")
			return
		}
		if (currentChannel != null) {
			return
		}
		isDeviceInitializing = true

		SCardReaderList.clearCache()
		val mUsbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
		val deviceList = mUsbManager.deviceList
		if (deviceList.isEmpty()) {
			isDeviceInitializing = false
			searchCallback?.onFail(-3, "未找到读卡器")
			LogUtil.e(TAG, "未找到读卡器")
			return
		} else {
			var usbDevice: UsbDevice? = null
			// The match is made on a fixed manufacturer-name substring; when two devices match,
			// the one iterated later overwrites the first.
			for ((name, value) in deviceList) {
				LogUtil.e(
					TAG,
					"usbDevice is : " + value.deviceName + ", manufacturerName is: " + value.manufacturerName + " serialNumber is :" + value.serialNumber
				)
				var usbDeviceResult = value.manufacturerName
				if (usbDeviceResult != null && usbDeviceResult.contains("TianYu")) {
					usbDevice = value
				}
			}
			if (usbDevice != null) {
				mUsbManager.requestPermission(usbDevice, mPermissionIntent)
			} else {
				isDeviceInitializing = false
				searchCallback?.onFail(-3, "读卡器初始化失败")
				LogUtil.e(TAG, "读卡器初始化失败")
				return
			}
			try {
				LogUtil.e(TAG, "usbDevice is : " + usbDevice.manufacturerName)
			} catch (e: IllegalArgumentException) {
				LogUtil.e(TAG, "SearchCard IllegalArgumentException: " + e.localizedMessage)
				isDeviceInitializing = false
				cardPower(powerCallback)
			} catch (e: Exception) {
				isDeviceInitializing = false
				LogUtil.e(TAG, "SearchCard Exception: " + e.localizedMessage)
			}
		}
	}
	/**
	 * Synchronized so that only one command at a time owns the latch and the reply slot. It
	 * returns an empty array when there is no channel, when transmit throws, or when no reply
	 * comes within 3500 ms; on a timeout the reader list also leaves exclusive mode.
	 */
	@Synchronized
	override fun transceive(apdu: ByteArray): ByteArray {
		// The previous command's latch stays the one its late reply releases until that reply
		// arrives or another 3500 ms pass, so the reply is not taken for this command's.
		countDownLatch?.await(3500, TimeUnit.MILLISECONDS)
		countDownLatch = CountDownLatch(1)
		var responseApduToSE = ByteArray(0)
		if (currentChannel == null) {
			LogUtil.e(TAG, "please power card first")
			// Nothing was sent, so no reply is awaited.
			countDownLatch!!.countDown()
			return responseApduToSE
		}
		LogUtil.e(TAG, "send apdu is " + toHexString(apdu))
		try {
			responseApdu = null
			currentChannel?.transmit(apdu)
			countDownLatch!!.await(3500, TimeUnit.MILLISECONDS)
			// A CARD_MUTE error also releases the latch without a reply, so it ends here in the
			// same way as a timeout.
			if (responseApdu == null) {
				mReaderList?.exitExclusive()
			} else {
				// Cloned so the caller gets its own copy of the reply bytes.
				responseApduToSE = responseApdu!!.clone()
			}
		} catch (e: Exception) {
			LogUtil.e(TAG, "Transmit Exception: " + e.localizedMessage)
		}

		return responseApduToSE
	}

	companion object {
		private const val ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION"
		private const val TAG = "SCardReaderImpl"
		@Volatile
		private var instance: SCardReaderImpl? = null

		/**
		 * Double-checked locking: the volatile field lets later calls skip the lock, and the
		 * second check inside the lock stops two threads from each building an instance.
		 */
		fun getInstance(context: Context) =
			instance ?: synchronized(this) {
				LogUtil.e(TAG, "getInstance-----")
				instance ?: SCardReaderImpl(context.applicationContext).also { instance = it }
			}
	}

	/**
	 * Builds the library callback first, then registers usbReceiver on the application context for
	 * the attach, detach and permission broadcasts.
	 */
	init {
		callback = object : SCardReaderListCallback {
			override fun onTransmitResponse(channel: SCardChannel, response: ByteArray) {
				// Replies from any channel other than the current one are ignored and leave the
				// latch untouched.
				if (channel == currentChannel) {
					LogUtil.e(
						TAG,
						"onTransmitResponse: apdu:" + toHexString(response) + ", currentThread is " + Thread.currentThread()
					)
					responseApdu = response
					if (countDownLatch != null) {
						countDownLatch!!.countDown()
					}
				}
			}

			override fun onCardConnected(channel: SCardChannel) {
				LogUtil.e(TAG, "onCardConnected: channel is $channel")
				cardConnected = true
				currentChannel = channel
			}

			override fun onCardDisconnected(channel: SCardChannel) {
				cardConnected = false
				LogUtil.e(TAG, "onCardDisconnected, channel is $channel")
			}

			override fun onReaderStatus(
				reader: SCardReader,
				cardPresent: Boolean,
				cardConnected: Boolean
			) {
				LogUtil.e(
					TAG,
					"onReaderStatus-----cardConnected:$cardConnected-----cardPresent:$cardPresent"
				)
				isRfCardExist = cardPresent
				instance?.cardConnected = cardConnected
				//寻到卡片
				if (cardPresent && !cardConnected) {
					//尝试激活
					LogUtil.e(TAG, "rf card present,try to connect...")
					reader.cardConnect()
				}
			}

			override fun onReaderListState(readerList: SCardReaderList, isInLowPowerMode: Boolean) {
				LogUtil.e(TAG, "onReaderListState: readerList is $readerList, isInLowPowerMode is $isInLowPowerMode")
			}
			override fun onControlResponse(
				pcscArray: SCardReaderList,
				response: ByteArray
			) {
				LogUtil.e(TAG, "onControlResponse-----" + toHexString(response))
			}

			override fun onReaderListCreated(pcscArray: SCardReaderList) {
				LogUtil.e(TAG, "onReaderListCreated-----$pcscArray")
				isDeviceInitialized = true
				isDeviceInitializing = false
				mReaderList = pcscArray
				// Only reader 0 is used; its channel, which may be null, becomes the one
				// transceive sends on.
				val reader = pcscArray.getReader(0)
				currentChannel = reader?.channel
			}

			override fun onReaderListError(pcscArray: SCardReaderList?, error: SCardError) {
				LogUtil.e(TAG, "onReaderListError-----读卡器错误")
				LogUtil.e(TAG, "onReaderListError----- " + error.getMessage())
				isDeviceInitializing = false
				isRfCardExist = false
			}
			override fun onReaderOrCardError(readerOrCard: Any, error: SCardError) {
				LogUtil.e(TAG, "onReaderOrCardError errorCode = " + error.code)
				isRfCardExist = false

				// A mute card sends no reply, so the waiting transceive is released at once
				// instead of waiting the full 3500 ms.
				if (error.code === SCardError.ErrorCodes.CARD_MUTE) {
					LogUtil.e(TAG, "onReaderOrCardError countDown")
					if (countDownLatch != null) {
						countDownLatch!!.countDown()
					}
				}
			}

			// Clearing both flags and the channel lets the next cardPower rescan from scratch;
			// searchCallback gets code -2.
			override fun onReaderListClosed(pcscArray: SCardReaderList?) {
				LogUtil.e(TAG, "onReaderListClosed-----$pcscArray")
				isDeviceInitialized = false
				isDeviceInitializing = false
				cardHalt()
				searchCallback?.onFail(-2,"onReaderListClosed")
				currentChannel = null
			}
		}
		PendingIntent.getBroadcast(context, 0, Intent(ACTION_USB_PERMISSION).setPackage(context.packageName), PendingIntent.FLAG_MUTABLE)
		val filter = IntentFilter()
		filter.addAction(ACTION_USB_PERMISSION)
		context.applicationContext.registerReceiver(usbReceiver, IntentFilter(UsbManager.ACTION_USB_DEVICE_ATTACHED))
		context.applicationContext.registerReceiver(usbReceiver, IntentFilter(UsbManager.ACTION_USB_DEVICE_DETACHED))
		context.applicationContext.registerReceiver(usbReceiver, filter)
	}

	override fun bindService() {
	}

	/**
	 * Returns an array of code and message: 0 on success and -1 otherwise. A null aid sends
	 * nothing and counts as a failure.
	 */
	override fun openChannel(aid: ByteArray?): Array<Any> {
		// The AID bytes are sent as a raw APDU; the reply is logged and a missing or empty reply
		// is reported as a failure.
		val openResponse = aid?.let { transceive(it) }
		LogUtil.d(TAG, "Response APDU：${Hex.bytesToHexString(openResponse)}")
		if (openResponse == null || openResponse.isEmpty()) {
			return arrayOf(-1, "Channal is not open")
		}

		return arrayOf(0, "open channel success")
	}

	/**
	 * The !! throws if the hex command cannot be decoded. An empty reply from transceive becomes
	 * code -1 for any cause, whether no channel, a timeout or an exception.
	 */
	override fun execute(mReuqestCommand: String): CardResult {

		val commandAPDU = Hex.hexStringToBytes(mReuqestCommand)!!
		val gemResponseApdu = transceive(commandAPDU)
		val responseApduHexStr = Hex.bytesToHexString(gemResponseApdu)
		LogUtil.d(TAG, "Response APDU：$responseApduHexStr")
		if (gemResponseApdu.isEmpty()) {
			return CardResult(-1, "Channal is not open")
		}
		return CardResult(0, "transmit apdu success", responseApduHexStr, gemResponseApdu)
	}

	override fun closeChannel() {
	}

	override fun isServiceConnected(): Boolean {
		return false
	}

	override fun closeService() {
	}
}

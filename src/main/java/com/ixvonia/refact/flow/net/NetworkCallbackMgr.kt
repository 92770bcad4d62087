/*
 * NetworkCallbackMgr is a singleton that keeps at most one system NetworkCallback, for cellular
 * networks with internet capability, and passes its link-property changes on to a list of listener
 * callbacks. Registration state is guarded by one lock and the listener list by another, so
 * registering and dispatching can run on different threads. A nested test helper posts delayed
 * Handler messages that pick an interface name and log the access state. The helper schedules
 * messages only while the system callback is registered.
 */
package com.ixvonia.refact.flow.net

import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Handler
import android.os.Message
import android.text.TextUtils

import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.access.statemachine.state.VsimEstablishedState
import com.ixvonia.refact.utils.JLog

object NetworkCallbackMgr {
    /**
     * Set to true before the system registration call and cleared by unRegisterNetworkCallback;
     * the test helper also reads it, without the lock.
     */
    private var isRegisterCloudSimNetworkCallback = false
    private val isRegisterCloudSimNetworkCallbackLock = Any()
    /**
     * Built on first registration and kept after unregistering, so a later registration reuses the
     * same object.
     */
    private var cloudSimNetworkCallback: ConnectivityManager.NetworkCallback? = null
    private var mNetworkRequest: NetworkRequest? = null
    /**
     * Holds no duplicates, because addNetworkCallbackListener removes an entry before it adds it
     * again.
     */
    private val listCallback = ArrayList<ConnectivityManager.NetworkCallback>()
    private val listCallbackOpLock = Object()


    fun startNetworkStateListen() {

    }

    // NetworkCallback 相关
    private fun registerNetworkCallback() {
        // Checking and setting the flag under the lock means that concurrent callers register the
        // callback only once.
        synchronized(isRegisterCloudSimNetworkCallbackLock) {
            JLog.logd(this," registerCloudSimNetworkCallback:  isRegister = $isRegisterCloudSimNetworkCallback, ${if (cloudSimNetworkCallback == null) "null" else "NotNull"}")
            if(!isRegisterCloudSimNetworkCallback){
                isRegisterCloudSimNetworkCallback = true
                if(mNetworkRequest == null){
                    mNetworkRequest = NetworkRequest.Builder()
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                        .build()
                }
                if(cloudSimNetworkCallback == null){
                    cloudSimNetworkCallback = object : ConnectivityManager.NetworkCallback() {
                        override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties)
                        {
                            super.onLinkPropertiesChanged(network, linkProperties)
                            // The parameter is shadowed here: listeners get the properties fetched
                            // from the connectivity manager, together with the network passed to
                            // this callback.
                            val linkProperties = ServiceManager.system.androidApi.connectivityManager.getLinkProperties()
                            if (linkProperties != null) {
                                val ifName = linkProperties.getInterfaceName()
                                // Listeners run while the lock is held, so add and remove calls
                                // from other threads wait until dispatch is done.
                                synchronized(listCallbackOpLock){
                                    listCallback.forEach {callback->
                                        callback.onLinkPropertiesChanged(network, linkProperties)
                                    }
                                }
                            }
                        }
                    }
                }
                ServiceManager.system.androidApi.connectivityManager.registerNetworkCallback(
                    mNetworkRequest!!, cloudSimNetworkCallback!!
                )
            }

        }
    }

    private fun unRegisterNetworkCallback(){
        synchronized(isRegisterCloudSimNetworkCallbackLock) {
            JLog.logd("NetworkCallbackMgr"," unregisterCloudSimNetworkCallback:  isRegister = $isRegisterCloudSimNetworkCallback, ${if (cloudSimNetworkCallback != null) "NotNull" else "Null"}")
            // Unregisters only if the flag is set and a callback exists; the flag is cleared
            // either way.
            if (isRegisterCloudSimNetworkCallback) {
                if(cloudSimNetworkCallback != null){
                    ServiceManager.system.androidApi.connectivityManager.unregisterNetworkCallback(
                        cloudSimNetworkCallback!!)
                }
            }
            isRegisterCloudSimNetworkCallback = false

        }
    }
    fun addNetworkCallbackListener(networkCallback:ConnectivityManager.NetworkCallback){

        synchronized(listCallbackOpLock){
            // Removing first moves a listener that is already present to the end, so dispatch
            // follows the order of the latest adds.
            listCallback.remove(networkCallback)
            listCallback.add(networkCallback)
            }
        }
    fun removeNetworkCallbackListener(networkCallback:ConnectivityManager.NetworkCallback){

        synchronized(listCallbackOpLock){
            listCallback.remove(networkCallback)
            
            }
    }

    /**
     * Created lazily by double-checked locking on the class object; both start overloads share the
     * one instance.
     */
    private var mTestOnLinkPropertiesChanged : TestOnLinkPropertiesChanged? = null
    fun startTestOnLinkPropertiesChanged(productType:Int){
        if(mTestOnLinkPropertiesChanged == null){
            synchronized(NetworkCallbackMgr::class.java){
                if(mTestOnLinkPropertiesChanged == null){
                    mTestOnLinkPropertiesChanged = TestOnLinkPropertiesChanged()
                }
            }
        }
        mTestOnLinkPropertiesChanged?.startTestOnLinkPropertiesChanged(productType)

    }
    fun startTestOnLinkPropertiesChanged(ifName:String){
        if(mTestOnLinkPropertiesChanged == null){
            synchronized(NetworkCallbackMgr::class.java){
                if(mTestOnLinkPropertiesChanged == null){
                    mTestOnLinkPropertiesChanged = TestOnLinkPropertiesChanged()
                }
            }
        }
        mTestOnLinkPropertiesChanged?.startTestOnLinkPropertiesChanged(ifName)
    }
    /**
     * Does nothing if no test start call has created the helper.
     */
    fun stopTestOnLinkPropertiesChanged(){
        mTestOnLinkPropertiesChanged?.stopTestOnLinkPropertiesChanged()
    }
    private class TestOnLinkPropertiesChanged{

        /**
         * Counts handled messages; its parity alternates the interface suffix between 0 and 1.
         */
        private var msgCount = 0
        /**
         * 1 selects "seth_lte" names and 2 selects "rmnet_data" names; any other value leaves the
         * name empty.
         */
        private var productType = 1
        private val MSG_START_TEST_ON_LINK_PROPERTIES_CHANGED = 1
        /**
         * Handler(Callback) binds to the Looper of the thread that creates the helper, and
         * messages are handled on that thread.
         */
        private var mHandler = Handler(object : Handler.Callback{
            override fun handleMessage(msg: Message): Boolean {
                when(msg.what){
                    MSG_START_TEST_ON_LINK_PROPERTIES_CHANGED -> {
                        // The index is read before the increment: the first message gives 0, the
                        // second 1, the third 0.
                        val index = msgCount % 2
                        msgCount++

                        var ifName = ""
                        // Only the String overload sets obj; sendEmptyMessageDelayed leaves it
                        // null, so the name falls back to the product type.
                        if(msg.obj != null && msg.obj is String){
                            ifName = msg.obj as String
                        }
                        // For example, productType 2 on the second message gives "rmnet_data1".
                        if(TextUtils.isEmpty(ifName)){
                            when(productType){
                                1 -> ifName = "seth_lte$index"
                                2 -> ifName = "rmnet_data$index"
                            }
                        }
                        val linkProperties = LinkProperties().apply {
                            interfaceName = ifName
                        }

                        synchronized(listCallbackOpLock){
                            // Reports whether the access state machine is currently in
                            // VsimEstablishedState.
                            val isVsimServiceOK =ServiceManager.accessEntry.currState is VsimEstablishedState

                            JLog.logd("NetworkCallbackMgr"," msgCount = $msgCount  ifName = $ifName, productType = $productType, isVsimServiceOK = $isVsimServiceOK")

                        }


                    }
                }
                // Returning true tells Handler that the message was consumed.
                return true
            }
        })
        /**
         * Each call queues one message and the handler never queues another. The delay is 60 s
         * until a message has been handled and 20 s after that, so calls made before the first
         * message is handled all wait 60 s.
         */
        fun startTestOnLinkPropertiesChanged(productType:Int){
            this.productType = productType
            if(msgCount == 0){//第一次延时60s再触发
                mHandler.sendEmptyMessageDelayed(MSG_START_TEST_ON_LINK_PROPERTIES_CHANGED,60000)
            }else{
                mHandler.sendEmptyMessageDelayed(MSG_START_TEST_ON_LINK_PROPERTIES_CHANGED,20000)
            }

        }
        fun startTestOnLinkPropertiesChanged(ifName:String){
            JLog.logd("NetworkCallbackMgr", " startTestOnLinkPropertiesChanged ->  ifName = $ifName, isRegister = $isRegisterCloudSimNetworkCallback")
            // When the system callback is not registered, the request is dropped without
            // scheduling anything.
            if(isRegisterCloudSimNetworkCallback){
                val msg = Message()
                msg.what = MSG_START_TEST_ON_LINK_PROPERTIES_CHANGED
                msg.obj = ifName
                mHandler.sendMessageDelayed(msg,10000)
            }
        }
        fun stopTestOnLinkPropertiesChanged(){
            // A null token removes every pending message; msgCount is not reset, so later
            // productType starts use the 20 s delay.
            mHandler.removeCallbacksAndMessages(null)
        }
    }

}

/*
 * Wraps ConnectivityManager behind IConnectivityManagerApi and fetches the system service anew on
 * each call through getManager. Callback registration, process binding and the bound-network
 * lookup catch exceptions and log them. They turn failures into status codes (0 for success, -1
 * for failure) or into null or false. The info, link-property and connection queries let
 * exceptions reach the caller. The connection checks walk all networks and test each NetworkInfo's
 * type and state. The 5G methods share per-instance fields that hold reflected ServiceState
 * methods, looked up on the first get5GNrState call and reused afterwards.
 */
package com.ixvonia.refact.system.androidapi.imps.base

import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.NetworkRequest
import android.net.TelephonyNetworkSpecifier
import android.os.Build
import android.telephony.AccessNetworkConstants
import android.telephony.NetworkRegistrationInfo
import android.telephony.ServiceState
import androidx.annotation.RequiresApi

import com.ixvonia.refact.devicemonitor.DeviceStateMonitorRegister
import com.ixvonia.refact.devicemonitor.monitors.DefaultDataNetworkCallback
import com.ixvonia.refact.system.androidapi.interfaces.IConnectivityManagerApi
import com.ixvonia.refact.utils.JLog

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.InetAddress

class ConnectivityManagerApiBase(val context: Context) : IConnectivityManagerApi {
    // 未定义
    override fun getNewNetworkTypeIfLteENDC(serviceState: ServiceState): Int {
        return 0
    }

    /**
     * Set once get5GNrState has tried both reflective lookups, whether or not they found anything,
     * so a missing method is not searched for again on this instance.
     */
    private var hasCheckMiuiGet5GNrStateMethod = false
    /**
     * Preferred source for get5GNrState; stays null when ServiceState declares no get5GNrState
     * method.
     */
    private var miuiGet5GNrStateMethod : Method? = null
    /**
     * Fallback ServiceState.getNetworkRegistrationInfo(int, int), used only when the method above
     * is absent.
     */
    private var androidGetNetworkRegistrationInfoMethod : Method? = null
    override fun getLinkProperties(networkType: Int?): LinkProperties? {
        return null
    }

    private fun getManager(): ConnectivityManager {
        return context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    /**
     * Returns 0 once the system accepts the callback, or -1 after logging any exception thrown
     * during registration.
     */
    override fun registerNetworkCallback(request: NetworkRequest, networkCallback: ConnectivityManager.NetworkCallback):Int{
        return try {
            val connectivityManager = getManager()
            connectivityManager.registerNetworkCallback(request!!, networkCallback!!)
            0
        } catch (e: Exception) {
            e.printStackTrace()
            JLog.loge(this, "registerNetworkCallback $networkCallback failed!");
            -1
        }
    }
    @RequiresApi(Build.VERSION_CODES.N)
    override fun registerDefaultNetworkCallback(networkCallback: DefaultDataNetworkCallback): Int {
        // An SDK above M means N or later, the level registerDefaultNetworkCallback needs; older
        // releases get -1 without touching the manager, and an exception also gives -1.
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            try {
                val connectivityManager = getManager()
                connectivityManager.registerDefaultNetworkCallback(
                    networkCallback
                )
                0
            } catch (e: Exception) {
                e.printStackTrace()
                -1
            }
        } else {
            JLog.loge(this, "do not support!!!")
            -1
        }
    }

    /**
     * timeoutMs goes to requestNetwork unchanged; 0 only says the request was filed, not that a
     * network arrived.
     */
    override fun requestNetwork(request: NetworkRequest, networkCallback: ConnectivityManager.NetworkCallback, timeoutMs: Int):Int{
        return try {
            val connectivityManager = getManager()
            connectivityManager.requestNetwork(request!!, networkCallback!!, timeoutMs)
            0
        } catch (e: Exception) {
            e.printStackTrace()
            JLog.loge(this, "requestNetwork $networkCallback failed!");
            -1
        }
    }

    /**
     * An exception, for example from a callback that was never registered, is logged and reported
     * as -1.
     */
    override fun unregisterNetworkCallback(networkCallback: ConnectivityManager.NetworkCallback): Int {
        return try {
            getManager().unregisterNetworkCallback(networkCallback)
            0
        } catch (e: Exception) {
            e.printStackTrace()
            JLog.loge(this, "unregisterNetworkCallback $networkCallback failed!");
            -1
        }
    }

    override fun getBoundNetworkForProcess(): Network? {
        return try {
            getManager().getBoundNetworkForProcess()
        } catch (e: Exception) {
            e.printStackTrace()
            JLog.loge(this, "getBoundNetworkForProcess failed!");
            null
        }
    }

    /**
     * Passing null clears the process binding; the system's boolean result is returned as is, and
     * an exception also yields false.
     */
    override fun bindProcessToNetwork(network: Network?): Boolean {
            return try {
                getManager().bindProcessToNetwork(network)
            } catch (e: Exception) {
                e.printStackTrace()
                JLog.loge(this, "bindProcessToNetwork $network failed!");
                false
            }

    }

    /**
     * Not wrapped in try, so an exception from the manager reaches the caller.
     */
    override fun getLinkProperties(network: Network): LinkProperties? {
        return getManager().getLinkProperties(network)
    }

    override fun getAddresses(networkType: Int): ArrayList<InetAddress>? {
        val curLinkProps = getLinkProperties(networkType)
        if (curLinkProps == null) {
                JLog.loge(this, "getAddresses: curLinkProps is null!");
        }
        return null
    }

    /**
     * Copies the DNS list into a new ArrayList the caller owns; an empty list is reported as null,
     * the same as missing link properties.
     */
    override fun getDnsServers(networkType: Int): ArrayList<InetAddress>? {
        val linkProps = getLinkProperties(networkType)
        if (linkProps == null) {
            JLog.loge(this, "getCurLinkProperties:: LP for type$networkType is null!")
            return null
        }
        val dnses = linkProps.dnsServers
        if (dnses == null || dnses.size == 0) {
            JLog.loge(this, "getDns::LinkProps has null dns - returning default")
            return null
        } else {
            return ArrayList<InetAddress>(dnses)
        }
    }

    override fun getActiveNetworkInfo(): NetworkInfo? {
        return getManager().activeNetworkInfo
    }

    override fun getNetworkInfo(network: Network): NetworkInfo? {
        return getManager().getNetworkInfo(network);
    }

    /**
     * The returns inside let exit the whole function. The state is given only when the active
     * network's legacy type equals networkType. For example, an active TYPE_WIFI network asked
     * about TYPE_MOBILE gives null, and no active network also gives null.
     */
    override fun getActiveNetworkState(networkType: Int): NetworkInfo.State? {
        return getActiveNetworkInfo()?.let {
            if (it.type == networkType) {
                return it.state
            }
            return null
        }
    }

    /**
     * Checks network connection
     */
    override fun isNetworkConnected(): Boolean {
        // Reads the flag kept by DeviceStateMonitorRegister first and scans networks for Wi-Fi
        // only when that flag is false, so a true flag is returned without any scan.
        var isNetworkConnected = DeviceStateMonitorRegister.isNetworkConnected
        if(!isNetworkConnected){
            isNetworkConnected = isWifiConnected()
        }
        JLog.logd(this, "isNetworkConnected =${isNetworkConnected}")
        return isNetworkConnected
    }

    /**
     * Returns true at the first network that is validated and belongs to subId; networks without
     * capabilities are skipped.
     */
    override fun isBleNetWorkValidated(subId: Int): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.allNetworks.forEach {
            val ncs = connectivityManager.getNetworkCapabilities(it)
            if (ncs != null) {
                // From R on, the subscription id comes from a TelephonyNetworkSpecifier; any other
                // specifier type gives a null mSubId, which never equals subId.
                if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R){
                    if(ncs.networkSpecifier != null){
                        val mSubId = (ncs.networkSpecifier as? TelephonyNetworkSpecifier)?.subscriptionId
                        val valid = ncs.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                        JLog.logd(this, "isBleNetWorkValidated subId=$subId,mSubId=${mSubId}, valid=$valid")
                        if (subId == mSubId && valid) {
                            return true
                        }
                    }
                }else{
                    val str = ncs.toString()
                    JLog.logd(this, "subId=$subId netStr=$str")
                    // 低版本没有 TelephonyNetworkSpecifier，从能力描述字符串中匹配 subId
                    if (ncs.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) && str.contains("Specifier: <$subId>")) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Stops at the first network whose NetworkInfo is TYPE_WIFI, available and connected; networks
     * whose info is null are skipped.
     */
    override fun isWifiConnected(): Boolean {
        val networks = getManager().getAllNetworks()
        for (i in networks!!.indices) {
            val networkInfo = getManager().getNetworkInfo(networks!![i])
            if (networkInfo != null && networkInfo.type == ConnectivityManager.TYPE_WIFI && networkInfo.isAvailable && networkInfo.isConnected) {
                JLog.logd(this, "isWifiConnected: true")
                return true
            }
        }
        JLog.logd(this, "isWifiConnected: false")
        return false
    }

    /**
     * Same scan as isWifiConnected, but for TYPE_MOBILE, with no logging and a null check on the
     * network array.
     */
    override fun isMobileConnected(): Boolean {
        val networks = getManager().getAllNetworks()
        if (networks != null) {
            for (i in networks.indices) {
                val networkInfo = getManager().getNetworkInfo(networks[i])
                if (networkInfo != null && networkInfo.type == ConnectivityManager.TYPE_MOBILE && networkInfo.isAvailable && networkInfo.isConnected) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Return codes of get5GNrState; is5GAvailable counts CONNECTED and NOT_RESTRICTED as
     * available.
     */
    val NR_STATE_NONE = -1
    val NR_STATE_RESTRICTED = 1
    val NR_STATE_NOT_RESTRICTED = 2
    val NR_STATE_CONNECTED = 3

    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    override fun get5GNrState(serviceState: ServiceState): Int {
        var nrState = NR_STATE_NONE
        // Both lookups run on the first call only; a NoSuchMethodException just leaves that field
        // null.
        if (!hasCheckMiuiGet5GNrStateMethod) {
            try{
                miuiGet5GNrStateMethod = ServiceState::class.java.getDeclaredMethod("get5GNrState")
            }catch (error: NoSuchMethodException){
                //ignore
            }
            try{
                androidGetNetworkRegistrationInfoMethod = ServiceState::class.java.getDeclaredMethod("getNetworkRegistrationInfo", Int::class.java, Int::class.java)
            }catch (error: NoSuchMethodException){
                //ignore
            }
            hasCheckMiuiGet5GNrStateMethod = true;
        }
        // The directly declared get5GNrState wins when present, and its Int result is returned as
        // is, without mapping to the constants above.
        if(miuiGet5GNrStateMethod != null){
            nrState = miuiGet5GNrStateMethod!!.invoke(serviceState) as Int
        }else if(androidGetNetworkRegistrationInfoMethod != null){
            // Asks for the packet-switched registration over the WWAN transport;
            // IllegalAccessException or InvocationTargetException from invoke propagate, as
            // declared.
            val networkRegState = androidGetNetworkRegistrationInfoMethod!!.invoke(serviceState, NetworkRegistrationInfo.DOMAIN_PS,
                AccessNetworkConstants.TRANSPORT_TYPE_WWAN);
            nrState = if(networkRegState != null){
                val aStr = networkRegState.toString();
                val tagStrBegin = "nrState=";
                // The state is cut from the object's text form, from just after "nrState=" up to
                // the last closing brace. For example, "...nrState=CONNECTED, x}" gives
                // "CONNECTED, x", which maps to 3. Only the start of the text is tested, so any
                // trailing fields do not matter.
                val beginIndex = aStr.indexOf(tagStrBegin) + tagStrBegin.length;
                val endIndex = aStr.lastIndexOf("}");
                val stateStr = aStr.substring(beginIndex, endIndex);
                if(stateStr.startsWith("NOT_RESTRICTED")){
                    NR_STATE_NOT_RESTRICTED;
                }else if(stateStr.startsWith("CONNECTED")){
                    NR_STATE_CONNECTED
                }else if(stateStr.startsWith("RESTRICTED")){
                    NR_STATE_RESTRICTED
                }else {
                    NR_STATE_NONE;
                }
            }else{
                // No registration info for that domain and transport gives NR_STATE_NONE.
                NR_STATE_NONE;
            }
        }
        // With neither reflected method found, the initial NR_STATE_NONE (-1) is returned.
        return nrState;
    }

    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    override fun is5GAvailable(serviceState: ServiceState): Boolean {
        // For example, CONNECTED (3) or NOT_RESTRICTED (2) give true; RESTRICTED (1), NONE (-1) or
        // any other value from the direct method give false.
        val nrState = get5GNrState(serviceState);
        return (nrState == NR_STATE_CONNECTED) || (nrState == NR_STATE_NOT_RESTRICTED);
    }
}

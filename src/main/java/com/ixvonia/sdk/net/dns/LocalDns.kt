/*
 * Resolves names for OkHttp, adding fallback addresses for hosts that contain one of three domain
 * substrings. For those hosts, the system lookup result gets extra addresses appended. These come
 * from the comma-separated list cached under "TSM_IP_LIST", which is read only for the TSM domain,
 * or else from a hard-coded pair for each domain. If the system lookup throws
 * UnknownHostException, the fallback addresses alone are returned. Other hosts, and cases where no
 * addresses are added, go to Dns.SYSTEM.
 */
package com.ixvonia.sdk.net.dns

import android.util.Log
import com.ixvonia.sdk.common.utils.SharedPreferencesUtils
import com.ixvonia.sdk.config.ConfigManager
import com.ixvonia.sdk.env.HostSetting
import java.net.InetAddress
import java.net.UnknownHostException
import okhttp3.Dns

class LocalDns : Dns {

    private val DOMAIN_TSM = "tss.provider.example"
    private val DOMAIN_SAAS = "saas.provider.example"
    private val DOMAIN_SAAS_API = "api.provider.example"
    private val DOMAIN_SAAS_CN_API = "saas.provider-cn.example"

    private val defTsmIpList = listOf("203.0.113.20", "203.0.113.21")
    private val defSaasIpList = listOf("203.0.113.30", "203.0.113.31")
    private val defSaasCnIpList = listOf("203.0.113.40", "203.0.113.41")

    @Throws(UnknownHostException::class)
    override fun lookup(hostname: String): List<InetAddress> {
        Log.d("LocalDns", "hostname = $hostname ")
        if (hostname.contains(DOMAIN_TSM) || hostname.contains(DOMAIN_SAAS_API)
            || hostname.contains(DOMAIN_SAAS_CN_API)) {
            try {
                val ipAddressList = Dns.SYSTEM.lookup(hostname)
                // getCurrentIps returns an empty list when the system answer already holds one of
                // the fallback IPs. In that case control falls through to the plain system lookup
                // below.
                val resultList = getCurrentIps(hostname, ipAddressList, getDefaultIpList(hostname))
                Log.d("LocalDns", "hostname = $hostname , resultList = $resultList")
                if (resultList.isNotEmpty()) {
                    return resultList
                }
            } catch (e: UnknownHostException) {
                e.printStackTrace()
                // An empty system list leaves needAdd true, so the result is the fallback
                // addresses only.
                val resultList = getCurrentIps(hostname, ArrayList(), getDefaultIpList(hostname))
                e.printStackTrace()
                Log.d("LocalDns", "UnknownHostException e" + Unit + " ,resultList = $resultList")
                if (resultList.isNotEmpty()) {
                    return resultList
                }
            }
        }
        // This is a second system lookup. Its UnknownHostException propagates to OkHttp.
        return Dns.SYSTEM.lookup(hostname) as MutableList<InetAddress>
    }

    /**
     * Branch order decides the list: "x.saas.provider-cn.example" gets defSaasCnIpList, and any
     * host matching neither the SaaS API nor the CN domain gets defTsmIpList.
     */
    private fun getDefaultIpList(hostname: String): List<String> {
        return when {
            hostname.contains(DOMAIN_SAAS_API) -> {
                defSaasIpList
            }
            hostname.contains(DOMAIN_SAAS_CN_API) -> {
                defSaasCnIpList
            }
            else -> {
                defTsmIpList
            }
        }
    }

    // Appends the cached (or else default) IPs to the system result unless the system lookup already returned one of them.
    @Throws(UnknownHostException::class)
    private fun getCurrentIps(
        hostname: String,
        ipAddressList: List<InetAddress>,
        defaultIpList: List<String>
    ): ArrayList<InetAddress> {
        val resultList = ArrayList<InetAddress>()
        var localIpList = ArrayList<InetAddress>()
        // Hosts other than TSM leave ips empty, so only defaultIpList is used for them.
        val ipsStr = (if (hostname.contains(DOMAIN_TSM)) ConfigManager.app else null)?.let {
            SharedPreferencesUtils.getString(it, "TSM_IP_LIST" , "").toString()
        } ?: ""
        val ips = if (ipsStr.isNotEmpty()) {
            ipsStr.split(",")
            } else {
            listOf()
        }
        var needAdd = true
        if (ipAddressList.isNotEmpty()) {
            for (i in ipAddressList.indices) {
                if (ips.isNotEmpty()) {
                    for (localIp in ips) {
                        if (localIp == ipAddressList[i].hostAddress) {
                            needAdd = false
                        }
                    }
                } else {
                    for (defaultIp in defaultIpList) {
                        if (ipAddressList[i].hostAddress == defaultIp) {
                            needAdd = false
                        }
                    }
                }
            }
        }
        if (needAdd) {
            if (ips.isNotEmpty()) {
                for (localIp in ips) {
                    // getAllByName turns a literal IP into an InetAddress without a network query;
                    // a host name here would be resolved.
                    localIpList.addAll(InetAddress.getAllByName(localIp))
                }
            } else {
                for (defaultIp in defaultIpList) {
                    localIpList.addAll(InetAddress.getAllByName(HostSetting.of(defaultIp)))
                }
            }
            resultList.addAll(ipAddressList)
            resultList.addAll(localIpList)
        }
        Log.d("LocalDns" ,
            "hostname =$hostname" +  " ,needAdd = $needAdd" +
                " ,ipAddressList = $ipAddressList" +
                " ,resultList = $resultList" +
                " ,localIpList = " + ips.toString() +
                ",defaultIpList = $defaultIpList"
        )

        return resultList
    }

}

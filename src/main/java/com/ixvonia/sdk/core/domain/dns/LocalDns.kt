/*
 * Resolves hostnames for OkHttp by merging system DNS results with configured fallback IPs.
 * updateUrlCfgList replaces the stored UrlCfg list. lookup searches every UrlIp in that list for a
 * baseUrl containing the hostname. On a match, it merges system results with that entry's ips, or
 * with built-in defaults for two known domains, through getCurrentIps. Hostnames with no match, or
 * whose merge comes out empty, go straight to the system resolver.
 */
package com.ixvonia.sdk.core.domain.dns

import android.util.Log
import com.ixvonia.log.ULog
import com.ixvonia.sdk.core.domain.entity.UrlCfg
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.Dns

class LocalDns : ILocalDns {

    /**
     * Copy-on-write list; lookup and updateUrlCfgList hold its lock so the contents swap as one step.
     */
    private val mUrlCfgList = CopyOnWriteArrayList<UrlCfg>()

    companion object {
        private const val DOMAIN_SAAS_API = "api.global-service.example"
        private val defSaasIpList = listOf("203.0.113.10", "203.0.113.11")

        private const val DOMAIN_SAAS_CN_API = "saas.cn-service.example"
        private val defSaasCnIpList = listOf("203.0.113.12", "203.0.113.13")
    }

    /**
     * A null argument keeps the current list; any non-null list, even an empty one, replaces it
     * wholly.
     */
    override fun updateUrlCfgList(urlCfgList: List<UrlCfg>?) {
        urlCfgList?.let {
            synchronized(mUrlCfgList) {
                mUrlCfgList.run {
                    clear()
                    addAll(it)
                }
            }
        }
    }

    override fun lookup(hostname: String): List<InetAddress> {
        Log.d("LocalDns", "hostname = $hostname ")
        // 获取最终的 baseUrl
        val baseUrl = synchronized(mUrlCfgList) {
            mUrlCfgList.flatMap { it.urlIpList ?: emptyList() }
                .find {
                    it.baseUrl.contains(hostname)
                }
        }
        if (baseUrl != null) {
            try {
                // System DNS is queried first so its addresses lead the merged list.
                val mutableListOf = Dns.SYSTEM.lookup(hostname)

                val currentIps = getCurrentIps(
                    hostname, mutableListOf,
                    baseUrl.ips.takeIf { !it.isNullOrEmpty() } ?: getDefaultIpList(hostname)
                )
                Log.d("LocalDns", "hostname = $hostname , resultList = $currentIps")
                // An empty merge falls through to the system lookup at the end.
                if(currentIps.isNotEmpty()) return currentIps
            } catch (e: UnknownHostException) {
                e.printStackTrace()
                // An UnknownHostException thrown inside getCurrentIps also lands here. The merge
                // then starts from an empty list, so only configured or default IPs are returned.
                val mutableListOf = mutableListOf<InetAddress>()

                val currentIps = getCurrentIps(
                    hostname, mutableListOf,
                    baseUrl.ips.takeIf { !it.isNullOrEmpty() } ?: getDefaultIpList(hostname)
                )
                ULog.d("LocalDns", "UnknownHostException e${e.printStackTrace()} ,resultList = $currentIps")
                if(currentIps.isNotEmpty()) return currentIps
            }
        }
        // Reached with no configured match or an empty merge; an unresolvable host throws
        // UnknownHostException to the caller.
        return Dns.SYSTEM.lookup(hostname) as MutableList<InetAddress>
    }

    /**
     * 将输入的ipAddressList和defaultIpList进行去重合并，并返回最终的结果
     *
     * @param hostname 域名
     * @param ipAddressList 输入的ip地址列表
     * @param defaultIpList 默认的ip地址列表
     * @return 去重合并后的ip地址列表
     */
    private fun getCurrentIps(
        hostname: String,
        ipAddressList: List<InetAddress>,
        defaultIpList: List<String>?
    ): ArrayList<InetAddress> {
        // 收集输入列表中的ip字符串，用于去重
        val ipStringList = ipAddressList.map { it.hostAddress }.toSet()
        val resultList = arrayListOf<InetAddress>()

        // 过滤掉空字符串
        val ipAddressListFilter = ipAddressList.filter { !it.hostAddress.isNullOrBlank() }

        // 将过滤后的输入ip地址添加到结果列表
        resultList.addAll(ipAddressListFilter)

        // 遍历默认ip地址列表，将未出现在输入ip地址列表中的ip地址添加到结果列表中
        defaultIpList?.forEach {
            // Entries are compared as literal strings with the system results, so an address DNS
            // already returned is not added twice.
            if (it.isNotEmpty() && ipStringList.contains(it).not()) {
                // Text from the first colon on, such as a port, is dropped. getAllByName parses a
                // literal IP without a network query but resolves a hostname entry, which can
                // throw.
                val substringBefore = it.substringBefore(":")
                resultList.addAll(InetAddress.getAllByName(substringBefore))
            }
        }

        Log.d("LocalDns", "hostname =$hostname ,ipAddressList = $ipAddressList " +
            ",resultList = $resultList ,defaultIpList = $defaultIpList")

        return resultList
    }

    /**
     * Built-in fallbacks matched by substring; any other hostname gets null, and lookup then adds
     * no extra IPs.
     */
    private fun getDefaultIpList(hostname: String): List<String>? {
        if (hostname.contains(DOMAIN_SAAS_API)) {
            return defSaasIpList
        }
        if (hostname.contains(DOMAIN_SAAS_CN_API)) {
            return defSaasCnIpList
        }
        return null
    }
}

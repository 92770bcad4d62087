/*
 * Picks working service base URLs by probing candidates with short network connections. The
 * winners go into ServiceEnvironment fields, and the pay, upgrade and mini-program URLs are also
 * stored in KVUtils. verifyAndFindValidUrl is the entry point: it starts the feedback lookup, then
 * sorts the URL suits for the current environment tag and hands them to the pay, upgrade and
 * mini-program finders. Each finder runs in its own fire-and-forget coroutine, so the call returns
 * before any URL is chosen, and readers see the old values until a probe succeeds. Every probe
 * goes through verifyUrl.
 */
package com.ixvonia.ui.common.net

import com.ixvonia.log.ULog
import com.ixvonia.sdk.base.ServiceEnvironment
import com.ixvonia.sdk.env.EnvironmentManager
import com.ixvonia.sdk.env.HostSetting
import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.base.config.CommConfigBean
import com.ixvonia.ui.common.config.MConfigManager
import com.ixvonia.ui.common.getApp
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object HostHandler {

    /**
     * Used as both the connect and read timeout in verifyUrl, and as the base of the overall
     * deadline in probeFeedbackDomain.
     */
    private const val VERIFY_TIMEOUT_MS = 5000

    // the fixed feedback domains, reached where the host setting points them (HostSetting)
    private val feedbackDomainCandidates: List<String> = listOf(
        "https://feedback-a.example/",
        "https://feedback-b.example/",
        "https://feedback-c.example/",
        "https://feedback-d.example/",
        "https://feedback-e.example/"
    ).map(HostSetting::url)

    /**
     * Returns true as soon as connect() completes without throwing. The response code is never
     * read, so a host that answers with an error status still counts as reachable; an unreachable
     * host can take up to the connect timeout to fail.
     */
    internal fun verifyUrl(url: String): Boolean {
        // URL parsing and openConnection happen inside the try, so their exceptions return false.
        var conn: URLConnection? = null
        try {
            val urlObj = URL(url)
            conn = urlObj.openConnection()
            conn.useCaches = false
            conn.connectTimeout = VERIFY_TIMEOUT_MS
            conn.readTimeout = VERIFY_TIMEOUT_MS
            conn.connect()
            ULog.d("verity url:$url success")
            return true
        } catch (e: Exception) {
            ULog.d("verity url:$url fail ${e.localizedMessage}")
            return false
        } finally {
            (conn as? HttpURLConnection)?.disconnect()
        }
    }

    fun verifyAndFindValidUrl() {
        // The feedback lookup does not depend on the URL suit tag, so it runs even when the
        // environment has no tag.
        findValidFeedbackBaseUrl()
        val env = MConfigManager.getInstance().getEnvironment()
        val tag = env?.urlTag
        // With no tag, the pay, upgrade and mini-program URLs keep whatever values they already
        // had.
        if (tag != null) {
            val urlSuitList = MConfigManager.getInstance().getUrlSuitList(tag)?.toMutableList()
            // Sorts ascending by priority, with a null suit or null priority counting as 0;
            // priorities 3, null, 1 come out as null, 1, 3, so lower numbers are tried first.
            urlSuitList?.sortWith(Comparator { o1, o2 ->
                val p1 = o1?.priority ?: 0
                val p2 = o2?.priority ?: 0
                p1 - p2
            })
            ULog.d("after sort urlSuitList:$urlSuitList")
            // These three launch separately and run concurrently, each walking the same sorted
            // list on its own, so different suits may win for different services.
            findValidPayBaseUrl(urlSuitList)
            findValidUpgradeUrl(urlSuitList)
            findValidMpBaseUrl(urlSuitList)
        }
    }

    private fun findValidBaseUrl(urlSuitList: List<CommConfigBean.UrlSuit>?) {
        GlobalScope.launch {
            urlSuitList?.forEach { urlSuit ->
                if (urlSuit.baseUrl != null) {
                    saveChinaBaseUrl(urlSuit.baseUrlCn)
                    saveAeBaseUrl(urlSuit.baseUrlAe)
                    val url = MyApplication.getInstance().myBackgroundManager
                        .selectBaseUrl(urlSuit.baseUrl, urlSuit.baseUrlCn, urlSuit.baseUrlAe, false)
                    if (url != null && verifyUrl(url)) {
                        KVUtils.getInstance().put("BASE_URL", url)
                        ServiceEnvironment.BASE_URL = url
                        return@launch
                    }
                }
            }
        }
    }

    /**
     * A null or empty value deletes the stored key rather than saving an empty string, so a value
     * from an earlier config does not linger.
     */
    internal fun saveChinaBaseUrl(baseUrlCn: String?) {
        if (baseUrlCn.isNullOrEmpty()) {
            KVUtils.getInstance().remove("BASE_URL_CN")
        } else {
            KVUtils.getInstance().put("BASE_URL_CN", baseUrlCn)
        }
    }

    /**
     * Same rule as saveChinaBaseUrl, applied to the BASE_URL_AE key.
     */
    internal fun saveAeBaseUrl(baseUrlAe: String?) {
        if (baseUrlAe.isNullOrEmpty()) {
            KVUtils.getInstance().remove("BASE_URL_AE")
        } else {
            KVUtils.getInstance().put("BASE_URL_AE", baseUrlAe)
        }
    }

    /**
     * Walks the suits in sorted order and ends the coroutine at the first reachable mpBaseUrl;
     * suits without one are skipped, and if none verifies nothing is written.
     */
    private fun findValidMpBaseUrl(urlSuitList: List<CommConfigBean.UrlSuit>?) {
        GlobalScope.launch {
            urlSuitList?.forEach { urlSuit ->
                urlSuit.mpBaseUrl?.let {
                    if (verifyUrl(it)) {
                        KVUtils.getInstance().put("MP_BASE_URL", urlSuit.mpBaseUrl)
                        // One verified URL backs both the mini-program API and the image config
                        // endpoint.
                        ServiceEnvironment.MP_BASE_URL = urlSuit.mpBaseUrl
                        ServiceEnvironment.IMAGE_CONFIG_URL = urlSuit.mpBaseUrl
                        return@launch
                    }
                }
            }
        }
    }

    /**
     * Same first-reachable search as the mini-program finder, over payBaseUrl.
     */
    private fun findValidPayBaseUrl(urlSuitList: List<CommConfigBean.UrlSuit>?) {
        GlobalScope.launch {
            urlSuitList?.forEach { urlSuit ->
                urlSuit.payBaseUrl?.let {
                    if (verifyUrl(it)) {
                        KVUtils.getInstance().put("PAY_BASE_URL", urlSuit.payBaseUrl)
                        // All four payment channels share the single verified URL.
                        ServiceEnvironment.PAY_MIDTRANS_BASE_URL = urlSuit.payBaseUrl
                        ServiceEnvironment.PAY_ALIPAY_BASE_URL = urlSuit.payBaseUrl
                        ServiceEnvironment.PAY_PAYPAL_BASE_URL = urlSuit.payBaseUrl
                        ServiceEnvironment.PAY_WEIXIN_BASE_URL = urlSuit.payBaseUrl
                        return@launch
                    }
                }
            }
        }
    }

    /**
     * Same first-reachable search, over upgradeUrl; only one ServiceEnvironment field is set.
     */
    private fun findValidUpgradeUrl(urlSuitList: List<CommConfigBean.UrlSuit>?) {
        GlobalScope.launch {
            urlSuitList?.forEach { urlSuit ->
                urlSuit.upgradeUrl?.let {
                    if (verifyUrl(it)) {
                        KVUtils.getInstance().put("UPGRADE_URL", urlSuit.upgradeUrl)
                        ServiceEnvironment.UPGRADE_URL = urlSuit.upgradeUrl
                        return@launch
                    }
                }
            }
        }
    }

    private fun findValidFeedbackBaseUrl() {
        // Read on the calling thread before launching; the probe blocks on network I/O, which is
        // why the coroutine uses Dispatchers.IO.
        val model = EnvironmentManager.getEnvContext(getApp())
        GlobalScope.launch(Dispatchers.IO) {
            val env = if (model.isNotEmpty()) {
                ULog.d("findValidFeedbackBaseUrl model = $model")
                model
            } else {
                val defaultEnv = "saas1"
                ULog.d("findValidFeedbackBaseUrl model is empty, use default model = $defaultEnv")
                defaultEnv
            }
            // Each test asks whether the literal contains env, ignoring case. So "SAAS2" picks the
            // saas2 branch, while a shorter value such as "saas" already matches saas1. A blank
            // model skips every branch and falls through to the probe.
            if (!env.isNullOrBlank() && "saas1".contains(env, true)) {
                ServiceEnvironment.FEEDBACK_BASE_URL = probeFeedbackDomain()
            } else if (!env.isNullOrBlank() && "saas2".contains(env, true)) {
                // The saas2, saas3 and saashuidu environments get a fixed domain with no
                // reachability check.
                ServiceEnvironment.FEEDBACK_BASE_URL = HostSetting.url("https://feedback-f.example/")
            } else if (!env.isNullOrBlank() && "saas3".contains(env, true)) {
                ServiceEnvironment.FEEDBACK_BASE_URL = HostSetting.url("https://feedback-g.example/")
            } else if (!env.isNullOrBlank() && "saashuidu".contains(env, true)) {
                ServiceEnvironment.FEEDBACK_BASE_URL = HostSetting.url("https://feedback-h.example/")
            } else {
                ServiceEnvironment.FEEDBACK_BASE_URL = probeFeedbackDomain()
            }
            ULog.d("findValidFeedbackBaseUrl success baseUrl = ${ServiceEnvironment.FEEDBACK_BASE_URL}")
        }
    }

    // Checks all candidates in parallel and returns the first reachable one; falls back to the last candidate.
    internal fun probeFeedbackDomain(): String {
        // newFixedThreadPool rejects a size of zero, so an empty list returns a fixed domain
        // before any pool is built.
        if (feedbackDomainCandidates.isEmpty()) {
            return HostSetting.url("https://feedback-e.example/")
        }

        // One thread per candidate, so every check starts at once instead of queuing behind slow
        // ones.
        val pool = Executors.newFixedThreadPool(feedbackDomainCandidates.size)
        return try {
            val tasks = feedbackDomainCandidates.map { candidate ->
                Callable {
                    ULog.d("findValidFeedbackBaseUrl checking candidate=$candidate")
                    if (verifyUrl(candidate)) {
                        candidate
                    } else {
                        // Throwing makes invokeAny ignore this candidate; only a task that
                        // completes normally can win.
                        throw IllegalStateException("candidate failed: $candidate")
                    }
                }
            }
            // The deadline is 6000 ms, one full connect timeout plus a second of slack. invokeAny
            // throws if the deadline passes or if every candidate fails, and both cases land in
            // the fallback.
            pool.invokeAny(tasks, VERIFY_TIMEOUT_MS.toLong() + 1_000L, TimeUnit.MILLISECONDS).also {
                ULog.d("findValidFeedbackBaseUrl winner=$it")
            }
        } catch (e: Exception) {
            val fallback = feedbackDomainCandidates.last()
            ULog.d("findValidFeedbackBaseUrl fallback=$fallback, msg=${e.localizedMessage}")
            fallback
        } finally {
            // shutdownNow interrupts checks still running after a winner is chosen, so slower
            // candidates do not keep pool threads alive.
            pool.shutdownNow()
        }
    }

}

/*
 * Shows one of several agreement or policy web pages, chosen by the integer "pageType" intent
 * extra. initTitle reads that extra and sets the matching headline. doBusiness then loads a page.
 * Type 5 gets a fixed English page, and every other type gets a locale-specific page built by
 * showPageByLanguage. pageType is assigned only in initTitle, so the other methods see -1 until it
 * has run. isShowEnPage answers true only once per activity instance.
 */
package com.ixvonia.ui.main.privacy_agreement

import com.ixvonia.log.ULog
import com.ixvonia.sdk.base.ServiceEnvironment
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseGuideActivity
import com.ixvonia.ui.common.config.MConfigManager
import com.ixvonia.ui.common.util.DeviceUtil
import com.ixvonia.ui.common.util.LanguageUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.RouteManager

/**
 * @Description 协议和隐私
 */
@Route(path = RouteManager.Main.ACTIVITY_PRIVACY_AGREEMENT)
class PrivacyAndAgreementActivity : BaseGuideActivity() {

    /**
     * 页面类型
     * 0用户协议
     * 1隐私协议
     * 2开源协议
     * 3 自动续费协议
     * 4 注销须知
     * 5 VPN政策
     */
    private var pageType = -1
    private var hasLoadEnRes = false//是否已经加载过英文资源

    override fun initTitle() {
        // A missing extra gives -1, and neither -1 nor any value outside 0 to 5 sets a headline.
        pageType = intent.getIntExtra("pageType", -1)
        when (pageType) {
            0 -> {
                setHeadline(R.string.ui_main_setting_agreement)
            }
            1 -> {
                setHeadline(R.string.ui_main_setting_privacy)
            }
            2 -> {
                setHeadline(R.string.ui_main_setting_opensource)
            }
            3 -> {
                setHeadline(R.string.ui_common_agreement_of_lxcx_title)
            }
            4 -> {
                setHeadline(R.string.ui_main_setting_delete_knows)
            }
            5 -> {
                setHeadline(R.string.ui_common_vpn_plicy_label)
            }
        }

    }

    /**
     * 根据语言展示页面
     */
    override fun showPageByLanguage(language: String) {
        // The Lansatra check is tested before the Advan check, so a device matching both gets the
        // Lansatra path.
        val mdServicePath =
            if (DeviceUtil.isLansatra()) "lansatra_iot/app/agreement/" else if (DeviceUtil.isAdvanDevice()) "dsds/advan/" else "dsds/gmi/"
        var typeName = ""
        when (pageType) {
            0 -> {
                typeName = "user_treaty_"
            }
            1 -> {
                typeName = "privacy_policy_"
            }
            2 -> {
                typeName = "open_source_specification_"
            }
            3 -> {
                typeName = "auto_renew_policy_"
            }
            4 -> {
                typeName = "cancellation_"
            }
            else -> {
                // Type 5 and -1 both fall here, although doBusiness never routes type 5 to this
                // method.
                typeName = "privacy_policy_"
            }
        }
        // For type 0 on a device that is neither Lansatra nor Advan this gives MP_BASE_URL +
        // "appweb/dsds/gmi/user_treaty_" + language type + ".html".
        val page = "appweb/" + mdServicePath + typeName + getLanguageType(
                language
            ) + ".html"
        // This URL is built eagerly but is only loaded in the else branch, when MP_BASE_URL is
        // non-null.
        val webUrl = ServiceEnvironment.MP_BASE_URL + page
        // Before the privacy terms are agreed MP_BASE_URL is unset: the environment's own address is
        // taken once the configuration has loaded.
        if (ServiceEnvironment.MP_BASE_URL == null) MConfigManager.getInstance().run {
            // The observer runs on every initState emission, so the page can load more than once.
            // Nothing loads if the environment, its urlTag or the matching suit is absent.
            initState.observe(this@PrivacyAndAgreementActivity) {
                getEnvironment()?.urlTag?.let { tag -> findUrlSuit(tag)?.mpBaseUrl }?.let { base -> showPageByUrl(base + page) }
            }
        } else showPageByUrl(webUrl)
    }

    /**
     * 显示英文页面
     */
    override fun isShowEnPage(): Boolean {
        ULog.d("isShowEnPage pageType = $pageType, hasLoadEnRes = $hasLoadEnRes")
        // hasLoadEnRes latches after the first true, so later calls return false. Type 5 always
        // returns false.
        if (pageType != 5 && !hasLoadEnRes) {
            hasLoadEnRes = true
            return true
        }
        return false
    }

    override fun doBusiness() {
        if (pageType == 5) {
            // Type 5 ignores the device and the locale and always loads this English page under
            // WEB_URL.
            val webUrl =
                ServiceEnvironment.WEB_URL + "lansatra_iot/app/agreement/terms_of_service_privacy_policy-en.html"
            showPageByUrl(webUrl)
        } else {
            // Joins the supported locale's language and country, giving for example "en-US".
            val language = "${LanguageUtil.getSystemLocalToSupport().language}-${LanguageUtil.getSystemLocalToSupport().country}"
            showPageByLanguage(language)
        }
    }

}

/*
 * Holds a configuration tree as plain mutable data classes with no logic of their own. The root
 * groups optional sections for online service, payment, language, feature switches, theme, banner,
 * update, environments, view state, detector settings and URL lists. Every root section is
 * nullable, so any of them may be absent and readers must null-check each before use. Most section
 * types are declared inside the companion object, while UrlSuit and UrlInfo are nested directly in
 * the root class. Because every type is a data class, equals, hashCode, copy and toString cover
 * all primary-constructor properties.
 */
package com.ixvonia.ui.common.base.config

data class CommConfigBean(
    var onlineService: OnLineService?,
    var payment: Payment?,
    var language: Language?,
    var switch: Switch?,
    var theme: Theme?,
    var banner:Banner?,
    var update: Update?,
    var environment: EnvironmentList?,
    var viewState: ViewState?,
    var physimDetector: PhysimDetector?,
    var physimDetectorDisplay:PhysimDetectorDisplay?,
    var urlInfoList:List<UrlInfo>?
) {
    /**
     * Types declared here are nested in the companion object, so outside code names them through
     * Companion, as in CommConfigBean.Companion.Payment. Moving one out of this block changes that
     * qualified name for every user.
     */
    companion object {
        data class OnLineService(
            var domain: String?,
            var appKey: String?,
            var appId: String?,
        )

        /**
         * type is the only non-null field, so an entry cannot be built without it, while icon URL,
         * title and subtitle may each be null.
         */
        data class Paymentkey(
            var iconUrl:String?,
            var type: String,
            var title: String?,
            var subTitle: String?
        )

        data class Payment(
            var paymentList: List<Paymentkey>?
        )

        /**
         * languageKey is required, but showName may be null, so code that displays it needs its
         * own fallback.
         */
        data class Languagekey(
            var languageKey: String,
            var showName: String?,
        )

        data class Language(
            var languageList: List<Languagekey>?
        )

        data class Theme(
            var color: String?,
            var gradientStartColor: String?,
            var gradientEndColor: String?
        )

        data class Banner(
            var channelCode: String?,
            var homeTopPosition: String?
        )

        data class Update(
            var supportServiceSid: String?,
            var supportUISid: String?
        )

        data class EnvironmentList(
            var environmentList: List<Environment>?
        )

        /**
         * showLoginMethod, loginMethod, showContactUs and loginWithoutAccount are non-null and
         * must be supplied on construction; showLoginMethod and loginMethod are Strings, not
         * Booleans. Every other flag is a nullable Boolean, so a check written as flag == true
         * treats a missing value as false, while flag != false treats it as true.
         */
        data class ViewState(
            var showLoginMethod: String,
            var loginMethod:String,
            var showContactUs: Boolean,
            var showOnlineService:Boolean?,
            var showFeedback:Boolean?,
            var showBalance:Boolean?,
            var showCoupon:Boolean?,
            var showRealNameWithPhone:Boolean?,
            var showReceiveNotify:Boolean?,
            var showReceiveEmail:Boolean?,
            var showReceiveMessage:Boolean?,
            var showSystemPermission:Boolean?,
            var showLanguage:Boolean?,
            var showChangePwd:Boolean?,
            var showAccountManage:Boolean?,
            var showCommonProblem:Boolean?,
            var showGuide:Boolean?,
            var showVersion:Boolean?,
            var showPolicy:Boolean?,
            var showDarkMode:Boolean?,
            var showOrderManagement:Boolean?,
            var showDataUsage:Boolean?,
            var showDeviceManager:Boolean?,
            var showPushMessage:Boolean?,
            var showLogout:Boolean?,
            var openGooglePlayUpdate:Boolean?,
            var showPersonalInfo:Boolean?,
            var showInvoice: Boolean?,
            var showSpecialLine:Boolean?,
            var showBootConnection:Boolean?,
            var showRoamingrunAllow:Boolean?,
            var showOccupySlot:Boolean?,
            var showTrafficAccount:Boolean?,
            var showTrafficProtect:Boolean?,
            var loginWithoutAccount: Boolean,
            var physimDetector: Boolean?,
            var showAutoSwitchPackage: Boolean?,
            var showNewPayType: Boolean?,
            var showAppraise: Boolean?,
            var showDeviceManual: Boolean?
        )

        /**
         * All five flags are nullable, so an absent flag reads as null rather than false and each
         * caller decides its default.
         */
        data class Switch(
            var payg: Boolean?,
            var coupon: Boolean?,
            var balance: Boolean?,
            var ordermanager: Boolean?,
            var topupHistory: Boolean?
            )

        /**
         * Both identifiers are non-null; lists of these hang off Environment.PayPlatform.
         */
        data class PayParams(
            var platAppId:String,
            var mvnoCode:String
            )
        /**
         * envName, urlTag and channelCode are required, while the three config file names default
         * to null and can be left out of constructor calls.
         */
        data class Environment(
            var envName:String,
            var urlTag:String,
            var mvno: String?,
            var merchantCode:String?,
            var merchantCodeWechat:String?,
            var clientId:String?,
            var clientSecret:String?,
            var partnerCode:String?,
            var enterpriceCode:String?,
            var channelCode:String,
            var PayPlatform:List<PayParams>?,
            var lansatraConfigFile: String? = null,
            var ucConfigFile: String? = null,
            var configProductFile: String? = null
        )

        /**
         * The flags are nullable Booleans, but the punish times, the daily dialog count and the
         * MCC list fields are typed as String, so numeric use needs parsing that can fail. Dialog
         * text appears twice: as Map<String, String> fields and as separate String fields whose
         * names end in ZH_CN, EN or EN_US.
         */
        data class PhysimDetector(
            var GUIDING_USER_TO_USE_CLOUDSIM_WITH_PHYSIMNET: Boolean?,
            var GLOBAL_GUIDING_USER_TO_USE_CLOUDSIM_WITH_PHYSIMNET: String?,
            var GCWP_PHYSIMNET_CHECK_WITH_WIFI_CONNECTED: Boolean?,
            var GCWP_PHYSIM_SIGNAL_CHECK_IS_ENABLE: Boolean?,
            var GCWP_PHYSIM_ROAMING_CHECK_IS_ENABLE: Boolean?,
            var GCWP_NOPHYSIM_CHECK_IS_ENABLE: Boolean?,
            var GCWP_PUNISH_TIME_WITH_SAME_REASON: String?,
            var GCWP_PUNISH_TIME_WITH_DIFF_REASON: String?,
            var GCWP_NOPHYSIM_DIALOG_TEXT: Map<String, String>?,
            var GCWP_WEAKSIG_DIALOG_TEXT: Map<String, String>?,
            var GCWP_NONENET_DIALOG_TEXT: Map<String, String>?,
            var GCWP_ROAMING_DIALOG_TEXT: Map<String, String>?,

            var GCWP_NOPHYSIM_DIALOG_TEXT_ZH_CN: String?,
            var GCWP_NOPHYSIM_DIALOG_TEXT_EN: String?,
            var GCWP_NOPHYSIM_DIALOG_TEXT_EN_US: String?,
            var GCWP_WEAKSIG_DIALOG_TEXT_ZH_CN: String?,
            var GCWP_WEAKSIG_DIALOG_TEXT_EN: String?,
            var GCWP_WEAKSIG_DIALOG_TEXT_EN_US: String?,
            var GCWP_NONENET_DIALOG_TEXT_ZH_CN: String?,
            var GCWP_NONENET_DIALOG_TEXT_EN: String?,
            var GCWP_ROAMING_DIALOG_TEXT_EN: String?,
            var GCWP_NONENET_DIALOG_TEXT_EN_US: String?,
            var GCWP_ROAMING_DIALOG_TEXT_EN_US: String?,
            var GCWP_ROAMING_DIALOG_TEXT_ZH_CN: String?,
            var GCWP_DAY_DIAGLOG_TOTAL_CNT: String?,
            var CLOUDSIM_MCC_LIST_TYPE: String?,
            var CLOUDSIM_WHITE_MCC_LIST: String?,
            var CLOUDSIM_BLACK_MCC_LIST: String?
        )

        /**
         * Each list element is a string-to-string map, and the list itself may be null.
         */
        data class PhysimDetectorDisplay(
            var DISPLAY_TEXT_LIST: List<Map<String, String>>?,
        )
    }

    /**
     * Every field is nullable; webUrl, petBbsBaseUrl and realNameUrl default to null, as does the
     * last field, so all four may be omitted when constructing.
     */
    data class UrlSuit(
        var priority: Int?,
        var baseUrl: String?,
        var baseUrlCn: String?,
        var baseUrlAe: String?,
        var payBaseUrl: String?,
        var upgradeUrl: String?,
        var mpBaseUrl: String?,
        var webUrl: String? = null,
        var petBbsBaseUrl: String? = null,
        var realNameUrl: String? = null,
    )

    /**
     * Neither field may be null, though urlSuitList can still be an empty list.
     */
    data class UrlInfo(
        var tag: String,
        var urlSuitList: List<UrlSuit>
    )

}

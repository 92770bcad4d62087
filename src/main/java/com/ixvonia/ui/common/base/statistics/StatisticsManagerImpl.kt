/*
 * Wraps the Sensors Data analytics SDK and its Sensors Focus campaign SDK behind one manager.
 * initStatistics starts analytics tracking before its later SensorsDataAPI.sharedInstance() calls.
 * initSensorFocusSDK starts campaign delivery on its own and sends campaign clicks to link opening
 * or clipboard copy. The nested constant objects hold the event names and property keys that
 * callers pass in, so each spelling lives in one place. Login state, language, operator and chosen
 * device are kept as static or dynamic super properties. Builder and ExposureBuilder collect
 * non-null properties, then either send one event through track or register a view for exposure
 * tracking.
 */
package com.ixvonia.ui.common.base.statistics

import android.content.Context
import android.view.View

import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.core.business.exposure.SAExposureConfig
import com.sensorsdata.analytics.android.sdk.core.business.exposure.SAExposureData
import com.sensorsdata.analytics.android.sdk.core.business.exposure.SAExposureListener
import com.sensorsdata.analytics.android.sdk.core.business.exposure.exposureListener
import com.sensorsdata.sf.core.SFConfigOptions
import com.sensorsdata.sf.core.SensorsFocusAPI
import com.sensorsdata.sf.core.entity.SFCampaign
import com.sensorsdata.sf.ui.listener.SensorsFocusCampaignListener
import com.sensorsdata.sf.ui.view.SensorsFocusActionModel
import com.ixvonia.log.ULog
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.util.BannerUtil
import com.ixvonia.ui.common.util.ClipboardUtils

import org.json.JSONException
import org.json.JSONObject

/**
 * Extends BaseStatisticsManagerImpl and overrides initStatistics, initSensorFocusSDK and track.
 * The other public methods here are added by this class.
 */
class StatisticsManagerImpl : BaseStatisticsManagerImpl() {

    /**
     * Event names that callers pass as eventName to track and to both builders. The string value
     * is what gets sent as the event name, so changing a value changes the reported event, while
     * renaming the constant does not.
     */
    object EventName {
        const val RegisterLoginButtonClickApp = "RegisterLoginButtonClickApp"
        const val ChooseACountry = "ChooseACountry"
        const val BindDevice = "BindDevice"
        const val ActivityPageView = "ActivityPageView"
        const val DataOrderClick = "DataOrderClick"
        const val CommodityClick = "CommodityClick"
        const val DataDetail = "DataDetail"
        const val DataBuyClick = "DataBuyClick"
        const val BannerClick = "BannerClick"

        const val CountryAreaClick = "CountryAreaClick"                 //首页-全球区零售区点击
        const val DiscountAreaClick = "DiscountAreaClick"               //首页-限时折扣区点击
        const val RecommendAreaClick = "RecommendAreaClick"             //首页-推荐位点击
        const val ChooseDestinationClick = "ChooseDestinationClick"     //选择目的地页面点击
        const val CrossRegionAreaClick = "CrossRegionAreaClick"         //跨境专区点击
        const val MainlandAreaClick = "MainlandAreaClick"               //内地专区点击
        const val PitClick = "PitClick"                                 //坑位点击
        const val GetCodeClick = "GetCodeClick"                         //验证码点击埋点
        const val ITEM_CLICK = "itemClick"                              //推荐位点击事件
        const val ITEM_SHOW = "itemShow"                                //推荐位曝光事件

        const val SkinMode = "SkinMode"

        const val PushClick = "PushClick"                               //推送埋点
    }

    /**
     * Super property keys. PLATFORM_TYPE and CURRENT_LANGUAGE are registered as static super
     * properties. IS_LOGIN, OPERATORS, CHOSEN_LANGUAGE and CHOSEN_DEVICE are written into the
     * dynamic property object by the methods below.
     */
    object PublicAttr {
        const val CURRENT_LANGUAGE = "current_language"
        const val IS_LOGIN = "is_login"
        const val OPERATORS = "operators"
        const val CHOSEN_LANGUAGE = "chosen_language"
        const val CHOSEN_DEVICE = "chosen_device"
        const val PLATFORM_TYPE = "platform_type"
    }

    object ActivityPageView {
        const val referrer_type = "referrer_type"
        const val activity_url = "activity_url"
        const val activity_code = "activity_code"
    }


    /**
     * COUNTRY_NAME and CLICK_LOCATION are property keys, while Default is a plain value string
     * kept in the same object.
     */
    object ChooseACountry {
        const val COUNTRY_NAME = "country_name"
        const val CLICK_LOCATION = "click_location"
        const val Default = "Default"
    }


    /**
     * Referrer is a key with the same string as ActivityPageView.referrer_type, and GoodsId is
     * also a key. The other constants are plain value strings kept alongside them.
     */
    object DataOrderClick {
        const val Referrer = "referrer_type"
        const val Banner = "banner"
        const val NotificationContent = "notification_content"
        const val NotificationBar = "notification_bar"
        const val Mall = "mall"
        const val GoodsDetail = "GoodsDetail"
        const val PromotionGoodsDetail = "promotion_goods_detail"
        const val PacketDetail = "packet_detail"
        const val OrderManager = "order_manager"
        const val GoodsId = "goods_id"
    }

    object CommodityClick {
        const val goods_id = "goods_id"
        const val goods_name = "goods_name"
        const val order_amount = "order_amount"
        const val currency_type = "currency_type"
        const val area_flag = "area_flag"
        const val commodity_label = "commodity_label"
        const val iso2_list = "iso2_list"
        const val field_name = "field_name"
    }


    object DataDetail {
        const val goods_id = "goods_id"
        const val goods_name = "goods_name"
        const val goods_type = "goods_type"
        const val goods_detail_source = "goods_detail_source"
        const val data_num = "data_num"
        const val area_flag = "area_flag"
        const val currency_type = "currency_type"
        const val order_amount = "order_amount"
        const val commodity_label = "commodity_label"
        const val iso2_list = "iso2_list"
        const val goods_discount_sale_institution = "goods_discount_sale_institution"
    }

    object DataBuyClick {
        const val goods_id = "goods_id"
        const val goods_name = "goods_name"
        const val goods_type = "goods_type"
        const val data_num = "data_num"             //点击buy的数据流量档位
        const val buy_quantity = "buy_quantity"     //点击buy时的购买数量
        const val order_amount = "order_amount"
        const val currency_type = "currency_type"
        const val area_flag = "area_flag"
        const val commodity_label = "commodity_label"
    }

    object BannerClick {
        const val banner_serial_number = "banner_serial_number"     //banner序列号
        const val banner_name = "banner_name"                       //banner名称
        const val banner_jump_link = "banner_jump_link"             //banner跳转链接
        const val banner_position = "banner_position"               //banner位置
    }

    object BindDevice {
        const val device_imei = "device_imei"
        const val device_pwd = "device_pwd"
        const val fail_reason = "fail_reason"
    }

    object CrossRegionAreaClick {
        const val page_name = "page_name"
        const val goods_id = "goods_id"
        const val goods_name = "goods_name"
        const val order_amount = "order_amount"
        const val currency_type = "currency_type"
        const val click_position = "click_position"
        const val click_module = "click_module"
        const val iso2_list = "iso2_list"
    }

    object CountryAreaClick {
        const val page_name = "page_name"
        const val goods_id = "goods_id"
        const val goods_name = "goods_name"
        const val order_amount = "order_amount"
        const val currency_type = "currency_type"
        const val click_position = "click_position"
        const val click_module = "click_module"
        const val iso2_list = "iso2_list"
        const val iso2 = "iso2"
    }

    object DiscountAreaClick {
        const val goods_id = "goods_id"
        const val goods_name = "goods_name"
        const val order_amount = "order_amount"
        const val currency_type = "currency_type"
        const val click_position = "click_position"
        const val iso2_list = "iso2_list"
    }

    object RecommendAreaClick {
        const val goods_id = "goods_id"
        const val goods_name = "goods_name"
        const val order_amount = "order_amount"
        const val currency_type = "currency_type"
        const val click_position = "click_position"
        const val iso2_list = "iso2_list"
    }

    object ChooseDestinationClick {
        const val click_module = "click_module"
        const val page_name = "page_name"
        const val destination = "destination"
    }

    object GetCodeClick {
        const val business_type = "business_type"
        const val get_type = "get_type"
    }

    object MainlandAreaClick {
        const val page_name = "page_name"
        const val goods_id = "goods_id"
        const val goods_name = "goods_name"
        const val order_amount = "order_amount"
        const val currency_type = "currency_type"
        const val click_position = "click_position"
        const val click_module = "click_module"
        const val iso2_list = "iso2_list"
    }

    object PitClick {
        const val mkt_type = "mkt_type"
        const val goods_id = "goods_id"
        const val goods_name = "goods_name"
        const val mkt_page = "mkt_page"
        const val mkt_name = "mkt_name"
        const val mkt_location = "mkt_location"
    }

    object CurrentSkinMode {
        const val Mode = "skin_mode"
        const val State = "skin_state"
    }

    object PushClick {
        const val push_type = "push_type"
        const val push_content = "push_content"
        const val page_url = "page_url"
        const val messageid = "messageid"
    }

    /**
     * Keys shared across several events instead of belonging to one event's object.
     */
    object CommonKey {
        const val LOG_ID = "log_id"
        const val STRATEGY_ID = "strategy_id"
        const val STRATEGY_TYPE = "strategy_type"
        const val ITEM_ID = "item_id"
        const val ITEM_TYPE = "item_type"
        const val SECTION_ID = "section_id"
        const val CHOSEN_COUNTRY = "chosen_country"
    }
    /**
     * Plain value strings, not property keys.
     */
    object ItemType {
        const val COUNTRY = "country"
        const val GOODS = "goods"
        const val BANNER = "banner"
    }


    //神策相关配置
    private val SA_SERVER_URL =
        "https://scdata.analytics.example/sa?project=sample_project"//测试环境

    private val SA_SERVER_URL_RELEASE =
        "https://scdata.analytics.example/sa?project=sample_project"//正式环境

    private val SENSOR_FOCUS_SERVER_URL = "https://sfo.analytics.example/api/v2"

    override fun initStatistics() {
        val serverUrl = SA_SERVER_URL_RELEASE
        // 15：启动、退出、点击、浏览页面全埋点
        val sensorsDataAPI = SAConfigOptions(serverUrl)
            .setAutoTrackEventType(15)
            .enableLog(false)
            .enableVisualizedProperties(true)
        // Starts the SDK with the application context from MyApplication rather than a caller's
        // context. This comes before every sharedInstance() call below, so the property
        // registrations run against an SDK that is already started.
        SensorsDataAPI.startWithConfigOptions(MyApplication.getInstance().applicationContext, sensorsDataAPI)

        try {
            // Registers platform_type "Android" as a static super property. A JSONException only
            // prints its stack trace, so startup goes on to the dynamic registration and fragment
            // tracking.
            val properties =
                JSONObject().apply {
                    put(PublicAttr.PLATFORM_TYPE, "Android")
                }
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // Runs after the static registration. From here on, getDynamicSuperProperties is what
        // login and the register methods write into.
        registerDynamicSuperProperties()

        //使用 Fragment 全埋点之后如果添加生命周期的回调
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
    }

    /**
     * Kept separate from initStatistics and takes the caller's context. The campaign listener is
     * set on the options before startWithConfigOptions, so it is part of the configuration the SDK
     * starts with.
     */
    override fun initSensorFocusSDK(context: Context) {
        val sfConfigOptions: SFConfigOptions = SFConfigOptions(SENSOR_FOCUS_SERVER_URL)
        sfConfigOptions.setCampaignListener(object : SensorsFocusCampaignListener {
            override fun campaignShouldStart(sfCampaign: SFCampaign?): Boolean {
                // 返回值：true 开启 Activity
                // 返回值：false 不开启    Activity
                //开启 Activity
                return true
            }

            override fun onCampaignStart(sfCampaign: SFCampaign?) {}

            override fun onCampaignFailed(
                sfCampaign: SFCampaign?,
                errorCode: Int,
                errorMessage: String?
            ) {
                ULog.d("onCampaignFailed: errorCode：$errorCode errorMessage：$errorMessage  sfCampaign：$sfCampaign")
            }

            override fun onCampaignEnd(sfCampaign: SFCampaign?) {}

            override fun onCampaignClick(sfCampaign: SFCampaign?) {
                //活动被点击后回调
                val actionModel = sfCampaign?.action
                // actionModel is nullable. A null campaign or a null action falls to the else
                // branch and is only logged.
                when (actionModel) {
                    SensorsFocusActionModel.OPEN_LINK -> { // 打开链接
                        // The link is handed to BannerUtil.clickLansaTraApp with a fixed
                        // sensors_act argument. The action value is passed as is, even if it is
                        // null.
                        val link = actionModel.value
                        BannerUtil.clickLansaTraApp(link, true, null,
                            sensors_act = "sensors_act")
                    }
                    SensorsFocusActionModel.COPY -> { // 复制文本
                        val copyValue = actionModel.value
                        // A COPY action without a value does nothing. There is no log and no
                        // clipboard write.
                        if (copyValue != null) {
                            ClipboardUtils.copyText(copyValue)
                        }
                    }
                    else -> {
                        ULog.d("onCampaignClick：$sfCampaign")
                    }
                }
            }

        })
        SensorsFocusAPI.startWithConfigOptions(context, sfConfigOptions)
    }

    //动态属性
    private fun registerDynamicSuperProperties() {
        // Created once and captured by the lambda, so every callback returns this same instance.
        // It starts empty, so keys appear only after something puts them into it.
        val dynamicProperties = JSONObject()
        SensorsDataAPI.sharedInstance().registerDynamicSuperProperties { dynamicProperties }
    }

    private fun getDynamicSuperProperties(): JSONObject? {
        // May return null. Every caller uses ?.apply, so a null result means the write is skipped
        // without an error.
        return SensorsDataAPI.sharedInstance().dynamicProperty
    }

    //登录与登出
    fun login(loginId: String) {
        // Sets the login ID first, then registers the language as a static super property, then
        // sets is_login true in the dynamic object. The two try blocks are separate, so a failed
        // language registration does not stop the login flag from being written.
        SensorsDataAPI.sharedInstance().login(loginId)
        try {
            val properties = JSONObject().apply {
                // The language is read once, at login. A later language change does not update
                // current_language unless login runs again.
                put(PublicAttr.CURRENT_LANGUAGE, RequestUtil.getLangType())
            }
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        try {
            getDynamicSuperProperties()?.apply {
                put(PublicAttr.IS_LOGIN, true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets is_login to false in the same dynamic object where login sets it to true. This method
     * changes nothing else about the SDK user.
     */
    fun registerDynamicLogout() {
        try {
            getDynamicSuperProperties()?.apply {
                put(PublicAttr.IS_LOGIN, false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun registerDynamicOperators(operatorsName: String?) {
        try {
            // Android's JSONObject.put removes the key when the value is null. So
            // registerDynamicOperators(null) clears operators instead of storing a null.
            getDynamicSuperProperties()?.apply {
                put(PublicAttr.OPERATORS, operatorsName)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun registerDynamicChosenLanguage(language: String) {
        try {
            getDynamicSuperProperties()?.apply {
                // language is non-null here, so this put always stores a value, replacing any
                // earlier chosen_language.
                put(PublicAttr.CHOSEN_LANGUAGE, language)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun registerDynamicChosenDevice(device: String?) {
        try {
            getDynamicSuperProperties()?.apply {
                // As with operators, a null device removes chosen_device from the dynamic object.
                put(PublicAttr.CHOSEN_DEVICE, device)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun track(eventName: String, properties: JSONObject) {
        try {
            // Only JSONException is caught. Any other exception from the SDK call reaches the
            // caller, and Builder.track calls this method directly.
            SensorsDataAPI.sharedInstance().track(eventName, properties)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * An inner class, so its track calls the outer manager's track, and building one needs a
     * StatisticsManagerImpl instance. Example:
     * Builder(EventName.PitClick).addProp(PitClick.goods_id, 12).addProp(PitClick.goods_name,
     * null).track() sends PitClick with {"goods_id":12}.
     */
    inner class Builder(val eventName: String) {
        var properties = JSONObject()

        fun addProp(key: String, value: Any?): Builder {
            // Null values are dropped instead of clearing the key. A repeated key overwrites the
            // earlier value, so the last non-null value wins.
            if (value != null) {
                properties.put(key, value)
            }
            return this
        }

        fun track() {
            // An empty event name sends nothing and logs nothing. The builder keeps its
            // properties, so calling track twice sends the same event twice.
            if (eventName.isNotEmpty()) {
                track(eventName, properties)
                ULog.d("Builder track eventName = $eventName, properties = $properties")
            }
        }
    }


    /**
     * A nested class, not an inner one, so it needs no manager instance and calls SensorsDataAPI
     * directly. The defaults 0.7F, 0.5 and false go straight into SAExposureConfig.
     */
    class ExposureBuilder(
        areaRate: Float = 0.7F,
        stayDuration: Double = 0.5,
        repeated: Boolean = false,
        val shouldExposure: Boolean = true
    ) {
        /**
         * Built once per builder and reused by every addExposureView call on it.
         */
        private val saExposureConfig = SAExposureConfig(areaRate, stayDuration, repeated)
        val properties = JSONObject()
        fun addProp(key: String, value: Any?): ExposureBuilder {
            if (value != null) {
                properties.put(key, value)
            }
            return this
        }

        /**
         * One builder may register several views. Each call wraps the same properties object and
         * config under its own identifier. An empty eventName registers nothing.
         */
        fun addExposureView(view: View, eventName: String, exposureIdentifier: String) {
            try {
                if (eventName.isNotEmpty()) {
                    val saExposureData =
                        SAExposureData(eventName, properties, exposureIdentifier, saExposureConfig)

                    saExposureData.exposureListener = object : SAExposureListener {
                        // Returns the flag fixed at construction for every view. A builder made
                        // with shouldExposure = false registers views for which this listener
                        // always answers false.
                        override fun shouldExposure(view: View, data: SAExposureData): Boolean {
                            return shouldExposure
                        }

                        override fun didExposure(view: View, data: SAExposureData) {

                        }
                    }
                    SensorsDataAPI.sharedInstance().addExposureView(view, saExposureData)
                    // The identifier is given to the SDK twice: once inside SAExposureData and
                    // again on the view itself.
                    SensorsDataAPI.sharedInstance().setExposureIdentifier(view, exposureIdentifier)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

}

/*
 * Holds the string constants used as keys, flags and identifiers in server exchanges, each group
 * in a nested object or annotation companion named for its use. Every value is a String, numeric
 * flags such as "1" and "0" included, so checks against server fields must compare strings, not
 * numbers. The file holds no state and runs no logic.
 */
package com.ixvonia.ui.common.constants

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

object ServerConstants {
    /**
     * SOURCE retention keeps this annotation out of compiled classes. Only its companion
     * constants, HIDE as "1" and SHOW as "0", are usable at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class HideStateEnum {
        companion object {
            const val HIDE = "1"
            const val SHOW = "0"
        }
    }

    /**
     * LOCATION_SERVICE and PET_SERVICE hold the same strings as the keys of the same name in
     * GoodsExtendAttrCode, so both groups match the same values.
     */
    object TagValueKey {

        const val LOCATION_SERVICE = "locationService"

        const val PET_SERVICE = "petService"

        const val HUMAN_SERVICE = "humanService"

        const val TAG_VALUE_KEY_VIP_ZONE = "VIPZONE"
    }

    /**
     * TAG_VALUE_NET_KEY_ALL is mixed case, unlike the upper-case zone keys, so a case-sensitive
     * match needs "All" exactly.
     */
    object TagValueNetKey {
        const val TAG_VALUE_KEY_ZONE_4G = "ZONE4G"

        const val TAG_VALUE_KEY_ZONE_5G = "ZONE5G"

        const val TAG_VALUE_NET_KEY_ALL = "All"
    }
    /**
     * 静态资源地址
     */
    @MustBeDocumented
    @Retention(AnnotationRetention.RUNTIME)
    annotation class WebApp {
        /**
         * These paths are relative and end in a slash, so a file name is appended directly, as in
         * DeviceIconPath + "a.png". The guide and faq folders sit under the device folder.
         */
        companion object {
            // 设备图标地址
            const val DeviceIconPath = "appweb/lansatra_iot/app/device/"
            // 设备指导图标地址
            const val DeviceGuideIconPath = "appweb/lansatra_iot/app/device/deviceguide/"
            // 设备faq图标地址
            const val DeviceFaqIconPath = "appweb/lansatra_iot/app/device/faq/"
        }
    }
    object GoodsExtendAttrValue {
        const val EFFECTIVE_VALUE = "1"
    }

    object GoodsExtendAttrCode {
        const val PET_SERVICE = "petService"
        const val LOCATION_SERVICE = "locationService"
        //服务类型
        const val SERVICE_TYPE = "serviceType"
        //详情备注
        const val DETAIL_REMARK = "detailRemark"
        const val ZONE_5G = "zone5g"

        //隐藏流量标识
        const val HIDE_FLOW_SIZE = "hideFlowSize"

        const val LIST_IMAGE = "listImage"

        // 隐藏的MCC覆盖国家
        const val HIDE_MCC_LIST = "hideMccList"

        // 有效期
        const val ONLINE_TIME = "onlineTime"

        // 图标icon链接
        const val ICON_IMAGE = "iconImage"
    }


    object PreCalcOrderAction {

        //页面详情（立即购买）
        const val PAGE_DETAIL = "pageDetail"

        //订单支付详情
        const val ORDER_PAY = "orderPay"

    }

    /**
     * 过滤紧急呼叫服务值
     */

    object FilterValueMap {
        const val FILTER_EMERGENCY = "filterEmergency"

        //服务类型
        const val FILTER_SERVICE_TYPE = "filterServiceType"
    }
    object ActDiscountType{
        const val VIP_DISCOUNT = "vipBaseRight"
    }
    object ACT_TYPE {
        //获取广告位的 动作类型 判断是预售广告位.
        const val ACT_CODE_ADVANCE = "getAdvance"
    }

    /**
     * Each value equals its constant name letter for letter, so the string must match exactly.
     */
    object AgreeOfferListRealType {
        const val PAY_RECOMMEND = "PAY_RECOMMEND"
        const val AGREE_RECOMMOND = "AGREE_RECOMMOND"
    }


    object SENSORS_ANALYTICS_SECTION_ID {
        //国家页推荐的商品对应的广告位id=country_hot;VIP推荐的商品对应的广告位id=home_recommend
        const val COUNTRY_HOT = "country_hot"
        const val HOME_RECOMMEND = "home_recommend"

        const val MALL_ROAMING_BASE_SERVICE = "mall_roaming_baseservice"
        const val MALL_ROAMING_ADVANCE_SERVICE = "mall_roaming_advanceservice"
        const val MALL_ROAMING_RECOMMEND_ZONE = "mall_roaming_recommendzone"
        const val MALL_LOCAL_BASE_SERVICE = "mall_local_baseservice"
        const val MALL_LOCAL_ADVANCE_SERVICE = "mall_local_advanceservice"
        const val MALL_LOCAL_RECOMMEND_ZONE = "mall_local_recommendzone"

        const val HUMAN_DEVICE_SCENE_PAGE = "human_device_scene_page"
        const val PET_DEVICE_SCENE_PAGE = "pet_device_scene_page"
        const val ITEM_DEVICE_SCENE_PAGE = "item_device_scene_page"

    }

    object UpgradeFlag {
        /**
         * 商品升级标识
         */
        const val UPGRADE = "1"//商品升级标识 1可升级
    }

    /**
     * GoodsAction.VIP_ACTION and SalesVipAction.VIP_ACTION are both "1", and so are UPGRADE and
     * PAY_AGREE_FLAG_SUPPORT. A "1" has a meaning only once its group is known.
     */
    object GoodsAction {
        const val VIP_ACTION = "1"//商品操作标识 1 vip购买
    }


    object SalesVipAction {
        const val VIP_ACTION = "1"//商品操作标识 1 vip购买
    }


    object DictionaryType {
        const val VIP_RIGHTS_DESC = "VIP_RIGHTS_DESC"
    }

    /**
     * Any other string, null included, matches neither constant, so failing one check does not
     * imply the other.
     */
    object PayAgreeFlag {
        /**
         *  是否支持自动续费
         */
        const val PAY_AGREE_FLAG_SUPPORT = "1" //是否支持自动续费 ,1 支持
        const val PAY_AGREE_FLAG_UNSUPPORT = "0" //是否支持自动续费 ,0 不支持
    }

}

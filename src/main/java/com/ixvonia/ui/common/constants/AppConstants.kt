/*
 * Groups the app's fixed codes into named sets, one nested annotation class per set, with the
 * values held in that class's companion object. The sets cover country codes, device models,
 * orders, payments, goods, coupons, logins and the page a user came from. Callers read a value by
 * its qualified name, such as AppConstants.OrderStatus.UNPAID, without creating any instance, and
 * compare it with strings or ints taken from elsewhere. Most members are compile-time constants. A
 * few sets use val or var instead, and two companions hold mutable values that every reader in the
 * process shares.
 */
package com.ixvonia.ui.common.constants

import com.ixvonia.ui.personal.device.page.bean.Quadruple
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

/**
 * AppConstants has no members of its own and only works as a namespace, so an instance of it gives
 * access to nothing that the qualified names do not already reach.
 */
class AppConstants {

    /**
     * ISO 3166-1 alpha-2 国家地区代码
     */
    @MustBeDocumented
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ISO2 {
        /**
         * The values live in a companion because an annotation class cannot hold properties of its
         * own. RUNTIME retention and MustBeDocumented act only on the annotation marker, not on
         * these constants.
         */
        companion object {
            /**
             * These are upper-case two-letter codes, and String equality is case-sensitive, so a
             * lower-case "cn" would not match CN.
             */
            const val CN = "CN"
            const val TW = "TW"
            const val HK = "HK"
            const val MO = "MO"

            // 迪拜
            const val AE = "AE"
        }
    }

    @MustBeDocumented
    @Retention(AnnotationRetention.RUNTIME)
    annotation class DeviceType {
        /**
         * TYPE_CAR below is one string of model names joined by commas with no spaces. Matching a
         * model means splitting on ',' and comparing whole entries, because a plain substring test
         * on the joined text would also accept fragments such as "X9" or "GT6".
         */
        companion object {
            const val U5 = "U5"

            /**
             * 车机设备型号列表
             */
            const val TYPE_CAR = "ATOTO_X10,CarlinKit_X9,CarlinKit_X8,ATOTO_CS8,XQ_CarPlayBox1,YC_W19,YC_W18," +
                    "ATOTO_CB6,KSW_GT7H,ZXW_GT6E,KSW_GT6H,RuiM_6115,RuiM_6225,DC_6125A13,JT_G5,RD_G5," +
                    "SPD_SM6115,SPD_SM6225,HCN_8581,CartiZan_AIBOX3,CartiZan_AIBOX,CartiZan_AIBOX2," +
                    "LZY_6225,QZD_6125,QZD_6115,ZDJ_6115,ZDJ_6225,Toparea_7865,QC_7863,SXD_SM4250,NWD_7865," +
                    "CarlinKit_6225,NWD_8581,YMT_7865,FYT_7865,Toparea_6125,SD_SC625V,CarlinKit_Q10,CarlinKit_X21," +
                    "SD_PUBLICK,XQ_CarPlayBox2,SD_PUBLIC_5G,AX-AB7"

            /**
             * D200, like U5, is a single model name, so exact equality matches it, unlike the
             * joined TYPE_CAR list.
             */
            const val D200 = "D200"

        }
    }

    @MustBeDocumented
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Environment {
        companion object {
            const val SAAS2 = "SAAS2"
            const val SAAS3 = "SAAS3"
        }
    }

    @MustBeDocumented
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ProjectId {
        companion object {
            /**
             * Each ProjectId value is a reverse-domain identifier string.
             */
            const val LANSATRA = "com.ixvonia.iot"
            /**
             * CONNECT_COMMON and CONNECT_KONIA hold the same string, so a check against one also
             * passes for the other, and a when expression cannot tell them apart. Only
             * CONNECT_XIAOMI_EU and CONNECT_TCL are distinct from the rest.
             */
            const val CONNECT_COMMON = "com.ixvonia.cloudsim"
            const val CONNECT_KONIA = "com.ixvonia.cloudsim"

            const val CONNECT_XIAOMI_EU = "com.ixvonia.cloudsim.xiaomi"
            const val CONNECT_TCL = "com.tct.globalnet"
        }
    }

    @MustBeDocumented
    @Retention(AnnotationRetention.RUNTIME)
    annotation class OrderType {
        companion object {
            /**
             * RECHARGE equals PointsGoodsType.RECHARGE, and TYPE_PROMOTION equals
             * PointsGoodsType.PROMOTION, so a raw string alone does not show which set it came
             * from. The name TYPE_PROMOTION also differs from its value, "PROMOTION".
             */
            const val RECHARGE = "RECHARGE"
            const val BUYPKG = "BUYPKG"
            const val TOPUP = "TOPUP"
            const val WITHHODE = "WITHHODE"
            const val BUYDEVICE = "BUYDEVICE" // 买设备
            const val BUY_DIY_PKG = "BUY_DIY_PKG" // 定制
            const val TYPE_PROMOTION = "PROMOTION" // 优惠活动
        }
    }

    @MustBeDocumented
    @Retention(AnnotationRetention.RUNTIME)
    annotation class LoginTypeCode {
        companion object {
            /**
             * These login codes are ints from 0 to 3, while LoginType further down names login
             * channels as strings. The two sets share no values, so moving between them needs an
             * explicit mapping.
             */
            const val LOGIN_TYPE_EMAIL = 0
            const val LOGIN_TYPE_PHONE = 1
            const val LOGIN_TYPE_SOCIAL = 2
            const val LOGIN_TYPE_GUEST = 3
        }
    }

    @MustBeDocumented
    @Retention(AnnotationRetention.RUNTIME)
    annotation class WebUrlType {
        companion object {
            /**
             * The codes run from 1 to 16 with no gaps and no 0, so an Int left at its default 0
             * matches none of them.
             */
            const val TYPE_VIP = 1
            const val TYPE_POINT = 2
            const val TYPE_VIP_BENEFIT = 3
            const val TYPE_INVOICE = 4
            const val TYPE_VIP_CREATE_ORDER = 5
            const val TYPE_PAY_GO = 6
            const val TYPE_MESSAGE_SETTING = 7
            const val TYPE_FAQ = 8
            const val TYPE_DEVICES_DETAILS = 9
            const val TYPE_VPN_FAQ_LIST = 10
            const val TYPE_PORTAL_NET_OPTIMIZE = 11
            const val TYPE_PORTAL_LOGIN = 12
            const val TYPE_PORTAL_SUPER_LINK = 13
            const val TYPE_GUIDE_NEW_USER = 14
            const val TYPE_GUIDE_ESIM = 15
            const val TYPE_FEED_BACK = 16
        }
    }

    @MustBeDocumented
    @Retention(AnnotationRetention.RUNTIME)
    annotation class MessageType {
        companion object {
            /**
             * The codes run from 0 to 4, so an Int left at its default 0 equals
             * MESSAGE_TYPE_BUSINESS.
             */
            const val MESSAGE_TYPE_BUSINESS = 0 //业务
            const val MESSAGE_TYPE_SYSTEM = 1 //系统
            const val MESSAGE_TYPE_ACTION = 2 //运营
            const val MESSAGE_TYPE_OTHER = 3 //营销
            const val MESSAGE_TYPE_PET_HEALTH_ALERT = 4 //宠物生命体征告警
        }
    }

    @MustBeDocumented
    @Retention(AnnotationRetention.RUNTIME)
    annotation class PolicyType {
        companion object {
            /**
             * These use val rather than const val, so they are read through the companion's
             * getters at run time. They cannot appear where a compile-time constant is required,
             * such as an annotation argument or another const val, but they still work as when
             * branches.
             */
            val AGREE = 0
            val POLICY = 1
            val CANCELLATION = 2
        }
    }

    @MustBeDocumented
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Maps {
        companion object {
            const val DEFAULT = 0
            const val GOOGLE = 1
            const val BAIDU = 2
        }
    }

    /**
     * 优惠券状态
     */
    @MustBeDocumented
    @Retention(AnnotationRetention.RUNTIME)
    annotation class CouponStatus {
        companion object {
            /**
             * CouponStatus.INVAILD and GoodsStatus.INVALID are different strings, so the two sets'
             * invalid states are not interchangeable. The two EXPIRE values, however, are the same
             * string "EXPIRE".
             */
            const val AVAILABLE = "AVAILABLE" // 可用
            const val USED = "USED" // 已用
            const val INVAILD = "INVAILD"
            const val EXPIRE = "EXPIRE"
        }
    }

    /**
     * 商品状态
     */
    @MustBeDocumented
    @Retention(AnnotationRetention.RUNTIME)
    annotation class GoodsStatus {
        companion object {
            const val VALID = "VALID"
            const val USE_END = "USE_END"
            const val EXPIRE = "EXPIRE"
            const val INVALID = "INVALID"
            const val NOT_ACTIVATED = "NOT_ACTIVATED"
            const val IN_USING = "IN_USING"
            const val UNSUBSCRIBE = "UNSUBSCRIBE"
            const val TRANSFER = "TRANSFER"
            const val EXCHANGE_POINTS = "EXCHANGE_POINTS"
        }
    }

    /**
     * 商品标签
     */
    @MustBeDocumented
    @Retention(AnnotationRetention.RUNTIME)
    annotation class GoodsTag {
        companion object {
            /**
             * OFFER_TAG is "offerTag" in camel case, while ROAMING and LOCAL are upper case, and
             * any comparison must match that case exactly.
             */
            const val OFFER_TAG = "offerTag"
            const val ROAMING = "ROAMING"
            const val LOCAL = "LOCAL"
        }
    }

    /**
     * 商品类型
     */
    @MustBeDocumented
    @Retention(AnnotationRetention.RUNTIME)
    annotation class GoodsType {
        companion object {
            const val GOODS_NORMAL = "GOODS_NORMAL"
            const val GOODS_LXCX = "GOODS_LXCX"
            const val GOODS_NORMAL_WITH_LXCX_ENTRANCE =
                "GOODS_NORMAL_WITH_LXCX_ENTRANCE"

            const val DISC = "DISC"
            const val COMM = "COMM" // 普通视图
            const val DIY = "DIY" // 定制视图
            const val BASE = "BASE"
            const val PKAG = "PKAG"  // 包类型
            const val DDTC = "DDTC"
            const val ALL = "ALL"
        }
    }

    @MustBeDocumented
    @Retention(AnnotationRetention.RUNTIME)
    annotation class TopupCodeType {
        companion object {
            const val SALESPRODUCT = "SALESPRODUCT"
            const val BALANCE = "BALANCE"
        }
    }

    @MustBeDocumented
    @Retention(AnnotationRetention.RUNTIME)
    annotation class CurrencyType {
        companion object {
            const val VND = "VND"

        }
    }

    /**
     * 发票记录的状态
     */
    @MustBeDocumented
    @Retention(AnnotationRetention.RUNTIME)
    annotation class InvoiceStatus {
        companion object {
            /**
             * These entries are var, not const, so any code can reassign them, and every later
             * comparison in the process sees the new text.
             */
            var COMMITED = "COMMITED"
            var UNCOMMIT = "UNCOMMIT"
            var COMMITING = "COMMITING"
        }
    }

    /**
     * 积分商品类型
     */
    @MustBeDocumented
    @Retention(AnnotationRetention.RUNTIME)
    annotation class PointsGoodsType {
        companion object {
            const val RECHARGE = "RECHARGE" //充值
            const val PROMOTION = "PROMOTION" //优惠
            const val GOODS = "GOODS" //商品
        }
    }

    @MustBeDocumented
    @Retention(AnnotationRetention.RUNTIME)
    annotation class TerminalType {
        companion object {
            const val MIFI = "MIFI"
            const val DSDS = "DSDS"
            const val CPE = "CPE"
        }
    }

    /**
     * 用户登录类型
     * 支持的登录类型
     */
    @MustBeDocumented
    @Retention(AnnotationRetention.RUNTIME)
    annotation class LoginType {
        companion object {
            /**
             * The constant names end in _LOGIN but the values do not. ALI_LOGIN is "ALIPAY" and
             * WEIXIN_LOGIN is "WEIXIN", the same strings as PayMethod.ALIPAY and PayMethod.WEIXIN.
             */
            const val EMAIL_LOGIN = "EMAIL"
            const val PHONE_LOGIN = "PHONE"
            const val WEIXIN_LOGIN = "WEIXIN"
            const val GOOGLE_LOGIN = "GOOGLE"
            const val ALI_LOGIN = "ALIPAY"
        }
    }

    @MustBeDocumented
    @Retention(AnnotationRetention.RUNTIME)
    annotation class PayMethod {
        companion object {
            const val WEIXIN = "WEIXIN"
            const val CASH = "CASH"
            const val ALIPAY = "ALIPAY"
            const val RECHARGECODE = "RECHARGECODE"
            const val UNIONPAY = "UNIONPAY"
            const val PAYPAL = "PAYPAL"
            const val PAYSTACK = "PAYSTACK"
            const val STRIPE = "STRIPE"
            const val POS = "POS"
            const val ACCOUNT_AMOUNT = "ACCOUNT_AMOUNT"
            const val CYBERSOURCE = "CYBERSOURCE"

        }
    }

    /**
     * 登录方式
     */
    @MustBeDocumented
    @Retention(AnnotationRetention.RUNTIME)
    annotation class LoginMethod {
        companion object {
            /**
             * LoginMethod.DEFAULT is the same string as ExpType.EXP_DEFAULT, so only the set it is
             * checked against gives it meaning.
             */
            const val DEFAULT = "DEFAULT"
            const val DEVICE_SN = "DEVICE_SN"
            const val OPEN_DEVICE_IMEI = "OPEN_DEVICE_IMEI"
        }
    }


    /**
     * 订单状态
     */
    @MustBeDocumented
    @Retention(AnnotationRetention.RUNTIME)
    annotation class OrderStatus {
        companion object {
            const val FINISHED = "FINISHED"
            const val CANCEL = "CANCEL"
            const val UNPAID = "UNPAID"
            const val UNDELIVER = "UNDELIVER"
            const val CLOSE = "CLOSE"
            const val FAILED = "FAILED"
            const val PENDING = "PENDING"
            const val PAY_PROCESSING = "PAY_PROCESSING"
        }
    }

    /**
     * MCC 黑白名单标识
     */
    @MustBeDocumented
    @Retention(AnnotationRetention.RUNTIME)
    annotation class MccFlag {
        companion object {
            const val WHITE = "WHITE"
            const val BLACK = "BLACK"
        }
    }

    @MustBeDocumented
    @Retention(AnnotationRetention.RUNTIME)
    annotation class UserLevel {
        companion object {
            /**
             * NORMAL 0 and SVIP 1 match by number the string codes keyAccountNormal "0" and
             * keyAccountSvip "1" in CustAttrList. Moving between the two sets needs toString or
             * toInt, because an Int never equals a String.
             */
            const val NORMAL = 0
            const val SVIP = 1
        }
    }


    @MustBeDocumented
    @Retention(AnnotationRetention.RUNTIME)
    annotation class PromotionMode {
        companion object {
            /**
             * MODE_04 lacks the P prefix its siblings have, so its value "04" never matches
             * MODE_P04's "P04".
             */
            const val MODE_P01 = "P01"
            const val MODE_P02 = "P02"
            const val MODE_P03 = "P03"
            const val MODE_P04 = "P04"
            const val MODE_P05 = "P05"
            const val MODE_04 = "04"
        }
    }

    @MustBeDocumented
    @Retention(AnnotationRetention.RUNTIME)
    annotation class PromotionInstType {
        companion object {
            const val VIP = "VIP"
            const val INST = "INST"
        }
    }

    @MustBeDocumented
    @Retention(AnnotationRetention.RUNTIME)
    annotation class UserOfferCountQueryType {
        companion object {
            /**
             * These codes are digit strings, not ints. UNLINK here and UNLINK in
             * UserOfferListDeviceType are both "1".
             */
            const val COMM = "0"
            const val UNLINK = "1"
        }
    }

    @MustBeDocumented
    @Retention(AnnotationRetention.RUNTIME)
    annotation class UserOfferListDeviceType {
        companion object {
            const val DEFAULT = "0"
            const val UNLINK = "1"
            const val LINKED = "2"

            // 当前连接的设备信息
            var connectedDevice: Quadruple<String, Boolean, Int, Int> = Quadruple("", false, 0, 0)
        }
    }

    /**
     * 生效时间类型
     * USER_DEFINED：用户自定义
     * IMMEDIATELY：立即
     * NEXT_MONTH：下月
     */
    @MustBeDocumented
    @Retention(AnnotationRetention.RUNTIME)
    annotation class EffType {
        companion object {
            /**
             * Besides the three types in the KDoc above, ACTIVATION and MORROW are also valid
             * values.
             */
            const val USER_DEFINED = "USER_DEFINED"
            const val ACTIVATION = "ACTIVATION" // 激活
            const val MORROW = "MORROW" // 次日
            const val IMMEDIATELY = "IMMEDIATELY"
            const val NEXT_MONTH = "NEXT_MONTH"
        }
    }

    /**
     * PeriodUnit：周期单位（日、月）
     */
    @MustBeDocumented
    @Retention(AnnotationRetention.RUNTIME)
    annotation class PeriodUnit {
        companion object {
            /**
             * Like PolicyType, these are val rather than const val, so they are not compile-time
             * constants and are read through getters.
             */
            val DAY = "DAY"
            val MONTH = "MONTH"
        }
    }

    @MustBeDocumented
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ExpType {
        /**
         * 过期类型
         * DEFAULT：默认值
         * CURRENT_DAY：当前日
         * CURRENT_MONTH：当前月
         */
        companion object {
            /**
             * The constant names carry an EXP_ prefix but the values do not, so a value must be
             * compared as "DEFAULT", "CURRENT_DAY" or "CURRENT_MONTH".
             */
            const val EXP_DEFAULT = "DEFAULT"
            const val EXP_CURRENT_DAY = "CURRENT_DAY"
            const val EXP_CURRENT_MONTH = "CURRENT_MONTH"
        }
    }

    /**
     * 客户属性
     */
    @MustBeDocumented
    @Retention(AnnotationRetention.RUNTIME)
    annotation class CustAttrList {
        companion object {
            const val KeyAccount = "KeyAccount"
            const val keyAccountNormal = "0"
            const val keyAccountSvip = "1"
        }
    }

    @MustBeDocumented
    @Retention(AnnotationRetention.RUNTIME)
    annotation class CategoryCode {
        companion object {
            /**
             * Most codes here are four upper-case letters, but ALL, ESIM_PACKAGE, OTASIM_DELAY and
             * OTASIM_PACKAGE are not, so code should not assume any fixed length or format.
             */
            const val MBCP = "MBCP"
            const val ZZCP = "ZZCP"
            const val BYTC = "BYTC"
            const val BTTC = "BTTC"
            const val LLTC = "LLTC"
            const val ZLTC = "ZLTC"
            const val CZME = "CZME"
            const val CXTC = "CXTC"
            const val LXCX = "LXCX"
            const val GDIY = "GDIY"   //定制套餐
            const val SWBY = "SWBY"
            const val ALL = ""      //所有
            const val ESIM_PACKAGE = "ESIM_PACKAGE" // esim 套餐
            const val OTASIM_DELAY = "OTASIM_DELAY"
            const val OTASIM_PACKAGE = "OTASIM_PACKAGE" // otasim 套餐
        }
    }

    /**
     * 从哪个页面进入mall
     */
    @MustBeDocumented
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ReferrerView {
        companion object {
            /**
             * The values mix snake case, Pascal case and upper case, and several differ from their
             * names (Mall is "mall", HOME is "home"), so a match must use the exact value string.
             */
            const val Mall = "mall"
            const val PacketDetail = "packet_detail"
            const val HOME = "home"
            const val HOME_SEARCH = "home_search"
            const val NotificationContent = "notification_content"
            const val NotificationBar = "notification_bar"
            const val SensorsAct = "sensors_act"
            const val OrderManager = "order_manager"
            const val TrackerPackages = "tracker_packages"
            const val EsimGoodsList = "esim_goods_list"
            const val ChoosePackageMall = "ChoosePackageMall"
            const val T20_TRACKER="T20_TRACKER"
            const val PromotionGoodsDetail = "promotion_goods_detail"
            const val Banner = "banner"
            const val EmergencyNet = "EmergencyNet"
            const val GoodsDetail = "GoodsDetail"
            const val OtaSimDetail ="OtaSimDetail"
            const val OtaSimList ="OtaSimList"
        }
    }

    /**
     * 字典表查询类型
     */
    @MustBeDocumented
    @Retention(AnnotationRetention.RUNTIME)
    annotation class QUERY_DICTIONARY_TYPE {
        companion object {
            /**
             * Each value here is identical to its constant's name.
             */
            const val PERSONAL_CENTER_EARN_POINT = "PERSONAL_CENTER_EARN_POINT"
            const val TERMINAL_GROUP_DISPLAY = "TERMINAL_GROUP_DISPLAY"
        }
    }

}

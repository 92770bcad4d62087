package com.ixvonia.sdk.client.bss.entity.response

/**
 * Only networkType, rat and unregisterStatus may be null. Every String field, tmlType included, is
 * declared non-null.
 */
data class IotRealNameBindInfo(
    // 区域编码
    val districtCode: String,
    // 区域名称
    val districtName: String,
    // ICCID
    val iccid: String,
    // IMEI
    val imei: String,
    // IMSI
    val imsi: String,
    // msisdn
    val msisdn: String,
    // 网络类型
    val networkType: Int?,
    // 运营商编码code
    val operatorCode: String,
    // 运营商名称
    val operatorName: String,
    // 供应商编码code
    val providerCode: String,
    // 供应商名称
    val providerName: String,
    // puk
    val puk: String,
    // 制式：rat
    val rat: Int?,
    // 实名认证状态，取值见 companion 中的常量
    val status: String,
    // 取消实名状态
    val unregisterStatus: Int?,
    // 实名认证姓名
    val username: String,
    val tmlType: String
) {
    /**
     * status holds these string codes, so compare it against them as strings, not as Ints. A code
     * outside "0" to "4" matches no constant.
     */
    companion object{
        // 实名认证状态：0-未实名
        public const val UNREALIZED_VERIFY = "0"
        //  1-已实名
        public const val REAL_NAME_VERIFY_SUCCESSFUL = "1"
        //  2-实名中
        public const val REAL_NAME_VERIFYING = "2"
        //  3-实名审核失败
        public const val REAL_NAME_REVIEW_FAILED = "3"
        // 4-激活失败
        public const val REAL_NAME_ACTIVATE_FAILED = "4"
    }
}

package com.ixvonia.sdk.net.api

/**
 * 配置域名 函数命名(函数名_function)
 */
object ConfApi {


    /**
     * 错误码描述语接口
     */
    const val ERRORCODE_DESC = "webmps/app/get_i18n"
}

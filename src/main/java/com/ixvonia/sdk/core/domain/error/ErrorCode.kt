/*
 * Groups string error codes for HTTP, network, config parsing, null response body, empty config
 * and no-internet failures.
 */
package com.ixvonia.sdk.core.domain.error

object ErrorCode {
    const val ERROR_HTTP_CODE = "1001" //http请求异常
    const val ERROR_NETWORK_ABNORMAL_CODE = "1002" //网络异常
    const val ERROR_PARSE_CONFIG_CODE = "1003" //配置解析异常
    const val ERROR_RESPONSE_BODY_NULL_CODE = "1004" //请求response 结果异常
    const val ERROR_CONFIG_NULL_CODE = "1005" //配置为空
    const val ERROR_NO_INTERNET_CODE = "1006" //无网络异常
}

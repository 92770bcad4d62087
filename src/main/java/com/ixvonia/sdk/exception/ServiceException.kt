package com.ixvonia.sdk.exception

/**
 * 服务器返回的错误信息
 */
class ServiceException(
    val resultDesc: String?,
    val resultCode: String?,
    val data: Any? = null
) : RuntimeException()

/*
 * Shared string constants for configuration lookup, environment selection and request paths;
 * CONFIG_DEFAULT is built from the prefix and resolves to core-url-config-default.json.
 */
package com.ixvonia.sdk.core.domain.constants

object Constants {
    const val ASSET_PREFIX = "core-url-config"
    const val DEFAULT_KEY = "default"
    const val DEFAULT_ENV = "saas1"
    const val CONFIG_SAVE_PATH = "config"
    const val UPLOAD_ABNORMAL_INFO = "usdk/app/upload/AbnormalInfo"
    const val BASE_STUB_IP = "http://203.0.113.10"
    const val BASE_STUB_IP_SAAS2 = "http://203.0.113.20:10136"
    const val BASE_STUB_IP_SAAS3 = "http://203.0.113.20:10165"
    const val CONFIG_DEFAULT = "$ASSET_PREFIX-default.json"
}

/*
 * Compile-time string defaults for the SDK; as const vals they are inlined into callers, so
 * changing one needs callers recompiled.
 */
package com.ixvonia.sdk.common

/**
 * <pre>
 *     desc   : sdk 默认配置信息
 * </pre>
 */
object DefaultConfig {
    const val DEFAULT_RSA_PUB_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDThrPC6Fz3mQcTx6piMKB5gPSeRTGRnlZEn4RCyPdPIVnXGexzSGa3OiqPpgElRAwhuIwKgJusdgpO+zLqJQUIZREHmwhN+y5b30S1TsK7xN2NBXPTNZjSjEpFktJhnP8Dm4GLXzm0Wg/j80iGi4MEXD1XzZ0FYU9fSdlrTiWE5wIDAQAB"

    /**
     * Two-letter uppercase country code.
     */
    const val DEFAULT_REGISTER_COUNTRY_ISO2 = "CN"

    const val DEFAULT_POSTFIX = "02"

    const val DEFAULT_REGISTER_TYPE = "03"

    /** 默认 ROM 密钥 **/
    const val DEFAULT_ROM_KEY = "ROM_KEY_PLACEHOLDER"
}

/*
 * Time spans in seconds: MIN 60, HOUR 3600, DAY 86400.
 */
package com.ixvonia.sdk.common.constants

/**
 * <pre>
 *     desc   : 时间常量
 * </pre>
 */
interface CacheConstants {

    companion object {
        val SEC = 1
        val MIN = SEC * 60
        val HOUR = MIN * 60
        val DAY = HOUR * 24
    }
}

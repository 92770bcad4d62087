/*
 * Holds Int codes 0 to 2 for the timeout second-level prompt page.
 */
package com.ixvonia.sdk.uservice.state

object TimeOutState { // 超时处理之二级提示页面状态

    const val TIMEOUT_LEVEL_ONE = 0
    const val TIMEOUT_LEVEL_TWO = 1
    const val TIMEOUT_SWITCHING = 2

}

/*
 * Holds step codes for the deep network optimization screen: steps 1 to 4, done 6, success 12,
 * exception 13, a success message string and a speed-limited code.
 */
package com.ixvonia.sdk.uservice.state

object NetworkOptimizationState { // 深度优化界面各步骤状态
    const val SPEED_LIMITED = 2
    const val DEEP_NETWORK_OPTIMIZATION_STEP1 = 1
    const val DEEP_NETWORK_OPTIMIZATION_STEP2 = 2
    const val DEEP_NETWORK_OPTIMIZATION_STEP3 = 3
    const val DEEP_NETWORK_OPTIMIZATION_STEP4 = 4
    const val DEEP_NETWORK_OPTIMIZATION_DONE = 6
    const val DEEP_NETWORK_OPTIMIZATION_SUCCESS = 12
    const val DEEP_NETWORK_OPTIMIZATION_SUCCESS_MSG = "0"
    const val DEEP_NETWORK_OPTIMIZATION_Exception = 13
}

package com.ixvonia.refact.business.repo

/**
 * 业务结果通知
 * Business result notification
 */
data class SwitchVsimResult(val arg1 : Int, val arg2 : Int = -1, val obj : Any? = null)

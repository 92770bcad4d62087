package com.ixvonia.refact.business.repo

/**
 * 限制服务状态
 * Restricted service state
 */
data class RestrictState(val enable: Boolean, val type: Int)

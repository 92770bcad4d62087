package com.ixvonia.refact.business.repo

/**
 * 限制服务状态变更
 * Restricted service status change
 */
data class SeedRestrictStateChanged(val state: RestrictState)

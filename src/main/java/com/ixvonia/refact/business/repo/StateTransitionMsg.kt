package com.ixvonia.refact.business.repo

import com.ixvonia.framework.State

/**
 * 状态转换通知
 * State transition notification
 */
data class StateTransitionMsg(val state: State)

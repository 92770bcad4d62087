/*
 * Shared integer codes for restriction list kinds and network congestion levels.
 */
package com.ixvonia.refact.business.repo

const val RESTRICT_TYPE_BLACK_LIST = 0
const val RESTRICT_TYPE_WHITE_LIST = 1
const val NET_CONGESTION_STATE_GOOD = 0
const val NET_CONGESTION_STATE_NORMAL = 1
const val NET_CONGESTION_STATE_WEAK = 2

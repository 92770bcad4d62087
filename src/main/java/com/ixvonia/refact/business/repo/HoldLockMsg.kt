/*
 * Value-compared message carrying one Boolean hold flag as its only state.
 */
package com.ixvonia.refact.business.repo

data class HoldLockMsg(
    val isHold : Boolean
)

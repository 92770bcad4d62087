/*
 * Value-compared message carrying one Int percent, with no range check applied.
 */
package com.ixvonia.refact.business.repo

data class StatePercentMsg(
    val percent : Int
)

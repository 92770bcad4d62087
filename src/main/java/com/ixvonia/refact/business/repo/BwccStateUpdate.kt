/*
 * Immutable update holding an enable flag and two Long counters, tx and rx.
 */
package com.ixvonia.refact.business.repo

data class BwccStateUpdate(
        val enable: Boolean,
        val tx:Long,
        val rx:Long)

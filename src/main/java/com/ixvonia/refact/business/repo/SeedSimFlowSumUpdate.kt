/*
 * Value-compared message pairing an IMSI string with a Long start time and flow.
 */
package com.ixvonia.refact.business.repo

data class SeedSimFlowSumUpdate(val imsi: String, val startTime: Long, val flow: Long)

/*
 * Declares setup, start and stop, and reads of statistics by id, optionally given speed-test
 * upload and download values.
 */
package com.ixvonia.refact.flow.statis

interface IFlowStatsCtrl {
    fun init()
    fun initStats(ifName: String?, isCloudIfName: Boolean=true)
    fun startStats()
    fun stopStats()
    fun getStats(statsId: Int):FlowStatsIn?
    fun getStats(statsId: Int, speedTestFlowUp: Long, speedTestFlowDown: Long):FlowStatsIn?
}

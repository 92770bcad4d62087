/*
 * Single lookup mapping an interface name, possibly null, to its FlowStatsData.
 */
package com.ixvonia.refact.flow.statis

interface IFlowStats {
    fun getIfNameArrayBytes(ifName: String?): FlowStatsData
}

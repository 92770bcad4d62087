/*
 * Gives access to a flow statistics controller and a flow statistics object.
 */
package com.ixvonia.refact.flow

import com.ixvonia.refact.flow.statis.IFlowStats
import com.ixvonia.refact.flow.statis.IFlowStatsCtrl

interface IFlowObjs {
    val flowStatsCtrl: IFlowStatsCtrl
    val flowStats: IFlowStats
}

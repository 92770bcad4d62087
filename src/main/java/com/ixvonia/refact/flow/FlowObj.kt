/*
 * FlowObj implements IFlowObjs: each read of either property builds a new object, a FlowStatsCtrl
 * or a FlowStatsNativeImpl, so callers get no shared instance and no cached state.
 */
package com.ixvonia.refact.flow

import com.ixvonia.refact.flow.statis.FlowStatsCtrl
import com.ixvonia.refact.flow.statis.FlowStatsNativeImpl
import com.ixvonia.refact.flow.statis.IFlowStats
import com.ixvonia.refact.flow.statis.IFlowStatsCtrl
import com.ixvonia.refact.system.config.ISystemConfig
import com.ixvonia.refact.system.info.ISystemInfo

class FlowObj(val systemInfo: ISystemInfo, val systemConfig: ISystemConfig) : IFlowObjs {
    override val flowStatsCtrl: IFlowStatsCtrl
        get() = FlowStatsCtrl()
    override val flowStats: IFlowStats
        get() = FlowStatsNativeImpl()


}

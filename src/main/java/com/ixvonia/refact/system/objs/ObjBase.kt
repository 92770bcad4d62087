/*
 * Supplies default factory implementations that build environment, channel and flow objects from
 * the shared system info and config held as public properties. Subclasses can override any getter
 * to swap in other implementations. Each getter constructs a fresh object on every call, so
 * callers should keep the result if they need one stable instance.
 */
package com.ixvonia.refact.system.objs

import com.ixvonia.refact.flow.FlowObj
import com.ixvonia.refact.flow.IFlowObjs
import com.ixvonia.refact.system.config.ISystemConfig
import com.ixvonia.refact.system.info.ISystemInfo
import com.ixvonia.refact.system.objs.channel.imps.chip.ChannelObj
import com.ixvonia.refact.system.objs.channel.interfaces.IChannelObj
import com.ixvonia.refact.system.objs.env.imps.EnvObj
import com.ixvonia.refact.system.objs.env.interfaces.IEnvObj

abstract open class ObjBase(val systemInfo : ISystemInfo,
                            val systemConfig : ISystemConfig): IObj {
    /**
     * Receives both system info and config, while the channel object below receives only system
     * info.
     */
    override fun getEnvObj(): IEnvObj = EnvObj(systemInfo,systemConfig)
    override fun getChannelObj(): IChannelObj = ChannelObj(systemInfo)
    override fun getFlowObjs(): IFlowObjs = FlowObj(systemInfo,systemConfig)
}

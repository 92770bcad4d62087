/*
 * Declares the factory contract for obtaining the environment checker, channel object and flow
 * objects.
 */
package com.ixvonia.refact.system.objs

import com.ixvonia.refact.flow.IFlowObjs
import com.ixvonia.refact.system.objs.channel.interfaces.IChannelObj
import com.ixvonia.refact.system.objs.env.interfaces.IEnvObj

interface IObj {
    fun getEnvObj(): IEnvObj
    fun getChannelObj(): IChannelObj
    fun getFlowObjs(): IFlowObjs
}

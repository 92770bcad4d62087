/*
 * Groups the per-device service objects that SystemWrapper.getSystem returns: the system, Android
 * and vendor APIs, shared objects, configuration, device information and product hooks.
 */
package com.ixvonia.refact.system

import com.ixvonia.refact.product.ProductForm
import com.ixvonia.refact.system.androidapi.interfaces.IAndroidApi
import com.ixvonia.refact.system.config.ISystemConfig
import com.ixvonia.refact.system.info.ISystemInfo
import com.ixvonia.refact.system.objs.IObj
import com.ixvonia.refact.system.vendorapi.interfaces.IVendorApi
import com.ixvonia.refact.systemapi.interfaces.ISystemApi

interface ISystem {
    val systemApi: ISystemApi
    val androidApi: IAndroidApi
    val obj: IObj
    val systemConfig: ISystemConfig
    val systemInfo: ISystemInfo

    val vendorApi: IVendorApi
    val productApi: ProductForm
}

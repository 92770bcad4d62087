/*
 * Provides a base ISystem whose collaborators are built on first use and cached, fixed here to
 * QCVendorApi, AllConfig, ObjBase, PhoneProductForm and QCSystemApiBase. Getters depend on one
 * another: config and system api read systemInfo, and obj reads systemInfo and systemConfig, so a
 * first obj read may build the config too. Static configs come from five lists merged when the
 * object is constructed.
 */
package com.ixvonia.refact.system.imps.base

import android.content.Context

import com.ixvonia.refact.config.StaticConfigs
import com.ixvonia.refact.config.globalConfigs
import com.ixvonia.refact.config.androidMConfigs
import com.ixvonia.refact.config.phoneConfigs
import com.ixvonia.refact.config.qcChipConfigs
import com.ixvonia.refact.config.uckVendorConfigs
import com.ixvonia.refact.product.ProductForm
import com.ixvonia.refact.product.phone.PhoneProductForm
import com.ixvonia.refact.system.ISystem
import com.ixvonia.refact.system.androidapi.imps.base.AndroidApiBase
import com.ixvonia.refact.system.androidapi.interfaces.IAndroidApi
import com.ixvonia.refact.system.config.AllConfig
import com.ixvonia.refact.system.config.ISystemConfig
import com.ixvonia.refact.system.info.ISystemInfo
import com.ixvonia.refact.system.objs.IObj
import com.ixvonia.refact.system.objs.ObjBase
import com.ixvonia.refact.system.vendorapi.imps.chip.QCVendorApi
import com.ixvonia.refact.system.vendorapi.interfaces.IVendorApi
import com.ixvonia.refact.systemapi.imps.chip.QCSystemApiBase
import com.ixvonia.refact.systemapi.interfaces.ISystemApi

abstract class SystemBase(val context: Context): ISystem {
    @Volatile
    protected var mAndroidApi: IAndroidApi? = null

    /**
     * Volatile so an instance assigned inside the lock is seen fully built by the unlocked first
     * read in its getter; the same holds for the fields below.
     */
    @Volatile
    private var mSystemApi: ISystemApi? = null

    @Volatile
    private var mVendorApi: IVendorApi? = null

    @Volatile
    private var mSystemConfig: ISystemConfig? = null

    @Volatile
    private var mProductApi: ProductForm? = null

    @Volatile
    protected var mObj: IObj? = null

    @Volatile
    protected var mSystemInfo: ISystemInfo? = null

    /**
     * Every read constructs a new AndroidApiBase, so keep the returned reference when one instance
     * is needed.
     */
    override val androidApi: IAndroidApi get() {
        return AndroidApiBase(context)
    }

    /**
     * 静态配置
     */
    protected open val staticConfigs: StaticConfigs = StaticConfigs(
        null, baseStaticConfigs
    )

    /**
     * Has no backing field, so the staticConfigs initializer above can read it during construction
     * despite coming later; each read builds a new list in the order shown.
     */
    private val baseStaticConfigs: ArrayList<Pair<String, Any?>>
        get() = ArrayList<Pair<String, Any?>>().apply {
            addAll(globalConfigs)
            addAll(androidMConfigs)
            addAll(phoneConfigs)
            addAll(qcChipConfigs)
            addAll(uckVendorConfigs)
        }

    override val vendorApi: IVendorApi get() {
        // Double-checked: once set, the field is returned without locking; the second null check
        // inside synchronized stops two threads that both saw null from building two instances.
        return mVendorApi ?: synchronized(this) {
            mVendorApi ?: QCVendorApi(context).also {
                mVendorApi = it
            }
        }
    }

    override val systemConfig: ISystemConfig get() {
        return mSystemConfig ?: synchronized(this) {
            // This needs the carrier from systemInfo. A nested getter that also locks this
            // re-enters the same monitor, so this does not deadlock.
            mSystemConfig ?: AllConfig(this, context, staticConfigs, systemInfo.getCarrier()).also {
                // The field is set only after AllConfig is built, so code run by that constructor
                // on this thread that reads systemConfig finds null, re-enters the lock and starts
                // another build.
                mSystemConfig = it
            }
        }
    }

    override val obj: IObj get() {
        return mObj ?: synchronized(this) {
            mObj ?: object : ObjBase(systemInfo, systemConfig) {}.also {
                mObj = it
            }
        }
    }

    override val productApi: ProductForm get() {
        return mProductApi ?: synchronized(this) {
            mProductApi ?: PhoneProductForm(context).also {
                mProductApi = it
            }
        }
    }

    override val systemApi: ISystemApi get() {
        return mSystemApi ?: synchronized(this) {
            mSystemApi ?: QCSystemApiBase(context, systemInfo.getSDK()).also {
                mSystemApi = it
            }
        }
    }
}

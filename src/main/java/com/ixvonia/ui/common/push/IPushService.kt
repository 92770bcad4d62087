/*
 * ARouter provider that records and reports whether the main UI has opened.
 */
package com.ixvonia.ui.common.push

import com.alibaba.android.arouter.facade.template.IProvider

interface IPushService : IProvider {
    fun notifyMainUIOpened()

    fun isMainUIOpened(): Boolean
}

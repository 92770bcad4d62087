/*
 * A view model whose only state is a mutable scan type string, initially "DEVICE", with an empty
 * start.
 */
package com.ixvonia.ui.main.common

import com.ixvonia.ui.common.base.BaseViewModel

class BaseQRScanBindViewModel : BaseViewModel() {
    /**
     * 当前扫描码类型
     */
    var curScanType: String = "DEVICE"

    override fun start() {
    }

}

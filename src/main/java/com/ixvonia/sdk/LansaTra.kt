/*
 * Concrete builder whose buildConfig hands the collected configs map to ServiceInitImpl.init.
 */
package com.ixvonia.sdk

import com.ixvonia.sdk.base.BaseLansaTra
import com.ixvonia.sdk.base.ServiceInitImpl

class LansaTra : BaseLansaTra() {

    override fun buildConfig() {
        ServiceInitImpl().init(configs)
    }
}

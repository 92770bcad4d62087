/*
 * Reuses the TrafficAccount screen unchanged and only supplies LansatraTrafficAccountViewModel,
 * registered under the MyRouteManager traffic account path.
 */
package com.ixvonia.ui.main.settings

import androidx.lifecycle.ViewModelProviders
import com.ixvonia.ui.common.base.BaseViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.MyRouteManager

@Route(path = MyRouteManager.Main.ACTIVITY_TRAFFIC_ACCOUNT)
internal class LansatraTrafficAccountActivity : TrafficAccount() {

    override fun bindViewModel(): BaseViewModel {
        return ViewModelProviders.of(this).get(LansatraTrafficAccountViewModel::class.java)
    }

}

package com.ixvonia.ui.main.settings

import androidx.lifecycle.ViewModelProviders
import com.ixvonia.ui.common.base.BaseViewModel

/**
 * Same screen as TrafficAccount; only the view model is swapped.
 */
internal class LansatraTrafficAccountActivity : TrafficAccount() {

    override fun bindViewModel(): BaseViewModel {
        return ViewModelProviders.of(this).get(LansatraTrafficAccountViewModel::class.java)
    }

}

package com.ixvonia.ui.personal.card.manager.viewmodel

import androidx.lifecycle.MutableLiveData

import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.personal.card.manager.SimManager

/**
 * Exposes SIM network repair to the UI by handing networkRepair calls to the shared SimManager
 * instance, while start does nothing.
 */
class NetworkRepairViewModel : BaseViewModel() {
    companion object{
    }
    val keyLiveData: MutableLiveData<String> = MutableLiveData()

    override fun start() {
    }

    fun networkRepair() {
        SimManager.instance.networkRepair()

    }


}

/*
 * Keeps the latest bind result and bound IMEI as LiveData in one shared instance; postValue lets
 * any thread publish, and observers get the newest value.
 */
package com.ixvonia.ui.common.base

import androidx.lifecycle.MutableLiveData

class BindSuccessManager constructor(){

    companion object {
        /**
         * The nested holder object creates the instance on first access.
         */
        val instance: BindSuccessManager = SingletonHolder.holder
    }

    private object SingletonHolder {
        val holder = BindSuccessManager()
    }

    var isBindSuccess: MutableLiveData<Boolean> = MutableLiveData()
    var bindSuccessImei: MutableLiveData<String> = MutableLiveData()


    fun putBindDeviceStatus(isBindSuccess:Boolean?){
        this.isBindSuccess.postValue(isBindSuccess)
    }
    fun putBindSuccessImei(bindSuccessImei:String?){
        this.bindSuccessImei.postValue(bindSuccessImei)
    }
}

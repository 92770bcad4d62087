/*
 * Chooses the transport for reading language info and routes HTTP results into one LiveData that
 * the activity observes. Reads go over HTTP in U5 local mode and over the socket otherwise, while
 * saving always uses HTTP.
 */
package com.ixvonia.ui.personal.device.u5.settings.language

import androidx.lifecycle.MutableLiveData
import com.ixvonia.sdk.client.wif.entity.GetSettingInfoRsp
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.socket.WifiConnectMonitor
import com.ixvonia.ui.personal.device.u5.settings.SettingsRepository

class LanguageViewModel : BaseViewModel() {

    /**
     * Both reads and saves feed this, and an error posts null. postValue lets the callbacks post
     * from any thread.
     */
    val getSettingInfoRspByHttp = MutableLiveData<GetSettingInfoRsp>()

    override fun start() {

    }

    fun getLanguageInfo() {
        if(WifiConnectMonitor.isU5LocalMode()) {
            SettingsRepository.getSettingInfoByHttp(
                success = {
                    getSettingInfoRspByHttp.postValue(it)
                },
                error = {
                    getSettingInfoRspByHttp.postValue(null)
                }
            )
        }else{
            LanguageRepository.getLanguageInfo()
        }
    }

    fun setCurLanguage(langCode:String){
        LanguageRepository.setCurLanguageByHttp(
            langCode = langCode,
            success = {
                getSettingInfoRspByHttp.postValue(it)
            },
            error = {
                getSettingInfoRspByHttp.postValue(null)
            }
        )
    }

}

/*
 * Loads the scene types a device supports, turns them into the choices offered for switching, and
 * then applies a chosen scene. queryFunctionList fills sceneList and posts whether the switch
 * button should be hidden. updateScene sends the new scene, and on success queryDeviceGroupList
 * refreshes the device groups before posting the result. The work runs on coroutines, some on
 * Dispatchers.IO, so the LiveData values are set with postValue.
 */
package com.ixvonia.ui.personal.device.scene

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.device.entity.FunctionListEntity
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.repository.DeviceRepository
import com.ixvonia.ui.common.repository.TrackerRepository
import com.ixvonia.ui.common.repository.UserRepository
import com.ixvonia.ui.personal.device.scene.bean.SceneSelectInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SceneInfoVM : BaseViewModel() {


    /**
     * Null until the first successful query, then rebuilt in place on each later one.
     */
    var sceneList: ArrayList<SceneSelectInfo>? = null
    var displaySceneSwitchLiveData: MutableLiveData<Boolean> = MutableLiveData()


    private val trackerRepository: TrackerRepository = TrackerRepository()

    var sceneSwitchResultLiveData: MutableLiveData<Boolean> = MutableLiveData()

    override fun start() {

    }

    fun queryFunctionList(imei: String?, currentSceneType: String = "FLOW") {
        // A null imei makes the call do nothing, so the switch visibility is never posted.
        if (imei != null) {
            viewModelScope.launch(Dispatchers.IO){
                trackerRepository.queryFunctionList(imei, success = {
                    ULog.i("queryFunctionList success $it")
                    if (it is FunctionListEntity) {
                        if (sceneList == null) {
                            sceneList = arrayListOf()
                        }
                        // Cleared first so repeated queries do not pile up duplicate entries.
                        sceneList?.clear()
                        it.sceneList?.let { sceneDataList ->
                            var i = 0
                            for (sceneStr in sceneDataList) {
                                // Example: scenes ["FLOW","TRACK","WALK"] with current "FLOW" give
                                // TRACK checked and WALK unchecked, because i counts only added
                                // entries and the skipped current type never advances it.
                                val isChecked = if (i == 0) true else false
                                //过滤掉当前fragment的scene
                                if (sceneStr == currentSceneType ) {
                                    continue
                                }
                                sceneList?.add(SceneSelectInfo(sceneStr,isChecked))
                                i++
                            }
                        }
                        // An empty list, including when the entity carries no scene list at all,
                        // posts true and hides the switch.
                        displaySceneSwitchLiveData.postValue(sceneList == null || sceneList!!.isEmpty())
                    }
                }, error = {
                    ULog.i("queryFunctionList error $it")
                })
            }
        }
    }

    fun updateScene(imei: String?, sceneType: String) {
        if (imei != null) {
            // On success the loading indicator stays up until queryDeviceGroupList dismisses it.
            showLoading()
            viewModelScope.launch (Dispatchers.IO){
                val userInfo = trackerRepository.userRepository.user()
                if(userInfo != null){
                    // Sends the single chosen scene wrapped in a one-element list.
                    trackerRepository.deviceRepository.updateScene(
                        userInfo.userId,
                        imei, arrayListOf(sceneType),
                        userInfo.accessToken!!, {
                            queryDeviceGroupList()
                            ULog.i("updateScene success")
                        }, {
                            // Only this error path reports failure; every path through
                            // queryDeviceGroupList reports success.
                            dismissLoading()
                            sceneSwitchResultLiveData.postValue(false)
                            ULog.i("updateScene error $it")
                        })
                }
            }
        }
    }


    /**
     * 刷新设备分组列表后通知切换结果
     */
    fun queryDeviceGroupList() {
        if( MyApplication.instance.backgroundManager.isGuestLogin() ){
            dismissLoading()
            // Guest sessions skip the group refresh and report success at once.
            sceneSwitchResultLiveData.postValue(true)
            return
        }
        viewModelScope.launch {
            val userInfo = UserRepository().user()
            DeviceRepository().queryDeviceGroupList(
                userInfo?.userId?:"",
                true,
                userInfo?.accessToken?:"",
                true,
                {
                    dismissLoading()
                    sceneSwitchResultLiveData.postValue(true)
                }, {
                    dismissLoading()
                    sceneSwitchResultLiveData.postValue(true)
                })
        }

    }
}

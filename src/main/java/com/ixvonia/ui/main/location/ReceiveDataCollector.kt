/*
 * Handles MQTT messages for the location view model as a flow collector. It parses each payload
 * into a TrackerAwsBean. When the bean's data holds key "3", it posts the bean's mac to
 * tipLiveData with a flag that is true when that value reads as zero coordinates.
 */
package com.ixvonia.ui.main.location

import com.ixvonia.log.ULog
import com.ixvonia.sdk.mqtt.aws.receive.MqttReceiveData
import com.ixvonia.sdk.utils.GsonUtils

import kotlinx.coroutines.flow.FlowCollector

class ReceiveDataCollector(
    private val viewModel: LocationViewModel
) : FlowCollector<MqttReceiveData?> {
    override suspend fun emit(value: MqttReceiveData?) {
        ULog.d("getReceiveData msg = $value")
        // Loading is dismissed on every emission, null included.
        viewModel.dismissLoading()
        value?.let { mvalue ->
            ULog.d( "payload = ${mvalue.payload}")
            ULog.d( "topic = ${mvalue.topic}")
            val trackerAwsBean = GsonUtils.fromJson(mvalue.payload, TrackerAwsBean::class.java)
            ULog.d("trackerAwsBean = $trackerAwsBean")
            trackerAwsBean.data?.let {
                // Without key "3" nothing is posted.
                val location = it["3"]?:return@let
                val splits = location.toString().split(",")
                ULog.d("trackerAwsBean splits = $splits")
                val count = splits.count { it == "0.0" }
                // For example, "22.5,0.0" posts false, while "0.0,0.0" and "0.0,0.0,0.0" post
                // true.
                if(count<2 && (splits[0]!="0.0" || splits[1]!="0.0")){
                    viewModel.tipLiveData.postValue(Pair(trackerAwsBean.mac,false))
                }else{
                    viewModel.tipLiveData.postValue(Pair(trackerAwsBean.mac,true))
                }
            }
        }
    }
}

/*
 * Chooses, from a device info response, whether a fragment shows its normal content or an error
 * panel, and fills that panel with a message picked by tip code. Subclasses set mDeviceBean before
 * calling refreshDeviceDataStateView, because its IMEI decides whether a response's error applies
 * at all.
 */
package com.ixvonia.ui.personal.device

import android.view.View
import com.ixvonia.sdk.data.req.G2DeviceInfoRsp
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.databinding.UiPersonalFragmentDeviceNeterrorBinding

private const val DEVICE_STATE_TYPE = 2


abstract class ContentFragment:BaseFragment() {

    /**
     * Only imei is read; when this is null, a response with a non-null deviceIMEI counts as
     * another device's.
     */
    var mDeviceBean: DeviceBean? = null

    private val binding by lazy{
        UiPersonalFragmentDeviceNeterrorBinding.inflate(layoutInflater)
    }

    fun refreshDeviceDataStateView(data: G2DeviceInfoRsp,normalView:View? = null,errorView :View? = null){
        // The error panel appears only for the current device's response with dataState other than
        // 2; other IMEIs always keep the normal view.
        if(data.dataState == DEVICE_STATE_TYPE || mDeviceBean?.imei != data.deviceIMEI){
            errorView?.visibility = View.GONE
            normalView?.visibility = View.VISIBLE
        }else{
            errorView?.visibility = View.VISIBLE
            normalView?.visibility = View.GONE
            // Codes not listed fall to errortip4: tipCode 55, inside 50..65, gives errortip5,
            // while tipCode 9 gives errortip4.
            val errorMsg=when(data.tipCode){
                106,107,111,1019 -> {
                    getString(com.ixvonia.ui.common.R.string.ui_common_connect_errortip1)
                } 6,7,12,13,14,18,66,103,118 -> {
                    getString(com.ixvonia.ui.common.R.string.ui_common_connect_errortip3)
                } 1024,1031 -> {
                    getString(com.ixvonia.ui.common.R.string.ui_common_connect_errortip2)
                } 5,in 24..31,in 50..65,100,102,1068,1623 -> {
                    getString(com.ixvonia.ui.common.R.string.ui_common_connect_errortip5)
                } 1613 -> {
                    getString(com.ixvonia.ui.common.R.string.ui_common_connect_errortip6)
                } 2160012 -> {
                    getString(com.ixvonia.ui.common.R.string.ui_personal_2160012)
                }
                else -> getString(com.ixvonia.ui.common.R.string.ui_common_connect_errortip4)


            }
            // Codes 0 and -1 show the message alone; 1613 shows the errortip6 text followed by
            // "Code=1613".
            val result=  if (data.tipCode == 0 || data.tipCode == -1) {
                errorMsg
            }else {
                "${errorMsg}Code=${data.tipCode}"
            }

            // errorView must be the root of the net-error layout for tvState to be found.
            errorView?.let { UiPersonalFragmentDeviceNeterrorBinding.bind(it).tvState.text = result }
        }
    }
    fun refreshErrorStateView(showNormalView:Boolean,normalView:View? = null,errorView: View? = null){
        if(showNormalView){
            normalView?.visibility = View.VISIBLE
            errorView?.visibility = View.GONE
        }else{
            normalView?.visibility = View.GONE
            errorView?.visibility = View.VISIBLE
        }

    }
}

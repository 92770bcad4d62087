/*
 * Rates cellular and Wi-Fi links from signal readings passed as strings, then merges the two
 * ratings into one Quality. Callers rate each link first, then pass both results and the two
 * connection flags to getFinalNetworkQuality. That method picks one rating, or the better one when
 * both links are up and rated. The object holds no state, so calls can come in any order.
 */
package com.ixvonia.ui.personal.device.u5.detail

import android.text.TextUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.MyApplication

object NetworkQualityCalculator{
    /**
     * showName is a lambda, so each call reads the label from the application resources rather
     * than when the enum loads. color holds a resource id, and value ranks the levels from 0 for
     * UNKNOWN to 3 for EXCELLENT.
     */
    enum class Quality(val showName:()->String,val color:Int,val value:Int){
        EXCELLENT({MyApplication.getInstance().getResources()
            .getString(R.string.ui_personal_network_quality_excellent)},R.color.colorAccent,3),//卓越
        GOOD({MyApplication.getInstance().getResources()
            .getString(R.string.ui_personal_network_quality_good)},R.color.color_orange,2),//良好
        POOR({MyApplication.getInstance().getResources()
            .getString(R.string.ui_personal_network_quality_poor)},R.color.color_text_title_normal,1),//差

        UNKNOWN({""+"..."},R.color.color_text_title_normal,0);//未知
    }

    /**
     * 计算移动网络信号质量
     * @param rat 蜂窝网络的技术制式
     * @param signalLevel 信号等级 0-1-2-3-4
     * */
    fun getMobileNetworkQuality(rat: String?, signalLevel: String?): Quality{
        // A missing technology or level returns UNKNOWN before any matching, so null never reaches
        // the comparisons below.
        if(TextUtils.isEmpty(rat) || TextUtils.isEmpty(signalLevel)){
            return Quality.UNKNOWN
        }
        return when {
            // 2G and 3G rate POOR at any level. Any other non-empty technology string is rated by
            // level: "3" or "4" gives EXCELLENT, "2" gives GOOD, and "0", "1" or unlisted text
            // gives POOR.
            rat == "2G" || rat == "3G" -> Quality.POOR
            when(signalLevel){
                "3","4" -> true//4G/5G 蜂窝网络强度3-4级为卓越
                "2" -> true//4G/5G 蜂窝网络强度2级为良好
                else -> false
            } -> when(signalLevel){
                "2" -> Quality.GOOD
                "3","4" -> Quality.EXCELLENT
                else -> Quality.POOR
            }
            else -> Quality.POOR
        }
    }
    /**
     * 计算Wi-fi信号质量
     * @param signalLevel 信号等级 0-1-2-3-4
     * */
    fun getWifiNetworkQuality(signalLevel: String?): Quality{
        // Uses the same level table as the cellular branch but has no technology check, so "4"
        // gives EXCELLENT and "1" gives POOR.
        return if(TextUtils.isEmpty(signalLevel)){
            Quality.UNKNOWN
        }else{
            when(signalLevel){
                "2" -> Quality.GOOD
                "3","4" -> Quality.EXCELLENT
                else -> Quality.POOR
            }
        }
    }

    /**
     * 获取最终的网络信号质量
     * @param mobileQuality 蜂窝移动网络的信号质量
     * @param wifiQuality Wi-fi的信号质量
     * @param wifiConnectStatus Wi-fi连接状态 0，未连接；1，已连接
     * @param mobileConnectStatus 蜂窝网络的连接状态 0，未连接；1，已连接
     * */
    fun getFinalNetworkQuality(mobileQuality: Quality, wifiQuality: Quality, wifiConnectStatus: String?, mobileConnectStatus: String?): Quality{
        //1.同时连接了wifi和蜂窝网络
        //1.1 蜂窝网络和wifi网络质量都是未知，那么结果就是未知
        //1.2 只有蜂窝网络未知质量，那么取wifi质量
        //1.3 只有wifi网络未知质量，那么取蜂窝网络质量
        //1.4 蜂窝网络和wifi网络质量都是已知，取信号等级最大的情况
        // 具体数值(值越大，表示信号等级越大)：excellent=3,good=2,poor=1,unknown=0
        if("1" == wifiConnectStatus && "1" == mobileConnectStatus){
            // The flags match only the exact strings "1" and "0", so null or any other value skips
            // all three branches and the method returns UNKNOWN. When only cellular is up, its
            // rating is returned as is, UNKNOWN included.
            return when {
                mobileQuality == Quality.UNKNOWN && wifiQuality == Quality.UNKNOWN -> Quality.UNKNOWN
                mobileQuality == Quality.UNKNOWN && wifiQuality != Quality.UNKNOWN -> wifiQuality
                mobileQuality != Quality.UNKNOWN && wifiQuality == Quality.UNKNOWN -> mobileQuality
                else -> getDoubChannelQuality(mobileQuality, wifiQuality)
            }
        }else if("1" == wifiConnectStatus && "0" == mobileConnectStatus) {
            //2.已连接了wifi网络但是没有连接蜂窝网络
            //2.2 wifi信号质量未知，那么结果未知
            //2.3 wifi信号质量已知，结果就是wifi信号质量
            return if (wifiQuality == Quality.UNKNOWN) Quality.UNKNOWN else wifiQuality
        }else if("0" == wifiConnectStatus && "1" == mobileConnectStatus) {
            //3.已连接了蜂窝网络，但是没有连接wifi网络
            //3.1 结果就是蜂窝网络质量
            return mobileQuality
        }
        //4.没有链接蜂窝网络和wifi网络 那么结果就是未知
        return Quality.UNKNOWN
    }

    /**
     * Runs only when neither input is UNKNOWN. It returns the higher rating by testing EXCELLENT,
     * then GOOD, so cellular GOOD with Wi-Fi POOR gives GOOD, and POOR results only when both
     * sides are POOR.
     */
    private fun getDoubChannelQuality(mobileQuality: Quality, wifiQuality: Quality): Quality {
        return when {
            mobileQuality == Quality.EXCELLENT || wifiQuality == Quality.EXCELLENT -> Quality.EXCELLENT
            mobileQuality == Quality.GOOD || wifiQuality == Quality.GOOD -> Quality.GOOD
            else -> Quality.POOR
        }
    }

}

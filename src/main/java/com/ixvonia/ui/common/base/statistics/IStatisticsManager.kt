/*
 * Statistics contract: setup, SDK initialization with a Context, and tracking named events with
 * JSON properties.
 */
package com.ixvonia.ui.common.base.statistics

import android.content.Context

import org.json.JSONObject

/**
 * 统计接口
 */
interface IStatisticsManager {
    fun initStatistics()
    fun initSensorFocusSDK(context: Context)
    fun track(eventName: String,properties: JSONObject)
}

/*
 * Intent extra keys for ServiceActivity, exposed to Java as constants of ServiceActivityKt.
 */
@file:JvmName("ServiceActivityKt")

package com.ixvonia.ui.pet_track.ui.main.activity.service

const val DEVICE_IMEI_KEY="DEVICE_IMEI_KEY"
const val DEVICE_SCENE_KEY="DEVICE_SCENE_KEY"
const val SERVICE_REMAIN_DAYS_KEY="SERVICE_REMAIN_DAYS_KEY"

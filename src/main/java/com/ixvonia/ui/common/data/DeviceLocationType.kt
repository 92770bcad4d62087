/*
 * Gson type token for DeviceLocation, used by DeviceLocationConverters when parsing.
 */
package com.ixvonia.ui.common.data

import com.google.gson.reflect.TypeToken
import com.ixvonia.ui.common.data.device.DeviceLocation

internal class DeviceLocationType() : TypeToken<DeviceLocation>()

package com.ixvonia.ui.personal.device.t10.search.devices.redundance

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/**
 * The scroll container of the maps device list (fragment_search_device_maps, id msv). The
 * MapsRecyclerView inside it asks this parent not to intercept while a gesture starts in the list.
 */
class MapsDeviceListScrollView(context: Context, attrs: AttributeSet?) : ScrollView(context, attrs)

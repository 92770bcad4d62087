/*
 * Binds a list of DeviceInfo records to device cards. updateData replaces the adapter's own list
 * and rebinds every row. onBindViewHolder then reads the item at the position and switches
 * visibility among the signal, traffic and status sections. It also loads the device icon through
 * Glide and attaches a debounced click that forwards the item to the optional listener.
 * getItemCount reports the current size of that same list, so the card count follows the last
 * update.
 */
package com.ixvonia.ui.personal.device.page.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.ixvonia.log.ULog
import com.ixvonia.sdk.base.ServiceEnvironment
import com.ixvonia.sdk.utils.NumberFormatUtil
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.personal.adapter.BaseAdapter
import com.ixvonia.ui.personal.device.page.bean.DeviceInfo

/**
 * 设备列表卡片适配器
 */
class DeviceListAdapter(
    context: Context,
    private val deviceInfoList: ArrayList<DeviceInfo> = ArrayList(),
    var listener: BaseAdapter.OnItemClickListener<DeviceInfo>? = null
) : BaseAdapter(context) {

    /**
     * The caller's items are copied into the adapter's list rather than kept by reference, so
     * later changes to the caller's list do not show until the next call. notifyDataSetChanged
     * rebinds every row because no per-item change is reported.
     */
    fun updateData(deviceList: List<DeviceInfo>) {
        deviceInfoList.clear()
        deviceInfoList.addAll(deviceList)
        notifyDataSetChanged()
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_device_card
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val deviceInfo = deviceInfoList[position]

        // 设置接入设备信息
        val llSignalNumber = holder.getView(R.id.ll_signal_number) as LinearLayoutCompat
        val tvAccessNumber = holder.getView(R.id.tv_access_number) as AppCompatTextView
        val ivSignal = holder.getView(R.id.iv_signal) as AppCompatImageView
        // Only an exact true shows the signal and count row; any other value hides it and skips
        // the icon logic below.
        if (deviceInfo.isConnected == true) {
            llSignalNumber.visibility = View.VISIBLE
            // 设置接入设备数
            tvAccessNumber.text = deviceInfo.connectedNumber.toString()
            // 设置信号强度
            if (deviceInfo.signalLevel == 0) {
                ivSignal.setImageResource(R.drawable.icon_no_signal)
            } else if (deviceInfo.signalLevel == 1) {
                ivSignal.setImageResource(R.drawable.icon_signal_one)
            } else if (deviceInfo.signalLevel == 2) {
                ivSignal.setImageResource(R.drawable.icon_signal_two)
            } else if (deviceInfo.signalLevel == 3) {
                ivSignal.setImageResource(R.drawable.icon_signal_three)

            } else if (deviceInfo.signalLevel >= 4) {
                ivSignal.setImageResource(R.drawable.icon_full_signal)
            }
        } else {
            llSignalNumber.visibility = View.GONE
        }

        // 设置流量使用信息
        val llTotalTraffic = holder.getView(R.id.ll_total_traffic) as LinearLayoutCompat
        val tvUsed = holder.getView(R.id.tv_used) as AppCompatTextView
        val tvTotal = holder.getView(R.id.tv_total) as AppCompatTextView
        val tvNoActiveDataPackages = holder.getView(R.id.tv_no_active_data_packages) as AppCompatTextView
        val tvActiveDataPackages = holder.getView(R.id.tv_active_data_packages) as AppCompatTextView
        // There are three outcomes: with no packages only the "no active packages" text shows.
        // With packages and a positive totalFlow, the used and total line shows. With packages and
        // a totalFlow of zero or below, the package count shows instead.
        if(deviceInfo.numberOfDataPackages > 0) {
            tvNoActiveDataPackages.visibility = View.GONE
            // 总流量未知时不更新流量显示
            deviceInfo.totalFlow?.let { totalFlow ->
                if (totalFlow > 0.0) {
                    tvActiveDataPackages.visibility = View.GONE
                    llTotalTraffic.visibility = View.VISIBLE
                    // NumberFormatUtil splits each amount into a size and a unit, and they are
                    // shown as label, colon, size, then unit; a null usedFlow is shown as 0.0.
                    val showUsed = NumberFormatUtil.getFlowSize(deviceInfo.usedFlow ?: 0.0)
                    val showUsedUnit = NumberFormatUtil.getFlowUnit(deviceInfo.usedFlow ?: 0.0)
                    // totalFlow is already known to be non-null and positive in this branch, so
                    // the 0.0 fallback does not apply.
                    val showTotal = NumberFormatUtil.getFlowSize(deviceInfo.totalFlow ?: 0.0)
                    val showTotalUnit = NumberFormatUtil.getFlowUnit(deviceInfo.totalFlow ?: 0.0)
                    tvUsed.text =
                        context.getString(R.string.ui_main_device_used) + ": " + showUsed + showUsedUnit
                    tvTotal.text =
                        context.getString(R.string.ui_main_device_total) + ": " + showTotal + showTotalUnit
                } else {
                    llTotalTraffic.visibility = View.GONE
                    tvActiveDataPackages.visibility = View.VISIBLE
                    tvActiveDataPackages.text = context.getString(R.string.ui_main_device_active_data_packages) + ": " +
                            deviceInfo.numberOfDataPackages
                }
            }
        }else {
            llTotalTraffic.visibility = View.GONE
            tvActiveDataPackages.visibility = View.GONE
            tvNoActiveDataPackages.visibility = View.VISIBLE
        }

        // 设备名称
        holder.setText(R.id.tv_device_name, deviceInfo.deviceName ?: "Unknown")

        // 设备状态
        val tvDeviceStatus = holder.getView(R.id.tv_device_status) as AppCompatTextView
        // isOnline alone picks both the status text and its background drawable.
        if (deviceInfo.isOnline) {
            tvDeviceStatus.text = context.getString(R.string.ui_personal_network_connected)
            tvDeviceStatus.background = ContextCompat.getDrawable(context, R.drawable.shape_device_online_bg)
        } else {
            tvDeviceStatus.text = context.getString(R.string.ui_personal_network_unconnected)
            tvDeviceStatus.background = ContextCompat.getDrawable(context, R.drawable.shape_device_offline_bg)
        }
        // 设备图片
        val drawableRes = R.drawable.icon_default_device_xiaotu
        val ivDeviceIcon = holder.getView(R.id.iv_device_icon) as AppCompatImageView

        val defaultDrawable = ContextCompat.getDrawable(context, drawableRes)
        // A non-empty type builds the icon URL from MP_BASE_URL, a fixed path, the type and the
        // "xiaotu.png" suffix. The default drawable serves as both placeholder and error image.
        if (!TextUtils.isEmpty(deviceInfo.type)) {
            val imgWebUrl = ServiceEnvironment.MP_BASE_URL + "appweb/lansatra_iot/app/device/" + deviceInfo.type + "xiaotu.png"
            ULog.d("device list adapter,imgWebUrl=${imgWebUrl}")

            // 使用version作为Glide缓存签名，version变化时刷新缓存
            val version = "202606030957xiaotu"
            // The fixed version string is the cache signature, so Glide reuses a cached image for
            // the same URL until that string is changed.
            Glide.with(context)
                .load(imgWebUrl)
                .signature(ObjectKey(version))
                .placeholder(defaultDrawable)  // 默认图
                .error(defaultDrawable)  // 加载失败显示的图片
                .into(ivDeviceIcon)
        } else {
            // Clearing cancels any Glide request still pending on this reused view, so a late
            // download cannot replace the static icon set next.
            Glide.with(context).clear(ivDeviceIcon)
            // An imei of exactly "all" gets the all-devices icon; every other item without a type
            // gets the default drawable.
            if (deviceInfo.imei == "all") {
                ivDeviceIcon.setImageResource(R.drawable.icon_all_devices)
            } else {
                ivDeviceIcon.setImageDrawable(defaultDrawable)
            }
        }
        // The handler captures this row's deviceInfo and is reinstalled on each bind. listener is
        // read only when the click fires, so a listener set after binding still receives it, and a
        // null listener makes the tap do nothing.
        ClickUtils.applySingleDebouncing(holder.itemView) {
            listener?.onItemClick(it, deviceInfo)
        }
    }

    override fun getItemCount(): Int {
        return deviceInfoList.size
    }
}

/*
 * Shows a map screen's list of device rows, plus an add-device row for entries whose displayType
 * is 1. setData sorts and copies the incoming entries, and each bind reads one entry to fill its
 * name, update time, address, status label and icon. Each device-row bind creates a rotating
 * animator and keeps it in animatorList, and clear() cancels them all when the screen is
 * destroyed. Taps reach the registered OnItemClickListener with the row's display type and, for
 * device rows, its IMEI.
 */
package com.ixvonia.ui.personal.device.t10.search.item.adapter

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.ixvonia.sdk.utils.TimeUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.personal.adapter.BaseAdapter
import com.ixvonia.ui.personal.device.t10.search.data.DeviceLocationInfo
import com.ixvonia.ui.personal.device.t10.search.maps.IMapsOperation

/**
 * 地图物品&设备 adapter
 */
class ItemMapsDeviceAdapter(context: Context, val sceneType: String) : BaseAdapter(context) {
    /**
     * The adapter's own copy of the entries. setData replaces it, and showAllLoading edits the
     * loading flags of these same objects in place.
     */
    private var data: MutableList<DeviceLocationInfo> = mutableListOf()
    /**
     * Holds every rotation animator started and not yet cancelled, and each one is matched back to
     * its row through its target view.
     */
    private var animatorList: MutableList<ObjectAnimator> = mutableListOf()
    private var listener: OnItemClickListener? = null

    /**
     * Display type 1 picks the add-device layout, and any other value, including 2, picks the
     * device layout.
     */
    override fun getItemViewType(position: Int): Int {
        //数据为空时显示添加设备 item
        return if (data.isEmpty() || data[position].displayType == 1) {
            1
        } else {
            2
        }
    }

    override fun getLayoutId(viewType: Int): Int =
        if (viewType == 1) {
            R.layout.item_new_maps_add_device
        } else {
            R.layout.item_new_maps_device
        }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val deviceLocationInfo = data[position]
        // Display types other than 1 and 2 bind nothing, so the row keeps whatever a recycled view
        // already held.
        when (deviceLocationInfo.displayType) {
            1 -> {
                // Add-device rows report type 1 with a null IMEI, and the debounce drops repeated
                // quick taps.
                ClickUtils.applySingleDebouncing(holder.itemView) {
                    listener?.onItemClick(1, null)
                }
            }
            2 -> {
                val ivStatusLoading = holder.getView(R.id.iv_status_loading) as ImageView
                // A recycled view may still be spinning from an earlier bind, so cancelling first
                // keeps at most one recorded animator per image view.
                animatorList.filter { it.target === ivStatusLoading }
                    .forEach { it.cancel(); animatorList.remove(it) }
                val objectAnimator = createAnimator(ivStatusLoading)
                objectAnimator.start()
                // Every bind of a device row cancels the row's previous animator, then starts one and
                // records it here, whether or not the spinner is visible.
                animatorList.add(objectAnimator)
                // The loading flag only controls visibility, so the animation keeps running behind
                // a GONE view.
                ivStatusLoading.setVisibility(if (deviceLocationInfo.loading) View.VISIBLE else View.GONE)

                //name
                val textName = holder.getView(R.id.tv_device_name) as TextView
                textName.text = deviceLocationInfo.name

                //名称颜色
                if (deviceLocationInfo.isSelected) {
                    textName.setTextColor(
                        SkinManager.getInstance().getColor(R.color.colorAccent)
                    )
                } else if (deviceLocationInfo.isOnline == true) {
                    textName.setTextColor(
                        SkinManager.getInstance().getColor(R.color.color_black_85)
                    )
                } else {
                    textName.setTextColor(
                        SkinManager.getInstance().getColor(R.color.color_black_50)
                    )
                }

                //更新时间
                val time = deviceLocationInfo.updateTime
                // A null time clears the field, so a recycled view never shows another device's
                // update time.
                if (time != null) {
                    holder.setText(
                        R.id.tv_address_update_time,
                        context.getString(
                            R.string.ui_personal_search_device_position_update,
                            TimeUtils.millis2String(time, TimeUtils.getCommonFormatOne())
                        )
                    )
                } else {
                    holder.setText(R.id.tv_address_update_time, "")
                }

                //规避脏view数据
                val tv_device_address = R.id.tv_device_address

                val latitude = deviceLocationInfo.latitude
                val longitude = deviceLocationInfo.longitude

                // For example, if both coordinates are set and the address is empty, the
                // unknown-place text is shown. If either coordinate is null, the no-data text is
                // shown whatever the address holds.
                holder.setText(tv_device_address, if(latitude != null && longitude != null){
                    if (deviceLocationInfo.address.isNullOrEmpty()) {
                        //经纬度都存在才会显示 未知地点
                        context.getString(R.string.ui_personal_search_device_maps_no_unknown_address)
                    } else {
                        // This value is non-null here because isNullOrEmpty returned false.
                        deviceLocationInfo.address!!
                    }
                }else{
                    //显示为无数据
                    context.getString(R.string.ui_personal_search_device_maps_no_data_title)
                })

                //item_click
                ClickUtils.applySingleDebouncing(holder.itemView) {
                    listener?.onItemClick(2, deviceLocationInfo.imei)
                }
                // Records the first non-zero row height, and since a row not yet laid out reports
                // 0, later binds try again.
                if (itemHeight == 0) {
                    itemHeight = holder.itemView.height
                }
                setIcon(holder, deviceLocationInfo)
                setOnlineState(holder, deviceLocationInfo)
            }
            else -> {}
        }
    }

    private fun setOnlineState(holder: ItemViewHolder, d: DeviceLocationInfo) {
        val tv_device_state = holder.getView(R.id.tv_device_state) as TextView
        //在线
        if (d.isOnline == true) {
            tv_device_state.setText(R.string.ui_comm_online)
            tv_device_state.setBackgroundResource(R.drawable.comm_card_green_radius_2)
        } else {
            tv_device_state.setBackgroundResource(R.drawable.comm_card_gray_radius_2)
            tv_device_state.setText(R.string.ui_comm_offline)
        }
    }

    private fun setIcon(holder: ItemViewHolder, d: DeviceLocationInfo) {
        val iconIv = holder.getView(R.id.iv_device_icon) as ImageView
        // A null online state counts as offline when choosing the fallback icon, which shows while
        // the avatar loads and when the load fails.
        val defaultIcon = IMapsOperation.getDefaultIcon(d.isOnline ?: false, sceneType,d.hasSceneDeviceInfo)
        Glide.with(context)
            .load(d.avatar)
            .placeholder(defaultIcon)
            .error(defaultIcon)
            .into(iconIv)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * item 高度，首次绑定时记录
     */
    var itemHeight = 0

    fun setData(data: MutableList<DeviceLocationInfo>) {
        this.data.clear()
        // Sorts the caller's list in place, and because the sort is stable, [offline A, online B,
        // null C, online D] becomes [B, D, A, C].
        data.sortByDescending {
            it.isOnline ?: false
        }
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    fun showAllLoading() {
        // Marks every entry as loading and rebinds all rows, so every device row shows its spinner
        // until entries with loading set to false are bound.
        for (deviceLocationInfo in data) {
            deviceLocationInfo.loading = true
        }
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    private fun createAnimator(view: View): ObjectAnimator {
        // Turns the view once per second and restarts from 0 degrees until the animator is
        // cancelled.
        val animator = ObjectAnimator.ofFloat(view, "rotation", 0.0f, 360.0f)
        animator.duration = 1000
        animator.repeatCount = ValueAnimator.INFINITE
        animator.repeatMode = ValueAnimator.RESTART
        return animator
    }

    /**
     * 界面被销毁时调用
     */
    fun clear() {
        // Cancels the recorded animators, then empties the list.
        for (animator in animatorList) {
            animator.cancel()
        }
        animatorList.clear()
    }

    /**
     * onItemClick receives displayType 1 with a null IMEI from the add-device row, or 2 with the
     * row's IMEI from a device row.
     */
    interface OnItemClickListener {
        fun onItemClick(displayType:Int,imei:String?)
        /**
         * 获取到设备实时位置经纬度
         */
        fun onNavigationClick(latitude: Double, longitude: Double, deviceName: String)
    }
}

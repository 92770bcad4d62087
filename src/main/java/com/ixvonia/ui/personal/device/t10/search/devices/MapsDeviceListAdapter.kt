/*
 * Shows a list of device locations in a RecyclerView, one row per DeviceLocationInfo. setData
 * swaps in a new list and redraws everything, and onBindViewHolder fills each row: its name
 * colour, update time, address text, navigation icon and device icon. Clicks on a row and on its
 * navigation icon go to the OnItemClickListener, but only when the row has both coordinates. The
 * caller sets curImei and isConnected to decide which row gets the connected navigation icon. Each
 * bind starts a spinning animator on the row's loading icon and records it in animatorList, and
 * clear() cancels and forgets all of them.
 */
package com.ixvonia.ui.personal.device.t10.search.devices

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.log.ULog
import com.ixvonia.sdk.base.ServiceEnvironment
import com.ixvonia.sdk.utils.TimeUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.databinding.ItemMapsDeviceBinding
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.personal.device.t10.search.data.DeviceLocationInfo

/**
 * Description : 设备列表适配器
 *
 */
class MapsDeviceListAdapter(val context: Context) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * getItemViewType in this class returns TYPE_DEVICE_LOCATION for every position, so
     * onBindViewHolder only handles that type.
     */
    companion object {
        const val TYPE_DEVICE_LOCATION = 0
        const val TYPE_TITLE = 1
    }

    /**
     * The adapter keeps the given list itself and redraws every row.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<DeviceLocationInfo>) {
        this.data = data
        notifyDataSetChanged()
    }

    /**
     * Both values are only read during binding, so after changing either one the caller must
     * notify the adapter before rows reflect it.
     */
    var curImei: String? = null
    var isConnected: Boolean = false


    private var data: List<DeviceLocationInfo> = listOf()
    /**
     * Holds 0 until a bind sees a row that has already been laid out, because a view's height is 0
     * before its first layout pass.
     */
    var itemHeight = 0

    /**
     * With a null listener, clicks still run the coordinate check and toast but notify no one.
     */
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    private var listener: OnItemClickListener? = null

    /**
     * A view type that matches neither branch leaves viewHolder null, and the !! then throws a
     * NullPointerException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View
        var viewHolder: ViewHolder? = null
        when (viewType) {
            TYPE_DEVICE_LOCATION -> {
                val inflater = LayoutInflater.from(parent.context)
                view = inflater.inflate(R.layout.item_maps_device, parent, false)
                val layoutBinding = ItemMapsDeviceBinding.bind(view)
                viewHolder = DeviceLocationViewHolder(layoutBinding)
            }

            TYPE_TITLE -> {
                view = LayoutInflater.from(parent.context).inflate(R.layout.layout_no_data, parent, false)
                viewHolder = NoDataViewHolder(view)
            }
        }
        return viewHolder!!
    }

    inner class NoDataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {}

    /**
     * Keeps references to the row's bound views. defaultNameColors is captured from the layout at
     * creation, so resetNameColor can undo the accent colour after a highlighted holder is
     * recycled.
     */
    inner class DeviceLocationViewHolder(itemView: ItemMapsDeviceBinding) : ViewHolder(itemView.root) {
        var llDeviceItem: LinearLayout = itemView.llDeviceItem
        var ivDeviceIcon: ImageView = itemView.ivDeviceIcon
        var tvDeviceName: TextView = itemView.tvDeviceName
        private val defaultNameColors: ColorStateList = itemView.tvDeviceName.textColors
        fun resetNameColor() = tvDeviceName.setTextColor(defaultNameColors)
        var ivLoading: ImageView = itemView.ivStatusLoading
        var tvDeviceAddress: TextView = itemView.tvDeviceAddress
        var tvAddressUpdateTime: TextView = itemView.tvAddressUpdateTime
        var ivDeviceNavigation: ImageView = itemView.ivDeviceNavigation
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val info = data[position]
        val viewType = getItemViewType(position)
        when (viewType) {
            TYPE_DEVICE_LOCATION -> {
                val locationViewHolder = holder as DeviceLocationViewHolder
                // Filtering makes a separate list first, so removing from animatorList inside
                // forEach is allowed. This stops a recycled holder from piling up animators on the
                // same loading view.
                animatorList.filter { it.target === locationViewHolder.ivLoading }
                    .forEach { it.cancel(); animatorList.remove(it) }
                // The animator starts on every bind. The visibility set just below decides whether
                // the spin is seen.
                val animator = createAnimator(locationViewHolder.ivLoading)
                animator.start()
                animatorList.add(animator)
                locationViewHolder.ivLoading.visibility = if (info.loading) View.VISIBLE else View.GONE
                locationViewHolder.tvDeviceName.text = info.name
                // A selected row gets the skin's accent colour. The else branch is needed because
                // the holder may still carry the accent from an earlier row.
                if (info.isSelected) {
                    locationViewHolder.tvDeviceName.setTextColor(SkinManager.instance.getColor(R.color.colorAccent))
                } else {
                    locationViewHolder.resetNameColor()
                }
                // The update-time text is cleared, then written only when a time is present.
                locationViewHolder.tvAddressUpdateTime.text = ""
                info.updateTime?.let {
                    locationViewHolder.tvAddressUpdateTime.text =
                        context.getString(
                            R.string.ui_personal_search_device_position_update,
                            TimeUtils.millis2String(it, TimeUtils.getCommonFormatOne())
                        )
                }
                // These are copied into locals so the click lambdas below keep the values from
                // this bind and can smart-cast them after the null checks.
                val latitude = info.latitude
                val longitude = info.longitude
                // If either coordinate is missing, the row shows the no-data text and a
                // translucent tint drawn over the icon's pixels with SRC_ATOP.
                if (latitude == null || longitude == null) {
                    locationViewHolder.tvDeviceAddress.text =
                        context.getString(R.string.ui_personal_search_device_maps_no_data_title)
                    locationViewHolder.ivDeviceNavigation.setImageTintList(
                        ColorStateList.valueOf(Color.parseColor("#AAF2F2F2"))
                    )
                    locationViewHolder.ivDeviceNavigation.imageTintMode = PorterDuff.Mode.SRC_ATOP
                } else {
                        // A null or empty address shows the unknown-address text instead.
                        if (info.address.isNullOrEmpty()) {
                            locationViewHolder.tvDeviceAddress.text =
                                context.getString(R.string.ui_personal_search_device_maps_no_unknown_address)
                        } else {
                            locationViewHolder.tvDeviceAddress.text = info.address
                        }
                    // Only the row whose imei equals curImei, and only while isConnected is true,
                    // gets the circle icon. For example, with curImei "A" and isConnected true,
                    // row A shows the circle and row B the plain icon; with isConnected false,
                    // every row shows the plain icon.
                    if (curImei == info.imei) {
                        if (isConnected) {
                            locationViewHolder.ivDeviceNavigation.setImageDrawable(
                                AppCompatResources.getDrawable(
                                    context,
                                    R.drawable.icon_device_navigation_circle
                                )
                            )
                        } else {
                            locationViewHolder.ivDeviceNavigation.setImageDrawable(
                                AppCompatResources.getDrawable(
                                    context,
                                    R.drawable.icon_device_navigation
                                )
                            )
                        }
                    } else {
                        locationViewHolder.ivDeviceNavigation.setImageDrawable(
                            AppCompatResources.getDrawable(
                                context,
                                R.drawable.icon_device_navigation
                            )
                        )
                    }
                    // Removes any tint that the missing-coordinate branch left on a recycled
                    // holder.
                    locationViewHolder.ivDeviceNavigation.setImageTintList(null)
                }
                // The click handlers check the captured coordinates again, so a row without them
                // shows a toast instead of calling the listener.
                locationViewHolder.ivDeviceNavigation.setOnClickListener {
                    if (latitude == null || longitude == null) {
                        showToast(context.getString(R.string.ui_personal_search_device_maps_no_data_title))
                        return@setOnClickListener
                    }

                    // The smart cast makes latitude and longitude plain Double here.
                    listener?.onNavigationClick(latitude, longitude, info.name)
                }
                holder.itemView.setOnClickListener {
                    if (latitude == null || longitude == null) {
                        showToast(context.getString(R.string.ui_personal_search_device_maps_no_data_title))
                        return@setOnClickListener
                    }
                    listener?.onItemClick(info.imei)
                }
                //设置item高度
                if (itemHeight == 0) {
                    // Only the first nonzero measured height is kept, because later binds skip
                    // this once itemHeight is set.
                    itemHeight = holder.itemView.height
                }
                // defaultDrawable is used only when deviceType is empty.
                val defaultDrawable = ContextCompat.getDrawable(context, R.drawable.icon_search_device_t10)
                if (!TextUtils.isEmpty(info.deviceType)) {
                    // Glide uses ver as a signature in its cache key alongside the URL, so
                    // changing this string makes cached icons load again.
                    val ver = "202606030957_icon"
                    // The icon URL is built from the service base URL and the device type. The
                    // placeholder shows until the image arrives.
                    val imgWebUrl = "${ServiceEnvironment.MP_BASE_URL}appweb/lansatra_iot/app/device/${info.deviceType}_icon.png"
                    ULog.d(",imgWebUrl=$imgWebUrl")
                    Glide.with(context).load(imgWebUrl)
                        .signature(ObjectKey(ver))
                        .placeholder(R.drawable.icon_search_device_t10)
                        .into(locationViewHolder.ivDeviceIcon)
                } else {
                    locationViewHolder.ivDeviceIcon.setImageDrawable(defaultDrawable)
                }
            }
        }
    }

    /**
     * Makes one full turn every 1000 ms and restarts from 0 forever, until it is cancelled.
     */
    private fun createAnimator(targetView: View): ObjectAnimator {
        val animator = ObjectAnimator.ofFloat(targetView, "rotation", 0f, 360f)
        with(animator) {
            duration = 1000
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
        }
        return animator
    }

    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int {
        return TYPE_DEVICE_LOCATION
    }

    /**
     * Reports a navigation request with the row's coordinates and name, or a row tap with its
     * imei.
     */
    interface OnItemClickListener {
        fun onNavigationClick(latitude: Double, longitude: Double, deviceName: String)
        fun onItemClick(imei: String)
    }

    /**
     * Shared by all rows. Each bind first removes the older animators aimed at the same view, then
     * adds its own.
     */
    private val animatorList: MutableList<ObjectAnimator> = mutableListOf()

    /**
     * Cancels and forgets every recorded animator. Rows bound afterwards start new ones.
     */
    fun clear() {
        animatorList.forEach { it.cancel() }
        animatorList.clear()
    }
}

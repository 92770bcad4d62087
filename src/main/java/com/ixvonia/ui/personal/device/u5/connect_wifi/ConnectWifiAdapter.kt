/*
 * Renders the device's WiFi screen as one mixed RecyclerView list: the connected network, a
 * saved-count row, a nearby-networks header with refresh state, scan results, an add-network entry
 * and saved networks. Each WifiBean in list carries a type and a data payload. getItemViewType
 * returns that type, onCreateViewHolder inflates the matching binding, and onBindViewHolder casts
 * the payload to the type's expected class. Callers fill list and notify the adapter; no other
 * state is kept. Every click handler first calls UiUtil.checkAndPromptOnConnectMode and does
 * nothing when it returns false; most then start an activity, passing the row's payload as an
 * extra.
 */
package com.ixvonia.ui.personal.device.u5.connect_wifi

import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.ixvonia.sdk.client.wif.entity.GetWiFiRelayAdded
import com.ixvonia.sdk.client.wif.entity.GetWiFiRelayScan
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.databinding.PersonalItemWifiAddBinding
import com.ixvonia.ui.common.databinding.PersonalItemWifiBinding
import com.ixvonia.ui.common.databinding.PersonalItemWifiConnectedBinding
import com.ixvonia.ui.common.databinding.PersonalItemWifiNearbyTitleBinding
import com.ixvonia.ui.common.databinding.PersonalItemWifiSavedBinding
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.personal.device.u5.add_wifi.AddWifiActivity
import com.ixvonia.ui.personal.device.u5.util.UiUtil
import com.ixvonia.ui.personal.device.u5.wifi_detail.WifiDetailActivity

/**
 * Holds no data of its own beyond list, so rows are built only from the WifiBean entries that
 * callers put there, in the order they put them.
 */
class ConnectWifiAdapter : RecyclerView.Adapter<ViewHolder>() {
    /**
     * View type ids that WifiBean.type must use. A type outside 0..5 matches no branch in
     * onCreateViewHolder, and the !! there throws a NullPointerException.
     */
    companion object {
        public const val TYPE_CONNECTED_WIFI = 0
        public const val TYPE_SAVED_WIFI_COUNT = 1
        public const val TYPE_NEARBY_WIFI_TITLE = 2
        public const val TYPE_NEARBY_WIFI = 3
        public const val TYPE_ADD_WIFI_ENTRY = 4
        public const val TYPE_SAVED_WIFI = 5
    }

    /**
     * Public and mutable: callers edit it directly and must notify the adapter afterwards. Order
     * matters, because the card-corner logic for nearby and saved rows compares each row with its
     * neighbours.
     */
    val list = ArrayList<WifiBean>()

    override fun getItemCount(): Int = list.size

    /**
     * The view type is read straight from the bean, so the same value picks both the layout in
     * onCreateViewHolder and the cast in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val bean = list[position]
        return bean.type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Stays null if viewType matches no case, which makes the !! at the return throw.
        var viewHolder: ViewHolder? = null
        when (viewType) {
            TYPE_CONNECTED_WIFI -> {
                val binding = PersonalItemWifiConnectedBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.personal_item_wifi_connected, parent, false))
                viewHolder = ConnectedWifiViewHolder(binding)
            }
            TYPE_SAVED_WIFI_COUNT -> {
                val binding = PersonalItemWifiSavedBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.personal_item_wifi_saved, parent, false))
                viewHolder = SavedContViewHolder(binding)
            }
            TYPE_NEARBY_WIFI_TITLE -> {
                val binding = PersonalItemWifiNearbyTitleBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.personal_item_wifi_nearby_title, parent, false))
                viewHolder = NearbyTitleViewHolder(binding)
            }
            TYPE_NEARBY_WIFI -> {
                // Nearby and saved rows share the personal_item_wifi layout but use different
                // holder classes, so each casts cleanly in onBindViewHolder and RecyclerView keeps
                // them in separate recycle pools.
                val binding = PersonalItemWifiBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.personal_item_wifi, parent, false))
                viewHolder = NearbyWifiViewHolder(binding)
            }
            TYPE_ADD_WIFI_ENTRY -> {
                val binding = PersonalItemWifiAddBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.personal_item_wifi_add, parent, false))
                viewHolder = AddWifiViewHolder(binding)
            }

            TYPE_SAVED_WIFI -> {
                val binding = PersonalItemWifiBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.personal_item_wifi, parent, false))
                viewHolder = SavedWifiViewHolder(binding)
            }
        }
        return viewHolder!!
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The payload's class depends on the row type: WifiRelayAdded, Int, or WifiRelayScan.
        // Add-entry rows ignore it.
        val data = list[position].data
        when (getItemViewType(position)) {
            TYPE_CONNECTED_WIFI -> {
                val wifiRelayAdded = data as GetWiFiRelayAdded.WifiRelayAdded
                val connectedWifiViewHolder =
                    holder as ConnectedWifiViewHolder
                connectedWifiViewHolder.binding.etSsid.text =
                    wifiRelayAdded.ssid
                // Signal levels 0 to 4 each pick an icon. Any other value sets nothing, so a
                // recycled holder keeps whatever icon it showed before.
                when (wifiRelayAdded.signal) {
                    0 -> {
                        connectedWifiViewHolder.binding.ivWifiSingle.setImageResource(
                            R.drawable.icon_wifi_single_black_0
                        )
                    }
                    1 -> {
                        connectedWifiViewHolder.binding.ivWifiSingle.setImageResource(
                            R.drawable.icon_wifi_single_black_1
                        )
                    }
                    2 -> {
                        connectedWifiViewHolder.binding.ivWifiSingle.setImageResource(
                            R.drawable.icon_wifi_single_black_2
                        )
                    }
                    3 -> {
                        connectedWifiViewHolder.binding.ivWifiSingle.setImageResource(
                            R.drawable.icon_wifi_single_black_3
                        )
                    }
                    4 -> {
                        connectedWifiViewHolder.binding.ivWifiSingle.setImageResource(
                            R.drawable.icon_wifi_single_black_4
                        )
                    }
                }
                // An encryption value of 0 hides the lock icon, and any nonzero value shows it.
                when (wifiRelayAdded.encryption) {
                    0 -> connectedWifiViewHolder.binding.ivWifiLock.visibility = View.GONE
                    else -> connectedWifiViewHolder.binding.ivWifiLock.visibility = View.VISIBLE
                }

                // Only a frequency of 0 shows "2.4G"; every other value, such as 1 or 2, shows
                // "5G".
                when (wifiRelayAdded.frequency) {
                    0 -> connectedWifiViewHolder.binding.tvStatus.text = "2.4G"
                    else -> connectedWifiViewHolder.binding.tvStatus.text = "5G"
                }
                // The listener is set again on every bind, which replaces the one left by the
                // holder's previous row.
                holder.itemView.setOnClickListener { v: View ->
                    if (!UiUtil.checkAndPromptOnConnectMode()) return@setOnClickListener
                    val intent = Intent(v.context, WifiDetailActivity::class.java)
                    // The same payload object is sent on. It must be Parcelable, or this cast
                    // throws a ClassCastException when the row is tapped.
                    intent.putExtra("WifiRelayAdded", data as Parcelable)
                    v.context.startActivity(intent)
                }
            }

            TYPE_SAVED_WIFI_COUNT -> {
                // The payload must be an Int here. A count of 0 shows empty text, and 3 shows "3".
                val count = data as Int
                val totalViewHolder =
                    holder as SavedContViewHolder
                if (data == 0) {
                    totalViewHolder.binding.tvSaved.text = ""
                } else {
                    totalViewHolder.binding.tvSaved.text = "" + count
                }

                holder.itemView.setOnClickListener { v: View ->
                    if (!UiUtil.checkAndPromptOnConnectMode()) return@setOnClickListener
                    val intent = Intent(holder.itemView.context, ConnectWifiActivity::class.java)
                    // Reopens ConnectWifiActivity with the extra "type" set to 1.
                    intent.putExtra("type", 1)
                    holder.itemView.context.startActivity(intent)
                }
            }

            TYPE_NEARBY_WIFI_TITLE -> {
                val totalViewHolder =
                    holder as NearbyTitleViewHolder
                // The cast requires the view's context to be a ConnectWifiActivity itself. Any
                // other context throws a ClassCastException on tap.
                totalViewHolder.binding.ivRefresh.setOnClickListener { v: View ->
                    if (!UiUtil.checkAndPromptOnConnectMode()) return@setOnClickListener
                    (v.context as ConnectWifiActivity).refresh()
                }
                // The payload selects the header state. 0 shows the refresh icon, 1 shows the
                // progress bar, and any other value hides both.
                if (data == 0) {
                    totalViewHolder.binding.pbRefresh.visibility = View.GONE
                    totalViewHolder.binding.ivRefresh.visibility = View.VISIBLE
                } else if (data == 1) {
                    totalViewHolder.binding.pbRefresh.visibility = View.VISIBLE
                    totalViewHolder.binding.ivRefresh.visibility = View.GONE
                } else {
                    totalViewHolder.binding.pbRefresh.visibility = View.GONE
                    totalViewHolder.binding.ivRefresh.visibility = View.GONE
                }
            }

            TYPE_NEARBY_WIFI -> {
                val wifiRelayScan = data as GetWiFiRelayScan.WifiRelayScan
                val totalViewHolder =
                    holder as NearbyWifiViewHolder
                // Round the card corners at the start and end of a run of same-type items
                if (position != 0 && list[position - 1].type == list[position].type) {
                    // Example with row types [2, 3, 3, 3, 4]. Position 1 differs from the row
                    // before but matches the next one, so it gets comm_card_top. Position 2
                    // matches both neighbours and gets a plain colour. Position 3 matches the row
                    // before but not the next, so it gets comm_card_bottom. A row with no matching
                    // neighbour gets the full comm_card. The position checks keep the neighbour
                    // lookups inside the list at either end.
                    if (position != list.size - 1 && list[position].type == list[position + 1].type) {
                        holder.itemView.setBackgroundColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.color_bg_main_2
                            )
                        )
                    } else {
                        holder.itemView.setBackgroundResource(R.drawable.comm_card_bottom)
                    }
                } else if (position != list.size - 1 && list[position].type == list[position + 1].type) {
                    holder.itemView.setBackgroundResource(R.drawable.comm_card_top)
                } else {
                    holder.itemView.setBackgroundResource(R.drawable.comm_card)
                }


                totalViewHolder.binding.etSsid.text =
                    wifiRelayScan.ssid
                // Nearby rows always show the signal frame. Saved rows use the same layout but
                // hide it.
                totalViewHolder.binding.flWifiSingle.visibility = View.VISIBLE
                when (wifiRelayScan.signal) {
                    0 -> {
                        totalViewHolder.binding.ivWifiSingle.setImageResource(
                            R.drawable.icon_wifi_single_black_0
                        )
                    }
                    1 -> {
                        totalViewHolder.binding.ivWifiSingle.setImageResource(
                            R.drawable.icon_wifi_single_black_1
                        )
                    }
                    2 -> {
                        totalViewHolder.binding.ivWifiSingle.setImageResource(
                            R.drawable.icon_wifi_single_black_2
                        )
                    }
                    3 -> {
                        totalViewHolder.binding.ivWifiSingle.setImageResource(
                            R.drawable.icon_wifi_single_black_3
                        )
                    }
                    4 -> {
                        totalViewHolder.binding.ivWifiSingle.setImageResource(
                            R.drawable.icon_wifi_single_black_4
                        )
                    }
                }
                when (wifiRelayScan.encryption) {
                    0 -> totalViewHolder.binding.ivWifiLock.visibility = View.GONE
                    else -> totalViewHolder.binding.ivWifiLock.visibility = View.VISIBLE
                }


                // Only an added value of 1 counts as saved: the row shows the saved label and
                // opens the detail screen. Any other value shows a band badge and opens
                // AddWifiActivity.
                if (wifiRelayScan.added == 1) {
                    totalViewHolder.binding.tvStatus.setText(R.string.ui_personal_saved)
                    totalViewHolder.binding.tvStatus.textSize = 14f
                    totalViewHolder.binding.tvStatus.background = null
                    // binding.root is the holder's itemView, so both branches replace the same
                    // single click listener.
                    totalViewHolder.binding.root.setOnClickListener { v ->
                        if (!UiUtil.checkAndPromptOnConnectMode()) return@setOnClickListener
                        val intent =
                            Intent(v.context, WifiDetailActivity::class.java)
                        intent.putExtra("WifiRelayScan", data as Parcelable)
                        v.context.startActivity(intent)
                    }
                } else {
                    // Text size and background are set in both branches because a recycled holder
                    // may last have shown the other branch's style.
                    totalViewHolder.binding.tvStatus.textSize = 12f
                    totalViewHolder.binding.tvStatus.setBackgroundResource(R.drawable.ui_personal_round_text_bg_round_5)
                    when (wifiRelayScan.frequency) {
                        0 -> totalViewHolder.binding.tvStatus.text = "2.4G"
                        else -> totalViewHolder.binding.tvStatus.text = "5G"
                    }
                    holder.itemView.setOnClickListener { v: View ->
                        if (!UiUtil.checkAndPromptOnConnectMode()) return@setOnClickListener
                        val intent =
                            Intent(v.context, AddWifiActivity::class.java)
                        // Uses the same "WifiRelayScan" key as the saved branch, although the
                        // target activity is AddWifiActivity rather than WifiDetailActivity.
                        intent.putExtra("WifiRelayScan", data as Parcelable)
                        v.context.startActivity(intent)
                    }
                }
            }

            TYPE_ADD_WIFI_ENTRY -> {
                // Opens AddWifiActivity with no extra, unlike unsaved nearby rows, which also pass
                // the scanned network.
                holder.itemView.setOnClickListener { v: View ->
                    if (!UiUtil.checkAndPromptOnConnectMode()) return@setOnClickListener
                    val intent =
                        Intent(v.context, AddWifiActivity::class.java)
                    v.context.startActivity(intent)
                }
            }

            TYPE_SAVED_WIFI -> {
                // Saved rows carry the same WifiRelayAdded payload as the connected row but are
                // bound with a different layout and status handling.
                val wifiRelayAdded = data as GetWiFiRelayAdded.WifiRelayAdded

                val totalViewHolder =
                    holder as SavedWifiViewHolder
                // Round the card corners at the start and end of a run of same-type items
                if (position != 0 && list[position - 1].type == list[position].type) {
                    if (position != list.size - 1 && list[position].type == list[position + 1].type) {
                        holder.itemView.setBackgroundColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.color_bg_main_2
                            )
                        )
                    } else {
                        holder.itemView.setBackgroundResource(R.drawable.comm_card_bottom)
                    }
                } else if (position != list.size - 1 && list[position].type == list[position + 1].type) {
                    holder.itemView.setBackgroundResource(R.drawable.comm_card_top)
                } else {
                    holder.itemView.setBackgroundResource(R.drawable.comm_card)
                }


                totalViewHolder.binding.etSsid.text =
                    wifiRelayAdded.ssid
                // Saved rows show no signal icon, since only status and the arrow are drawn.
                totalViewHolder.binding.flWifiSingle.visibility = View.GONE
                // getDrawable may return null; in that case no right-hand drawable is set.
                // setBounds is needed because setCompoundDrawables draws only within bounds set on
                // the drawable, unlike the variant that uses intrinsic bounds.
                val drawable = ContextCompat.getDrawable(holder.itemView.context, R.drawable.common_icon_arrow_right)
                drawable?.let {
                    it.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                }
                totalViewHolder.binding.tvStatus.setCompoundDrawables(null, null, drawable, null)
                // Status 0 or 1 clears the label. Status 2 shows the invalid string in red at
                // 14sp. Any other value leaves the label as the recycled holder had it.
                when (wifiRelayAdded.status) {
                    0, 1 -> {
                        totalViewHolder.binding.tvStatus.background = null
                        totalViewHolder.binding.tvStatus.text = ""
                    }
                    2 -> {
                        totalViewHolder.binding.tvStatus.background = null
                        totalViewHolder.binding.tvStatus.textSize = 14f
                        totalViewHolder.binding.tvStatus.setText(R.string.ui_personal_invalid)
                        totalViewHolder.binding.tvStatus.setTextColor(SkinManager.getInstance().getColor(R.color.color_red))
                    }
                }

                holder.itemView.setOnClickListener { v ->
                    if (!UiUtil.checkAndPromptOnConnectMode()) return@setOnClickListener
                    val intent =
                        Intent(v.context, WifiDetailActivity::class.java)
                    // Uses the same "WifiRelayAdded" key as the connected row, so
                    // WifiDetailActivity receives saved and connected networks through one extra
                    // name.
                    intent.putExtra("WifiRelayAdded", data as Parcelable)
                    v.context.startActivity(intent)
                }
            }
        }
    }

    /**
     * Each holder only exposes its view binding for onBindViewHolder to fill. Being inner, each
     * also keeps a reference to the adapter.
     */
    inner class ConnectedWifiViewHolder constructor(public val binding: PersonalItemWifiConnectedBinding) :
        ViewHolder(
            binding.root
        )

    /**
     * Binds scan results with the shared personal_item_wifi layout.
     */
    inner class NearbyWifiViewHolder constructor(public val binding: PersonalItemWifiBinding) :
        ViewHolder(
            binding.root
        )

    /**
     * Binding for the fixed add-network entry, which needs no data when bound.
     */
    inner class AddWifiViewHolder constructor(public val binding: PersonalItemWifiAddBinding) :
        ViewHolder(
            binding.root
        )

    /**
     * Exposes the refresh icon and progress bar that the header state switches between.
     */
    inner class NearbyTitleViewHolder constructor(public val binding: PersonalItemWifiNearbyTitleBinding) :
        ViewHolder(
            binding.root
        )

    /**
     * Exposes the saved-count text view.
     */
    inner class SavedContViewHolder constructor(public val binding: PersonalItemWifiSavedBinding) :
        ViewHolder(
            binding.root
        )

    /**
     * Shares NearbyWifiViewHolder's binding class. The separate type keeps saved rows' casts and
     * recycling apart from nearby ones.
     */
    inner class SavedWifiViewHolder constructor(public val binding: PersonalItemWifiBinding) :
        ViewHolder(
            binding.root
        )
}

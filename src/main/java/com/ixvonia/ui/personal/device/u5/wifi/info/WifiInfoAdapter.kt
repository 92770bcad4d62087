/*
 * Shows connected Wi‑Fi entries as RecyclerView rows, each with a band label, SSID and passphrase.
 * setData replaces the whole list and redraws every row, and onBindViewHolder fills each row from
 * dataList by position. Tapping a row opens the Wi‑Fi settings route through ARouter, passing that
 * entry as the "wifi_info" parcelable. On rows with band "0", the help icon opens a one-button tip
 * dialog.
 */
package com.ixvonia.ui.personal.device.u5.wifi.info

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.sdk.client.wif.entity.GetConnectedWiFiInfoRsp
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.databinding.UiPersonalItemWifiInfoBinding
import com.ixvonia.ui.common.dialog.tip.BtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog

class WifiInfoAdapter(var context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This is the adapter's own list, refilled by setData, so later changes to the caller's list
     * do not appear until setData runs again.
     */
    private val dataList: MutableList<GetConnectedWiFiInfoRsp.WiFiInfo> = ArrayList()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(wifiInfoList: List<GetConnectedWiFiInfoRsp.WiFiInfo>?) {
        dataList.clear()
        // A null list leaves the adapter empty instead of failing.
        if (null != wifiInfoList) dataList.addAll(wifiInfoList)
        // The whole list is redrawn because old and new entries are never compared.
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every row uses the same layout and viewType is ignored; attachToRoot is false because
        // RecyclerView attaches the view itself.
        return MyViewHolder(
            UiPersonalItemWifiInfoBinding.bind(
                LayoutInflater.from(context).inflate(
                    R.layout.ui_personal_item_wifi_info,
                    parent,
                    false
                )
            )
        )
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val wifiInfo = dataList[position]
        val viewHolder = holder as MyViewHolder

        // tvBand and ivDoubt are set only for band "0" (help icon shown) and "1" (help icon
        // hidden); any other value matches neither branch and leaves both views as they were.
        when (wifiInfo.band) {
            "0" -> {
                viewHolder.binding.tvBand.text = context.getString(R.string.ui_personal_5ghz_wifi)
                viewHolder.binding.ivDoubt.visibility = View.VISIBLE
            }

            "1" -> {
                viewHolder.binding.tvBand.text = context.getString(R.string.ui_personal_24ghz_wifi)
                viewHolder.binding.ivDoubt.visibility = View.GONE
            }
        }
        viewHolder.binding.tvWifiName.text = wifiInfo.ssid
        viewHolder.binding.tvWifiPwd.text = wifiInfo.passphrase

        // Listeners are set again on each bind, so a recycled holder captures its current entry
        // rather than the one it showed before.
        viewHolder.binding.root.setOnClickListener {
            ARouter.getInstance().build(MyApplication.instance.myRouteManager.settingWifiActivity)
                .withParcelable("wifi_info", wifiInfo).navigation()
        }
        viewHolder.binding.ivDoubt.setOnClickListener {
            showDialog()
        }
    }

    /**
     * The single button's click only dismisses the dialog.
     */
    private fun showDialog() {
        TipDialog.builder(context)
            .title(context.getString(R.string.ui_personal_5ghz_wifi))
            .content(context.getString(R.string.ui_personal_wifi_5g_produce))
            .selects(
                BtnBean(
                    stringId = R.string.ui_common_got_it,
                    colorId = R.color.colorAccent
                )
            )
            .click { view, value ->
                view.dismiss()
            }
            .build()
            .show()
    }

    class MyViewHolder(val binding: UiPersonalItemWifiInfoBinding) :
        RecyclerView.ViewHolder(binding.root)
}

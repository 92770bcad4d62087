/*
 * Lists blacklisted devices in a RecyclerView, one row per device showing its MAC, band, a vendor
 * icon and name, and a delete button. Rows come from one of two response types.
 * WifiConnectMonitor.isU5LocalMode() decides, in setData, getItemCount and onBindViewHolder alike,
 * which list is filled, counted and read. The vendor is found by looking up the first eight
 * characters of the MAC with MacCompanyMapHelper, then testing the lowercased company name against
 * a fixed order of brands. Deleting asks for confirmation, then passes the row's band code and MAC
 * to the hosting AccessDeviceActivity.
 */
package com.ixvonia.ui.personal.device.u5.access_device.blacklist

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixvonia.sdk.client.wif.entity.GetBlacklistDeviceRsp
import com.ixvonia.sdk.common.socket.bean.response.BlacklistDeviceRsp
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.databinding.UiPersonalItemBlacklistDeviceBinding
import com.ixvonia.ui.common.dialog.tip.BlackBtnBean
import com.ixvonia.ui.common.dialog.tip.ThemeBtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.common.socket.WifiConnectMonitor
import com.ixvonia.ui.personal.device.u5.access_device.AccessDeviceActivity
import com.ixvonia.ui.personal.device.u5.util.UiUtil
import com.ixvonia.ui.personal.utils.MacCompanyMapHelper
import java.util.Locale
import java.util.regex.Pattern

/**
 * The context must be an AccessDeviceActivity, because the delete handler casts it to one.
 */
class BlacklistDeviceAdapter(var context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Filled only in local mode, where assocBand holds the band code.
     */
    private val dataListByHttp = mutableListOf<GetBlacklistDeviceRsp.BlacklistDevice>()
    /**
     * Filled only outside local mode, where apOp is read as the band code.
     */
    private val dataList = mutableListOf<BlacklistDeviceRsp.BlacklistDevice>()
    /**
     * Clears both lists first, so at most one is non-empty after a call. The argument for the
     * other mode is ignored, so passing only data while in local mode leaves the adapter empty.
     */
    fun setData(
        dataByHttp: List<GetBlacklistDeviceRsp.BlacklistDevice>? = null,
        data: List<BlacklistDeviceRsp.BlacklistDevice>? = null
    ) {
        dataListByHttp.clear()
        dataList.clear()
        if (WifiConnectMonitor.isU5LocalMode()) {
            dataByHttp?.let { dataListByHttp.addAll(it) }
        } else {
            data?.let { dataList.addAll(it) }
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rootView =
            LayoutInflater.from(context)
                .inflate(R.layout.ui_personal_item_blacklist_device, parent, false)
        val binding = UiPersonalItemBlacklistDeviceBinding.bind(rootView)
        return MyViewHolder(binding)
    }

    /**
     * Reads the mode again, so this count matches the list setData filled only while the mode is
     * unchanged since that call.
     */
    override fun getItemCount(): Int {
        if (WifiConnectMonitor.isU5LocalMode()) {
            return dataListByHttp.size
        }
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as MyViewHolder
        val mac: String
        val apOp: String
        // The two sources encode the band differently. In local mode assocBand "1" means 2.4G;
        // otherwise apOp "0" means 2.4G. Any other value shows 5G, e.g. assocBand "2" gives "<mac>
        // 5G".
        if (WifiConnectMonitor.isU5LocalMode()) {
            mac = dataListByHttp[position].mac
            apOp = dataListByHttp[position].assocBand
            viewHolder.binding.tvBlacklistMacValue.text =
                "$mac ${if ("1" != apOp) "5G" else "2.4G"}"
        } else {
            mac = dataList[position].mac
            apOp = dataList[position].apOp.toString()
            viewHolder.binding.tvBlacklistMacValue.text =
                "$mac ${if ("0" != apOp) "5G" else "2.4G"}"
        }

        setDeviceName(viewHolder, mac)

        // apOp is captured per row, so the delete call receives the raw band code in whichever
        // encoding the current source uses.
        viewHolder.binding.ivDelete.setOnClickListener {
            // Nothing happens unless checkAndPromptOnConnectMode returns true.
            if (UiUtil.checkAndPromptOnConnectMode()) {
                TipDialog.builder(context)
                    .content(context.getString(R.string.access_device_remove_blacklist))
                    .selects(
                        BlackBtnBean(R.string.ui_common_cancel),
                        ThemeBtnBean(R.string.ui_common_ok)
                    ).click { dialog, which ->
                        if (which == R.string.ui_common_ok) {
                            (context as AccessDeviceActivity).addAndRemoveBlacklist(
                                apOp,
                                "0",
                                mac
                            )
                        }
                        // Runs for both buttons, so Cancel just closes the dialog.
                        dialog.dismiss()
                    }.build().show()
            }
        }
    }

    /**
     * @param mac：完整的MAC地址
     */
    private fun setDeviceName(holder: MyViewHolder, mac: String) {
        // Keeps the first eight characters, e.g. "AA:BB:CC:11:22:33" becomes "AA:BB:CC". A shorter
        // MAC gives an empty prefix, which is still passed to the lookup.
        val macPre = if (mac.length >= 8) mac.substring(0, 8) else ""
        val macName = getCompanyFromMac(macPre)
        var textId = R.string.ui_personal_connected_devices_others
        var iconId: Int = R.drawable.icon_phone_other
        if (TextUtils.isEmpty(macName)) {
            textId = R.string.ui_personal_connected_devices_others
            iconId = R.drawable.icon_phone_other
        } else {
            // Brands are tested in this order and the first hit wins, so a name containing both
            // "apple" and "sony" gets the Apple icon and text.
            val compName = macName.lowercase(Locale.getDefault())
            if (match(compName, "apple")) {
                iconId = R.drawable.icon_phone_apple
                textId = R.string.ui_personal_connected_devices_apple
            } else if (match(compName, "huawei")) {
                iconId = R.drawable.icon_phone_huawei
                textId = R.string.ui_personal_connected_devices_huawei
            } else if (match(compName, "xiaomi")) {
                iconId = R.drawable.icon_phone_xiaomi
                textId = R.string.ui_personal_connected_devices_xiaomi
            } else if (match(compName, "samsung")) {
                iconId = R.drawable.icon_phone_samsung
                textId = R.string.ui_personal_connected_devices_samsung
            } else if (match(compName, "sony")) {
                iconId = R.drawable.icon_phone_sony
                textId = R.string.ui_personal_connected_devices_sony
            } else if (match(compName, "lg")) {
                iconId = R.drawable.icon_phone_lg
                textId = R.string.ui_personal_connected_devices_lg
            } else if (match(compName, "htc")) {
                iconId = R.drawable.icon_phone_htc
                textId = R.string.ui_personal_connected_devices_htc
            } else if (match(compName, "lenovo")) {
                iconId = R.drawable.icon_phone_lenovo
                textId = R.string.ui_personal_connected_devices_lenovo
            } else if (match(compName, "zte")) {
                iconId = R.drawable.icon_phone_zte
                textId = R.string.ui_personal_connected_devices_zte
            } else if (match(compName, "meizu")) {
                iconId = R.drawable.icon_phone_meizu
                textId = R.string.ui_personal_connected_devices_meizu
            } else if (match(compName, "oppo")) {
                iconId = R.drawable.icon_phone_oppo
                textId = R.string.ui_personal_connected_devices_oppo
            } else if (match(compName, "vivo")) {
                iconId = R.drawable.icon_phone_vivo
                textId = R.string.ui_personal_connected_devices_vivo
            } else if (match(compName, "nokia")) {
                iconId = R.drawable.icon_phone_nokia
                textId = R.string.ui_personal_connected_devices_nokia
            } else if (match(compName, "smartisan")) {
                iconId = R.drawable.icon_phone_smartisan
                textId = R.string.ui_personal_connected_devices_smartisan
            } else if (match(compName, "oneplus")) {
                iconId = R.drawable.icon_phone_oneplus
                textId = R.string.ui_personal_connected_devices_oneplus
            } else if (compName.contains("android", true)) {
                iconId = R.drawable.icon_phone_android
                textId = R.string.ui_personal_connected_devices_android
            } else {
                iconId = R.drawable.icon_phone_other
                textId = R.string.ui_personal_connected_devices_others
            }
        }
        holder.binding.ivLogo.setImageResource(iconId)
        holder.binding.tvName.text = context.getString(textId)
    }

    /**
     * Whole-word regex search: "lg electronics" matches "lg", but "lgx" does not. matchName is
     * placed into the pattern unescaped, so it must hold no regex metacharacters.
     */
    private fun match(deviceName: String, matchName: String): Boolean {
        val pattern = Pattern.compile("\\b$matchName\\b")
        val findMatcher = pattern.matcher(deviceName)
        return findMatcher.find()
    }

    /**
     * Opens a new helper for each lookup and closes it afterwards. Any exception is printed and
     * yields "", which setDeviceName treats as an unknown vendor.
     */
    private fun getCompanyFromMac(mac: String): String {
        var company = ""
        try {
            val helper = MacCompanyMapHelper(context)
            company = helper.getCompanyByMac(mac)
            helper.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return company
    }

    class MyViewHolder(val binding: UiPersonalItemBlacklistDeviceBinding) :
        RecyclerView.ViewHolder(binding.root)
}

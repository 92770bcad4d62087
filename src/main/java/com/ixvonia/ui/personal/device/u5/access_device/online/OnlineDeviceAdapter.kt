/*
 * Shows the devices connected to the router as a list, taking rows from either an HTTP or a socket
 * response depending on the connection mode. setData fills one list, and onBindViewHolder shows
 * each row's MAC, its band, and a brand name and icon. The brand comes from looking up the first
 * eight MAC characters in MacCompanyMapHelper and word-matching the returned company name. The
 * blacklist icon is hidden on the user's own device. Tapping it on other rows checks the connect
 * mode and the host activity's blacklist count, then asks for confirmation before calling
 * AccessDeviceActivity.addAndRemoveBlacklist.
 */
package com.ixvonia.ui.personal.device.u5.access_device.online

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.sdk.client.wif.entity.GetConnectedDeviceRsp
import com.ixvonia.sdk.common.socket.bean.response.ConnectedDeviceRsp
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.databinding.UiPersonalItemOnlineDeviceBinding
import com.ixvonia.ui.common.dialog.tip.BlackBtnBean
import com.ixvonia.ui.common.dialog.tip.ThemeBtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.common.getApp
import com.ixvonia.ui.common.socket.WifiConnectMonitor
import com.ixvonia.ui.personal.device.u5.access_device.AccessDeviceActivity
import com.ixvonia.ui.personal.device.u5.util.UiUtil
import com.ixvonia.ui.personal.utils.MacCompanyMapHelper
import java.util.Locale
import java.util.regex.Pattern

/**
 * Holds two row sources, one per connection mode. Only the list matching
 * WifiConnectMonitor.isU5LocalMode() is filled, and the count and binding read the same flag, so
 * rows come from the list filled by the last setData call only while the flag keeps that value.
 */
class OnlineDeviceAdapter(var context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // 在线设备信息表 http模型
    private val dataListByHttp = mutableListOf<GetConnectedDeviceRsp.OnlineDevice>()

    // 在线设备信息表 socket模型
    private val dataList = mutableListOf<ConnectedDeviceRsp.ConnectedDevice>()

    /**
     * MAC of the user's own device. Both setData and onBindViewHolder compare it to each row's MAC
     * by exact, case-sensitive string equality.
     */
    private var selfMac: String? = null

    /**
     * Brand keys are lowercase because setDeviceName lowercases the company name before testing
     * it. All keys except DEVICE_ANDROID are tested as whole words through match().
     */
    companion object {
        // Android 设备
        const val DEVICE_ANDROID = "android"

        // 小米
        const val COMPANY_XIAOMI = "xiaomi"

        // 华为
        const val COMPANY_HUAWEI = "huawei"

        // 三星
        const val COMPANY_SAMSUNG = "samsung"

        // 苹果
        const val COMPANY_APPALE = "apple"

        // 索尼
        const val COMPANY_SONY = "sony"

        // LG
        const val COMPANY_LG = "lg"

        // HTC
        const val COMPANY_HTC = "htc"

        // 联想
        const val COMPANY_LENOVO = "lenovo"

        // 中兴
        const val COMPANY_ZTE = "zte"

        // 魅族
        const val COMPANY_MEIZU = "meizu"

        // OPPO
        const val COMPANY_OPPO = "oppo"

        // VIVO
        const val COMPANY_VIVO = "vivo"

        // 诺基亚
        const val COMPANY_NOKIA = "nokia"

        // 锤子
        const val COMPANY_SMARTISAN = "smartisan"

        // 一加
        const val COMPANY_ONEPLUS = "oneplus"
    }

    /**
     * Both lists are cleared on every call, so only the argument for the current mode survives.
     * For example, in local mode with dataByHttp null, both lists end up empty and the count is 0.
     */
    fun setData(
        selfMac: String?,
        dataByHttp: MutableList<GetConnectedDeviceRsp.OnlineDevice>? = null,
        data: MutableList<ConnectedDeviceRsp.ConnectedDevice>? = null
    ) {
        this.selfMac = selfMac
        dataListByHttp.clear()
        dataList.clear()
        if (WifiConnectMonitor.isU5LocalMode()) {
            dataByHttp?.let {
                dataListByHttp.addAll(it)
                // Only the last row with the own MAC is pinned. For example, [A, self, B] becomes
                // [self, A, B], and the list size does not change.
                val self = dataListByHttp.findLast { d -> d.mac == selfMac }
                // 将自己置顶
                self?.let {
                    dataListByHttp.remove(self)
                    dataListByHttp.add(0, self)
                }
            }
        } else {
            // Socket rows keep their received order; own-device pinning is only applied to the
            // HTTP list.
            data?.let { dataList.addAll(it) }
        }
        // Redraws every row, because either list may have been replaced completely.
        notifyDataSetChanged()
    }

    /**
     * Inflates without attaching to parent; RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            UiPersonalItemOnlineDeviceBinding.bind(
                LayoutInflater.from(context).inflate(R.layout.ui_personal_item_online_device, parent, false)
            )
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        if (WifiConnectMonitor.isU5LocalMode()) {
            return dataListByHttp.size
        }
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myHolder = holder as MyViewHolder
        val mac: String
        // The two sources encode band differently: in HTTP mode assocBand "1" means 2.4G, and in
        // socket mode apOp 0 means 2.4G. Any other value shows "5G", so assocBand "2" shows 5G.
        // The raw code is also what gets passed to addAndRemoveBlacklist.
        val execApBand: String
        if (WifiConnectMonitor.isU5LocalMode()) {
            mac = dataListByHttp[position].mac
            execApBand = dataListByHttp[position].assocBand
            myHolder.binding.tvMacValue.text =
                "$mac ${if ("1" == execApBand) "2.4G" else "5G"}"
        } else {
            mac = dataList[position].mac
            execApBand = dataList[position].apOp.toString()
            myHolder.binding.tvMacValue.text =
                "$mac ${if ("0" == execApBand) "2.4G" else "5G"}"
        }
        // 设置名称
        setDeviceName(myHolder, mac)

        // Visibility is set in both branches because holders are recycled, and a row once shown as
        // the own device would otherwise keep that state.
        if (mac == selfMac) {
            myHolder.binding.ivAddBlacklist.visibility = View.GONE
            myHolder.binding.tvOwn.visibility = View.VISIBLE
        } else {
            myHolder.binding.ivAddBlacklist.visibility = View.VISIBLE
            myHolder.binding.tvOwn.visibility = View.GONE

        }
        // The listener is replaced on every bind, so it captures this row's mac and band code
        // rather than those of a recycled row.
        myHolder.binding.ivAddBlacklist.setOnClickListener {
            // Stops without any action when UiUtil reports the current connect mode does not allow
            // the change.
            if (!UiUtil.checkAndPromptOnConnectMode()) {
                return@setOnClickListener
            }
            // The context must be an AccessDeviceActivity for this cast to succeed. Once that
            // activity reports 10 or more blacklist entries, a toast is shown instead of the
            // dialog.
            if ((context as AccessDeviceActivity).getCurBlacklistCount() >= 10) {
                getApp().getString(R.string.access_device_add_blacklist_limit_hint).showToast()
                return@setOnClickListener
            }
            // The click callback receives the chosen button's string resource id as data, and that
            // id selects the action.
            TipDialog.builder(context)
                .content(context.getString(R.string.access_device_add_blacklist_desc))
                .selects(BlackBtnBean(R.string.ui_common_cancel), ThemeBtnBean(R.string.ui_common_ok))
                .click { dialog, data ->
                    when (data as Int) {
                        // Passes the band code in the current mode's own encoding, the literal
                        // "1", and the row's MAC.
                        R.string.ui_common_ok -> {

                            (context as AccessDeviceActivity).addAndRemoveBlacklist(
                                execApBand,
                                "1",
                                mac
                            )

                        }
                    }
                    // Runs for both buttons, so cancel only closes the dialog.
                    dialog.dismiss()
                }
                .build().show()
        }


    }

    /**
     * 设置设备名称
     */
    private fun setDeviceName(holder: MyViewHolder, originalMac: String) {
        // Keeps the first eight characters as the vendor prefix; for example, "AA:BB:CC:DD:EE:FF"
        // gives "AA:BB:CC". A shorter MAC sends an empty prefix to the lookup.
        val subMac = if (originalMac.length >= 8) {
            originalMac.substring(0, 8)
        } else {
            ""
        }
        var companyName = getCompanyFromMac(subMac)
        val deviceName: Int
        val deviceIcon: Int

        // An empty lookup result, which includes any exception caught in getCompanyFromMac, falls
        // back to the generic name and icon.
        if (TextUtils.isEmpty(companyName)) {
            deviceName = R.string.ui_personal_connected_devices_others
            deviceIcon = R.drawable.icon_phone_other
        } else {
            // Checks run in a fixed order and the first match wins. For example, "Huawei Device
            // Co., Ltd." lowercases to "huawei device co., ltd." and matches COMPANY_HUAWEI.
            companyName = companyName.lowercase(Locale.getDefault())
            if (match(companyName, COMPANY_APPALE)) {
                deviceName = R.string.ui_personal_connected_devices_apple
                deviceIcon = R.drawable.icon_phone_apple
            } else if (match(companyName, COMPANY_HUAWEI)) {
                deviceName = R.string.ui_personal_connected_devices_huawei
                deviceIcon = R.drawable.icon_phone_huawei
            } else if (match(companyName, COMPANY_XIAOMI)) {
                deviceName = R.string.ui_personal_connected_devices_xiaomi
                deviceIcon = R.drawable.icon_phone_xiaomi
            } else if (match(companyName, COMPANY_SAMSUNG)) {
                deviceName = R.string.ui_personal_connected_devices_samsung
                deviceIcon = R.drawable.icon_phone_samsung
            } else if (match(companyName, COMPANY_SONY)) {
                deviceName = R.string.ui_personal_connected_devices_sony
                deviceIcon = R.drawable.icon_phone_sony
            } else if (match(companyName, COMPANY_LG)) {
                deviceName = R.string.ui_personal_connected_devices_lg
                deviceIcon = R.drawable.icon_phone_lg
            } else if (match(companyName, COMPANY_HTC)) {
                deviceName = R.string.ui_personal_connected_devices_htc
                deviceIcon = R.drawable.icon_phone_htc
            } else if (match(companyName, COMPANY_LENOVO)) {
                deviceName = R.string.ui_personal_connected_devices_lenovo
                deviceIcon = R.drawable.icon_phone_lenovo
            } else if (match(companyName, COMPANY_ZTE)) {
                deviceName = R.string.ui_personal_connected_devices_zte
                deviceIcon = R.drawable.icon_phone_zte
            } else if (match(companyName, COMPANY_MEIZU)) {
                deviceName = R.string.ui_personal_connected_devices_meizu
                deviceIcon = R.drawable.icon_phone_meizu
            } else if (match(companyName, COMPANY_OPPO)) {
                deviceName = R.string.ui_personal_connected_devices_oppo
                deviceIcon = R.drawable.icon_phone_oppo
            } else if (match(companyName, COMPANY_VIVO)) {
                deviceName = R.string.ui_personal_connected_devices_vivo
                deviceIcon = R.drawable.icon_phone_vivo
            } else if (match(companyName, COMPANY_NOKIA)) {
                deviceName = R.string.ui_personal_connected_devices_nokia
                deviceIcon = R.drawable.icon_phone_nokia
            } else if (match(companyName, COMPANY_SMARTISAN)) {
                deviceName = R.string.ui_personal_connected_devices_smartisan
                deviceIcon = R.drawable.icon_phone_smartisan
            } else if (match(companyName, COMPANY_ONEPLUS)) {
                deviceName = R.string.ui_personal_connected_devices_oneplus
                deviceIcon = R.drawable.icon_phone_oneplus
            } else if (companyName.contains(DEVICE_ANDROID, true)) {
                deviceName = R.string.ui_personal_connected_devices_android
                deviceIcon = R.drawable.icon_phone_android
            } else {
                deviceName = R.string.ui_personal_connected_devices_others
                deviceIcon = R.drawable.icon_phone_other
            }
        }
        holder.binding.ivLogo.setImageResource(deviceIcon)
        holder.binding.tvName.text = context.getString(deviceName)
    }

    /**
     * Wraps the key in word boundaries, so "lg" matches "lg electronics" but not "algo". The
     * pattern is compiled on every call, and the keys contain no regex metacharacters.
     */
    private fun match(input: String, regex: String): Boolean {
        val p = Pattern.compile("\\b$regex\\b")
        val m = p.matcher(input)
        return m.find()
    }

    /**
     * 获取该MAC对应的生产公司
     */
    private fun getCompanyFromMac(mac: String): String {
        var resultString = ""
        try {
            // A new helper is created for every bound row, so every bind performs a fresh lookup.
            val helper = MacCompanyMapHelper(context)
            resultString = helper.getCompanyByMac(mac)
            helper.close()
        } catch (e: Exception) {
            // Any failure is only printed, and resultString stays empty so the row shows as
            // "others".
            e.printStackTrace()
        }
        return resultString
    }

    /**
     * Holds the row's view binding so onBindViewHolder can reach its views without further
     * lookups.
     */
    class MyViewHolder(val binding: UiPersonalItemOnlineDeviceBinding) : RecyclerView.ViewHolder(binding.root)
}

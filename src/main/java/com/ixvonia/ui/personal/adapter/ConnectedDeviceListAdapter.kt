/*
 * Lists DeviceInfoBean rows, each showing the MAC address, a brand name and icon picked from the
 * vendor looked up by the MAC prefix, and a blacklist button. onBindViewHolder hands each item to
 * onUpdate, which sets the texts, resolves the brand through setClientName, getCompany and
 * strMatch, and checks whether the row matches the phone MAC. The phone MAC, supportBlockList and
 * blacklistText are shared by all rows. A tap on the blacklist button reaches the registered
 * OnItemClickListener with the row position.
 */
package com.ixvonia.ui.personal.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvonia.sdk.data.req.DeviceInfoBean
import com.ixvonia.sdk.utils.DeviceUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.personal.utils.MacCompanyMapHelper
import java.util.regex.Pattern

class ConnectedDeviceListAdapter constructor(internal var context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigning a new list does not refresh the view, so the caller must notify the adapter
     * afterwards; a null list shows no rows.
     */
    var data: List<DeviceInfoBean>? = null
    private var onItemClickListener: OnItemClickListener? = null

    /**
     * When false, the blacklist button is hidden on every row, whatever the own-device check in
     * onUpdate decided.
     */
    var supportBlockList: Boolean = true
    /**
     * Applied to the blacklist button on every bind; null leaves the button without text.
     */
    var blacklistText: String? = null

    /**
     * Compared case-insensitively against each row's MAC to mark the own device; empty means not
     * yet known, and onUpdate then fills it in.
     */
    private var mPhoneMac: String = ""

    /**
     * Only a changed value triggers a full rebind, so repeated calls with the same MAC do nothing.
     */
    fun setPhoneMac(mac: String) {
        if (mPhoneMac != mac) {
            mPhoneMac = mac
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MyHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.ui_personal_item_mifi_info, parent, false)
        )
    }

    /**
     * Provide a easy way to show the item in the recycler view
     *
     * @return The number of the items
     */
    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    /**
     * Delivers the item in recycler view to the method.
     * You just have to handle the items as a normal operation
     *
     * @param holder
     * @param position the index of the item
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null list binds nothing; the cast holds because onCreateViewHolder only creates
        // MyHolder.
        data?.let {
            val item = it[position]
            onUpdate(holder as MyHolder, item?: return, position)
        }
    }

    private fun onUpdate(helper: MyHolder, item: DeviceInfoBean, position: Int) {

        helper.tvMac.text = item.mac
        setClientName(helper, item)
        helper.tvAddBlacklist.text = blacklistText

        // If setPhoneMac was never called, the address from DeviceUtils is uppercased and cached
        // here, so later binds reuse it.
        if (mPhoneMac.isEmpty()) {
            mPhoneMac = DeviceUtils.getMacAddress().uppercase()
        }

        // The comparison ignores case, so aa:bb:cc:dd:ee:ff equals AA:BB:CC:DD:EE:FF; the matching
        // row shows the myself label in place of the blacklist button.
        if (mPhoneMac.equals(item.mac, true)) {
            helper.tvAddBlacklist.visibility = View.GONE
            helper.tvMyselfPhone.visibility = View.VISIBLE
        } else {
            helper.tvMyselfPhone.visibility = View.GONE
            helper.tvAddBlacklist.visibility = View.VISIBLE
        }

        // This runs after the own-device check so that it overrides the visibility chosen above.
        if (!supportBlockList) {
            helper.tvAddBlacklist.visibility = View.GONE
        }

        // The handler is set again on every bind and captures the bound position, which the
        // listener receives together with the tapped view.
        ClickUtils.applySingleDebouncing(helper.tvAddBlacklist) {
            this.onItemClickListener?.onItemClick(it, position)
        }

    }

    /**
     * Opens a MacCompanyMapHelper for a single lookup and closes it; any exception is printed and
     * yields an empty string, which setClientName treats as an unknown vendor.
     */
    private fun getCompany(subMac: String): String {
        var company = ""
        try {
            val instance =
                MacCompanyMapHelper(context)
            company =
                instance.getCompanyByMac(subMac)
            instance.close()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        return company
    }

    private fun setClientName(helper: MyHolder, info: DeviceInfoBean) {
        // Takes the first 8 characters; for a colon-separated MAC such as AA:BB:CC:DD:EE:FF that
        // is the vendor prefix AA:BB:CC. A null mac or one shorter than 8 characters throws here.
        val subMac = info.mac!!.substring(0, 8)
        val company = getCompany(subMac)

        val nickNames: Int
        val nickNameIcon: Int
        // When no vendor is found, the generic others name and icon are used.
        if (TextUtils.isEmpty(company)) {
            nickNames = R.string.ui_personal_connected_devices_others
            nickNameIcon = R.drawable.icon_phone_other
        } else {
            // The vendor is lowercased to match the lowercase constants. Branches are tried in
            // order and the first hit wins, so sony mobile communications maps to Sony.
            val lowerCompany = company.lowercase()
            if (strMatch(lowerCompany, COMPANY_APPALE)) {
                nickNames = R.string.ui_personal_connected_devices_apple
                nickNameIcon = R.drawable.icon_phone_apple
            } else if (strMatch(lowerCompany, COMPANY_HUAWEI)) {
                nickNames = R.string.ui_personal_connected_devices_huawei
                nickNameIcon = R.drawable.icon_phone_huawei
            } else if (strMatch(lowerCompany, COMPANY_XIAOMI)) {
                nickNames = R.string.ui_personal_connected_devices_xiaomi
                nickNameIcon = R.drawable.icon_phone_xiaomi
            } else if (strMatch(lowerCompany, COMPANY_SAMSUNG)) {
                nickNames = R.string.ui_personal_connected_devices_samsung
                nickNameIcon = R.drawable.icon_phone_samsung
            } else if (strMatch(lowerCompany, COMPANY_SONY)) {
                nickNames = R.string.ui_personal_connected_devices_sony
                nickNameIcon = R.drawable.icon_phone_sony
            } else if (strMatch(lowerCompany, COMPANY_LG)) {
                nickNames = R.string.ui_personal_connected_devices_lg
                nickNameIcon = R.drawable.icon_phone_lg
            } else if (strMatch(lowerCompany, COMPANY_HTC)) {
                nickNames = R.string.ui_personal_connected_devices_htc
                nickNameIcon = R.drawable.icon_phone_htc
            } else if (strMatch(lowerCompany, COMPANY_LENOVO)) {
                nickNames = R.string.ui_personal_connected_devices_lenovo
                nickNameIcon = R.drawable.icon_phone_lenovo
            } else if (strMatch(lowerCompany, COMPANY_ZTE)) {
                nickNames = R.string.ui_personal_connected_devices_zte
                nickNameIcon = R.drawable.icon_phone_zte
            } else if (strMatch(lowerCompany, COMPANY_MEIZU)) {
                nickNames = R.string.ui_personal_connected_devices_meizu
                nickNameIcon = R.drawable.icon_phone_meizu
            } else if (strMatch(lowerCompany, COMPANY_OPPO)) {
                nickNames = R.string.ui_personal_connected_devices_oppo
                nickNameIcon = R.drawable.icon_phone_oppo
            } else if (strMatch(lowerCompany, COMPANY_VIVO)) {
                nickNames = R.string.ui_personal_connected_devices_vivo
                nickNameIcon = R.drawable.icon_phone_vivo
            } else if (strMatch(lowerCompany, COMPANY_NOKIA)) {
                nickNames = R.string.ui_personal_connected_devices_nokia
                nickNameIcon = R.drawable.icon_phone_nokia
            } else if (strMatch(lowerCompany, COMPANY_SMARTISAN)) {
                nickNames = R.string.ui_personal_connected_devices_smartisan
                nickNameIcon = R.drawable.icon_phone_smartisan
            } else if (strMatch(lowerCompany, COMPANY_ONEPLUS)) {
                nickNames = R.string.ui_personal_connected_devices_oneplus
                nickNameIcon = R.drawable.icon_phone_oneplus
            } else if (lowerCompany.contains(DEVICE_ANDROID, true)) {
                nickNames = R.string.ui_personal_connected_devices_android
                nickNameIcon = R.drawable.icon_phone_android
            } else {
                nickNames = R.string.ui_personal_connected_devices_others
                nickNameIcon = R.drawable.icon_phone_other
            }
        }

        helper.imgDevice.setImageResource(nickNameIcon)
        helper.tvCompanyName.text = context.getString(nickNames)
    }


    /**
     * Wraps the keyword in word boundaries, so lg is found in lg electronics but not in algo.
     */
    private fun strMatch(compare: String, match: String): Boolean {
        val pattern = Pattern.compile("\\b" + match + "\\b")
        val matcher = pattern.matcher(compare)
        return matcher.find()
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }


    interface OnItemClickListener {
        /**
         * Receives the tapped blacklist button and the adapter position captured at bind time.
         */
        fun onItemClick(view: View, position: Int)
    }

    /**
     * Find out those views in constructor to prevent unnecessary
     * invoking `find view` every time.
     */
    class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvMac: TextView = itemView.findViewById(R.id.tv_mac)
        val tvAddBlacklist: TextView = itemView.findViewById(R.id.iv_add_blacklist)
        val tvMyselfPhone: TextView = itemView.findViewById(R.id.tv_myself_phone)
        val tvCompanyName: TextView = itemView.findViewById(R.id.tv_company_name)
        val imgDevice: ImageView = itemView.findViewById(R.id.img_device)
    }

    /**
     * Lowercase brand keywords that strMatch checks against the lowercased vendor name;
     * DEVICE_ANDROID is checked by substring instead.
     */
    companion object {
        private const val COMPANY_APPALE = "apple"
        private const val COMPANY_LENOVO = "lenovo"
        private const val COMPANY_HUAWEI = "huawei"
        private const val COMPANY_XIAOMI = "xiaomi"
        private const val COMPANY_SAMSUNG = "samsung"
        private const val COMPANY_SONY = "sony"
        private const val COMPANY_LG = "lg"
        private const val COMPANY_HTC = "htc"
        private const val COMPANY_ZTE = "zte"
        private const val COMPANY_MEIZU = "meizu"
        private const val COMPANY_OPPO = "oppo"
        private const val COMPANY_VIVO = "vivo"
        private const val COMPANY_NOKIA = "nokia"
        private const val COMPANY_SMARTISAN = "smartisan"
        private const val COMPANY_ONEPLUS = "oneplus"

        private const val DEVICE_ANDROID = "android"
    }
}

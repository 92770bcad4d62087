/*
 * Shows real-name devices in a RecyclerView, each row giving the nickname, the IMEI split into
 * groups of four, a copy button, and three carrier icons that are lit or grayed by status. The
 * list is cut to the first EXPAND_MIN_NUM rows until mExpand is set, and every change to mExpand
 * redraws all rows.
 */
package com.ixvonia.ui.personal.adapter.realname

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixvonia.app_core.toast.showLongToast
import com.ixvonia.sdk.client.bss.entity.response.RealNameDevice
import com.ixvonia.sdk.utils.StringUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.adapter.BaseViewHolder
import com.ixvonia.ui.common.util.ClipboardUtils
import com.ixvonia.ui.common.util.RegexUtils

class RealNameDeviceAdapter(
    private var mData: MutableList<RealNameDevice> = arrayListOf()
) : RecyclerView.Adapter<BaseViewHolder>() {


    /**
     * Whether every row is shown; the setter redraws the whole list because getItemCount depends
     * on it.
     */
    var mExpand: Boolean=false
        set(value) {
            field=value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflate: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.ui_personal_item_real_name, parent, false)
        return BaseViewHolder(inflate)
    }

    override fun getItemCount(): Int {
        // Caps the count only when the list is collapsed and longer than the limit: 5 devices give
        // 3 collapsed and 5 expanded, and 2 devices give 2 either way.
        return if(mData.size>EXPAND_MIN_NUM&&!mExpand){
            EXPAND_MIN_NUM
        }else {
            mData.size
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        convert(holder, mData[position], position)
    }

    private fun convert(holder: BaseViewHolder, item: RealNameDevice, position: Int) {
        (holder.getView(R.id.tv_device_name) as TextView).text = item.nikeName
        // Adds a space after each run of four digits that is not at the end, so 123456789012345
        // becomes 1234 5678 9012 345, and a 16-digit value gets no trailing space.
        val replaceAll = RegexUtils.getReplaceAll(item.imei, IMEI_REGEX, "$0 ")
        (holder.getView(R.id.tv_imei) as TextView).text =
            String.format(StringUtils.getString(R.string.ui_main_imei_title), replaceAll)
        (holder.getView(R.id.btn_copy) as Button).setOnClickListener{
            // Copies the raw IMEI, without the display spaces.
            ClipboardUtils.copyText(item.imei)
            showLongToast(StringUtils.getString(R.string.ui_main_copy_success))
        }

        // Only the exact string "1" lights the icon; any other value, null included, shows the
        // gray one.
        if (item.chinaUnicomStatus == "1") {
            (holder.getView(R.id.iv_cucc) as ImageView).setBackgroundResource(R.drawable.ui_personal_icon_cucc)
        } else {
            (holder.getView(R.id.iv_cucc) as ImageView).setBackgroundResource(R.drawable.ui_personal_icon_cucc_gray)
        }

        if (item.chinaMobileStatus == "1") {
            (holder.getView(R.id.iv_cmcc) as ImageView).setBackgroundResource(R.drawable.ui_personal_icon_cmcc)
        } else {
            (holder.getView(R.id.iv_cmcc) as ImageView).setBackgroundResource(R.drawable.ui_personal_icon_cmcc_gray)
        }

        if (item.chinaTelecomStatus == "1") {
            (holder.getView(R.id.iv_ctcc) as ImageView).setBackgroundResource(R.drawable.ui_personal_icon_ctcc)
        } else {
            (holder.getView(R.id.iv_ctcc) as ImageView).setBackgroundResource(R.drawable.ui_personal_icon_ctcc_gray)
        }
        // Hides the divider under the last device only when the whole list fits uncollapsed; with
        // 2 devices, position 1 hides it, while a collapsed list of 5 keeps it on the last shown
        // row.
        if(mData.size<=EXPAND_MIN_NUM&&mData.size-1==position){
            holder.getView<View>(R.id.bottom_line).visibility=View.INVISIBLE
        }else{
            holder.getView<View>(R.id.bottom_line).visibility=View.VISIBLE
        }
    }

    /**
     * Swaps the list reference with no notify call, so the rows change on the next redraw, such as
     * an mExpand assignment.
     */
    fun setNewData(data: MutableList<RealNameDevice>) {
        mData = data
    }

    companion object {
        const val EXPAND_MIN_NUM=3
        const val IMEI_REGEX = "\\d{4}(?!\$)"
    }

}

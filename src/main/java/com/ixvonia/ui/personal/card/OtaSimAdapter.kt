/*
 * Binds a list of OTA SIM entries to a RecyclerView, choosing between an empty-state layout and a
 * per-SIM card layout from each entry's itemType. onCreateViewHolder and onBindViewHolder branch
 * on the same view type. An entry whose itemType is TYPE_EMPTY gets the empty layout with its add
 * button, and any other value gets the card layout. Tapping a card or the add button navigates
 * through ARouter, using routes held by MyApplication's route manager. The list is supplied at
 * construction or replaced through setNewData.
 */
package com.ixvonia.ui.personal.card

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.bss.entity.OtaSimEntity
import com.ixvonia.sdk.client.sim.entity.OtaSimBean
import com.ixvonia.sdk.utils.NumberFormatUtil
import com.ixvonia.sdk.utils.TimeUtils
import com.ixvonia.ui.common.app
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.base.adapter.BaseViewHolder

class OtaSimAdapter(
    val mContext: Context,
    var mData: MutableList<OtaSimEntity>,
    val viewModel: BaseViewModel
) : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * View type codes read from OtaSimEntity.itemType; only TYPE_EMPTY is ever tested, so every
     * other value is laid out as a normal card.
     */
    object ViewType {
        const val TYPE_EMPTY = 0
        const val TYPE_NORMAL = 1
    }

    /**
     * Returns the entry's stored itemType directly, so the data list, not the adapter, decides
     * which layout each row gets.
     */
    override fun getItemViewType(position: Int): Int {
        return mData[position].itemType
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (viewType == ViewType.TYPE_EMPTY) {
            val inflate = LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.ui_personal_view_ota_sim_card_empty_list,
                    parent,
                    false
                )
            return BaseViewHolder(inflate)
        } else {
            val inflate =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.ui_personal_view_ota_sim_card_item, parent, false)
            return BaseViewHolder(inflate)
        }
    }

    /**
     * Reads the view type again for the position, so binding follows the same branch that chose
     * the layout in onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val simEntity = mData[position]
        val itemCount = getItemViewType(position)
        if (itemCount == ViewType.TYPE_EMPTY) {
            convertEmpty(holder)
        } else {
            convert(holder, simEntity, position)
        }

    }

    /**
     * Fills one SIM card. Text fields are assigned only when the matching value is non-null, so a
     * null iccid or effectiveTime leaves whatever text the recycled view already held.
     */
    private fun convert(holder: BaseViewHolder, item: OtaSimEntity, position: Int) {
        ULog.i("OtaSimEntity convert " + " item= " + item + "  position= " + position)
        val rlContentView = holder.getView<LinearLayout>(R.id.rl_content_view)
        val tvSimICCID = holder.getView<TextView>(R.id.tv_ota_sim_iccid)
        val simEffectiveTime = holder.getView<TextView>(R.id.tv_ota_sim_effective_time)
        val simEffectiveStatus = holder.getView<TextView>(R.id.tv_ota_sim_effective_status)
        val ivInserted = holder.getView<ImageView>(R.id.iv_card_inserted)
        item.iccid?.let {
            // Passes a group size of 4 to NumberFormatUtil when displaying the ICCID.
            tvSimICCID.text = NumberFormatUtil.addSpaceToText(4, it)
        }
        item.effectiveTime?.let {
            // Formats the millisecond timestamp with TimeUtils' common format two and inserts the
            // result into the expiry string resource.
            simEffectiveTime.text = String.format(
                app.getString(R.string.ui_common_vpn_ackagelist_service_expiried),
                TimeUtils.millis2String(
                    it,
                    TimeUtils.getCommonFormatTwo()
                )
            )
        }
        item.expired?.let {
            if (it) {
                simEffectiveStatus.text = mContext.getString(R.string.ui_personal_invalid)
            }

        }

        // Visibility follows the flag's value, so only an expired SIM shows the status view.
        simEffectiveStatus.visibility = if (item.expired == true) View.VISIBLE else View.GONE
        // isSelectSim is set by OtaSimViewModel on entries whose eid matches SimManager's current
        // eid, and it shows the inserted-card icon.
        ivInserted.visibility = if (item.isSelectSim) View.VISIBLE else View.GONE

        // Opens the SIM detail screen with the iccid as a string extra and the entry's fields
        // copied into an OtaSimBean, where effectiveTime is carried as expireTime.
        rlContentView.setOnClickListener {
            ARouter.getInstance()
                .build(MyApplication.instance.myRouteManager.otaSimDetailActivity)
                .withString(
                    "sim_iccid",
                    item.iccid
                )
                .withParcelable(
                    "sim_iccid",
                    OtaSimBean(
                        iccid = item.iccid,
                        expireTime = item.effectiveTime,
                        expired = item.expired,
                        stkSimType = item.stkSimType,
                        eid = item.eid,
                        stkInUseStatus = item.stkInUseStatus,
                        btName = item.btName,
                        pin = item.pin,
                        rootKey = item.rootKey,
                    )
                )
                .navigation()
        }

    }

    private fun convertEmpty(holder: BaseViewHolder) {
        val btnScanAddSim = holder.getView<TextView>(R.id.btn_add_ota_sim)
        // Opens the common scan screen with OTA_SIM as the scan type and OtaSimList as the view
        // referrer.
        btnScanAddSim.setOnClickListener {
            ARouter.getInstance()
                .build(MyApplication.instance.myRouteManager.commonScanActivity)
                .withString("scan_type", "OTA_SIM")
                .withString("view_referrer", "OtaSimList")
                .navigation()
        }
    }

    /**
     * Replaces the backing list and substitutes an empty ArrayList for null. It calls no notify
     * method, so the RecyclerView reflects the new list only after the caller notifies it.
     */
    fun setNewData(data: MutableList<OtaSimEntity>?) {
        this.mData = (data ?: ArrayList())
    }
}

/*
 * Displays SIM cards as a radio-style list in a RecyclerView and marks as checked the row whose
 * ICCID equals selectBean's ICCID. The list comes from the constructor or is replaced through
 * setData, which redraws every row. Tapping a row redraws all rows, passes the tapped bean to the
 * click callback and reports the click to the analytics helper. The adapter itself never changes
 * selectBean.
 */
package com.ixvonia.ui.common.pay.sim

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.ixvonia.sdk.client.sim.entity.OtaSimBean
import com.ixvonia.sdk.utils.NumberFormatUtil
import com.ixvonia.sdk.utils.TimeUtils
import com.ixvonia.ui.common.app
import com.ixvonia.ui.common.R

class SelectSimAdapter(
  var selectBean: OtaSimBean? = null,
  private var data: List<OtaSimBean>? = null,
  private val click: ((OtaSimBean) -> Unit)? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  class SimHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val rbDevice: RadioButton = itemView.findViewById(R.id.rb_device)
    val tvName: TextView = itemView.findViewById(R.id.tv_name)
    val tvContent: TextView = itemView.findViewById(R.id.tv_content)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
    SimHolder(
      LayoutInflater.from(parent.context).inflate(R.layout.comm_item_select_sim, parent, false)
    )

  @SuppressLint("NotifyDataSetChanged")
  fun setData(data: List<OtaSimBean>) {
    this.data = data
    notifyDataSetChanged()
  }

  override fun getItemCount(): Int {
    // A null list shows zero rows instead of failing.
    return data?.size ?: 0
  }

  @SuppressLint("SetTextI18n")
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The cast holds because onCreateViewHolder only ever creates a SimHolder.
    holder as SimHolder
    val item: OtaSimBean? = data?.get(position)
    item?.let {
      it.iccid?.apply {
        holder.tvName.text = NumberFormatUtil.addSpaceToText(4, this)
      }
      it.expireTime?.apply {
        holder.tvContent.text = String.format(
          app.getString(R.string.ui_common_vpn_ackagelist_service_expiried),
          TimeUtils.millis2String(this, TimeUtils.getCommonFormatTwo())
        )
      }
      // When the row's ICCID and selectBean (or its ICCID) are both null, null == null makes the
      // row checked.
      holder.rbDevice.isChecked = it.iccid == selectBean?.iccid
      holder.itemView.setOnClickListener { v ->
        notifyDataSetChanged()
        click?.invoke(it)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
      }
    }
  }
}

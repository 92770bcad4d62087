/*
 * Lists the APN entries and adds one trailing "add" row, so the count is always one more than the
 * data. Binding an APN row stores its numeric in curImsi, and the add and edit launches send that
 * value as "imsi". Tapping an APN name opens ApnSetActivity with type 1. The add row opens it with
 * type 0, up to a limit of ten entries. Tapping a default-type row's check area asks ApnActivity
 * to select that APN.
 */
package com.ixvonia.ui.personal.device.u5.sim_manager.apn

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.sdk.client.wif.entity.GetApnInfoRsp
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.app
import com.ixvonia.ui.personal.device.u5.sim_manager.apn.apn_set.ApnSetActivity
import java.util.Locale

/**
 * context must be an ApnActivity, because the check-area click casts to it.
 */
class ApnAdapter(var context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  companion object {
    const val TYPE_APN = 0
    const val TYPE_ADD = 1;
  }

  private val dataList = mutableListOf<GetApnInfoRsp.ApnData.ApnInfo>()

  //当前用户imsi
  private var curImsi: String? = null;

  /**
   * A null list clears all data, which leaves only the add row.
   */
  fun setData(data: List<GetApnInfoRsp.ApnData.ApnInfo>?) {
    dataList.clear()
    data?.let {
      dataList.addAll(it)
    }
    notifyDataSetChanged()
  }

  /**
   * Any viewType other than TYPE_APN or TYPE_ADD throws.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when(viewType) {
      TYPE_APN -> {
        val contentView =
            LayoutInflater.from(parent.context).inflate(R.layout.personal_item_apn, parent, false)
        ApnHolder(contentView)
      }
      TYPE_ADD -> {
        val contentView =
            LayoutInflater.from(parent.context).inflate(R.layout.personal_item_apn_add, parent, false)
        AddHolder(contentView)
      }
      else -> throw NullPointerException()
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when(getItemViewType(position)) {
      TYPE_APN -> {
        val apnInfo = dataList[position]
        holder as ApnHolder
        // This is overwritten on each APN bind, so it holds the numeric of the most recently bound
        // row. The click listeners read it at tap time, not at bind time.
        curImsi = apnInfo.numeric
        holder.apply {
          tv_apn_name.setOnClickListener {
            // A row whose preferred is 1 (the selected APN) opens with isEdit false. A row with
            // preferred 0 opens with isEdit true.
            val isEdit = apnInfo.preferred == 0
            val intent = Intent(holder.itemView.context, ApnSetActivity::class.java)
            intent.putExtra("type", 1)
            intent.putExtra("imsi", curImsi)
            intent.putExtra("isEdit", isEdit)
            intent.putExtra("index",apnInfo.index)
            holder.itemView.context.startActivity(intent)
          }

          // The title is the name in upper case, for example "cmnet" becomes "CMNET". The second
          // line keeps the raw name.
          tv_apn_name.text = apnInfo.name.uppercase(Locale.ENGLISH)
          tv_apn_apn.text = apnInfo.name
          //如果当前选中的APN
          rb_apn.isChecked = apnInfo.preferred == 1
          //根据网络类型是否为default设置radio的可用点击状态
          if (apnInfo.type.lowercase(Locale.ENGLISH).contains("default")) {
            // Selection is allowed only when type contains "default", ignoring case. For example,
            // "default,supl" is enabled and "mms" is disabled.
            fl_apn_check.isEnabled = true
            rb_apn.isEnabled = true
          } else {
            fl_apn_check.isEnabled = false
            rb_apn.isEnabled = false
          }
          // This sends a new ApnInfo with preferred set to 1 and leaves dataList unchanged. The
          // radio only changes when setData delivers new data and the rows rebind.
          fl_apn_check.setOnClickListener {
            (context as ApnActivity).selectApn(
              GetApnInfoRsp.ApnData.ApnInfo(apnInfo.index,
                apnInfo.numeric,
                apnInfo.name,
                apnInfo.apnUserName,
                apnInfo.apnPassword,
                apnInfo.apnAuth,
                apnInfo.type,
                1))
          }
        }
      }
      TYPE_ADD -> {
        holder as AddHolder
        holder.apply {
          cl_add_apn.setOnClickListener {
            // With 10 or more APNs the add screen is not opened; only the limit toast shows.
            if (dataList.size >= 10) {
              app.getString(R.string.ui_personal_add_apn_limit).showToast()
            } else {
              val intent = Intent(holder.itemView.context, ApnSetActivity::class.java)
              intent.putExtra("type", 0)
              intent.putExtra("imsi", curImsi)
              holder.itemView.context.startActivity(intent)
            }
          }
        }
      }
    }
  }

  /**
   * With 3 APNs, positions 0 to 2 are APN rows and position 3 is the add row.
   */
  override fun getItemViewType(position: Int): Int {
    return if (position < dataList.size)
      TYPE_APN
    else
      TYPE_ADD
  }

  override fun getItemCount(): Int {
    return dataList.size + 1
  }

  inner class AddHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val cl_add_apn: ViewGroup = itemView.findViewById(R.id.cl_add_apn)
  }

  inner class ApnHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tv_apn_name: TextView = itemView.findViewById(R.id.tv_apn_name)
    val tv_apn_apn: TextView = itemView.findViewById(R.id.tv_apn_apn)
    val rb_apn: RadioButton = itemView.findViewById(R.id.rb_apn)
    val fl_apn_check: FrameLayout = itemView.findViewById(R.id.fl_apn_check)

    init {
      // Because the radio is not clickable, it cannot toggle itself. Its checked state comes only
      // from preferred during binding.
      rb_apn.isClickable = false
    }
  }
}

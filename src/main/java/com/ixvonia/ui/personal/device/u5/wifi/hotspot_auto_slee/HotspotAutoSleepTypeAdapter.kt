/*
 * Renders the sleep options as single-choice rows and reports taps to the view model. The
 * selection is held in each bean's isSelect flag. A tap on an unchecked row clears every other
 * flag, rebinds all rows and posts the tapped bean to getHotspotAutoSleepType. While dataList is
 * null the list shows no rows.
 */
package com.ixvonia.ui.personal.device.u5.wifi.hotspot_auto_slee

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvonia.ui.common.R

class HotspotAutoSleepTypeAdapter(var viewModel: HotspotAutoSleepViewModel) :
		RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	var dataList: ArrayList<HotspotAutoSleepTypeBean>? = null

	inner class TypeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		val tvHotspotType: TextView = itemView.findViewById(R.id.tv_hotspot_auto_sleep_type)
		val cbHotspotType: RadioButton = itemView.findViewById(R.id.rb_hotspot_auto_sleep)
		val viewLine: View = itemView.findViewById(R.id.view_line)
	}

	override fun onCreateViewHolder(
		parent: ViewGroup, viewType: Int
	): RecyclerView.ViewHolder = TypeHolder(
		LayoutInflater.from(parent.context)
			.inflate(R.layout.ui_personal_item_hotspot_auto_sleep, parent, false)
	)

	override fun onBindViewHolder(
		holder: RecyclerView.ViewHolder, position: Int
		) {
		val typeBeanList = dataList ?: return
		val hotspotTypeBean = typeBeanList[position]
		holder as TypeHolder
		holder.tvHotspotType.text = hotspotTypeBean.hotspotTypeName
		holder.cbHotspotType.isChecked = hotspotTypeBean.isSelect //区分选中的项
		// The divider is hidden only under the last row; the else branch is needed because holders
		// are recycled.
		if (position + 1 == typeBeanList.size) {
			holder.viewLine.visibility = View.GONE
		} else {
			holder.viewLine.visibility = View.VISIBLE
		}
		
		holder.itemView.setOnClickListener {
			// Tapping the already checked row does nothing, so an unchanged choice is never posted
			// again.
			if(holder.cbHotspotType.isChecked) {
				return@setOnClickListener
			} else {
				this.dataList?.forEach {
					it.isSelect = it ==hotspotTypeBean
				}
				notifyDataSetChanged()
				viewModel.getHotspotAutoSleepType.postValue(hotspotTypeBean)
			}
		}
		
	}

	override fun getItemCount(): Int = dataList?.size ?: 0
}

/*
 * Single-choice adapter for a device list. The selection is kept both in selectedPosition and in
 * each DeviceBean.deviceSelect flag, and the flags are changed in place so the owner reading
 * deviceInfoList sees the choice. updateData replaces the contents and takes the first flagged
 * device as the selection. A row click moves the selection, rebinds the old and new rows and then
 * calls onSelectionChanged.
 */
package com.ixvonia.ui.main.location

import android.content.Context
import androidx.appcompat.widget.AppCompatRadioButton
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.personal.adapter.BaseAdapter

class ChooseDeviceAdapter(
    context: Context,
    val deviceInfoList: ArrayList<DeviceBean> = ArrayList(),
    private val onSelectionChanged: ((DeviceBean) -> Unit)? = null,
) : BaseAdapter(context) {
    
    /**
     * Index of the selected row; -1 means none.
     */
    private var selectedPosition = -1
    
    override fun getLayoutId(viewType: Int): Int = R.layout.dialog_item_device
    
    /**
     * Doesn't notify the adapter, so call it before attaching or refresh afterwards.
     */
    fun updateData(deviceList: List<DeviceBean>) {
        deviceInfoList.clear()
        deviceInfoList.addAll(deviceList)
        
        // 找出已选择的设备位置
        selectedPosition = deviceInfoList.indexOfFirst { it.deviceSelect == true }
        if (selectedPosition == -1 && deviceInfoList.isNotEmpty()) {
            selectedPosition = -1
        }
    }
    
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = deviceInfoList[position]
        
        // 设置设备名称
        holder.setText(R.id.tv_device_name, item.displayType ?: item.type ?: item.nickname)
        
        // 设置单选按钮状态
        val radioButton = holder.getView(R.id.rb_device) as AppCompatRadioButton
        // Checks the row if it matches selectedPosition or carries the flag.
        radioButton.isChecked = position == selectedPosition || item.deviceSelect == true
        
        // 点击事件处理
        holder.itemView.setOnClickListener {
            // Uses the position captured when this row was bound.
            selectPosition(position)
            // Fires even when the already-selected row is clicked again.
            onSelectionChanged?.invoke(item)
        }
    }
    
    private fun selectPosition(position: Int) {
        if (position < 0 || position >= deviceInfoList.size) return
        
        val previousPosition = selectedPosition
        // Clicking the selected row again changes nothing.
        if (previousPosition == position) return
        
        // 更新之前选中项
        if (previousPosition >= 0 && previousPosition < deviceInfoList.size) {
            // Clears the old flag so onBindViewHolder stops checking that row.
            deviceInfoList[previousPosition].deviceSelect = false
            notifyItemChanged(previousPosition)
        }
        
        // 更新当前选中项
        selectedPosition = position
        // With row 0 selected, clicking row 2 clears flag 0, sets flag 2, rebinds both rows and
        // stores 2.
        deviceInfoList[position].deviceSelect = true
        notifyItemChanged(position)
    }
    
    override fun getItemCount(): Int = deviceInfoList.size
}

/*
 * Shows paged daily traffic records in a list, where each record's itemType picks one of four row
 * layouts: a month title, a daily usage row with a rate bar, an empty-month note or a footer.
 * getItemViewType drives both onCreateViewHolder, which inflates the layout, and onBindViewHolder,
 * which fills in only the title and daily rows.
 */
package com.ixvonia.ui.personal.adapter.flow

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import com.ixvonia.sdk.client.bss.entity.response.FlowDetailDayEntity
import com.ixvonia.sdk.utils.Utils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.adapter.BaseViewHolder
import com.ixvonia.ui.common.util.FlowUtil
import com.ixvonia.ui.personal.view.PacketRateView

class FlowManagerAdapter : PagedListAdapter<FlowDetailDayEntity, BaseViewHolder>(POST_COMPARATOR) {
    companion object{
        /**
         * The paging differ uses this: contents match on dayTime and itemType only, and items
         * match on full equality of the entity.
         */
        val POST_COMPARATOR = object : DiffUtil.ItemCallback<FlowDetailDayEntity>() {
            override fun areContentsTheSame(oldItem: FlowDetailDayEntity, newItem: FlowDetailDayEntity): Boolean =
                oldItem.dayTime == newItem.dayTime && oldItem.itemType == newItem.itemType

            override fun areItemsTheSame(oldItem: FlowDetailDayEntity, newItem: FlowDetailDayEntity): Boolean =
                oldItem == newItem
        }
        //0是一般流量数据
        const val FLOW_MANAGER_TYPE_CONTENT=0
        //1是以月为时间的数据，只有标题
        const val FLOW_MANAGER_TYPE_TITLE=1
        //当月无数据
        const val FLOW_MANAGER_TYPE_MONTH_EMPTY=2
        //当月没有套餐显示的数据
        const val FLOW_MANAGER_TYPE_FOOTER=3
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Any type not listed here, FLOW_MANAGER_TYPE_CONTENT included, gets the daily row layout.
        return when (viewType) {
            FLOW_MANAGER_TYPE_TITLE->{
                val view= LayoutInflater.from(Utils.getApp()).inflate(R.layout.ui_personal_item_flow_remark_title,parent,false )
                BaseViewHolder(view)
            }
            FLOW_MANAGER_TYPE_MONTH_EMPTY->{
                val view= LayoutInflater.from(Utils.getApp()).inflate(R.layout.ui_personal_item_flow_remark_month_empty,parent,false )
                BaseViewHolder(view)
            }
            FLOW_MANAGER_TYPE_FOOTER->{
                val view= LayoutInflater.from(Utils.getApp()).inflate(R.layout.ui_personal_item_flow_remark_footer,parent,false )
                BaseViewHolder(view)
            }
            else->{
                val view= LayoutInflater.from(Utils.getApp()).inflate(R.layout.ui_personal_item_flow_remark,parent,false )
                BaseViewHolder(view)
            }
        }

    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int){
        val itemEntity=getItem(position)
        // Month-empty and footer rows bind nothing, so their inflated layouts are shown as they
        // are.
        when (getItemViewType(position)) {
            FLOW_MANAGER_TYPE_CONTENT->{
                convert(holder,itemEntity,position)
            }
            FLOW_MANAGER_TYPE_TITLE->{
                covertTitle(holder,itemEntity,position)
            }
            else->{
            }
        }

    }

    private fun covertTitle(holder: BaseViewHolder, item: FlowDetailDayEntity?,position: Int) {
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val dataTime=item?.dayTime
        // The value needs at least seven characters: a dayTime shaped like yyyy-MM-dd is cut to
        // yyyy-MM and shown as yyyy/MM. Shorter or null values leave the title unchanged.
        if (dataTime!=null&&dataTime.length>6&&tvTitle!=null){
            val value=dataTime.substring(0,7)
            tvTitle.text =value.replace("-","/")
        }
    }
    fun convert(holder: BaseViewHolder, item: FlowDetailDayEntity?,position: Int) {
        val tvDate = holder.getView<TextView>(R.id.tvDate)
        val customPacketProcess = holder.getView<PacketRateView>(R.id.customPacketProcess)
        val time=item?.dayTime
        if (time!=null){
            // Drops the first five characters, so yyyy-MM-dd becomes MM-dd and is shown as MM/dd.
            // A time of exactly five characters gives an empty label, and shorter ones are shown
            // whole with slashes.
            if (time.length>=5){
                val value:String=time.substring(5,time.length)
                tvDate.text=value.replace("-","/")
            }else{
                tvDate.text=time.replace("-","/")
            }
        }
        // A null item, such as a paging placeholder, is drawn as zero usage against zero.
        val dayFlowSize:Double= item?.dayFlowSize ?: 0.0
        val maxFlowInCurrentMonth:Double= item?.maxFlowInCurrentMonth ?: 0.0
        // The second argument scales the month maximum by 10/9, so 90 becomes 100 and a day equal
        // to the maximum sits at 90 of 100. Both values are truncated to Int.
        FlowUtil.formatOnlyFlowManager(dayFlowSize,2) { s1, s2 ->
            customPacketProcess.setText(dayFlowSize.toInt(),(maxFlowInCurrentMonth/9*10).toInt(),
                s1+s2
            )
        }
    }

    // PagedListAdapter内置了一个AsyncListDiffer对数据进行比较，所以它的底层支持数据的刷新，而不需要去调用notifyDataSet方法。

    override fun getItemViewType(position: Int): Int {
        val record = getItem(position)
        // Entries that are not loaded yet (null) are treated as daily rows.
        return record?.itemType ?: FLOW_MANAGER_TYPE_CONTENT
    }
}

/*
 * Shows a list of provinces as text rows, with one row at a time marked as chosen by its position.
 * updateData replaces the list and clears the choice. A tap stores the row's position in
 * mCheckedItemID and rebinds every row, so only that position gets the selected state and theme
 * color. It then passes the province's name and code to the registered listener.
 */
package com.ixvonia.ui.common.pay.cybersource

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixvonia.ui.common.R

class SelectProvinceAdapter(private val mContext: Context):RecyclerView.Adapter<SelectProvinceAdapter.MyViewHolder>() {
    private val mDatas: ArrayList<CysCountryBean> = ArrayList()
    /**
     * This holds the position of the chosen row, not an ID. It starts at 0, so before updateData
     * runs the first row is drawn as chosen; updateData sets -1, which matches no position.
     */
    private var mCheckedItemID:Long = 0
    private var listener: OnItemClickListener?=null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater=LayoutInflater.from(mContext).inflate(R.layout.comm_item_select_province,parent,false)
        return MyViewHolder(inflater)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(mDatas[position],position)
    }

    override fun getItemCount(): Int {
        return mDatas.size
    }

    fun updateData(newDatas:List<CysCountryBean>){
        mDatas.clear()
        mCheckedItemID=-1
        mDatas.addAll(newDatas)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener){
        this.listener=listener
    }

    interface OnItemClickListener{
        fun onItemClick(name:String,code:String)
    }


    inner class MyViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        var tvProvinceName: TextView?
        init {
            tvProvinceName=itemView.findViewById(R.id.tv_province_name)
        }
        fun bind(data: CysCountryBean,position:Int){
            tvProvinceName!!.text=data.provinceName
            tvProvinceName!!.setOnClickListener {
                // The position is captured at bind time, and the full rebind after each data
                // change keeps it current. A null name or code reaches the listener as an empty
                // string.
                mCheckedItemID=position.toLong()
                notifyDataSetChanged()
                listener?.onItemClick(data.provinceName.orEmpty(),data.provinceCode.orEmpty())
            }
            if (position.toLong()==mCheckedItemID){
                itemView.isSelected=true
                tvProvinceName!!.setTextColor(ContextCompat.getColor(mContext,R.color.ui_common_color_cys_theme_color))
            }else{
                itemView.isSelected=false
                tvProvinceName!!.setTextColor(ContextCompat.getColor(mContext,R.color.ui_common_color_gray_text))
            }

        }
    }

}

/*
 * Shows FaqItem rows in a RecyclerView, each row displaying only its title. The whole list is
 * swapped through setData, and a debounced tap on a row opens the detail screen through ARouter,
 * passing that row's title and content as string extras.
 */
package com.ixvonia.ui.main.home.faq

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.util.ClickUtils

class FaqListAdapter(private var data: List<FaqItem>? = null) :
    RecyclerView.Adapter<ViewHolder>() {

    class DeviceHolder(itemView: View) : ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.main_item_faq,parent, false)
        return DeviceHolder(itemView)
    }

    override fun getItemCount(): Int {
        // Reports zero rows until setData has supplied a list.
        return data?.size?:0
    }

    /**
     * Replaces the entire list; notifyDataSetChanged makes every visible row rebind, with no
     * per-item diff.
     */
    fun setData(data: List<FaqItem>) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only DeviceHolder instances.
        val holder1 = holder as DeviceHolder
        val item = data?.get(position)
        holder1.tvTitle.text = item?.title
        // The click lambda captures this row's item; the extra keys must match TITLE and CONTENT
        // in LansatraFaqDetailActivity.
        ClickUtils.applySingleDebouncing(holder.itemView) {
            ARouter.getInstance()
                .build(MyApplication.getInstance().myRouteManager.faqDetailActivity)
                .withString("TITLE", item?.title)
                .withString("CONTENT", item?.content)
                .navigation()
        }
    }
}

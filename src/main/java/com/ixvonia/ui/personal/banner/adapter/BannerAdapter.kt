package com.ixvonia.ui.personal.banner.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Page adapter of [com.ixvonia.ui.personal.banner.Banner]: one page per item of datas;
 * subclasses create the holder in onCreateHolder and fill it in onBindView.
 */
abstract class BannerAdapter<T, VH : RecyclerView.ViewHolder>(datas: List<T>) : RecyclerView.Adapter<VH>() {

    protected val mDatas: MutableList<T> = datas.toMutableList()

    abstract fun onCreateHolder(parent: ViewGroup?, viewType: Int): VH

    abstract fun onBindView(holder: VH, item: T, position: Int, size: Int)

    fun getRealCount(): Int = mDatas.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = onCreateHolder(parent, viewType)

    override fun onBindViewHolder(holder: VH, position: Int) {
        onBindView(holder, mDatas[position], position, mDatas.size)
    }

    override fun getItemCount(): Int = mDatas.size
}

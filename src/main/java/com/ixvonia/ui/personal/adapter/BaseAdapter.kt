/*
 * A base RecyclerView adapter that inflates each row from the layout id a subclass returns for its
 * view type, and wraps the row in the shared ItemViewHolder. Subclasses still supply the item
 * count and the binding.
 */
package com.ixvonia.ui.personal.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixvonia.ui.common.base.adapter.BaseViewHolder

abstract class BaseAdapter(val context: Context) : RecyclerView.Adapter<BaseAdapter.ItemViewHolder>(){


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val layoutId = getLayoutId(viewType)
        // The row is inflated without attaching it, because RecyclerView adds it itself.
        val itemView = LayoutInflater.from(context).inflate(layoutId, parent, false)
        return ItemViewHolder(itemView)
    }

    abstract fun getLayoutId(viewType: Int): Int

    inner class ItemViewHolder(layoutView: View) :
        BaseViewHolder(layoutView)


    interface OnItemClickListener<M> {
        fun onItemClick(view: View, data: M)
    }
}

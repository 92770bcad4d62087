package com.ixvonia.app_core.recycleview.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes

import androidx.recyclerview.widget.RecyclerView

/**
 * Holder shared by the group adapters. The setters look a child view up by id in itemView and
 * return this holder.
 */
open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun setText(@IdRes viewId: Int, text: CharSequence?): BaseViewHolder {
        itemView.findViewById<TextView>(viewId)?.text = text
        return this
    }

    fun setTextColor(@IdRes viewId: Int, @ColorInt color: Int): BaseViewHolder {
        itemView.findViewById<TextView>(viewId)?.setTextColor(color)
        return this
    }

    /**
     * visibility is View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    fun setVisible(@IdRes viewId: Int, visibility: Int): BaseViewHolder {
        itemView.findViewById<View>(viewId)?.visibility = visibility
        return this
    }

    fun setImageResource(@IdRes viewId: Int, @DrawableRes resId: Int): BaseViewHolder {
        itemView.findViewById<ImageView>(viewId)?.setImageResource(resId)
        return this
    }
}

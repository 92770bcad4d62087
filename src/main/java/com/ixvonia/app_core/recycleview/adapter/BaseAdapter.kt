/*
 * Abstract RecyclerView adapter that fixes the view holder type to BaseViewHolder for subclasses.
 */
package com.ixvonia.app_core.recycleview.adapter

import androidx.recyclerview.widget.RecyclerView

import com.ixvonia.app_core.recycleview.holder.BaseViewHolder

abstract class BaseAdapter : RecyclerView.Adapter<BaseViewHolder>()

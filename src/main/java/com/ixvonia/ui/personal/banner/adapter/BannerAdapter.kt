package com.ixvonia.ui.personal.banner.adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * Page adapter of [com.ixvonia.ui.personal.banner.Banner]: subclasses create the holder in
 * onCreateHolder and fill it in onBindView.
 */
abstract class BannerAdapter<T, VH : RecyclerView.ViewHolder>(datas: List<T>) :
    com.youth.banner.adapter.BannerAdapter<T, VH>(datas)

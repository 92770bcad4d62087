package com.ixvonia.ui.main.main

import androidx.recyclerview.widget.GridLayoutManager

/**
 * For MainFragment's two-column hot-recommend grid: the banner, title and empty rows take both
 * columns, each goods item one.
 */
class HotRecommendSpanSizeLookup(private val adapter: SalesAdapter) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return if (adapter.getItemViewType(position) == SalesAdapter.HOT_RECOMMEND_CONTENT_VIEW_TYPE) 1 else 2
    }
}

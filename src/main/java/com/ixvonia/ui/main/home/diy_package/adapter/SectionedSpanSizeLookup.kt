package com.ixvonia.ui.main.home.diy_package.adapter

import androidx.recyclerview.widget.GridLayoutManager

/**
 * Section headers and footers take the whole row; every other item takes one span.
 */
class SectionedSpanSizeLookup(
    private val adapter: DiyCountrySectionAdapter?,
    private val layoutManager: GridLayoutManager
) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        val adapter = adapter ?: return 1
        return if (adapter.isSectionHeaderPosition(position) || adapter.isSectionFooterPosition(position)) {
            layoutManager.spanCount
        } else {
            1
        }
    }
}

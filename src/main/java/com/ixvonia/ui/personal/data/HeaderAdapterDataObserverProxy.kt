/*
 * Shifts adapter change notifications past a fixed number of header rows. Each range callback adds
 * headerCount to its start positions before forwarding to the wrapped observer, while whole-list
 * changes pass through unchanged.
 */
package com.ixvonia.ui.personal.data

import androidx.recyclerview.widget.RecyclerView

class HeaderAdapterDataObserverProxy(
    // header的数量
    private val headerCount: Int,
    // 被代理的observer，回调的位置会加上headerCount
    private val proxyObserver: RecyclerView.AdapterDataObserver
) : RecyclerView.AdapterDataObserver() {

    /**
     * No position to shift, so the call passes straight through.
     */
    override fun onChanged() {
        super.onChanged()
        proxyObserver.onChanged()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        super.onItemRangeChanged(headerCount + positionStart, itemCount)
        proxyObserver.onItemRangeChanged(positionStart + headerCount, itemCount)
    }

    /**
     * Forwards the payload with the shifted start, e.g. start 0 with headerCount 2 becomes 2.
     */
    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        proxyObserver.onItemRangeChanged(
            positionStart + headerCount, itemCount, payload
        )
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        super.onItemRangeInserted(headerCount + positionStart, itemCount)
        proxyObserver.onItemRangeInserted(positionStart + headerCount, itemCount)
    }

    /**
     * Both ends of a move are shifted, so 0 to 3 with one header becomes 1 to 4; itemCount stays
     * the same.
     */
    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        super.onItemRangeMoved(
            fromPosition + headerCount, headerCount + toPosition, itemCount
        )

        proxyObserver.onItemRangeMoved(
            fromPosition + headerCount, toPosition + headerCount, itemCount
        )
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        super.onItemRangeRemoved(headerCount + positionStart, itemCount)
        proxyObserver.onItemRangeRemoved(positionStart + headerCount, itemCount)
    }

}

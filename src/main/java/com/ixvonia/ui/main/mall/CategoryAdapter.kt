/*
 * Shows category beans as selectable text chips and keeps the selection on the beans themselves,
 * so holders of the same bean objects see the change. The adapter owns one internal list: each
 * updateData overload clears it, appends the given lists in order, clears every selected flag and
 * selects the first bean. A tap clears all flags, marks the tapped bean, redraws every row, then
 * tells the listener.
 */
package com.ixvonia.ui.main.mall

import android.content.Context
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ixvonia.ui.common.R
import com.ixvonia.ui.personal.adapter.BaseAdapter

class CategoryAdapter (
    context: Context,
    private val categoryList: ArrayList<CategoryBean> = arrayListOf(),
    var listener: BaseAdapter.OnItemClickListener<CategoryBean>? = null
) : BaseAdapter(context) {
    override fun getLayoutId(viewType: Int): Int = R.layout.main_item_mall_category
    override fun getItemCount(): Int = categoryList.size

    /** The rows as shown, the beans themselves (their selected flags may be set in place). */
    val dataList: List<CategoryBean> get() = categoryList

    /**
     * Both branches set text colour and background, because a recycled view keeps whatever an
     * earlier bind left. A selected bean gets the accent colour and green stroke; any other bean
     * gets the normal colour and plain card.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val bean = categoryList[position]
        val categoryView = holder.getView(R.id.tv_category_name) as TextView
        categoryView.text = bean.tagName
        if (bean.selected) {
            categoryView.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
            categoryView.background = ContextCompat.getDrawable(context, R.drawable.comm_card_green_stroke)
        } else {
            categoryView.setTextColor(ContextCompat.getColor(context, R.color.color_text_content_normal))
            categoryView.background = ContextCompat.getDrawable(context, R.drawable.comm_card)
        }
        // The flags change before notifyDataSetChanged so that the rebind draws the new selection.
        // The listener runs last and receives the clicked view (this lambda's it) and the bean.
        categoryView.setOnClickListener {
            categoryList.forEach { it ->
                it.selected = false
            }
            bean.selected = true
            notifyDataSetChanged()
            listener?.onItemClick(it, bean)
        }
    }

    /**
     * The list must be non-empty, since index 0 is selected afterwards; an empty list makes that
     * access throw IndexOutOfBoundsException. For example, beans A, B, C with B selected end as A
     * selected and B and C cleared.
     */
    fun updateData(categoryList: List<CategoryBean>) {
        this.categoryList.clear()
        this.categoryList.addAll(categoryList)
        this.categoryList.forEach { it ->
            it.selected = false
        }
        this.categoryList[0].selected = true
        notifyDataSetChanged()
    }

    /**
     * The second list is appended after the first, so an empty first list leaves the first bean of
     * the second list selected.
     */
    fun updateData(categoryList: List<CategoryBean>, categoryList2: ArrayList<CategoryBean>) {
        this.categoryList.clear()
        this.categoryList.addAll(categoryList)
        this.categoryList.addAll(categoryList2)
        this.categoryList.forEach { it ->
            it.selected = false
        }
        this.categoryList[0].selected = true
        notifyDataSetChanged()
    }

    /**
     * The combined order is local, then area, then roaming, and only the first bean of that order
     * is selected.
     */
    fun updateData(
        categoryLocalList: List<CategoryBean>,
        categoryAreaList: ArrayList<CategoryBean>,
        categoryRoamingList: ArrayList<CategoryBean>
    ) {
        this.categoryList.clear()
        this.categoryList.addAll(categoryLocalList)
        this.categoryList.addAll(categoryAreaList)
        this.categoryList.addAll(categoryRoamingList)
        this.categoryList.forEach { it ->
            it.selected = false
        }
        this.categoryList[0].selected = true
        notifyDataSetChanged()
    }

    fun getDataList() = categoryList
}

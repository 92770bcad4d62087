package com.ixvonia.ui.main.home.diy_package.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixvonia.ui.common.databinding.ItemDiyCountryChildBinding
import com.ixvonia.ui.common.databinding.ItemDiyCountryGroupBinding
import com.ixvonia.ui.common.getContinentResString
import com.ixvonia.ui.main.home.diy_package.SelectCountryDiyViewModel
import com.ixvonia.ui.main.home.diy_package.bean.CountryGroupListData

/**
 * The DIY country picker: one section per continent, a header row (continent name and a
 * select-all box) followed by its countries. Sections have no footer. Every change of a box
 * reports the number of checked countries to the view model.
 */
class DiyCountrySectionAdapter(
    private val context: Context,
    private val viewModel: SelectCountryDiyViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_SECTION_HEADER = 0
        private const val TYPE_ITEM = 1
    }

    /**
     * The groups shown; returned to the caller as the picked data.
     */
    var mList: ArrayList<CountryGroupListData> = arrayListOf()

    /**
     * For each adapter position: its section, and its index in that section (-1 for the header).
     */
    private val sectionOf = ArrayList<Int>()
    private val indexInSection = ArrayList<Int>()

    fun setData(list: ArrayList<CountryGroupListData>?) {
        mList = list ?: arrayListOf()
        rebuildPositions()
        notifyDataSetChanged()
        updateSelectCount()
    }

    private fun rebuildPositions() {
        sectionOf.clear()
        indexInSection.clear()
        mList.forEachIndexed { section, group ->
            sectionOf.add(section)
            indexInSection.add(-1)
            val size = group.countryList?.size ?: 0
            for (i in 0 until size) {
                sectionOf.add(section)
                indexInSection.add(i)
            }
        }
    }

    fun isSectionHeaderPosition(position: Int): Boolean {
        return position in indexInSection.indices && indexInSection[position] == -1
    }

    fun isSectionFooterPosition(position: Int): Boolean {
        return false
    }

    /**
     * The position of an item inside its section (0 for the first country).
     */
    fun getItemPosition(position: Int): Int {
        return if (position in indexInSection.indices) indexInSection[position] else -1
    }

    override fun getItemCount(): Int = sectionOf.size

    override fun getItemViewType(position: Int): Int {
        return if (isSectionHeaderPosition(position)) TYPE_SECTION_HEADER else TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return if (viewType == TYPE_SECTION_HEADER) {
            HeaderHolder(ItemDiyCountryGroupBinding.inflate(inflater, parent, false))
        } else {
            ItemHolder(ItemDiyCountryChildBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val group = mList[sectionOf[position]]
        when (holder) {
            is HeaderHolder -> {
                holder.binding.continent.text = getContinentResString(group.continent ?: "")
                holder.binding.cbSelectAll.isChecked = group.isChecked
                holder.binding.cbSelectAll.setOnClickListener {
                    // Select-all sets every country of the continent to the group's new state.
                    val checked = !group.isChecked
                    group.isChecked = checked
                    group.countryList?.forEach { it.isChecked = checked }
                    notifyItemRangeChanged(position, (group.countryList?.size ?: 0) + 1)
                    updateSelectCount()
                }
            }

            is ItemHolder -> {
                val child = group.countryList?.get(indexInSection[position]) ?: return
                holder.binding.cbCountry.text = child.country
                holder.binding.cbCountry.isChecked = child.isChecked
                holder.binding.imgSelected.visibility = if (child.isChecked) View.VISIBLE else View.GONE
                holder.binding.layoutCountry.setOnClickListener { holder.binding.cbCountry.performClick() }
                holder.binding.cbCountry.setOnClickListener {
                    child.toggle()
                    // A group is checked only while all of its countries are.
                    val wasGroupChecked = group.isChecked
                    group.isChecked = group.countryList?.all { it.isChecked } == true
                    notifyItemChanged(position)
                    if (wasGroupChecked != group.isChecked) {
                        notifyItemChanged(position - indexInSection[position] - 1)
                    }
                    updateSelectCount()
                }
            }
        }
    }

    private fun updateSelectCount() {
        val count = mList.sumOf { group -> group.countryList?.count { it.isChecked } ?: 0 }
        viewModel.updateSelectCount(count)
    }

    class HeaderHolder(val binding: ItemDiyCountryGroupBinding) : RecyclerView.ViewHolder(binding.root)

    class ItemHolder(val binding: ItemDiyCountryChildBinding) : RecyclerView.ViewHolder(binding.root)
}

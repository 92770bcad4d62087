/*
 * Shows a list of navigation tags in a RecyclerView and tracks which one is selected, using the
 * select flag on each bean in the adapter's own data list. Binding gives a selected row the skin
 * accent text colour and a card background, and resets the other rows. A tap clears every flag,
 * marks the tapped row, redraws the whole list and then passes that row's tagValueKey to the
 * listener set through setOnClickItemListener.
 */
package com.ixvonia.ui.main.mall.goods.navigation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.databinding.MainItemMallNavigationBinding
import com.ixvonia.ui.common.skin.SkinManager

class NavigationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Callers fill this list directly, and outside of a tap nothing here calls notify, so they
     * must refresh the adapter themselves after changing it.
     */
    val data = ArrayList<NavigationBean>()
    private var click: (( String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = MainItemMallNavigationBinding.bind(
            LayoutInflater.from(parent.context).inflate(
                R.layout.main_item_mall_navigation, parent, false
            )
        )
        return ContentHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = data[position]
        holder as ContentHolder
        holder.binding.tvContent.text = bean.content
        if (bean.select) {

            holder.binding.tvContent.setTextColor(
                SkinManager.instance.getColor(
                    com.ixvonia.ui.common.R.color.colorAccent
                )
            )
            holder.binding.root.setBackgroundColor(
                SkinManager.instance.getColor(
                    com.ixvonia.ui.common.R.color.color_bg_mall_navigation_card_select)
            )
        } else {
            // Rows are recycled, so this branch must clear the background and reset the text
            // colour that an earlier selected binding may have left.
            holder.itemView.background = null
            holder.binding.tvContent.setTextColor(
                SkinManager.instance.getColor(
                    com.ixvonia.ui.common.R.color.color_text_black_2)
            )
        }

        holder.itemView.setOnClickListener{
            data.forEach {
                it.select = false
            }
            // This uses the position captured at bind time, and notifyDataSetChanged rebinds every
            // row so the old highlight disappears.
            data[position].select = true
            notifyDataSetChanged()
            click?.invoke(bean.tagValueKey)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun setOnClickItemListener(click:(String) -> Unit)
    {
        this.click = click
    }

    inner class ContentHolder(val binding: MainItemMallNavigationBinding) :
        RecyclerView.ViewHolder(
            binding.root
        )
}

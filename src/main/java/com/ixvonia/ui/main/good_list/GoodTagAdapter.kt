/*
 * Shows a row of filter tags. Tags with an entry in mFilterParams display the chosen value's name
 * in the accent colour, and the others show their own name in black. The tag at
 * mShowPopupWindowPosition shows an up arrow and the rest show a down arrow. A debounced click
 * passes the tag to the click callback and then stores its position, and that setter redraws the
 * affected rows. Changing mFilterParams does not redraw anything on its own.
 */
package com.ixvonia.ui.main.good_list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixvonia.sdk.client.bss.entity.response.search.SearchGoodTagEntity
import com.ixvonia.sdk.client.bss.entity.response.search.TagValue
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.util.ClickUtils

class GoodTagAdapter(
  val tagList: MutableList<SearchGoodTagEntity> = mutableListOf(),
  val click: ((SearchGoodTagEntity) -> Unit),
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * 当前显示popupWindow的item的位置信息
   */
  var mShowPopupWindowPosition = GoodListViewModel.UNSELECTED_POSITION
    set(value) {
      // The new position is redrawn if it is in range, and the old one only if it differs. Moving
      // from 2 to 5 refreshes 5, then 2. Moving from 3 to 3 refreshes only 3. Moving from 4 to
      // UNSELECTED_POSITION refreshes only 4.
      val currentShowPopupWindowPosition = field
      field = value
      if (value >= 0) {
        if (tagList.size > value) {
          notifyItemChanged(value)
        }
      }
      if (currentShowPopupWindowPosition != value) {
        if (currentShowPopupWindowPosition >= 0) {
          if (tagList.size > currentShowPopupWindowPosition) {
            notifyItemChanged(currentShowPopupWindowPosition)
          }
        }
      }
    }

  val mFilterParams = HashMap<String, TagValue>()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val itemView =
      LayoutInflater.from(parent.context).inflate(R.layout.good_list_item_tag, parent, false)
    return TagViewHolder(itemView)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as TagViewHolder).bind(tagList[position])
  }

  private fun updateImage(view: TextView, drawableId: Int) {
    val drawable = SkinManager.getInstance().getDrawable(drawableId)
    drawable.setBounds(
      0,
      0,
      drawable.minimumWidth,
      drawable.minimumHeight
    )
    // The arrow goes at the end side of the text, and the other compound drawables are cleared.
    view.setCompoundDrawablesRelativeWithIntrinsicBounds(
      /*start*/ null,
      /*top*/ null,
      /*end*/ drawable,
      /*bottom*/ null
    )
  }

  override fun getItemCount(): Int {
    return tagList.size
  }


  /**
   * 标签的布局
   */
  inner class TagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val mTvTag = itemView.findViewById<TextView>(R.id.tv_tag)
    fun bind(searchGoodTagEntity: SearchGoodTagEntity) {
      if (mFilterParams.containsKey(searchGoodTagEntity.tagKey)) {
        // The tagKey lookup shows the chosen value's name, or empty text if that name is null.
        mTvTag.text = mFilterParams[searchGoodTagEntity.tagKey]?.tagValueName ?: ""
        mTvTag.setTextColor(ContextCompat.getColor(mTvTag.context, R.color.colorAccent))
      } else {
        mTvTag.text = searchGoodTagEntity.tagName
        mTvTag.setTextColor(ContextCompat.getColor(mTvTag.context, R.color.color_black_85))
      }
      // The layout position is compared, so the arrow follows the row shown on screen.
      if (mShowPopupWindowPosition == layoutPosition) {
        updateImage(
          mTvTag,
          R.drawable.common_icon_triangle_top
        )
      } else {
        updateImage(mTvTag, R.drawable.common_icon_triangle)
      }
      click?.also { clickAction ->
        ClickUtils.applySingleDebouncing(mTvTag) {
          // The callback runs before the position is updated, so it still sees the previously open
          // position.
          clickAction.invoke(searchGoodTagEntity)
          mShowPopupWindowPosition = layoutPosition
        }
      }
    }
  }
}

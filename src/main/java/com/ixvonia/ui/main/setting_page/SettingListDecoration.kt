/*
 * Draws the setting list's row dividers for a vertical layout, giving every child row the same
 * divider. The drawable is fetched from SkinManager so it follows the current skin. Each divider
 * is inset on both sides by the dp_frame dimension, with a transparent background color resource.
 */
package com.ixvonia.ui.main.setting_page

import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvonia.app_core.recycleview.adapter.GroupAdapter
import com.ixvonia.app_core.recycleview.data.Padding
import com.ixvonia.app_core.recycleview.decoration.AbsLinearItemDecoration
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.skin.SkinManager

//设置页每一项的分割线及背景
class SettingListDecoration(groupAdapter: GroupAdapter) : AbsLinearItemDecoration(groupAdapter) {

    override val orientation: Int get() {
        return LinearLayoutManager.VERTICAL
    }

    /**
     * The group and child positions are ignored, so each row gets the same drawable.
     */
    override fun getChildDivider(groupPosition: Int, childPosition: Int): Drawable? {
        return SkinManager.getInstance()
            .getDrawable(R.drawable.divider_setting_list)
    }

    override fun getChildDividerPadding(groupPosition: Int, childPosition: Int): Padding {
        return Padding(
            left = groupAdapter.context.resources.getDimensionPixelSize(R.dimen.dp_frame),
            right = groupAdapter.context.resources.getDimensionPixelSize(R.dimen.dp_frame),
            backgroundColor = R.color.color_transparent
        )
    }
}

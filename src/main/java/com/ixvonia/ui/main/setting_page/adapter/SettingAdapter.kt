/*
 * Feeds grouped settings rows into a card-style grouped list, where each Group supplies header and
 * footer flags, header text and its SettingItem children. Every child of the last group gets the
 * login-button view type and layout while SettingsDefaultConfig.showLogout is set; all other
 * children use the common layout. Binding fills the title, then either the row content or a login
 * colour that depends on guest login, then the left icon and a long-press hook. Card backgrounds
 * follow the child's place in its group and the SVIP skin mode.
 */
package com.ixvonia.ui.main.setting_page.adapter

import android.content.Context
import android.view.View

import com.ixvonia.app_core.recycleview.adapter.GroupCardAdapter
import com.ixvonia.app_core.recycleview.data.Group
import com.ixvonia.app_core.recycleview.holder.BaseViewHolder
import com.ixvonia.app_core.recycleview.listener.OnChildLongClickListener
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.SkinUtil
import com.ixvonia.ui.main.setting_page.data.SettingItem
import com.ixvonia.ui.main.settings.provider.SettingsDefaultConfig

/**
 * Group and child counts are read from dataList on each call, so the adapter holds no copy of the
 * rows.
 */
class SettingAdapter(var mContext: Context, dataList: MutableList<Group<SettingItem>>) : GroupCardAdapter(mContext) {

    /**
     * When this is null the long-press lambda returns false.
     */
    var customLongClick: OnChildLongClickListener? = null

    /**
     * Reassigning this list changes what every later count and bind call sees.
     */
    var dataList = dataList

    companion object {
        const val TYPE_CHILD_COMMON = 0xC0
        const val TYPE_CHILD_LOGIN_BTN = 0xC1
    }

    override fun getChildCount(groupPosition: Int): Int = dataList[groupPosition].list.size

    override fun getHeaderLayout(viewType: Int): Int {
        return R.layout.setting_item_header_layout
    }

    override fun getChildViewType(groupPosition: Int, childPosition: Int): Int {
        // The whole last group takes this type, so with four groups every child at groupPosition 3
        // uses the login layout.
        if (isShowLoginBtn(groupPosition)) {
            return TYPE_CHILD_LOGIN_BTN
        }
        return TYPE_CHILD_COMMON
    }

    // The last group holds the login/logout button when logout is enabled
    private fun isShowLoginBtn(groupPosition: Int): Boolean {
        // With an empty dataList, getGroupCount() - 1 is -1 and no group matches.
        return if (groupPosition == getGroupCount() - 1 && SettingsDefaultConfig.showLogout) {
            true
        } else false
    }

    override fun getChildLayout(viewType: Int): Int {
        if (viewType == TYPE_CHILD_LOGIN_BTN) {
            return R.layout.setting_item_childer_layout_login
        }
        return R.layout.setting_item_childer_layout
    }

    override fun getGroupCount(): Int = dataList.size

    override fun hasHeader(groupPosition: Int): Boolean = dataList[groupPosition].hasHeader

    override fun hasFooter(groupPosition: Int): Boolean = dataList[groupPosition].hasFooter

    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        // A null header is shown as an empty title.
        holder.setText(R.id.tv_title, (dataList[groupPosition].header ?: "") as String)
    }

    override fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, childPosition: Int) {
        super.onBindChildViewHolder(holder, groupPosition, childPosition)
        val item: SettingItem = dataList[groupPosition].list[childPosition] as SettingItem;
        holder.setText(R.id.tv_sub_title, item.title)
        if (isShowLoginBtn(groupPosition)) {
            // Guest sessions get the accent colour and signed-in sessions the red one.
            if (MyApplication.getInstance().backgroundManager.isGuestLogin()) {
                holder.setTextColor(R.id.tv_sub_title, SkinManager.getInstance().getColor(R.color.colorAccent))
            } else {
                holder.setTextColor(R.id.tv_sub_title, SkinManager.getInstance().getColor(R.color.colorImportantRed))
            }
        } else {
            // Login rows skip content, so tv_sub_content keeps whatever the login layout holds.
            holder.setText(R.id.tv_sub_content, item.content)
        }
        // The default of -1 and a value of 0 both hide the icon.
        if (item.left_drawable > 0) {
            holder.setVisible(R.id.iv_left_icon, View.VISIBLE)
            holder.setImageResource(R.id.iv_left_icon, item.left_drawable)
        } else {
            holder.setVisible(R.id.iv_left_icon, View.GONE)
        }
        // The listener's result is returned, and false when no listener is set, with 1000 passed
        // as the press argument.
        ClickUtils.applyLongPress(holder.itemView, 1000) {
            customLongClick?.onChildLongClick(this, holder, groupPosition, childPosition) ?: false
        }
    }

    /**
     * A group of one child is both top and bottom and gets the fully rounded card; middle rows get
     * the radius-free card.
     */
    override fun getCardBackGround(groupPosition: Int, isTopItem: Boolean, isBottomItem: Boolean): Int {
        if (SkinUtil.isSVIPMode()) {
            return if (isTopItem && isBottomItem) {
                R.drawable.comm_card_svip
            } else if (isTopItem) {
                R.drawable.comm_card_top_svip
            } else if (isBottomItem) {
                R.drawable.comm_card_bottom_svip
            } else R.drawable.bg_card_no_radius_default_svip
        } else {
            return if (isTopItem && isBottomItem) {
                com.ixvonia.app_core.recycleview.R.drawable.bg_card_default
            } else if (isTopItem) {
                com.ixvonia.app_core.recycleview.R.drawable.bg_card_top_default
            } else if (isBottomItem) {
                com.ixvonia.app_core.recycleview.R.drawable.bg_card_bottom_default
            } else com.ixvonia.app_core.recycleview.R.drawable.bg_card_no_radius_default
        }
    }

    /**
     * No footer layout is given, and onBindFooterViewHolder below binds nothing.
     */
    override fun getFooterLayout(viewType: Int): Int {
        return -1
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {
    }
}

/*
 * Shows the settings screen as a grouped list and turns taps and long presses on its rows into
 * actions. The view model publishes the groups through adapterData, and the observer copies them
 * into settingItemList before telling the adapter to redraw. Every reload goes through refresh,
 * which passes the last known version-update flag. The list is therefore rebuilt when data is
 * first loaded, when that flag changes, and after any activity result. A tap is dispatched on the
 * row's SettingAction, while a long press only does something on the version-check row.
 */
package com.ixvonia.ui.main.setting_page

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixvonia.app_core.recycleview.adapter.GroupAdapter
import com.ixvonia.app_core.recycleview.data.Group
import com.ixvonia.app_core.recycleview.holder.BaseViewHolder
import com.ixvonia.app_core.recycleview.listener.OnChildClickListener
import com.ixvonia.app_core.recycleview.listener.OnChildLongClickListener
import com.ixvonia.log.ULog
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.databinding.ActivitySettingBinding
import com.ixvonia.ui.common.dialog.tip.BlackBtnBean
import com.ixvonia.ui.common.dialog.tip.BtnBean
import com.ixvonia.ui.common.dialog.tip.TipDialog
import com.ixvonia.ui.common.toOnlineService
import com.ixvonia.ui.common.util.NetworkUtil
import com.ixvonia.ui.common.util.ReverseSearchUtil
import com.ixvonia.ui.common.util.SkinUtil
import com.ixvonia.ui.main.setting_page.adapter.SettingAdapter
import com.ixvonia.ui.main.setting_page.data.SettingAction
import com.ixvonia.ui.main.setting_page.data.SettingItem
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.RouteManager

/**
 * Suppressed at class level because both observers in doBusiness redraw the whole list rather than
 * notifying about single items.
 */
@SuppressLint("NotifyDataSetChanged")
@Route(path = RouteManager.Main.ACTIVITY_SETTINGS)
class SettingActivity : CommonActivity(), OnChildClickListener, OnChildLongClickListener {

    private val viewModel: SettingViewModel by viewModels()

    /**
     * This val is refilled in place by the adapterData observer. The adapter is constructed with
     * this same list object.
     */
    private val settingItemList = ArrayList<Group<SettingItem>>()

    private val adapter: SettingAdapter by lazy {
        SettingAdapter(this, settingItemList)
    }

    override var isSupportSkin = true

    private val binding: ActivitySettingBinding by lazy {
        ActivitySettingBinding.inflate(layoutInflater)
    }

    /**
     * Holds the last distinct value seen on the version_update event. Every refresh passes it so
     * the view model can build the list for that state.
     */
    private var isNewVersion = false

    override fun bindingLayout(): View {
        return binding.root
    }

    override fun bindViewModel(): SettingViewModel {
        return viewModel
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        setHeadline(R.string.ui_main_settings)

        binding.rvSettingList.layoutManager = LinearLayoutManager(this)
        binding.rvSettingList.adapter = adapter
        binding.rvSettingList.addItemDecoration(SettingListDecoration(adapter))
        adapter.setChildClickListener(this)
        adapter.customLongClick = this
    }

    override fun initData() {
        refresh(isNewVersion)
    }

    /**
     * The default of false is never used here, because every call site passes isNewVersion
     * explicitly.
     */
    private fun refresh(isNewVersion: Boolean = false) {
        viewModel.initAdapterData(isNewVersion)
    }

    override fun doBusiness() {
        viewModel.adapterData.observe(this) {
            // Clear and addAll keep the list object the adapter was given, instead of assigning a
            // new list.
            settingItemList.clear()
            settingItemList.addAll(it)
            adapter.handleDataSetChanged()
        }

        LiveEventBus.get("refresh_all_skin_view", Boolean::class.java)
            .observe(this@SettingActivity) {
                adapter.notifyDataSetChanged()
            }

        // Because the observer is sticky, a value posted before this screen opened is still
        // delivered. For example, if the flag is false and true arrives, the flag becomes true and
        // the list is refreshed; a second true is only logged. A null value is also logged and
        // ignored.
        LiveEventBus.get("version_update", Boolean::class.java).observeSticky(this) {
            if (it != null && it != isNewVersion) {
                isNewVersion = it
                ULog.d("setting 更新版本：$it")
                refresh(isNewVersion)
            } else {
                ULog.d("setting 更新状态未变更：$it")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Pages opened with a request code end up here, so the list is reloaded to show any state
        // they changed.
        refresh(isNewVersion)
    }

    override fun onChildClick(
        groupAdapter: GroupAdapter,
        viewHolder: BaseViewHolder,
        groupPosition: Int,
        childPosition: Int
    ) {
        // The cast fails with a ClassCastException if a group holds anything other than a
        // SettingItem.
        val settingItem = settingItemList[groupPosition].list[childPosition] as SettingItem
        chickItem(settingItem)
    }

    private fun chickItem(settingItem: SettingItem) {
        when (settingItem.action) {
            SettingAction.ACTION_OPEN_PAGE -> {
                val postcard = ARouter.getInstance().build(settingItem.action_value)
                if (settingItem.action_param.isNotEmpty()) {
                    // Only String and Int values become extras, with the key converted through
                    // toString. Values of any other type are silently skipped.
                    for (item in settingItem.action_param) {
                        if (item.value is String) {
                            postcard.withString(item.key.toString(), item.value.toString())
                        } else if (item.value is Int) {
                            postcard.withInt(item.key.toString(), item.value as Int)
                        }
                    }
                }
                // A request code of -1 means plain navigation. Any other value navigates for a
                // result, which arrives back through onActivityResult.
                if (settingItem.request_code != -1) {
                    postcard.navigation(mActivity!!, settingItem.request_code)
                } else {
                    postcard.navigation()
                }
            }

            SettingAction.ACTION_CHECK_APP_VERSION -> {
                // Without a network connection, only a toast is shown and the loading indicator is
                // never started.
                if (!NetworkUtil.isAvailableNetwork()) {
                    toast(R.string.ui_common_error_network)
                    return
                }
                showLoading(true, true)
                MyApplication.getInstance()
                    .getBackgroundManager()
                    .checkVersion(true, {
                        toast(R.string.ui_main_is_the_latest_version)
                    }, {
                        dismissLoading()
                    })
            }

            SettingAction.ACTION_OPEN_APP_MARKET -> {
                viewModel.toMarket(this)
            }

            SettingAction.ACTION_OPEN_PERMISSION_MANAGER -> {
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
                intent.data = Uri.parse("package:" + mActivity!!.packageName)
                mActivity!!.startActivity(intent)
            }

            SettingAction.ACTION_OPEN_NOTIFICATION_PERMISSION_MANAGER -> {
                ReverseSearchUtil.toNotificationSetting(mActivity!!)
            }

            SettingAction.ACTION_SWITCH_DARK_MODE -> {
                // Toggles between modes 0 and 1. Any current value other than 1 switches to 1.
                if (SkinUtil.getSkinMode() == 1) {
                    SkinUtil.setSkinMode(0)
                } else {
                    SkinUtil.setSkinMode(1)
                }
            }

            SettingAction.ACTION_OPEN_ONLINE_SERVICE -> {
                toOnlineService()
            }

            SettingAction.ACTION_LOGIN_OR_LOGOUT -> {
                val isGuest =
                    MyApplication.getInstance().getBackgroundManager().guestToLogin()
                // When guestToLogin returns true, the logout confirmation is skipped entirely.
                if (isGuest) {
                    return
                }
                TipDialog.builder(mActivity!!)
                    .title(mActivity!!.resources.getString(R.string.ui_main_confirm_logout))
                    .selects(
                        BlackBtnBean(
                            R.string.ui_common_cancel
                        ),
                        BtnBean(
                            R.string.ui_main_out,
                            R.color.dialog_confirm_red
                        )
                    )
                    .click { dialog, which ->
                        when (which) {
                            // The click reports the string resource id of the pressed button. Only
                            // the logout button logs out, and the dialog is dismissed for either
                            // button.
                            R.string.ui_main_out -> {
                                MyApplication.getInstance().getMyBackgroundManager()
                                    .logout(true)
                            }

                            else -> {}
                        }
                        dialog.dismiss()
                    }
                    .build()
                    .show()
            }

            else -> {}
        }
    }

    private fun handleLongClickItem(settingItem: SettingItem) {
        when (settingItem.action) {
            SettingAction.ACTION_CHECK_APP_VERSION -> {
                // A long press on the version-check row uploads logs instead of checking the
                // version.
                viewModel.uploadLog()
            }

            else -> {}
        }
    }

    override fun onChildLongClick(
        groupAdapter: GroupAdapter,
        viewHolder: BaseViewHolder,
        groupPosition: Int,
        childPosition: Int,
    ): Boolean {
        val settingItem =
            settingItemList[groupPosition].list[childPosition] as SettingItem
        handleLongClickItem(settingItem)
        // Returns true for every row, so the long press is consumed even for rows that do nothing.
        return true
    }
}

/*
 * Hosts a two-tab screen that switches between a my-account fragment and an other-account fragment
 * inside fl_container. initArgs copies six intent extras into fields, and initView passes them to
 * the fragments' factory methods, so they are only non-null there if initArgs has already run.
 * Both fragments stay added at once, and tab clicks only hide one and show the other. Each tab's
 * checked state is set by hand, and the background shapes follow the locale's layout direction.
 */
package com.ixvonia.ui.personal.flow_migrate

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.text.TextUtilsCompat
import com.ixvonia.sdk.utils.KeyboardUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.databinding.UiPersonalActivityFlowMigrateBinding
import java.util.Locale
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.RouteManager

@Route(path = RouteManager.Personal.ACTIVITY_FLOW_MIGRATE)
class FlowMigrateActivity :
    CommonActivity() {

    private val viewModel by viewModels<FlowMigrateViewModel>()
    private val binding: UiPersonalActivityFlowMigrateBinding by lazy {
        UiPersonalActivityFlowMigrateBinding.inflate(
            layoutInflater
        )
    }
    /**
     * Each of these is null when the intent lacks its key, and is forwarded unchanged to the
     * fragments.
     */
    private var imei: String? = null
    private var relationId: String? = null
    private var goodsType: String? = null
    private var goodsName: String? = null
    private var terminalType: String? = null
    private var buyTerminalType: String? = null

    //我的账号
    lateinit var flowMigrateMyAccountFragment: BaseFragment
    //其他账号
    lateinit var flowMigrateOtherAccountFragment: BaseFragment

    override fun bindingLayout(): LinearLayout {
        return binding.root
    }

    override fun bindViewModel(): FlowMigrateViewModel? {
        return viewModel
    }

    override fun doBusiness() {
    }

    override fun initData() {
    }

    /**
     * Returns true whichever extras are present or missing.
     */
    override fun initArgs(intent: Intent): Boolean {
        imei = intent.getStringExtra("personal_goods_imei")
        relationId = intent.getStringExtra("personal_relation_id")
        goodsType = intent.getStringExtra("goods_type")
        goodsName = intent.getStringExtra("goods_name")
        terminalType = intent.getStringExtra("terminalType")
        buyTerminalType = intent.getStringExtra("buyTerminalType")
        return true
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        // 修改页面标题
        setHeadline(getString(R.string.ui_common_flow_migrate_title))
        binding.rbMyAccount.isChecked = true
        binding.rbOtherAccount.isChecked = false

        // Reuses a fragment the FragmentManager already holds, such as one restored after
        // recreation, and builds a new one only when none exists. The other-account fragment
        // receives five values and no buyTerminalType.
        flowMigrateMyAccountFragment = supportFragmentManager.fragments.filterIsInstance<FlowMigrateMyAccountFragment>().firstOrNull()
            ?: FlowMigrateMyAccountFragment.newInstance(imei,relationId,goodsType,goodsName,terminalType,buyTerminalType)
        flowMigrateOtherAccountFragment = supportFragmentManager.fragments.filterIsInstance<FlowMigrateOtherAccountFragment>().firstOrNull()
            ?: FlowMigrateOtherAccountFragment.newInstance(imei,relationId,goodsType,goodsName,terminalType)

        // The isAdded check keeps a reused fragment from being added to the container a second
        // time, which the FragmentManager rejects with an exception.
        if (!flowMigrateMyAccountFragment.isAdded) addFragment(flowMigrateMyAccountFragment)
        if (!flowMigrateOtherAccountFragment.isAdded) addFragment(flowMigrateOtherAccountFragment)

        // Hiding the other-account fragment makes my account the first visible tab, matching the
        // checked states set above.
        hideFragment(flowMigrateOtherAccountFragment)
        showFragment(flowMigrateMyAccountFragment)

        // In a right-to-left locale, the left and right half-round backgrounds are swapped between
        // the two tabs.
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            binding.rbMyAccount.setBackgroundResource(R.drawable.ui_personal_selector_right_half_round)
            binding.rbOtherAccount.setBackgroundResource(R.drawable.ui_personal_selector_left_half_round)
        } else {
            binding.rbMyAccount.setBackgroundResource(R.drawable.ui_personal_selector_left_half_round)
            binding.rbOtherAccount.setBackgroundResource(R.drawable.ui_personal_selector_right_half_round)
        }

        // Checked states are set explicitly on both buttons in each handler instead of relying on
        // a RadioGroup.
        binding.rbMyAccount.setOnClickListener {
            binding.rbMyAccount.isChecked = true
            binding.rbOtherAccount.isChecked = false

            hideFragment(flowMigrateOtherAccountFragment)
            showFragment(flowMigrateMyAccountFragment)

            // Only this tab hides the soft keyboard. Switching to the other-account tab leaves the
            // keyboard as it was.
            KeyboardUtils.hideSoftInput(this)
        }

        binding.rbOtherAccount.setOnClickListener {
            binding.rbMyAccount.isChecked = false
            binding.rbOtherAccount.isChecked = true

            hideFragment(flowMigrateMyAccountFragment)
            showFragment(flowMigrateOtherAccountFragment)
        }
    }

    /**
     * Each helper commits its own transaction with commitAllowingStateLoss. A hide followed by a
     * show is therefore two separate commits, and a commit made after state saving does not throw,
     * though that change may be lost.
     */
    private fun addFragment(fragment:BaseFragment){
        supportFragmentManager
            .beginTransaction()
            .add(R.id.fl_container, fragment)
            .commitAllowingStateLoss()
    }

    private fun showFragment(fragment: BaseFragment){
        supportFragmentManager
            .beginTransaction()
            .show(fragment)
            .commitAllowingStateLoss()

    }
    private fun hideFragment(fragment: BaseFragment){
        supportFragmentManager
            .beginTransaction()
            .hide(fragment)
            .commitAllowingStateLoss()
    }
}

/*
 * Shows the account deletion notice and hands the actual request off to online service. The notice
 * is built from three string resources, and the middle one is made tappable so it opens the
 * privacy agreement page. The screen has no view model, and initData and doBusiness do nothing.
 */
package com.ixvonia.ui.main.settings

import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.databinding.MainSettingsAccountDeleteBinding
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.toOnlineService
import com.ixvonia.ui.common.util.DeviceUtil
import com.ixvonia.ui.common.util.SpanUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.RouteManager

@Route(path = RouteManager.Main.ACTIVITY_ACCOUNT_DELETE)
internal class AccountDelete : CommonActivity() {

    /**
     * Inflated on first access; bindingLayout and initView both go through this one lazy instance,
     * so they work on the same views.
     */
    private val binding by lazy { MainSettingsAccountDeleteBinding.inflate(layoutInflater) }

    override fun bindingLayout(): View {
        return binding.root
    }

    override fun bindViewModel(): BaseViewModel? {
        return null
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        setHeadline(R.string.ui_main_delete_account)
        val knowsThree = getString(R.string.ui_main_delete_knows_three)
        val knowsTwo = getString(R.string.ui_main_delete_knows_two)
        val knowsFour = getString(R.string.ui_main_delete_knows_four)
        // The click span is set right after knowsTwo is appended and before knowsFour, which ties
        // it to the middle segment of the notice.
        SpanUtils.with(binding.tvDeleteKnows)
                .append(knowsThree)
                .append(knowsTwo)
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        ARouter.getInstance().build(MyApplication.instance.routeManager.privacyAgreementActivity)
                                .withInt("pageType", if (DeviceUtil.isLansatra()) 4 else 1)
                                .navigation()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // The colour comes from SkinManager, so the link follows the current
                        // skin's accent. It is set after super, which has already applied the
                        // default link colour and underline, and the underline is then turned off.
                        ds.color = SkinManager.instance.getColor(R.color.colorAccent)
                        ds.isUnderlineText = false
                    }
                })
                .append(knowsFour)
                .create()

        // Nothing is deleted on this screen; the button only calls toOnlineService.
        binding.btnDelete.setOnClickListener { toOnlineService() }
    }

    override fun initData() {

    }

    override fun doBusiness() {

    }


}

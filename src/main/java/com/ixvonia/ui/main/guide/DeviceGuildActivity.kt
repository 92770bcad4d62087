/*
 * Shows the device guide as a vertical list of banner items from DeviceGuildViewModel under a
 * collapsing header. initArgs requires the type extra, initView sets up register or default mode
 * and the header animation, and initData builds the state manager that doBusiness then uses.
 * doBusiness starts a refresh and observes floatBtnData, turning null into an error state, an
 * empty list into an empty state, and anything else into a new adapter. Back handling returns to
 * home instead of closing when the "REGISTER_BIND_DEVICE" flag is set.
 */
package com.ixvonia.ui.main.guide

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.ixvonia.sdk.utils.ActivityUtils
import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.sdk.utils.SizeUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.base.TranStatusActivity
import com.ixvonia.ui.common.databinding.CommActivityGuildBinding
import com.ixvonia.ui.common.statemanager.manager.ViewStateManager
import com.ixvonia.ui.common.util.ScreenUtils
import com.ixvonia.ui.common.util.StatusBarUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.RouteManager

@Route(path = RouteManager.Main.ACTIVITY_DEVICE_GUIDE)
class DeviceGuildActivity : TranStatusActivity() {
    private val binding by lazy { CommActivityGuildBinding.inflate(layoutInflater) }
    private var data = ArrayList<DeviceItem>()
    private var type: Int? = null
    private lateinit var adapter: DeviceAdapter

    companion object {
        const val INTENT_KEY_TYPE: String = "INTENT_KEY_TYPE"
        const val TYPE_REGISTER = 0

        const val TYPE_DEFAULT = 1
    }

    /**
     * Returns false when the type extra is missing, because -1 marks its absence.
     */
    override fun initArgs(intent: Intent): Boolean {
        type = intent.getIntExtra(INTENT_KEY_TYPE, -1)
        return type != -1
    }

    override fun bindingLayout(): View {
        return binding.root
    }

    override fun bindViewModel(): BaseViewModel {
        return ViewModelProviders.of(this).get(DeviceGuildViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        ActivityUtils.addActivityList(this)
        // Register mode shows Skip and hides Back; a type other than 0 or 1 leaves both views as
        // the layout defines them.
        if (type == TYPE_REGISTER) {
            val color = ContextCompat.getColor(this, R.color.color_bg_main_1)
            setStatusBarColor(color)
            setTopColor(color)
            binding.tvSkip.visibility = View.VISIBLE
            binding.ivBack.visibility = View.GONE
            hideBack()
        } else if (type == TYPE_DEFAULT) {
            binding.ivBack.visibility = View.VISIBLE
            binding.tvSkip.visibility = View.GONE
            showBack()
        }
        binding.ivBack.setOnClickListener {
            if (KVUtils.getInstance().getBoolean("REGISTER_BIND_DEVICE")) {
                MyApplication.instance.backgroundManager.clearStackAndGotoHome()
            } else {
                finish()
            }
        }
        binding.tvSkip.setOnClickListener {
            MyApplication.instance.backgroundManager.clearStackAndGotoHome()
        }
        binding.tbGlobal.title = getString(R.string.ui_common_device_tip)
        setSupportActionBar(binding.tbGlobal)

        binding.srGlobal.setEnableRefresh(false)

        StatusBarUtil.setStatusIconColor(this, true)

        // Half the screen width minus 45dp in pixels; for example, a 1080px wide screen at density
        // 3 gives 540 - 135 = 405.
        val moveHeight = (ScreenUtils.getScreenWidth() / 2 - SizeUtils.dp2px(45f))

        binding.alGlobal.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val base = appBarLayout.height - binding.tbGlobal.height
            // The fraction still expanded: with a 600px app bar and a 150px toolbar, base is 450,
            // so an offset of -225 gives 0.5, while -400 gives about 0.11, which is clamped to 0.
            var rate = (verticalOffset + base) / base.toFloat()
            if (rate < 0.2) {
                rate = 0F
            } else if (rate > 1) {
                rate = 1F
            }
            // currentF starts as null, so the first callback always passes; after that, repeated
            // rates are skipped.
            if (currentF == rate) {
                return@addOnOffsetChangedListener
            }
            currentF = rate
            // hide the small title when fully expanded, show it when collapsed
            if (rate == 1f) {
                binding.tvTitle.visibility = View.GONE
            } else if (rate == 0f) {
                binding.tvTitle.visibility = View.VISIBLE
            }
            // The old title lifts by up to 40% of moveHeight: with rate 0 and moveHeight 405 it
            // moves up by 162px, and with rate 1 it does not move.
            binding.tvOldTitle.translationY = -moveHeight * (1 - rate) * 0.4f

        }

    }

    override fun initData() {
        this.showLoading()
        // Both error states retry by rerunning doBusiness.
        stateManager = ViewStateManager.builder(mContext)
            .overallView(binding.parentll)
            .contentView(binding.deviceGuildList)
            .listener { id, _ ->
                when (id) {
                    "http_error" -> {
                        doBusiness()
                    }
                    "other_error" -> {
                        doBusiness()
                    }
                }
            }
            .bulid()
    }

    override fun doBusiness() {
        stateManager?.reset()
        getViewModel<DeviceGuildViewModel>().refresh()
        getViewModel<DeviceGuildViewModel>().floatBtnData.observe(this, {
            this.dismissLoading()
            // Null signals a failed request from the view model, and an empty list a successful
            // one with nothing to show.
            if (it == null || it.isEmpty()) {
                if (it == null) {
                    stateManager?.showState("http_error")
                } else {
                    stateManager?.showState("empty_state")
                }
                return@observe
            }
            // Each emission rebuilds the rows from scratch, mapping link_to, res_uri and act_code
            // into DeviceItem.
            data.clear()
            it.forEach { banner ->
                data.add(
                    DeviceItem(
                        banner.link_to,
                        banner.res_uri,
                        banner.act_code
                    )
                )
            }
            // A new adapter and layout manager are set for every emission.
            adapter = DeviceAdapter(this, data)
            adapter.setData()
            binding.deviceGuildList.layoutManager = LinearLayoutManager(this).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            binding.deviceGuildList.adapter = adapter
        })
    }

    private var currentF: Float? = null

    /**
     * The toolbar back action follows the same flag rule as the system back button.
     */
    override fun back() {
        onBackPressed()
    }

    override fun onBackPressed() {
        if (KVUtils.getInstance().getBoolean("REGISTER_BIND_DEVICE")) {
            MyApplication.instance.backgroundManager.clearStackAndGotoHome()
        } else {
            super.onBackPressed()
        }
    }

    private var stateManager: ViewStateManager? = null

}

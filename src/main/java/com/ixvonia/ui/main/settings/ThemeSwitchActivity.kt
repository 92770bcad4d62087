/*
 * Lets the user choose between two skin modes using a pair of checkable buttons. initView checks
 * the button that matches the stored mode. doBusiness wires debounced clicks that show a loading
 * indicator, uncheck the other button, set SkinManager's skin-support flag and store the new mode
 * through SkinUtil. The screen then waits for a "refresh_all_skin_view" event on LiveEventBus, and
 * finishThisView hides the loading indicator and closes the screen only after that event arrives.
 */
package com.ixvonia.ui.main.settings

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope

import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.databinding.MainSettingsThemeSwitchBinding
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.SkinUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.RouteManager

@Route(path = RouteManager.Main.ACTIVITY_THEME_SWITCH)
class ThemeSwitchActivity : CommonActivity(){
    private val viewModel: ThemeSwitchViewModel by viewModels()
    /**
     * Inflated lazily on first access, so bindingLayout and every later binding use share one
     * instance.
     */
    private val binding by lazy { MainSettingsThemeSwitchBinding.inflate(layoutInflater) }
    override fun bindingLayout(): View {
        return binding.root
    }

    override fun bindViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        setHeadline(R.string.ui_main_theme_switch)
        // Mode 2 selects the svip button; any other stored value, including the 0 written by the
        // normal button, selects the normal button.
        val skinModel=SkinUtil.getSkinMode()
        if(skinModel==2){
            binding.rbThemeNormal.isSelected=false
            binding.rbThemeSvip.isSelected=true
            binding.rbThemeSvip.isChecked=true
        }else{
            binding.rbThemeNormal.isChecked=true
            binding.rbThemeNormal.isSelected=true
            binding.rbThemeSvip.isSelected=false
        }

    }

    override fun doBusiness() {
        // Debounced so a rapid double tap does not run the switch twice; the loading indicator
        // shown here stays up until finishThisView dismisses it.
        ClickUtils.applySingleDebouncing(binding.rbThemeNormal){ view ->
            showLoading()
            binding.rbThemeSvip.isChecked=false
            // The skin-support flag and the stored mode change together: false with 0 here, true
            // with 2 in the other handler.
            SkinManager.getInstance().isSupportSkin = false
            SkinUtil.setSkinMode(0)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        ClickUtils.applySingleDebouncing(binding.rbThemeSvip){ view ->
            showLoading()
            binding.rbThemeNormal.isChecked=false
            SkinManager.getInstance().isSupportSkin = true
            SkinUtil.setSkinMode(2)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // The Boolean payload is ignored, so any value posted on this key closes the screen; the
        // observer is tied to this activity's lifecycle.
        LiveEventBus.get("refresh_all_skin_view", Boolean::class.java).observe(this){
            finishThisView()
        }
    }
    private fun finishThisView(){
        // Waits 3000 ms off the main thread, then switches to Main because dismissing the
        // indicator and finish() touch the UI; lifecycleScope cancels the wait if the activity is
        // destroyed first.
        lifecycleScope.launch(Dispatchers.IO){
            delay(3000)
            withContext(Dispatchers.Main){
                dismissLoading()
                finish()
            }
        }
    }

    private fun restartActivity() {
        showLoading()
        lifecycleScope.launch (Dispatchers.IO){
            delay(500)
            withContext(Dispatchers.Main){
                dismissLoading()
                val intent = Intent()
                intent.component = ComponentName(this@ThemeSwitchActivity,"com.ixvonia.ui.main.home2.LansaTraIOTHomeActivity")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.putExtra("restart",true)
                startActivity(intent)
            }
        }
    }
}

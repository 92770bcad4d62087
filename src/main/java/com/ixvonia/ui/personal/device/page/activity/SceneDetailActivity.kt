/*
 * Shows the detail page for one scene type, read from the intent and defaulting to "FLOW": it
 * fills the title, name and description and embeds a NewDeviceListFragment bound to that type.
 * doBusiness asks the view model to refresh device data. initData counts the devices whose
 * sceneList contains the type and pushes that count through viewModel.update; updateFLow is
 * collected only while resumed to render the count text. As the app bar collapses, a small title
 * appears once the scene name has scrolled out of view.
 */
package com.ixvonia.ui.personal.device.page.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.ixvonia.log.ULog
import com.ixvonia.sdk.utils.SizeUtils
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.databinding.UiPersonalActivitySceneDetailBinding
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.SpanUtils
import com.ixvonia.ui.personal.device.page.conf.SceneType
import com.ixvonia.ui.personal.device.page.fragment.NewDeviceListFragment
import com.ixvonia.ui.personal.device.page.vm.SceneDetailViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.RouteManager

@Route(path = RouteManager.Personal.ACTIVITY_SCENE_DETAIL)
class SceneDetailActivity : CommonActivity() {

  /**
   * Gates the app bar offset listener: true between onResume and onPause, so offset changes
   * outside that window leave the title as it is.
   */
  private var isUIResumed = false

  /**
   * Scroll distance in pixels past which the collapsed title shows; stays 0 until the posted
   * measurement in initView runs.
   */
  private var titleScreenOffY = 0
  private val viewModel: SceneDetailViewModel by viewModels()

  var sceneType = "FLOW"

  override var isSupportSkin: Boolean = true

  private val binding: UiPersonalActivitySceneDetailBinding by lazy {
    UiPersonalActivitySceneDetailBinding.inflate(layoutInflater)
  }

  override fun bindingLayout(): View = binding.root

  /**
   * The replace swaps out any fragment already in the container, so repeated calls don't stack
   * fragments; commitAllowingStateLoss lets the commit run even after state has been saved.
   */
  private fun showFragment(fragment: BaseFragment) {
    val bundle = Bundle().apply {
      putBoolean("showAddItem", false)
      putString("bind_scene_type", sceneType)
    }
    fragment.arguments = bundle
    supportFragmentManager.beginTransaction()
      .replace(com.ixvonia.ui.common.R.id.fl_device_container, fragment)
      .commitAllowingStateLoss()
  }

  override fun enableTarget35EdgeToEdge() {
    setTopPaddingStatusBar(binding.root)
    setBottomPaddingNavigationBar(commActivityBaseBinding.root)
  }

  override fun setStatusBarColor() {
    window.statusBarColor = SkinManager.getInstance()
      .getColor(com.ixvonia.ui.common.R.color.color_bg_flow_bg)
  }

  override fun initArgs(intent: Intent): Boolean {
    // A missing extra falls back to "FLOW", the same default as the field.
    sceneType = intent.getStringExtra("bind_scene_type")
      ?: "FLOW"
    return super.initArgs(intent)
  }

  override fun bindViewModel(): SceneDetailViewModel = viewModel

  override fun initView(savedInstanceState: Bundle?, contentView: View?) {
    hideTop()
    // Posted so that bottom is read after layout; read earlier, it would be 0. Example: bottom
    // 120px plus 32dp at density 3 (96px) gives 216.
    binding.tvSceneName.post {
      titleScreenOffY = binding.tvSceneName.bottom + SizeUtils.dp2px(32f)
    }
    setBackground(
      SkinManager.getInstance().getDrawable(com.ixvonia.ui.common.R.drawable.common_bg_device_page)
    )

    binding.tvTitle.text = SceneType.translateSceneType(sceneType, this)
    // Starts hidden and shows the same text as tvSceneName, for use once that view scrolls away.
    binding.tvTitle.visibility = View.GONE
    binding.tvSceneName.text = SceneType.translateSceneType(sceneType, this)
    binding.tvSceneDescription.text = SceneType.translateSceneDescription(sceneType, this)
    ClickUtils.applySingleDebouncing(binding.flBack) {
      finish()
    }
    ClickUtils.applySingleDebouncing(binding.tvDeviceManual) {
      ARouter.getInstance()
        .build(MyApplication.instance.getRouteManager().getCommonWebActivity())
        .withInt("url_type", 9)
        .navigation()
    }

    ClickUtils.applySingleDebouncing(binding.tvSceneTip) {
      ARouter.getInstance()
        .build(MyApplication.instance.getRouteManager().sceneDescriptionActivity)
        .withString("SceneType", sceneType)
        .navigation()
    }
    showFragment(NewDeviceListFragment())
    binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
      ULog.d("verticalOff = $verticalOffset, titleScreenOffY = $titleScreenOffY")
      if (!isUIResumed) {
        return@OnOffsetChangedListener
      }
      // verticalOffset is 0 when expanded and grows negative while collapsing; with offset -250
      // and threshold 216, 250 > 216, so the title shows.
      if (-verticalOffset > titleScreenOffY) {
        binding.tvTitle.visibility = View.VISIBLE
      } else {
        binding.tvTitle.visibility = View.GONE
      }
    })
  }

  override fun onResume() {
    super.onResume()
    isUIResumed = true
  }

  override fun onPause() {
    super.onPause()
    isUIResumed = false
  }

  override fun initData() {
    // Count the devices bound to this scene
    viewModel.getDeviceLiveData()?.observe(this) { devices ->
      if (devices == null) return@observe
      // The == true check counts a device with a null sceneList as not in the scene.
      val count = devices.count { device ->
        device.sceneList?.contains(sceneType) == true
      }
      viewModel.update(count)
    }

    // Refresh the device count text while the page is resumed
    lifecycleScope.launch {
      // Collection stops when the page drops below RESUMED and restarts on each resume, so the
      // text is refreshed while the page is visible.
      repeatOnLifecycle(Lifecycle.State.RESUMED) {
        // collectLatest drops an unfinished update when a newer count arrives.
        viewModel.updateFLow.collectLatest { count ->
          updateSkinFlag("update device count data")
          updateDeviceInfo(count)
        }
      }
    }
  }

  fun updateDeviceInfo(count: Int) {
    // The resource text is split on "--": the part before goes ahead of the count and the part
    // after follows it. Example: "Total--devices" with count 3 renders "Total 3 devices", with 3
    // in the accent colour.
    val strings =
      getString(com.ixvonia.ui.common.R.string.ui_personal_scene_device_total_count).split("--")
    SpanUtils.with(binding.tvSceneDeviceInfo)
      .append(strings.get(0))
      .setForegroundColor(
        SkinManager.getInstance().getColor(com.ixvonia.ui.common.R.color.color_text_black_6)
      ).append(" ")
      .append(count.toString())
      .setForegroundColor(
        SkinManager.getInstance().getColor(com.ixvonia.ui.common.R.color.colorAccent)
      ).append(" ")
      .append(strings.get(1))
      .setForegroundColor(
        SkinManager.getInstance().getColor(com.ixvonia.ui.common.R.color.color_text_black_6)
      ).create()
  }


  override fun doBusiness() {
    // Starts the device data load; the counts then arrive through the LiveData observer set up in
    // initData.
    viewModel.refreshDeviceData()
  }

}

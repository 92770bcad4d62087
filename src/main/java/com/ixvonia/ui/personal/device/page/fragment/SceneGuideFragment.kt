/*
 * Shows a vertical list of scene entries and routes a tap on an entry to a different screen,
 * chosen by the entry's scene type and by how many devices it lists. initData watches the view
 * model's device live data and calls updateData on every change. While the fragment is resumed, it
 * also collects updateFLow and pushes sceneGuideList into the adapter. The adapter is created in
 * initView, so initView must have run before updateFLow emits.
 */
package com.ixvonia.ui.personal.device.page.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.ixvonia.log.ULog
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.databinding.UiPersonalFragmentSceneGuideBinding
import com.ixvonia.ui.common.socket.BleHelper
import com.ixvonia.ui.common.util.ViewUtil
import com.ixvonia.ui.personal.device.page.adapter.SceneEntryAdapter
import com.ixvonia.ui.personal.device.page.decoration.SceneItemDecoration
import com.ixvonia.ui.personal.device.page.vm.SceneGuideViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

class SceneGuideFragment : BaseBindVMFragment<SceneGuideViewModel>() {

    /**
     * The binding is inflated once, on first access, and bindingLayout hands back the root of that
     * same instance.
     */
    private val binding by lazy { UiPersonalFragmentSceneGuideBinding.inflate(layoutInflater) }

    /**
     * Reading this before initView assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: SceneEntryAdapter

    override fun createViewModel(): SceneGuideViewModel {
        return SceneGuideViewModel()
    }

    override fun getViewModelClass(): Class<SceneGuideViewModel> {
        return SceneGuideViewModel::class.java
    }

    override fun bindingLayout(): View {
        return binding.root
    }

    override fun initData() {
        // If getDeviceLiveData returns null, no observer is registered and device changes never
        // trigger updateData.
        viewModel.getDeviceLiveData()?.observe(this) {
            (ULog.d("scene guide deviceLiveData changed ${it.size}"))
            viewModel.updateData()
        }
        lifecycleScope.launch {
            // Collection starts each time the fragment reaches RESUMED and is cancelled when it
            // leaves that state, so this block does not collect emissions made while paused. The
            // emitted value is ignored, and the list is read from sceneGuideList instead.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.updateFLow.collectLatest {
                    (requireActivity() as CommonActivity).updateSkinFlag("update scene data")
                    adapter.updateData(viewModel.sceneGuideList)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rvSceneEntryList.layoutManager = layoutManager
        // Clears any view animation set on the list.
        binding.rvSceneEntryList.animation = null
        binding.rvSceneEntryList.addItemDecoration(SceneItemDecoration())
        // A tap is ignored when guestToLogin returns true. Scene types other than FLOW, PET, ITEM
        // and HUMAN do nothing.
        adapter = SceneEntryAdapter(
            requireContext(),
            click = { _, item ->
                if (guestToLogin()) return@SceneEntryAdapter
                when (item.sceneType) {
                    "FLOW" -> {
                        // Only an entry with exactly one device opens device detail. An empty list
                        // and a list of two or more both go to scene detail.
                        if (item.deviceList.size == 1) {
                            val imei = item.deviceList[0]
                            lifecycleScope.launch(Dispatchers.IO) {
                                val currentDevice = viewModel.getCurrentDevice(imei)
                                // Navigation is abandoned when no device is found or its imei
                                // differs from the requested one.
                                if (currentDevice == null || currentDevice.imei != imei) {
                                    ULog.d("imei not equals to device")
                                    return@launch
                                }
                                // The device is marked selected and its imei is copied into
                                // BleHelper.CURRENT_IMEI before updateDevice. Navigation is
                                // launched only after updateDevice returns, because it follows in
                                // the same coroutine.
                                currentDevice.deviceSelect = true
                                lifecycleScope.launch(Dispatchers.IO) {
                                    currentDevice.imei?.let { BleHelper.CURRENT_IMEI = it }
                                    viewModel.updateDevice(currentDevice)
                                    // The route is opened from the main dispatcher, not the IO
                                    // one.
                                    lifecycleScope.launch(Dispatchers.Main) {
                                        ARouter.getInstance()
                                            .build(MyApplication.instance.myRouteManager.deviceDetailActivity)
                                            .withString("device_imei", imei)
                                            .withParcelable("device_item", currentDevice)
                                            .navigation()
                                    }

                                }
                            }
                        } else {
                            ARouter.getInstance()
                                .build(MyApplication.instance.routeManager.sceneDetailActivity)
                                .withString("bind_scene_type", item.sceneType)
                                .navigation()
                        }
                    }

                    "PET",
                    "ITEM",
                    "HUMAN" -> {
                        if (item.deviceList.size == 1) {
                            // PET maps to 3, HUMAN to 4 and ITEM falls to 2. For example, a
                            // single-device HUMAN entry opens perTracker with SceneType 4.
                            val sceneMode = when (item.sceneType) {
                                "PET" -> 3
                                "HUMAN" -> 4
                                else -> 2
                            }
                            // The IO coroutine does no work of its own apart from launching the
                            // main-thread navigation.
                            lifecycleScope.launch(Dispatchers.IO) {
                                lifecycleScope.launch(Dispatchers.Main) {
                                    ARouter.getInstance()
                                        .build(MyApplication.instance.routeManager.perTracker)
                                        .withInt("SceneType", sceneMode)
                                        /**
                                         * Imei
                                         */
                                        .withString("deviceImei", item.deviceList[0])
                                        .navigation()
                                }
                            }
                        } else {
                            lifecycleScope.launch(Dispatchers.IO) {
                                // showGoogleMap is read on IO, and its result is passed to the map
                                // search screen after switching to Main.
                                val isGoogle = viewModel.showGoogleMap()
                                ULog.d("showGoogleMap = $isGoogle")
                                withContext(Dispatchers.Main) {
                                    ARouter.getInstance()
                                        .build(MyApplication.instance.myRouteManager.searchDeviceMapsActivity)
                                        .withBoolean("device_show_google_map", isGoogle)
                                        .withString("bind_scene_type", item.sceneType)
                                        .navigation()
                                }
                            }
                        }
                    }

                    else -> {

                    }
                }
            })
        binding.rvSceneEntryList.adapter = adapter
        // Hides the close icon on the guide banner.
        binding.llGuide.ivGuideClose.visibility = View.GONE
        binding.llGuide.tvGuide.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_white))
        binding.llGuide.tvGuide.text = getString(R.string.ui_personal_scene_description)
        binding.llGuide.ivGuideBg.apply {
            // The image view is given rounded corners first, and Glide then loads the description
            // background into it.
            ViewUtil.convertToRoundedRectangle(this)
            Glide.with(this)
                .load(R.drawable.ui_personal_scene_description_bg)
                .into(this)
        }
        // Tapping anywhere on the banner opens the scene description with SceneType fixed to
        // "FLOW", whatever the list holds.
        binding.llGuide.root.setOnClickListener {
            ARouter.getInstance()
                .build(MyApplication.instance.routeManager.sceneDescriptionActivity)
                .withString("SceneType", "FLOW")
                .navigation()
        }
    }

    /**
     * Nothing is done here, so all setup happens in initView and initData.
     */
    override fun doBusiness() {

    }
}

/*
 * Shows a bottom-sheet dialog over a map that lists tracked devices for one scene type, and lets
 * the user open a device's tracker page, add a device, start map navigation or refresh the list.
 * newInstance stores the scene type in the arguments and onAttach reads it back, so it is set
 * before initView uses it for labels, the adapter and routes. doBusiness feeds the activity-scoped
 * view model's location list into the adapter, and a refresh click puts the adapter into loading
 * and asks the view model to reload. display must be called once the dialog exists, because it
 * sizes the sheet, blocks dismissal, handles the back key and sets the map padding.
 */
package com.ixvonia.ui.personal.device.t10.search.item.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixvonia.sdk.utils.BarUtils
import com.ixvonia.sdk.utils.SizeUtils
import com.ixvonia.ui.common.app
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.databinding.DialogItemMapsDeviceBottomSheetBinding
import com.ixvonia.ui.common.pay.device.AddDeviceDialog
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.personal.device.page.conf.SceneType
import com.ixvonia.ui.personal.device.t10.search.item.adapter.ItemMapsDeviceAdapter
import com.ixvonia.ui.personal.device.t10.search.item.vm.ItemDeviceMapsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ItemDeviceMapsFragment : BottomSheetDialogFragment() {

    /**
     * Inflated on first access and then reused, so onCreateView and every later binding call share
     * the same views.
     */
    private val binding by lazy { DialogItemMapsDeviceBottomSheetBinding.inflate(layoutInflater) }
    var deviceAdapter: ItemMapsDeviceAdapter? = null
    var topOffset = 0

    /**
     * Stays null until display finds the sheet view, which is why the back-key handler checks it
     * first.
     */
    var behavior: BottomSheetBehavior<FrameLayout>? = null
        private set
    private val viewModel: ItemDeviceMapsViewModel by activityViewModels()
    private var sceneType = "ITEM"

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the argument is missing, the scene type stays "ITEM".
        sceneType = arguments?.getString("bind_scene_type") ?: "ITEM"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root.apply {
            background = SkinManager.getInstance().getDrawable(R.drawable.comm_card_top)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        doBusiness()
    }

    override fun onStart() {
        super.onStart()
        //去掉bottomSheet过渡动画
        dialog?.window?.setWindowAnimations(R.style.bottom_sheet_none_frame)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The adapter lives as long as the fragment, so it is cleared here rather than when the
        // view is destroyed.
        deviceAdapter?.clear()
    }

    fun initView() {
        binding.tvSceneName.text = SceneType.translateSceneType(sceneType, requireContext())
        binding.tvSceneDescription.text = SceneType.translateSceneDescription(sceneType, requireContext())

        binding.dialogRecycleView.layoutManager = LinearLayoutManager(activity)
        deviceAdapter = ItemMapsDeviceAdapter(requireContext(), sceneType)
        binding.dialogRecycleView.adapter = deviceAdapter
        deviceAdapter?.setOnItemClickListener(object : ItemMapsDeviceAdapter.OnItemClickListener {

            override fun onItemClick(displayType: Int, imei: String?) {
                // displayType 1 marks the add-device entry, so it opens AddDeviceDialog and skips
                // routing.
                if (displayType == 1) {
                    //跳转到添加页面
                    AddDeviceDialog(requireActivity(), sceneType = sceneType).show()
                    return
                }
                // Maps the scene name to the route's int extra: "PET" gives 3, "HUMAN" gives 4,
                // and "ITEM" or any other value gives 2.
                val category = when (sceneType) {
                    "PET" -> 3
                    "HUMAN" -> 4
                    else -> 2
                }

                // 跳转到对应设备追踪页面
                lifecycleScope.launch(Dispatchers.IO) {
                    // The outer IO coroutine only starts this Main coroutine, so the navigation
                    // itself runs on the main thread.
                    lifecycleScope.launch(Dispatchers.Main) {
                        ARouter.getInstance().build(MyApplication.getInstance().routeManager.perTracker)
                            .withInt("SceneType", category)
                            .withString("deviceImei", imei)
                            .navigation()
                    }
                }
            }

            override fun onNavigationClick(latitude: Double, longitude: Double, deviceName: String) {
                // If mMapsOperation was never set on the view model, a navigation click does
                // nothing.
                viewModel.mMapsOperation?.startMap(latitude, longitude, deviceName)
            }

        })

        dialog?.window?.run {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

            statusBarColor = SkinManager.getInstance().getColor(R.color.color_bg_headLine)
            decorView?.run {
                systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
            // A dim amount of zero leaves the map behind the sheet fully visible.
            setDimAmount(0f)
        }

        binding.llBottomSheetView.background = SkinManager.getInstance().getDrawable(R.drawable.comm_card_top)

        // A debounced click shows loading on the adapter's items before the reload, and the
        // observer in doBusiness then replaces them with new data.
        ClickUtils.applySingleDebouncing(binding.ivDeviceRefresh) {
            deviceAdapter?.showAllLoading()
            viewModel.refresh()
        }

        ClickUtils.applySingleDebouncing(binding.tvSceneTip) {
            //跳转场景描述页面
            ARouter.getInstance().build(MyApplication.getInstance().routeManager.sceneDescriptionActivity)
                .withString("SceneType", sceneType)
                .navigation()
        }

    }

    fun display(height: Int) {
        // If the dialog does not exist yet, the nullable cast makes every step below a no-op.
        val dialog = dialog as BottomSheetDialog?
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        // Returns true for each back-key event so the dialog never closes itself. A collapsed
        // sheet finishes the activity, an expanded one collapses, and other keys are passed on.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK && behavior != null) {
                if (behavior!!.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    activity?.finish()
                } else if (behavior!!.state == BottomSheetBehavior.STATE_EXPANDED) {
                    behavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
            keyCode == KeyEvent.KEYCODE_BACK
        }
        val bottomSheet = dialog?.delegate?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        val touchOut = dialog?.delegate?.findViewById<View>(com.google.android.material.R.id.touch_outside)
        val statusBarHeight = BarUtils.getStatusBarHeight()
        // Shift touches outside the sheet by the status bar height and hand them to the activity
        touchOut?.setOnTouchListener { _, event ->
            event.setLocation(event.x, event.y + statusBarHeight)
            // For example, with a 60-pixel status bar, a touch at y=100 reaches the activity as
            // y=160.
            return@setOnTouchListener passThrough(event)
        }

        if (bottomSheet != null) {
            bottomSheet.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val layoutParams = bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
            // The sheet height is taken in pixels, exactly as the caller passes it.
            layoutParams.height = height
            behavior = BottomSheetBehavior.from(bottomSheet)
            // The list's top plus 88dp is measured in the laid-out view. For example, a top of
            // 200px with 88dp equal to 264px at density 3 gives a 464px peek.
            val peekHeight = binding.dialogRecycleView.top + SizeUtils.dp2px(88f)
            behavior?.let {
                it.state = BottomSheetBehavior.STATE_COLLAPSED
                it.setBottomSheetCallback(DisplayBottomSheetCallback(dialog, this@ItemDeviceMapsFragment))
                it.isHideable = false
                it.peekHeight = peekHeight
            }
            // The same peek height becomes the map's bottom padding, so the collapsed sheet does
            // not cover map content.
            viewModel.mMapsOperation?.updatePadding(paddingBottom = peekHeight)
        }
    }

    fun doBusiness() {
        viewModel.locationInfoListLivedata.observe(this) {
            // The count shown is one less than the list size, so a list of 4 displays 3.
            binding.tvDeviceNumber.text =
                getString(R.string.ui_personal_search_device_number, (it.size - 1).toString())
            // The refresh icon is shown only once the list has more than one entry, and nothing
            // here hides it again.
            if (it.size > 1) {
                binding.ivDeviceRefresh.visibility = View.VISIBLE
            }
            deviceAdapter?.setData(it.toMutableList())
        }
    }

    private fun passThrough(ev: MotionEvent): Boolean {
        try {
            // Returns whether the activity handled the event, or false once detached. If dispatch
            // throws, the method returns true and the event counts as consumed.
            return activity?.dispatchTouchEvent(ev) ?: false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    private fun getWindowHeight(): Int {
        return app.resources.displayMetrics.heightPixels
    }

    companion object {

        /**
         * Stores the scene type under the same key that onAttach reads.
         */
        fun newInstance(sceneType: String): ItemDeviceMapsFragment {
            val args = Bundle().apply {
                putString("bind_scene_type", sceneType)
            }
            return ItemDeviceMapsFragment().apply {
                arguments = args
            }
        }
    }


}

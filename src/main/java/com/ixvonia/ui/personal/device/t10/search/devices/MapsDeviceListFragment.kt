/*
 * Shows the device list as a bottom sheet over the map screen and feeds it from a view model
 * shared with the host activity. onViewCreated calls initView, which sets up the list adapter,
 * window, sheet size and input handling, and then doBusiness, which observes the location list.
 * Each new list updates the adapter and the device count, and also ends the loading toast that the
 * refresh button starts. The sheet can't be dismissed by touch: taps outside it are passed to the
 * activity beneath, and the back key collapses the sheet or finishes the activity.
 */
package com.ixvonia.ui.personal.device.t10.search.devices

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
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
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.ixvonia.app_core.toast.UToast
import com.ixvonia.log.ULog
import com.ixvonia.sdk.utils.BarUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.databinding.DialogMapsDeviceBottomSheetBinding
import com.ixvonia.ui.common.getApp
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.personal.device.t10.search.SearchDeviceMapsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MapsDeviceListFragment : BottomSheetDialogFragment() {
  /**
   * Inflated lazily once per fragment instance, so onCreateView and initView work on the same view
   * tree.
   */
  private val binding: DialogMapsDeviceBottomSheetBinding by lazy { DialogMapsDeviceBottomSheetBinding.inflate(layoutInflater) }
  private var loadingToast: UToast? = null
  var topOffset = 0
  /**
   * Scoped to the activity, so the selections made here reach the same view model instance the map
   * screen uses.
   */
  private val viewModel: SearchDeviceMapsViewModel by activityViewModels()
  var deviceAdapter: MapsDeviceListAdapter? = null
  /**
   * Stays null until initView finds the material bottom sheet container; every use goes through a
   * safe call.
   */
  var behavior: BottomSheetBehavior<FrameLayout>? = null
    private set

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return super.onCreateDialog(savedInstanceState)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // the sheet shows the binding's view, whose list initView fills (a second inflation of the layout showed none)
    val view = binding.root
    view.background = SkinManager.getInstance().getDrawable(R.drawable.comm_card_top)
    return view
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initView()
    doBusiness()
    FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
  }

  override fun onStart() {
    super.onStart()
    dialog?.window?.setWindowAnimations(R.style.bottom_sheet_none_frame)
  }

  override fun onDestroy() {
    super.onDestroy()
    deviceAdapter?.clear()
  }

  fun initView() {
    binding.dialogRecycleView.layoutManager = LinearLayoutManager(activity)
    deviceAdapter = MapsDeviceListAdapter(requireContext())
    binding.dialogRecycleView.adapter = deviceAdapter
    // The connection state and current IMEI are read only once here, when the view is created.
    deviceAdapter?.isConnected = viewModel.checkConnectedState()
    deviceAdapter?.curImei = viewModel.curDeviceImei
    deviceAdapter?.setOnItemClickListener(object : MapsDeviceListAdapter.OnItemClickListener {
      override fun onItemClick(imei: String) {
        // Collapses the sheet to its peek height, then hands the chosen IMEI to the shared view
        // model.
        behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        viewModel.updateSelectedDevice(imei)
      }

      override fun onNavigationClick(latitude: Double, longitude: Double, deviceName: String) {
        // If mMapsOperation is null, the navigation click has no effect.
        viewModel.mMapsOperation?.startMap(latitude, longitude, deviceName)
      }

    })

    val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
    divider.setDrawable(ColorDrawable(SkinManager.getInstance().getColor(R.color.color_line)))
    binding.dialogRecycleView.addItemDecoration(divider)

    dialog?.window?.let {
      it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
      it.setStatusBarColor(SkinManager.getInstance().getColor(R.color.color_bg_headLine))
      it.decorView?.let { decorView ->
        // 状态栏使用深色图标
        var flags: Int = decorView.systemUiVisibility
        flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        decorView.systemUiVisibility = flags
      }
      // A dim amount of zero leaves the screen behind the sheet undarkened.
      it.setDimAmount(0F)
    }

    binding.llBottomSheetView.background = SkinManager.getInstance().getDrawable(R.drawable.comm_card_top)

    val bottomSheetDialog = dialog as BottomSheetDialog?
    bottomSheetDialog?.let { dialog ->
      dialog.setCanceledOnTouchOutside(false)
      dialog.setCancelable(false)
    }
    // Acts only on the back key's up event. Collapsed finishes the activity and expanded
    // collapses, while only the back key is reported as consumed.
    bottomSheetDialog?.setOnKeyListener { _, keyCode, event ->
      val backUp = keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP
      if (backUp && behavior?.state == BottomSheetBehavior.STATE_COLLAPSED) {
        activity?.finish()
      } else if (backUp && behavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
        behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
      }
      // Returning true for both the down and up back events stops the dialog's default back
      // handling; other keys return false.
      keyCode == KeyEvent.KEYCODE_BACK
    }

    val bottomSheet = bottomSheetDialog?.delegate?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
    val touchOutside: View? = bottomSheetDialog?.delegate?.findViewById(com.google.android.material.R.id.touch_outside)
    val statusBarHeight = BarUtils.getStatusBarHeight()

    touchOutside?.let {
      it.setOnTouchListener { _, event ->
        // 触摸点的y坐标加上状态栏高度，越过状态栏
        event.setLocation(event.x, event.y + statusBarHeight)
        // The listener's result is passThrough's, so the event counts as consumed only when the
        // activity or the error path says so.
        passThrough(event)
      }
    }
    if (bottomSheet != null) {
      val lp = bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
      bottomSheet.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
      // This value is the fallback if the action bar lookup throws. For a height of 2000 px it
      // gives 1880; with a 168 px action bar the try gives 1832.
      var h = (getWindowHeight() * 0.94).toInt()
      try {
        h = getWindowHeight() - BarUtils.getActionBarHeight()
      } catch (e: Exception) {
        e.printStackTrace()
      }
      lp.height = h
      behavior = BottomSheetBehavior.from(bottomSheet)
      behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
      behavior?.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
          ULog.d("onStateChanged newState = $newState")
          // Reaching the hidden state dismisses the dialog and then resets the state to collapsed.
          if (BottomSheetBehavior.STATE_HIDDEN == newState) {
            bottomSheetDialog?.dismiss()
            behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
          }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
          Log.d(this@MapsDeviceListFragment.javaClass.name, "onSlide slideOffset = $slideOffset")

        }
      })
      behavior?.isHideable = false
      val scale = this.resources.displayMetrics.density
      // Converts 156 dp to pixels with rounding; at density 3.0, 468.5 truncates to 468.
      behavior?.peekHeight = (156 * scale + 0.5f).toInt()
    }

    // Debounced so repeated taps don't stack refreshes; the loading toast stays up until the
    // observer in doBusiness receives the next list.
    ClickUtils.applySingleDebouncing(binding.ivDeviceRefresh) {
      showLoading()
      viewModel.updateAllMaps()
      SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
  }

  fun doBusiness() {
    // Every emission hides the loading toast, shows the list size as the device count and replaces
    // the adapter's data.
    viewModel.locationInfoListLivedata.observe(this) {
      dismissLoading()
      binding.tvDeviceNumber.text = getString(R.string.ui_personal_search_device_number, it.size.toString())
      deviceAdapter?.setData(it)
    }
  }

  /**
   * 通过该方法的方式穿透当前的dialog,让触摸事件传递给底部的 activity
   */
  private fun passThrough(ev: MotionEvent): Boolean {
    // Returns the activity's dispatch result, false when no activity is attached, and true when
    // dispatch throws, so the failed event counts as consumed.
    try {
      activity?.let {
        return it.dispatchTouchEvent(ev)
      }
      return false
    } catch (e: Exception) {
      e.printStackTrace()
      return true
    }
  }

  private fun getWindowHeight(): Int {
    // Reads the full display height in pixels from the application resources, not from the dialog
    // window.
    val resources = getApp().resources
    val displayMetrics = resources.displayMetrics
    return displayMetrics.heightPixels
  }

  fun showLoading(cancelByTouch: Boolean = true, cancelByBack: Boolean = true) {
    // Created once and reused; dismissLoading clears it, so the next call builds a new one.
    if (loadingToast == null) {
      loadingToast = UToast.makeLoading(context?.getString(R.string.ui_common_loading))
    }
    // Shows the toast only when it is not already visible, and applies the cancel flags just
    // before each show.
    if (loadingToast?.isShow() == false) {
      loadingToast?.apply {
        setCancelByBack(cancelByBack)
        setCancelByTouch(cancelByTouch)
        show()
      }
    }
  }

  fun dismissLoading() {
    // Waits 500 ms off the main thread, then dismisses on the main thread; the job is tied to
    // lifecycleScope, so it is cancelled with the fragment.
    lifecycleScope.launch(Dispatchers.IO) {
      delay(500)
      withContext(Dispatchers.Main) {
        loadingToast?.dismiss()
        loadingToast = null
      }
    }
  }

  companion object {
    fun newInstance(): MapsDeviceListFragment {
      val args = Bundle()
      val fragment = MapsDeviceListFragment()
      // The arguments bundle is empty; the fragment gets all its data through the shared view
      // model.
      fragment.arguments = args
      return fragment
    }
  }

  override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)
    // This override and the ones below only pass lifecycle and visibility changes to the analytics
    // tracker after the default handling.
    FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
  }

  override fun onPause() {
    super.onPause()
    FragmentTrackHelper.trackFragmentPause(this)
  }

  override fun onResume() {
    super.onResume()
    FragmentTrackHelper.trackFragmentResume(this)
  }

  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    super.setUserVisibleHint(isVisibleToUser)
    FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
  }
}

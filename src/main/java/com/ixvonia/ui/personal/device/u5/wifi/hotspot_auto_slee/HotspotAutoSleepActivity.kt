/*
 * Lets the user pick one of four hotspot auto-sleep times and sends the choice to the device. The
 * incoming extra seeds both currentType and deviceType. Taps in the adapter post to the view
 * model's getHotspotAutoSleepType, which the activity observes to update currentType and the
 * button. Pressing the button, after the connection check, shows loading and calls the view model.
 * Its result LiveData either hands the device's reported selection back through setResult and
 * finishes, or shows an error toast.
 */
package com.ixvonia.ui.personal.device.u5.wifi.hotspot_auto_slee

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.databinding.UiPersonalActivityHotspotAutoSleepBinding
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.personal.device.u5.detail.ErrorProcessor
import com.ixvonia.ui.personal.device.u5.util.UiUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.MyRouteManager

@Route(path = MyRouteManager.Personal.ACTIVITY_HOTSPOT_AUTO_SLEEP)
class HotspotAutoSleepActivity: CommonActivity() {
	private lateinit var mAdapter: HotspotAutoSleepTypeAdapter
	private var currentType: String? = null //当前休眠时间选项
	/**
	 * Fixed copy of the passed-in type, compared against each tap to decide whether the button is
	 * enabled.
	 */
	private var deviceType: String? = null
	
	private lateinit var viewModel: HotspotAutoSleepViewModel
	private val binding by lazy {
		UiPersonalActivityHotspotAutoSleepBinding.inflate(layoutInflater)
	}
	
	override fun bindingLayout(): View = binding.root
	
	override fun bindViewModel(): BaseViewModel {
		viewModel =
			ViewModelProvider(this)[HotspotAutoSleepViewModel::class.java]
		return viewModel
	}
	
	override fun initArgs(intent: Intent): Boolean {
		currentType = intent.getStringExtra("curHotspotSleepType")
		deviceType = currentType
		return super.initArgs(intent)
	}
	
	override fun initView(savedInstanceState: Bundle?, contentView: View?) {
		setHeadline(getString(R.string.ui_personal_hotspot_auto_sleep))

		val bgColor = ContextCompat.getColor(this, R.color.color_bg_main_1)
		setStatusBarColor(bgColor)
		setTopColor(bgColor)
		mAdapter = HotspotAutoSleepTypeAdapter(viewModel)
		binding.rvHotspotAutoSleep.layoutManager = LinearLayoutManager(this)
		// Debounced so quick repeated taps do not send several requests; a null currentType sends
		// nothing and shows no loading.
		ClickUtils.applySingleDebouncing(binding.btSelect) {
			if (UiUtil.checkAndPromptOnConnectMode()) {
				currentType?.let {
					showLoading()
					viewModel.setHotspotAutoSleepSelect(it)
				}
			}
		}
	}

	override fun initData() {
		// Type values are the sleep minutes as strings, with "0" for not dormant; only the option
		// equal to the passed-in type starts selected, so a missing or unknown extra leaves none
		// selected.
		val typeBeanList = arrayListOf<HotspotAutoSleepTypeBean>()//构造自动休眠数据
		typeBeanList.add(HotspotAutoSleepTypeBean(getString(R.string.ui_personal_not_dormant), "0"))
		typeBeanList.add(HotspotAutoSleepTypeBean(getString(R.string.ui_personal_sleep_after_some_minutes, "10"), "10"))
		typeBeanList.add(HotspotAutoSleepTypeBean(getString(R.string.ui_personal_sleep_after_some_minutes, "30"), "30"))
		typeBeanList.add(HotspotAutoSleepTypeBean(getString(R.string.ui_personal_sleep_after_some_minutes, "60"), "60"))
		typeBeanList.forEach {
			if (currentType == it.type) {
				it.isSelect = true
			}
		}
		mAdapter.dataList = typeBeanList
		binding.rvHotspotAutoSleep.adapter = mAdapter
	}
	
	override fun doBusiness() {
		viewModel.getHotspotAutoSleepType.observe(this) {
			// The button is enabled only when the tapped type differs from the passed-in type,
			// and currentType is updated to the tapped type.
			currentType = it.type
			if (it.type != deviceType) {
				binding.btSelect.isEnabled = true
			} else {
				binding.btSelect.isEnabled = false
			}
		}

		viewModel.setHotspotAutoSleepLiveData.observe(this) {
			dismissLoading()
			if (it != null) {
				// Only this code counts as success; any other code, or a null response from the
				// repository's error path, is turned into a toast message by ErrorProcessor.
				if (it.resultCode == "00000000") {
					val intent = Intent()
					// Returns the type the device reports rather than currentType; it is null when
					// the response has no data.
					intent.putExtra("curHotspotSleepType", it.data?.currentHotspotAutoSleepSelect)
					setResult(Activity.RESULT_OK, intent)
					finish()
				} else {
					showToast(ErrorProcessor.getWifiHttpErrorMsg(it.resultCode))
				}
			} else {
				showToast(ErrorProcessor.getWifiHttpErrorMsg(""))
			}
		}
	}
}

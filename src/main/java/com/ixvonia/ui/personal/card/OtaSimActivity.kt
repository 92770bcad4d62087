/*
 * Shows the list of OTA SIM cards. initData attaches the RecyclerView adapter and starts a query
 * through OtaSimViewModel, and doBusiness observes that query's simEntityLiveData and refreshState
 * results to fill the list and drive the ViewStateManager. A reload happens on the first load, on
 * a refreshOrder event whose refresh flag is set, and on the state manager's error-retry callback.
 * A network-error banner appears only when the network is down and SimManager holds a non-blank
 * eid. While the activity is resumed, a failed SIM refresh makes the view model rebuild the list
 * from its cached list bean.
 */
package com.ixvonia.ui.personal.card

import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixvonia.log.ULog
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.background.event.RefreshOrderEvent
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.databinding.UiPersonalActivityOtaSimCardBinding
import com.ixvonia.ui.common.statemanager.manager.ViewStateManager
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.NetworkUtil
import com.ixvonia.ui.personal.card.manager.SimErrorCode
import com.ixvonia.ui.personal.card.manager.SimManager
import com.ixvonia.ui.personal.card.manager.Status

import kotlinx.coroutines.launch
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.MyRouteManager

@Route(path = MyRouteManager.Personal.ACTIVITY_OTA_SIM_CARD)
class OtaSimActivity : CommonActivity() {
    /**
     * viewModels() scopes the view model to this activity, so it survives configuration changes.
     */
    private val viewModel:OtaSimViewModel by viewModels()

    /**
     * Built in initViewStateManager and null until then, so refresh and setStateManager receive or
     * use it through null-tolerant calls.
     */
    var stateManager: ViewStateManager? = null

    /**
     * Inflated once, on first access; bindingLayout returns its root as the screen content.
     */
    private val binding: UiPersonalActivityOtaSimCardBinding by lazy {
        UiPersonalActivityOtaSimCardBinding.inflate(layoutInflater)
    }

    override fun bindingLayout(): View {
        return binding.root
    }

    override fun bindViewModel():OtaSimViewModel {
        return viewModel
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        setHeadline(getString(R.string.ui_common_ota_sim_card))

        // Both add buttons open the common scan screen with the same OTA_SIM scan type and
        // OtaSimList referrer extras, each wrapped in single-click debouncing.
        ClickUtils.applySingleDebouncing(binding.layoutAddOtaSim.root) {
            ARouter.getInstance()
                .build(MyApplication.instance.myRouteManager.commonScanActivity)
                .withString("scan_type","OTA_SIM")
                .withString("view_referrer","OtaSimList")
                .navigation()
        }
        ClickUtils.applySingleDebouncing(binding.layoutOtaSimEmpty.btnAddOtaSim) {
            ARouter.getInstance()
                .build(MyApplication.instance.myRouteManager.commonScanActivity)
                .withString("scan_type","OTA_SIM")
                .withString("view_referrer","OtaSimList")
                .navigation()
        }

        // Tapping the network-error banner opens the network repair route.
        ClickUtils.applySingleDebouncing(binding.viewNetworkError.root) {
            ARouter.getInstance().build(MyApplication.instance.routeManager.networkRepair).navigation()
        }


    }

    /**
     * The state manager is built before refresh runs, because refresh calls stateManager?.reset(),
     * which would silently do nothing while the manager is still null.
     */
    override fun initData() {
        initViewStateManager()
        binding.rvOtaSim.layoutManager = LinearLayoutManager(mContext)
        binding.rvOtaSim.adapter = mAdapter

        refresh()
    }

    /**
     * Re-checks connectivity on every resume to update the error banner, then asks SimManager to
     * refresh SIM data; a failure of that refresh is handled by the collector in doBusiness.
     */
    override fun onResume() {
        super.onResume()

        if(!NetworkUtil.isAvailableNetwork()){
            netWorkChange(false)
        }else{
            netWorkChange(true)
        }

        SimManager.instance.refreshSim()
    }


    /**
     * Starts empty and holds the view model so rows can call back into it; the list observer
     * supplies its data.
     */
    private val mAdapter : OtaSimAdapter by lazy {
        OtaSimAdapter(
            mContext,
            ArrayList(),
            viewModel
        )
    }


    override fun doBusiness() {
        viewModel.simEntityLiveData.observe(this, Observer {
            // Each result ends the loading indicator that refresh showed.
            dismissLoading()
            // Shows the add-card header for two or more entries, or for one entry whose itemType
            // is not 0; the empty list's own row offers the add instead.
            binding.layoutAddOtaSim.root.visibility = if((it?.size ?:0) >1 ||
                ((it?.size ?:0) == 1 && it!![0].itemType != 0)
                ) View.VISIBLE else View.GONE
            ULog.i("simEntityLiveData Sim list size = ${it?.size}")
            // The whole list is replaced and every row is redrawn.
            mAdapter.setNewData(it)
            mAdapter.notifyDataSetChanged()
        })

        // setStateManager maps the query outcome onto stateManager, which is passed through even
        // when it is still null.
        viewModel.refreshState.observe(this, Observer {
            dismissLoading()
            setStateManager(it, stateManager)
        })

        LiveEventBus
            .get("refreshOrder", RefreshOrderEvent::class.java)
            .observe(this,  {
                ULog.i("REFRESH_ORDER receive refreshOderEvent , event = $it")
                // Events with refresh false are logged but trigger no reload.
                if (it.refresh){
                    refresh()
                }
            })

        // observe网络状态
        LiveEventBus
            .get("networkState", Boolean::class.java)
            .observeSticky(this,  {
                ULog.i("network state change isAvailable= $it")
                // A null payload counts as connected, so the banner is hidden unless false
                // arrives; being sticky, this also receives the last state posted before the
                // screen subscribed.
                if(it == null || it){
                    netWorkChange(true)
                }else{
                    netWorkChange(false)
                }
            })

        lifecycleScope.launch {
            // repeatOnLifecycle launches the block in a new coroutine every time the
            // lifecycle reaches the RESUMED state and cancels it when it drops below RESUMED.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Collect SIM state changes while the activity is resumed
                SimManager.instance.simStateiveData.collect { simState ->
                    when(simState.status){
                        // Non-failure states need no action here.
                        Status.SUCCESS,
                        Status.LOADING,
                        Status.STANDBY ->{

                        }
                        Status.FAILED ->{
                            // Only a SIM refresh failure with an already loaded list bean triggers
                            // the rebuild; other error codes, or a failure before any list has
                            // loaded, are ignored.
                            if (simState.errorCode != null
                                && simState.errorCode == SimErrorCode.ERROR_SIM_REFRESH_SIM
                                && viewModel.mOtaSimListBean != null) {
                                viewModel.updateOtaSimData(viewModel.mOtaSimListBean)
                            }
                        }
                    }
                }
            }
        }


    }

    private fun initViewStateManager() {
        stateManager = ViewStateManager.builder(mContext)
            .contentView(binding.contentView)
            .overallView(binding.llOtaSimList)
            .listener { it, view ->
                when (it) {
                    "service_error",
                    "other_error",
                    "http_error" -> {
                        // The three error views retry by reloading; other keys are ignored.
                        refresh()
                    }
                }
            }
            .bulid()
    }

    private fun refresh() {
        // Every result observer calls dismissLoading, which pairs with this showLoading.
        showLoading()
        stateManager?.reset()
        viewModel.queryOtaSimList()
    }

    private fun netWorkChange(isAvailable:Boolean) {
        val eid = SimManager.instance.eid
        // Example: offline with an eid shows the banner; offline with a null or blank eid, or any
        // online state, hides it.
        binding.viewNetworkError.root.visibility = if (!isAvailable && !eid.isNullOrBlank()) {
            View.VISIBLE
        }else{
            View.GONE
        }
    }
}

/*
 * Shows one device's traffic records in a list and keeps a month label in sync with them.
 * newInstance stores the device in the arguments, initArgs reads it back, and initData hands it to
 * the view model. initData also builds a state manager and makes the first load. refreshData is
 * the one entry point for loading: the date picker, the error-retry listener and the initial load
 * all call it. doBusiness pushes the view model's list into the adapter and its refresh state into
 * the state manager, while a scroll listener rewrites the month label from the first visible
 * record.
 */
package com.ixvonia.ui.personal.packet

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvonia.log.ULog
import com.ixvonia.sdk.utils.TimeUtils
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.databinding.DeviceTrafficStatisticsFragmentBinding
import com.ixvonia.ui.common.statemanager.manager.ViewStateManager
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.personal.adapter.flow.FlowManagerAdapter
import com.ixvonia.ui.personal.view.BottomDaTeSelector
import java.util.Date

class DeviceTrafficStatisticsFragment : BaseFragment() {
    var stateManager: ViewStateManager? = null

    // ================ 变量 ==========================
    private val viewModel by viewModels<DeviceTrafficStatisticsViewModel>()
    private lateinit var mAdapter: FlowManagerAdapter
    /**
     * Null when the arguments carry no device; the view model receives it unchecked in initData.
     */
    private var mDeviceInfo: DeviceBean? = null

    // ================ 绑定 ==========================
    private val binding by lazy { DeviceTrafficStatisticsFragmentBinding.inflate(layoutInflater) }

    override fun bindViewModel(): DeviceTrafficStatisticsViewModel {
        return viewModel
    }

    override fun bindingLayout(): View? {
        return binding.root
    }

    // ================ 生命周期 ==========================

    override fun initArgs(args: Bundle?) {
        mDeviceInfo = args?.getParcelable(DEVICE_INFO_KEY)
        ULog.i("DEVICE_INFO = $mDeviceInfo")
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        val layoutManager = LinearLayoutManager(mContext)
        binding.rvTraffic.layoutManager = layoutManager
        // mAdapter is lateinit and the orders observer in doBusiness submits to it, so this
        // assignment must happen before the first list emission.
        mAdapter = FlowManagerAdapter()
        binding.rvTraffic.adapter = mAdapter
        //选择时间
        ClickUtils.applySingleDebouncing(binding.tvSelectMonth) {
            // Each debounced tap creates a new selector; the chosen date goes through refreshData
            // like every other load.
            val bottomDate = BottomDaTeSelector(mContext) { date ->
                refreshData(date)
            }
            bottomDate.show()
        }
        ClickUtils.applySingleDebouncing(binding.btnLastMouth) {}
        ClickUtils.applySingleDebouncing(binding.btnNextMouth) {}
        binding.rvTraffic.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                ULog.i("TrafficStatistics", "onScrollStateChanged")
                super.onScrollStateChanged(recyclerView, newState)
                // The cast holds because initView installs a LinearLayoutManager on this
                // RecyclerView.
                val manager = recyclerView.layoutManager as LinearLayoutManager
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> { //停止滚动
                        val dataList = mAdapter.currentList
                        dataList?.let {
                            val position = manager.findFirstVisibleItemPosition()
                            ULog.i("TrafficStatistics onScrollStateChanged dataList.size = ${dataList.size} , position =$position")
                            // findFirstVisibleItemPosition returns -1 when nothing is visible, and
                            // the list may have changed since layout, so the index is
                            // bounds-checked before use.
                            if (position in 0 until dataList.size) {
                                val flowDetailDayEntity = dataList[position]
                                ULog.i("TrafficStatistics onScrollStateChanged SCROLL_STATE_IDLE position =$position, flowDetailDayEntity = $flowDetailDayEntity")
                                flowDetailDayEntity?.let { entity ->
                                    entity.dayTime?.let {
                                        // substring(0, 7) needs at least seven characters, and
                                        // this check guarantees that. A dayTime shaped like
                                        // "YYYY-MM-DD" becomes "YYYY/MM".
                                        if (it.length > 6) {
                                            val month = it.substring(0, 7).replace("-", "/")
                                            // Skips setText when the label already shows this
                                            // month, so repeated idle events leave the view
                                            // unchanged.
                                            if (binding.tvSelectMonth.text != month) {
                                                binding.tvSelectMonth.text = month
                                            }
                                        }
                                    }

                                }
                            }
                        }
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> { //用户正在拖动
                    }
                    RecyclerView.SCROLL_STATE_SETTLING -> { //手指做了抛的动作（手指离开屏幕还在滑动）
                    }
                }
            }
        })
    }

    override fun initData() {
        viewModel.setDeviceInfo(mDeviceInfo)
        // Built before the refreshData call at the end of initData, so that call's
        // stateManager?.reset() has an object to act on.
        stateManager = ViewStateManager.builder(mContext)
            .overallView(binding.parentView)
            .contentView(binding.rvTraffic)
            .listener { state, _ ->
                //异常断网重试点击
                when (state) {
                    "other_error",
                    "http_error",
                    "service_error" -> {
                        // A retry after any of these three error states always reloads the current
                        // date, not the date the user last picked.
                        refreshData(Date(System.currentTimeMillis()))
                    }
                    else -> {}
                }
            }
            .bulid()
        refreshData(Date(System.currentTimeMillis()))
    }

    override fun doBusiness() {
        // orders is nullable; if it is null, no observer is registered and the adapter never
        // receives data.
        viewModel.orders?.observe(this) { dataList ->
            ULog.d("doBusiness orders dataList = $dataList")
            mAdapter.submitList(dataList)
        }

        viewModel.refreshState?.observe(this) { refeshState ->
            ULog.i("DeviceTrafficStatistics refeshState = $refeshState")
            setStateManager(refeshState, stateManager)
        }

        // Any emission, whatever its value, makes the title row visible, and nothing here hides it
        // again.
        viewModel.hasItem.observe(this) {
            binding.rlTimeTitle.visibility = View.VISIBLE
        }

        viewModel.hasItemInEnd.observe(this) {
            ULog.i("hasItemInEnd = $it")
        }
    }

    /**
     * 刷新数据
     */
    private fun refreshData(date: Date) {
        viewModel.refresh(date)
        // The label is set from the requested date right away. After scrolling stops, the scroll
        // listener may overwrite it with the month of the first visible record.
        binding.tvSelectMonth.text = TimeUtils.millis2String(date.time, TimeUtils.getCommonFormatFour())
        // If this runs before initData builds stateManager, the null-aware call skips the reset.
        stateManager?.reset()
    }

    companion object {
        /**
         * 定义固定的key值
         */
        const val DEVICE_INFO_KEY = "DEVICE_INFO"
        /**
         * A null deviceBean is stored as is, and initArgs then yields a null mDeviceInfo.
         */
        fun newInstance(deviceBean: DeviceBean?): DeviceTrafficStatisticsFragment {
            val args = Bundle()
            args.putParcelable(DEVICE_INFO_KEY, deviceBean)
            val fragment = DeviceTrafficStatisticsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}

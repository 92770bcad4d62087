/*
 * Shows the user's coupons in a pull-to-refresh list whose title and query depend on an integer
 * "status" extra. initArgs stores that extra and passes it to the view model. initView builds the
 * list and picks the title from it, so status must already be set when initView runs. initData
 * builds a ViewStateManager whose error states reload and whose empty state opens the coupon route
 * with status 1. doBusiness connects the view model's LiveData to the adapter, the refresh header
 * and the state manager, and also loads the currency type and listens for reload events.
 */
package com.ixvonia.ui.personal.coupon

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.ixvonia.log.ULog
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.CommonActivity
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.base.view_status.Status
import com.ixvonia.ui.common.databinding.UiPersonalActivityCouponBinding
import com.ixvonia.ui.common.repository.UserRepository
import com.ixvonia.ui.common.statemanager.manager.ViewStateManager
import com.ixvonia.ui.personal.PersonalViewModelFactory
import com.ixvonia.ui.personal.adapter.CouponAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvonia.ui.common.route.RouteManager

@Route(path = RouteManager.Personal.ACTIVITY_ACCOUNT_COUPON)
class CouponAccountActivity : CommonActivity() {

    private val binding by lazy { UiPersonalActivityCouponBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<CouponAccountViewModel> {
        PersonalViewModelFactory
    }
    val mAdapter = CouponAdapter(this)

    private var stateManager: ViewStateManager? = null

    var status: Int = 0

    override fun bindingLayout(): SmartRefreshLayout {
        return binding.root
    }

    override fun bindViewModel(): CouponAccountViewModel {
        return viewModel
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val layoutManager = parent.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    // Only vertical linear layouts get spacing. The top offset is set to 8dp and
                    // then replaced per position: item 0 gets 16dp above it and every later item
                    // gets 8dp, so three items sit 16, 8 and 8dp below whatever is above them.
                    if (layoutManager.orientation == LinearLayoutManager.VERTICAL) { //判断垂直滚动
                        outRect.set(
                            0,
                            resources.getDimension(R.dimen.dp_8).toInt(),
                            0,
                            0
                        )
                        //首项topDecoration距离为16dp
                        if (parent.getChildLayoutPosition(view) == 0) {
                            outRect.top = resources.getDimension(R.dimen.dp_16).toInt()
                        } else {
                            outRect.top = resources.getDimension(R.dimen.dp_8).toInt()
                        }
                    }
                }
            }
        })
        binding.recyclerView.adapter = mAdapter

        // A status of 0 gives the normal coupon title, and any other value gives the
        // invalid-coupon title.
        if (status == 0) {
            setHeadline(getString(R.string.ui_personal_my_coupons))
        } else {
            setHeadline(getString(R.string.ui_personal_invalid_coupon_title))
        }

    }

    override fun initArgs(intent: Intent): Boolean {
        // A missing extra gives 0. The view model gets the value here so its loading can depend on
        // it.
        status = intent.getIntExtra("status", 0)
        viewModel.statusType = status
        return super.initArgs(intent)
    }

    override fun initData() {
        stateManager =
            ViewStateManager
                .builder(mContext)
                .overallView(binding.parentView)
                .contentView(binding.recyclerView)
                .listener { state: String, view: View ->
                    when (state) {
                        "service_error", "other_error", "http_error" -> refresh()
                        "coupon_empty_state" -> {
                            // An empty list offers a way to open the coupon route again with
                            // status 1, which selects the invalid-coupon title on that screen.
                            ARouter.getInstance()
                                .build(MyApplication.instance.routeManager.accountCouponActivity)
                                .withInt("status", 1)
                                .navigation()
                        }
                    }
                }.bulid()
    }

    override fun doBusiness() {
        viewModel.couponDataList.observe(this, Observer {
            mAdapter.submitList(it)
        })
        binding.refreshLayout.setOnRefreshListener {
            refresh()
        }

        viewModel.refreshState.observe(this, Observer{
            // The refresh header is closed, with a 200 ms delay, once the state is anything but
            // LOADING. The same state also goes to the state manager on every change.
            if (it.status != Status.LOADING) {
                binding.refreshLayout.finishRefresh(200)
            }
            setStateManager(it, stateManager)
        })
        viewModel.couponStatus.observe(this, Observer{
            when (it.status) {
                // Only EMPTY shows the empty-coupon view. Every other status clears any state view
                // so the list shows.
                Status.EMPTY -> {
                    stateManager?.showState("coupon_empty_state")
                }
                else -> {
                    stateManager?.reset()
                }
            }
        })
        // The user lookup runs off the main thread. Only the adapter assignment switches back to
        // Main. The currency type stays null when no user is returned.
        GlobalScope.launch {
            val repository = UserRepository()
            val currencyType = repository.user()?.currencyType
            withContext(Dispatchers.Main) {
                mAdapter.currencyType = currencyType
            }
        }

        LiveEventBus
            .get("refresh_user_coupon", Boolean::class.java)
            .observe(this) {
                // A false value on "refresh_user_coupon" is ignored. Only true reloads the list
                // while this activity's lifecycle observer is active.
                if (it) {
                    ULog.d("LiveEventBus 刷新优惠券")
                    refresh()
                }
            }
    }

    /**
     * Shared by pull-to-refresh, the error-state listener and the event bus. It asks the view
     * model to reload and removes any error or empty view already on screen.
     */
    private fun refresh() {
        viewModel.refresh()
        stateManager?.reset()
    }

}

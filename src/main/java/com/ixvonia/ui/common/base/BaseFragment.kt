/*
 * Builds a base Fragment that keeps its first content view across view recreation, drives a
 * loading toast, and maps a BaseViewModel's status LiveData and NetworkState values onto toasts,
 * ARouter navigation and ViewStateManager screens. Callbacks run in a fixed order: onAttach stores
 * the context and calls initArgs, onCreateView takes the subclass layout, onViewCreated binds the
 * view model and calls initView, and onActivityCreated observes the view model before calling
 * initData and doBusiness. The doInit flag limits setup to the first view. showLoading,
 * dismissLoading and onDestroyView share loadingToast and dismissJob, so a delayed dismiss can be
 * cancelled by a new show.
 */
package com.ixvonia.ui.common.base

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alibaba.android.arouter.launcher.ARouter
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.ixvonia.app_core.toast.UToast
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.log.ULog
import com.ixvonia.sdk.bt.BleConnectState
import com.ixvonia.sdk.exception.ServiceException
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.view_status.LoadingStatus
import com.ixvonia.ui.common.base.view_status.NetworkState
import com.ixvonia.ui.common.base.view_status.RouteStatus
import com.ixvonia.ui.common.base.view_status.SnackStatus
import com.ixvonia.ui.common.base.view_status.Status
import com.ixvonia.ui.common.skin.SkinInflaterFactory
import com.ixvonia.ui.common.socket.SocketClientWrap
import com.ixvonia.ui.common.statemanager.manager.ViewStateManager
import com.ixvonia.ui.common.util.StatusBarUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.net.ConnectException
import java.net.UnknownHostException

abstract class BaseFragment: Fragment(), IBaseView {
    /**
     * Set in onAttach, so reading it before the fragment is attached throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mContext: Context
    /**
     * Not cleared in onDestroyView, so the same view instance is returned again when the view is
     * recreated.
     */
    protected var mContentView: View? = null
    /**
     * Assigned only while doInit is true, so a recreated view reuses the view model bound for the
     * first view.
     */
    private var viewModel: BaseViewModel? = null
    protected var TAG: String = this.javaClass.simpleName
    /**
     * Created lazily by showLoading and set back to null by the delayed dismiss or by
     * onDestroyView.
     */
    private var loadingToast: UToast? = null
    private var dismissJob: Job? = null
    /**
     * Stays true until onCreateView runs a second time and finds mContentView already set.
     */
    var doInit = true


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // Runs before onCreateView, so subclasses can read their arguments before building the
        // layout.
        initArgs(arguments)
    }

    override fun bindingContentView(): View? {
        // For a view that is not attached to a parent, rootView is the view itself; a null binding
        // leaves mContentView null.
        return bindingLayout()?.rootView
    }

    fun getSkinFactory(): SkinInflaterFactory? {
        // The host must be a CommonActivity; otherwise the cast throws, and it also throws once
        // the fragment is detached and activity is null.
        return (activity as CommonActivity).mSkinInflaterFactory
    }

    /**
     * Its root view becomes mContentView; it is only called while mContentView is still null.
     */
    abstract fun bindingLayout(): View?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The first view is kept in mContentView and handed back whenever the view is recreated.
        // In that case doInit turns false, so initView, bindViewModel and initData run only for
        // the first view.
        if (mContentView == null) {
            bindingContentView()?.run {
                setBaseViewByBinding(this)
            }
        } else {
            doInit = false
        }
        return mContentView
    }

    open fun setBaseView(inflater: LayoutInflater, container: ViewGroup?, @LayoutRes layId: Int) {
        // The layout is inflated without attaching it to the container; an id of 0 throws instead.
        if (layId != 0) {
            mContentView = inflater.inflate(layId, container, false)
        } else {
            throw RuntimeException("布局文件id初始化错误")
        }
    }

    /**
     * A null view throws; onCreateView only passes non-null views because of its safe call.
     */
    open fun setBaseViewByBinding(view: View?) {
        view?.run {
            mContentView = this
        } ?: throw RuntimeException("布局文件id初始化错误")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (doInit){
            viewModel = bindViewModel()
            initView(savedInstanceState, view)
        }
        // The analytics hook runs for every created view, including recreated ones.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    protected open fun initArgs(args: Bundle?) {}

    fun guestToLogin(): Boolean {
        return MyApplication.instance.backgroundManager.guestToLogin()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs for every view because observers tied to viewLifecycleOwner are removed when
        // the old view is destroyed, so each new view must observe again.
        setCommonViewModel(viewModel)
        if (doInit){
            initData()
        }
        // Unlike initData, doBusiness runs every time the view is created.
        doBusiness()
    }

    fun <T> getViewModel(): T {
        // The cast is unchecked, so a wrong T fails where the result is used, and the result is
        // null before onViewCreated binds the model.
        return viewModel as T
    }

    fun setStateManager(
        it: NetworkState?, stateManager: ViewStateManager?
    ) {
        // A null state does nothing; otherwise two separate checks run: any non-LOADING status
        // hides the loading toast, then EMPTY or FAILED picks a state screen.
        it?.run {
            when (status) {
                Status.LOADING -> showLoading()
                else ->
                    dismissLoading()
            }
            when (status) {
                Status.EMPTY -> {
                    stateManager?.showState("empty_state")
                }
                Status.FAILED -> {
                    // The state is chosen by the error's cause; a null error or cause falls to
                    // other_error.
                    when (error?.cause) {
                        is ServiceException -> {
                            val e: ServiceException = error?.cause as ServiceException
                            stateManager?.showState("service_error")
                            stateManager?.getErrorView()
                                ?.findViewById<TextView>(R.id.tv_error_desc_n_code)?.let {
                                    // For example, resultDesc "Timeout" and resultCode "504" give
                                    // "Timeout(504)", and null parts become empty text.
                                    val s = String.format(
                                        "%s(%s)", e.resultDesc ?: "", e.resultCode ?: "")
                                    it.text = s
                                }
                        }
                        is HttpException,
                        is ConnectException,
                        is UnknownHostException -> {
                            stateManager?.showState("http_error")
                        }
                        else -> {
                            stateManager?.showState("other_error")
                        }
                    }
                }
                else -> {
                }
            }
        }

    }

    open fun setCommonViewModel(viewModel: BaseViewModel?) {
        /* 布局控制器状态改变监听*/
        viewModel?.status?.observe(viewLifecycleOwner, Observer {
            val fragment = this
            // Codes 0, 1 and 2 select a toast, a route or the loading toast, and each case casts
            // to the matching status subclass; other codes are ignored.
            when (it?.status) {
                // 提示
                0 -> {
                    val snackStatus = it as SnackStatus
                    toast(snackStatus.message, snackStatus.callback)
                }
                // 路由跳转
                1 -> {
                    val toRouteStatus = it as RouteStatus
                    // The route's bundle is attached before navigating.
                    ARouter.getInstance().build(toRouteStatus.route).with(toRouteStatus.bundle).navigation()
                    if (toRouteStatus.finish == true) {
                    }
                }
                // 加载框
                2 -> {
                    val loadingStatus = it as LoadingStatus
                    when (loadingStatus.loading) {
                        true -> {
                            ULog.d("fragment[${fragment::class.java.simpleName}] show loading")
                            showLoading(loadingStatus.cancelByTouch, loadingStatus.cancelByBack)
                        }
                        false -> {
                            ULog.d("fragment[${fragment::class.java.simpleName}] dismiss loading")
                            dismissLoading()
                        }
                    }
                }
                else -> {
                }
            }
        })
    }

    fun setViewHeightUsedStatusBarHeight(view: View) {
        // The view must already have layout params, since their height is set directly in pixels.
        view.layoutParams.height = StatusBarUtil.getStatusBarHeight(requireContext())
    }

    fun toast(message: Any, callback: (() -> Unit)?) {
        // Only String and Int messages are shown; any other type shows nothing and the callback is
        // not passed on.
        when (message) {
            is String -> {
                message.showToast(dismissCallback = callback)
            }
            is Int -> {
                message.showToast(dismissCallback = callback)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The toast is dismissed at once here; a pending dismissJob that runs later finds
        // loadingToast null and does nothing.
        loadingToast?.dismiss()
        loadingToast = null
        // Skin views recorded through the host activity's factory are cleared along with this
        // view.
        getSkinFactory()?.clean()
    }

    fun showLoading(cancelByTouch: Boolean = true, cancelByBack: Boolean = true) {
        // A pending delayed dismiss is cancelled, so the toast stays up: if dismissLoading runs at
        // 0 ms and showLoading at 200 ms, the same toast is never hidden.
        dismissJob?.cancel()
        dismissJob = null
        if (loadingToast == null){
            // When the fragment has no context, the toast is made with a null message.
            loadingToast = UToast.makeLoading(context?.getString(R.string.ui_common_loading))
        }
        // A toast that is already showing is left as is, so its cancel flags keep the values from
        // the earlier show.
        loadingToast?.takeIf { !it.isShow() }?.run{
            setCancelByBack(cancelByBack)
            setCancelByTouch(cancelByTouch)
            show()
        }
    }

    fun dismissLoading() {
        // The dismiss runs 500 ms later on the main thread and clears the loading toast. It is
        // cancelled if loading is shown again within those 500 ms or the fragment is destroyed
        // first.
        dismissJob?.cancel()
        // The IO dispatcher only waits out the delay; the toast is touched on the main thread.
        dismissJob = lifecycleScope.launch(Dispatchers.IO) {
            delay(500)
            withContext(Dispatchers.Main){
                loadingToast?.dismiss()
                loadingToast = null
            }
        }
    }

    private fun createLoadingDialog(
        context: Context, cancelByTouch: Boolean, cancelByBack: Boolean
    ): Dialog {
        val dialog = Dialog(context, R.style.Dialog_Loading)
        dialog.setContentView(R.layout.ui_common_dialog_loading)
        dialog.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                // Consuming the back key-down only when cancelByBack is false blocks cancelling by
                // back; otherwise the dialog handles the key normally.
                return !cancelByBack && keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN
            }
        })
        dialog.setCanceledOnTouchOutside(cancelByTouch)
        val displayMetrics = context.resources.displayMetrics ?: DisplayMetrics()
        val mWidth = displayMetrics.widthPixels
        val mHeight = displayMetrics.heightPixels
        // A Dialog's window is present after construction, so the non-null assertion holds here.
        val mDialogWindow = dialog.window!!
        val wl = mDialogWindow.attributes
        // The shorter screen side sets the width and the longer side sets the height, so
        // orientation does not matter: on 1080×2400 the dialog is 648 px wide and 480 px tall in
        // both orientations.
        val mHeightPixels = if (mWidth > mHeight) mHeight else mWidth
        val mWidthPixels = if (mWidth < mHeight) mHeight else mWidth
        wl.height = (mWidthPixels * 0.2f).toInt()
        wl.width = (mHeightPixels * 0.6f).toInt()
        wl.alpha = 0.9f
        mDialogWindow.attributes = wl

        return dialog
    }

    fun getStatusBarHeight(): Int? {
        val resources = resources
        // The platform dimen is looked up by name; an id of 0 means it was not found and null is
        // returned.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            return (resources.getDimensionPixelSize(resourceId)).also {
                ULog.d("getStatusBarHeight h = $it")
            }
        }else{
            return null
        }
    }


    /**
     * 从统一的流管理中获取蓝牙连接状态
     */
    fun startCollectBleStateFromBleConnect(processor: (suspend (value: BleConnectState?) -> Unit)) {
        // Collection follows the fragment's lifecycle, not the view's: it stops on stop and
        // restarts on start. Each call adds another collector, and null states are skipped.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                SocketClientWrap.getBleStateTransmitterFromBleConnect().collect { state ->
                    if (state != null) {
                        processor(state)
                    }
                }
            }
        }
    }

    /**
     * 从统一的流管理中获取旧本地 socket 的消息
     */
    fun startCollectMsgFromOldLocalSocket(processor: (suspend (value: Any?) -> Unit)) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Same pattern as the BLE collector: it restarts on each start, skips null
                // messages, and adds a collector on every call.
                SocketClientWrap.msgTransmitterFromOldLocalSocket.collect { msg ->
                    if (msg != null) {
                        processor(msg)
                    }
                }
            }
        }
    }

    /**
     * The base version reports the back press as not handled; subclasses return true to report
     * that they handled it.
     */
    open fun onBackPressed():Boolean {
        return false
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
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
        // Forwards visibility-hint changes to the analytics helper, like the hidden, pause and
        // resume hooks above.
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}

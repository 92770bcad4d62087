package com.ixvonia.ui.common.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.ixvonia.log.ULog

abstract class BaseActivity : AppCompatActivity(), IBaseView, ILoadingView {

    val TAG = this::class.java.simpleName
    protected var mContentView: View? = null
    protected var viewModel: BaseViewModel? = null

    lateinit var mContext: Context
        protected set
    protected lateinit var mActivity: Activity
    protected var startTime: Long = 0

    private var onGranted: (() -> Unit)? = null
    private var onDenied: ((List<String>) -> Unit)? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startTime = System.currentTimeMillis()

        mContext = this
        mActivity = this

        initWidows()

        // initArgs runs inside this call. If it returns false, the activity finishes and no view
        // model, views or data are set up.
        if (setBaseViewBinding(bindingContentView())) {
            viewModel = bindViewModel()
            setCommonViewModel(viewModel)
            initView(savedInstanceState, mContentView)
            initData()
            doBusiness()

        }


    }




    /**
     * This is an unchecked cast. A wrong T only fails where the result is used, and it is null
     * when no view model was bound.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getViewModel(): T = viewModel as T

    protected open fun initArgs(intent: Intent): Boolean {
        return true
    }


    protected open fun initWidows() {}

    protected open fun setBaseView(@LayoutRes layId: Int): Boolean {
        val intent = intent

        if (initArgs(intent)) {
            if (layId != 0) {
                mContentView = LayoutInflater.from(this).inflate(layId, null)
                setContentView(mContentView)
            } else {
                throw RuntimeException("布局文件id初始化错误")
            }
            return true
        } else {
            ULog.e("初始化Args返回false，初始化失败")
            finish()
            return false
        }

    }

    protected open fun setBaseViewBinding(view: View?): Boolean {
        val intent = intent

        if (initArgs(intent)) {
            if (view != null) {
                setContentView(view)
            } else {
                throw RuntimeException("bindingView失败")
            }
            return true
        } else {
            ULog.e("初始化Args返回false，初始化失败")
            finish()
            return false
        }

    }

    fun requestRuntimePermission(permissions: Array<String>, onGranted: (() -> Unit)?, onDenied: ((List<String>) -> Unit)?) {
        // The callbacks are kept for the asynchronous result. A later request replaces them, so
        // only the latest pair fires.
        this.onGranted = onGranted
        this.onDenied = onDenied

        var reqPermission = ArrayList<String>()
        for (p in permissions) {
            val permissionGranted =
                ContextCompat.checkSelfPermission(this, p)
            if (permissionGranted != PackageManager.PERMISSION_GRANTED) {
                reqPermission.add(p)
            }
        }

        // If every permission is already held, onGranted runs at once and no dialog is shown.
        if (reqPermission.isNotEmpty()) {
            ActivityCompat.requestPermissions(this, reqPermission.toTypedArray(), 1)
        } else {
            this.onGranted?.invoke()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 1 is the one requestRuntimePermission sends, so results for other request codes are
        // ignored here.
        if (requestCode == 1) {
            // An empty result array means the request was interrupted, so neither callback runs.
            if (grantResults.isEmpty()){
                return
            }

            var deniePermission = ArrayList<String>()
            for ((index, grantResult) in grantResults.withIndex()) {
                val p = permissions[index]
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    deniePermission.add(p)
                }
            }

            if (deniePermission.isNotEmpty()) {
                onDenied?.invoke(deniePermission)
            } else {
                onGranted?.invoke()
            }


        }
    }


    fun reload() {
        val intent = intent
        // Clearing the transition both before and after finish, together with the no-animation
        // flag, restarts the screen without visible animation.
        overridePendingTransition(0, 0)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        finish()
        overridePendingTransition(0, 0)
        startActivity(intent)
    }

    override fun onBackPressed() {
        if (checkFragmentBack()) {
            handleFragmentBack()
        }
        super.onBackPressed()
    }

    /**
     * 检查Fragment内部，是否有处理返回键
     */
    private fun checkFragmentBack(): Boolean {
        val fragmentList = supportFragmentManager.fragments
        fragmentList.forEach {
            //找到不为空的
            (it as? BaseFragment)?.run {
                // The search stops at the first BaseFragment whose onBackPressed returns true.
                if (true == onBackPressed()) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Fragment内部，有处理返回键的Fragment，要自行写到这函数里
     */
    abstract fun handleFragmentBack()

    open fun setCommonViewModel(viewModel: BaseViewModel?) {

    }


}

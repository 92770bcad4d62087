/*
 * Shows a picture verification code in a centered dialog, fetches the picture and its randomId
 * through RiskControlRepository, and checks the typed code against that randomId. refreshPic has
 * to succeed before confirm can verify anything, since it is the only place randomId is stored.
 * Tapping the picture fetches a new one and shows a spinning indicator until the picture or an
 * error arrives. Confirm sends the trimmed input; success hands randomId and the code to the
 * verify listener and closes the dialog, and every failure goes to the fail listener. The chained
 * setters only store lambdas, which are read at click or response time.
 */
package com.ixvonia.ui.common.dialog

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.view.Gravity
import android.widget.ImageView
import androidx.core.view.isVisible
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.log.ULog
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.sdk.exception.ServiceException
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.afterTextChanged
import com.ixvonia.ui.common.convertPic
import com.ixvonia.ui.common.databinding.CommonRiskControlDialogBinding
import com.ixvonia.ui.common.repository.RiskControlRepository
import com.ixvonia.ui.common.util.ClickUtils
import com.ixvonia.ui.common.util.ScreenUtils

/**
 * 图片验证码弹窗
 */
class RiskControlDialog(context: Context) : Dialog(context, R.style.dialog_default) {

    /**
     * Written only when refreshPic decodes a picture; while it is null or empty, verifyCode logs
     * and returns without a request.
     */
    private var randomId: String? = null

    private val riskRepository by lazy { RiskControlRepository() }

    /**
     * Filled by setOnVerifyListener and read when the verification request returns.
     */
    private var onSuccess: ((randomId: String, randInfo: String) -> Unit)? = null
    private var onFail: ((e: ResponseThrowable?) -> Unit)? = null

    private var onConfirm: (() -> Unit)? = null
    private var onCancel: (() -> Unit)? = null
    private var onRefresh: (() -> Unit)? = null

    val binding: CommonRiskControlDialogBinding by lazy {
        CommonRiskControlDialogBinding.inflate(layoutInflater)
    }

    /**
     * Reading binding here inflates the layout during construction, because property initializers
     * run in order before the init block below. The animator spins ivLoading.
     */
    private val loadingAnimator = createAnimator(binding.ivLoading)

    init {
        setContentView(binding.root)
        window?.attributes?.apply {
            // The dialog is 85% of the screen width, so a 1080 px screen gives a 918 px dialog.
            width = (ScreenUtils.getScreenWidth() * 0.85f).toInt()
        }
        window?.setGravity(Gravity.CENTER)
        setCanceledOnTouchOutside(false)
        ClickUtils.applySingleDebouncing(binding.tvConfirm, binding.tvCancel, binding.ivPicCode) { view ->
            when (view.id) {
                binding.tvConfirm.id -> {
                    // onConfirm fires as soon as the request is sent, not after its result. It
                    // also fires when verifyCode returned early because no randomId was loaded.
                    verifyCode(randomId,binding.etPicVerCode.text.toString().trim())
                    onConfirm?.invoke()
                }
                binding.tvCancel.id -> {
                    onCancel?.invoke()
                    dismiss()
                }
                binding.ivPicCode.id -> {
                    // The loading indicator appears after the fetch starts. It is hidden by
                    // setImage on success, or by the error paths in refreshPic.
                    refreshPic()
                    onRefresh?.invoke()
                    showLoading()
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // Typing hides any error that showError put up.
        binding.etPicVerCode.afterTextChanged {
            if (binding.tvTips.isVisible) {
                binding.tvTips.isVisible = false
            }
        }
        setOnShowListener {
            binding.etPicVerCode.requestFocus()
        }
    }

    /**
     * 刷新图片验证码
     */
    fun refreshPic(success: (() -> Unit)? = null, error: ((e: ResponseThrowable?) -> Unit)? = null) {
        // A successful response is decoded into a bitmap. A null bitmap becomes an UNKNOWN
        // ResponseThrowable and is routed like a request error, so in both cases the caller's
        // error lambda wins over the default toast. randomId changes only when the bitmap decodes,
        // which keeps the old id paired with the picture still on screen.
        riskRepository.getPicRandomCode(success = {
            val bitmap = convertPic(it)
            if (bitmap == null) {
                ULog.e("RiskControlDialog refreshPic , but bitmap is null")
                dismissLoading()
                val responseThrowable =
                    ResponseThrowable(java.lang.RuntimeException(), ResponseThrowable.UNKNOWN, "Bitmap Convert Error")
                if (error != null) {
                    error(responseThrowable)
                } else {
                    commonProcessErrorWithToast(responseThrowable)
                }
            } else {
                setImage(bitmap)
                randomId = it?.randomId
                success?.invoke()
            }
        }, error = {
            dismissLoading()
            if (error != null) {
                error(it)
            } else {
                commonProcessErrorWithToast(it)
            }
        })
    }

    /**
     * 设置图片到验证码中
     *
     * @param bitmap 要设置的图片位图
     * @return 返回当前的RiskControlDialog对象
     */
    fun setImage(bitmap: Bitmap?): RiskControlDialog {
        // Loading is ended first, even for a null bitmap, so the spinner never outlives a result.
        dismissLoading()
        if (bitmap != null) {
            ULog.d("RiskControlDialog setImage,bitmap = $bitmap")
            binding.ivPicCode.setImageBitmap(bitmap)
        } else {
            ULog.d("RiskControlDialog setImage ,but bitmap is null")
        }
        return this
    }

    private fun showLoading() {
        binding.llLoading.isVisible = true
        binding.ivLoading.isVisible = true
        loadingAnimator.start()
    }

    private fun dismissLoading() {
        binding.llLoading.isVisible = false
        binding.ivLoading.isVisible = false
        // end() jumps the rotation to its final 360 degrees, which looks the same as the starting
        // 0.
        loadingAnimator.end()
    }

    fun showError(msg: String?) {
        binding.tvTips.isVisible = true
        binding.tvTips.text = msg
    }


    private fun createAnimator(view: ImageView): ObjectAnimator {
        // One full turn per second, repeated until dismissLoading ends it.
        val animator: ObjectAnimator = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f)
        animator.duration = 1000
        animator.repeatCount = ValueAnimator.INFINITE
        animator.repeatMode = ValueAnimator.RESTART
        return animator
    }

    /**
     * 设置点击确定按钮的监听器
     */
    fun setOnConfirmListener(onConfirm: (() -> Unit)?): RiskControlDialog {
        this.onConfirm = onConfirm
        return this
    }

    /**
     * 设置点击取消按钮的监听器
     */
    fun setOnCancelListener(onCancel: (() -> Unit)?): RiskControlDialog {
        this.onCancel = onCancel
        return this
    }

    /**
     * Each call replaces both callbacks, and calling with no arguments clears them.
     */
    fun setOnVerifyListener(success: ((randomId: String, randomCode: String) -> Unit)? = null, fail: ((e: ResponseThrowable?) -> Unit)? = null) {
        this.onSuccess = success
        this.onFail = fail
    }

    /**
     * 统一处理RESULT异常
     */
    fun commonProcessErrorWithToast(e: ResponseThrowable?) {
        // For SERVICE_ERROR (1006) the message comes from the ServiceException cause's resultDesc; otherwise
        // msg is used. When e or the text is null, nothing is shown.
        if (e?.code == ResponseThrowable.SERVICE_ERROR) {
            val e = ((e.cause as ServiceException).resultDesc)
            e?.let {
                showToast(it)
            }
        } else {
            e?.msg?.let {
                showToast(it)
            }
        }
    }

    /**
     * The randomId passed in is the one stored with the picture currently shown, so the typed code
     * is checked against that picture.
     */
    private fun verifyCode(randomId: String?,randomCode: String) {
        if (randomId.isNullOrEmpty()) {
            ULog.e("handleRiskControl error , randomId is null or empty")
            return
        }
        riskRepository.verifyPicRandomCode(randomId,randomCode, success = {
            onSuccess?.invoke(randomId,randomCode)
            dismiss()
        }, error = {
            if (it?.code == ResponseThrowable.SERVICE_ERROR) {
                val e = it.cause
                if (e is ServiceException && e.resultCode == "01131040") {
                    refreshPic()
                    showError(e.resultDesc)
                }
            }
            onFail?.invoke(it)
        })
    }

}

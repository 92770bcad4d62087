/*
 * Builds a non-cancelable update prompt that is 80% of the screen wide and fills it from an Update
 * entity, showing the version and description only when they are present. The UDP code decides
 * forceUpdate, and the back-key handler and the state objects both read it. Button visibility and
 * click actions are delegated to an UpdateState, starting with InitState, which reaches the views
 * through the public fields that initView fills. The dialog is also its own LifecycleOwner and
 * moves to STARTED once the first state has drawn its UI.
 */
package com.ixvonia.ui.common.dialog.update

import android.app.Dialog
import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.ixvonia.sdk.client.update.entity.Update
import com.ixvonia.sdk.utils.ActivityUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.dialog.update.state.InitState
import com.ixvonia.ui.common.dialog.update.state.UpdateState
import com.ixvonia.ui.common.util.ScreenUtils
import com.ixvonia.ui.common.view.MyProgressBar
import kotlin.math.roundToInt

class UpdateDialog(
    mContext: Context,
    updateBean: Update,
    private val type: Int,
    continueCheck: (Boolean) -> Unit
) : Dialog(
    mContext,
    com.ixvonia.ui.common.R.style.dialog_default
), LifecycleOwner {
    /**
     * Owned by this dialog and exposed through the lifecycle property at the end of the class.
     */
    private val registry: LifecycleRegistry = LifecycleRegistry(this)

    /**
     * Stays null until init computes it, and read by the state classes and the back-key handler.
     */
    var forceUpdate: Boolean? = null
    var tvCancel: TextView? = null
    var tvUpdate: TextView? = null
    var tvProgress: TextView? = null
    var progress: MyProgressBar? = null
    var tvError: TextView? = null
    var vLine: View? = null

    companion object {
        const val TYPE_UI = 0
        const val TYPE_SER = 1
    }

    private var updateState: UpdateState? = null

    init {
        setContentView(R.layout.comm_dialog_update)
        // For example, a screen 1080 px wide gives a dialog and background image 864 px wide.
        val width = (ScreenUtils.getScreenWidth() * 0.8f).toInt()
        window?.attributes?.width = width
        findViewById<ImageView>(R.id.iv_bg).also {
            it.adjustViewBounds = true
            it.scaleType = ImageView.ScaleType.FIT_XY
            it.layoutParams = LinearLayout.LayoutParams(width, WRAP_CONTENT)
        }
        // Back presses and outside touches do not dismiss on their own, so the key listener below
        // decides what back does.
        setCancelable(false)
        // Must run before setState, because InitState reads these fields and its null-safe calls
        // would silently do nothing on unset views.
        initView()
        val version = updateBean.VER
        version?.let {
            findViewById<TextView>(R.id.tv_version).also { versionTv ->
                versionTv.visibility = View.VISIBLE
                versionTv.text = it
            }
        }
        val size = updateBean.SIZE
        // Bytes are converted to whole megabytes, so 5,767,168 becomes 5.5 and then rounds to 6,
        // while a missing size gives 0.
        val mbSize = size?.toDouble()?.let { size ->
            size / (1024 * 1024)
        }?.roundToInt() ?: 0
        updateBean.DESC?.let { description ->
            if (description.isNotEmpty()) {
                val tvInfo = findViewById<TextView>(R.id.tv_info)
                findViewById<FrameLayout>(R.id.fl_info).visibility = View.VISIBLE
                // Lets a long release note scroll inside the TextView instead of stretching the
                // dialog.
                tvInfo.movementMethod = ScrollingMovementMethod.getInstance()
                tvInfo.text = description
            }
        }
        // Only the codes "01" and "11" force an update, and any other value or null yields false.
        forceUpdate = updateBean.UDP == "01" || updateBean.UDP == "11"
        setState(InitState(this))
        registry.currentState = Lifecycle.State.STARTED
        setOnKeyListener { _, keyCode: Int, event: KeyEvent ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Acts once per press, ignoring auto-repeat events while the key is held down.
                if (event.repeatCount == 0) {
                    if (forceUpdate == true) {
                        ActivityUtils.finishAllActivities()
                    } else {
                        dismiss()
                    }
                }
            }
            // Returns false for every key, so the event is never marked as consumed.
            false
        }
    }

    private fun setState(updateState: UpdateState) {
        this.updateState = updateState
        this.updateState!!.updateUi()
    }

    fun initView() {
        tvCancel = findViewById(R.id.tv_cancel)
        tvUpdate = findViewById(R.id.tv_update)
        progress = findViewById(R.id.pb_update)
        tvProgress = findViewById(R.id.tv_progress)
        tvError = findViewById(R.id.tv_error)
        vLine = findViewById(R.id.v_line)
    }

    /**
     * Backed by the registry, which init has moved to STARTED.
     */
    override val lifecycle: Lifecycle get() = registry
}

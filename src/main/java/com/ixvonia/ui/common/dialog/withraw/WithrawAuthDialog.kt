/*
 * Shows a full-width, bottom-anchored confirmation dialog with a title, plain-text content, a row
 * of buttons, a custom view, cancel settings and a dismiss callback. All of these are applied in
 * the constructor, each only when its argument is non-null. Button taps call the caller's click
 * lambda with the dialog, the TextView and its string id, and the dialog does not close itself. A
 * button carrying the withdraw confirm string starts disabled and grey and shows a seconds
 * countdown. After five seconds it is re-enabled in red.
 */
package com.ixvonia.ui.common.dialog.withraw

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.ixvonia.sdk.utils.SizeUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.databinding.CommDialogTipBinding
import com.ixvonia.ui.common.dialog.tip.BtnBean
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.util.ScreenUtils

class WithrawAuthDialog(
    context: Context,
    title: String?,
    content: String?,
    selects: Array<out BtnBean>?,
    customView: View?,
    click: ((dialog: WithrawAuthDialog, view: TextView, resId: Int) -> Unit)?,
    canceledOnTouchOutside: Boolean?,
    cancelable: Boolean?,
    dismiss: (() -> Unit)?
) : Dialog(context, R.style.dialog_default) {

    /**
     * Inflated lazily on first access, which happens in setContentView at the start of init.
     */
    val binding by lazy {
        CommDialogTipBinding.inflate(layoutInflater)
    }

    init {
        setContentView(binding.root)

        window?.attributes?.width = (1.0f * ScreenUtils.getScreenWidth()).toInt()
        window?.setGravity(Gravity.BOTTOM)

        //set title
        title?.let {
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvTitle.text = title
        }

        //set content
        content?.let {
            binding.tvContent.visibility = View.VISIBLE
            binding.tvContent.text = content
        }

        //set selects
        selects?.let {
            binding.llSelects.visibility = View.VISIBLE
            // Zero width with weight 1 shares the row evenly among the buttons, and this one
            // params object is used for all of them.
            val layoutParams =
                LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    val margin = SizeUtils.dp2px(5f)
                    weight = 1f
                    topMargin = margin
                    bottomMargin = margin
                }
            selects.indices.forEach { i ->
                val text = TextView(context)
                text.setText(selects[i].stringId)
                text.textSize = 16f
                text.gravity = Gravity.CENTER
                text.setTextColor(SkinManager.getInstance().getColor(selects[i].colorId))
                text.setOnClickListener {
                    click?.invoke(this, text, selects[i].stringId)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
                binding.llSelects.addView(text, layoutParams)
                // A single divider follows the first button only, giving button, divider, button,
                // button for three buttons.
                if (selects.size > 1 && i == 0) {
                    val lineParams = LinearLayout.LayoutParams(
                        SizeUtils.dp2px(0.5F),
                        SizeUtils.dp2px(14F)
                    )
                    val line = View(context)
                    line.setBackgroundColor(SkinManager.getInstance().getColor(R.color.color_line))
                    binding.llSelects.addView(line, lineParams)
                }

                // Matched by string id, so the countdown attaches to whichever BtnBean uses the
                // confirm string, in any position.
                if (R.string.ui_common_withdraw_auth_dialog_confirm == selects[i].stringId) {
                    // the confirm button stays disabled until the countdown finishes
                    text.isEnabled = false
                    // Runs for 5000 ms in 1000 ms ticks. Each tick shows the remaining seconds by
                    // integer division, so 4999 ms shows 4 and 1200 ms shows 1.
                    object : CountDownTimer(5 * 1000, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            text.text = String.format(
                                context.getString(R.string.ui_common_withdraw_auth_dialog_confirm_format),
                                millisUntilFinished / 1000
                            )
                            // Context.getColor exists only from API 23 (M), so older versions use
                            // the Resources call instead.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                                text.setTextColor(context.getColor(R.color.color_gray))
                            } else {
                                text.setTextColor(context.getResources().getColor(R.color.color_gray))
                            }
                        }

                        /**
                         * Only here does the button become clickable again: the plain confirm
                         * label replaces the countdown text and red replaces grey.
                         */
                        override fun onFinish() {
                            text.text = context.getString(R.string.ui_common_withdraw_auth_dialog_confirm)
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                                text.setTextColor(context.getColor(R.color.dialog_confirm_red))
                            } else {
                                text.setTextColor(context.getResources().getColor(R.color.dialog_confirm_red))
                            }
                            text.isEnabled = true
                        }
                    }.start()
                }
            }
        }

        customView?.let {
            binding.flCustom.visibility = View.VISIBLE
            binding.flCustom.addView(customView)
        }

        canceledOnTouchOutside?.let {
            setCanceledOnTouchOutside(canceledOnTouchOutside)
        }

        cancelable?.let {
            setCancelable(cancelable)
        }

        dismiss?.let {
            setOnDismissListener {
                dismiss.invoke()
            }
        }
    }

    companion object {
        /**
         * Entry point for the builder; the dialog itself is created only when build() is called.
         */
        fun builder(context: Context):WithrawAuthDialogBuilder{
            return WithrawAuthDialogBuilder(context)
        }
    }
}

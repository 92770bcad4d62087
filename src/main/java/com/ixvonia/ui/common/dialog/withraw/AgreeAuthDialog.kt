/*
 * Builds a full-width, bottom-anchored consent dialog whose body text links to the agreement and
 * the privacy policy. Everything is set up in the constructor: title, a row of equal-width
 * buttons, a custom view, cancel settings and a dismiss callback. Each is applied only when its
 * argument is non-null, so a null leaves the layout's default visibility and Dialog's own
 * behaviour. Button taps go to the caller's click lambda, and the dialog does not close itself.
 */
package com.ixvonia.ui.common.dialog.withraw

import android.app.Dialog
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.ixvonia.sdk.utils.SizeUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.span.PolicyClickableSpan
import com.ixvonia.ui.common.constants.AppConstants
import com.ixvonia.ui.common.databinding.CommDialogWithrawBinding
import com.ixvonia.ui.common.dialog.tip.BtnBean
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.util.ScreenUtils

class AgreeAuthDialog(
    context: Context,
    title: String?,
    content: String?,
    selects: Array<out BtnBean>?,
    customView: View?,
    click: ((dialog: AgreeAuthDialog, view: TextView, resId: Int) -> Unit)?,
    canceledOnTouchOutside: Boolean?,
    cancelable: Boolean?,
    dismiss: (() -> Unit)?
) : Dialog(context, R.style.dialog_default) {

    /**
     * Inflated on first access, which is the setContentView call at the top of init; every later
     * use of binding in init reuses that same inflated tree.
     */
    val binding by lazy {
        CommDialogWithrawBinding.inflate(layoutInflater)
    }

    init {
        setContentView(binding.root)

        // Multiplying by 1.0f keeps the full screen width, so with bottom gravity the dialog spans
        // the screen from edge to edge.
        window?.attributes?.width = (1.0f * ScreenUtils.getScreenWidth()).toInt()
        window?.setGravity(Gravity.BOTTOM)

        //set title
        title?.let {
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvTitle.text = title
        }

        //set selects
        selects?.let {
            binding.llSelects.visibility = View.VISIBLE
            // One params object is shared by every button. Zero width with weight 1 splits the row
            // evenly, so two buttons each get half of the width not taken by the divider.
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
                // The agree button is recognised by its string id and always gets the accent
                // colour, overriding the colorId its BtnBean carries.
                if (R.string.ui_common_agree == selects[i].stringId){
                    text.setTextColor(SkinManager.getInstance().getColor(R.color.colorAccent))
                } else {
                    text.setTextColor(SkinManager.getInstance().getColor(selects[i].colorId))
                }
                // The callback gets this dialog, the pressed TextView and its string id, so one
                // lambda can tell buttons apart by id; closing the dialog is up to the callback.
                text.setOnClickListener {
                    click?.invoke(this, text, selects[i].stringId)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
                binding.llSelects.addView(text, layoutParams)
                // Only one divider is added, right after the first button: for three buttons the
                // row reads button, divider, button, button.
                if (selects.size > 1 && i == 0) {
                    val lineParams = LinearLayout.LayoutParams(
                        SizeUtils.dp2px(0.5F),
                        SizeUtils.dp2px(14F)
                    )
                    val line = View(context)
                    line.setBackgroundColor(SkinManager.getInstance().getColor(R.color.color_line))
                    binding.llSelects.addView(line, lineParams)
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

        var tvContent0 = context.getString(R.string.ui_common_agree_auth_dialog_content0);
        var tvContent1 = context.getString(R.string.ui_common_agree_auth_dialog_content1);
        var tvContentAnd = context.getString(R.string.ui_common_and);
        var tvContent3 = context.getString(R.string.ui_common_agree_auth_dialog_content3);
        var tvContent4 = context.getString(R.string.ui_common_agree_auth_dialog_content4);
        // A non-null content only switches this block on, and its own text is never shown. The
        // paragraph is assembled from five string resources, with parts 1 and 3 turned into
        // clickable spans.
        content?.let  {
            binding.tvContent.visibility = View.VISIBLE
            val spannableStringAgree = SpannableString(tvContent1)
            val spannableStringPolicy = SpannableString(tvContent3)
            // The span runs from 0 to the string's length, so a tap anywhere on that fragment
            // triggers the agreement span.
            spannableStringAgree.setSpan(
                PolicyClickableSpan(
                    AppConstants.PolicyType.AGREE,
                    context
                ),
                0,spannableStringAgree.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableStringPolicy.setSpan(
                PolicyClickableSpan(
                    AppConstants.PolicyType.POLICY,
                    context
                ),
                0,spannableStringPolicy.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.tvContent.append(tvContent0)
            binding.tvContent.append(spannableStringAgree)
            binding.tvContent.append(tvContentAnd)
            binding.tvContent.append(spannableStringPolicy)
            binding.tvContent.append(tvContent4)
            // Without LinkMovementMethod the TextView would not pass taps to the clickable spans.
            binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    companion object {
        /**
         * Entry point for the builder; the dialog itself is created only when build() is called.
         */
        fun builder(context: Context): AgreeAuthDialogBuilder {
            return AgreeAuthDialogBuilder(context)
        }
    }
}

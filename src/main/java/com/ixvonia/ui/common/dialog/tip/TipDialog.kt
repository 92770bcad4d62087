/*
 * Builds a full-width, bottom-anchored dialog entirely in its constructor, where each non-null
 * argument shows or configures one part of the dialog and null keeps the default. TipDialogBuilder
 * collects the arguments, and builder() returns one. Buttons are generated from BtnBean entries
 * and report taps through the click callback. getSelectText and getContentText expose the views
 * afterwards.
 */
package com.ixvonia.ui.common.dialog.tip

import android.app.Dialog
import android.content.Context
import android.text.SpannableString
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible

import com.ixvonia.sdk.utils.SizeUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.databinding.CommDialogTipBinding
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.util.ScreenUtils
import com.ixvonia.ui.common.util.TextTypeUtil

class TipDialog(
    context: Context,
    title: String?,
    titleGravity: Int?,
    titleTypeface: Int?,
    spanTitle: SpannableString?,
    content: String?,
    contentCharSequence: CharSequence?,
    spanContent: SpannableString?,
    imageId: Int?,
    selects: Array<out BtnBean>?,
    customView: View?,
    noSpacing: Boolean?,
    click: ((dialog: TipDialog, stringId: Int) -> Unit)?,
    canceledOnTouchOutside: Boolean?,
    cancelable: Boolean?,
    dismiss: (() -> Unit)?
) : Dialog(context, R.style.dialog_default) {
  /**
   * Inflated on first access, which is the setContentView call in init, so all views exist before
   * any argument is applied.
   */
  val binding by lazy { CommDialogTipBinding.inflate(layoutInflater) }

  companion object {
    fun builder(context: Context) = TipDialogBuilder(context)
  }

  init {
    setContentView(binding.root)
    window?.attributes?.width = (ScreenUtils.getScreenWidth() * 1.0f).toInt()
    window?.setGravity(Gravity.BOTTOM)
    title?.also {
      binding.tvTitle.isVisible = true
      binding.tvTitle.text = it
      titleTypeface?.also { style->
        binding.tvTitle.setTypeface(null,style)
      }
    }
    titleGravity?.also {binding.tvTitle.gravity=it}
    spanTitle?.also {
      binding.tvTitle.isVisible = true
      binding.tvTitle.text = it
    }
    contentCharSequence?.also {
      binding.tvContent.isVisible = true
      binding.tvContent.text = it
    }
    // Applied after contentCharSequence and before spanContent, so the last non-null one wins:
    // spanContent, then content, then contentCharSequence.
    content?.also {
      binding.tvContent.isVisible = true
      binding.tvContent.text = it
    }
    spanContent?.also {
      binding.tvContent.isVisible = true
      binding.tvContent.text = it
    }
    noSpacing?.also {
      // The container's params must be MarginLayoutParams or this cast throws; reassigning them
      // applies the zeroed margins.
      val lp = binding.llContainer.layoutParams as ViewGroup.MarginLayoutParams
      binding.llContainer.setPaddingRelative(0,0,0,0)
      lp.setMargins(0,0,0,0)
      binding.llContainer.layoutParams = lp
    }

    imageId?.also {
      binding.ivSuccess.isVisible = true
      binding.ivSuccess.setImageDrawable(SkinManager.getInstance().getDrawable(it))
    }
    selects?.also {
      binding.llSelects.isVisible = true
      // One shared params object with width 0 and weight 1 splits the row evenly, so two buttons
      // get half each.
      val lp = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
      val margin5dp = SizeUtils.dp2px(5f)
      lp.weight = 1f
      lp.topMargin = margin5dp
      lp.bottomMargin = margin5dp
      it.forEachIndexed { index, btnBean ->
        val tv = TextView(MyApplication.getInstance())
        tv.setText(btnBean.stringId)
        tv.textSize = 16f
        tv.gravity = Gravity.CENTER
        tv.typeface = TextTypeUtil.typefaceDIN
        tv.setTextColor(SkinManager.getInstance().getColor(btnBean.colorId))
        // Reports the bean's stringId, so buttons that share a string cannot be told apart; the
        // dialog stays open unless the callback dismisses it.
        tv.setOnClickListener {
          click?.invoke(this@TipDialog, btnBean.stringId)
        }
        binding.llSelects.addView(tv, lp)
        // Adds a single divider, after the first button only: three beans give button, divider,
        // button, button.
        if (it.size > 1 && index == 0) {
          val lineLp = LinearLayout.LayoutParams(SizeUtils.dp2px(0.5f),SizeUtils.dp2px(14f))
          val line = View(context)
          line.setBackgroundColor(SkinManager.getInstance().getColor(R.color.color_line))
          binding.llSelects.addView(line, lineLp)
        }
      }
    }
    customView?.also {
      binding.flCustom.isVisible=true
      binding.flCustom.addView(it)
    }
    canceledOnTouchOutside?.also { setCanceledOnTouchOutside(it) }
    cancelable?.also { setCancelable(it) }
    dismiss?.also {
      setOnDismissListener { dismiss.invoke() }
    }
  }

  /**
   * position counts llSelects children including the divider, so with two or more buttons the
   * second one is at index 2.
   */
  fun getSelectText(position: Int) = binding.llSelects.getChildAt(position) as TextView

  fun getContentText() = binding.tvContent
}

/*
 * Builds a full-width, bottom-aligned dialog in which each non-null argument reveals and fills its
 * part of the layout. Null arguments leave that part as the layout defines it. Title and content
 * each accept several forms that write to the same TextView, so the later assignment wins:
 * spanTitle over title, and spanContent over content over contentCharSequence. Each BtnBean in
 * selects becomes an equal-width text button whose tap passes the dialog and that bean's stringId
 * to click. Instances are normally made through BlePermissionDialogBuilder via builder().
 */
package com.ixvonia.ui.common.dialog.permissions

import android.app.Dialog
import android.content.Context
import android.text.SpannableString
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.ixvonia.sdk.utils.SizeUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.databinding.CommDialogTipPermissionBinding
import com.ixvonia.ui.common.dialog.tip.BtnBean
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.util.ScreenUtils
import com.ixvonia.ui.common.util.TextTypeUtil

class BlePermissionDialog(
    context: Context,
    title: String?,
    titleTypeface: Int?,
    spanTitle: SpannableString?,
    content: String?,
    contentCharSequence: CharSequence?,
    permissionList:Array<Pair<String,String>>?,
    spanContent: SpannableString?,
    imageId:Int?,
    selects: Array<out BtnBean>?,
    customView:View?,
    click: ((BlePermissionDialog, Int) -> Unit)?,
    canceledOnTouchOutside: Boolean?,
    cancelable: Boolean?,
    dismiss: (() -> Unit)?
) : Dialog(context, R.style.dialog_default) {
    /**
     * Inflated on first access, which happens in init through setContentView.
     */
    val binding by lazy { CommDialogTipPermissionBinding.inflate(layoutInflater) }
    companion object {
        fun builder(context: Context): BlePermissionDialogBuilder {
            return BlePermissionDialogBuilder(context)
        }
    }

    init {
        setContentView(binding.root)
        // Sets the window width to the full screen width in pixels.
        window?.attributes?.width = (ScreenUtils.getScreenWidth() * 1f).toInt()
        window?.setGravity(Gravity.BOTTOM)
        if (title != null) {
            binding.tvTitle.visibility= View.VISIBLE
            binding.tvTitle.text = title
            if (titleTypeface != null) {
                // Passing null keeps the view's current font family and applies only the style,
                // such as Typeface.BOLD.
                binding.tvTitle.setTypeface(null,titleTypeface)
            }
        }
        if (spanTitle != null) {
            binding.tvTitle.visibility= View.VISIBLE
            binding.tvTitle.text = spanTitle
        }
        if (contentCharSequence != null) {
            binding.tvContent.visibility = View.VISIBLE
            binding.tvContent.text = contentCharSequence
        }
        if (content != null) {
            binding.tvContent.visibility = View.VISIBLE
            binding.tvContent.text = content
        }
        if (permissionList != null) {
            // permission entries are not rendered
            for (i in permissionList){
            }
        }
        if (spanContent != null) {
            binding.tvContent.visibility = View.VISIBLE
            binding.tvContent.text = spanContent
        }
        if (imageId != null) {
            binding.ivSuccess.visibility = View.VISIBLE
            binding.ivSuccess.setImageDrawable(SkinManager.getInstance().getDrawable(imageId))
        }
        if (selects != null) {
            binding.llSelects.visibility = View.VISIBLE
            // One params object is shared by every button. A width of 0 with weight 1 splits the
            // row equally between them.
            val layout = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT)
            val dp2px = SizeUtils.dp2px(5f)
            layout.weight = 1f
            layout.topMargin = dp2px
            layout.bottomMargin = dp2px
            for((index,i) in selects.withIndex()) {
                val textView = TextView(MyApplication.getInstance()).apply {
                    setText(i.stringId)
                    textSize = 16f
                    gravity = Gravity.CENTER
                    typeface = TextTypeUtil.typefaceDIN
                    setTextColor(SkinManager.getInstance().getColor(i.colorId))
                    setOnClickListener {
                        // The callback receives the button's string resource id, not its position,
                        // so handlers compare against the BtnBean ids.
                        click?.invoke(this@BlePermissionDialog,selects[index].stringId)
                    }
                }
                binding.llSelects.addView(textView, layout)
                // A divider is added only after the first button, so three buttons give the
                // children button, divider, button, button.
                if (selects.size > 1) {
                    if (index == 0) {
                        val linerLayout = LinearLayout.LayoutParams(
                            SizeUtils.dp2px(0.5f),
                            SizeUtils.dp2px(14f))
                        val view = View(context)
                        view.setBackgroundColor(SkinManager.getInstance().getColor(R.color.color_line))
                        binding.llSelects.addView(view, linerLayout)
                    }
                }
            }
        }

        if (customView != null) {
            binding.flCustom.visibility = View.VISIBLE
            binding.flCustom.addView(customView)
        }
        // This and the settings below change only when explicitly given; otherwise the Dialog
        // defaults stay.
        if (canceledOnTouchOutside != null) {
            setCanceledOnTouchOutside(canceledOnTouchOutside)
        }

        if (cancelable != null) {
            setCancelable(cancelable)
        }

        if (dismiss!= null) {
            setOnDismissListener {
                dismiss.invoke()
            }
        }
    }

    /**
     * The position counts llSelects children, divider included: with two buttons, the second
     * button is at position 2.
     */
    fun getSelectText(position:Int):TextView{
        return binding.llSelects.getChildAt(position) as TextView
    }
    /**
     * Exposes the content view so callers can adjust it after build.
     */
    fun getContentText():TextView{
        return binding.tvContent
    }

}

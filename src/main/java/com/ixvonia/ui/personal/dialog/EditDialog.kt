/*
 * Builds three input dialogs that sit full-width at the bottom of the screen: one for a Wi-Fi name
 * and password, one for a device name and one for feedback text. Each call inflates its layout,
 * fills in any initial text, and sets up a debounced confirm button and a cancel button. Confirm
 * passes the current text to an optional listener and then dismisses; cancel only dismisses. The
 * confirm button's enabled state and colour are checked once while the dialog is built, and again
 * after every edit through a TextWatcher. The dialog is shown only when the context is an Activity
 * that is not finishing, and it is returned either way.
 */
package com.ixvonia.ui.personal.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.skin.SkinManager
import com.ixvonia.ui.common.util.ClickUtils

/**
 * Holds no state: each call builds a new Dialog with its own views and watchers, and nothing is
 * kept between calls.
 */
object EditDialog {

    /**
     * WiFi名称密码更换
     */
    fun wifiResetDialog(context: Context, wifiName: String, wifiPwd: String, listener: OnEtDialogListener? ): Dialog {
        // The caller owns the returned Dialog and must dismiss it if it outlives the screen; this
        // method keeps no reference to it.
        val dialog = Dialog(context, R.style.dialog_default)
        dialog.setContentView(R.layout.ui_personal_dialog_reset_wifi)
        val editWifiName = dialog.findViewById<EditText>(R.id.edit_device_name)
        val editWifiPwd = dialog.findViewById<EditText>(R.id.edit_device_pwd)
        editWifiName.setText(wifiName)
        editWifiPwd.setText(wifiPwd)
        val yesButton = dialog.findViewById<Button>(R.id.dialog_qa_btn_ok)
        // The listener receives the text as it is at click time. With a null listener, confirm
        // only dismisses the dialog.
        ClickUtils.applySingleDebouncing(yesButton) {
            listener?.onConfirm(editWifiName.text.toString(),editWifiPwd.text.toString())
            dialog.dismiss()
        }
        dialog.findViewById<View>(R.id.dialog_qa_btn_cancel).setOnClickListener{
            dialog.dismiss()
        }
        // This first check makes the button correct for the pre-filled values before any edit
        // happens. For example, name "Home" with password "abc" fails the 8-character minimum, so
        // the button starts disabled and grey.
        if(!TextUtils.isEmpty(editWifiName.text.toString()) && !TextUtils.isEmpty(editWifiPwd.text.toString())
            && isWifiPwdValid(editWifiPwd.text.toString())){
            yesButton.isEnabled = true
            yesButton.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
        }else{
            yesButton.isEnabled = false
            yesButton.setTextColor(ContextCompat.getColor(context, R.color.color_text_black_2))
        }
        // Each field needs its own watcher because the rule reads both fields. Editing either one
        // can flip the button, for example clearing the name while the password is still valid.
        editWifiName.addTextChangedListener(object:TextWatcher{
            override fun afterTextChanged(editable: Editable) {
                if (!TextUtils.isEmpty(editWifiName.text.toString()) && !TextUtils.isEmpty(editWifiPwd.text.toString())
                    && isWifiPwdValid(editWifiPwd.text.toString())
                ) {
                    yesButton.isEnabled = true
                    yesButton.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
                } else {
                    yesButton.isEnabled = false
                    yesButton.setTextColor(ContextCompat.getColor(context, R.color.color_text_black_2))
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
        })
        // Same rule as the name watcher. Keep the two conditions identical, or the button state
        // will depend on which field was edited last.
        editWifiPwd.addTextChangedListener(object:TextWatcher{
            override fun afterTextChanged(editable: Editable) {
                if(!TextUtils.isEmpty(editWifiName.text.toString()) && !TextUtils.isEmpty(editWifiPwd.text.toString())
                    && isWifiPwdValid(editWifiPwd.text.toString())){
                    yesButton.isEnabled = true
                    yesButton.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
                }else{
                    yesButton.isEnabled = false
                    yesButton.setTextColor(ContextCompat.getColor(context, R.color.color_text_black_2))
                }
            }
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
        })
        dialog.setCancelable(true)
        val dialogWindow = dialog.window
        // The !! throws if the dialog has no window. The attributes are changed and then set back
        // on the window, so the new size and gravity are applied before show.
        val lp = dialogWindow!!.attributes
        lp.height = FrameLayout.LayoutParams.WRAP_CONTENT
        lp.width = FrameLayout.LayoutParams.MATCH_PARENT
        lp.gravity = Gravity.BOTTOM
        dialog.window!!.attributes = lp
        // With a non-Activity context, such as an application context, the dialog is built but
        // never shown, and the caller gets it unshown.
        if ((context is Activity && !context.isFinishing)) {
            dialog.show()
        }
        return dialog
    }

    /**
     * 设备名称更换
     */
    fun deviceNameResetDialog(context: Context, name: String, listener: OnSingleEtDialogListener? ): Dialog {
        val dialog = Dialog(context, R.style.dialog_default)
        dialog.setContentView(R.layout.ui_personal_dialog_reset_device_name)
        // The variable is named after Wi-Fi, but it holds the single device-name field from this
        // layout.
        val editWifiName = dialog.findViewById<EditText>(R.id.edit_device_name)
        editWifiName.setText(name)
        val yesButton = dialog.findViewById<Button>(R.id.dialog_qa_btn_ok)
        ClickUtils.applySingleDebouncing(yesButton) {
            listener?.onConfirm(editWifiName.text.toString())
            dialog.dismiss()
        }
        dialog.findViewById<View>(R.id.dialog_qa_btn_cancel).setOnClickListener{
            dialog.dismiss()
        }
        // The name is valid when it has 1 to 30 characters, counted in UTF-16 units. For example,
        // 30 characters enables the button, while 31 characters or an empty field disables it.
        if(!TextUtils.isEmpty(editWifiName.text.toString())&& editWifiName.text.length <= 30){
            yesButton.isEnabled = true
            // Colours here come from SkinManager, while the other two dialogs resolve theirs
            // through ContextCompat against the passed context.
            yesButton.setTextColor(SkinManager.getInstance().getColor(R.color.colorAccent))
        }else{
            yesButton.isEnabled = false
            yesButton.setTextColor(SkinManager.getInstance().getColor(R.color.color_text_title_normal))
        }
        editWifiName.addTextChangedListener(object:TextWatcher{
            override fun afterTextChanged(editable: Editable) {
                if (!TextUtils.isEmpty(editWifiName.text.toString())&& editWifiName.text.length <= 30) {
                    yesButton.isEnabled = true
                    yesButton.setTextColor(SkinManager.getInstance().getColor(R.color.colorAccent))
                } else {
                    yesButton.isEnabled = false
                    yesButton.setTextColor(SkinManager.getInstance().getColor(R.color.color_text_title_normal))
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
        })
        dialog.setCancelable(true)
        val dialogWindow = dialog.window
        val lp = dialogWindow!!.attributes
        lp.height = FrameLayout.LayoutParams.WRAP_CONTENT
        lp.width = FrameLayout.LayoutParams.MATCH_PARENT
        lp.gravity = Gravity.BOTTOM
        dialog.window!!.attributes = lp
        if ((context is Activity && !context.isFinishing)) {
            dialog.show()
        }
        return dialog
    }

    /**
     * 意见反馈
     */
    fun feedBackDialog(context: Context, listener: OnSingleEtDialogListener? ): Dialog {
        val dialog = Dialog(context, R.style.dialog_default)
        dialog.setContentView(R.layout.ui_personal_dialog_feedback)
        // This field gets no initial text from code, so its starting content comes only from the
        // layout.
        val editApplicationName = dialog.findViewById<EditText>(R.id.edit_application_name)
        val yesButton = dialog.findViewById<Button>(R.id.dialog_qa_btn_ok)
        ClickUtils.applySingleDebouncing(yesButton) {
            listener?.onConfirm(editApplicationName.text.toString())
            dialog.dismiss()
        }
        dialog.findViewById<View>(R.id.dialog_qa_btn_cancel).setOnClickListener{
            dialog.dismiss()
        }
        // Same 1-to-30 character rule as the device name. Here it decides whether the feedback
        // text can be sent.
        if(!TextUtils.isEmpty(editApplicationName.text.toString())&& editApplicationName.text.length <= 30){
            yesButton.isEnabled = true
            yesButton.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
        }else{
            yesButton.isEnabled = false
            yesButton.setTextColor(ContextCompat.getColor(context, R.color.color_text_black_3))
        }
        editApplicationName.addTextChangedListener(object:TextWatcher{
            override fun afterTextChanged(editable: Editable) {
                if (!TextUtils.isEmpty(editApplicationName.text.toString())&& editApplicationName.text.length <= 30) {
                    yesButton.isEnabled = true
                    yesButton.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
                } else {
                    yesButton.isEnabled = false
                    yesButton.setTextColor(ContextCompat.getColor(context, R.color.color_text_black_3))
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
        })
        dialog.setCancelable(true)
        val dialogWindow = dialog.window
        val lp = dialogWindow!!.attributes
        lp.height = FrameLayout.LayoutParams.WRAP_CONTENT
        lp.width = FrameLayout.LayoutParams.MATCH_PARENT
        lp.gravity = Gravity.BOTTOM
        dialog.window!!.attributes = lp
        if ((context is Activity && !context.isFinishing)) {
            dialog.show()
        }
        return dialog
    }


    /**
     * Both conditions must hold: length from 8 to 62, and every character in the ASCII range from
     * '!' to '~'. That range leaves out space and all non-ASCII. For example, "abcd123!" passes at
     * exactly 8 characters, "pass word1" fails because of the space, and a 63-character string
     * fails on length.
     */
    internal fun isWifiPwdValid(password: String): Boolean {
        return password.length in 8..62 && password.matches("^[!-~]*$".toRegex())
    }


    /**
     * Used by the Wi-Fi dialog, which calls it with the name and password fields' text in that
     * order.
     */
    interface OnEtDialogListener {
        fun onConfirm(name: String, password:String)
    }
    /**
     * Used by both the device-name dialog and the feedback dialog. For feedback, the entered
     * feedback text arrives in the name parameter.
     */
    interface OnSingleEtDialogListener {
        fun onConfirm(name: String)
    }
}

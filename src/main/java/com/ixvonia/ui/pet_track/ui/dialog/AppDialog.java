/*
 * Builds the app's dialogs through static factory methods. Each method inflates a layout into an
 * AppDialog, wires its buttons to dismiss the dialog and/or call a caller-supplied callback, and
 * returns the dialog without showing it, so the caller must call show(). Four private constructors
 * set the window shape: a plain styled dialog, a full-width bottom sheet lifted by the navigation
 * bar height, a sized centered dialog, or a caller-chosen style with a size. Every click handler
 * ends by passing the clicked view to SensorsDataAutoTrackHelper.trackViewOnClick. The sex picker
 * keeps its current choice in two static fields, which its listeners read and rewrite until the
 * confirm button hands the result back.
 */
package com.ixvonia.ui.pet_track.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.ixvonia.ui.common.R;
import com.ixvonia.ui.pet_track.utils.EditTextMaxLengthWatcher;
import com.ixvonia.ui.pet_track.utils.NavigationBarInfo;

public class AppDialog extends Dialog {

    //选性别
    static String cSex = "";
    /**
     * Together with cSex, holds the sex picker's working state. Because both fields are static,
     * every sex dialog reads and writes the same pair. Each selSexCenter call resets both from its
     * sex argument, and a cancelled picker leaves them holding the last choice until the next
     * call.
     */
    static boolean sterilization = false;

    /**
     * Plain dialog in the AppDialog style with no window size changes, so the size comes from the
     * style and layout.
     */
    private AppDialog(@NonNull Context context,@LayoutRes int layoutResID) {
        super(context, R.style.AppDialog);
        setContentView(layoutResID);

    }

    /**
     * Bottom-sheet constructor used by most factories. A non-null view takes precedence over
     * layoutResID; factories here always pass null, so the layout id is used.
     */
    private AppDialog(@NonNull Context context,View view,@LayoutRes int layoutResID) {
        super(context, R.style.AppDialog_Bottom);
        if(view!=null) {
            setContentView(view);
        }else{
            setContentView(layoutResID);
        }

        // getWindow() can be null, so sizing is skipped rather than failing; the dialog then keeps
        // its style's default placement.
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            wlp.gravity = Gravity.BOTTOM;
            // The context is cast to Activity, so callers of any bottom-sheet factory must pass an
            // Activity, not an application or service context, or this cast throws
            // ClassCastException.
            int height = NavigationBarInfo.getNavigationBarHeight((Activity) context);
            // With gravity BOTTOM, y is the offset up from the bottom edge, so the sheet sits just
            // above the navigation bar instead of under it.
            wlp.y = height;
            window.setAttributes(wlp);
        }

    }

    /**
     * Centered dialog with an explicit size. Only positive values are taken as pixel sizes; zero
     * and negative values, including the MATCH_PARENT (-1) and WRAP_CONTENT (-2) constants, all
     * become WRAP_CONTENT.
     */
    private AppDialog(@NonNull Context context,@LayoutRes int layoutResID, int width, int height) {
        super(context, R.style.AppDialog);
        setContentView(layoutResID);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams wlp = window.getAttributes();
            // Example: confirmCenter passes width 918 on a 1080px-wide screen, which is kept; its
            // height of ViewGroup.LayoutParams.WRAP_CONTENT is -2, so it falls to the else branch
            // and stays WRAP_CONTENT.
            if (width > 0) {
                wlp.width = width;
            } else {
                wlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            if (height > 0) {
                wlp.height = height;
            } else {
                wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            window.setAttributes(wlp);
        }
    }

    /**
     * Same sizing rule as the previous constructor, but the theme comes from styleId instead of
     * the fixed AppDialog style; loading() uses it for a transparent style.
     */
    private AppDialog(@NonNull Context context,@LayoutRes int layoutResID, int styleId, int width, int height) {
        super(context,styleId);
        setContentView(layoutResID);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams wlp = window.getAttributes();
            if (width > 0) {
                wlp.width = width;
            } else {
                wlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            if (height > 0) {
                wlp.height = height;
            } else {
                wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            window.setAttributes(wlp);
        }
    }

    /**
     * Square loading dialog sized at 35% of screen width, e.g. 1080px wide gives (int)(378.0f) =
     * 378px each side. Only touches outside are blocked; setCancelable is not called, so the
     * Dialog default leaves the back key able to cancel it.
     */
    public static AppDialog loading(@NonNull Context context){
        int size = (int) (context.getResources().getDisplayMetrics().widthPixels*0.35f);
        AppDialog dialog = new AppDialog(context, R.layout.gy_dialog_loading,R.style.AppDialog_Transparent,size,size);
        dialog.setCanceledOnTouchOutside(false);
        ContentLoadingProgressBar progressBar = dialog.findViewById(R.id.loading_progress);
        // The progress bar is looked up by id and started only if the layout has it, so a layout
        // without that view still yields a working dialog.
        if(progressBar!=null){
            progressBar.show();
        }
        return dialog;
    }

    /**
     * Bottom sheet with a single ensure button that only dismisses; no callback is reported to the
     * caller.
     */
    public static AppDialog getPoiError(Context context){
        AppDialog dialog = new AppDialog(context, null, R.layout.gy_get_poi_error);
        dialog.setCanceledOnTouchOutside(true);

        TextView tv_ensure = dialog.findViewById(R.id.tv_ensure);
        tv_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        return dialog;
    }

    /**
     * Bottom-sheet confirm whose left button only dismisses. The right button dismisses and then
     * calls onClickListener, which must be non-null because it is invoked without a check. Title
     * and content are set as given, so a null title shows an empty title view instead of hiding
     * it.
     */
    public static AppDialog confirm(@NonNull Context context, String title, String content,String leftStr,String rightStr,final View.OnClickListener onClickListener){
        AppDialog dialog = new AppDialog(context, null, R.layout.gy_dialog_confirm);
        dialog.setCanceledOnTouchOutside(true);
        TextView tv_title = dialog.findViewById(R.id.tv_title);
        tv_title.setText(title);
        TextView tv_content = dialog.findViewById(R.id.tv_content);
        tv_content.setText(content);

        TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
        tv_cancel.setText(leftStr);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        TextView tv_ensure = dialog.findViewById(R.id.tv_ensure);
        tv_ensure.setText(rightStr);
        tv_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onClickListener.onClick(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        return dialog;
    }


    /**
     * Passes a null title to the eight-argument confirm, which hides the title view through its
     * TextUtils.isEmpty check.
     */
    public static AppDialog alertWithNoTitle(@NonNull Context context, String content, String leftStr, String rightStr, boolean cancelable, View.OnClickListener onCancelClickListener, View.OnClickListener onClickListener){
        return confirm(context,null,content,leftStr,rightStr,cancelable,onCancelClickListener,onClickListener);
    }

    /**
     * Same as the previous overload with cancelable fixed to true.
     */
    public static AppDialog alertWithNoTitle(@NonNull Context context, String content, String leftStr, String rightStr,View.OnClickListener onCancelClickListener, View.OnClickListener onClickListener){
        return confirm(context,null,content,leftStr,rightStr,true,onCancelClickListener,onClickListener);
    }

    /**
     * Delegates with cancelable true, so outside touches and the back key both close the dialog
     * without calling onCancelClickListener.
     */
    public static AppDialog confirm(@NonNull Context context, String title, String content,String leftStr,String rightStr,View.OnClickListener onCancelClickListener,View.OnClickListener onClickListener){
        return confirm(context,title,content,leftStr,rightStr,true,onCancelClickListener,onClickListener);
    }

    /**
     * Main confirm builder. cancelable governs both outside taps and the back key; closing by
     * either path calls neither listener, which only run from the two buttons. Both listeners must
     * be non-null because each is called without a check.
     */
    public static AppDialog confirm(@NonNull Context context, String title, String content,String leftStr,String rightStr,boolean cancelable,View.OnClickListener onCancelClickListener,View.OnClickListener onClickListener){
        AppDialog dialog = new AppDialog(context, null, R.layout.gy_dialog_confirm);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.setCancelable(cancelable);
        TextView tv_title = dialog.findViewById(R.id.tv_title);
        // Null or empty titles collapse the title view with GONE so it takes no space; any other
        // title is shown and set.
        if(TextUtils.isEmpty(title)){
            tv_title.setVisibility(View.GONE);
        }else{
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(title);
        }

        TextView tv_content = dialog.findViewById(R.id.tv_content);
        tv_content.setText(content);

        TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
        tv_cancel.setText(leftStr);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onCancelClickListener.onClick(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        TextView tv_ensure = dialog.findViewById(R.id.tv_ensure);
        tv_ensure.setText(rightStr);
        tv_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onClickListener.onClick(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        return dialog;
    }

    /**
     * Centered variant of the six-argument confirm at 85% of screen width, e.g. (int)(1080 *
     * 0.85f) = 918px. The left button only dismisses; the right button dismisses and then calls
     * onClickListener.
     */
    public static AppDialog confirmCenter(@NonNull Context context, String title, String content,String leftStr,String rightStr,final View.OnClickListener onClickListener){
        AppDialog dialog = new AppDialog(context, R.layout.gy_dialog_confirm_center,(int)(context.getResources().getDisplayMetrics().widthPixels*.85f),ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(true);
        TextView tv_title = dialog.findViewById(R.id.tv_title);
        tv_title.setText(title);
        TextView tv_content = dialog.findViewById(R.id.tv_content);
        tv_content.setText(content);

        TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
        tv_cancel.setText(leftStr);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        TextView tv_ensure = dialog.findViewById(R.id.tv_ensure);
        tv_ensure.setText(rightStr);
        tv_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onClickListener.onClick(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        return dialog;
    }

    /**
     * Centered delete confirm at 85% width. Button labels are not set here, so they come from the
     * layout; only the ensure button reaches onClickListener.
     */
    public static AppDialog delConfirmCenter(@NonNull Context context, String title, String content, final View.OnClickListener onClickListener){
        AppDialog dialog = new AppDialog(context, R.layout.gy_dialog_confirm_del,(int)(context.getResources().getDisplayMetrics().widthPixels*.85f),ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(true);
        TextView tv_title = dialog.findViewById(R.id.tv_title);
        tv_title.setText(title);
        TextView tv_content = dialog.findViewById(R.id.tv_content);
        tv_content.setText(content);

        TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        TextView tv_ensure = dialog.findViewById(R.id.tv_ensure);
        tv_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onClickListener.onClick(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        return dialog;
    }

    /**
     * Receives the edited text as a String when the ensure button is pressed.
     */
    public interface EditTextCallback{
        void onEdit(String s);
    }

    /**
     * 编辑内容的 dialog
     */
    public static AppDialog editCenter(@NonNull Context context, String title, String content,final boolean isOnlyNum,int maxLength,String leftStr,String rightStr, final EditTextCallback onClickListener){
        // Centered at 85% of screen width, same sizing as confirmCenter.
        AppDialog dialog = new AppDialog(context, R.layout.gy_dialog_edit_center,(int)(context.getResources().getDisplayMetrics().widthPixels*.85f),ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(true);
        TextView tv_title = dialog.findViewById(R.id.tv_title);
        tv_title.setText(title);
        EditText et_content = dialog.findViewById(R.id.et_content);
        // A null or empty content leaves whatever text the layout defines.
        if(!TextUtils.isEmpty(content)) {
            et_content.setText(content);
        }
        //如果为数字修改
        if (isOnlyNum) {
            // Numeric mode builds the watcher with 3 instead of maxLength, so the maxLength
            // argument has no effect when isOnlyNum is true, and the keyboard is switched to
            // digits.
            et_content.addTextChangedListener(new EditTextMaxLengthWatcher(3));
            et_content.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            // Text mode passes maxLength through to the watcher unchanged.
            et_content.addTextChangedListener(new EditTextMaxLengthWatcher(maxLength));
        }

        ImageView iv_clear = dialog.findViewById(R.id.iv_clear);

        iv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing keeps numeric fields non-empty by writing "0", while text fields become
                // the empty string.
                if (isOnlyNum) {
                    et_content.setText("0");
                } else {
                    et_content.setText("");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
        tv_cancel.setText(leftStr);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        TextView tv_ensure = dialog.findViewById(R.id.tv_ensure);
        tv_ensure.setText(rightStr);
        tv_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read after dismiss; the EditText still holds its content, so the
                // callback gets what the user typed, e.g. "12" in numeric mode.
                dialog.dismiss();
                onClickListener.onEdit(et_content.getText().toString());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        return dialog;
    }

    /**
     * Receives the chosen value as built in selSexCenter: "GG", "MM", or either one followed by
     * "_sterilization".
     */
    public interface SexCallback{
        void onSelect(String sex);
    }

    /**
     * 选性别的dialog
     */
    public static AppDialog selSexCenter(@NonNull Context context, String sex,int modifyType, final SexCallback onClickListener){
        // Seeds the shared choice with the caller's value, so confirming without any tap returns
        // sex unchanged. sex must be non-null, since the contains calls below dereference it.
        cSex = sex;
        AppDialog dialog = new AppDialog(context,null, R.layout.gy_dialog_sel_sex_center);
        dialog.setCanceledOnTouchOutside(true);

        View lyGG = dialog.findViewById(R.id.ly_gg);
        View lyMM = dialog.findViewById(R.id.ly_mm);

        ImageView ivGG = dialog.findViewById(R.id.iv_gg);
        TextView tvGG = dialog.findViewById(R.id.tv_gg);
        ImageView ivMM = dialog.findViewById(R.id.iv_mm);
        TextView tvMM = dialog.findViewById(R.id.tv_mm);
        TextView tvSex = dialog.findViewById(R.id.tv_pet_sex);
        LinearLayout llSterilization = dialog.findViewById(R.id.ll_sterilization);
        ImageView ivSterilization = dialog.findViewById(R.id.iv_sterilization);

        // Only modifyType 1 changes the text and hides the sterilization row. Any other value
        // keeps the layout's own labels and shows the row.
        if(modifyType == 1){
            // 显示男/女文案并隐藏绝育选项
            tvSex.setText(R.string.comm_sex);
            tvGG.setText(R.string.comm_man);
            tvMM.setText(R.string.comm_woman);
            llSterilization.setVisibility(View.GONE);
        }

        // Matching uses substrings, so "GG" and "GG_sterilization" both highlight the GG option.
        // Anything without "GG", including an empty string, falls to the MM branch and highlights
        // MM.
        if(sex.contains("GG")){
            lyGG.setBackgroundResource(R.drawable.gy_grid_gg_sel_bg);
            tvGG.setTextColor(Color.parseColor("#4D9BFF"));
            ivGG.setImageResource(R.mipmap.info_male_sel_ic);
            lyMM.setBackgroundResource(R.drawable.gy_grid_et_bg);
            tvMM.setTextColor(Color.parseColor("#C2C2C2"));
            ivMM.setImageResource(R.mipmap.info_female_ic);
            // The switch starts from whether sex contains "sterilization", e.g. "MM_sterilization"
            // opens with the switch on and MM highlighted.
            if(sex.contains("sterilization")){
                sterilization = true;
            }else {
                sterilization = false;
            }
            ivSterilization.setImageResource(sterilization?R.mipmap.switch_open:R.mipmap.switch_close);
        }else{
            lyMM.setBackgroundResource(R.drawable.gy_grid_mm_sel_bg);
            tvMM.setTextColor(Color.parseColor("#FF9696"));
            ivMM.setImageResource(R.mipmap.info_female_sel_ic);
            lyGG.setBackgroundResource(R.drawable.gy_grid_et_bg);
            tvGG.setTextColor(Color.parseColor("#C2C2C2"));
            ivGG.setImageResource(R.mipmap.info_male_ic);
            if(sex.contains("sterilization")){
                sterilization = true;
            }else {
                sterilization = false;
            }
            ivSterilization.setImageResource(sterilization?R.mipmap.switch_open:R.mipmap.switch_close);
        }

        // Tapping GG rebuilds cSex from the current switch state and repaints both options. With
        // modifyType 1 the switch row is hidden, yet a flag seeded true still adds the suffix.
        lyGG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sterilization){
                    cSex = "GG_sterilization";
                }else {
                    cSex = "GG";
                }
                lyGG.setBackgroundResource(R.drawable.gy_grid_gg_sel_bg);
                tvGG.setTextColor(Color.parseColor("#4D9BFF"));
                ivGG.setImageResource(R.mipmap.info_male_sel_ic);
                lyMM.setBackgroundResource(R.drawable.gy_grid_et_bg);
                tvMM.setTextColor(Color.parseColor("#C2C2C2"));
                ivMM.setImageResource(R.mipmap.info_female_ic);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Mirror of the GG handler: selects MM, keeps the sterilization suffix if the switch is
        // on, and greys out GG.
        lyMM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sterilization){
                    cSex = "MM_sterilization";
                }else {
                    cSex = "MM";
                }
                lyMM.setBackgroundResource(R.drawable.gy_grid_mm_sel_bg);
                tvMM.setTextColor(Color.parseColor("#FF9696"));
                ivMM.setImageResource(R.mipmap.info_female_sel_ic);
                lyGG.setBackgroundResource(R.drawable.gy_grid_et_bg);
                tvGG.setTextColor(Color.parseColor("#C2C2C2"));
                ivGG.setImageResource(R.mipmap.info_male_ic);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Flips the switch and rebuilds cSex around whichever option cSex names. Example: starting
        // from "MM", a toggle gives "MM_sterilization", and a later GG tap gives
        // "GG_sterilization". A seed without "GG" is treated as MM here.
        ivSterilization.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sterilization = !sterilization;
                ivSterilization.setImageResource(sterilization?R.mipmap.switch_open:R.mipmap.switch_close);
                if(cSex.contains("GG")){
                    if(sterilization){
                        cSex = "GG_sterilization";
                    }else {
                        cSex = "GG";
                    }
                }else {
                    if(sterilization){
                        cSex = "MM_sterilization";
                    }else {
                        cSex = "MM";
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Cancel only dismisses and never calls onSelect, so the caller keeps its old value.
        TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        TextView tv_ensure = dialog.findViewById(R.id.tv_ensure);
        tv_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this button reports a result, passing the static cSex as it stands after
                // all taps.
                dialog.dismiss();
                onClickListener.onSelect(cSex);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        return dialog;
    }

    /**
     * Receives a share code picked by the tapped view: 1, 2 or 3, as assigned in shareDialog.
     */
    public interface ShareCallback{
        void onShare(int type);
    }
    /**
     * Bottom sheet of share targets. Unlike the confirm dialogs, each target button calls the
     * callback first and dismisses after; the close icon only dismisses.
     */
    public static AppDialog shareDialog(@NonNull Context context, final ShareCallback shareCallback){
        AppDialog dialog = new AppDialog(context,null, R.layout.gy_dialog_share);
        dialog.setCanceledOnTouchOutside(true);

        dialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        dialog.findViewById(R.id.tv_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view with id tv_wechat reports 1, tv_facebook 2 and tv_twitter 3;
                // shareCallback must be non-null as it is called unchecked.
                shareCallback.onShare(1);
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        dialog.findViewById(R.id.tv_facebook).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareCallback.onShare(2);
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        dialog.findViewById(R.id.tv_twitter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareCallback.onShare(3);
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        return dialog;
    }

    /**
     * Receives an integer code from the map and locate-mode pickers; each factory defines its own
     * meaning for the values.
     */
    public interface MapSelCallback{
        void onSel(int type);
    }

    /**
     * The view gy_google reports 1 and gy_baidu reports 2, each before dismissing; gy_cancel only
     * dismisses.
     */
    public static AppDialog selMapDialog(@NonNull Context context, final MapSelCallback mapSelCallback){
        AppDialog dialog = new AppDialog(context,null, R.layout.gy_dialog_sel_map);
        dialog.setCanceledOnTouchOutside(true);

        dialog.findViewById(R.id.gy_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        dialog.findViewById(R.id.gy_google).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mapSelCallback.onSel(1);
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        dialog.findViewById(R.id.gy_baidu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mapSelCallback.onSel(2);
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        return dialog;
    }

    /**
     * cancelable controls both outside taps and the back key. Choosing normal positioning reports
     * 1 and then dismisses.
     */
    public static AppDialog selLocateModeDialog(@NonNull Context context,boolean cancelable, final MapSelCallback mapSelCallback){
        AppDialog dialog = new AppDialog(context,null, R.layout.gy_dialog_sel_local_model);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.setCancelable(cancelable);

        // 选择高精度定位时不关闭对话框
        dialog.findViewById(R.id.cl_high_precision_position).setOnClickListener(v -> {
            mapSelCallback.onSel(2);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        dialog.findViewById(R.id.cl_normal_position).setOnClickListener(v -> {
            mapSelCallback.onSel(1);
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        return dialog;
    }

    public interface OnSelectTrackModeCallback {
        void onSelectMapCallback();
        void onSelectRealTimeTrackCallback();
        void onCancelCallback();
    }

    /**
     * Every button dismisses the dialog, and callback may be null, in which case each button only
     * closes it. Closing by outside tap or back key when cancelable is true calls none of the
     * three callbacks, not even onCancelCallback.
     */
    public static AppDialog selTrackModeDialog(@NonNull Context context, boolean cancelable, final OnSelectTrackModeCallback callback){
        AppDialog dialog = new AppDialog(context,null, R.layout.gy_dialog_sel_track_mode);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.setCancelable(cancelable);
        dialog.findViewById(R.id.btn_map).setOnClickListener(v -> {
            if (callback != null) {
                callback.onSelectMapCallback();
            }
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        dialog.findViewById(R.id.btn_trace).setOnClickListener(v -> {
            if (callback != null) {
                callback.onSelectRealTimeTrackCallback();
            }
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            if (callback != null) {
                callback.onCancelCallback();
            }
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return dialog;
    }

    /**
     * Non-cancelable bottom sheet: outside taps and the back key are both disabled, so only the
     * two buttons close it, and each one dismisses before calling its listener. Both listeners
     * must be non-null.
     */
    public static AppDialog stopSearchDialog(@NonNull Context context,CharSequence content, final View.OnClickListener onCancelClickListener,final View.OnClickListener onClickListener){
        AppDialog dialog = new AppDialog(context,null, R.layout.gy_dialog_stop_search);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        TextView tv_content = dialog.findViewById(R.id.tv_content);
        tv_content.setText(content);

        TextView tv_ensure = dialog.findViewById(R.id.tv_ensure);
        tv_ensure.setOnClickListener(v -> {
          dialog.dismiss();
          onClickListener.onClick(v);
          SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        TextView tv_end_search = dialog.findViewById(R.id.tv_end_search);
        tv_end_search.setOnClickListener(v ->{
            dialog.dismiss();
            onCancelClickListener.onClick(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        return dialog;
    }

    /**
     * 1 相机
     * 2 相册
     */
    public interface PicSelCallback{
        void onSel(int type);
    }

    /**
     * Picture-source bottom sheet: gy_camera reports 1 and gy_album reports 2, each before
     * dismissing, and gy_cancel only closes. The parameter name mapSelCallback notwithstanding, it
     * takes a PicSelCallback.
     */
    public static AppDialog selPicDialog(@NonNull Context context, final PicSelCallback mapSelCallback){
        AppDialog dialog = new AppDialog(context,null, R.layout.gy_dialog_sel_pic_type);
        dialog.setCanceledOnTouchOutside(true);

        dialog.findViewById(R.id.gy_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        dialog.findViewById(R.id.gy_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mapSelCallback.onSel(1);
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        dialog.findViewById(R.id.gy_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mapSelCallback.onSel(2);
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        return dialog;
    }

}

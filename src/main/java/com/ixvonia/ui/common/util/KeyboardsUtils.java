/*
 * Static helpers that show or hide the soft keyboard for a view through the system input method
 * service, and that decide whether a touch fell outside an EditText so a caller can hide the
 * keyboard.
 */
package com.ixvonia.ui.common.util;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardsUtils {

	public static void showKeyboard(View view) {
		InputMethodManager inputManager = (InputMethodManager) view
				.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		if (inputManager != null) {
			// Focus is requested first because the input method shows only for a focused view.
			view.requestFocus();
			inputManager.showSoftInput(view, 0);
		}
	}
	
		public static void hintKeyBoards(View view){
			InputMethodManager imm=(InputMethodManager)view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			if (imm!=null) {
				imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
			}
		}

	public static boolean isShouldHideKeyBord(View v, MotionEvent ev) {
		if ((v != null) && (v instanceof EditText)) {
			int[] leftTop = {0, 0};
			//获取输入框当前的location位置
			v.getLocationInWindow(leftTop);
			int left = leftTop[0];
			int top = leftTop[1];
			int bottom = top + v.getHeight();
			int right = left + v.getWidth();
			// Bounds are exclusive, so a touch exactly on an edge counts as outside and returns
			// true; null or non-EditText views return false.
			if (ev.getX() > left && ev.getX() < right
					&& ev.getY() > top && ev.getY() < bottom) {
				// 点击的是输入框区域，保留点击EditText的事件
				return false;
			} else {
				return true;
			}
		}
		return false;
	}
}

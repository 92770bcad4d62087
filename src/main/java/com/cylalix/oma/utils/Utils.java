package com.cylalix.oma.utils;

import android.annotation.SuppressLint;
import android.app.Application;

/**
 * Gives the library the running Application without needing an init call: it is read once from
 * the process's ActivityThread.
 */
public final class Utils {
	@SuppressLint("StaticFieldLeak")
	private static Application sApp;

	private Utils() {
	}

	public static Application getApp() {
		if (sApp == null) {
			try {
				@SuppressLint("PrivateApi")
				Class<?> activityThread = Class.forName("android.app.ActivityThread");
				sApp = (Application) activityThread.getMethod("currentApplication").invoke(null);
			} catch (Exception e) {
				throw new IllegalStateException("no Application in this process", e);
			}
			if (sApp == null) {
				throw new IllegalStateException("no Application in this process");
			}
		}
		return sApp;
	}
}

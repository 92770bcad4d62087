/*
 * Waits two seconds for SplashActivity callers, then launches showReminderBindDialogInner on the
 * main thread and does not wait for it.
 */
package com.ixvonia.ui.personal.card.manager.twoinone

import android.app.Activity
import com.ixvonia.ui.main.splash.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun showReminderBindDialogDelayed(ac: Activity) {
    if (ac is SplashActivity) {
        delay(2_000)
    }

    GlobalScope.launch(Dispatchers.Main) {
        showReminderBindDialogInner()
    }
}

package com.ixvonia.app_core.toast.factory

import android.content.Context
import android.os.Looper
import com.ixvonia.app_core.toast.IToast
import com.ixvonia.app_core.toast.IToastType
import com.ixvonia.app_core.toast.ShowType
import com.ixvonia.app_core.toast.dialog.LoadingToast
import com.ixvonia.app_core.toast.dialog.NotificationToast
import com.ixvonia.app_core.toast.dialog.TextToast
import com.ixvonia.app_core.toast.dialog.ToastDialogImpl
import com.ixvonia.app_core.toast.manager.UToastManager

object UToastDialogFactory : IUToastFactory {

    override fun createToast(context: Context, showType: ShowType): IToast {
        return ToastDialogImpl(createToastByType(context, showType))
    }

    override fun createToastByType(context: Context, showType: ShowType): IToastType {
        // A thread without a Looper gets one prepared here, so text and notification toasts can
        // create Handlers. LOADING never triggers Looper.prepare.
        if (UToastManager.isLooperNull() && showType != ShowType.LOADING) {
            //非主线程中创建Handler
            Looper.prepare()
        }

        return when (showType) {
            ShowType.TEXT -> TextToast(context)
            ShowType.LOADING -> LoadingToast(context)
            ShowType.NOTIFICATION -> NotificationToast(context)
        }
    }
}

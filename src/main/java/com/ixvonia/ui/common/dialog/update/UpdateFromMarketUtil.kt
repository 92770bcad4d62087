package com.ixvonia.ui.common.dialog.update

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ixvonia.log.ULog

/** Sends the user to an app market to update the app. */
class UpdateFromMarketUtil {

    object MarketUtil {

        /**
         * Opens the market's detail page of [appPkg]; [marketPkg] picks one market app, an empty
         * one lets the system choose. Without any market app the store's web page is opened.
         */
        @JvmStatic
        fun launchAppDetail(context: Context, appPkg: String?, marketPkg: String?) {
            if (appPkg.isNullOrEmpty()) return
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPkg"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (!marketPkg.isNullOrEmpty()) intent.setPackage(marketPkg)
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                ULog.d("no market app for $appPkg, open the web page")
                try {
                    context.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPkg"))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                } catch (e2: ActivityNotFoundException) {
                    ULog.e("cannot open market for $appPkg", e2)
                }
            }
        }
    }
}

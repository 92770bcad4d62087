/*
 * Stand-in for the UnionPay payment control's entry (UnionPay's UPPayAssistEx), which no registry serves.
 * startPay opens the control's pay screen (uppay.PayActivity) for the given order number (tn) for a result,
 * as the control does; the screen takes no payment and answers unpaid.
 */
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.unionpay.uppay.PayActivity;

public final class UPPayAssistEx {

    /** The request code the control's result comes back with. */
    public static final int REQUEST_CODE = 10;

    private UPPayAssistEx() {
    }

    /** Opens the pay screen for tn over the activity; mode "00" is production, "01" the test system. Answers 0 once opened. */
    public static int startPay(Context context, String spId, String sysProvider, String tn, String mode) {
        if (!(context instanceof Activity) || tn == null || tn.isEmpty()) {
            return -1;
        }
        Intent intent = new Intent(context, PayActivity.class).putExtra("tn", tn).putExtra("mode", mode);
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
        return 0;
    }
}

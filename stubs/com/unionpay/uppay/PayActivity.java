/*
 * Stand-in for the UnionPay payment control's pay screen (see com.unionpay.UPPayAssistEx): a plain page naming the
 * order (tn). No payment can be made here: the screen answers its caller pay_result "cancel" when it closes
 * (back), as the control does when a person leaves it without paying.
 */
package com.unionpay.uppay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class PayActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("UnionPay\nOrder " + getIntent().getStringExtra("tn"));
        setContentView(text);
        setResult(RESULT_OK, new Intent().putExtra("pay_result", "cancel"));
    }
}

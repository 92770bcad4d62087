/*
 * Shows the contact-us web layout; the activity does nothing beyond inflating it.
 */
package com.ixvonia.ui.main.contact_us

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ixvonia.ui.common.R

class ContactUsWebActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ui_main_activity_contact_us_web)
    }
}

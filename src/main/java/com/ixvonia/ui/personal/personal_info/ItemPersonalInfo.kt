/*
 * A LinearLayout subclass with no added behavior; @JvmOverloads generates the constructor
 * overloads that XML inflation calls.
 */
package com.ixvonia.ui.personal.personal_info

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class ItemPersonalInfo @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes)

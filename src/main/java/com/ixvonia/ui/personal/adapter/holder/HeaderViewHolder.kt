/*
 * Plain view holder for header rows; adds nothing to BaseViewHolder.
 */
package com.ixvonia.ui.personal.adapter.holder

import android.view.View
import com.ixvonia.ui.common.base.adapter.BaseViewHolder

class HeaderViewHolder(itemView: View) : BaseViewHolder(itemView) {
}

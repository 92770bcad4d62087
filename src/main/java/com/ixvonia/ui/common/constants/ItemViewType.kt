/*
 * Two distinct Int tags, 1 and 2, for telling item kinds apart.
 */
package com.ixvonia.ui.common.constants

object ItemViewType {
    const val ADD = 1
    const val DETAIL = 2
}

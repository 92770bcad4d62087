/*
 * Returns the activity's own ViewModelStore through a plain extension function.
 */
package com.ixvonia.ui.main.goods_detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

fun ComponentActivity.viewModelStoreOf(): ViewModelStore = viewModelStore

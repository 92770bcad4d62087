/*
 * Exposes the activity's default ViewModel factory through a plain extension function.
 */
package com.ixvonia.ui.main.goods_detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

fun ComponentActivity.defaultViewModelProviderFactoryOf(): ViewModelProvider.Factory = defaultViewModelProviderFactory

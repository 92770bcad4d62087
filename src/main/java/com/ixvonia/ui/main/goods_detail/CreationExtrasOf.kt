/*
 * Returns the producer's creation extras, or the activity defaults when the producer or its result
 * is null.
 */
package com.ixvonia.ui.main.goods_detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

fun ComponentActivity.creationExtrasOf(extrasProducer: (() -> CreationExtras?)?) : CreationExtras =
    extrasProducer?.invoke() ?: defaultViewModelCreationExtras

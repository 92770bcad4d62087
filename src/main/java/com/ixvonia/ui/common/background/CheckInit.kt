/*
 * Posts true on initStateLiveData only after initBusiness has returned.
 */
package com.ixvonia.ui.common.background

suspend fun checkInit(backgroundManager: BackgroundManager) {
    backgroundManager.initBusiness()
    backgroundManager.initStateLiveData.postValue(true)
}

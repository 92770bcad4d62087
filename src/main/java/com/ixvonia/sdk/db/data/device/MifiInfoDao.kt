package com.ixvonia.sdk.db.data.device

import androidx.lifecycle.LiveData

interface MifiInfoDao {

    fun insert(data: MifiInfoBean)

    fun queryLiveData(): LiveData<MifiInfoBean>

    fun query(): MifiInfoBean

    fun delete()

    // Replaces the stored record: clears it, then inserts the new one
    fun update(bean: MifiInfoBean) {
        // delete has already run, so a failing insert leaves nothing stored.
        delete()
        insert(bean)
    }
}

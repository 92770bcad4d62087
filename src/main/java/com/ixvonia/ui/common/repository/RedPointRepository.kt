/*
 * Reads and writes red-point records by user id and type through the red-point DAO.
 */
package com.ixvonia.ui.common.repository

import androidx.lifecycle.LiveData
import com.ixvonia.ui.common.base.BaseRepository
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.data.redpoint.RedPointBean

class RedPointRepository : BaseRepository() {

    fun queryRedPoint(userId: String, type: Int): LiveData<RedPointBean?> {
        // The !! throws NullPointerException if the DAO returns null instead of a LiveData.
        return UiDataBase.getInstance().redPointDao().queryRedPoint(userId, type)!!
    }

    fun updateRedPoint(redPointBean: RedPointBean): Unit {
        UiDataBase.getInstance().redPointDao().updateRedPoint(redPointBean)
    }
}

/*
 * Wraps three calls on the cysPayDao of the shared UiDataBase instance. Each call runs on
 * Dispatchers.Default and suspends the caller until the DAO returns. No state is held here.
 */
package com.ixvonia.ui.common.repository

import com.ixvonia.ui.common.base.BaseRepository
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.data.pay.cyspay.CysPayBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CysPayRepository : BaseRepository(){
    /**
     * The lookup key is the pair of user id and address country, and the nullable result must be
     * handled by callers.
     */
    suspend fun queryCysParams(userId : String, addressCountry: String): CysPayBean?{
        return withContext(Dispatchers.Default){
            UiDataBase.getInstance().cysPayDao().queryById(userId, addressCountry)
        }
    }

    suspend fun saveCysParams(bean : CysPayBean){
        return withContext(Dispatchers.Default){
            UiDataBase.getInstance().cysPayDao().updateWithDelete(bean)
        }
    }

    suspend fun clearCysParams(){
        return withContext(Dispatchers.Default){
            UiDataBase.getInstance().cysPayDao().delete()
        }
    }
}

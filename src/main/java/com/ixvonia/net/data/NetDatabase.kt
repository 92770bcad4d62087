/*
 * Exposes one Room database over the DownloadBean table, built from Utils.context under the name
 * "database-net" and reached through instance and downloadDao.
 */
package com.ixvonia.net.data

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.ixvonia.net.data.bean.DownloadBean
import com.ixvonia.net.data.dao.DownloadDao
import com.ixvonia.net.retrofit.retrofit.interceptor.Utils

@Database(entities = [DownloadBean::class], version = 3)
abstract class NetDatabase: RoomDatabase() {
    companion object {
        /**
         * The first access to the companion initializes SingletonHolder, which builds the
         * database; later reads reuse that same object.
         */
        val instance: NetDatabase = SingletonHolder.holder
    }

    abstract fun downloadDao(): DownloadDao

    private object SingletonHolder {
        val holder: NetDatabase = Room.databaseBuilder(Utils.context, NetDatabase::class.java, "database-net").build()
    }
}

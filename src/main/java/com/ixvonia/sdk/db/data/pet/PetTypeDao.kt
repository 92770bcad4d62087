/*
 * Room DAO for pet type rows, looked up by petKey and petType or listed per petType. updateData
 * swaps all rows of one petType for a new list inside a single transaction.
 */
package com.ixvonia.sdk.db.data.pet

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface PetTypeDao {
    @Query("SELECT * FROM PetTypeBean WHERE petKey = :petKey and petType = :petType")
    fun query(petKey: String, petType: String): PetTypeBean?

    @Query("SELECT * FROM PetTypeBean WHERE petType = :petType")
    fun queryPetType(petType: String): List<PetTypeBean>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: List<PetTypeBean>)

    @Query("DELETE FROM PetTypeBean where petType = :petType")
    fun delete(petType: String)

    @Query("DELETE FROM PetTypeBean")
    fun deleteAll()

    @Transaction
    fun updateData(data: List<PetTypeBean>, petType: String) {
        // Deleting first removes stored rows of this type that are missing from the new list, and
        // the transaction keeps the delete and the insert together.
        delete(petType)
        insert(data)
    }
}

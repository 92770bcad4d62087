package com.ixvonia.sdk.db.data.offer_tag

import androidx.lifecycle.LiveData

interface OfferTagDao {

    fun queryAllLiveData(lang: String): LiveData<List<OfferTagBean>>

    fun queryAll(lang: String): List<OfferTagBean>?

    fun deleteAll(data: List<OfferTagBean>)

    fun insert(data: List<OfferTagBean>)

    // Replaces all tags stored for the language with the given data.
    fun update(lang:String, data: List<OfferTagBean>){
        // When queryAll returns null, nothing is deleted and data is simply inserted.
        queryAll(lang)?.let { deleteAll(it) }
        insert(data)
    }
}

/*
 * Collects the fragments of one multi-packet message in slots addressed by a 1-based index and
 * joins them once all slots are filled. A repeated index overwrites its slot and does not raise
 * the count.
 */
package com.ixvonia.sdk.bt.handler

class BleCacheData(private val size : Short) {
    private val contents = arrayOfNulls<ByteArray>(size.toInt())

    fun add(index : Short, content : ByteArray) : Boolean{
        if(index < 1 || index > size){
            return false
        }
        contents[index-1] = content
        return true
    }

    fun getCompleteData() : ByteArray? {
        // An empty array returns null here, because reduce throws on an empty array.
        if(contents.isEmpty() || size != contents.size.toShort()){
            return null
        }
        // Concatenates in slot order. Once any slot is empty the accumulator becomes null and
        // stays null, so a gap anywhere yields null.
        return contents.reduce { byteArray1, byteArray2 ->
            return@reduce if(byteArray1!= null && byteArray2 != null){
                byteArray1 + byteArray2
            }else{
                null
            }
        }
    }

    fun getCurrentCount() : Short{
        return contents.count { it != null }.toShort()
    }



}

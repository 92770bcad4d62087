/*
 * Models a response whose optional data holds an APN count and a nullable list of APN entries.
 * Entries compare and hash by configuration only. As a result, copies that differ in index,
 * preferred or selection match in sets, maps and list lookups.
 */
package com.ixvonia.sdk.client.wif.entity

data class GetApnInfoRsp(

    val streamNo: String?,
    val resultCode: String?,
    val resultDesc: String?,
    val data: ApnData?
) {
    data class ApnData(
        val apnCount: Int,
        val apnLists: List<ApnInfo>?
    ) {
        data class ApnInfo(
            val index: Int,
            val numeric: String,
            val name: String,
            val apnUserName: String,
            val apnPassword: String,
            val apnAuth: Int,
            val type: String,
            val preferred: Int = 0,
            var isSelect: Boolean = false
        ) {
            // Two APNs are equal when their configuration matches; index, preferred and selection are ignored
            override fun equals(other: Any?): Boolean {
                // A null other casts to null here, so the block is skipped.
                val equals = (other as ApnInfo?)?.let {
                    this.numeric == it.numeric &&
                            this.name == it.name &&
                            this.apnUserName == it.apnUserName &&
                            this.apnPassword == it.apnPassword &&
                            this.apnAuth  == it.apnAuth &&
                            this.type == it.type
                }
                // A skipped block leaves equals null, and this check turns that into false.
                return equals == true
            }

            override fun hashCode(): Int {
                // Hashes the same six fields that equals compares, so equal entries get equal hash
                // codes.
                return listOf(numeric, name, apnUserName, apnPassword, apnAuth, type).hashCode()
            }

        }
    }
}

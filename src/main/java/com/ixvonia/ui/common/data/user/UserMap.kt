/*
 * Holds the current user's id and attribute list in memory for the whole process, with nothing
 * saved to the database.
 */
package com.ixvonia.ui.common.data.user

object UserMap {
    /**
     * 用户ID
     */
    var userId: String? = null

    var custAttrValueList: List<Map<String, String>>? = null
}

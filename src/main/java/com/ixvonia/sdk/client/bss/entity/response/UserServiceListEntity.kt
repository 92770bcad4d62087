/*
 * Holds a response that splits user services into advanced, basic and experience lists, each
 * paired with its own remaining time and latest expiry value.
 */
package com.ixvonia.sdk.client.bss.entity.response

/**
 * Only advancedMaxExpiryTime and upgradeFlag are non-nullable, so every instance must carry them.
 */
data class UserServiceListEntity(val advancedList:List<UserServiceEntity>?, val basicList:List<UserServiceEntity>?,val experienceList:List<UserServiceEntity>?,
                                 val advancedRemainderTime:Int?
                                 ,val advancedMaxExpiryTime:Long//时间戳
                                 ,val basicMaxExpiryTime:Long?
                                 ,val basicRemainderTime:Int?
                                 ,val experienceMaxExpiryTime:Long?
                                 ,val experienceRemainderTime:Int?
                                 ,val upgradeFlag:Int)

package com.ixvonia.ui.common.data.user

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Holds a single signed-in user: the DAO reads it with limit 1, and updateWithDelete clears the
 * table before inserting. userId is the primary key, so inserting the same id replaces the
 * existing row.
 */
@Entity(tableName = "user_info_list")
data class UserBean(
    @PrimaryKey val userId: String,
    var accessToken: String?,
    var refreshToken: String?,
    /**
     * 名
     */
    val firstname: String?,
    /**
     * 姓
     */
    val lastname: String?,


    /**
     * 客户账号
     */
    val userCode: String?,

    /**
     * 标识当前用户是否更换设备(不能购买或续费)  true 不能购买/续费  false 可以购买/续费
     */
    val changImeiFlag: Boolean?,

    /**
     * 注册国家
     */
    val registerCountry: String?,

    /**
     * MVNO备注信息
     */
    val enterpriseRemark: String?,
    /**
     * 所属代理商编码
     */
    val orgCode: String?,
    /**
     * 所属代理商名称
     */
    val orgName: String?,
    /**
     * 所属代理商Id
     */
    val orgId: String?,
    /**
     * MVNO编码
     */
    val mvnoCode: String?,

    /**
     * MVNO名称
     */
    val mvnoName: String?,
    /**
     * MVNO Id
     */
    val mvnoId: String?,

    /**
     * 设备 imei
     */
    val imei: String?,
    /**
     * payType：付款类型: 1.先付费 2.后付费
     */
    val payType: String?,
    /**
     * 是否绑定手机
     */
    var isBindPhone: Boolean?,
    /**
     * 货币符号
     */
    val currencyType: String?,
    /**
     * 账号类型
     */
    val accountType: Int = 0,
    /**
     * 跟用户相关的属性值
     */
    val custAttrValueList: List<Map<String, String>>? = null,

)

package com.ixvonia.sdk.client.sim.entity

/**
 * Only id, code, channel and name are non-null. Flags and status are string codes such as '1' or
 * '10A'. actTags must be split on semicolons.
 */
data class GetActDetailBean(
    val id: Long,
    /**
     * 活动Code
     */
    val code: String,
    /**
     * 渠道
     */
    val channel: String,
    /**
     * 是否为长期活动
     */
    val isLong: String?,
    /**
     * 开始时间
     */
    val beginTime: Long?,
    /**
     * 结束时间
     */
    val endTime: Long?,
    /**
     * 虚拟运营商
     */
    val mvnoCode: String?,
    /**
     * 租户号
     */
    val orgCode: String?,
    /**
     * 状态: '1' 上线  '0': 下线
     */
    val isPublish: String?,
    /**
     * 状态: '10A' 已创建  '10B': 已审核  '10D': 已配置
     */
    val status: String?,
    /**
     * 创建时间
     */
    val createTime: Long?,
    /**
     * 创建时间
     */
    val createLongTime: Long?,
    /**
     * 是否能被领取: '0':不可领取  '1':可领取
     */
    val claimStatus: String?,
    /**
     * 活动名称
     */
    val name: String,
    /**
     * 描述
     */
    val description: String?,
    /**
     * 备注
     */
    val remark: String?,
    /**
     * 角标
     */
    val cornerMark: String?,
    /**
     * 活动标签，多个之间用分号分隔
     */
    val actTags: String?
)

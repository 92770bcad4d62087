package com.ixvonia.sdk.data.req

import com.alibaba.fastjson.JSONObject

/**
 * Every getter below returns Int?, so callers must handle a field that is absent from a given
 * reply.
 */
class DevEmergencyInternetRsp(json: JSONObject) : G2Rsp(json) {
    companion object{
        val LOGIN_STATUS_IDLE = 0
        val LOGIN_STATUS_LOGGING = 1
        val LOGIN_STATUS_LOGGED = 2
        val LOGIN_STATUS_UNLOGGING = 3
        val LOGIN_STATUS_LOCAL_SIM = 4

        /**
         * 表示切换成功
         * */
        const val RSP_CODE_CONTROL_SUCCESS=0
        /**
         * 不处于紧急模式下
         */
        const val RSP_CODE_UNABLE_OPEN=1
        /**
         * 切换失败
         * */
        const val RSP_CODE_OPEN_FAIL=2
        /**
         * 处于紧急模式，关闭失败
         *      关闭失败 7DN 卡，那么根据当前流量是否充足，提供主副网选择，流量充足 走主网
         *      不足 则返回副网，如果是运营商builtin sim或9sim 则选择走运营商网络
         *      另外还可能请求失败 则返回副网。 集团定制卡，返回运营商网络
         * */
        const val RSP_CODE_CLOSE_FAIL=3

    }
    /**
     * rspCode：0x0表示切换成功，0x1表示不处于紧急模式下， 0x02 表示切换失败,
     * emergencyMode：是否处于紧急模式（0表示不处于，1表示处于）
     *  当前处于主卡下
     *             切换紧急模式失败
     *                 网络供应商  0：广电  1：中国移动  2：中国联通
     *             发起清空紧急模式
     *                 清空紧急模式成功： 0, 失败  1 ： 网络供应商 2：中国移动 1：中国联通
     *     当前处于紧急模式下
     *          开启紧急模式失败，
     *              网络供应商  0：广电  1：中国移动  2：中国联通
     *          关闭紧急模式失败，
     *              当前卡为 builtin 卡 ， 可以选择 physim 定制卡 （可能成功/失败），
     *                                          如果失败，可以选择地面网络 2：中国移动 1：中国联通 （由定制卡vendor code 决定）
     *              当前卡 为physim card， 可以选择 builtin 卡 ，（可能成功/失败）,
     *                                        如果失败，可以选择地面网络2：中国移动 1：中国联通 （由physim card 的 vendor code)
     *  "code" : 0x0,
     * 	"state" : 1
    		"description" : "紧急模式状态, 0表示关闭",
    		"dataState":  1  		关闭紧急模式失败时候候选状态
    		"tipCode^":   0x12      流量不足，地面卡
    				"tipCode" : 0x0,  			无tip
    				"tipCode" : 0x11,			关闭紧急模式状态下 流量充足，返回主网切换成功
    				"tipCode" : "0x12",			关闭紧急模式状态下 流量不足，返回地面 网络切换成功
    				"tipCode" : "0x13",  		关闭紧急模式状态下 流量不足，当前为physime，physim 无流量，返回运营商网络切换成功。
    		" progress:  0x5",		动画表现类型 1 -（6 - 9）
    *
    */


    val rspCode:Int?
        get() = getIntWithNull("rspCode")

    /**
     * The JSON key is "state", not "emergencyState".
     */
    val emergencyState:Int?
        get() = getDataIntPropertyWithNull("state")

    /**
     * dataState only matters when closing emergency mode fails, as the notes above describe.
     */
    val dataState:Int?
        get() = getDataIntPropertyWithNull("dataState")

    val tipCode:Int?
        get() = getDataIntPropertyWithNull("tipCode")

    val progress:Int?
        get() = getDataIntPropertyWithNull("progress")
}

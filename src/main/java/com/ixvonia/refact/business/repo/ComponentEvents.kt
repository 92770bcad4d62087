package com.ixvonia.refact.business.repo

/**
 * COMPONENT基础事件
 */
private const val REPO_EVENT_BASE = 1000
/**
 * 用于初始化组件
 */
const val REPO_EVENT_REPO_INIT = 1001
/**
 * LOGIN后的Init
 */
const val REPO_EVENT_REPO_INIT_LOGIN = 1002
/**
 * 接入状态初始化
 */
const val REPO_EVENT_ACCESS_STATE_INIT = 1003

/**
 * 正常初始化结束后，再过一定时间，再检查目前登录状态，依据这个目前的登录状态，
 * 再判断之前各组件是否加载正常，依次进行初始化或销毁处理
 */
const val REPO_EVENT_OLD_INIT_TIME = 1004

/**
 * 用于销毁所有信息
 */
const val REPO_EVENT_REPO_DESTROY = 1011

/**
 * 用于销毁部分信息
 */
const val REPO_EVENT_REPO_DESTROY_LOGOUT = 1012

/**
 * 延时注册的组件
 */
const val REPO_EVENT_REPO_REG_LISTENER = 1020

/**
 * SELECTED事件
 */
private const val REPO_EVENT_SELECTED = 2000
/**
 * 用于初始化组件
 */
const val REPO_EVENT_SELECTED_INIT = 2001
/**
 * 用于销毁所有信息
 * */
const val REPO_EVENT_SELECTED_DESTROY = 2002

package com.ixvonia.refact.business.log.privacyshield

/**
 * 用于判断字符串是否需要脱敏的过滤条件
 */
internal typealias LongStringFilter = (String) -> Boolean

package com.ixvonia.refact.business.log.privacyshield

import com.ixvonia.framework.protocol.protobuf.SoftsimInfo

/**
 * 实现卡片类型的脱敏
 */
internal typealias SoftsimInfoFormatter = (SoftsimInfo) -> String

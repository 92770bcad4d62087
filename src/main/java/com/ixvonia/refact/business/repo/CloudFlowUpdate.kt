/*
 * Immutable message that wraps one FlowStatsIn value as its only field.
 */
package com.ixvonia.refact.business.repo

import com.ixvonia.refact.flow.statis.FlowStatsIn

data class CloudFlowUpdate(val data: FlowStatsIn)

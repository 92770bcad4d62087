/*
 * Pairs a process state with the time it was recorded.
 */
package com.ixvonia.refact.utils

import java.util.Date

data class ProcessRecords(var processState: ProcessState, var happenTime: Date)

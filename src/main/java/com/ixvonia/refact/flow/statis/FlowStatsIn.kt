/*
 * Holds one statistics record: an id plus user and system transmit and receive byte counts, all
 * defaulting to zero.
 */
package com.ixvonia.refact.flow.statis

data class FlowStatsIn(
   var statsId: Int=0,
   var userTxIn: Long=0,
   var userRxIn: Long=0,
   var sysTxIn: Long=0,
   var sysRxIn: Long=0,
) {
   override fun toString():String {
      return "id=$statsId," +
         "userIn=$userTxIn/$userRxIn,sysIn=$sysTxIn/$sysRxIn"
   }
}

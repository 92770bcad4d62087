/*
 * Pairs raw APDU bytes with the IMSI they belong to.
 */
package com.ixvonia.refact.channel.apdu

data class ApduData(val imsi:String, val apduData:ByteArray)

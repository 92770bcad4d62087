/*
 * Empty marker interface that declares no methods, so implementing it requires nothing.
 */
package com.cylalix.lpalibrary.general.packets.message;

public interface MsgBody {
}

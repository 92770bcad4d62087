/*
 * Declares no members of its own, so it carries BasePMCallback's onCompleted and onError
 * unchanged.
 */
package com.cylalix.lpalibrary.general.callback;

public interface SimplePMCallback extends BasePMCallback {
}

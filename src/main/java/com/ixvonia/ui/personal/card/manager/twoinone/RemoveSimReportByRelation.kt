/*
 * Removes the first stored SIM report whose relation id equals the given one. A null list or no
 * match leaves the table unchanged.
 */
package com.ixvonia.ui.personal.card.manager.twoinone

import com.ixvonia.ui.common.data.UiDataBase

internal fun TwoInOneSimClient.removeSimReport(relationId: String) {
    UiDataBase.getInstance().simReportDao().queryAll()?.apply {
        for (value in this) {
            if (relationId == value.relationId) {
                UiDataBase.getInstance().simReportDao().delete(value)
                break
            }
        }
    }
}

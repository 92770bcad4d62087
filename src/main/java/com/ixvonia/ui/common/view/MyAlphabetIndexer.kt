/*
 * Extends the platform alphabet indexer with a lookup that returns the index of the alphabet
 * letter matching a given row's sorted-column value, or -1 when none matches.
 */
package com.ixvonia.ui.common.view

import android.database.Cursor
import android.widget.AlphabetIndexer

class MyAlphabetIndexer(
    cursor: Cursor, sortedColumnIndex: Int,
    alphabet: CharSequence
) : AlphabetIndexer(cursor, sortedColumnIndex, alphabet) {
    private var mAlphabetLength = 0
    fun getRealSectionForPosition(position: Int): Int {
        var inx = -1
        // The shared cursor is moved to the row and then restored, so callers find it where they
        // left it; a match means the base class's compare returns 0.
        val savedCursorPos = mDataCursor.position
        mDataCursor.moveToPosition(position)
        val curName = mDataCursor.getString(mColumnIndex)
        mDataCursor.moveToPosition(savedCursorPos)
        for (i in 0 until mAlphabetLength) {
            if (0 == compare(curName, mAlphabet[i].toString())) {
                inx = i
                break
            }
        }
        return inx
    }

    init {
        mAlphabetLength = alphabet.length
    }
}

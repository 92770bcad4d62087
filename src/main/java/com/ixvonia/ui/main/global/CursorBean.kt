/*
 * Pairs a database cursor with an optional lang string; it has no behaviour.
 */
package com.ixvonia.ui.main.global

import android.database.Cursor

class CursorBean(val cursor: Cursor, val lang: String? = null)

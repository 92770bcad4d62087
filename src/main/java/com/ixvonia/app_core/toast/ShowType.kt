/*
 * Chooses which toast UToastDialogFactory builds: plain text, loading, or notice with icon.
 */
package com.ixvonia.app_core.toast

enum class ShowType {
    TEXT,
    LOADING,
    NOTIFICATION
}

/*
 * Holds int constants 0 to 2 named No, Top and All.
 */
package com.ixvonia.ui.common.view.picker.common;

public @interface CornerRound {
    int No = 0;
    int Top = 1;
    int All = 2;
}

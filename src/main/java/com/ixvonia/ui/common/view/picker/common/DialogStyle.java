/*
 * Holds int constants 0 to 3, named Default through Three.
 */
package com.ixvonia.ui.common.view.picker.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source retention keeps this annotation only until compilation.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface DialogStyle {
    int Default = 0;
    int One = 1;
    int Two = 2;
    int Three = 3;
}

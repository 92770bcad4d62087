package com.ixvonia.ui.pet_track.utils;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Cuts what is typed into an EditText back to maxLength characters.
 */
public class EditTextMaxLengthWatcher implements TextWatcher {
    private final int maxLength;

    public EditTextMaxLengthWatcher(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (maxLength >= 0 && s.length() > maxLength) {
            s.delete(maxLength, s.length());
        }
    }
}

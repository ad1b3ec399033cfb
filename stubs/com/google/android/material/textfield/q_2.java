// Stand-in for material's obfuscated password-toggle end-icon delegate of TextInputLayout (nothing in the app builds one): f its edit text, q() redraws the end icon.
package com.google.android.material.textfield;

import android.widget.EditText;

public class q_2 {
    public EditText f;

    public void q() {
        if (f != null) {
            f.refreshDrawableState();
        }
    }
}

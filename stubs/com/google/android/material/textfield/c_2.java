// Stand-in for material's obfuscated clear-text end-icon delegate of TextInputLayout (nothing in the app builds one): i its edit text, q() redraws the end icon.
package com.google.android.material.textfield;

import android.widget.EditText;

public class c_2 {
    public EditText i;

    public void q() {
        if (i != null) {
            i.refreshDrawableState();
        }
    }
}

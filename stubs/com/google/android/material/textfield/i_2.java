// Stand-in for material's obfuscated dropdown end-icon delegate of TextInputLayout (nothing in the app builds one): u() opens or closes its dropdown.
package com.google.android.material.textfield;

import android.widget.AutoCompleteTextView;

public class i_2 {
    public AutoCompleteTextView dropdown;

    public void u() {
        if (dropdown == null) {
            return;
        }
        if (dropdown.isPopupShowing()) {
            dropdown.dismissDropDown();
        } else {
            dropdown.showDropDown();
        }
    }
}

// Stand-in for AlertDialog.Builder under its obfuscated name zj0: c holds the dialog's parameters
// (androidx.appcompat.app.d_2), m() builds the real androidx AlertDialog from them.
package com.google.android.gms.internal.ads;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.d_2;

public class zj0 {
    private final Context context;
    public final d_2 c = new d_2();

    public zj0(Context context) {
        this.context = context;
    }

    public AlertDialog m() {
        return new AlertDialog.Builder(context)
                .setTitle(c.d)
                .setMessage(c.f)
                .setCancelable(c.k)
                .setPositiveButton(c.g, c.h)
                .create();
    }
}

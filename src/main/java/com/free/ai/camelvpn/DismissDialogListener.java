package com.free.ai.camelvpn;

import android.app.Dialog;
import android.content.DialogInterface;
import android.preference.PreferenceManager;

/**
 * Every caseId dismisses the dialog when present; case 0, the declined battery whitelist, also sets
 * "ignore_power_whitelist", so connecting goes ahead without asking again. A null dialog is ignored.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final int caseId;

    public DismissDialogListener(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (caseId) {
            case 0:
                if (dialogInterface != null) {
                    PreferenceManager.getDefaultSharedPreferences(((Dialog) dialogInterface).getContext()).edit()
                            .putBoolean("ignore_power_whitelist", true).apply();
                    dialogInterface.dismiss();
                }
                break;
            default:
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                break;
        }
    }
}

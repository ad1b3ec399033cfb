package com.free.ai.camelvpn;

import android.content.DialogInterface;

/**
 * Every caseId behaves the same: the dialog is dismissed when present. A null dialog is ignored.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final int caseId;

    public DismissDialogListener(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (caseId) {
            case 0:
                if (dialogInterface != null) {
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

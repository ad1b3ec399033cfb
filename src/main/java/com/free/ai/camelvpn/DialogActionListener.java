/*
 * Runs the positive action of dialogs for three hosts chosen by caseId: a MainActivity, a
 * LaunchActivity or a Fragment. Case 0 and the default ask the system to exempt the app from
 * battery optimisation, then continue their host's flow by calling onActivityResult with request
 * code 9. Case 1 only finishes the launch screen.
 */
package com.free.ai.camelvpn;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.free.ai.camelvpn.ui.activity.LaunchActivity;
import androidx.fragment.app.Fragment;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int caseId;

    public DialogActionListener(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (caseId) {
            case 0: {
                MainActivity activity = (MainActivity) target;
                activity.startActivity(new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS",
                        Uri.parse("package:" + activity.getPackageName())));
                // onActivityResult runs as soon as startActivity returns, not when the settings
                // screen closes, so code 9 reports RESULT_OK whatever the user picks there.
                activity.onActivityResult(9, Activity.RESULT_OK, null);
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                break;
            }
            case 1: {
                Activity activity = (LaunchActivity) target;
                activity.finish();
                break;
            }
            default: {
                // Any caseId other than 0 and 1 casts target to Fragment; requireActivity throws
                // if the fragment is not attached to an activity.
                Fragment fragment = (Fragment) target;
                fragment.startActivity(new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS",
                        Uri.parse("package:" + fragment.requireActivity().getPackageName())));
                fragment.onActivityResult(9, Activity.RESULT_OK, null);
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                break;
            }
        }
    }
}

/*
 * Handles RateUsDialog's buttons by type: 0 is the rate button and any other type just dismisses.
 * For type 0 the dialog's rating chooses the path: 5 opens this app's store page, while 1 to 4
 * skip the store. In both of those cases RATE_US_SUB is saved as true and the dialog is dismissed.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.elvishew.xlog.XLog;

public final class RateUsClickListener implements View.OnClickListener {
    public final int type;
    public final RateUsDialog dialog;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                int rating = dialog.rating;
                // A rating of 0, the field's starting value, or anything above 5 matches neither
                // branch, so the tap does nothing and the dialog stays open.
                if (rating == 5) {
                    Activity activity = dialog.requireActivity();
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);

                        String appPackageName = Utils.getApp().getPackageName();

                        intent.setData(Uri.parse("market://details?id=" + appPackageName));
                        // The new-task flag lets the store open in its own task. If no app handles
                        // the market URI, startActivity throws and the error is only logged, but
                        // the preference below is still written.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);

                    } catch (Exception e) {
                        String message = "e " + e.getMessage();
                        if (message != null) {
                            XLog.d(message);
                        }
                    }
                    com.blankj.utilcode.util.SPUtils pref = com.blankj.utilcode.util.SPUtils.getInstance();

                    pref.put("RATE_US_SUB", true);
                    dialog.dismiss();
                } else if (1 <= rating && rating < 5) {
                    com.blankj.utilcode.util.SPUtils pref = com.blankj.utilcode.util.SPUtils.getInstance();

                    pref.put("RATE_US_SUB", true);
                    dialog.dismiss();
                }
                break;
            }
            default: {
                dialog.dismiss();
            }
        }
    }

    public RateUsClickListener(RateUsDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }
}

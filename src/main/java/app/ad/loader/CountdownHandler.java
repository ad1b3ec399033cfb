/*
 * Wraps Android's CountDownTimer so that one class serves several owners, dispatching onFinish and
 * onTick on the kind field and casting target to the owner's type. For the ad loader it logs every
 * second of a load and, on expiry, fails the current source and detaches the loader's callback.
 * For the launch screen it acts only at the end. For the rating dialog, a 100 ms countdown updates
 * the dialog's icon, title and stored rating from the bar's current value.
 */
package app.ad.loader;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.elvishew.xlog.XLog;
import com.free.ai.camelvpn.R;
import com.free.ai.camelvpn.ui.activity.LaunchActivity;
import com.free.ai.camelvpn.widget.RatingBarView;

import app.ads.RateUsDialog;
import app.binding.EvaluateDialogBinding;
import androidx.core.content.ContextCompat;
import app.listeners.RatingListener;

/**
 * Timer with three uses chosen by {@code kind}: 0 is the load timeout of {@link AdLoader},
 * 1 finishes the launch screen, 2 applies the rating bar value to the rate-us dialog.
 */
public final class CountdownHandler extends CountDownTimer {
    /**
     * Selects the behaviour: onFinish handles 0 and 1 explicitly and treats every other value,
     * including 2, as the rating case.
     */
    public final int kind;
    /**
     * Cast in onFinish to AdLoader for kind 0, LaunchActivity for kind 1 and RatingBarHolder
     * otherwise; an object of the wrong type throws ClassCastException when the timer finishes.
     */
    public final Object target;

    /**
     * Counts down millisInFuture with a tick every second. Kind picks the onFinish and onTick
     * behaviour, and target must have the type that kind casts it to.
     */
    public CountdownHandler(final Object target, final long millisInFuture, final int kind) {
        super(millisInFuture, 1000L);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind 2 with a 100 ms countdown and a 1 ms interval; ticks do nothing for this kind, so
     * the only effect is the rating update when the timer finishes.
     */
    public CountdownHandler(final app.listeners.RatingBarHolder ratingHolder) {
        super(100L, 1L);
        this.kind = 2;
        this.target = ratingHolder;
    }

    @Override
    public void onFinish() {
        final int kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            default: {
                final RatingBarView ratingBar = (RatingBarView)((app.listeners.RatingBarHolder)target).ratingBar;
                // Without a listener there is no dialog to update, so the current rating is not
                // applied.
                final RatingListener listener = ratingBar.listener;
                if (listener == null) {
                    return;
                }
                final int rating = ratingBar.rating;
                // The listener's owner must be a RateUsDialog, and the rate button background
                // changes for any rating before the branches below run.
                final RateUsDialog dialog = (RateUsDialog) listener.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                final EvaluateDialogBinding binding = dialog.binding;
                if (binding != null) {
                    final AppCompatTextView rateText = binding.rateText;
                    if (rateText != null) {
                        rateText.setBackgroundResource(R.drawable.shape_rate_us_click);
                    }
                }
                // Ratings map to artwork: above 4 gives the five-star set, 4 and 3 get their own
                // sets, 1 and 2 share the two-star set, 0 only stores the rating, and a negative
                // value changes nothing further.
                if (rating > 4) {
                    dialog.rating = rating;
                    final EvaluateDialogBinding binding2 = dialog.binding;
                    if (binding2 != null) {
                        final AppCompatImageView emoIcon = binding2.emoIcon;
                        if (emoIcon != null) {
                            final Context context = dialog.requireContext();
                            emoIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_rate_us_star_five));
                        }
                    }
                    final EvaluateDialogBinding binding3 = dialog.binding;
                    if (binding3 != null) {
                        final TextView titleText = binding3.titleText;
                        if (titleText != null) {
                            titleText.setText(dialog.requireContext().getString(R.string.rate_us_tip_five));
                        }
                    }
                }
                else if (rating == 4) {
                    dialog.rating = rating;
                    final EvaluateDialogBinding binding4 = dialog.binding;
                    if (binding4 != null) {
                        final AppCompatImageView emoIcon2 = binding4.emoIcon;
                        if (emoIcon2 != null) {
                            final Context context = dialog.requireContext();
                            emoIcon2.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_rate_us_star_four));
                        }
                    }
                    final EvaluateDialogBinding binding5 = dialog.binding;
                    if (binding5 != null) {
                        final TextView titleText2 = binding5.titleText;
                        if (titleText2 != null) {
                            titleText2.setText(dialog.requireContext().getString(R.string.rate_us_tip_four));
                        }
                    }
                }
                else if (rating == 3) {
                    dialog.rating = rating;
                    final EvaluateDialogBinding binding6 = dialog.binding;
                    if (binding6 != null) {
                        final AppCompatImageView emoIcon3 = binding6.emoIcon;
                        if (emoIcon3 != null) {
                            final Context context = dialog.requireContext();
                            emoIcon3.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_rate_us_star_three));
                        }
                    }
                    final EvaluateDialogBinding binding7 = dialog.binding;
                    if (binding7 != null) {
                        final TextView titleText3 = binding7.titleText;
                        if (titleText3 != null) {
                            titleText3.setText(dialog.requireContext().getString(R.string.rate_us_tip_three));
                        }
                    }
                }
                else {
                    // Flag for ratings 1 and 2; for example, rating 2 passes 1 <= 2 < 3 and gets
                    // the two-star icon and text.
                    int lowRating = 0;
                    if (1 <= rating && rating < 3) {
                        lowRating = 1;
                    }
                    if (lowRating != 0) {
                        dialog.rating = rating;
                        final EvaluateDialogBinding binding8 = dialog.binding;
                        if (binding8 != null) {
                            final AppCompatImageView emoIcon4 = binding8.emoIcon;
                            if (emoIcon4 != null) {
                                final Context context = dialog.requireContext();
                                emoIcon4.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_rate_us_star_two));
                            }
                        }
                        final EvaluateDialogBinding binding9 = dialog.binding;
                        if (binding9 != null) {
                            final TextView titleText4 = binding9.titleText;
                            if (titleText4 != null) {
                                titleText4.setText(dialog.requireContext().getString(R.string.rate_us_tip_two));
                            }
                        }
                    }
                    else if (rating == 0) {
                        dialog.rating = rating;
                    }
                }
                return;
            }
            case 1: {
                ((LaunchActivity)target).navigateToMain();
                return;
            }
            case 0: {
                XLog.d("time out");
                final AdLoader adLoader = (AdLoader)target;
                // This handler is normally adLoader.timer; cancelling and nulling it before
                // onLoadFailed keeps that method from touching it and lets a later loadAd start a
                // fresh timer.
                final CountDownTimer timer = adLoader.timer;
                if (timer != null) {
                    timer.cancel();
                }
                adLoader.timer = null;
                // The loading flag is cleared here because onLoadFailed does not clear it.
                adLoader.placeBean.setLoading(false);
                // No LoadAdError exists for a timeout, so null is passed; onLoadFailed advances to
                // the next source and notifies the callback before it is detached below.
                adLoader.onLoadFailed(null);
                // Because the callback is cleared after the failure report, a late success from
                // the timed-out request, or from a load started inside that callback, is still
                // cached by onLoadSuccess but reaches no callback.
                adLoader.callback = null;
                return;
            }
        }
    }

    @Override
    public void onTick(final long millisUntilFinished) {
        final int kind = this.kind;
        switch (kind) {
            default: {
                return;
            }
            // millisUntilFinished is the remaining time in milliseconds.
            case 0: {
                // Kind 0 logs the remaining time once per second; all other kinds ignore ticks.
                final StringBuilder sb = new StringBuilder();
                sb.append("cache ad loading ");
                sb.append(millisUntilFinished);
                XLog.d(sb.toString());
                return;
            }
        }
    }
}

package app.listeners;

import com.free.ai.camelvpn.widget.RatingBarView;

import app.ad.loader.CountdownHandler;

/**
 * A rating bar's listener: each tap starts the 100 ms CountdownHandler that applies the rating to
 * the owner, the rate-us dialog.
 */
public final class RatingListener {
    public final int kind;
    public final Object owner;

    public RatingListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public void onRatingChanged(RatingBarView ratingBar) {
        new CountdownHandler(new RatingBarHolder(ratingBar)).start();
    }
}

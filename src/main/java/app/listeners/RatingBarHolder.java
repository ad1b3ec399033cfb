package app.listeners;

import com.free.ai.camelvpn.widget.RatingBarView;

/** Holds the rating bar whose rating a CountdownHandler applies once it finishes. */
public final class RatingBarHolder {
    public final RatingBarView ratingBar;

    public RatingBarHolder(RatingBarView ratingBar) {
        this.ratingBar = ratingBar;
    }
}

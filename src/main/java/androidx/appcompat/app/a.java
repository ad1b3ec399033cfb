package androidx.appcompat.app;

import com.free.ai.camelvpn.widget.RatingBarView;

/** Holds the rating bar whose rating a CountdownHandler applies once it finishes. */
public final class a {
    public final RatingBarView b;

    public a(RatingBarView b) {
        this.b = b;
    }
}

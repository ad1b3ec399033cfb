// Stand-in for Play Billing's ProductDetails.PricingPhases (obfuscated k_2): the list of phases.
package com.android.billingclient.api;

import java.util.ArrayList;

public final class k_2 {
    /** pricingPhaseList */
    public final ArrayList<j_2> a;

    k_2(ArrayList<j_2> phases) {
        this.a = phases;
    }

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}

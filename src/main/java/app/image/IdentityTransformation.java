/*
 * A no-op image transformation that hands back the resource it is given. One shared, stateless
 * instance is reused.
 */
package app.image;

import com.bumptech.glide.g_2;

import j3.i_2;

import java.security.MessageDigest;

import l3.e0_2;

public final class IdentityTransformation implements i_2 {

    public static final IdentityTransformation INSTANCE =
            new IdentityTransformation();

    // Nothing is added to the digest.
    @Override
    public final void b(MessageDigest messageDigest) {
    }

    // Returns the resource unchanged.
    @Override
    public final e0_2 a(
            g_2 context, e0_2 resource, int outWidth, int outHeight) {
        return resource;
    }
}

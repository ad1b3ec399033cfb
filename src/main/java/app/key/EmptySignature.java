/*
 * Singleton Key that feeds no bytes into a digest, so it adds nothing to any combined hash.
 */
package app.key;

import app.load.Key;

import java.security.MessageDigest;

public final class EmptySignature implements Key {

    public static final EmptySignature INSTANCE = new EmptySignature();

    /**
     * This leaves the digest unchanged.
     */
    @Override
    public void updateDigest(MessageDigest messageDigest) {
        // Do nothing.
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}

/*
 * Key that wraps one object and takes its equality, hash code and digest bytes from that object.
 */
package app.key;

import com.flurry.sdk.l2_2;

import app.load.Key;

import java.security.MessageDigest;

public final class ObjectKey implements Key {
    public final Object key;

    public ObjectKey(Object key) {
        l2_2.k(key);
        this.key = key;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            // Two ObjectKeys match when their wrapped objects are equal, which agrees with
            // hashCode below.
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        // Digest bytes come from toString encoded with CHARSET, so objects that are unequal but
        // print the same give identical digests.
        messageDigest.update(key.toString().getBytes(CHARSET));
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{" + "object=" + key + '}';
    }
}

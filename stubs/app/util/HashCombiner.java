// Stand-in for the obfuscated Kotlin string concatenation helper (Intrinsics.stringPlus).
package app.util;

public final class HashCombiner {
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}

// Stand-in for the obfuscated Kotlin string helper that appends a prefix and a value to a builder.
package strings;

public final class HashCombiner {
    public static String concat(StringBuilder builder, String prefix, String value) {
        return builder.append(prefix).append(value).toString();
    }
}

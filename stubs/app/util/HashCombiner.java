// Stand-in for the obfuscated Kotlin helper class that ModeHandler's mode-21 constructor takes as its
// argument type (nothing builds one); its string concatenation is called as Intrinsics.stringPlus.
package app.util;

public final class HashCombiner {
}

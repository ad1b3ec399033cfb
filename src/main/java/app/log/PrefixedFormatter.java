/*
 * Adds a space and the shared LogPrefix value to the front of each non-empty formatted log line.
 */
package app.log;

import kotlin.jvm.internal.Intrinsics;

import logging.LogPrefix;

public final class PrefixedFormatter extends com.bumptech.glide.d_2 {
    @Override
    public final String p(String[] template) {
        String result = super.p(template);
        Intrinsics.checkNotNullExpressionValue(result, "formatted");
        // An empty result is returned unchanged. A result of "x" becomes " " + LogPrefix.value +
        // "x".
        return result.length() > 0 ? " " + LogPrefix.value + result : result;
    }
}

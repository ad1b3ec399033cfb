/*
 * Copies the provider's strings into a HashSet, which collapses duplicates and triggers
 * ProviderFactoryLoader's initialization.
 */
package webview.support;

import java.util.Arrays;
import java.util.HashSet;

public abstract class SupportedFeatures {
    public static final HashSet<String> features = new HashSet<>(Arrays.asList(ProviderFactoryLoader.factory.getFeatures()));

}

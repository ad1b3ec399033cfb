/*
 * Supplies a string array through getFeatures; SupportedFeatures copies that array into a set.
 */
package webview.support;

public interface FeatureProvider {
    String[] getFeatures();
}

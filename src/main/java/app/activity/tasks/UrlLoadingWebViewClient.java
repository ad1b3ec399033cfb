/*
 * Keeps every link inside the same WebView by loading it there and reporting the navigation as
 * handled.
 */
package app.activity.tasks;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class UrlLoadingWebViewClient extends WebViewClient {
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url != null && view != null) {
            view.loadUrl(url);
        }
        // true is returned even when nothing was loaded because an argument was null.
        return true;
    }
}

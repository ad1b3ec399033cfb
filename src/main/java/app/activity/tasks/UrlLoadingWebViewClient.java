package app.activity.tasks;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class UrlLoadingWebViewClient extends WebViewClient {
    @Override
    public final boolean shouldOverrideUrlLoading(WebView p0, String p1) {
        // Returning true keeps every navigation inside this WebView. Null arguments load nothing.
        if (p1 != null && p0 != null) {
            p0.loadUrl(p1);
        }
        return true;
    }
}

/* Stand-in for the ads SDK's web view owner: the WebView scripts run in. */
package webview;

import android.webkit.WebView;

public class WebViewHolder {
    public final WebView webView;

    public WebViewHolder(WebView webView) {
        this.webView = webView;
    }
}

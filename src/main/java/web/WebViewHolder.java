package web;

import android.webkit.WebView;

import core.ResultCallback;

// Holds a main screen's rfAction WebView and the callback told when it is done.
public final class WebViewHolder {
    /**
     * Both fields are final; another WebView or callback needs a new holder.
     */
    public final WebView webView;
    public final ResultCallback callback;

    public WebViewHolder(WebView webView, ResultCallback callback) {
        this.webView = webView;
        this.callback = callback;
    }
}

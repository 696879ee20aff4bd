package web;

import android.webkit.WebViewClient;

import app.callbacks.MultiCallback;

// The rfAction WebView's client: with a client set, links open inside the WebView, not a browser.
public final class MainWebViewClient extends WebViewClient {
    /**
     * Both arguments are ignored, so the default WebViewClient behaviour applies.
     */
    public MainWebViewClient(MultiCallback callback, int kind) {
    }
}

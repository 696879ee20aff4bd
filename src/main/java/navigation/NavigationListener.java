package navigation;

import android.webkit.WebView;

import core.ResultCallback;

// Holds a main screen's rfAction WebView and the callback told when it is done.
public final class NavigationListener {
    public final WebView webView;
    public final ResultCallback callback;

    public NavigationListener(WebView webView, ResultCallback callback) {
        this.webView = webView;
        this.callback = callback;
    }
}

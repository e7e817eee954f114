package com.quavonia.safetymsn;

/**
 * The main WebView's client: pages load inside the app's WebView.
 */
public class WebViewClient extends android.webkit.WebViewClient {

    /**
     * No loading callback is overridden here, so every event gets the platform's default handling.
     */
    public WebViewClient(MainActivity mainActivity) {
        super();
    }
}

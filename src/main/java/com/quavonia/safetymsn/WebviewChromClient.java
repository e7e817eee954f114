package com.quavonia.safetymsn;

import android.webkit.WebChromeClient;

/**
 * The main WebView's chrome client.
 */
public class WebviewChromClient extends WebChromeClient {

    /**
     * No chrome callback is overridden here, so every event gets the platform's default handling.
     */
    public WebviewChromClient(MainActivity mainActivity) {
        super();
    }
}

package org.chromium.support_lib_boundary;

import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;

/**
 * Stand-in for the WebView support-library boundary interface of androidx.webkit (not served here):
 * the members the decompiled code calls; the handlers answered are the WebView provider's own.
 */
public interface WebViewProviderFactoryBoundaryInterface {
    InvocationHandler createWebView(WebView webView);

    InvocationHandler getStatics();

    String[] getSupportedFeatures();
}

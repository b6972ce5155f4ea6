package selection;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

/**
 * Obfuscated interface that R8 merged into ads.launcher.MultiDelegate: androidx.webkit's WebView provider
 * factory role, whose three methods MultiDelegate overrides (handing on to the WebView provider factory).
 */
public interface ItemSelectionState {
    String[] getSupportedFeatures();

    WebViewProviderBoundaryInterface createWebView(WebView webView);

    StaticsBoundaryInterface getStatics();
}

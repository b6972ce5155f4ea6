package signals;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * GMA signal generator (SignalGeneratorImpl), part of the Google Mobile Ads stand-in: there is no ad web view
 * to initialise, so initializeWebView() does nothing and webViewReady stays false.
 */
public final class SignalGenerator {
    public final Object pingReporter = null;
    public final AtomicInteger attemptCount = new AtomicInteger();
    public final AtomicBoolean webViewReady = new AtomicBoolean();

    public void initializeWebView() {
    }
}

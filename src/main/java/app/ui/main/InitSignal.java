/*
 * Stateless marker object that MobileAdsInitCoroutine adds to the ads manager's listener list.
 */
package app.ui.main;

public final class InitSignal {
    public InitSignal() {
    }
}

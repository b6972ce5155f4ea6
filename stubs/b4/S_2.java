package b4;

import app.privacy.ConsentStore;

/**
 * Obfuscated UMP ConsentInformation, part of the consent SDK stand-in (not served): a = storage, b = request
 * handler, c = form loader, d/e = locks, f = update requested, g = retry in progress, h = request parameters.
 * a() = canRequestAds, b() = privacy-options requirement status (1 unknown, 2 not required, 3 required),
 * c(inProgress) sets g, d() = consentInfoUpdateHasBeenCalled, e() = retryRequestIsInProgress.
 */
public final class S_2 extends ConsentStore {
    /** Storage key of the privacy-options requirement status the last update stored. */
    static final String PRIVACY_OPTIONS_KEY = "privacy_options_requirement_status";

    public final ConsentStore.Storage a;
    public final b_2 b;
    public final k_2 c;
    public final Object d = new Object();
    public final Object e = new Object();
    public boolean f;
    public boolean g;
    public Object h;

    S_2(ConsentStore.Storage storage, b_2 requestHandler, k_2 formLoader) {
        super(storage);
        this.a = storage;
        this.b = requestHandler;
        this.c = formLoader;
    }

    /** canRequestAds: the stored consent status is NOT_REQUIRED (1) or OBTAINED (3). */
    public boolean a() {
        int status = d() ? a.b.getInt("consent_status", 0) : 0;
        return status == 1 || status == 3;
    }

    /** getConsentStatus: the stored consent status (0 unknown, 1 not required, 2 required, 3 obtained). */
    public int getConsentStatus() {
        return d() ? a.b.getInt("consent_status", 0) : 0;
    }

    public int b() {
        return d() ? a.b.getInt(PRIVACY_OPTIONS_KEY, 1) : 1;
    }

    public void c(boolean retryInProgress) {
        synchronized (e) {
            g = retryInProgress;
        }
    }

    public boolean d() {
        synchronized (d) {
            return f;
        }
    }

    public boolean e() {
        synchronized (e) {
            return g;
        }
    }

    @Override
    public boolean hasConsentInfo() {
        return d();
    }

    public int getRequirementStatus() {
        return b();
    }
}

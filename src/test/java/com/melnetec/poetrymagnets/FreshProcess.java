package com.melnetec.poetrymagnets;

import app.magnet.sync.MagnetLayout;
import app.magnet.sync.SettingsRepository;

import com.melnetec.poetrymagnets.data.database.MainDatabase;

/**
 * Robolectric builds a new application for each test, but the app's process-wide singletons stay in
 * their static fields: each test ends by dropping them, so that the next test's application builds its
 * own, as a new process would.
 */
final class FreshProcess {
    private FreshProcess() {
    }

    static void end() {
        MainDatabase.instance = null;
        MagnetLayout.instance = null;
        SettingsRepository.instance = null;
    }
}

package app.adsclient;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/**
 * GMA MobileAdsSettingManager (zzej), part of the Google Mobile Ads stand-in (not served): initialisation has
 * no adapters to start, so it completes at once; the stand-in never loads an ad.
 */
public final class MobileAdsSettingManager {
    private static MobileAdsSettingManager instance;

    public final Object stateLock = new Object();
    public final Object settingManagerLock = new Object();
    public final ArrayList<Object> listeners = new ArrayList<>();
    public boolean isInitializing;
    public boolean initialized;
    public Client client;

    private MobileAdsSettingManager() {
    }

    public static synchronized MobileAdsSettingManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsSettingManager();
        }
        return instance;
    }

    public void ensureClient(Context context) throws RemoteException {
        if (client == null) {
            client = new Client();
        }
    }

    /** Adapter name to status: the stand-in has no mediation adapters. */
    public Map<String, Object> getInitializationStatus() {
        return Collections.emptyMap();
    }

    public void initializeOnCurrentThread(Context context) {
        if (client != null && client.initListener instanceof Runnable) {
            ((Runnable) client.initListener).run();
        } else {
            onInitializationComplete();
        }
    }

    /** Initialisation finished: the pending listeners are released. */
    public void onInitializationComplete() {
        synchronized (stateLock) {
            initialized = true;
            isInitializing = false;
            listeners.clear();
        }
    }

    /** The mobile-ads client (IMobileAdsSettingManager) the manager talks to. */
    public static final class Client {
        Object initListener;

        public void setInitListener(Object listener) throws RemoteException {
            this.initListener = listener;
        }

        public void setAdapterProvider(Object provider) throws RemoteException {
        }
    }
}

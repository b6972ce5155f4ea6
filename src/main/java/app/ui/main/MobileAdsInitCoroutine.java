/*
 * Coroutine body that starts the mobile ads SDK through its settings manager and then hands the
 * chosen ad types to the activity on the UI thread. invoke builds a fresh copy through create and
 * runs invokeSuspend directly, and because the body never suspends it completes in one pass.
 * stateLock decides whether this caller starts the work, and settingManagerLock covers client
 * setup and the choice of thread.
 */
package app.ui.main;

import android.os.RemoteException;

import com.melnetec.poetrymagnets.activity.MainActivity;
import com.bumptech.glide.SharedHelpers;
import com.google.android.gms.internal.ads.AdapterProviderStub;
import com.google.android.gms.internal.ads.AdsFlags;
import com.google.android.gms.internal.ads.InitExperiments;
import com.google.android.gms.internal.ads.InitListenerAdapter;

import app.ads.PickerEvent;
import app.adsclient.ClientSingleton;
import app.adsclient.InitRunnable;
import app.adsclient.MobileAdsSettingManager;
import app.adsutil.AdsExecutors;
import app.adsutil.AdsLog;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import functions.SuspendFunction2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.state.UiRunnable;
import app.suspend.SuspendBlock;

public final class MobileAdsInitCoroutine extends SuspendBlock implements SuspendFunction2 {
    public final MainActivity activity;
    public final PickerEvent adTypes;

    public MobileAdsInitCoroutine(MainActivity mainActivity, PickerEvent pickerEvent, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.adTypes = pickerEvent;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope holder = (CoroutineScope) obj;
        // A new instance per call keeps the captured activity and ad types while binding the given
        // continuation.
        MobileAdsInitCoroutine mobileAdsInitCoroutine = (MobileAdsInitCoroutine) create((Continuation) continuation, holder);
        Unit unit = Unit.INSTANCE;
        mobileAdsInitCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new MobileAdsInitCoroutine(this.activity, this.adTypes, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed value carries a failure it is rethrown here, before any work starts.
        SharedHelpers.throwOnFailure(obj);
        MainActivity mainActivity = this.activity;
        InitSignal signal = new InitSignal();
        MobileAdsSettingManager manager = MobileAdsSettingManager.getInstance();
        // Only the first caller starts initialization; later ones just register their listener.
        init: {
            synchronized (manager.stateLock) {
                if (manager.isInitializing) {
                    manager.listeners.add(signal);
                    break init;
                }
                // An already initialized manager only has its status read, and no listener is
                // added.
                if (manager.initialized) {
                    manager.getInitializationStatus();
                    break init;
                }
                // The flag is set inside the lock, so a concurrent caller sees it and takes the
                // listener-only path.
                manager.isInitializing = true;
                manager.listeners.add(signal);
            }
            if (mainActivity == null) {
                throw new IllegalArgumentException("Context cannot be null.");
            }
            synchronized (manager.settingManagerLock) {
                try {
                    manager.ensureClient(mainActivity);
                    manager.client.setInitListener(new InitListenerAdapter(1, manager));
                    manager.client.setAdapterProvider(new AdapterProviderStub());
                } catch (RemoteException e) {
                    AdsLog.logError("MobileAdsSettingManager initialization failed", e);
                }
                AdsFlags.initialize(mainActivity);
                // If onBgThread and backgroundInit are both true, the background executor is used.
                // Otherwise, if onExecutor and backgroundInit are both true, the shared executor
                // is used. In every other case initialization runs on the calling thread, so
                // backgroundInit false always means the calling thread.
                if (!((Boolean) InitExperiments.onBgThread.get()).booleanValue() || !((Boolean) ClientSingleton.INSTANCE.flags.get(AdsFlags.backgroundInit)).booleanValue()) {
                    if (!((Boolean) InitExperiments.onExecutor.get()).booleanValue() || !((Boolean) ClientSingleton.INSTANCE.flags.get(AdsFlags.backgroundInit)).booleanValue()) {
                        AdsLog.logInfo("Initializing on calling thread");
                        manager.initializeOnCurrentThread(mainActivity);
                    } else {
                        AdsExecutors.shared.execute(new InitRunnable(manager, mainActivity, 1));
                    }
                } else {
                    AdsLog.logInfo("Initializing on bg thread");
                    AdsExecutors.background.execute(new InitRunnable(manager, mainActivity, 0));
                }
            }
        }
        MainActivity mainActivity2 = this.activity;
        PickerEvent pickerEvent = this.adTypes;
        // Reached on every path out of the block, including the already-initializing and
        // already-initialized ones, so the ad types reach the UI even when this call did not start
        // the SDK.
        mainActivity2.runOnUiThread(new UiRunnable(mainActivity2, 3, pickerEvent));
        return Unit.INSTANCE;
    }
}

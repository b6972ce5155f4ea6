package billingclient;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

import acknowledge.AcknowledgeParams;
import ads.launcher.E1_2;

/**
 * Stand-in for Play Billing's BillingClient (not served here; no Play Store to talk to). It connects at once,
 * answers product-details queries with the product ids and types the app asked about (no titles, no
 * prices), holds no purchases, and every purchase flow ends unpaid: the user cancelled. Only a test may
 * record a purchase (recordPurchase). Results go to the listeners on the main thread, through the
 * listener interfaces below (spelled as the app's callbacks are).
 */
public class BillingClient {
    /** Receives the connection state (BillingClientStateListener): setup finished, service disconnected. */
    public interface StateListener {
        void onBillingSetupFinished(BillingResult result);

        void onBillingServiceDisconnected();
    }

    /** Receives the connection result and acknowledge results: onBillingResult(result). */
    public interface ResultListener {
        void onBillingResult(BillingResult result);
    }

    /** Receives purchase-flow results: onPurchasesUpdated(result, purchases or null). */
    public interface PurchasesUpdatedListener {
        void onPurchasesUpdated(BillingResult result, List purchases);
    }

    /** Receives product-details query results, as the app spells it: onPurchasesResponse(result, details). */
    public interface ProductDetailsResponseListener {
        void onPurchasesResponse(w1.c_2 result, ArrayList details);
    }

    private static final Map<String, List<Object>> recordedPurchases = new HashMap<>();
    private static final List<java.lang.ref.WeakReference<BillingClient>> clients = new ArrayList<>();

    private final Object purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService worker = new DirectExecutor();
    private volatile boolean ready;

    public BillingClient(Object pendingPurchasesParams, Context context, Object purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
        synchronized (clients) {
            clients.add(new java.lang.ref.WeakReference<>(this));
        }
    }

    public BillingClient(Object pendingPurchasesParams, Context context) {
        this(pendingPurchasesParams, context, null);
    }

    /**
     * For tests only: the stand-in's account now owns this purchase of the given product type ("inapp" or
     * "subs"). As Play does for a purchase made outside the app, each connected client's purchases-updated
     * listener hears of it.
     */
    public static void recordPurchase(String productType, Purchase purchase) {
        synchronized (recordedPurchases) {
            recordedPurchases.computeIfAbsent(productType, type -> new ArrayList<>()).add(purchase);
        }
        List<BillingClient> live = new ArrayList<>();
        synchronized (clients) {
            for (java.lang.ref.WeakReference<BillingClient> reference : clients) {
                BillingClient client = reference.get();
                if (client != null && client.ready && client.purchasesUpdatedListener instanceof PurchasesUpdatedListener) {
                    live.add(client);
                }
            }
        }
        for (BillingClient client : live) {
            client.mainHandler.post(() -> ((PurchasesUpdatedListener) client.purchasesUpdatedListener)
                    .onPurchasesUpdated(new BillingResult(0, ""), Collections.singletonList(purchase)));
        }
    }

    /** For tests only: the account owns nothing again. */
    public static void clearPurchases() {
        synchronized (recordedPurchases) {
            recordedPurchases.clear();
        }
    }

    /** The purchases recorded for a product type (a copy). */
    public static List<Object> purchasesOf(String productType) {
        synchronized (recordedPurchases) {
            List<Object> purchases = recordedPurchases.get(productType);
            return purchases == null ? new ArrayList<>() : new ArrayList<>(purchases);
        }
    }

    /** Runs task on executor; onTimeout runs (on handler) if it has not finished within timeoutMillis. Null when it cannot be scheduled. */
    public static Future<?> executeAsync(Callable<?> task, long timeoutMillis, Runnable onTimeout, ExecutorService executor, Handler handler) {
        Future<?> future;
        try {
            future = executor.submit(task);
        } catch (RejectedExecutionException e) {
            Log.w("BillingClient", "Async task throws exception!", e);
            return null;
        }
        handler.postDelayed(() -> {
            if (!future.isDone() && !future.isCancelled()) {
                future.cancel(true);
                Log.w("BillingClient", "Async task is taking too long, cancel it!");
                if (onTimeout != null) {
                    onTimeout.run();
                }
            }
        }, (long) (timeoutMillis * 0.95));
        return future;
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(Object listener) {
        ready = true;
        if (listener instanceof StateListener) {
            mainHandler.post(() -> ((StateListener) listener).onBillingSetupFinished(new BillingResult(0, "")));
        } else if (listener instanceof ResultListener) {
            mainHandler.post(() -> ((ResultListener) listener).onBillingResult(new BillingResult(0, "")));
        }
    }

    public Handler getMainHandler() {
        return mainHandler;
    }

    public ExecutorService getWorkerExecutor() {
        return worker;
    }

    public BillingResult getServiceDisconnectedResult() {
        return BillingResults.NOT_READY;
    }

    public void logResult(int reason, int operation, BillingResult result) {
        Log.d("BillingClient", "operation " + operation + " ended (" + reason + "): " + result.responseCode + " " + result.debugMessage);
    }

    public void queryProductDetailsAsync(Object params, Object listener) {
        ArrayList<ProductDetails> details = new ArrayList<>();
        w1.c_2 result = new w1.c_2();
        if (!ready) {
            result.a = BillingResults.NOT_READY.responseCode;
            result.b = BillingResults.NOT_READY.debugMessage;
        } else {
            List<?> products = productsAsked(params);
            for (Object product : products) {
                ProductWrapper wrapper = (ProductWrapper) product;
                details.add(new ProductDetails(wrapper.productId, wrapper.productType));
            }
            result.a = 0;
            result.b = "";
        }
        if (listener instanceof ProductDetailsResponseListener) {
            mainHandler.post(() -> ((ProductDetailsResponseListener) listener).onPurchasesResponse(result, details));
        }
    }

    /**
     * The products a QueryProductDetailsParams asks about: an E1_2, a plain list, or the app's R8-merged
     * holder (ads.launcher.MultiDelegate kind 18), whose public field delegate is the product list; it is read
     * by name so that the stand-in does not depend on app code.
     */
    private static List<?> productsAsked(Object params) {
        if (params instanceof E1_2) {
            return ((E1_2) params).products();
        }
        if (params instanceof List) {
            return (List<?>) params;
        }
        try {
            Object delegate = params.getClass().getField("delegate").get(params);
            if (delegate instanceof List) {
                return (List<?>) delegate;
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            Log.w("BillingClient", "Unknown product query " + params, e);
        }
        return Collections.emptyList();
    }

    /** queryProductDetailsAsync under its obfuscated name. */
    public void d(Object params, Object listener) {
        queryProductDetailsAsync(params, listener);
    }

    public void acknowledgePurchase(AcknowledgeParams params, Object listener) {
        BillingResult result = new BillingResult(8, "Item is not owned by the user.");
        synchronized (recordedPurchases) {
            for (List<Object> purchases : recordedPurchases.values()) {
                for (Object item : purchases) {
                    Purchase purchase = (Purchase) item;
                    String token = purchase.c.optString("token", purchase.c.optString("purchaseToken"));
                    if (token.equals(params.purchaseToken)) {
                        try {
                            purchase.c.put("acknowledged", true);
                        } catch (org.json.JSONException e) {
                            throw new IllegalStateException(e);
                        }
                        result = new BillingResult(0, "");
                    }
                }
            }
        }
        BillingResult answer = result;
        if (listener instanceof ResultListener) {
            mainHandler.post(() -> ((ResultListener) listener).onBillingResult(answer));
        }
    }

    /** Starts a purchase flow: the flow opens and the user cancels it, so nothing is bought. */
    public BillingResult launchBillingFlow(Activity activity, Object params) {
        if (!ready) {
            return BillingResults.NOT_READY;
        }
        if (purchasesUpdatedListener instanceof PurchasesUpdatedListener) {
            mainHandler.post(() -> ((PurchasesUpdatedListener) purchasesUpdatedListener)
                    .onPurchasesUpdated(new BillingResult(1, "User canceled."), null));
        }
        return new BillingResult(0, "");
    }

    /** Runs each task on the submitting thread: the stand-in has nothing slow to do. */
    private static final class DirectExecutor extends AbstractExecutorService {
        private volatile boolean shutdown;

        @Override
        public void execute(Runnable command) {
            command.run();
        }

        @Override
        public void shutdown() {
            shutdown = true;
        }

        @Override
        public List<Runnable> shutdownNow() {
            shutdown = true;
            return Collections.emptyList();
        }

        @Override
        public boolean isShutdown() {
            return shutdown;
        }

        @Override
        public boolean isTerminated() {
            return shutdown;
        }

        @Override
        public boolean awaitTermination(long timeout, TimeUnit unit) {
            return true;
        }
    }
}

/*
 * Wraps a Play Billing client. It builds the client with itself as the purchase listener, splits
 * the products on sale into subscription and in-app groups to query their details, and reacts to
 * purchase updates. On an update it logs an analytics event, queries subscription purchases again
 * and acknowledges any unacknowledged purchases. State is exposed as pairs of fields that point to
 * the same MutableLiveData object, one typed for writing and one for reading. Two lazily built
 * LiveData views come from the product flow of the subclass, so the subclass must be an
 * appconfig.AppConfig for them and for findSubscriptionProduct to work.
 */
package app.billing;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.Q;
import com.google.android.gms.internal.play_billing.n0_2;
import com.google.android.gms.internal.play_billing.y_2;

import ads.launcher.AdLauncher;
import ads.launcher.DispatchAdapter;
import ads.launcher.MultiDelegate;

import ads.signal.SignalQuery;

import app.data.ResultMapper;

import billingclient.BillingClient;
import billingclient.BillingResult;
import billingclient.BillingResults;
import billingclient.PendingBillingClient;
import billingclient.ProductDetails;
import billingclient.ProductWrapper;

import builders.ProductParams;

import collections.PurchaseUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import org.json.JSONObject;

public abstract class BillingManager implements billingclient.BillingClient.ResultListener, billingclient.BillingClient.PurchasesUpdatedListener {
    public final BillingClient billingClient;
    /**
     * The products whose details queryProducts requests; allProducts below merges these with
     * legacyProducts through mergeLists.
     */
    public final List productsForSale;
    public final ArrayList allProducts;
    /**
     * Set to true once queryProducts has built both parameter sets, and never reset in this class,
     * so each later call to queryProducts returns without querying.
     */
    public boolean productsQueried;
    /** True while the product-details queries are out; cleared once both have answered. */
    public boolean queryInProgress;

    /**
     * mutablePurchases and purchases name one object, which starts as an empty list;
     * findProductDetails reads its entries as ProductDetails, and hasProducts tests it for
     * emptiness.
     */
    public final MutableLiveData mutablePurchases;
    public final MutableLiveData purchases;
    /**
     * The messages pair is created with no initial value, so getValue returns null until something
     * posts to it; nothing in this class writes it.
     */
    public final MutableLiveData mutableMessages;
    public final MutableLiveData messages;
    /**
     * The connection flag shared by mutableConnected and connected starts as false; this class
     * never changes it.
     */
    public final MutableLiveData mutableConnected;
    public final MutableLiveData connected;
    /**
     * Built from SwitchMapSource kind 0, which maps the product flow through
     * AppDatabaseProvider.of; getPurchases hands out its value.
     */
    public final core.LazyValue lazyPurchases;
    /**
     * Built from SwitchMapSource kind 1, which yields true while the product flow holds a
     * non-empty list, with repeated values dropped.
     */
    public final core.LazyValue lazyStatus;

    /**
     * Both lists must be non-null. The client is built with this object as listener, and
     * isPendingEnabled chooses PendingBillingClient over the plain BillingClient.
     */
    public BillingManager(Application application, List productsForSale, List legacyProducts) {
        checks.NullChecks.checkNotNullParameter("productsForSale", productsForSale);
        checks.NullChecks.checkNotNullParameter("legacyProducts", legacyProducts);
        this.productsForSale = productsForSale;

        builders.BillingClientBuilder builder = new builders.BillingClientBuilder(application);

        builder.listener = this;
        builder.options = new AdLauncher(21);

        // A builder that lacks a listener or options is rejected with IllegalArgumentException
        // before any client is made.
        if ((BillingManager) builder.listener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        if ((AdLauncher) builder.options == null) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }
        ((AdLauncher) builder.options).getClass();
        BillingClient client;
        if ((BillingManager) builder.listener != null) {
            AdLauncher options = (AdLauncher) builder.options;
            BillingManager listener = (BillingManager) builder.listener;
            if (builder.isPendingEnabled()) {
                client = new PendingBillingClient(options, application, listener);
            } else {
                client = new BillingClient(options, application, listener);
            }
        } else {
            AdLauncher options2 = (AdLauncher) builder.options;
            if (builder.isPendingEnabled()) {
                client = new PendingBillingClient(options2, application);
            } else {
                client = new BillingClient(options2, application);
            }
        }

        this.billingClient = client;
        // allProducts is fixed here; adding products later needs a new manager.
        this.allProducts = collections.ListOps.mergeLists(this.productsForSale, legacyProducts);
        MutableLiveData purchasesData = new MutableLiveData(collections.EmptyLists.EMPTY);
        this.mutablePurchases = purchasesData;
        this.purchases = purchasesData;
        MutableLiveData messagesData = new MutableLiveData();
        this.mutableMessages = messagesData;
        this.messages = messagesData;
        MutableLiveData connectedData = new MutableLiveData(Boolean.FALSE);
        this.mutableConnected = connectedData;
        this.connected = connectedData;
        SwitchMapSource action = new SwitchMapSource(this, 0);
        this.lazyPurchases = new core.LazyValue(action);
        SwitchMapSource action2 = new SwitchMapSource(this, 1);
        this.lazyStatus = new core.LazyValue(action2);
    }

    /**
     * Turns products into one parameter object for a details query of productType. Each product
     * becomes a ProductParams carrying its id and the given type, wrapped in a ProductWrapper. It
     * throws IllegalArgumentException for the type "first_party", for a product with a null id,
     * for an empty list, or for mixed types.
     */
    public static MultiDelegate buildQueryParams(String productType, List products) {
        DispatchAdapter builder = new DispatchAdapter(23, false);
        ArrayList paramsList = new ArrayList(collections.ListMappingKt.sizeOrDefault(products, 10));
        Iterator iterator = products.iterator();
        while (iterator.hasNext()) {
            Product product = (Product) iterator.next();
            ProductParams paramsBuilder = new ProductParams();
            String productId = product.productId;
            paramsBuilder.productId = productId;
            paramsBuilder.productType = productType;

            // The variable productId is reused to hold the error message, with null meaning no
            // error. "first_party" is rejected at once; otherwise the checks below report the
            // first missing field. For example, type "subs" with a null id gives "Product id must
            // be provided."
            productId = "first_party".equals(productType)
                    ? "Serialized doc id must be provided for first party products."
                    : null;
            if (productId == null) {
                if ((String) paramsBuilder.productId == null) {
                    productId = "Product id must be provided.";
                } else if ((String) paramsBuilder.productType == null) {
                    productId = "Product type must be provided.";
                }
            }
            if (productId != null) {
                throw new IllegalArgumentException(productId);
            }

            paramsList.add(new ProductWrapper(paramsBuilder));
        }
        // For example, queryProducts with no in-app products passes an empty list here and gets
        // "Product list cannot be empty."
        if (paramsList.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        // Entries of type "play_pass_subs" are left out of the type set, so they may sit beside
        // one other type.
        HashSet productTypes = new HashSet();
        Iterator it = paramsList.iterator();
        while (it.hasNext()) {
            ProductWrapper params = (ProductWrapper) it.next();
            if (!"play_pass_subs".equals(params.productType)) {
                productTypes.add(params.productType);
            }
        }
        if (productTypes.size() > 1) {
            throw new IllegalArgumentException("All products should be of the same product type.");
        }
        // The result of the B_2.l call is checked for null before the builder is wrapped in a
        // MultiDelegate.
        builder.target = com.google.android.gms.internal.play_billing.B_2.l(paramsList);
        if (builder.target == null) {
            throw new IllegalArgumentException("Product list must be set to a non empty list.");
        }
        return new MultiDelegate(builder);
    }

    /**
     * A null list does nothing. The first pass keeps purchases whose JSON has "acknowledged" set
     * to false; a purchase without that key counts as acknowledged because of the default true,
     * and is skipped. The second pass sends one acknowledge request per kept purchase, with this
     * object as the result listener, so each answer lands in onBillingResult.
     */
    public final void acknowledgePurchases(List purchases) {
        if (purchases != null) {
            ArrayList unacknowledged = new ArrayList();
            Iterator iterator = purchases.iterator();
            while (iterator.hasNext()) {
                Object purchase = iterator.next();
                if (!((Purchase) purchase).c.optBoolean("acknowledged", true)) {
                    unacknowledged.add(purchase);
                }
            }
            Iterator iterator2 = unacknowledged.iterator();
            while (iterator2.hasNext()) {
                Purchase purchase = (Purchase) iterator2.next();
                JSONObject json = purchase.c;
                // The token comes from "token", falling back to "purchaseToken" when "token" is
                // absent.
                String token = json.optString("token", json.optString("purchaseToken"));
                if (token == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                acknowledge.AcknowledgeParams acknowledgeParams = new acknowledge.AcknowledgeParams();
                acknowledgeParams.purchaseToken = token;
                this.billingClient.acknowledgePurchase(acknowledgeParams, this);
            }
        }
    }

    /**
     * A linear search of the list held in mutablePurchases for the first entry whose productId
     * equals the argument. It returns null when the list is unset or nothing matches. For example,
     * with entries for "a" and "b", asking for "b" returns the second entry.
     */
    public final ProductDetails findProductDetails(String productId) {
        List details = (List) this.mutablePurchases.getValue();
        if (details == null) {
            return null;
        }
        Iterator iterator = details.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                return null;
            }
            Object next = iterator.next();
            if (checks.NullChecks.areEqual(((ProductDetails) next).productId, productId)) {
                return (ProductDetails) next;
            }
        }
    }

    /**
     * Reads productFlow through a cast to appconfig.AppConfig, so a subclass of any other kind
     * fails here with ClassCastException. Returns the first product whose type is SUBSCRIPTION, or
     * null when the flow has no value or holds no such product.
     */
    public final Product findSubscriptionProduct() {
        List productList = (List) ((appconfig.AppConfig) this).productFlow.getValue();
        if (productList == null) {
            return null;
        }
        Iterator iterator = productList.iterator();

        Object foundProduct;
        do {
            if (!iterator.hasNext()) return null;
            foundProduct = iterator.next();
        } while (!checks.NullChecks.areEqual(((Product) foundProduct).productType, ProductType.SUBSCRIPTION));

        return (Product) foundProduct;
    }

    /**
     * The LiveData comes from the lazyPurchases field, whose action is SwitchMapSource kind 0.
     */
    public final LiveData getPurchases() {
        return (LiveData) this.lazyPurchases.getValue();
    }

    /**
     * Receives the results of the acknowledge requests sent by acknowledgePurchases; beyond the
     * parameter check, it does nothing with them.
     */
    public final void onBillingResult(BillingResult result) {
        checks.NullChecks.checkNotNullParameter("billingResult", result);
    }

    /**
     * Logs a "billing_purchase_result" event with the raw response code, its name and the joined
     * product ids. Only a code of 0 then leads to further work.
     */
    public final void onPurchasesUpdated(BillingResult result, List purchases) {
        checks.NullChecks.checkNotNullParameter("billingResult", result);
        Bundle analyticsParams = new Bundle();
        analyticsParams.putInt("response_code", result.responseCode);
        int responseCode = result.responseCode;
        String responseMeaning;
        // Code 12 is tested before the switch. Any code not listed, such as 9 or 10, maps to
        // "UNKNOWN". For example, code 7 gives "ITEM_ALREADY_OWNED".
        if (responseCode == 12) {
            responseMeaning = "NETWORK_ERROR";
        } else {
            switch (responseCode) {
                case -2:
                    responseMeaning = "FEATURE_NOT_SUPPORTED";
                    break;
                case -1:
                    responseMeaning = "SERVICE_DISCONNECTED";
                    break;
                case 0:
                    responseMeaning = "OK";
                    break;
                case 1:
                    responseMeaning = "USER_CANCELED";
                    break;
                case 2:
                    responseMeaning = "SERVICE_UNAVAILABLE";
                    break;
                case 3:
                    responseMeaning = "BILLING_UNAVAILABLE";
                    break;
                case 4:
                    responseMeaning = "ITEM_UNAVAILABLE";
                    break;
                case 5:
                    responseMeaning = "DEVELOPER_ERROR";
                    break;
                case 6:
                    responseMeaning = "ERROR";
                    break;
                case 7:
                    responseMeaning = "ITEM_ALREADY_OWNED";
                    break;
                case 8:
                    responseMeaning = "ITEM_NOT_OWNED";
                    break;
                default:
                    responseMeaning = "UNKNOWN";
                    break;
            }
        }
        analyticsParams.putString("response_code_meaning", responseMeaning);

        // When purchases is null, the bundle gets a null "purchased_product_ids". Each purchase
        // may add several ids through getProducts.
        String productIds = null;
        if (purchases != null) {
            ArrayList allProductIds = new ArrayList();
            Iterator iterator = purchases.iterator();
            while (iterator.hasNext()) {
                PurchaseUtils.collectProductIds(((Purchase) iterator.next()).getProducts(), allProductIds);
            }
            productIds = collections.ListOps.joinToString(allProductIds, null, null, null, new ResultMapper(8), 31);
        }
        analyticsParams.putString("purchased_product_ids", productIds);
        analytics.Analytics.getInstance().logEvent("billing_purchase_result", analyticsParams);

        // The subscription query and the acknowledgement run independently. acknowledgePurchases
        // starts at once with the purchases from this update, without waiting for the query's
        // answer.
        if (result.responseCode == 0) {
            ResultMapper queryCallback = new ResultMapper(9);
            queryPurchasesAsync("subs", new LambdaDispatcher(this, 0, queryCallback));
            acknowledgePurchases(purchases);
        }
    }

    /**
     * Failures detected here go to callback through purchasesResponseListener, each with Q.D: the
     * client is not ready, the product type is empty, or executeAsync returns null. Otherwise
     * SignalQuery is submitted to the worker executor.
     */
    public final void queryPurchasesAsync(String productType, functions.Callback callback) {
        callbacks.ResultCallback purchasesResponseListener = new callbacks.ResultCallback(1, callback);
        BillingClient billingClient = this.billingClient;
        billingClient.getClass();
        if (!billingClient.isReady()) {
            BillingResult notReady = BillingResults.NOT_READY;
            billingClient.logResult(2, 9, notReady);
            y_2 emptyList = com.google.android.gms.internal.play_billing.B_2.A;
            purchasesResponseListener.notifyResult(notReady, Q.D);
            return;
        }
        if (TextUtils.isEmpty(productType)) {
            n0_2.f("BillingClient", "Please provide a valid product type.");
            BillingResult invalid = BillingResults.INVALID_PRODUCT_TYPE;
            billingClient.logResult(50, 9, invalid);
            y_2 emptyList = com.google.android.gms.internal.play_billing.B_2.A;
            purchasesResponseListener.notifyResult(invalid, Q.D);
            return;
        }
        Callable queryTask = new SignalQuery(billingClient, productType, purchasesResponseListener);
        // Passed to executeAsync together with the 30000L timeout; it reports SERVICE_TIMEOUT to
        // the same listener.
        Runnable timeoutTask = () -> purchasesResponseListener.notifyResult(BillingResults.SERVICE_TIMEOUT, Q.D);
        Future futureTask = BillingClient.executeAsync(queryTask, 30000L, timeoutTask, billingClient.getWorkerExecutor(), billingClient.getMainHandler());
        // A null future is reported as the client's service-disconnected result.
        if (futureTask == null) {
            BillingResult serviceDisconnected = billingClient.getServiceDisconnectedResult();
            billingClient.logResult(25, 9, serviceDisconnected);
            y_2 emptyList = com.google.android.gms.internal.play_billing.B_2.A;
            purchasesResponseListener.notifyResult(serviceDisconnected, Q.D);
        }
    }


    /**
     * Products whose type is not SUBSCRIPTION all go into the in-app group. Both parameter objects
     * are built before the flags are set, so if either group is empty buildQueryParams throws and
     * both flags stay false. Only the subscription query is sent here; the in-app parameters are
     * handed to an ActionHandler together with this object.
     */
    public final void queryProducts() {
        if (this.productsQueried) {
            return;
        }
        ArrayList subsProducts = new ArrayList();
        ArrayList inAppProducts = new ArrayList();
        Iterator iterator = this.productsForSale.iterator();
        while (iterator.hasNext()) {
            Object product = iterator.next();
            if (checks.NullChecks.areEqual(((Product) product).productType, ProductType.SUBSCRIPTION)) {
                subsProducts.add(product);
            } else {
                inAppProducts.add(product);
            }
        }
        MultiDelegate subsQueryParams = buildQueryParams("subs", subsProducts);
        MultiDelegate inAppQueryParams = buildQueryParams("inapp", inAppProducts);

        this.productsQueried = true;
        this.queryInProgress = true;
        ActionHandler responseHandler = new ActionHandler(this, 0, inAppQueryParams);
        this.billingClient.queryProductDetailsAsync(subsQueryParams, responseHandler);
    }

    /** Whether the details of the products on sale have arrived (they are held in purchases). */
    public final boolean hasProducts() {
        // Also false before any details arrive, because the list starts empty.
        List details = (List) this.purchases.getValue();
        return details != null && !details.isEmpty();
    }

    /**
     * This method and the two support checks below return true whatever state the client is in.
     */
    public final boolean supportsInAppPurchases() {
        return true;
    }

    public final boolean supportsPendingPurchases() {
        return true;
    }

    public final boolean supportsSubscriptions() {
        return true;
    }
}

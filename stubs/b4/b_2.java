package b4;

import android.content.Context;
import android.content.SharedPreferences;

import app.privacy.ConsentStore;

import javax.inject.Provider;

/**
 * R8-merged class: the main activity's view binding (z = action-mode toolbar, A = app bar, B = app bar ad,
 * C = extended FAB, D_3 = bottom navigation, E = nav host container (also fragmentContainer), F = root layout, G = toolbar) and,
 * through b(context), the stand-in for the UMP consent SDK's component (the UMP SDK is not served here):
 * consent is never required and there is no consent form. Component fields: A = application provider,
 * B = request-executor provider, D_3 = form-loader provider, F = consent-information provider. The
 * request handler held by the consent information is one more of these: A = consent storage, B = executor.
 */
public final class b_2 {
    public final Object z;
    public final Object A;
    public final Object B;
    public final Object C;
    public final Object D_3;
    public final Object E;
    public final Object F;
    public final Object G;
    public final Object fragmentContainer;

    private static b_2 component;

    public b_2(Object z, Object A, Object B, Object C, Object D_3, Object E, Object F, Object G) {
        this.z = z;
        this.A = A;
        this.B = B;
        this.C = C;
        this.D_3 = D_3;
        this.E = E;
        this.F = F;
        this.G = G;
        this.fragmentContainer = E;
    }

    /** The consent SDK's process-wide component, built on first use from the application context. */
    public static synchronized b_2 b(Context context) {
        if (component == null) {
            Context application = context.getApplicationContext();
            SharedPreferences preferences = application.getSharedPreferences("UserMessagingPlatform", Context.MODE_PRIVATE);
            ConsentStore.Storage storage = new ConsentStore.Storage(preferences);
            x_2 executor = new x_2();
            b_2 requestHandler = new b_2(null, storage, executor, null, null, null, null, null);
            L_2 loader = L_2.b((Provider<Object>) () -> new k_2(L_2.b((Provider<Object>) () -> new c_2(component)), executor));
            L_2 information = L_2.b((Provider<Object>) () -> new S_2(storage, requestHandler, (k_2) loader.a()));
            component = new b_2(null, new N_2(application), L_2.b(new N_2(executor)), null, loader, null, information, null);
        }
        return component;
    }
}

package h1;

import androidx.navigation.ui.AppBarConfiguration;

import java.util.Set;

import app.consent.ConsentCallback;
import app.consent.ConsentFormError;
import b4.L_2;

/**
 * R8-merged class: (topLevelDestinationIds, fallbackOnNavigateUpListener) = androidx.navigation.ui.
 * AppBarConfiguration (final there, so toAppBarConfiguration() builds the real one); and lambdas of the UMP
 * consent SDK stand-in: kind 22 = consent-form load-failure listener, e(error) hands the error to the
 * dismissed-callback; kind 23 = dagger DelegateFactory, A = its delegate, a() gets from it; kind 24 =
 * retry-request failure listener of a consent information.
 */
public final class j_2 {
    private final int kind;
    private final Object target;
    private final Set<Integer> topLevelDestinationIds;
    public Object A;

    public j_2(Set<Integer> topLevelDestinationIds, Object fallbackOnNavigateUpListener) {
        this.kind = -1;
        this.target = fallbackOnNavigateUpListener;
        this.topLevelDestinationIds = topLevelDestinationIds;
    }

    public j_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.topLevelDestinationIds = null;
    }

    public j_2(int kind, boolean unused) {
        this(kind, (Object) null);
    }

    /** Kind 22: the form could not be loaded; the dismissed-callback gets the error. */
    public void e(ConsentFormError error) {
        ((ConsentCallback) target).onComplete(error);
    }

    /** Kind 23: the delegate's value. */
    public Object a() {
        if (A == null) {
            throw new IllegalStateException();
        }
        return ((L_2) A).a();
    }

    /** The AppBarConfiguration this stands for. */
    public AppBarConfiguration toAppBarConfiguration() {
        AppBarConfiguration.Builder builder = new AppBarConfiguration.Builder(topLevelDestinationIds);
        if (target instanceof AppBarConfiguration.OnNavigateUpListener) {
            builder.setFallbackOnNavigateUpListener((AppBarConfiguration.OnNavigateUpListener) target);
        }
        return builder.build();
    }
}

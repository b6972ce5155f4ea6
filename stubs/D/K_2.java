package D;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.TaskStackBuilder;
import androidx.navigation.NavDeepLinkBuilder;
import androidx.navigation.NavGraph;

import java.util.ArrayList;
import java.util.Collections;

import I.H_2;
import x0.t_2;

/**
 * R8-merged class. K_2(context) = androidx.navigation.NavDeepLinkBuilder as the decompiled code reads its
 * state (A = arguments, C = destinations (x0.t_2), E = intent, F = graph; r() = verifyAllDestinations,
 * p(builder, id) = setDestination, h() = createTaskStackBuilder, which hands on to the real builder).
 * The seven-argument form is a factory of the UMP consent SDK stand-in, which has no form, so it is never
 * asked for one.
 */
public final class K_2 {
    public Object A;
    public final Object C;
    public final Object E;
    public Object F;
    private final Context context;

    public K_2(Context context) {
        this.context = context;
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        this.E = launchIntent != null ? launchIntent : new Intent();
        this.C = new ArrayList<t_2>();
    }

    public K_2(Object a, Object b, Object c, Object d, Object e, Object f, int kind) {
        this.context = null;
        this.C = null;
        this.E = null;
    }

    /** setDestination(destinationId): replaces the destinations with this one. */
    public static K_2 p(K_2 builder, int destinationId) {
        ArrayList<t_2> destinations = builder.destinations();
        destinations.clear();
        destinations.add(new t_2(destinationId, null));
        if (builder.F != null) {
            builder.r();
        }
        return builder;
    }

    /** verifyAllDestinations: every destination must be in the graph; the real builder checks each one. */
    public void r() {
        NavDeepLinkBuilder builder = new NavDeepLinkBuilder(context).setGraph((NavGraph) F);
        for (t_2 destination : destinations()) {
            builder.addDestination(destination.a, destination.b);
        }
    }

    /** createTaskStackBuilder. */
    public H_2 h() {
        NavDeepLinkBuilder builder = new NavDeepLinkBuilder(context);
        ComponentName component = ((Intent) E).getComponent();
        if (component != null) {
            builder.setComponentName(component);
        }
        if (F != null) {
            builder.setGraph((NavGraph) F);
        }
        for (t_2 destination : destinations()) {
            builder.addDestination(destination.a, destination.b);
        }
        builder.setArguments((Bundle) A);
        TaskStackBuilder stack = builder.createTaskStackBuilder();
        H_2 result = new H_2(context);
        Collections.addAll(result.z, stack.getIntents());
        return result;
    }

    @SuppressWarnings("unchecked")
    private ArrayList<t_2> destinations() {
        return (ArrayList<t_2>) C;
    }
}

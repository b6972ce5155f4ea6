package I;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

/** Obfuscated androidx.core.app.TaskStackBuilder, as the decompiled code reads it: z = its intents, A = source context. */
public final class H_2 {
    public final ArrayList<Intent> z = new ArrayList<>();
    public final Context A;

    public H_2(Context context) {
        this.A = context;
    }
}

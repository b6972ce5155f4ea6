package x0;

import android.os.Bundle;

/** Obfuscated name of navigation's NavDeepLinkBuilder.DeepLinkDestination (private there): a = destination id, b = its arguments. */
public final class t_2 {
    public final int a;
    public final Bundle b;

    public t_2(int destinationId, Bundle arguments) {
        this.a = destinationId;
        this.b = arguments;
    }
}

package revengi.dcc;

/** Stand-in for the RevEngi dex-to-C protection loader (not part of the app): it loads nothing. */
public final class DCCLoader {
    private DCCLoader() {
    }

    public static void initDcc() {
    }
}

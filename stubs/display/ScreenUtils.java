package display;

/**
 * Made-up name of an R8-merged Material helper (WindowUtils) whose static field the inlined
 * window-bounds code reads only to trigger class initialisation; the value is never used.
 */
public final class ScreenUtils {
    public static int state;

    private ScreenUtils() {
    }
}

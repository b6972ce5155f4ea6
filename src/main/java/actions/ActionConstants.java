package actions;

/**
 * The static ListItemClickHandler kinds 6 and 7 read, and drop, before running their action: what is
 * left of a class initialisation the decompiled lambdas triggered. Nothing else reads it.
 */
public final class ActionConstants {
    public static int VALUE;

    private ActionConstants() {
    }
}

/*
 * Holds four resource ids in one shared static array.
 */
package app.magnets;

public abstract class ThemeAttrs {
    public static final int[] colorAttrs = {2130969107, 2130969108, 2130969109, 2130969110};
}

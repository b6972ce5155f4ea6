/*
 * Holds fifteen fixed integer ids in one public static array. The array is filled once in the
 * static initializer, and every caller shares that same array instance.
 */
package app.fastscroll;

public abstract class AttrIds {

    public static final int[] attrIds;

    static {
        attrIds = new int[] {
            2130968623,
            2130969101,
            2130969102,
            2130969184,
            2130969185,
            2130969186,
            2130969187,
            2130969188,
            2130969605,
            2130969608,
            2130969609,
            2130969784,
            2130969957,
            2130969960,
            2130969961
        };
    }
}

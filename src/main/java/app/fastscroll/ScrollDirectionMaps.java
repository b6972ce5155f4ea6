/*
 * Builds an int table sized by solver.IntEnums.values(2), setting slot 0 to 1 and slot 1 to 2.
 */
package app.fastscroll;

public abstract class ScrollDirectionMaps {
    public static final int[] keyMap;

    static {
        int[] values = solver.IntEnums.values(2);
        int length = values.length;
        keyMap = new int[length];
        keyMap[0] = 1;
        keyMap[1] = 2;
    }
}

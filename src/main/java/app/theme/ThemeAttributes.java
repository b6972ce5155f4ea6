/*
 * Holds two constant tables of attribute resource ids, seven entries and fourteen entries, exposed
 * as public static arrays for other code to read.
 */
package app.theme;

public abstract class ThemeAttributes {

    public static final int[] themeAttrIds = {
            2130968629,
            2130968898,
            2130968899,
            2130969565,
            2130969660,
            2130969661,
            2130969996
    };

    public static final int[] styleableAttrIds = {
            16842996,
            16842997,
            16842998,
            16842999,
            16843000,
            16843001,
            16843002,
            2130969296,
            2130969297,
            2130969298,
            2130969355,
            2130969360,
            2130969361,
            2130969362
            };
}

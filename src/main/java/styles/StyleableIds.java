/*
 * Supplies five fixed arrays of attribute resource identifiers, each created once in the static
 * initializer when the class loads. The class is abstract and has no instance members, so the
 * arrays are reached only through its static fields.
 */
package styles;

public abstract class StyleableIds {
    public static final int[] attrsGroup0;
    public static final int[] attrsGroup1;
    public static final int[] attrsGroup2;
    public static final int[] attrsGroup3;
    public static final int[] attrsGroup4;

    static {
        attrsGroup0 = new int[]{16842960, 2130968995, 2130969059, 2130969072, 2130969286, 2130969600, 2130969601, 2130969602, 2130969603, 2130969604, 2130969653};
        attrsGroup1 = new int[]{16842755, 16843245, 2130968646, 2130969552};
        attrsGroup2 = new int[]{16844014, 2130968578, 2130969479, 2130969994};
        attrsGroup3 = new int[]{2130969741};
        attrsGroup4 = new int[]{16842753, 16842960, 2130969659};
    }
}

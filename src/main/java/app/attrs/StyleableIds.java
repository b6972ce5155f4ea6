package app.attrs;

/**
 * Callers index this array by position, so entries must keep this order.
 */
public abstract class StyleableIds {
	// Attribute ids of one styleable, in resource order.
	public static final int[] attributes = new int[]{
		16842948,
		16842987,
		16842993,
		2130969102,
		2130969103,
		2130969104,
		2130969105,
		2130969106,
		2130969290,
		2130969654,
		2130969723,
		2130969739,
	};
}

/*
 * Two scroll axes, each tied to a fixed int: HORIZONTAL 1, VERTICAL 0.
 */
package app.fastscroll;

public enum ScrollDirection {
    HORIZONTAL(1),
    VERTICAL(0);

    public final int value;

    ScrollDirection(int i) {
        this.value = i;
    }
}

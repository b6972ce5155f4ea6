package lists;

import java.util.ArrayList;

/** The ArrayList<Int> a Kotlin mutableListOf<Int>() builds (add(int) boxes), as the decompiled code names it. */
public final class IntList extends ArrayList<Integer> {
}

package app.magnets;

import j$.util.Comparator$_CC;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import collections.ListOps;

import checks.NullChecks;

public abstract class WordSorting {
    public static final Collator collator;

    static {
        Collator collator2 = Collator.getInstance();
        // Strength 0 is Collator.PRIMARY, so "a", "A" and "á" compare as equal. Decomposition 0 is
        // NO_DECOMPOSITION.
        collator2.setStrength(0);
        collator2.setDecomposition(0);
        collator = collator2;
    }

    /**
     * Returns the words ordered by the key from WordKeySelector, compared with the shared
     * collator.
     */
    public static final List sort(ArrayList arrayList) {
        List sorted;
        WordProperty wordProperty = WordProperty.WORD;
        Comparator comparing = Comparator$_CC.comparing(new WordKeySelector(), collator);
        NullChecks.checkExpressionValue("comparing(...)", comparing);
        sorted = ListOps.sortedWith(arrayList, comparing);
        return sorted;
    }
}

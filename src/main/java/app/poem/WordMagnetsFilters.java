/*
 * Immutable value that bundles the search query, sort order and selected word-list ids, with
 * equality, hashing and text form over all three; the view model's filter mediator holds it. The
 * constructor takes (query, sortOrder, ids), while copy$default takes (query, ids, sortOrder).
 */
package app.poem;

import builders.StringBuilders;
import checks.NullChecks;

import java.util.Set;

public final class WordMagnetsFilters {
    public final String searchQuery;
    public final String sortOrder;
    public final Set<Long> wordListIds;

    public WordMagnetsFilters(String str, String str2, Set<Long> set) {
        NullChecks.checkNotNullParameter("searchQuery", str);
        NullChecks.checkNotNullParameter("sortOrder", str2);
        this.searchQuery = str;
        this.wordListIds = set;
        this.sortOrder = str2;
    }

    /**
     * Each set bit in the mask keeps the current field: 1 the query, 2 the ids, 4 the sort order.
     * Mask 5 keeps the query and the order and takes the new ids.
     */
    public static WordMagnetsFilters copy$default(WordMagnetsFilters wordMagnetsFilters, String str, Set set, String str2, int i) {
        if ((i & 1) != 0) {
            str = wordMagnetsFilters.searchQuery;
        }
        if ((i & 2) != 0) {
            set = wordMagnetsFilters.wordListIds;
        }
        if ((i & 4) != 0) {
            str2 = wordMagnetsFilters.sortOrder;
        }
        NullChecks.checkNotNullParameter("searchQuery", str);
        NullChecks.checkNotNullParameter("wordListIds", set);
        NullChecks.checkNotNullParameter("sortOrder", str2);
        return new WordMagnetsFilters(str, str2, set);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof WordMagnetsFilters)) {
            return false;
        }
        WordMagnetsFilters wordMagnetsFilters = (WordMagnetsFilters) obj;
        return NullChecks.areEqual(this.searchQuery, wordMagnetsFilters.searchQuery) && NullChecks.areEqual(this.sortOrder, wordMagnetsFilters.sortOrder) && NullChecks.areEqual(this.wordListIds, wordMagnetsFilters.wordListIds);
    }

    @Override
    public final int hashCode() {
        // Same as ((query * 31 + ids) * 31 + order), so all three fields affect the hash.
        return this.sortOrder.hashCode() + ((this.wordListIds.hashCode() + (this.searchQuery.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WordMagnetsFilters(searchQuery=");
        sb.append(this.searchQuery);
        sb.append(", wordListIds=");
        sb.append(this.wordListIds);
        sb.append(", sortOrder=");
        return StringBuilders.append(sb, this.sortOrder, ")");
    }
}

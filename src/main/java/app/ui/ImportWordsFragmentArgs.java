/*
 * Holds the two navigation arguments of the word-import screen: the target list id and whether
 * that list is new. They are read from a Bundle with defaults for missing keys, and compared by
 * value.
 */
package app.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import checks.NullChecks;

public final class ImportWordsFragmentArgs implements NavArgs {

    public final long zalsaRioListId;
    public final boolean isNewList;

    /**
     * The parameter order is (isNewList, zalsaRioListId), which is the reverse of the field
     * order.
     */
    public ImportWordsFragmentArgs(boolean isNewList, long zalsaRioListId) {
        this.zalsaRioListId = zalsaRioListId;
        this.isNewList = isNewList;
    }

    public static final ImportWordsFragmentArgs fromBundle(Bundle bundle) {
        NullChecks.checkNotNullParameter("bundle", bundle);
        // Setting the class loader lets the Bundle unparcel its values with this app's classes.
        bundle.setClassLoader(ImportWordsFragmentArgs.class.getClassLoader());
        // Missing keys fall back to defaults of id 0 and isNewList true, so an empty Bundle gives
        // (0, true).
        long zalsaRioListId = 0L;
        if (bundle.containsKey("zalsaRioListId")) {
            zalsaRioListId = bundle.getLong("zalsaRioListId");
        }
        boolean isNewList = true;
        if (bundle.containsKey("isNewList")) {
            isNewList = bundle.getBoolean("isNewList");
        }
        return new ImportWordsFragmentArgs(isNewList, zalsaRioListId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {

            return true;
        }

        if (!(obj instanceof ImportWordsFragmentArgs)) {
            return false;
        }
        ImportWordsFragmentArgs importWordsFragmentArgs = (ImportWordsFragmentArgs) obj;

        // Equality needs both fields to match, so the same id with a different isNewList is
        // unequal.
        if (this.zalsaRioListId != importWordsFragmentArgs.zalsaRioListId) {
            return false;
        }
        return this.isNewList == importWordsFragmentArgs.isNewList;
    }

    @Override
    public final int hashCode() {
        long j = this.zalsaRioListId;
        // This combines Long.hashCode and Boolean.hashCode with 31. For example, id 5 with
        // isNewList true gives 5 * 31 + 1231 = 1386.
        return ((int) (j ^ (j >>> 32))) * 31 + (this.isNewList ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ImportWordsFragmentArgs(zalsaRioListId=");
        sb2.append(this.zalsaRioListId);
        sb2.append(", isNewList=");
        sb2.append(this.isNewList);
        sb2.append(')');
        return sb2.toString();
    }
}

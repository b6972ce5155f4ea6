/*
 * Carries the single optional poemName navigation argument for the poem screen, read from a
 * Bundle, with equality and hashing based only on that name.
 */
package app.poem;

import android.os.Bundle;

import checks.NullChecks;
import androidx.navigation.NavArgs;
import strings.StringHelper;

public final class PoemFragmentArgs implements NavArgs {
    public final String poemName;

    public PoemFragmentArgs(String str) {
        this.poemName = str;
    }

    public static final PoemFragmentArgs fromBundle(Bundle bundle) {
        NullChecks.checkParameterIsNotNull("bundle", bundle);
        // The class loader is set before any read, as Bundle needs for unparcelling. A missing
        // "poemName" key yields null args rather than an error.
        bundle.setClassLoader(PoemFragmentArgs.class.getClassLoader());
        return new PoemFragmentArgs(bundle.containsKey("poemName") ? bundle.getString("poemName") : null);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PoemFragmentArgs)) {
            return false;
        }
        PoemFragmentArgs poemFragmentArgs = (PoemFragmentArgs) obj;
        return NullChecks.areEqual(this.poemName, poemFragmentArgs.poemName);
    }

    public final int hashCode() {
        String str = this.poemName;
        // A null name hashes to 0, so any two args without a name get the same hash.
        return str == null ? 0 : str.hashCode();
    }

    public final String toString() {
        return StringHelper.concat(new StringBuilder("PoemFragmentArgs(poemName="), this.poemName, ")");
    }
}

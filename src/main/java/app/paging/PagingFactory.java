/*
 * Builds a PagingFlow for the given page source, using a PagingConfig with page size i, the shared
 * PageSize of 20, and the fixed arguments 21 and false.
 */
package app.paging;

import androidx.paging.PagingConfig;

import flows.PagingFlow;

import sizes.PageSize;

public abstract class PagingFactory {
    public static final PageSize pageSize = new PageSize(20);

    public static PagingFlow create(int i, PageSource pageSource) {
        return new PagingFlow(new PagingConfig(i), pageSource, pageSize, 21, false);
    }
}

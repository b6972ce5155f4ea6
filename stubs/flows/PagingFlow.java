package flows;

import androidx.paging.PagingConfig;

import sizes.PageSize;

/**
 * What PagingFactory.create builds from a PagingConfig, a page source and the shared page size; nothing
 * reads it back in this code, so it only keeps what it was given.
 */
public final class PagingFlow {
    public final PagingConfig config;
    public final Object pageSource;
    public final PageSize pageSize;
    public final int flags;
    public final boolean enabled;

    public PagingFlow(PagingConfig config, Object pageSource, PageSize pageSize, int flags, boolean enabled) {
        this.config = config;
        this.pageSource = pageSource;
        this.pageSize = pageSize;
        this.flags = flags;
        this.enabled = enabled;
    }
}

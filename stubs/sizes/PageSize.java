package sizes;

/** The page size shared by PagingFactory's flows (the only member used is the constructor). */
public final class PageSize {
    public final int size;

    public PageSize(int size) {
        this.size = size;
    }
}

package share;

import sharing.ShareFormat;

/** Shares the current poem in a format; with remember, a successful share keeps the format as defaultShareFormat. */
public interface ShareTarget {
    void share(ShareFormat shareFormat, boolean remember);
}

package coroutines;

import kotlinx.coroutines.GlobalScope;

/** Renamed kotlinx.coroutines.GlobalScope (INSTANCE): hands on to it. */
public class BackgroundScope {
    protected BackgroundScope() {
    }

    public static final GlobalScope INSTANCE = GlobalScope.INSTANCE;
}

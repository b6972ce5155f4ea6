package coroutines;

/** Another spelling of kotlinx.coroutines.GlobalScope (INSTANCE): BackgroundScope under this name. */
public final class GlobalCoroutineScope extends BackgroundScope {
    private GlobalCoroutineScope() {
    }
}

package channels;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.channels.TickerChannelsKt;
import kotlinx.coroutines.channels.TickerMode;

/** Renamed kotlinx.coroutines.channels.TickerChannelsKt.ticker(delayMillis, initialDelayMillis) with its default context and mode: hands on to it. */
public final class Timers {
    private Timers() {
    }

    public static ReceiveChannel create(long delayMillis, long initialDelayMillis) {
        return TickerChannelsKt.ticker(delayMillis, initialDelayMillis, EmptyCoroutineContext.INSTANCE, TickerMode.FIXED_PERIOD);
    }
}

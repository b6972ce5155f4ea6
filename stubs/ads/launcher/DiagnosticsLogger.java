package ads.launcher;

/** Measurement diagnostics logger, part of the measurement stand-in: errors and sink are its log channels. */
public final class DiagnosticsLogger {
    private final DebugLogger logger = new DebugLogger();
    public final DebugLogger.Channel errors = logger.error;
    public final DebugLogger.Channel sink = logger.error;
}

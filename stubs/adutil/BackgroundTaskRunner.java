package adutil;

/** Background task starter interface merged into AdLauncher, part of the Google Mobile Ads stand-in. */
public interface BackgroundTaskRunner {
    TaskStatus startBackgroundTask(String argument);
}

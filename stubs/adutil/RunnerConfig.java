package adutil;

/** Runner configuration AdLauncher can be built from, part of the Google Mobile Ads stand-in (AdLauncher keeps none of it). */
public final class RunnerConfig {
}

package ads.launcher;

/** Measurement host (zzhy) handed to DispatchAdapter with its controller, part of the measurement stand-in (not kept). */
public final class MeasurementHost {
}

package adutil;

/** Status of a started background task, part of the Google Mobile Ads stand-in. */
public enum TaskStatus {
    SUCCESS
}

package clock;

/** play-services Clock, as the measurement code names it: currentTimeMillis(). */
public interface TimeSource {
    long currentTimeMillis();
}

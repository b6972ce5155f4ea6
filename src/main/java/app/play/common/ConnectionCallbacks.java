/*
 * Two callbacks: one for a connection made and one for a suspension, with an int cause.
 */
package app.play.common;

public interface ConnectionCallbacks {
    void onConnected();

    void onConnectionSuspended(int cause);
}

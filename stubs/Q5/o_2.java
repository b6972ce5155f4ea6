package Q5;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Obfuscated Firebase Remote Config ConfigRealtimeHttpClient, as the decompiled code calls it (c =
 * retries left, e = in background, f = the connection, g = the auto-fetch listener, q = metadata;
 * b = closeStreams, j = setIsHttpConnectionRunning, n = record a failed stream, d = isStatusCodeRetryable,
 * f(stream) = the 403 error text). Stand-in (Remote Config is a service, not served): nothing here opens a
 * realtime stream and there are no config-update listeners, so errors and retries go nowhere.
 */
public final class o_2 {
    public int c = 8;
    public boolean e;
    public HttpURLConnection f;
    public AutoFetch g;
    public final q_2 q;
    private boolean connectionRunning;
    private int failedStreams;

    public o_2(q_2 metadata) {
        this.q = metadata;
    }

    public static boolean d(int statusCode) {
        return statusCode == 408 || statusCode == 429 || statusCode == 502 || statusCode == 503 || statusCode == 504;
    }

    public static String f(InputStream errorStream) {
        String message = null;
        if (errorStream != null) {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream))) {
                StringBuilder text = new StringBuilder();
                for (String line; (line = reader.readLine()) != null; ) {
                    text.append(line);
                }
                message = new JSONObject(text.toString()).getJSONObject("error").getString("message");
            } catch (IOException | JSONException ignored) {
                // no readable message
            }
        }
        return message == null
                ? "Unable to connect to the server, access is forbidden. HTTP status code: 403"
                : "Unable to connect to the server, access is forbidden. HTTP status code: 403. " + message;
    }

    public void b(InputStream inputStream, InputStream errorStream) {
        closeQuietly(inputStream);
        closeQuietly(errorStream);
    }

    public synchronized void j(boolean running) {
        connectionRunning = running;
    }

    public synchronized void n(Date failedAt) {
        failedStreams++;
        q.f(failedStreams, new Date(failedAt.getTime()));
    }

    /** Reports a stream error to the config-update listeners: there are none. */
    public void g() {
    }

    /** Reports a background-time stream error: there are no listeners. */
    public void h() {
    }

    /** Retries the stream when the back-off ends: the stand-in never opens one. */
    public void i() {
    }

    public AutoFetch m(HttpURLConnection connection) {
        return new AutoFetch(connection);
    }

    private static void closeQuietly(InputStream stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    /** Obfuscated ConfigAutoFetch: c() = listenForNotifications, read until the stream ends (no listener is told). */
    public static final class AutoFetch {
        private final HttpURLConnection connection;

        AutoFetch(HttpURLConnection connection) {
            this.connection = connection;
        }

        public void c() throws IOException {
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                while (in.read(buffer) != -1) {
                    // nothing listens for config updates
                }
            }
        }
    }
}

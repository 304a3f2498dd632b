package c.a.b;

/**
 * Stand-in for the request queue library's error listener: gets the failure (no connection, or an
 * HTTP error status), on the main thread.
 */
public interface ErrorListener {
    void onErrorResponse(Exception error);
}

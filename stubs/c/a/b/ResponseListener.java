package c.a.b;

/**
 * Stand-in for the request queue library's answer listener: gets the server's answer as text, on
 * the main thread.
 */
public interface ResponseListener {
    void onResponse(String response);
}

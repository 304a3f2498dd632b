package c.a.b;

import java.util.Map;

/**
 * Stand-in for the request queue library's request base class (the real library is not served):
 * a method (0 GET, 1 POST), a URL, form parameters and the two listeners the queue answers to.
 */
public abstract class Request {
    public final int method;
    public final String url;
    public final ResponseListener responseListener;
    public final ErrorListener errorListener;

    protected Request(int method, String url, ResponseListener responseListener, ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.responseListener = responseListener;
        this.errorListener = errorListener;
    }

    /** Form parameters sent in the body of a POST; none by default. */
    protected Map<String, String> getParams() {
        return null;
    }
}

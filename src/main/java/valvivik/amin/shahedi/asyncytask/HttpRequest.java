package valvivik.amin.shahedi.asyncytask;

/**
 * Requests of Downloader's Get(): the served com.github.kevinsawicki:http-request,
 * under the name and with the sendString call that the callers use.
 */
public class HttpRequest extends com.github.kevinsawicki.http.HttpRequest {

    public HttpRequest(String url, String method) {
        super(url, method);
    }

    public static HttpRequest get(String url) {
        return new HttpRequest(url, METHOD_GET);
    }

    public static HttpRequest post(String url) {
        return new HttpRequest(url, METHOD_POST);
    }

    public HttpRequest sendString(String value) {
        send(value);
        return this;
    }
}

// Stand-in for a scrambled library internal; only the members the merged library code calls.
package http;

public class ResponseCallback {
    public void deliverResult(RemoteCall call, HttpResponse response) {
    }

    public void deliverFailure(RemoteCall call, Throwable error) {
    }
}

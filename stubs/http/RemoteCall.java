// Stand-in for a scrambled library internal; only the members the merged library code calls.
package http;

import net.RawResponse;

public class RemoteCall {
    public HttpResponse parseResponse(RawResponse rawResponse) {
        return null;
    }
}

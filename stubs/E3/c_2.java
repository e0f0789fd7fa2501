// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package E3;

import java.io.IOException;

public class c_2 extends IOException {
    public c_2(String message) {
        super(message);
    }

    public c_2(Throwable cause) {
        super(cause);
    }

    public c_2(String message, Throwable cause) {
        super(message, cause);
    }
}

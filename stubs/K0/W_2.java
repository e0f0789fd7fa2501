// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package K0;

import java.io.IOException;

public class W_2 extends IOException {
    public W_2() {
    }

    public W_2(Throwable cause) {
        super(cause);
    }
}

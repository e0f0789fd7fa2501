// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package J1;

import java.io.InputStream;

public abstract class k_2 extends InputStream {
}

// Stand-in for a scrambled ExoPlayer internal; only the members the merged library code calls.
package M1;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

public class l_2 {
    public CopyOnWriteArrayList p;
    public SurfaceTexture v;
    public Surface w;
}

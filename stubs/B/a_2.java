// Stand-in for a scrambled AndroidX core internal; only the members the merged library code calls.
package B;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.io.File;

public class a_2 {
    public static File c(Context context) {
        return ContextCompat.getNoBackupFilesDir(context);
    }
}

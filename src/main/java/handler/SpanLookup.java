package handler;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dranorex.dogs.wallpaper.activity.ListWallpActivity;

/**
 * Every wallpaper of the category grid takes one column.
 */
public final class SpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final ListWallpActivity activity;

    public SpanLookup(ListWallpActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int position) {
        // With span size 1 everywhere, each row holds as many items as the span count.
        return 1;
    }
}

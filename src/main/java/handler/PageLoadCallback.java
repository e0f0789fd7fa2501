/*
 * Retrofit callback for the category screen's wallpaper pages. In mode 0, a good body replaces the
 * activity's items, sets a new adapter and shows flipper child 1, while an error or failure shows
 * child 2. In any other mode, it appends a non-empty page or else steps page back. It then hides
 * the progress bar and clears isLoading so PagingListener can ask again.
 */
package handler;

import android.view.View;

import com.dranorex.dogs.wallpaper.activity.ListWallpActivity;
import com.dranorex.dogs.wallpaper.model.Wallp;

import java.util.List;

import app.wallpaper.ui.WallpaperAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pages of the category screen: mode 0 the first page, any other mode the next one.
 */
public final class PageLoadCallback implements Callback<List<Wallp>> {
    public final ListWallpActivity activity;
    public final int mode;

    public PageLoadCallback(ListWallpActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onResponse(Call<List<Wallp>> call, Response<List<Wallp>> response) {
        List<Wallp> body = response.body();
        if (this.mode == 0) {
            if (!response.isSuccessful() || body == null) {
                this.activity.viewFlipper.setDisplayedChild(2);
                return;
            }
            this.activity.items.clear();
            this.activity.items.addAll(body);
            // A successful but empty first page still shows child 1 with no items, and isLastPage
            // keeps its earlier value.
            if (!body.isEmpty()) {
                this.activity.isLastPage = body.get(body.size() - 1).getIsLast();
            }
            this.activity.adapter = new WallpaperAdapter(this.activity.title, this.activity.items, this.activity);
            this.activity.wallpaperList.setAdapter(this.activity.adapter);
            this.activity.viewFlipper.setDisplayedChild(1);
            return;
        }
        if (response.isSuccessful() && body != null && !body.isEmpty()) {
            this.activity.items.addAll(body);
            this.activity.adapter.notifyDataSetChanged();
            // Example: if the page's final item has is_last true, isLastPage becomes true and
            // PagingListener stops asking for pages.
            this.activity.isLastPage = body.get(body.size() - 1).getIsLast();
        } else {
            // This undoes the increment PagingListener made before the request, so the next scroll
            // asks for the same page again.
            this.activity.page--;
        }
        this.activity.progressBar.setVisibility(View.GONE);
        this.activity.isLoading = false;
    }

    @Override
    public void onFailure(Call<List<Wallp>> call, Throwable t) {
        if (this.mode == 0) {
            this.activity.viewFlipper.setDisplayedChild(2);
            return;
        }
        this.activity.progressBar.setVisibility(View.GONE);
        this.activity.isLoading = false;
        this.activity.page--;
    }
}

/*
 * Applies a live-wallpaper response to LiveWallpaperFragment's public fields. Mode 0 shows flipper
 * child 2 on error; otherwise it puts the body in a new items list and reads lastPage from its
 * last item. It then shows child 3 with a message when the page is empty, or child 1 with a new or
 * reused adapter. Other modes add the body to items, notify the adapter, read lastPage again and
 * step page back if the response failed; both outcomes hide the progress bar and clear loading.
 */
package app.wallpaper.browse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.view.View;

import app.wallpaper.ui.WallpaperAdapter;

import com.dranorex.dogs.wallpaper.R;
import com.dranorex.dogs.wallpaper.model.Wallp;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class LiveWallpaperPageCallback implements Callback {

    // 0 loads the first page, any other value appends the next page
    public final int mode;

    public final LiveWallpaperFragment fragment;

    public LiveWallpaperPageCallback(LiveWallpaperFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call call, Response result) {

        switch (mode) {

            case 0: {

                if (!result.isSuccessful() || result.body() == null) {

                    fragment.flipper.setDisplayedChild(2);

                    return;
                }

                // A new list rather than a clear, so a kept adapter holds its old list until it is
                // given this one below.
                fragment.items = new ArrayList<>();

                List<Wallp> body = (List<Wallp>) result.body();

                fragment.items.addAll(body);

                // For example, a body of 10 whose tenth item's getIsLast() is true sets lastPage
                // to true; the category callback reads this flag only for appended pages.
                if (!body.isEmpty()) {

                    fragment.lastPage = body.get(body.size() - 1).getIsLast();
                }

                // Same as an empty body, since items was just made and holds only the body.
                if (fragment.items.size() == 0) {

                    fragment.emptyMessage.setText(R.string.empty_list);
                    fragment.flipper.setDisplayedChild(3);
                }

                else {

                    ArrayList<Wallp> items = fragment.items;
                    fragment.flipper.setDisplayedChild(1);
                    WallpaperAdapter adapter = fragment.adapter;

                    if (adapter == null) {

                        fragment.adapter = new WallpaperAdapter("Live Wall", items, fragment.getContext());
                        fragment.recyclerView.setAdapter(fragment.adapter);
                    }

                    else {

                        // Hands the adapter the new list, which later pages fill, and the grid
                        // view made with the fragment's new view.
                        adapter.items = items;
                        fragment.recyclerView.setAdapter(adapter);
                        fragment.adapter.notifyDataSetChanged();
                    }
                }

                return;
            }

            default: {

                if (result.isSuccessful() && result.body() != null) {

                    // Needs items and adapter from an earlier first-page load; the adapter is only
                    // notified, not handed a new list.
                    fragment.items.addAll((Collection<Wallp>) result.body());
                    fragment.adapter.notifyDataSetChanged();

                    List<Wallp> loaded = (List<Wallp>) result.body();
                    // As on the first page, an empty page has no last item to read.
                    if (!loaded.isEmpty()) {

                        fragment.lastPage = loaded.get(loaded.size() - 1).getIsLast();
                    }
                }

                else {

                    // Steps page back by one, e.g. 4 to 3, on an error status or null body.
                    fragment.page--;
                }

                fragment.progressBar.setVisibility(View.GONE);
                fragment.loading = false;
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable e) {

        switch (mode) {

            case 0:

                fragment.flipper.setDisplayedChild(2);

                return;

            default:

                fragment.progressBar.setVisibility(View.GONE);
                fragment.loading = false;
                fragment.page--;
        }
    }
}

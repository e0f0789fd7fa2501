/*
 * Applies a top-wallpaper response to TopCategoryFragment's public fields, in the same way as the
 * live-wallpaper callback except that the first page is shuffled. Mode 0 shows flipper child 2 on
 * error; otherwise it builds a new items list from the body, reads lastPage and shuffles. It then
 * shows child 3 with a message when the page is empty, or child 1 with a new or reused adapter.
 * Other modes append the body unshuffled, notify the adapter and step page back on failure, then
 * hide the progress bar and clear loading.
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
import java.util.Collections;
import java.util.List;

public final class TopCategoryPageCallback implements Callback {

    // 0 loads the first page, any other value appends the next page
    public final int mode;

    public final TopCategoryFragment fragment;

    public TopCategoryPageCallback(TopCategoryFragment fragment, int mode) {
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

                fragment.items = new ArrayList<>();

                List<Wallp> items = (List<Wallp>) result.body();

                fragment.items.addAll(items);

                // Read from the response list before the shuffle below, which reorders only
                // fragment.items, so the flag still comes from the page's real last item.
                if (!items.isEmpty()) {

                    fragment.lastPage = items.get(items.size() - 1).getIsLast();
                }
                // Uses the default random source, so the first page's order differs on each load;
                // appended pages keep the response's order.
                Collections.shuffle(fragment.items);

                if (fragment.items.size() == 0) {

                    fragment.emptyMessage.setText(R.string.empty_list);
                    fragment.flipper.setDisplayedChild(3);
                }

                else {

                    ArrayList<Wallp> data = fragment.items;
                    fragment.flipper.setDisplayedChild(1);
                    WallpaperAdapter adapter = fragment.adapter;

                    if (adapter == null) {

                        fragment.adapter = new WallpaperAdapter("top Category", data, fragment.getContext());
                        fragment.recyclerView.setAdapter(fragment.adapter);
                    }

                    else {

                        // The adapter takes the new list, which later pages fill, and the grid
                        // view made with the fragment's new view.
                        adapter.items = data;
                        fragment.recyclerView.setAdapter(adapter);
                        fragment.adapter.notifyDataSetChanged();
                    }
                }

                return;
            }

            default: {

                if (result.isSuccessful() && result.body() != null) {

                    // Needs items and adapter from an earlier first-page load; neither is checked
                    // for null.
                    fragment.items.addAll((Collection<Wallp>) result.body());
                    fragment.adapter.notifyDataSetChanged();

                    List<Wallp> loaded = (List<Wallp>) result.body();
                    // An empty page has no last item to read.
                    if (!loaded.isEmpty()) {

                        fragment.lastPage = loaded.get(loaded.size() - 1).getIsLast();
                    }
                }

                else {

                    // Steps page back by one, e.g. 2 to 1, on an error status or null body.
                    fragment.page--;
                }

                fragment.progressBar.setVisibility(View.GONE);
                fragment.loading = false;
            }
        }
    }

    /**
     * Matches a failed onResponse: mode 0 shows the error child and leaves loading alone, while an
     * append hides the progress bar, clears loading and steps page back.
     */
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

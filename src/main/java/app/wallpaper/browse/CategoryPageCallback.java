/*
 * Applies a categories response to CategoryListFragment by writing its public fields. In mode 0 an
 * error status or null body shows flipper child 2; otherwise the body becomes a new items list,
 * child 1 is shown, and the adapter is made or refilled. Any other mode appends the body to items,
 * gives the adapter a fresh copy of the whole list, reads lastPage from the page's last item, and
 * steps page back on failure. Both append outcomes then hide the progress bar and clear loading.
 */
package app.wallpaper.browse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.content.Context;
import android.view.View;

import app.wallpaper.ui.CategoryAdapter;

import com.dranorex.dogs.wallpaper.model.Category;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CategoryPageCallback implements Callback {

    // 0 loads the first page, any other value appends the next page
    public final int mode;

    public final CategoryListFragment fragment;

    public CategoryPageCallback(CategoryListFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call call, Response result) {

        switch (mode) {

            case 0: {

                // Mode 0 leaves loading, lastPage and the progress bar alone, both here and on
                // success.
                if (!result.isSuccessful() || result.body() == null) {

                    fragment.flipper.setDisplayedChild(2);

                    return;
                }

                fragment.items = new ArrayList<>();
                fragment.items.addAll((Collection<Category>) result.body());

                ArrayList<Category> items = fragment.items;
                fragment.flipper.setDisplayedChild(1);

                CategoryAdapter categoryAdapter = fragment.adapter;

                // The first load creates the adapter on its own copy of the items; later
                // first-page loads refill that copy in place and give it to the grid view.
                if (categoryAdapter == null) {

                    ArrayList<Category> data = new ArrayList<>();
                    data.addAll(items);

                    Context context = fragment.getContext();

                    CategoryAdapter newAdapter = new CategoryAdapter();
                    newAdapter.items = data;
                    newAdapter.context = context;
                    fragment.adapter = newAdapter;
                    fragment.recyclerView.setAdapter(newAdapter);
                }

                else {

                    categoryAdapter.items.clear();
                    fragment.adapter.items.addAll(items);
                    fragment.recyclerView.setAdapter(categoryAdapter);
                    fragment.adapter.notifyDataSetChanged();
                }

                return;
            }

            default: {

                if (result.isSuccessful() && result.body() != null) {

                    // Needs items and adapter from an earlier first-page load; neither is checked
                    // for null here.
                    fragment.items.addAll((Collection<Category>) result.body());

                    CategoryAdapter categoryAdapter = fragment.adapter;
                    ArrayList<Category> items = fragment.items;
                    // The adapter gets a new list copied from all of items rather than just this
                    // page, e.g. 20 held plus 10 loaded makes 30.
                    categoryAdapter.items = new ArrayList<>();
                    categoryAdapter.items.addAll(items);
                    categoryAdapter.notifyDataSetChanged();

                    List<Category> loaded = (List<Category>) result.body();
                    // The last item's flag marks the end of paging; an empty page has no last item.
                    if (!loaded.isEmpty()) {

                        fragment.lastPage = loaded.get(loaded.size() - 1).getIsLast();
                    }
                }

                else {

                    // An error status or null body steps page back by one, e.g. 3 to 2.
                    fragment.page--;
                }

                fragment.progressBar.setVisibility(View.GONE);
                fragment.loading = false;
            }
        }
    }

    /**
     * Runs when the call got no usable response, and reaches the same screen states as a failed
     * onResponse in each mode: the error child for mode 0, and for appends a hidden progress bar,
     * cleared loading and page stepped back.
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

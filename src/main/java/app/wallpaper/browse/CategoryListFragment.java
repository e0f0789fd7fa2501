/*
 * Shows categories in a two-column grid that loads page by page. onCreateView must run first: it
 * inflates the layout, finds the views and gives the list its grid manager. onViewCreated then
 * uses these to set the title, add the paging scroll listener, show flipper child 0 and request a
 * page through CategoryPageCallback in first-page mode. The callback writes back into the public
 * fields, filling items and adapter and updating loading, lastPage and page.
 */
package app.wallpaper.browse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.wallpaper.ui.CategoryAdapter;
import app.wallpaper.handler.PagingListener;
import app.wallpaper.handler.RetryListener;

import com.dranorex.dogs.wallpaper.R;
import com.dranorex.dogs.wallpaper.api.WallpaperApi;
import com.dranorex.dogs.wallpaper.model.Category;

import java.io.Serializable;
import java.util.ArrayList;

public class CategoryListFragment extends Fragment implements Serializable {

    public CategoryAdapter adapter;
    public ArrayList<Category> items;
    public RecyclerView recyclerView;
    public ViewFlipper flipper;
    public Button retryButton;
    public TextView titleView;
    public GridLayoutManager layoutManager;
    public ProgressBar progressBar;
    /**
     * The page callback clears this after each appended page, whether that page loaded or failed.
     */
    public boolean loading = false;
    public boolean lastPage = false;

    /**
     * Not reset when a new view is made, so onViewCreated requests whatever page this holds; the
     * callback steps it back by one after a failed append.
     */
    public int page = 0;

    public View rootView;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        titleView.setText(requireContext().getResources().getString(R.string.categories_title));
        recyclerView.addOnScrollListener(new PagingListener(this, layoutManager, 1));
        flipper.setDisplayedChild(0);
        WallpaperApi.get().categories(page).enqueue(new CategoryPageCallback(this, 0));
        retryButton.setOnClickListener(new RetryListener(this, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // False here because the fragment framework attaches the returned view to container
        // itself.
        rootView = inflater.inflate(R.layout.fragment_category, container, false);
        progressBar = rootView.findViewById(R.id.progress_bar);
        recyclerView = rootView.findViewById(R.id.category_list);
        flipper = rootView.findViewById(R.id.view_flipper_category);
        retryButton = rootView.findViewById(R.id.error_retry_btn);
        titleView = rootView.findViewById(R.id.text_title);
        recyclerView.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        return rootView;
    }
}

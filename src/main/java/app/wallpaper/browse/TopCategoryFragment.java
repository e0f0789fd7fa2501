/*
 * Shows top wallpapers in a three-column grid that loads page by page. onCreateView inflates the
 * layout and finds the views. onViewCreated then makes the layout manager, adds the paging scroll
 * listener, shows flipper child 0 and requests a page through TopCategoryPageCallback in
 * first-page mode. That callback fills items and adapter and updates loading, lastPage and page.
 */
package app.wallpaper.browse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.wallpaper.ui.WallpaperAdapter;
import app.wallpaper.handler.PagingListener;

import com.dranorex.dogs.wallpaper.R;
import com.dranorex.dogs.wallpaper.api.WallpaperApi;
import com.dranorex.dogs.wallpaper.model.Wallp;

import java.io.Serializable;
import java.util.ArrayList;

public class TopCategoryFragment extends Fragment implements Serializable {

    public GridLayoutManager layoutManager;
    public ArrayList<Wallp> items = new ArrayList<>();
    public boolean loading = false;
    public boolean lastPage = false;
    /**
     * Not reset when a new view is made, so onViewCreated requests whatever page this holds; the
     * callback steps it back by one after a failed append.
     */
    public int page = 0;
    public RecyclerView recyclerView;
    public WallpaperAdapter adapter;
    public TextView emptyMessage;
    public ViewFlipper flipper;
    public ProgressBar progressBar;
    public View rootView;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Made once per view so the scroll listener below is tied to this list's manager.
        layoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new PagingListener(this, layoutManager, 3));
        flipper.setDisplayedChild(0);
        WallpaperApi.get().topWallpapers(page).enqueue(new TopCategoryPageCallback(this, 0));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_wallpapers, container, false);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        flipper = rootView.findViewById(R.id.view_flipper);
        emptyMessage = rootView.findViewById(R.id.text_title);
        progressBar = rootView.findViewById(R.id.progress_bar);
        return rootView;
    }
}

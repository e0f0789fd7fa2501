/*
 * Shows live wallpapers in a three-column grid that loads page by page. onCreateView inflates the
 * layout and finds the views. onViewCreated then makes the layout manager, adds the paging scroll
 * listener, shows flipper child 0, requests a page through LiveWallpaperPageCallback in first-page
 * mode and wires the retry button. The callback updates items, adapter, loading, lastPage and page
 * directly.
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

import app.wallpaper.ui.WallpaperAdapter;
import app.wallpaper.handler.PagingListener;
import app.wallpaper.handler.RetryListener;

import com.dranorex.dogs.wallpaper.R;
import com.dranorex.dogs.wallpaper.api.WallpaperApi;
import com.dranorex.dogs.wallpaper.model.Wallp;

import java.io.Serializable;
import java.util.ArrayList;

public class LiveWallpaperFragment extends Fragment implements Serializable {

    public GridLayoutManager layoutManager;

    /**
     * Starts empty; a first-page response swaps in a new list.
     */
    public ArrayList<Wallp> items = new ArrayList<>();

    public RecyclerView recyclerView;
    public WallpaperAdapter adapter;
    public TextView emptyMessage;
    public ViewFlipper flipper;
    public ProgressBar progressBar;
    public Button retryButton;
    public View rootView;

    /**
     * Not reset when a new view is made, so onViewCreated asks for whatever page this holds; a
     * failed append steps it back by one.
     */
    public int page = 0;
    public boolean loading = false;
    public boolean lastPage = false;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Made here, once per view, so the scroll listener below is tied to the manager this
        // view's list uses.
        layoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new PagingListener(this, layoutManager, 2));
        flipper.setDisplayedChild(0);
        WallpaperApi.get().liveWallpapers(page).enqueue(new LiveWallpaperPageCallback(this, 0));
        retryButton.setOnClickListener(new RetryListener(this, 2));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_wallpapers, container, false);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        flipper = rootView.findViewById(R.id.view_flipper);
        emptyMessage = rootView.findViewById(R.id.text_title);
        retryButton = rootView.findViewById(R.id.error_retry_btn);
        progressBar = rootView.findViewById(R.id.progress_bar);
        return rootView;
    }
}

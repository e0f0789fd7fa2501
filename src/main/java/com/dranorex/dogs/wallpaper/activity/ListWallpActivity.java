/*
 * Lists the wallpapers of one category in a two-column grid that loads page by page. onCreate
 * reads the category title and URL from the intent, sets up the grid and a centered title in the
 * action bar, then asks WallpaperApi for page 0 with a PageLoadCallback. A PagingListener on the
 * grid's scrolling and a RetryListener on the error button both receive this activity, whose
 * public fields hold the list, adapter, page number and loading flags.
 */
package com.dranorex.dogs.wallpaper.activity;

import handler.PageLoadCallback;
import app.wallpaper.handler.PagingListener;
import app.wallpaper.handler.RetryListener;
import handler.SpanLookup;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranorex.dogs.wallpaper.api.WallpaperApi;
import com.dranorex.dogs.wallpaper.R;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.wallpaper.ui.WallpaperAdapter;

import java.io.Serializable;
import java.util.ArrayList;

import session.AppSession;

public class ListWallpActivity extends AppCompatActivity implements Serializable {
    public static final int DEFAULT_OFFSET;
    public GridLayoutManager gridLayoutManager;
    public String categoryUrl;
    /**
     * Paging state starts at page 0 with neither flag set; the helpers built in onCreate are
     * handed this activity and so can reach these public fields.
     */
    public boolean isLastPage = false;
    public boolean isLoading = false;
    public ArrayList items;
    public WallpaperAdapter adapter;
    public Button retryButton;
    public ProgressBar progressBar;
    public int page = 0;
    public RecyclerView wallpaperList;
    public String title = null;
    public ViewFlipper viewFlipper;

    static {
        DEFAULT_OFFSET = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_wall);

        // Title and URL are read only when a title extra exists. Otherwise both stay null, the
        // first request goes out with a null URL, and the title view shows empty text.
        if (getIntent().hasExtra("title")) {
            title = getIntent().getStringExtra("title");
            categoryUrl = getIntent().getStringExtra("url");
        }
        AppSession.getInstance(this);
        items = new ArrayList();

        wallpaperList = findViewById(R.id.wallpaper_list);
        progressBar = findViewById(R.id.progress_bar);
        viewFlipper = findViewById(R.id.view_flipper);
        retryButton = findViewById(R.id.error_retry_btn);


        gridLayoutManager = new GridLayoutManager(this, 2);
        // Two spans per row; SpanLookup, built with this activity, decides how many spans each
        // position takes.
        gridLayoutManager.setSpanSizeLookup(new SpanLookup(this));
        wallpaperList.setLayoutManager(gridLayoutManager);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Custom title view, centered in the action bar
        ActionBar.LayoutParams titleParams = new ActionBar.LayoutParams(-2, -1);
        titleParams.gravity = 17;
        getSupportActionBar().setCustomView(getLayoutInflater().inflate(R.layout.toolbar_title, null), titleParams);
        ((TextView) findViewById(R.id.app_bar_title)).setText(title);
        // The flipper's first child is shown before page 0 is requested.
        viewFlipper.setDisplayedChild(0);
        WallpaperApi.get().categoryWallpapers(this.categoryUrl, this.page).enqueue(new PageLoadCallback(this, 0));

        // PagingListener uses the grid layout manager to detect when more items should be loaded.
        wallpaperList.addOnScrollListener(new PagingListener(this, gridLayoutManager, 0));
        retryButton.setOnClickListener(new RetryListener(this, 0));

    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


}

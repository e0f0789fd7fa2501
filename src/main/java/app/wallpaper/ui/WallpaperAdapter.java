/*
 * Shows a list of Wallp items as cards. Each row loads its thumbnail through Picasso, shows a
 * progress bar while loading, and shows a play icon for video items. The category title is kept so
 * WallpaperViewHolder can pass it on when an image is opened.
 */
package app.wallpaper.ui;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranorex.dogs.wallpaper.R;
import com.dranorex.dogs.wallpaper.model.Wallp;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

import tasks.CallbackHolder;

public final class WallpaperAdapter extends RecyclerView.Adapter {
    public final String categoryTitle;
    public final Context context;
    public ArrayList items;

    public WallpaperAdapter(String categoryTitle, ArrayList items, Context context) {
        this.categoryTitle = categoryTitle;
        // The list is stored by reference, and getItemCount and binding read it directly.
        this.items = items;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        WallpaperViewHolder wallpaperViewHolder = (WallpaperViewHolder) holder;
        Wallp wallp = (Wallp) this.items.get(i);
        wallpaperViewHolder.wallpaper = wallp;
        // The card is disabled and the progress bar shown on every bind, because a reused holder
        // may still carry the state of a previous row.
        wallpaperViewHolder.cardView.setEnabled(false);
        wallpaperViewHolder.progressBar.setVisibility(View.VISIBLE);
        RequestCreator request = Picasso.with(wallpaperViewHolder.adapter.context).load(wallp.getThumb());
        request.into(wallpaperViewHolder.imageView, new CallbackHolder(wallpaperViewHolder, 6));
        // Uses the same .mp4 suffix test as the click handler, so the icon marks exactly the items
        // that open the video screen. For example, x.mp4 shows the icon and x.MP4 does not, since
        // endsWith is case-sensitive.
        wallpaperViewHolder.playIcon.setVisibility(wallp.getImage().endsWith(".mp4") ? View.VISIBLE : View.GONE);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new WallpaperViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_wallpaper, viewGroup, false));
    }
}

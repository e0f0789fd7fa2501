/*
 * Holds one wallpaper card's views and, on tap, starts an activity for the bound Wallp. Items
 * whose image ends with .mp4 open VideoActivity; all others open SetWallpaperActivity with more
 * details.
 */
package app.wallpaper.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;

import com.dranorex.dogs.wallpaper.R;
import com.dranorex.dogs.wallpaper.activity.SetWallpaperActivity;
import com.dranorex.dogs.wallpaper.activity.VideoActivity;
import com.dranorex.dogs.wallpaper.model.Wallp;

import androidx.recyclerview.widget.RecyclerView;

public final class WallpaperViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final CardView cardView;
    public final ImageView imageView;
    public final ProgressBar progressBar;
    public final ImageView playIcon;
    public final WallpaperAdapter adapter;
    /**
     * Set by WallpaperAdapter on each bind, so a click reads whichever item was bound last.
     */
    public Wallp wallpaper;

    public WallpaperViewHolder(WallpaperAdapter wallpaperAdapter, View view) {
        super(view);
        this.adapter = wallpaperAdapter;
        this.cardView = view.findViewById(R.id.cardViewWallpaper);
        this.imageView = view.findViewById(R.id.image);
        this.progressBar = view.findViewById(R.id.progress);
        this.playIcon = view.findViewById(R.id.playIcon);
        view.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        // Image values ending in .mp4 get only image and thumb. All others also get id, status and
        // the adapter's category title.
        if (this.wallpaper.getImage().endsWith(".mp4")) {
            intent = new Intent(this.adapter.context, VideoActivity.class);
            intent.putExtra("image", this.wallpaper.getImage());
            intent.putExtra("thumb", this.wallpaper.getThumb());
        } else {
            intent = new Intent(this.adapter.context, SetWallpaperActivity.class);
            intent.putExtra("id", this.wallpaper.getId());
            intent.putExtra("image", this.wallpaper.getImage());
            intent.putExtra("thumb", this.wallpaper.getThumb());
            intent.putExtra("status", this.wallpaper.getStatus());
            intent.putExtra("titleCategory", this.adapter.categoryTitle);
        }
        // The extra keys are the contract with the target activity, so renaming one here alone
        // changes what that screen receives.
        this.adapter.context.startActivity(intent);
    }
}

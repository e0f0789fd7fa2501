package tasks;

import android.view.View;

import com.squareup.picasso.Callback;

import app.wallpaper.ui.CategoryViewHolder;
import app.wallpaper.ui.WallpaperViewHolder;

/**
 * Thumbnail load callback of a card, chosen by kind: 5 a category card, 6 a wallpaper card, whose
 * progress bar hides once the load ends. target is the card's view holder.
 */
public final class CallbackHolder implements Callback {
    public final int kind;
    public final Object target;

    public CallbackHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess() {
        switch (this.kind) {
            case 5:
                ((CategoryViewHolder) this.target).cardView.setEnabled(true);
                return;
            default:
                WallpaperViewHolder holder = (WallpaperViewHolder) this.target;
                holder.progressBar.setVisibility(View.GONE);
                holder.cardView.setEnabled(true);
        }
    }

    @Override
    public void onError() {
        if (this.kind == 6) {
            ((WallpaperViewHolder) this.target).progressBar.setVisibility(View.GONE);
        }
    }
}

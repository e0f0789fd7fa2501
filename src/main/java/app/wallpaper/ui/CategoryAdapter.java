/*
 * Shows a list of Category items as cards. Each row is inflated from item_category and bound to
 * its category's title and thumbnail, and its holder handles clicks. Thumbnails load through
 * Picasso into the holder's image view, with a CallbackHolder for the result.
 */
package app.wallpaper.ui;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dranorex.dogs.wallpaper.R;
import com.dranorex.dogs.wallpaper.model.Category;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

import tasks.CallbackHolder;

/**
 * context and items have to be set before use; getItemCount and binding read them directly.
 */
public final class CategoryAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList items;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        Category category = (Category) this.items.get(i);
        // The card is disabled on every bind. The holder receives its category here, and its click
        // handler later reads it.
        categoryViewHolder.cardView.setEnabled(false);
        categoryViewHolder.category = category;
        categoryViewHolder.titleView.setText(category.getTitle());
        // The subtitle is hidden on every bind, because holders are reused for other rows.
        categoryViewHolder.subtitleView.setVisibility(View.GONE);
        RequestCreator request = Picasso.with(categoryViewHolder.adapter.context).load(categoryViewHolder.category.getThumb());
        // The load is asynchronous, and the CallbackHolder keeps a reference to this holder for
        // when the result arrives.
        request.into(categoryViewHolder.thumbView, new CallbackHolder(categoryViewHolder, 5));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because RecyclerView attaches the view itself. The
        // layout's root must be a FrameLayout, or the cast fails.
        return new CategoryViewHolder(this, (FrameLayout) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_category, viewGroup, false));
    }
}

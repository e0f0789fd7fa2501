package app.wallpaper.ui;

import images.ImageLoader;
import images.ImageRequest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dranorex.dogs.wallpaper.R;
import com.dranorex.dogs.wallpaper.model.Category;

import java.util.ArrayList;

import app.messaging.EventSource;
import app.messaging.ItemAdapter;

import tasks.CallbackHolder;

/**
 * context and categories have to be set before use; getItemCount and binding read them directly.
 */
public final class CategoryAdapter extends ItemAdapter {
    public Context context;
    public ArrayList categories;

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }

    @Override
    public final void onBindViewHolder(EventSource holder, int i) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        Category category = (Category) this.categories.get(i);
        // Every bind disables the card and hides the subtitle. The thumbnail loads asynchronously
        // with a CallbackHolder built from this holder and 5.
        categoryViewHolder.cardView.setEnabled(false);
        // The category is stored on the holder because a recycled holder's click must act on the
        // item bound last.
        categoryViewHolder.category = category;
        categoryViewHolder.titleView.setText(category.getTitle());
        categoryViewHolder.subtitleView.setVisibility(View.GONE);
        ImageRequest request = ImageLoader.with(categoryViewHolder.adapter.context).load(categoryViewHolder.category.getThumb());
        request.into(categoryViewHolder.thumbView, new CallbackHolder(categoryViewHolder, 5));
    }

    @Override
    public final EventSource onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CategoryViewHolder(this, (FrameLayout) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_category, viewGroup, false));
    }
}

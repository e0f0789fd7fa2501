/*
 * Holds one category card's views and opens a destination when the card is tapped. A category with
 * status app opens a store listing for its url, with a fallback link built from a string resource.
 * Any other category opens ListWallpActivity with its title and url.
 */
package app.wallpaper.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.dranorex.dogs.wallpaper.R;
import com.dranorex.dogs.wallpaper.activity.ListWallpActivity;
import com.dranorex.dogs.wallpaper.model.Category;

import androidx.recyclerview.widget.RecyclerView;

public final class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ImageView thumbView;
    public final TextView titleView;
    public final CardView cardView;
    public final TextView subtitleView;
    public final CategoryAdapter adapter;
    public Category category;

    public CategoryViewHolder(CategoryAdapter categoryAdapter, FrameLayout view) {
        super(view);
        this.adapter = categoryAdapter;
        this.thumbView = view.findViewById(R.id.thumb);
        this.titleView = view.findViewById(R.id.title);
        this.cardView = view.findViewById(R.id.cardView);
        this.subtitleView = view.findViewById(R.id.subtitle);
        // The whole item view is the click target. category must be set by onBindViewHolder before
        // a click arrives.
        view.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        // The comparison is exact and case-sensitive, and getStatus() must not return null.
        if (this.category.getStatus().equals("app")) {
            try {
                intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.category.getUrl()));
                // The market: intent is pinned to one package. If no activity can handle it, the
                // resulting ActivityNotFoundException leads to the catch below.
                intent.setPackage("com.android.vending");
                CategoryAdapter categoryAdapter = this.adapter;
                categoryAdapter.context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // Fallback: the url is appended to the google_play string resource and opened with
                // a plain VIEW intent that is not pinned to a package.
                intent = new Intent("android.intent.action.VIEW", Uri.parse(this.adapter.context.getString(R.string.google_play) + this.category.getUrl()));
                CategoryAdapter categoryAdapter2 = this.adapter;
                categoryAdapter2.context.startActivity(intent);
            }
        } else {
            CategoryAdapter categoryAdapter3 = this.adapter;
            // The title and url extras are what the list screen receives for this category.
            categoryAdapter3.context.startActivity(new Intent(categoryAdapter3.context, (Class<?>) ListWallpActivity.class).putExtra("title", this.category.getTitle()).putExtra("url", this.category.getUrl()));
        }
    }

}

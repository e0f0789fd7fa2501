/*
 * Lists the wallpapers stored in the local database in a two-column staggered grid. onCreateView
 * inflates the layout, finds the views and makes a new empty items list, and onViewCreated gives
 * the list its layout manager. On each resume, onResume reloads every stored row and picks the
 * screen: flipper child 3 with an empty message, or child 1 with the adapter. The adapter is made
 * on the first non-empty load and reused after that.
 */
package app.wallpaper.browse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.wallpaper.ui.WallpaperAdapter;

import com.dranorex.dogs.wallpaper.R;
import com.dranorex.dogs.wallpaper.model.Wallp;

import java.io.Serializable;
import java.util.ArrayList;

import session.AppSession;

public class FavoritesFragment extends Fragment implements Serializable {

    public RecyclerView recyclerView;
    public AppSession database;
    public TextView emptyMessage;
    public ArrayList<Wallp> items;
    public WallpaperAdapter adapter;
    public ViewFlipper flipper;
    public View rootView;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // A view made again gets the adapter kept from the first one; null on the first view.
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_favorites, container, false);
        database = AppSession.getInstance(getContext());
        recyclerView = rootView.findViewById(R.id.recycler_view);
        flipper = rootView.findViewById(R.id.view_flipper);
        emptyMessage = rootView.findViewById(R.id.text_title);
        // A new list for each new view; onResume points a kept adapter at it only when rows were
        // found.
        items = new ArrayList<>();
        return rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        flipper.setDisplayedChild(0);
        // Cleared and refilled each time, so the grid follows the table's current contents instead
        // of piling up rows.
        items.clear();
        items.addAll(database.daoSession.getWallpDao().loadAll());
        if (items.size() == 0) {
            emptyMessage.setText(R.string.empty_list);
            flipper.setDisplayedChild(3); }
        else {
            if (adapter == null) {
                adapter = new WallpaperAdapter("favCategory", items, getContext());
                recyclerView.setAdapter(adapter); }
            else {
                // After the view is remade, this list is a different object from the adapter's old
                // one, so it has to be assigned and not just notified.
                adapter.items = items;
                adapter.notifyDataSetChanged(); }
            flipper.setDisplayedChild(1); }
    }
}

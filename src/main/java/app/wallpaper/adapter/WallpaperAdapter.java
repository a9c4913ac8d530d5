/*
 * One adapter serves three list styles chosen by the viewType fixed at construction: 0 shows
 * category rows with a title and cover, 1 shows wallpaper rows, and any other value shows
 * thumbnail tiles. onCreateViewHolder and onBindViewHolder switch on that same field, so the
 * holder created matches the cast done at bind time. Images load with Glide; tapping a wallpaper
 * or thumbnail goes through OpenDetailsListener, and a category tap goes to
 * MultiActionClickListener.
 */
package app.wallpaper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

import model.CategoryItem;
import model.WallpaperEntry;
import app.ui.MultiActionClickListener;
import com.renvitec.mahadevwallpapers.R;

public final class WallpaperAdapter extends RecyclerView.Adapter {
    /**
     * Chosen per adapter rather than per item, so every row in one list has the same style.
     */
    public final int viewType;
    // Holds CategoryItem entries for view type 0 and WallpaperEntry entries otherwise
    public List items;
    public Context context;

    /**
     * Leaves items and context null; both must be assigned before the list is shown, since
     * counting and binding read them.
     */
    public WallpaperAdapter(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Type 2 falls to the default branches and gives thumbnail tiles.
     */
    public WallpaperAdapter(Context context, ArrayList items) {
        this.items = items;
        this.context = context;
        this.viewType = 2;
    }

    /**
     * Every branch returns the list size; the casts for types 0 and 1 need the list to be an
     * ArrayList.
     */
    @Override
    public int getItemCount() {
        switch (viewType) {
            case 0: {
                return ((ArrayList) this.items).size();
            }
            case 1: {
                return ((ArrayList) this.items).size();
            }
        }
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Branches on this.viewType; the view type RecyclerView passes per position is not used.
        switch (this.viewType) {
            case 0: {
                TextImageHolder holder = (TextImageHolder) viewHolder;
                CategoryItem category = (CategoryItem) ((ArrayList) this.items).get(position);
                holder.title.setText(category.title);
                RequestManager requestManager = Glide.with(this.context);
                requestManager.load(category.cover).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.thumbnail);
                holder.itemView.setOnClickListener(new MultiActionClickListener(this, 1, category));
                return;
            }
            case 1: {
                ImageHolder imageHolder = (ImageHolder) viewHolder;
                WallpaperEntry entry = (WallpaperEntry) ((ArrayList) this.items).get(position);
                RequestManager requestManager = Glide.with(this.context);
                requestManager.load(entry.url).into(imageHolder.thumbnail);
                // Action 0 makes OpenDetailsListener read items and context straight from this
                // adapter.
                imageHolder.itemView.setOnClickListener(new OpenDetailsListener(this, position, 0));
                return;
            }
        }
        ThumbnailHolder thumb = (ThumbnailHolder) viewHolder;
        WallpaperEntry entry = (WallpaperEntry) this.items.get(position);
        RequestManager requestManager = Glide.with(thumb.adapter.context);
        requestManager.load(entry.url).diskCacheStrategy(DiskCacheStrategy.ALL).into(thumb.thumbnail);
        // Action 1 passes the holder, whose adapter field leads back to this adapter.
        thumb.itemView.setOnClickListener(new OpenDetailsListener(thumb, position, 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder;
        switch (this.viewType) {
            case 0: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_category, parent, false);
                TextImageHolder textImageHolder = new TextImageHolder(view);
                textImageHolder.thumbnail = view.findViewById(R.id.category_image);
                textImageHolder.title = view.findViewById(R.id.category_title);
                holder = textImageHolder;
                break;
            }
            case 1: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_wallpaper, parent, false);
                ImageHolder imageHolder = new ImageHolder(view);
                imageHolder.thumbnail = view.findViewById(R.id.wallpaper_image);
                holder = imageHolder;
                break;
            }
            default: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_thumbnail, parent, false);
                return new ThumbnailHolder(this, view);
            }
        }
        return holder;
    }
}

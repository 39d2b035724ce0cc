/*
 * Shows each MapItem as an icon-and-title row. A tap opens MapViewActivity with the item's id. A
 * long press records the row's position and lets the context menu offer Delete as item 0 and
 * Rename as item 1.
 */
package maps;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.c_2;
import androidx.recyclerview.widget.RecyclerView;

import com.blogspot.lorsanex.muscatomanbusroutetourguide.MapViewActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class MapListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public ArrayList items;
    public c_2 database;
    /**
     * Position of the last long-pressed row, kept for whatever handles the Delete and Rename menu
     * items.
     */
    public int selectedPosition;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(
                LayoutInflater.from(context).inflate(android.R.layout.activity_list_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MapItem item = (MapItem) items.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(item.title);
        ImageView icon = holder.itemView.findViewById(android.R.id.icon);
        icon.setBackgroundColor(item.color);
        icon.setPadding(6, 6, 6, 6);
        // The icon is read from the app's assets; if opening fails, the stack trace is printed and
        // the row shows only the background colour.
        try (InputStream in = context.getAssets().open(item.icon)) {
            icon.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            e.printStackTrace();
        }
        holder.itemView.setOnClickListener(view -> context.startActivity(
                new Intent(context, MapViewActivity.class).putExtra("_id", item.id)));
        holder.itemView.setOnLongClickListener(view -> {
            selectedPosition = position;
            // Returning false leaves the long press unconsumed, so the context menu set below
            // still opens.
            return false;
        });
        holder.itemView.setOnCreateContextMenuListener((menu, view, menuInfo) -> {
            menu.add(0, 0, 0, "Delete");
            menu.add(0, 1, 1, "Rename");
        });
    }
}

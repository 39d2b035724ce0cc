/*
 * Lists downloaded files as single-line text rows. Tapping a row inserts the file into maintable
 * as a new map stamped with the current time, then opens MapViewActivity with the new row's id.
 */
package downloads;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.c_2;
import androidx.recyclerview.widget.RecyclerView;

import com.blogspot.lorsanex.muscatomanbusroutetourguide.MapViewActivity;

import java.util.ArrayList;

public class DownloadedFileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Raw list that is read by position and cast to DownloadedFile, so it must hold only those.
     */
    public ArrayList items;
    public c_2 database;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(
                LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DownloadedFile file = (DownloadedFile) items.get(position);
        ((TextView) holder.itemView).setText(file.title);
        holder.itemView.setOnClickListener(view -> {
            ContentValues values = new ContentValues();
            values.put("FILE_NAME", file.fileName);
            values.put("TITLE", file.title);
            values.put("DATETIMEINT", System.currentTimeMillis() / 1000L);
            // Each tap adds a further row, even for a file already saved; the returned row id is
            // the new _id.
            long id = database.j.insert("maintable", null, values);
            // Cast to int because MapListAdapter also passes the id as an int extra.
            context.startActivity(new Intent(context, MapViewActivity.class).putExtra("_id", (int) id));
        });
    }
}

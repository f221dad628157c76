/*
 * Binds each StatusModel in the list to an item_status row that shows its stored thumbnail and a
 * download button. A tap on that button hands the model to the owning ImageFragment's
 * downloadImage. An IOException from that call becomes a short toast of its message and goes no
 * further. The adapter keeps the caller's list itself, not a copy, so counts and positions follow
 * whatever the caller puts into it.
 */
package example.browserforyou.com.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import example.browserforyou.com.Fragment.ImageFragment;
import example.browserforyou.com.Models.StatusModel;
import example.browserforyou.com.R;

import java.io.IOException;
import java.util.ArrayList;

/** Status thumbnails, each with a "Download" button that saves it through ImageFragment. */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {

    private final ArrayList<StatusModel> list;
    private final Context context;
    private final ImageFragment fragment;

    public ImageAdapter(ArrayList<StatusModel> list, Context context, ImageFragment fragment) {
        this.list = list;
        this.context = context;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_status, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Captured as final for the click listener; each bind sets a new listener, so a recycled
        // holder always downloads the item it currently shows.
        final StatusModel statusModel = list.get(position);
        // Shows whatever bitmap setThumbnail stored; if none was set, getThumbnail returns null
        // and the ImageView shows no image.
        holder.thumbnail.setImageBitmap(statusModel.getThumbnail());
        holder.download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    fragment.downloadImage(statusModel);
                } catch (IOException e) {
                    Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView thumbnail;
        final Button download;

        ViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.thumbnail);
            download = itemView.findViewById(R.id.download);
        }
    }
}

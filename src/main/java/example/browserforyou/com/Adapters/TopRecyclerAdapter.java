/*
 * Each row inflates item_app, sets the model's name as its text and has Glide load the icon URL
 * into the ImageView, showing the placeholder drawable until the image arrives. A tap starts an
 * ACTION_VIEW intent for the model's web URL, which lets the system pick an app that can show that
 * address. The list is kept by reference, so the caller's list decides what each position holds,
 * while getItemCount caps how many of them are bound.
 */
package example.browserforyou.com.Adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import example.browserforyou.com.Models.ModelClass;
import example.browserforyou.com.R;

import java.util.ArrayList;

/**
 * A list of sites, each shown as its icon and name; a tap opens the site. The other categories'
 * adapters extend this one. With a limit, at most that many items are shown.
 */
public class TopRecyclerAdapter extends RecyclerView.Adapter<TopRecyclerAdapter.ViewHolder> {

    /**
     * The wildcard lets each category adapter pass a list of its own model subclass; elements are
     * only ever read, as ModelClass.
     */
    private final ArrayList<? extends ModelClass> list;
    private final Context context;
    private final int limit;

    public TopRecyclerAdapter(ArrayList<? extends ModelClass> list, Context context) {
        // Integer.MAX_VALUE as the limit means no cap, since Math.min then always returns the list
        // size.
        this(list, context, Integer.MAX_VALUE);
    }

    public TopRecyclerAdapter(ArrayList<? extends ModelClass> list, Context context, int limit) {
        this.list = list;
        this.context = context;
        this.limit = limit;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_app, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position is always below getItemCount, which never exceeds list.size(), so get stays in
        // range; with limit 4 and six items only positions 0 to 3 are bound.
        final ModelClass model = list.get(position);
        holder.name.setText(model.getImageName());
        Glide.with(context).load(model.getImageUrl()).placeholder(R.drawable.placeholder).into(holder.icon);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(model.getWebUrl())));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Example: six items with limit 4 give 4; two items with limit 4 give 2; zero items give
        // 0.
        return Math.min(list.size(), limit);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            name = itemView.findViewById(R.id.name);
        }
    }
}

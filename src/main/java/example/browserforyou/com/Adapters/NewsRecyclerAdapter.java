/*
 * News category's row: TopRecyclerAdapter without a cap, so every item is shown.
 */
package example.browserforyou.com.Adapters;

import android.content.Context;

import example.browserforyou.com.Models.NewsModels;

import java.util.ArrayList;

public class NewsRecyclerAdapter extends TopRecyclerAdapter {

    public NewsRecyclerAdapter(ArrayList<NewsModels> list, Context context) {
        super(list, context);
    }
}

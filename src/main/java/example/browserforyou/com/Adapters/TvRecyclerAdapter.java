/*
 * TV category's row: TopRecyclerAdapter unchanged, showing at most limit items of the given list.
 */
package example.browserforyou.com.Adapters;

import android.content.Context;

import example.browserforyou.com.Models.TvModels;

import java.util.ArrayList;

public class TvRecyclerAdapter extends TopRecyclerAdapter {

    public TvRecyclerAdapter(ArrayList<TvModels> list, Context context, int limit) {
        super(list, context, limit);
    }
}

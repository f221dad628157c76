/*
 * Search category's row: TopRecyclerAdapter without a cap, so every item of the list is shown.
 */
package example.browserforyou.com.Adapters;

import android.content.Context;

import example.browserforyou.com.Models.SearchModel;

import java.util.ArrayList;

public class SearchRecyclerAdapter extends TopRecyclerAdapter {

    public SearchRecyclerAdapter(ArrayList<SearchModel> list, Context context) {
        super(list, context);
    }
}

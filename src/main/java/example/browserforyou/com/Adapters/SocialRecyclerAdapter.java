/*
 * Social category's row: TopRecyclerAdapter unchanged, showing at most limit items of the given
 * list.
 */
package example.browserforyou.com.Adapters;

import android.content.Context;

import example.browserforyou.com.Models.SocialModels;

import java.util.ArrayList;

public class SocialRecyclerAdapter extends TopRecyclerAdapter {

    public SocialRecyclerAdapter(ArrayList<SocialModels> list, Context context, int limit) {
        super(list, context, limit);
    }
}

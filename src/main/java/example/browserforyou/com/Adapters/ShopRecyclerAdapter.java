/*
 * Shopping category's row: TopRecyclerAdapter unchanged, showing at most limit items of the given
 * list.
 */
package example.browserforyou.com.Adapters;

import android.content.Context;

import example.browserforyou.com.Models.ShopModels;

import java.util.ArrayList;

public class ShopRecyclerAdapter extends TopRecyclerAdapter {

    public ShopRecyclerAdapter(ArrayList<ShopModels> list, Context context, int limit) {
        super(list, context, limit);
    }
}

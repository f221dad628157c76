/*
 * Education category's row: TopRecyclerAdapter unchanged, showing at most limit items of the given
 * list.
 */
package example.browserforyou.com.Adapters;

import android.content.Context;

import example.browserforyou.com.Models.EduModel;

import java.util.ArrayList;

public class EduRecyclerAdapter extends TopRecyclerAdapter {

    public EduRecyclerAdapter(ArrayList<EduModel> list, Context context, int limit) {
        super(list, context, limit);
    }
}

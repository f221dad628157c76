/*
 * Email category's row: TopRecyclerAdapter without a cap, so every item is shown.
 */
package example.browserforyou.com.Adapters;

import android.content.Context;

import example.browserforyou.com.Models.EmailModel;

import java.util.ArrayList;

public class EmailRecyclerAdapter extends TopRecyclerAdapter {

    public EmailRecyclerAdapter(ArrayList<EmailModel> list, Context context) {
        super(list, context);
    }
}

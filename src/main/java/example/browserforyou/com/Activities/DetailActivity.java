package example.browserforyou.com.Activities;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import example.browserforyou.com.Adapters.TopRecyclerAdapter;
import example.browserforyou.com.Models.ModelClass;
import example.browserforyou.com.R;

import java.util.ArrayList;

/** Shows the whole list of the category whose "view all" was tapped. */
public class DetailActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        // HomeFragment sends one list, under "shopmodels", "socialmodels", "tvmodels" or "edumodels".
        Bundle extras = getIntent().getExtras();
        // Whichever key comes first is read, so the intent must carry only that one extra. With no
        // extras at all, getExtras returns null and this line throws.
        ArrayList<ModelClass> models = extras.getParcelableArrayList(extras.keySet().iterator().next());
        RecyclerView recyclerView = findViewById(R.id.detailrecyclerview);
        recyclerView.setAdapter(new TopRecyclerAdapter(models, this));
    }
}

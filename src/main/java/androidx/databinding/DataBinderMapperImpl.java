package androidx.databinding;

import android.view.View;

import com.browserforyou.com.databinding.FragmentHomeBinding;
import com.browserforyou.com.databinding.FragmentNoInternetBinding;

import example.browserforyou.com.R;

/** What the data binding compiler would generate for this app: the binding class of each binding layout. */
class DataBinderMapperImpl {

    static ViewDataBinding getDataBinder(View root, int layoutId) {
        // Any layout id other than fragment_home is bound as fragment_no_internet, so a third
        // binding layout needs its own case here.
        return layoutId == R.layout.fragment_home ? new FragmentHomeBinding(root) : new FragmentNoInternetBinding(root);
    }
}

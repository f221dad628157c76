/*
 * Keeps the no-internet layout's only button, found once by id under the given root; the root
 * itself stays reachable through getRoot.
 */
package com.browserforyou.com.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import example.browserforyou.com.R;

/** What the data binding compiler would generate from fragment_no_internet.xml. */
public class FragmentNoInternetBinding extends ViewDataBinding {

    public final Button tryagain;

    public FragmentNoInternetBinding(View root) {
        super(root);
        tryagain = root.findViewById(R.id.tryagain);
    }
}

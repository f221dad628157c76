/*
 * Holds direct references to the views of the home layout, one public final field per view id, so
 * callers reach each category's list, heading and "view all" button without searching the view
 * tree again. The constructor does every lookup once, against the root it is given, and passes
 * that root to ViewDataBinding so getRoot returns it. Nothing is looked up later, so the fields
 * stay tied to that one inflated tree.
 */
package com.browserforyou.com.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import example.browserforyou.com.R;

/** What the data binding compiler would generate from fragment_home.xml. */
public class FragmentHomeBinding extends ViewDataBinding {

    /**
     * Fields are grouped by category in the order the tests walk them: top, shop, social, tv,
     * news, edu, search, email, with each group starting with its RecyclerView.
     */
    public final RecyclerView toprecyclerview;
    public final TextView texttopapps;
    public final ProgressBar progressbarHome;
    public final RecyclerView shoprecyclerview;
    public final TextView shoppingtext;
    public final Button shopviewall;
    public final RecyclerView socialrecyclerview;
    public final LinearLayout socialrelLayout;
    public final Button socialviewall;
    public final RecyclerView tvrecyclerview;
    public final LinearLayout tvrelLayout;
    public final Button tvviewall;
    public final RecyclerView newsrecyclerview;
    public final TextView newsText;
    public final RecyclerView edurecyclerview;
    public final LinearLayout edurelLayout;
    public final Button eduviewall;
    public final RecyclerView searchrecyclerview;
    public final LinearLayout searchrelLayout;
    public final RecyclerView emailrecyclerview;
    public final TextView emailappstext;

    /**
     * findViewById searches only root's own subtree and returns null for an id that subtree does
     * not hold, so root must be the inflated fragment_home view, which is what
     * DataBinderMapperImpl passes; any other root leaves fields null and later uses fail.
     */
    public FragmentHomeBinding(View root) {
        super(root);
        toprecyclerview = root.findViewById(R.id.toprecyclerview);
        texttopapps = root.findViewById(R.id.texttopapps);
        progressbarHome = root.findViewById(R.id.progressbar_home);
        shoprecyclerview = root.findViewById(R.id.shoprecyclerview);
        shoppingtext = root.findViewById(R.id.shoppingtext);
        shopviewall = root.findViewById(R.id.shopviewall);
        socialrecyclerview = root.findViewById(R.id.socialrecyclerview);
        socialrelLayout = root.findViewById(R.id.socialrelLayout);
        socialviewall = root.findViewById(R.id.socialviewall);
        tvrecyclerview = root.findViewById(R.id.tvrecyclerview);
        tvrelLayout = root.findViewById(R.id.tvrelLayout);
        tvviewall = root.findViewById(R.id.tvviewall);
        newsrecyclerview = root.findViewById(R.id.newsrecyclerview);
        newsText = root.findViewById(R.id.news_text);
        edurecyclerview = root.findViewById(R.id.edurecyclerview);
        edurelLayout = root.findViewById(R.id.edurelLayout);
        eduviewall = root.findViewById(R.id.eduviewall);
        searchrecyclerview = root.findViewById(R.id.searchrecyclerview);
        searchrelLayout = root.findViewById(R.id.searchrelLayout);
        emailrecyclerview = root.findViewById(R.id.emailrecyclerview);
        emailappstext = root.findViewById(R.id.emailappstext);
    }
}

/*
 * Builds a home screen from eight Firebase Realtime Database nodes, each feeding its own list and
 * RecyclerView. onCreateView inflates the data-bound layout, requests a banner ad, and attaches a
 * ValueEventListener to each of the top-level paths TopApps, ShoppingApps, SocialApps, TvApps,
 * NewsApps, EduApps, SearchApps and EmailApps. On every change, each listener rebuilds its list
 * from the snapshot's children, sets a fresh adapter on its RecyclerView, reveals that section's
 * heading or layout, and hides the shared progress bar. Four "view all" buttons share one click
 * listener that passes the current list for their section to DetailActivity. onDestroyView
 * detaches all eight listeners using the reference and listener pairs stored during onCreateView.
 */
package example.browserforyou.com.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.browserforyou.com.databinding.FragmentHomeBinding;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import example.browserforyou.com.Activities.DetailActivity;
import example.browserforyou.com.Adapters.EduRecyclerAdapter;
import example.browserforyou.com.Adapters.EmailRecyclerAdapter;
import example.browserforyou.com.Adapters.NewsRecyclerAdapter;
import example.browserforyou.com.Adapters.SearchRecyclerAdapter;
import example.browserforyou.com.Adapters.ShopRecyclerAdapter;
import example.browserforyou.com.Adapters.SocialRecyclerAdapter;
import example.browserforyou.com.Adapters.TopRecyclerAdapter;
import example.browserforyou.com.Adapters.TvRecyclerAdapter;
import example.browserforyou.com.Models.EduModel;
import example.browserforyou.com.Models.EmailModel;
import example.browserforyou.com.Models.ModelClass;
import example.browserforyou.com.Models.NewsModels;
import example.browserforyou.com.Models.SearchModel;
import example.browserforyou.com.Models.ShopModels;
import example.browserforyou.com.Models.SocialModels;
import example.browserforyou.com.Models.TvModels;
import example.browserforyou.com.R;

import java.util.ArrayList;
import java.util.Objects;

public class HomeFragment extends Fragment {


    /**
     * One list per section, each cleared and refilled only by its own listener. The shop, social,
     * TV and education lists are also handed to DetailActivity as they stand when a button is
     * clicked. If that section's data has not yet arrived, the list is empty.
     */
    ArrayList<ModelClass> modelClasses = new ArrayList<>();
    ArrayList<ShopModels> shopModels = new ArrayList<>();
    ArrayList<SocialModels> socialModels = new ArrayList<>();
    ArrayList<TvModels> tvModels = new ArrayList<>();
    ArrayList<NewsModels> newsModels = new ArrayList<>();
    ArrayList<EduModel> eduModels = new ArrayList<>();
    ArrayList<SearchModel> searchModels = new ArrayList<>();
    ArrayList<EmailModel> emailModels = new ArrayList<>();

    /**
     * The references and returned listeners are kept in fields, so onDestroyView can detach them.
     */
    DatabaseReference databaseTop, databaseShop, databaseSocial, databaseTv, databaseNews, databaseEdu, databaseSearch, databaseEmail;
    /**
     * Each listener field pairs with the reference of the same suffix. removeEventListener needs
     * the exact instance that addValueEventListener returned, which is why these values are stored
     * rather than discarded.
     */
    ValueEventListener valueEventListenertop, valueEventListenershop, valueEventListenersocial, valueEventListenertv,
            valueEventListenernews, valueEventListeneredu, valueEventListenersearch, valueEventListeneremail;
    /**
     * Holds only the latest adapter for the top section. The other seven sections keep their
     * adapters in locals, reachable afterwards only through their RecyclerView.
     */
    TopRecyclerAdapter adapter;
    View view;

    /**
     * Generated from fragment_home, it gives typed access to every view that the listeners and the
     * click handler touch.
     */
    FragmentHomeBinding binding;
    private AdView mAdView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself; passing true would attach it twice.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        View v = binding.getRoot();

        // initialize the Mobile Ads SDK.
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            // The completion callback does nothing, so the banner request below is sent without
            // waiting for SDK initialization to finish.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Banner ad
        mAdView = v.findViewById(R.id.adViewhome);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Each section repeats one pattern. getReference names a top-level node, and
        // addValueEventListener fires once with the current data and again after every change
        // anywhere under that node. The returned listener is kept so it can be removed in
        // onDestroyView.
        databaseTop = FirebaseDatabase.getInstance().getReference("TopApps");
        valueEventListenertop = databaseTop.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Clearing first makes each snapshot replace the list instead of appending to it.
                // Without this, every database update would duplicate all existing entries.
                modelClasses.clear();
                // Children are read in snapshot order. Each child must have imageUrl and webUrl
                // values, otherwise requireNonNull throws a NullPointerException and the callback
                // stops partway through.
                for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                    String imageurl = Objects.requireNonNull(dataSnapshot.child("imageUrl").getValue()).toString();
                    String weburl = Objects.requireNonNull(dataSnapshot.child("webUrl").getValue()).toString();
                    String imagename = dataSnapshot.child("imageName").getValue().toString();

                    ModelClass model = new ModelClass(imageurl, weburl, imagename);
                    modelClasses.add(model);
                }
                // A new adapter is built on every change instead of notifying the old one, so the
                // whole section is rebound from scratch each time data arrives.
                adapter = new TopRecyclerAdapter(modelClasses, getContext());
                binding.toprecyclerview.setAdapter(adapter);
                binding.texttopapps.setVisibility(View.VISIBLE);
                // All eight listeners hide the same progress bar, so it disappears as soon as any
                // one section answers, even while the others are still loading.
                binding.progressbarHome.setVisibility(View.GONE);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
        // Shop section: same flow as the top section, reading the ShoppingApps node into
        // shopModels.
        databaseShop = FirebaseDatabase.getInstance().getReference("ShoppingApps");
        valueEventListenershop = databaseShop.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                shopModels.clear();
                for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                    String imageurl = Objects.requireNonNull(dataSnapshot.child("imageUrl").getValue()).toString();
                    String weburl = Objects.requireNonNull(dataSnapshot.child("webUrl").getValue()).toString();
                    String imagename = dataSnapshot.child("imageName").getValue().toString();

                    ShopModels model = new ShopModels(imageurl, weburl, imagename);
                    shopModels.add(model);

                }

                // The shop, social, TV and education adapters take a third argument of 4. The top,
                // news, search and email adapters take only the list and the context.
                ShopRecyclerAdapter adapter = new ShopRecyclerAdapter(shopModels, getContext(), 4);
                binding.shoprecyclerview.setAdapter(adapter);
                binding.shoppingtext.setVisibility(View.VISIBLE);
                binding.progressbarHome.setVisibility(View.GONE);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

        // Social section: SocialApps children become SocialModels entries.
        databaseSocial = FirebaseDatabase.getInstance().getReference("SocialApps");
        valueEventListenersocial = databaseSocial.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                socialModels.clear();
                for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                    String imageurl = Objects.requireNonNull(dataSnapshot.child("imageUrl").getValue()).toString();
                    String weburl = Objects.requireNonNull(dataSnapshot.child("webUrl").getValue()).toString();
                    String imagename = dataSnapshot.child("imageName").getValue().toString();

                    SocialModels model = new SocialModels(imageurl, weburl, imagename);
                    socialModels.add(model);

                }

                SocialRecyclerAdapter adapter = new SocialRecyclerAdapter(socialModels, getContext(), 4);
                binding.socialrecyclerview.setAdapter(adapter);
                // This section reveals socialrelLayout instead of a text heading; the TV,
                // education and search sections do the same with their own layouts.
                binding.socialrelLayout.setVisibility(View.VISIBLE);
                binding.progressbarHome.setVisibility(View.GONE);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

        // TV section: TvApps children become TvModels entries, and the same list is later sent by
        // the TV "view all" button.
        databaseTv = FirebaseDatabase.getInstance().getReference("TvApps");
        valueEventListenertv = databaseTv.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                tvModels.clear();
                for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                    String imageurl = Objects.requireNonNull(dataSnapshot.child("imageUrl").getValue()).toString();
                    String weburl = Objects.requireNonNull(dataSnapshot.child("webUrl").getValue()).toString();
                    String imagename = dataSnapshot.child("imageName").getValue().toString();

                    TvModels model = new TvModels(imageurl, weburl, imagename);
                    tvModels.add(model);

                }
                TvRecyclerAdapter adapter = new TvRecyclerAdapter(tvModels, getContext(), 4);
                binding.tvrecyclerview.setAdapter(adapter);
                binding.tvrelLayout.setVisibility(View.VISIBLE);
                binding.progressbarHome.setVisibility(View.GONE);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
        // News section: NewsApps children become NewsModels entries. This section has no "view
        // all" handler below.
        databaseNews = FirebaseDatabase.getInstance().getReference("NewsApps");
        valueEventListenernews = databaseNews.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                newsModels.clear();
                for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                    String imageurl = Objects.requireNonNull(dataSnapshot.child("imageUrl").getValue()).toString();
                    String weburl = Objects.requireNonNull(dataSnapshot.child("webUrl").getValue()).toString();
                    String imagename = dataSnapshot.child("imageName").getValue().toString();

                    NewsModels model = new NewsModels(imageurl, weburl, imagename);
                    newsModels.add(model);

                }
                NewsRecyclerAdapter adapter = new NewsRecyclerAdapter(newsModels, getContext());
                binding.newsrecyclerview.setAdapter(adapter);
                binding.newsText.setVisibility(View.VISIBLE);
                binding.progressbarHome.setVisibility(View.GONE);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
        // Education section: EduApps children become EduModel entries.
        databaseEdu = FirebaseDatabase.getInstance().getReference("EduApps");
        valueEventListeneredu = databaseEdu.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                eduModels.clear();
                for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                    String imageurl = Objects.requireNonNull(dataSnapshot.child("imageUrl").getValue()).toString();
                    String weburl = Objects.requireNonNull(dataSnapshot.child("webUrl").getValue()).toString();
                    String imagename = dataSnapshot.child("imageName").getValue().toString();

                    EduModel model = new EduModel(imageurl, weburl, imagename);
                    eduModels.add(model);

                }
                EduRecyclerAdapter adapter = new EduRecyclerAdapter(eduModels, getContext(), 4);
                binding.edurecyclerview.setAdapter(adapter);
                binding.edurelLayout.setVisibility(View.VISIBLE);
                binding.progressbarHome.setVisibility(View.GONE);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });


        // Search section: SearchApps children become SearchModel entries, shown through a
        // two-argument adapter.
        databaseSearch = FirebaseDatabase.getInstance().getReference("SearchApps");
        valueEventListenersearch = databaseSearch.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                searchModels.clear();
                for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                    String imageurl = Objects.requireNonNull(dataSnapshot.child("imageUrl").getValue()).toString();
                    String weburl = Objects.requireNonNull(dataSnapshot.child("webUrl").getValue()).toString();
                    String imagename = dataSnapshot.child("imageName").getValue().toString();

                    SearchModel model = new SearchModel(imageurl, weburl, imagename);
                    searchModels.add(model);

                }

                SearchRecyclerAdapter adapter = new SearchRecyclerAdapter(searchModels, getContext());
                binding.searchrecyclerview.setAdapter(adapter);
                binding.searchrelLayout.setVisibility(View.VISIBLE);
                binding.progressbarHome.setVisibility(View.GONE);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

        // Email section: EmailApps children become EmailModel entries. Its heading text,
        // emailappstext, is what becomes visible.
        databaseEmail = FirebaseDatabase.getInstance().getReference("EmailApps");
        valueEventListeneremail = databaseEmail.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                emailModels.clear();
                for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                    String imageurl = Objects.requireNonNull(dataSnapshot.child("imageUrl").getValue()).toString();
                    String weburl = Objects.requireNonNull(dataSnapshot.child("webUrl").getValue()).toString();
                    String imagename = dataSnapshot.child("imageName").getValue().toString();

                    EmailModel model = new EmailModel(imageurl, weburl, imagename);
                    emailModels.add(model);

                }

                EmailRecyclerAdapter adapter = new EmailRecyclerAdapter(emailModels, getContext());
                binding.emailrecyclerview.setAdapter(adapter);
                binding.emailappstext.setVisibility(View.VISIBLE);
                binding.progressbarHome.setVisibility(View.GONE);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

        // One listener serves all four "view all" buttons and picks the section by the clicked
        // view's id, so adding a button means adding both a case here and a setOnClickListener
        // call below.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                Bundle bundle;
                // Any id not listed falls through with no action; the top, news, search and email
                // sections have no case here.
                switch (v.getId()) {
                    case R.id.tvviewall:
                        intent = new Intent(getContext(), DetailActivity.class);
                        bundle = new Bundle();
                        // Each section uses a distinct extra key (tvmodels, edumodels,
                        // socialmodels or shopmodels), and the bundle holds only that one list.
                        // putParcelableArrayList requires the model type to be Parcelable.
                        bundle.putParcelableArrayList("tvmodels", tvModels);
                        intent.putExtras(bundle);
                        getContext().startActivity(intent);
                        break;
                    case R.id.eduviewall:
                        intent = new Intent(getContext(), DetailActivity.class);
                        bundle = new Bundle();
                        bundle.putParcelableArrayList("edumodels", eduModels);
                        intent.putExtras(bundle);
                        getContext().startActivity(intent);
                        break;
                    case R.id.socialviewall:
                        intent = new Intent(getContext(), DetailActivity.class);
                        bundle = new Bundle();
                        bundle.putParcelableArrayList("socialmodels", socialModels);
                        intent.putExtras(bundle);
                        getContext().startActivity(intent);
                        break;
                    case R.id.shopviewall:
                        intent = new Intent(getContext(), DetailActivity.class);
                        bundle = new Bundle();
                        bundle.putParcelableArrayList("shopmodels", shopModels);
                        intent.putExtras(bundle);
                        getContext().startActivity(intent);
                        break;

                }
            }
        };

        // Only these four buttons receive the shared listener.
        binding.shopviewall.setOnClickListener(clickListener);
        binding.socialviewall.setOnClickListener(clickListener);
        binding.tvviewall.setOnClickListener(clickListener);
        binding.eduviewall.setOnClickListener(clickListener);


        return v;
    }

    @Override
    public void onDestroyView() {
        // Removing the exact stored pairs stops further onDataChange calls. Without this, later
        // database changes would keep rebuilding adapters and touching binding after the view is
        // gone.
        super.onDestroyView();
        databaseTop.removeEventListener(valueEventListenertop);
        databaseShop.removeEventListener(valueEventListenershop);
        databaseSocial.removeEventListener(valueEventListenersocial);
        databaseTv.removeEventListener(valueEventListenertv);
        databaseNews.removeEventListener(valueEventListenernews);
        databaseEdu.removeEventListener(valueEventListeneredu);
        databaseSearch.removeEventListener(valueEventListenersearch);
        databaseEmail.removeEventListener(valueEventListeneremail);
    }

}

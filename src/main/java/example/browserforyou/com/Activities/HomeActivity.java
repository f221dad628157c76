/*
 * Chooses what fills the container. On first creation, and when any menu item other than status is
 * picked, it checks the active network and shows HomeFragment if connected, otherwise
 * NoInternetFragment. The status item always shows a new ImageFragment. Every switch goes through
 * setFragment, which replaces whatever fragment the container holds.
 */
package example.browserforyou.com.Activities;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import example.browserforyou.com.Fragment.HomeFragment;
import example.browserforyou.com.Fragment.ImageFragment;
import example.browserforyou.com.Fragment.NoInternetFragment;
import example.browserforyou.com.R;

/** Hosts one fragment at a time: the home lists, the no-internet screen or the status images. */
public class HomeActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Skipped on recreation because the fragment manager restores the previous fragment by
        // itself, and replacing it here would discard that restored screen.
        if (savedInstanceState == null) {
            setFragment(homeOrNoInternet());
        }
    }

    public void setFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    private Fragment homeOrNoInternet() {
        // getActiveNetworkInfo returns null when no network is active, hence the null check before
        // isConnected.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected() ? new HomeFragment() : new NoInternetFragment();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        setFragment(item.getItemId() == R.id.status ? new ImageFragment() : homeOrNoInternet());
        return true;
    }
}

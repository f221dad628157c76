/*
 * Robolectric tests of the app's screens end to end. They start HomeActivity and drive the
 * emulated connectivity, the Firebase database, menu clicks and the status folder, then check
 * which fragment the container shows and what its views hold. Fragment commits and other posted
 * work run on the main looper, so each click, data write or screen switch is followed by idle()
 * before its effects are checked. The helpers build state: serve writes one category node, home
 * fills every node and then starts the activity, and status fills the status folder and opens the
 * status screen.
 */
package example.browserforyou.com.Fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.browserforyou.com.databinding.FragmentHomeBinding;
import com.google.firebase.database.FirebaseDatabase;

import example.browserforyou.com.Activities.DetailActivity;
import example.browserforyou.com.Activities.HomeActivity;
import example.browserforyou.com.Models.MyConstants;
import example.browserforyou.com.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.TreeMap;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Database node names, in the same order as the rows listed in
     * databaseFillsTheRowsAndLimitsFour, so index i pairs a node with its row and its expected
     * count.
     */
    private static final String[] NODES = {"TopApps", "ShoppingApps", "SocialApps", "TvApps", "NewsApps", "EduApps", "SearchApps", "EmailApps"};

    private final ConnectivityManager connectivity =
            (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    /**
     * Captured when the test object is built, before any test clears the network, so
     * tryAgainRechecksTheNetwork can later restore the connected state.
     */
    private final NetworkInfo online = connectivity.getActiveNetworkInfo();

    /**
     * Runs every task queued on the main looper, such as pending fragment transactions, so that
     * assertions see their results.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static HomeActivity start() {
        // setup() takes the activity through create, start, resume and visible; the idle after it
        // runs any work that is still queued.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        return activity;
    }

    private static Fragment shown(HomeActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static void serve(String node, int count) {
        Map<String, Object> children = new TreeMap<>();
        for (int i = 0; i < count; i++) {
            Map<String, Object> site = new TreeMap<>();
            site.put("imageUrl", "https://" + node + i + "/icon.png");
            site.put("webUrl", "https://" + node + i);
            site.put("imageName", node + i);
            children.put("k" + i, site);
        }
        FirebaseDatabase.getInstance().getReference(node).setValue(children);
    }

    /**
     * Every node is written before the activity starts, so the home screen is created with the
     * data already in place.
     */
    private static FragmentHomeBinding home(int count) {
        for (String node : NODES) {
            serve(node, count);
        }
        return ((HomeFragment) shown(start())).binding;
    }

    @Test
    public void startShowsHomeWithNetworkElseNoInternet() {
        assertTrue(shown(start()) instanceof HomeFragment);
        // With no active network, homeOrNoInternet picks NoInternetFragment on the next start.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertTrue(shown(start()) instanceof NoInternetFragment);
    }

    @Test
    public void tryAgainRechecksTheNetwork() {
        shadowOf(connectivity).setActiveNetworkInfo(null);
        HomeActivity activity = start();
        Fragment first = shown(activity);
        // Still offline, so the retry is expected to put up a new NoInternetFragment instance
        // instead of keeping the old one; assertNotSame checks that it was replaced.
        first.getView().findViewById(R.id.tryagain).performClick();
        idle();
        assertTrue(shown(activity) instanceof NoInternetFragment);
        assertNotSame(first, shown(activity));

        shadowOf(connectivity).setActiveNetworkInfo(online);
        shown(activity).getView().findViewById(R.id.tryagain).performClick();
        idle();
        assertTrue(shown(activity) instanceof HomeFragment);
    }

    @Test
    public void menuShowsStatusAndHome() {
        HomeActivity activity = start();
        // The home row and its adapter are kept so the test can show that a database change made
        // while another screen is up leaves the detached row's adapter unchanged.
        RecyclerView left = ((HomeFragment) shown(activity)).binding.toprecyclerview;
        RecyclerView.Adapter<?> adapter = left.getAdapter();
        shadowOf(activity).clickMenuItem(R.id.status);
        idle();
        assertTrue(shown(activity) instanceof ImageFragment);
        serve("TopApps", 1);
        idle();
        assertSame(adapter, left.getAdapter());
        shadowOf(activity).clickMenuItem(R.id.home);
        idle();
        assertTrue(shown(activity) instanceof HomeFragment);
    }

    @Test
    public void databaseFillsTheRowsAndLimitsFour() {
        FragmentHomeBinding binding = home(6);
        assertEquals(View.GONE, binding.progressbarHome.getVisibility());
        for (View heading : new View[]{binding.texttopapps, binding.shoppingtext, binding.socialrelLayout, binding.tvrelLayout,
                binding.newsText, binding.edurelLayout, binding.searchrelLayout, binding.emailappstext}) {
            assertEquals(View.VISIBLE, heading.getVisibility());
        }
        RecyclerView[] rows = {binding.toprecyclerview, binding.shoprecyclerview, binding.socialrecyclerview, binding.tvrecyclerview,
                binding.newsrecyclerview, binding.edurecyclerview, binding.searchrecyclerview, binding.emailrecyclerview};
        // Expected counts: the shop, social, tv and edu rows are capped at four of the six served
        // sites, while top, news, search and email show all six.
        int[] shown = {6, 4, 4, 4, 6, 4, 6, 6};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(shown[i], rows[i].getAdapter().getItemCount());
            // Each row's first child is expected to show the site named with index 0, for example
            // TopApps0 in the top row.
            assertEquals(NODES[i] + "0", ((TextView) rows[i].getChildAt(0).findViewById(R.id.name)).getText().toString());
        }
    }

    @Test
    public void changeOfNodeRebuildsItsRow() {
        FragmentHomeBinding binding = home(3);
        // Serving fewer sites to one node after the screen is up is expected to rebuild only that
        // row, with the new size.
        serve("NewsApps", 2);
        idle();
        assertEquals(2, binding.newsrecyclerview.getAdapter().getItemCount());
    }

    @Test
    public void viewAllOpensTheWholeList() {
        FragmentHomeBinding binding = home(6);
        View[] buttons = {binding.shopviewall, binding.socialviewall, binding.tvviewall, binding.eduviewall};
        String[] keys = {"shopmodels", "socialmodels", "tvmodels", "edumodels"};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            // getNextStartedActivity removes the intent it returns, so each pass of the loop sees
            // the intent started by its own button.
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
            // The full list of six is sent, not just the four that the home row shows.
            assertEquals(6, intent.getParcelableArrayListExtra(keys[i]).size());
            DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
            idle();
            // The detail screen shows all six items, because DetailActivity builds its adapter
            // without a limit.
            assertEquals(6, ((RecyclerView) detail.findViewById(R.id.detailrecyclerview)).getChildCount());
        }
    }

    @Test
    public void tappingAnItemOpensItsSite() {
        home(2).toprecyclerview.getChildAt(1).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://TopApps1"), intent.getData());
    }

    /**
     * Empties the status folder and writes one file per name, with the name's bytes as its
     * content. It then opens the status screen and waits up to 500 rounds of 10 ms, about five
     * seconds, for the progress bar to become GONE, which these tests take as the end of loading.
     */
    private static ImageFragment status(String... names) throws Exception {
        File dir = MyConstants.STATUS_DIRECTORY;
        dir.mkdirs();
        for (File old : dir.listFiles()) {
            old.delete();
        }
        for (String name : names) {
            Files.write(new File(dir, name).toPath(), name.getBytes());
        }
        HomeActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.status);
        idle();
        ImageFragment fragment = (ImageFragment) shown(activity);
        // Sleeping lets work on other threads go on, and idle then runs whatever that work posted
        // to the main looper.
        for (int i = 0; i < 500 && fragment.progressBar.getVisibility() != View.GONE; i++) {
            Thread.sleep(10);
            idle();
        }
        return fragment;
    }

    @Test
    public void statusImagesFillTheGridWithoutVideos() throws Exception {
        // The .mp4 file is left out of the grid, and the two images are expected in the order
        // b.jpg, then a.jpg.
        ImageFragment fragment = status("a.jpg", "b.jpg", "c.mp4");
        assertEquals(2, fragment.recyclerView.getChildCount());
        assertEquals("b.jpg", fragment.statusModels.get(0).getTitle());
        assertEquals("a.jpg", fragment.statusModels.get(1).getTitle());
    }

    @Test
    public void emptyStatusFolderSaysSoUnlessLeft() throws Exception {
        // With an empty folder the test expects the toast "dir does not exist". It then picks
        // status and at once home, and after half a second checks that home is still shown, so the
        // left status screen must not take the container back.
        HomeActivity activity = (HomeActivity) status().getActivity();
        assertEquals("dir does not exist", ShadowToast.getTextOfLatestToast());
        shadowOf(activity).clickMenuItem(R.id.status);
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(activity).clickMenuItem(R.id.home);
        activity.getSupportFragmentManager().executePendingTransactions();
        Thread.sleep(500);
        idle();
        assertTrue(shown(activity) instanceof HomeFragment);
    }

    @Test
    public void downloadCopiesTheStatusIntoAppDir() throws Exception {
        ImageFragment fragment = status("a.jpg");
        // Download is expected to copy the file's bytes into APP_DIR under the same name, show a
        // completion toast and broadcast a media scan for the copy's file URI.
        fragment.recyclerView.getChildAt(0).findViewById(R.id.download).performClick();
        File copy = new File(MyConstants.APP_DIR, "a.jpg");
        assertArrayEquals("a.jpg".getBytes(), Files.readAllBytes(copy.toPath()));
        assertEquals("Download Completed. Please check your gallery.", ShadowToast.getTextOfLatestToast());
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(copy), scan.getData());
    }
}

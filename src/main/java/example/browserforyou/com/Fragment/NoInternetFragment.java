/*
 * Shown in place of the home screen when there is no network connection. Its try-again button
 * rechecks connectivity, then asks HomeActivity to swap in a new HomeFragment if a network is
 * connected, or a fresh copy of this fragment otherwise.
 */
package example.browserforyou.com.Fragment;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.browserforyou.com.databinding.FragmentNoInternetBinding;

import example.browserforyou.com.Activities.HomeActivity;
import example.browserforyou.com.R;

public class NoInternetFragment extends Fragment {

    FragmentNoInternetBinding binding;
    View view;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_no_internet, container, false);
        View v = binding.getRoot();

        binding.tryagain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires the host activity to be a HomeActivity; any other host makes
                // it throw ClassCastException.
                if (haveNetwork()) {
                    ((HomeActivity)getActivity()).setFragment(new HomeFragment());
                } else {
                    ((HomeActivity)getActivity()).setFragment(new NoInternetFragment());
                }
            }
        });

        return v;
    }
    public boolean haveNetwork(){
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Returns true only when an active network exists and reports itself connected. Having no
        // active network at all yields false.
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected())return true;
        else return false;
    }
}

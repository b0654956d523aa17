/*
 * Shows a web page inside the fragment, switching a progress view and a no-connection view around
 * it. The page address comes from the constructor and is stored in the fragment arguments, so
 * onCreate can read it back after the system recreates the fragment. onCreateView loads the page
 * only when a connection check passes, and a retry button repeats that check. onResume attaches
 * slide-to-dismiss once and offsets the web view by the stored system bar heights.
 */
package com.example.salamnewsupdate.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.example.salamnewsupdate.R;
import com.example.salamnewsupdate.databinding.FragmentContactUsBinding;
import com.example.salamnewsupdate.utilits.StaticVariables;
import com.example.salamnewsupdate.utilits.VerticalSeekBar;
import com.r0adkll.slidr.Slidr;
import com.r0adkll.slidr.model.SlidrConfig;
import com.r0adkll.slidr.model.SlidrInterface;
import com.r0adkll.slidr.model.SlidrPosition;

public class FragmentContactUs extends Fragment {

    private FragmentContactUsBinding binding;
    private SlidrInterface slidrInterface;
    String url;

    /** Used when the system restores the screen; onCreate reads the url back from the arguments. */
    public FragmentContactUs() {
    }

    /**
     * Besides setting the field, the address is put in the arguments under "url", the key onCreate
     * reads back.
     */
    public FragmentContactUs(String url){
        this.url=url;
        Bundle arguments = new Bundle();
        arguments.putString("url", url);
        setArguments(arguments);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs once per instance, and only once a view exists, so later resumes keep the first
        // Slidr interface.
        if ((slidrInterface == null) && (getView() != null)) {
            slidrInterface = Slidr.replace(getView().findViewById(R.id.for_slider), new SlidrConfig.Builder()
                    .position(SlidrPosition.LEFT)
                    .build());
        }

        // Runs about 10 ms later on the main thread's handler, with the status bar height as the
        // top value and the navigation bar height as the bottom one.
        new Handler().postDelayed(() -> VerticalSeekBar.StaticMethods.setMargins(binding.web,0,StaticVariables.statusBarHeight,0,StaticVariables.navigationBarHeight),10);

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) url = getArguments().getString("url");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding=FragmentContactUsBinding.inflate(inflater,container,false);
        // When the check fails, nothing is loaded: the progress view is hidden and only the
        // no-connection view is shown.
        if (VerticalSeekBar.StaticMethods.checkInternetConnection(getContext())) {
            binding.noConnection.setVisibility(View.GONE);
            binding.web.loadUrl(url);
            binding.web.getSettings().setJavaScriptEnabled(true);
            binding.web.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    // A load error ends the progress state and shows the no-connection view over
                    // the page.
                    super.onReceivedError(view, errorCode, description, failingUrl);
                        binding.progress.setVisibility(View.GONE);
                        binding.noConnection.setVisibility(View.VISIBLE);

                }

                @Override
                public void onPageFinished(WebView view, String urlNew) {
                    super.onPageFinished(view, urlNew);
                    binding.noConnection.setVisibility(View.GONE);
                    binding.progress.setVisibility(View.GONE);
                }
            });
        }
        else {
            binding.progress.setVisibility(View.GONE);
            binding.noConnection.setVisibility(View.VISIBLE);
        }
        binding.btnNoConnection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry repeats the connection check; on success it hides the no-connection view
                // and reloads the same url with a default WebViewClient, so this client leaves the
                // progress view as it is.
                if (VerticalSeekBar.StaticMethods.checkInternetConnection(getContext())){
                    binding.noConnection.setVisibility(View.GONE);
                    binding.web.loadUrl(url);
                    binding.web.getSettings().setJavaScriptEnabled(true);
                    binding.web.setWebViewClient(new WebViewClient());
                }else {
                    binding.noConnection.setVisibility(View.VISIBLE);
                }
            }
        });
        return binding.getRoot();
    }
}

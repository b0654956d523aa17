/*
 * Pages through a list of photo URLs in a ViewPager2 filled by AdapterPreviewPhoto, with a close
 * button that runs the activity's back press. The list travels in the argument bundle, so it
 * survives recreation through the empty constructor.
 */
package com.example.salamnewsupdate.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.example.salamnewsupdate.adapter.AdapterPreviewPhoto;
import com.example.salamnewsupdate.databinding.FragmentPhotoPagerBinding;

import java.util.ArrayList;

public class FragmentPhotoPager extends Fragment {

    private ViewPager2 viewPager;

    private ArrayList<String> photosUrl;

    public FragmentPhotoPager(ArrayList<String> photosUrl) {
        this.photosUrl = photosUrl;
        Bundle args = new Bundle();
        args.putStringArrayList("photosUrl", photosUrl);
        setArguments(args);
    }

    /** For the system's recreation; onCreate reads the photos back from the arguments. */
    public FragmentPhotoPager() {
    }

    private FragmentPhotoPagerBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments replace the field; without them photosUrl keeps what the constructor set, or
        // null after the empty one.
        if (getArguments() != null) photosUrl = getArguments().getStringArrayList("photosUrl");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentPhotoPagerBinding.inflate(inflater, container, false);
        // The slider adapter is reused here with true and 0, while the article screen passes false
        // and 1.
        binding.pager.setAdapter(new AdapterPreviewPhoto(getActivity(), getContext(), photosUrl, true,0));


        binding.xBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });
        return binding.getRoot();
    }

}

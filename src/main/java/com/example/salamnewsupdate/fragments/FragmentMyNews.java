/*
 * Shows the my-news layout and, on each resume, makes its category selector add a
 * FragmentCategories screen into the main fragment container through FragmentHelper.
 */
package com.example.salamnewsupdate.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.example.salamnewsupdate.FragmentHelper;
import com.example.salamnewsupdate.R;
import com.example.salamnewsupdate.databinding.FragmentMyNewsBinding;

public class FragmentMyNews extends Fragment {
    private FragmentMyNewsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentMyNewsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The listener is set in onResume rather than onCreateView, so it is assigned again on
        // every resume; each assignment replaces the previous one.
        binding.selectCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               FragmentHelper.addFragment(getActivity().getSupportFragmentManager(), R.id.fragment_container_main,new FragmentCategories());
            }
        });
    }

}

/*
 * Shows a help list in a vertical RecyclerView filled by AdapterHelp. On each resume, the top bar
 * is offset by the stored status bar height after a short delay.
 */
package com.example.salamnewsupdate.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.salamnewsupdate.adapter.AdapterHelp;
import com.example.salamnewsupdate.databinding.FragmentHelpBinding;
import com.example.salamnewsupdate.utilits.StaticVariables;
import com.example.salamnewsupdate.utilits.VerticalSeekBar;

public class FragmentHelp extends Fragment {

    private AdapterHelp adapterHelp;
    private FragmentHelpBinding binding;

    @Override
    public void onResume() {
        super.onResume();

        // Posted to run about 10 ms later on the main thread, with the status bar height as the
        // only nonzero value, the top one.
        new Handler().postDelayed(() -> VerticalSeekBar.StaticMethods.setMargins(binding.topBar,0,StaticVariables.statusBarHeight,0,0),10);

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding= FragmentHelpBinding.inflate(inflater,container,false);
        // A new adapter is made each time the view is created, with the activity and the context
        // passed separately.
        adapterHelp=new AdapterHelp(getActivity(),getContext(),7);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false));
        binding.recycler.setAdapter(adapterHelp);
        return binding.getRoot();
    }
}

/*
 * Lists the news categories fetched from the server, with pull-to-refresh and a back button.
 * onCreateView inflates the binding, wires the back icon, sends the first request and then
 * attaches the refresh listener. A success shows the list and builds a new adapter from the
 * response. A failure, or no connection at refresh time, shows the no-connection view.
 */
package com.example.salamnewsupdate.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.salamnewsupdate.adapter.AdapterCategories;
import com.example.salamnewsupdate.api.ApiClient;
import com.example.salamnewsupdate.api.ApiInterface;
import com.example.salamnewsupdate.api.RetrofitCallback;
import com.example.salamnewsupdate.api.data.DataCategories;
import com.example.salamnewsupdate.api.data.dto.CategoryDto;
import com.example.salamnewsupdate.databinding.FragmentCategoriesBinding;
import com.example.salamnewsupdate.utilits.StaticVariables;
import com.example.salamnewsupdate.utilits.VerticalSeekBar;

import java.util.ArrayList;

public class FragmentCategories extends Fragment {
    private FragmentCategoriesBinding binding;
    private AdapterCategories adapterCategories;

    @Override
    public void onResume() {
        super.onResume();
        // Applies the status bar height as the top bar's top margin, posted to run 10 ms after
        // each resume.
        new Handler().postDelayed(
                () -> VerticalSeekBar.StaticMethods.setMargins(binding.topBar,
                        0, StaticVariables.statusBarHeight, 0, 0), 10);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCategoriesBinding.inflate(inflater, container, false);
        clicks();
        getCategory();
        swipeRefresh();
        return binding.getRoot();
    }

    private void swipeRefresh() {
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Content and error views are hidden while the request runs; the progress view is
                // left as it is.
                binding.noConnection.setVisibility(View.GONE);
                binding.recycler.setVisibility(View.GONE);

                if (VerticalSeekBar.StaticMethods.checkInternetConnection(getContext())) {
                    getCategory();
                } else {
                    // Offline: no request is sent, the spinner stops and the no-connection view
                    // replaces the list.
                    binding.swipeRefresh.setRefreshing(false);
                    binding.noConnection.setVisibility(View.VISIBLE);
                    binding.recycler.setVisibility(View.GONE);
                    binding.progress.setVisibility(View.GONE);
                }
            }
        });
    }

    private void clicks() {
        binding.icBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back icon delegates to the activity's back handling.
                getActivity().onBackPressed();
            }
        });
    }

    private void getCategory() {
        ApiInterface api = ApiClient.createRequest(ApiInterface.class);
        api.getCategories().enqueue(new RetrofitCallback<DataCategories>() {
            @Override
            public void onResponse(DataCategories response) {
                // Visibility switches to the list before the null check, so a null response leaves
                // the list visible without new data.
                responsing();
                if (response != null)
                    setRecSubCat(response.getData());
            }

            @Override
            public void onFailure(Throwable t) {
                failing();
            }
        });
    }

    /**
     * Each load replaces the adapter with a new one built from the response.
     */
    private void setRecSubCat(ArrayList<CategoryDto> data) {
        adapterCategories = new AdapterCategories(getActivity(),getContext(), data);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.recycler.setAdapter(adapterCategories);
    }

    private void failing() {
        binding.swipeRefresh.setRefreshing(false);
        binding.noConnection.setVisibility(View.VISIBLE);
        binding.recycler.setVisibility(View.GONE);
        binding.progress.setVisibility(View.GONE);
    }

    private void responsing() {
        binding.noConnection.setVisibility(View.GONE);
        binding.recycler.setVisibility(View.VISIBLE);
        binding.progress.setVisibility(View.GONE);
        binding.swipeRefresh.setRefreshing(false);
    }

}

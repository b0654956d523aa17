/*
 * Builds the all-news home screen from five independent server requests, each filling its own
 * list: pinned items, latest news, videos, photos and tenders. onCreateView inflates the binding
 * first because every helper writes through it. It then sets the header texts, starts the requests
 * when a connection is found, and wires swipe-to-refresh, the retry button and the section
 * headers. The requests are enqueued together and share only the view visibility: a success can
 * show the scroll content and any failure shows the no-connection view, so the last callback to
 * arrive decides what the user sees.
 */
package com.example.salamnewsupdate.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.salamnewsupdate.FragmentHelper;
import com.example.salamnewsupdate.R;
import com.example.salamnewsupdate.adapter.AdapterNews;
import com.example.salamnewsupdate.adapter.AdapterPhotos;
import com.example.salamnewsupdate.adapter.AdapterPinned;
import com.example.salamnewsupdate.adapter.AdapterTender;
import com.example.salamnewsupdate.adapter.AdapterVideos;
import com.example.salamnewsupdate.api.ApiClient;
import com.example.salamnewsupdate.api.ApiInterface;
import com.example.salamnewsupdate.api.RetrofitCallback;
import com.example.salamnewsupdate.api.data.DataLastNews;
import com.example.salamnewsupdate.api.data.DataPhoto;
import com.example.salamnewsupdate.api.data.DataPinned;
import com.example.salamnewsupdate.api.data.DataVideo;
import com.example.salamnewsupdate.api.data.ResponseTender;
import com.example.salamnewsupdate.api.data.dto.NewsDto;
import com.example.salamnewsupdate.api.data.dto.PhotoDTO;
import com.example.salamnewsupdate.api.data.dto.TenderDTO;
import com.example.salamnewsupdate.api.data.dto.VideoDTO;
import com.example.salamnewsupdate.databinding.FragmentAllNewsBinding;
import com.example.salamnewsupdate.interfaces.GetCategory;
import com.example.salamnewsupdate.utilits.StaticVariables;
import com.example.salamnewsupdate.utilits.VerticalSeekBar;

import java.util.ArrayList;

public class FragmentAllNews extends Fragment {
    private FragmentAllNewsBinding binding;
    /**
     * Holds the merged tender list between refreshes. It is cleared only when a tender response
     * carries at least one group, so a response with no groups shows the previous list again.
     */
    private ArrayList<TenderDTO> tenders = new ArrayList<>();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated before the helpers below, which all dereference binding. attachToRoot is false
        // because the fragment manager adds the returned root itself.
        binding = FragmentAllNewsBinding.inflate(inflater, container, false);

        setText();
        create();
        swipeRefresh();
        initListeners();

        return binding.getRoot();
    }

    /**
     * Each header opens a new screen in R.id.fragment_container_main through
     * FragmentHelper.addFragment. Photos and videos share FragmentMedia with arguments 1 and 0,
     * and tenders and latest news share FragmentOneCategory, told apart by the arguments passed as
     * they stand.
     */
    private void initListeners() {
        binding.headerPhoto.setOnClickListener(view ->
                FragmentHelper.addFragment(getActivity().getSupportFragmentManager(),
                        R.id.fragment_container_main, new FragmentMedia(1)));

        binding.headerVideo.setOnClickListener(view ->
                FragmentHelper.addFragment(getActivity().getSupportFragmentManager(),
                        R.id.fragment_container_main, new FragmentMedia(0)));


        binding.headerTenders.setOnClickListener(view ->
                FragmentHelper.addFragment(getActivity().getSupportFragmentManager(),
                        R.id.fragment_container_main, new FragmentOneCategory("", true, 1)));

        binding.headerLastNews.setOnClickListener(view ->
                FragmentHelper.addFragment(getActivity().getSupportFragmentManager(),
                        R.id.fragment_container_main, new FragmentOneCategory("", false, 0)));

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void swipeRefresh() {
        // Pulling down stops the swipe spinner at once and shows the central progress view
        // instead. Content and the error view are hidden, so no stale list or message shows while
        // the five requests run again.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            binding.noConnection.setVisibility(View.GONE);
            binding.nestedScrool.setVisibility(View.GONE);
            binding.progress.setVisibility(View.VISIBLE);
            binding.swipeRefresh.setRefreshing(false);

            if (VerticalSeekBar.StaticMethods.checkInternetConnection(getContext())) {
                getLastPinned();
                getLastNews();
                getVideo();
                getPhoto();
                getTender();

                // When StaticVariables.isSwiped is set, the fragment registered under
                // FlowFragment's class name is also asked to reload its categories if it
                // implements GetCategory. A missing fragment fails the instanceof test and is
                // skipped.
                if (StaticVariables.isSwiped) {
                    Fragment frg = getActivity().getSupportFragmentManager().findFragmentByTag(FlowFragment.class.getName());
                    if (frg instanceof GetCategory) {
                        ((GetCategory) frg).getCategories();
                    }
                }
            } else {
                // Offline: no requests are sent and the no-connection view with its retry button
                // replaces the progress view.
                binding.swipeRefresh.setRefreshing(false);
                binding.nestedScrool.setVisibility(View.GONE);
                binding.noConnection.setVisibility(View.VISIBLE);
                binding.progress.setVisibility(View.GONE);
            }
        });

        // The retry button repeats the refresh sequence, except that it does not stop the swipe
        // spinner before checking the connection.
        binding.btnNoConnection.setOnClickListener(view -> {
            binding.noConnection.setVisibility(View.GONE);
            binding.nestedScrool.setVisibility(View.GONE);
            binding.progress.setVisibility(View.VISIBLE);

            if (VerticalSeekBar.StaticMethods.checkInternetConnection(getContext())) {
                getLastPinned();
                getLastNews();
                getVideo();
                getPhoto();
                getTender();

                if (StaticVariables.isSwiped) {
                    Fragment frg = getActivity().getSupportFragmentManager().findFragmentByTag(FlowFragment.class.getName());
                    if (frg instanceof GetCategory) {
                        ((GetCategory) frg).getCategories();
                    }
                }
            } else {
                binding.swipeRefresh.setRefreshing(false);
                binding.nestedScrool.setVisibility(View.GONE);
                binding.noConnection.setVisibility(View.VISIBLE);
                binding.progress.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Fetches pinned items into recLastNews. Besides the tender request, this success is the only
     * one that hides the progress view and shows the scroll content.
     */
    private void getLastPinned() {
        ApiInterface api = ApiClient.createRequest(ApiInterface.class);
        api.getPinned().enqueue(new RetrofitCallback<DataPinned>() {
            @Override
            public void onResponse(DataPinned response) {
                binding.progress.setVisibility(View.GONE);
                binding.nestedScrool.setVisibility(View.VISIBLE);
                setRecyclerPinned(response.getData(), 1);
            }

            @Override
            public void onFailure(Throwable t) {
                failing();
            }
        });
    }

    /**
     * A new adapter and layout manager are set on each call, so a refresh replaces the whole list
     * rather than appending to it; the same holds for the other list setters below.
     */
    private void setRecyclerPinned(ArrayList<NewsDto> data, int count) {
        AdapterPinned adapter = new AdapterPinned(getContext(), getActivity(), data, count);
        binding.recLastNews.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.recLastNews.setAdapter(adapter);
    }

    /**
     * Shared failure path for all five requests. It shows the retry view and hides the content
     * even when other requests have already succeeded.
     */
    private void failing() {
        binding.swipeRefresh.setRefreshing(false);
        binding.noConnection.setVisibility(View.VISIBLE);
        binding.nestedScrool.setVisibility(View.GONE);
        binding.progress.setVisibility(View.GONE);
    }

    /**
     * Success state used by the tender request. Unlike the pinned success, it also hides the
     * no-connection view and stops the swipe spinner.
     */
    private void responsing() {
        binding.noConnection.setVisibility(View.GONE);
        binding.nestedScrool.setVisibility(View.VISIBLE);
        binding.progress.setVisibility(View.GONE);
        binding.swipeRefresh.setRefreshing(false);
    }

    /**
     * Requests latest news with the arguments 4, null and 1 and puts the result into
     * recyclerPinned. Its success changes no visibility, so this list appears only once the pinned
     * or tender response shows the content.
     */
    private void getLastNews() {
        ApiInterface api = ApiClient.createRequest(ApiInterface.class);
        api.getLastNews(4, null, 1).enqueue(new RetrofitCallback<DataLastNews>() {
            @Override
            public void onResponse(DataLastNews response) {
                setRecyclerLastNews(response.getData());
            }

            @Override
            public void onFailure(Throwable t) {
                failing();
            }
        });
    }

    /**
     * Loads the video gallery with arguments 1 and 1 into recVideo. Failures are logged under
     * TAG_video_path before the error view is shown.
     */
    private void getVideo() {
        ApiInterface api = ApiClient.createRequest(ApiInterface.class);
        api.getVideoGallery(1, 1).enqueue(new RetrofitCallback<DataVideo>() {
            @Override
            public void onResponse(DataVideo response) {
                setRecyclerVideo(response.getData());
            }

            @Override
            public void onFailure(Throwable t) {
                Log.d("TAG_video_path", "onResponse: " + t);
                failing();
            }
        });
    }

    private void setRecyclerVideo(ArrayList<VideoDTO> data) {
        AdapterVideos adapter = new AdapterVideos(getActivity(), getContext(), data);
        binding.recVideo.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.recVideo.setAdapter(adapter);
    }

    private void getPhoto() {
        ApiInterface api = ApiClient.createRequest(ApiInterface.class);
        api.getPhotoGallery(1, 1).enqueue(new RetrofitCallback<DataPhoto>() {
            @Override
            public void onResponse(DataPhoto response) {
                setRecyclerPhoto(response.getData());
            }

            @Override
            public void onFailure(Throwable t) {
                failing();
            }
        });
    }

    private void setRecyclerPhoto(ArrayList<PhotoDTO> data) {
        AdapterPhotos adapter = new AdapterPhotos(getActivity(), getContext(), data);
        binding.recPhoto.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.recPhoto.setAdapter(adapter);
    }

    /**
     * Tender success first switches to the content state through responsing, then rebuilds the
     * shared tenders list.
     */
    private void getTender() {
        ApiInterface api = ApiClient.createRequest(ApiInterface.class);
        api.getTenders(null, 8, 1).enqueue(new RetrofitCallback<ResponseTender>() {
            @Override
            public void onResponse(ResponseTender response) {
                responsing();

                // Merges the res lists of the first two groups in response order and ignores any
                // later group. For example, groups of 3 and 5 tenders give an 8-item list; with
                // one group only its items are shown.
                if (response.getData().size() >= 1) {
                    tenders.clear();
                    tenders.addAll(response.getData().get(0).getRes());
                }

                if (response.getData().size() >= 2)
                    tenders.addAll(response.getData().get(1).getRes());

                setRecyclerTenders(tenders);
            }

            @Override
            public void onFailure(Throwable t) {
                failing();
            }
        });
    }

    /**
     * Unlike the pinned and media lists, the news and tender adapters are built empty and get
     * their data through setData after being attached.
     */
    private void setRecyclerLastNews(ArrayList<NewsDto> data) {
        AdapterNews adapter = new AdapterNews(getActivity(), getContext());
        binding.recyclerPinned.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.recyclerPinned.setAdapter(adapter);
        adapter.setData(data);
    }

    private void setRecyclerTenders(ArrayList<TenderDTO> data) {
        AdapterTender adapter = new AdapterTender(getContext(), getActivity());
        binding.recTenders.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.recTenders.setAdapter(adapter);
        adapter.setData(data);
    }

    /**
     * Initial load: the same five requests as a refresh, without the isSwiped category reload.
     * Offline, it shows the retry view and leaves the swipe spinner untouched.
     */
    private void create() {
        if (VerticalSeekBar.StaticMethods.checkInternetConnection(getContext())) {
            getLastPinned();
            getLastNews();
            getVideo();
            getPhoto();
            getTender();
        } else {
            binding.progress.setVisibility(View.GONE);
            binding.nestedScrool.setVisibility(View.GONE);
            binding.noConnection.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns early when detached, since the strings are read from the activity's resources.
     */
    private void setText() {
        if (getActivity() == null)
            return;
        binding.photoTxt.setText(getActivity().getResources().getString(R.string.photos));
        binding.videoTxt.setText(getActivity().getResources().getString(R.string.videos));
        binding.lastNews.setText(getActivity().getResources().getString(R.string.last_news));
    }
}

/*
 * Lists paged videos or photos from the gallery API in one RecyclerView, in one of three modes set
 * by mediaType: 0 shows only videos under a top bar, 1 shows only photos, and 2 hides the top bar
 * and offers video and photo buttons as tabs. Each load path first calls again() to reset paging
 * and detach the adapter, then installs a scroll listener for the chosen kind and requests page 1.
 * Later pages are requested by that listener and appended to the shared videos or photos list.
 * Answers and failures switch the list, spinners and no-connection panel through responsing() and
 * failing(). In mode 2 the disabled button marks the shown tab, and the response callbacks check
 * it to drop answers meant for the other tab.
 */
package com.example.salamnewsupdate.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.salamnewsupdate.R;
import com.example.salamnewsupdate.adapter.AdapterPhotos;
import com.example.salamnewsupdate.adapter.AdapterVideos;
import com.example.salamnewsupdate.api.ApiClient;
import com.example.salamnewsupdate.api.ApiInterface;
import com.example.salamnewsupdate.api.RetrofitCallback;
import com.example.salamnewsupdate.api.data.DataPhoto;
import com.example.salamnewsupdate.api.data.DataVideo;
import com.example.salamnewsupdate.api.data.dto.PhotoDTO;
import com.example.salamnewsupdate.api.data.dto.VideoDTO;
import com.example.salamnewsupdate.databinding.FragmentMediaBinding;
import com.example.salamnewsupdate.interfaces.IsVideoClicked;
import com.example.salamnewsupdate.utilits.StaticVariables;
import com.example.salamnewsupdate.utilits.VerticalSeekBar;

import java.util.ArrayList;

/**
 * Also receives tab changes through isVideoClick, which selects a tab just as the buttons do and
 * also records the choice in StaticVariables.isResume.
 */
public class FragmentMedia extends Fragment implements IsVideoClicked {
    /**
     * View binding set in onCreateView; every method below reads views through it, so they need
     * onCreateView to have run.
     */
    private FragmentMediaBinding binding;
    /**
     * Items loaded so far across pages, appended by getVideo; again() empties it, and the video
     * adapter is built over this same list.
     */
    private final ArrayList<VideoDTO> videos = new ArrayList<>();
    /**
     * Photo counterpart of videos, appended by getPhotos and built into the photo adapter.
     */
    private final ArrayList<PhotoDTO> photos = new ArrayList<>();
    private AdapterVideos adapterVideos;
    private AdapterPhotos adapterPhotos;
    /**
     * The scroll listener currently attached, kept so scrollListener can remove it before adding a
     * new one; otherwise switching tabs would stack listeners that page both kinds.
     */
    private RecyclerView.OnScrollListener scroll;
    /**
     * True until the first non-empty page after a reset; tells the setRecycler methods to build a
     * new adapter and layout manager instead of only notifying.
     */
    private boolean isFirst = true;
    /**
     * Set once a page comes back empty; stops the scroll listener from requesting further pages
     * until again() clears it.
     */
    private boolean isLastPage = false;
    /**
     * Number of the page last requested; the scroll listener increments it before each next-page
     * call.
     */
    private int page = 1;
    /**
     * Item count at the moment the last next-page request was sent; the scroll listener fires only
     * when the list has grown past it, so repeated scroll events at the same end send a single
     * request.
     */
    private int lastPage = 0;
    /**
     * 0 for videos only, 1 for photos only, 2 for the tabbed view; set by the constructor or read
     * from the arguments in onCreate.
     */
    private int mediaType;

    /**
     * Keeps the mode both in the field and in the arguments bundle, which the system passes to a
     * recreated instance.
     */
    public FragmentMedia(int mediaType) {
        this.mediaType = mediaType;
        Bundle args = new Bundle();
        args.putInt("mediaType", mediaType);
        setArguments(args);
    }

    /** For the system's recreation; onCreate reads the mode back from the arguments. */
    public FragmentMedia() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only modes 0 and 1 pad the root constraint by the stored status-bar and navigation-bar
        // heights; mode 2 leaves its padding unchanged.
        if (mediaType != 2)
            VerticalSeekBar.StaticMethods.setPadding(binding.constraint, 0, StaticVariables.statusBarHeight, 0, StaticVariables.navigationBarHeight);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the field keeps its default 0, so the fragment falls back to the
        // video-only mode.
        if (getArguments() != null) mediaType = getArguments().getInt("mediaType");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // check() must run before create() to lay out the mode, and clicks() must run before
        // create() because in mode 2 create() replaces the general refresh listener set in
        // clicks() with the video one.
        binding = FragmentMediaBinding.inflate(inflater, container, false);
        setText();
        check();
        clicks();
        // This spinner stays visible until responsing() or failing() hides it, or until create()
        // finds no connection.
        binding.progress.setVisibility(View.VISIBLE);
        create();
        return binding.getRoot();
    }

    private void setText() {
        // When the fragment is not attached to an activity, the buttons keep their layout text.
        if (getActivity() == null) return;
        binding.btnVideo.setText(getActivity().getResources().getString(R.string.videos));
        binding.btnPhoto.setText(getActivity().getResources().getString(R.string.photo));
    }

    private void create() {
        // The connection is checked once up front; when offline nothing is requested and the
        // no-connection panel, whose button retries, is shown instead.
        if (VerticalSeekBar.StaticMethods.checkInternetConnection(getContext())) {
            binding.progressMain.setVisibility(View.GONE);
            binding.main.setVisibility(View.VISIBLE);
            again();
            switch (mediaType) {
                case 0:
                    // In modes 0 and 1 the refresh listener stays the general one from clicks();
                    // only paging and the first load are set up here.
                    scrollListener(true);
                    getVideo(1);
                    break;
                case 1:
                    scrollListener(false);
                    getPhotos(1);
                    break;
                case 2:
                    // Mode 2 starts on the video tab: its button gets the selected background and
                    // is disabled, which is the state getVideo's callback checks before accepting
                    // data.
                    binding.btnVideo.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.background_add_category, null));
                    binding.btnPhoto.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.background_photo_btn, null));
                    binding.btnPhoto.setEnabled(true);
                    binding.btnVideo.setEnabled(false);
                    swipeRefresh(true);
                    scrollListener(true);
                    getVideo(1);
                    break;
            }
        } else {
            binding.progress.setVisibility(View.GONE);
            binding.progressMain.setVisibility(View.GONE);
            binding.noConnection.setVisibility(View.VISIBLE);
            binding.recycler.setVisibility(View.GONE);
        }
    }

    private void check() {
        switch (mediaType) {
            case 0:
                binding.topBar.setVisibility(View.VISIBLE);
                binding.layBtn.setVisibility(View.GONE);
                // If detached, the header text is skipped, but the visibility changes above have
                // already been applied.
                if (getActivity() == null) return;
                binding.header.setText(getActivity().getResources().getString(R.string.videos));
                break;
            case 1:
                binding.topBar.setVisibility(View.VISIBLE);
                binding.layBtn.setVisibility(View.GONE);
                if (getActivity() == null) return;
                binding.header.setText(getActivity().getResources().getString(R.string.photo));
                break;
            case 2:
                binding.topBar.setVisibility(View.GONE);
                binding.layBtn.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void clicks() {
        // Selecting the photo tab: the pressed button disables itself, so the current tab cannot
        // be pressed again, and the video button becomes selectable; the new refresh and scroll
        // listeners then make refresh and paging work on photos.
        binding.btnPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setEnabled(false);
                binding.btnVideo.setEnabled(true);
                v.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.background_add_category, null));
                binding.btnVideo.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.background_photo_btn, null));
                again();
                photos.clear();
                swipeRefresh(false);
                scrollListener(false);
                if (VerticalSeekBar.StaticMethods.checkInternetConnection(getContext())) {
                    getPhotos(1);
                } else {
                    binding.swipeRefresh.setRefreshing(false);
                    binding.noConnection.setVisibility(View.VISIBLE);
                    binding.recycler.setVisibility(View.GONE);
                    binding.progress.setVisibility(View.GONE);
                }
            }
        });
        // Mirror of the photo tab handler, switching refresh, paging and the first load to videos.
        binding.btnVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setEnabled(false);
                binding.btnPhoto.setEnabled(true);
                v.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.background_add_category, null));
                binding.btnPhoto.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.background_photo_btn, null));
                again();
                videos.clear();
                swipeRefresh(true);
                scrollListener(true);
                if (VerticalSeekBar.StaticMethods.checkInternetConnection(getContext())) {
                    getVideo(1);
                } else {
                    binding.swipeRefresh.setRefreshing(false);
                    binding.noConnection.setVisibility(View.VISIBLE);
                    binding.recycler.setVisibility(View.GONE);
                    binding.progress.setVisibility(View.GONE);
                }
            }
        });
        // General refresh listener, kept in modes 0 and 1; in mode 2 swipeRefresh() replaces it
        // whenever a tab is chosen, and a refresh handled here in mode 2 returns to the video tab.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                again();
                if (VerticalSeekBar.StaticMethods.checkInternetConnection(getContext())) {
                    binding.progress.setVisibility(View.VISIBLE);
                    again();
                    switch (mediaType) {
                        case 0:
                            getVideo(1);
                            break;
                        case 1:
                            getPhotos(1);
                            break;
                        case 2:
                            binding.btnVideo.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.background_add_category, null));
                            binding.btnPhoto.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.background_photo_btn, null));
                            binding.btnPhoto.setEnabled(true);
                            binding.btnVideo.setEnabled(false);
                            swipeRefresh(true);
                            scrollListener(true);
                            getVideo(1);
                            break;
                    }
                } else {
                    binding.progress.setVisibility(View.GONE);
                    binding.noConnection.setVisibility(View.VISIBLE);
                    binding.recycler.setVisibility(View.GONE);
                }
                // The refresh indicator stops at once; the progress spinner then shows the load.
                binding.swipeRefresh.setRefreshing(false);
            }
        });
        // Retry from the no-connection panel follows the same branches as the refresh listener,
        // but also shows the main spinner; mode 2 again restarts on the video tab.
        binding.btnNoConnection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                again();
                if (VerticalSeekBar.StaticMethods.checkInternetConnection(getContext())) {
                    binding.progress.setVisibility(View.VISIBLE);
                    binding.progressMain.setVisibility(View.VISIBLE);
                    again();
                    switch (mediaType) {
                        case 0:
                            getVideo(1);
                            break;
                        case 1:
                            getPhotos(1);
                            break;
                        case 2:
                            binding.btnVideo.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.background_add_category, null));
                            binding.btnPhoto.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.background_photo_btn, null));
                            binding.btnPhoto.setEnabled(true);
                            binding.btnVideo.setEnabled(false);
                            swipeRefresh(true);
                            scrollListener(true);
                            getVideo(1);
                            break;
                    }
                } else {
                    binding.progressMain.setVisibility(View.GONE);
                    binding.progress.setVisibility(View.GONE);
                    binding.noConnection.setVisibility(View.VISIBLE);
                    binding.recycler.setVisibility(View.GONE);
                }

            }
        });
        binding.icBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
    }

    /**
     * Returns paging to page 1, empties both lists and detaches the adapter, so a fresh load does
     * not append to the old items.
     */
    private void again() {
        // Hiding the list here keeps it hidden until responsing() runs for the next answer.
        binding.noConnection.setVisibility(View.GONE);
        binding.recycler.setVisibility(View.GONE);
        videos.clear();
        photos.clear();
        page = 1;
        lastPage = 0;
        isFirst = true;
        isLastPage = false;
        // Detaching the adapter and clearing the pool drops views bound to old items; together
        // with isFirst = true, the next non-empty page builds a fresh adapter and layout manager.
        binding.recycler.setAdapter(null);
        binding.recycler.setItemAnimator(null);
        binding.recycler.getRecycledViewPool().clear();
    }

    private void scrollListener(boolean isVideo) {
        // The previous listener is removed first, so only one kind is paged at a time; the new
        // listener captures isVideo to pick the list and the loader.
        binding.recycler.removeOnScrollListener(scroll);
        scroll = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recycler.getLayoutManager();
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                Log.d("TAG_page", "onScrolled: " + visibleItemCount + " " + firstVisibleItemPosition + " " + totalItemCount + " " + lastPage);
                // load the next page once the end of the list is reached
                if (visibleItemCount + firstVisibleItemPosition >= totalItemCount) {
                    // Example: with 20 items and 5 visible from position 15, 5 + 15 >= 20 and
                    // lastPage 0 < 20, so page becomes 2, lastPage 20, and page 2 is requested;
                    // further scrolls at 20 items fail 20 < 20 until the answer grows the list to
                    // 40.
                    if (!isLastPage && lastPage < totalItemCount) {
                        if (isVideo) {
                            // An empty list means page 1 has not arrived yet, so no next page is
                            // requested.
                            if (videos.size() != 0) {
                                page++;
                                lastPage = totalItemCount;
                                getVideo(page);
                            }
                        } else {
                            if (photos.size() != 0) {
                                page++;
                                lastPage = totalItemCount;
                                getPhotos(page);
                            }
                        }
                    }
                }
            }
        };
        binding.recycler.addOnScrollListener(scroll);
    }

    private void swipeRefresh(boolean isVideo) {
        // Replaces whichever refresh listener is set, so refresh reloads only the kind given here:
        // again() resets paging, then page 1 of that kind is requested, or the no-connection panel
        // is shown when offline.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                binding.noConnection.setVisibility(View.GONE);
                binding.recycler.setVisibility(View.GONE);
                binding.progressMain.setVisibility(View.VISIBLE);
                again();
                if (VerticalSeekBar.StaticMethods.checkInternetConnection(getContext())) {
                    binding.progressMain.setVisibility(View.GONE);
                    if (isVideo) {
                        if (adapterVideos != null)
                            adapterVideos.notifyDataSetChanged();
                        videos.clear();
                        getVideo(1);
                    } else {
                        if (adapterPhotos != null)
                            adapterPhotos.notifyDataSetChanged();
                        photos.clear();
                        getPhotos(1);
                    }
                } else {
                    binding.progressMain.setVisibility(View.GONE);
                    binding.swipeRefresh.setRefreshing(false);
                    binding.noConnection.setVisibility(View.VISIBLE);
                    binding.recycler.setVisibility(View.GONE);
                    binding.progress.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * The parameter is the page to fetch, at twenty items per page, and shadows the field page
     * that the scroll listener advanced.
     */
    private void getVideo(int page) {
        binding.progress.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ApiClient.createRequest(ApiInterface.class);
        apiInterface.getVideoGallery(20, page).enqueue(new RetrofitCallback<DataVideo>() {
            @Override
            public void onResponse(DataVideo videoDTOS) {
                // In mode 2 the shown tab's button is the disabled one; a late answer for the tab
                // the user has left is dropped.
                if (mediaType == 2 && binding.btnVideo.isEnabled()) return;
                responsing();
                // A non-empty page is appended; an empty one marks the end for the scroll
                // listener, and on page 1 the list, already made visible by responsing(), has no
                // adapter and stays blank.
                if (videoDTOS.getData().size() > 0) {
                    videos.addAll(videoDTOS.getData());
                    setRecyclerVideos();
                } else
                    isLastPage = true;
            }

            @Override
            public void onFailure(Throwable t) {
                Log.d("TAG_video_path", "onResponse: " + t);
                // Any failure, not only a lost connection, shows the no-connection panel and hides
                // the list, including items from earlier pages.
                failing();
            }
        });
    }

    private void getPhotos(int page) {
        binding.progress.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ApiClient.createRequest(ApiInterface.class);
        apiInterface.getPhotoGallery(20, page).enqueue(new RetrofitCallback<DataPhoto>() {
            @Override
            public void onResponse(DataPhoto dataPhoto) {
                // Same tab check as for videos: in mode 2 a photo answer is dropped once the photo
                // button is enabled again.
                if (mediaType == 2 && binding.btnPhoto.isEnabled()) return;
                responsing();
                if (dataPhoto.getData().size() > 0) {
                    photos.addAll(dataPhoto.getData());
                    setRecyclerPhotos();
                } else {
                    isLastPage = true;
                }
            }

            @Override
            public void onFailure(Throwable t) {
                failing();
            }
        });
    }

    /**
     * The first page after a reset builds an adapter over the videos list with a new vertical
     * layout manager; later pages only notify, since their items were appended to that same list.
     */
    private void setRecyclerVideos() {
        if (!isFirst && adapterVideos != null) {
            adapterVideos.notifyDataSetChanged();
        } else {
            isFirst = false;
            adapterVideos = new AdapterVideos(getActivity(), getContext(), videos);
            binding.recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            binding.recycler.setAdapter(adapterVideos);
        }
    }

    private void setRecyclerPhotos() {
        // Same two paths as setRecyclerVideos, for the photos list.
        if (!isFirst && adapterPhotos != null) {
            adapterPhotos.notifyDataSetChanged();
        } else {
            isFirst = false;
            adapterPhotos = new AdapterPhotos(getActivity(), getContext(), photos);
            binding.recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            binding.recycler.setAdapter(adapterPhotos);
        }
    }

    private void failing() {
        binding.swipeRefresh.setRefreshing(false);
        binding.noConnection.setVisibility(View.VISIBLE);
        binding.recycler.setVisibility(View.GONE);
        binding.progress.setVisibility(View.GONE);
        binding.progressMain.setVisibility(View.GONE);
    }

    private void responsing() {
        // Runs first in every accepted answer, so the list becomes visible and all spinners stop
        // even when the page turns out empty.
        binding.noConnection.setVisibility(View.GONE);
        binding.recycler.setVisibility(View.VISIBLE);
        binding.progressMain.setVisibility(View.GONE);
        binding.progress.setVisibility(View.GONE);
        binding.swipeRefresh.setRefreshing(false);
    }


    @Override
    public void isVideoClick(boolean isVideo) {
        // Records the chosen tab in the shared StaticVariables.isResume, then resets and loads
        // exactly as the tab buttons do.
        StaticVariables.isResume = isVideo;
        if (isVideo) {
            binding.btnVideo.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.background_add_category, null));
            binding.btnPhoto.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.background_photo_btn, null));
            binding.btnVideo.setEnabled(false);
            binding.btnPhoto.setEnabled(true);
            again();
            videos.clear();
            swipeRefresh(true);
            scrollListener(true);

            if (VerticalSeekBar.StaticMethods.checkInternetConnection(getContext())) {
                getVideo(1);
            } else {
                binding.swipeRefresh.setRefreshing(false);
                binding.noConnection.setVisibility(View.VISIBLE);
                binding.recycler.setVisibility(View.GONE);
                binding.progress.setVisibility(View.GONE);
            }
        } else {
            binding.btnPhoto.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.background_add_category, null));
            binding.btnVideo.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.background_photo_btn, null));
            binding.btnPhoto.setEnabled(false);
            binding.btnVideo.setEnabled(true);
            again();
            photos.clear();
            swipeRefresh(false);
            scrollListener(false);

            if (VerticalSeekBar.StaticMethods.checkInternetConnection(getContext())) {
                getPhotos(1);
            } else {
                binding.swipeRefresh.setRefreshing(false);
                binding.noConnection.setVisibility(View.VISIBLE);
                binding.recycler.setVisibility(View.GONE);
                binding.progress.setVisibility(View.GONE);
            }

        }
    }
}

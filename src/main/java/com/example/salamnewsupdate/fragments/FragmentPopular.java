/*
 * Shows a paged, refreshable list of popular news that can be filtered by a category slug and a
 * sort value, each picked from a bottom sheet. Each restart of the list, whether from a new view,
 * a filter pick, a swipe refresh or the retry button, runs again() and then setRecycler() before
 * getPopularNews(1, ...). A scroll listener then asks for the following pages. Responses are
 * merged into the shared news list and handed to the current adapter. The paging fields page,
 * lastPage and isLastPage are reset only by again() and are advanced by the scroll listener and by
 * responses.
 */
package com.example.salamnewsupdate.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.salamnewsupdate.adapter.AdapterNews;
import com.example.salamnewsupdate.api.ApiClient;
import com.example.salamnewsupdate.api.ApiInterface;
import com.example.salamnewsupdate.api.RetrofitCallback;
import com.example.salamnewsupdate.api.data.DataNews;
import com.example.salamnewsupdate.api.data.dto.NewsDto;
import com.example.salamnewsupdate.databinding.FragmentPopularBinding;
import com.example.salamnewsupdate.interfaces.GetCategory;
import com.example.salamnewsupdate.interfaces.IShowedFragment;
import com.example.salamnewsupdate.interfaces.OnClickSort;
import com.example.salamnewsupdate.interfaces.OnItemClickCategory;
import com.example.salamnewsupdate.utilits.StaticVariables;
import com.example.salamnewsupdate.utilits.VerticalSeekBar;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * Receives category and sort choices through OnItemClickCategory and OnClickSort, and is told when
 * it is shown through IShowedFragment.
 */
public class FragmentPopular extends Fragment implements OnItemClickCategory, OnClickSort, IShowedFragment {
    private FragmentPopularBinding binding;
    private BottomSheetBehavior<View> bottomSheetBehaviorCategory;
    private BottomSheetBehavior<View> bottomSheetBehaviorSort;
    private FrameLayout grayContainer;
    private AdapterNews adapterPopular;
    /**
     * The same list object is kept across restarts and passed whole to whichever adapter is
     * current; restarts clear it rather than replace it.
     */
    private ArrayList<NewsDto> news = new ArrayList<>();
    private boolean isFirst = true;
    /**
     * Set when a page comes back empty; it then blocks further scroll loads until again() clears
     * it.
     */
    private boolean isLastPage = false;
    /**
     * Number of the last page asked for by scrolling; restarts request page 1 directly and again()
     * sets this back to 1.
     */
    private int page = 1;
    /**
     * Holds an item count, not a page number: the list size at which the last scroll load fired.
     */
    private int lastPage = 0;
    /**
     * Category slug and sort value sent with every request; null asks for the server's default.
     */
    private String sSlug;
    private String sort;
    /** The latest request; an answer to an earlier one belongs to a list the user has left. */
    private Call<DataNews> latest;

    /**
     * The two sheets and the gray overlay are owned by the host and only expanded or shown from
     * here.
     */
    public FragmentPopular(BottomSheetBehavior<View> bottomSheetBehaviorCategory, BottomSheetBehavior<View> bottomSheetBehaviorSort, FrameLayout grayContainer) {
        this.bottomSheetBehaviorCategory = bottomSheetBehaviorCategory;
        this.bottomSheetBehaviorSort = bottomSheetBehaviorSort;
        this.grayContainer = grayContainer;
    }

    /**
     * For the system's recreation only. Views and sheets cannot be restored, so such a copy has
     * none; it is shown by no pager, as ActivityMain replaces the restored feed with a fresh one.
     */
    public FragmentPopular() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = FragmentPopularBinding.inflate(inflater, container, false);
        // The first load runs only when a connection is available. Otherwise the no-connection
        // view is shown and the list stays empty until the user retries or refreshes.
        // A new view shows the default category and period, so the ones picked in an earlier view
        // go with it; otherwise later pages would still be filtered by them.
        sSlug = null;
        sort = null;
        if (VerticalSeekBar.StaticMethods.checkInternetConnection(getContext())) {
            // again() detaches the old adapter, so setRecycler() must follow it to give the list a
            // new adapter before any response arrives.
            again();
            setRecycler();
            getPopularNews(1, null, null);
        } else {
            binding.progress.setVisibility(View.GONE);
            binding.noConnection.setVisibility(View.VISIBLE);
            binding.layRec.setVisibility(View.GONE);
        }
        // Listeners are attached in both branches, so that the retry button and swipe refresh work
        // after an offline start.
        init();
        swipeRefresh();
        return binding.getRoot();
    }

    private void init() {
        binding.selectCtgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetBehaviorCategory.setState(BottomSheetBehavior.STATE_EXPANDED);
                // The overlay is shown together with the sheet; this code never hides it.
                grayContainer.setVisibility(View.VISIBLE);

            }
        });
        binding.selectWeekBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetBehaviorSort.setState(BottomSheetBehavior.STATE_EXPANDED);
                grayContainer.setVisibility(View.VISIBLE);
            }
        });
        binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The cast relies on the LinearLayoutManager installed by setRecycler().
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.recycler.getLayoutManager();
                int visibleItemCount = linearLayoutManager.getChildCount();
                int totalItemCount = linearLayoutManager.getItemCount();
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();

                Log.d("TAG_page", "onScrolled: " + visibleItemCount + " " + firstVisibleItemPosition + " "
                        + totalItemCount + " " + lastPage);
                // Load the next page once the end of the list is reached, at most once per list size
                if ((visibleItemCount + firstVisibleItemPosition >= totalItemCount)
                        && !isLastPage && lastPage < totalItemCount && news.size() != 0) {
                    page++;
                    lastPage = totalItemCount;
                    getPopularNews(page, sSlug, sort);
                }
            }
        });
    }

    private void swipeRefresh() {
        // Refresh keeps the current category and sort and starts again from page 1.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                binding.noConnection.setVisibility(View.GONE);
                binding.layRec.setVisibility(View.GONE);
                again();
                setRecycler();
                // Cleared after the new adapter is made; that adapter gets the list only when page
                // 1 answers.
                news.clear();
                Log.d("TAG_page", "onRefresh: "+news.size());
                if (VerticalSeekBar.StaticMethods.checkInternetConnection(getContext())) {
                    getPopularNews(1, sSlug, sort);
                    // When the shared isSwiped flag is set, the fragment tagged with
                    // FlowFragment's class name is asked to reload its categories too.
                    if (StaticVariables.isSwiped) {
                        Fragment flowFragment = getActivity().getSupportFragmentManager()
                                .findFragmentByTag(FlowFragment.class.getName());
                        // instanceof is false for null, so a missing fragment is skipped.
                        if (flowFragment instanceof GetCategory) {
                            ((GetCategory) flowFragment).getCategories();
                        }
                    }
                } else {
                    // Offline: the refresh spinner is stopped and the no-connection view replaces
                    // the list.
                    binding.swipeRefresh.setRefreshing(false);
                    binding.noConnection.setVisibility(View.VISIBLE);
                    binding.layRec.setVisibility(View.GONE);
                    binding.progress.setVisibility(View.GONE);
                }
            }
        });
        // The retry button runs the same restart as swipe refresh, but it also shows the main
        // progress first.
        binding.btnNoConnection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.progressMain.setVisibility(View.VISIBLE);
                binding.noConnection.setVisibility(View.GONE);
                binding.layRec.setVisibility(View.GONE);
                again();
                setRecycler();
                news.clear();
                if (VerticalSeekBar.StaticMethods.checkInternetConnection(getContext())) {
                    getPopularNews(1,sSlug,sort);
                    if (StaticVariables.isSwiped) {
                        Fragment flowFragment = getActivity().getSupportFragmentManager()
                                .findFragmentByTag(FlowFragment.class.getName());
                        if (flowFragment instanceof GetCategory) {
                            ((GetCategory) flowFragment).getCategories();
                        }
                    }
                } else {
                    binding.swipeRefresh.setRefreshing(false);
                    binding.noConnection.setVisibility(View.VISIBLE);
                    binding.layRec.setVisibility(View.GONE);
                    binding.progress.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Resets paging so the next scroll load follows page 1. The recycled view pool is cleared so
     * that the next adapter does not reuse views from the old one.
     */
    private void again() {
        binding.progressMain.setVisibility(View.VISIBLE);
        page = 1;
        lastPage = 0;
        isFirst = true;
        isLastPage = false;
        if (adapterPopular != null) adapterPopular.notifyDataSetChanged();
        binding.recycler.setAdapter(null);
        binding.recycler.setItemAnimator(null);
        binding.recycler.getRecycledViewPool().clear();
    }

    /**
     * Enqueues one page request with the given filters; the answer is delivered asynchronously to
     * the callback below.
     */
    private void getPopularNews(int page, String slug, String sort ) {
        binding.progress.setVisibility(View.VISIBLE);
        ApiInterface service = ApiClient.createRequest(ApiInterface.class);
        Call<DataNews> responsePopular = service.getPopular(20, null, slug, sort, page);
        // Recorded before enqueueing, so the check in onResponse can tell this call from any later
        // one.
        latest = responsePopular;

        responsePopular.enqueue(new RetrofitCallback<DataNews>() {
            @Override
            public void onResponse(DataNews data) {
                // Example: if a category is picked while page 2 is loading, the page 1 call for
                // the new category becomes latest, and the late page 2 answer is dropped instead
                // of being added to the new list.
                if (responsePopular != latest) return;
                responsing();
                // Page 1 starts the list afresh, also when the pager rebuilt this view and the list
                // still holds the earlier view's items.
                if (page == 1) news.clear();
                // An empty page marks the end of the feed; nothing is appended.
                if (data.getData().size() > 0) {
                    news.addAll(data.getData());
                } else {
                    isLastPage = true;
                }
                // The adapter always receives the whole merged list, not only the new page.
                adapterPopular.setData(news);
            }

            @Override
            public void onFailure(Throwable t) {
                // Any failure, even on a later page, hides the list already shown and shows the
                // no-connection view.
                failing();
                Log.e("Popular", "onFailure: " + t);
            }

        });
    }

    /**
     * Stops every progress indicator and swaps the list for the no-connection view.
     */
    private void failing() {
        binding.swipeRefresh.setRefreshing(false);
        binding.noConnection.setVisibility(View.VISIBLE);
        binding.layRec.setVisibility(View.GONE);
        binding.progressMain.setVisibility(View.GONE);
        binding.progress.setVisibility(View.GONE);
    }

    /**
     * Shows the list and stops all progress indicators, including the swipe refresh spinner.
     */
    private void responsing() {
        binding.noConnection.setVisibility(View.GONE);
        binding.layRec.setVisibility(View.VISIBLE);
        binding.progress.setVisibility(View.GONE);
        binding.main.setVisibility(View.VISIBLE);
        binding.progressMain.setVisibility(View.GONE);
        binding.swipeRefresh.setRefreshing(false);
    }

    /**
     * A new adapter and layout manager are created on each restart; the previous adapter is
     * dropped.
     */
    private void setRecycler() {
        adapterPopular = new AdapterNews(getActivity(), getContext());
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.recycler.setAdapter(adapterPopular);
    }

    /**
     * The slug is stored so that later pages and refreshes keep this category. The current sort is
     * kept as well.
     */
    @Override
    public void onClickCategory(String slug, String title) {
        Log.e("clickk", "onClickSort: "+slug+title );
        sSlug = slug;
        binding.selectCtgBtn.setText(title);
        bottomSheetBehaviorCategory.setState(BottomSheetBehavior.STATE_HIDDEN);
        again();
        setRecycler();
        news.clear();
        // The sheet is hidden before the connection check, so an offline pick still closes it and
        // shows the no-connection view.
        if (VerticalSeekBar.StaticMethods.checkInternetConnection(getContext())) {
            binding.progress.setVisibility(View.VISIBLE);
            getPopularNews(1,slug,sort);
        } else {
            binding.progress.setVisibility(View.GONE);
            binding.noConnection.setVisibility(View.VISIBLE);
            binding.layRec.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClickSort(String slug, String title) {
        // Mirrors onClickCategory: the new sort is kept for later pages, and the current category
        // stays in force.
        sort = slug;
        binding.selectWeekBtn.setText(title);
        bottomSheetBehaviorSort.setState(BottomSheetBehavior.STATE_HIDDEN);
        again();
        setRecycler();
        news.clear();
        if (VerticalSeekBar.StaticMethods.checkInternetConnection(getContext())) {
            binding.progress.setVisibility(View.VISIBLE);
            getPopularNews(1, sSlug, slug);
        } else {
            binding.progress.setVisibility(View.GONE);
            binding.noConnection.setVisibility(View.VISIBLE);
            binding.layRec.setVisibility(View.GONE);
        }
    }


    @Override
    public void onShowedFragment(int index) {
        // Only logs the index; showing this page starts no load.
        Log.e("TAG", "onShowedFragment: " + index);
    }

}

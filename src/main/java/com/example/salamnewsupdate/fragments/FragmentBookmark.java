/*
 * Shows the user's bookmarked news or tenders in one list, switched with two tab buttons, and
 * loads 20 items per page using the token kept in Preferences. A tab change runs check, which
 * styles the tabs and resets the paging counters. Then setRecycler attaches a fresh adapter for
 * that tab, and the page-1 request clears the tab's list. Each successful page is appended and the
 * whole list is handed to the adapter again, while a scroll listener asks for the next page at the
 * end of the list. A failure, a non-200 status or missing data switches to the no-connection view.
 */
package com.example.salamnewsupdate.fragments;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.salamnewsupdate.adapter.AdapterNews;
import com.example.salamnewsupdate.adapter.AdapterTender;
import com.example.salamnewsupdate.api.ApiClient;
import com.example.salamnewsupdate.api.ApiInterface;
import com.example.salamnewsupdate.api.data.DataBookmarkTender;
import com.example.salamnewsupdate.api.data.DataNews;
import com.example.salamnewsupdate.api.data.dto.NewsDto;
import com.example.salamnewsupdate.api.data.dto.TenderDTO;
import com.example.salamnewsupdate.databinding.FragmentBookmarkBinding;
import com.example.salamnewsupdate.utilits.Preferences;
import com.example.salamnewsupdate.utilits.StaticVariables;
import com.example.salamnewsupdate.utilits.VerticalSeekBar;
import com.example.salamnewsupdate.R;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentBookmark extends Fragment {
    private FragmentBookmarkBinding binding;
    private AdapterNews adapterNews;
    private AdapterTender adapterTender;
    /** The page value is shared by both tabs and is reset when a tab is chosen. */
    private int page = 1;
    /**
     * True while the tenders tab is shown; the scroll listener reads it to pick the list and the
     * request.
     */
    private boolean isTender;
    private boolean isLastPage;
    /**
     * Item count at the moment the last page request was made, so one end-of-list position
     * triggers only one request.
     */
    private int lastPage;
    /**
     * Items gathered across pages, kept per tab so switching tabs never mixes the two lists.
     */
    private ArrayList<NewsDto> news = new ArrayList<>();
    private ArrayList<TenderDTO> tenders = new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();
        // Sets the top bar's top margin to the status bar height, posted to run 10 ms after resume
        // rather than at once.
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
        binding = FragmentBookmarkBinding.inflate(inflater, container, false);
        // Starts on the news tab. check(0) must run first because it sets isTender, which
        // setRecycler reads.
        check(0);
        setRecycler(isTender);
        getBookmarkNews(1);
        initListeners();
        return binding.getRoot();
    }

    /**
     * Passing 0 selects news and any other value selects tenders. The selected tab is disabled so
     * tapping it again does nothing, and this method also sets the isTender flag and starts the
     * paging afresh.
     */
    private void check(int selection) {
        // Resolves the theme's textFillColor attribute into typedValue.data, the text colour of
        // the unselected tab; the selected tab uses white.
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = getContext().getTheme();
        theme.resolveAttribute(com.salamnews_update.R.attr.textFillColor, typedValue, true);
        binding.tenders.setText(getActivity().getResources().getString(R.string.tenders));
        binding.news.setText(getActivity().getResources().getString(R.string.last_news));
        // Paging restarts for the chosen tab so the lastPage guard in the scroll listener cannot
        // block the other list's first pages.
        page = 1;
        lastPage = 0;

        if (selection == 0) {
            binding.tenders.setBackgroundResource(R.drawable.bacground_sub_cat_item_no_select);
            binding.tenders.setTextColor(typedValue.data);
            binding.tenders.setEnabled(true);

            binding.news.setBackgroundResource(R.drawable.background_add_category);
            binding.news.setTextColor(getContext().getResources().getColor(R.color.white));
            binding.news.setEnabled(false);
            isTender = false;
        } else {
            binding.tenders.setBackgroundResource(R.drawable.background_add_category);
            binding.tenders.setTextColor(getContext().getResources().getColor(R.color.white));
            binding.tenders.setEnabled(false);

            binding.news.setBackgroundResource(R.drawable.bacground_sub_cat_item_no_select);
            binding.news.setTextColor(typedValue.data);
            binding.news.setEnabled(true);
            isTender = true;
        }
    }

    private void initListeners() {
        binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recycler.getLayoutManager();
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                // The end is reached when the last visible position meets the item count. For
                // example, with 20 items and 5 visible from position 15, 5 + 15 >= 20, so page 2
                // is requested and lastPage becomes 20. Further scrolling at 20 items asks for
                // nothing more; once the count grows to 40, the next end asks for page 3. A page
                // that adds no items leaves the count at lastPage and stops paging.
                if (visibleItemCount + firstVisibleItemPosition >= totalItemCount) {
                    if (!isLastPage && lastPage < totalItemCount) {
                        // Pages only once the shown tab's list has loaded.
                        if ((isTender ? tenders : news).size() != 0) {
                            // The shared page counter moves forward before the request is sent,
                            // whichever tab is shown.
                            page++;
                            if (!isTender) {
                                getBookmarkNews(page);
                            } else {
                                getBookmarkTender(page);
                            }
                            lastPage = totalItemCount;
                        }
                    }
                }
            }
        });

        // Both tab clicks follow the same order as onCreateView: style and reset, attach a new
        // adapter, then request page 1.
        binding.news.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                check(0);
                setRecycler(isTender);
                getBookmarkNews(1);
            }
        });

        binding.tenders.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                check(1);
                setRecycler(isTender);
                getBookmarkTender(1);
            }
        });
    }

    private void getBookmarkTender(int page) {
        // Page 1 replaces the list and later pages append to it. The parameter shadows the page
        // field.
        if (page == 1) tenders.clear();

        ApiInterface api = ApiClient.create(ApiInterface.class);
        api.getBookmarkTender(Preferences.newInstance(getContext()).getToken(), "tender", 20, page)
                .enqueue(new Callback<DataBookmarkTender>() {
                    @Override
                    public void onResponse(@NonNull Call<DataBookmarkTender> call, @NonNull Response<DataBookmarkTender> response) {
                        // A non-200 response or an empty body shows the no-connection view, as a
                        // network failure does.
                        if (response.code() == 200 && response.body() != null) {
                            // A 200 response whose body has no data list is treated as an error
                            // too.
                            if (response.body().getData() != null) {
                                response(true);
                                // Appends the page, then hands the adapter the whole accumulated
                                // list, not only the new items.
                                tenders.addAll(response.body().getData());
                                adapterTender.setData(tenders);
                            } else {
                                showError(response.errorBody());
                            }
                        } else {
                            showError(response.errorBody());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<DataBookmarkTender> call, @NonNull Throwable t) {
                        Log.e("ErrorBookmark", "onFailure: " + t.getMessage());
                        response(false);
                    }
                });
    }

    /**
     * Switches between the list and the no-connection view; both outcomes hide the progress view.
     */
    private void response(boolean isSuccess) {
        if (isSuccess) {
            binding.progress.setVisibility(View.GONE);
            binding.main.setVisibility(View.VISIBLE);
            binding.noConnection.setVisibility(View.GONE);
        } else {
            binding.progress.setVisibility(View.GONE);
            binding.main.setVisibility(View.GONE);
            binding.noConnection.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same flow as getBookmarkTender, for the news list. The arguments go in the order token, 20,
     * "news", page, unlike the tender call.
     */
    private void getBookmarkNews(int page) {
        if (page == 1) news.clear();

        ApiInterface api = ApiClient.create(ApiInterface.class);
        api.getBookmarkNews(Preferences.newInstance(getContext()).getToken(), 20, "news", page)
                .enqueue(new Callback<DataNews>() {
                    @Override
                    public void onResponse(@NonNull Call<DataNews> call, @NonNull Response<DataNews> response) {
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().getData() != null) {
                                Log.e("Bookmark", "onResponse: " + response.body().getData().size());
                                response(true);
                                news.addAll(response.body().getData());
                                adapterNews.setData(news);
                            } else
                                showError(response.errorBody());
                        } else {
                            showError(response.errorBody());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<DataNews> call, @NonNull Throwable t) {
                        response(false);
                        Log.e("ErrorBookmark", "onFailure: " + t.getMessage());
                    }
                });
    }

    /**
     * The error body is not read, so any server error only shows the no-connection view.
     */
    private void showError(ResponseBody error) {
        response(false);
    }

    /**
     * A new layout manager is set on every call, but only the chosen tab gets a new adapter. That
     * adapter starts empty until the page-1 response fills it, and the other tab's adapter field
     * keeps its old instance.
     */
    private void setRecycler(boolean isTender) {
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        if (isTender) {
            adapterTender = new AdapterTender(getContext(), getActivity());
            binding.recycler.setAdapter(adapterTender);
        } else {
            adapterNews = new AdapterNews(getActivity(), getContext());
            binding.recycler.setAdapter(adapterNews);
        }
    }

}

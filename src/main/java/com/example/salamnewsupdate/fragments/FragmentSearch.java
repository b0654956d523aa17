/*
 * Runs live news search. While the device is online, every change to the search text resets paging
 * and requests the first 20 results, and scrolling to the end of the list requests the next 20 for
 * the same text. An answer is accepted only while the field still holds the text it was requested
 * for; page 1 replaces the shared news list and later pages add to it. page, lastPage and
 * isLastPage carry the paging state between the text watcher, the scroll listener and the response
 * handler.
 */
package com.example.salamnewsupdate.fragments;

import static com.example.salamnewsupdate.utilits.VerticalSeekBar.StaticMethods.dpToPx;
import static com.example.salamnewsupdate.utilits.VerticalSeekBar.StaticMethods.setMargins;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.salamnewsupdate.adapter.AdapterNews;
import com.example.salamnewsupdate.api.ApiClient;
import com.example.salamnewsupdate.api.ApiInterface;
import com.example.salamnewsupdate.api.RetrofitCallback;
import com.example.salamnewsupdate.api.data.DataNews;
import com.example.salamnewsupdate.api.data.dto.NewsDto;
import com.example.salamnewsupdate.databinding.FragmentSearchBinding;
import com.example.salamnewsupdate.interfaces.onBackPressedFragment;
import com.example.salamnewsupdate.utilits.StaticVariables;
import com.example.salamnewsupdate.utilits.VerticalSeekBar.StaticMethods;

import java.util.ArrayList;

public class FragmentSearch extends Fragment implements onBackPressedFragment {

    private FragmentSearchBinding b;
    /**
     * Results gathered so far for the current text. The adapter is rebuilt from this list after
     * every accepted page.
     */
    private ArrayList<NewsDto> news = new ArrayList<>();
    /**
     * page is the last page requested. lastPage is the item count at which the last next-page
     * request fired, so the same end of the list does not trigger a second request.
     */
    private int lastPage, page;
    /**
     * Set once the server returns no data for a page. It stops further scroll-triggered requests
     * until the text changes.
     */
    private boolean isLastPage;
    private AdapterNews adapterSearch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The margins are set in a posted runnable, after onResume returns. The header clears the
        // status bar plus 10 dp, and the list ends above the navigation bar, using the heights
        // held in StaticVariables.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                setMargins(b.headerSearch, dpToPx(20, getContext()), StaticVariables.statusBarHeight + dpToPx(10, getContext()), dpToPx(20, getContext()), 0);
                setMargins(b.recNews, 0, dpToPx(10, getContext()), 0, StaticVariables.navigationBarHeight);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        b = FragmentSearchBinding.inflate(inflater, container, false);
        initListeners();
        return b.getRoot();
    }

    private void initListeners() {
        b.icBackSearch.setOnClickListener(v -> getActivity().onBackPressed());
        b.icClearSearch.setOnClickListener(v -> b.edtSearch.setText(""));

        b.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Connectivity is checked on every keystroke. When offline, only the no-connection
                // view is shown and the current results are left as they are.
                if (StaticMethods.checkInternetConnection(getContext())) {
                    b.noConnection.setVisibility(View.GONE);
                    if (charSequence.length() != 0) {
                        b.icClearSearch.setVisibility(View.VISIBLE);
                        b.recNews.setVisibility(View.VISIBLE);
                        // Each keystroke starts over at page 1 with 20 items.
                        page = 1;
                        lastPage = 0;
                        isLastPage = false;
                        getResult(b.edtSearch.getText().toString().trim(), 20, 1);
                    } else {
                        // Empty text clears the list by giving a new adapter null data, then hides
                        // the list and the clear icon.
                        setSearchRecycler(null);
                        b.recNews.setVisibility(View.GONE);
                        b.icClearSearch.setVisibility(View.GONE);
                    }
                } else {
                    b.noConnection.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        b.recNews.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = ((LinearLayoutManager) b.recNews.getLayoutManager());
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                // Loads the next page when the last item is on screen. With 20 items, the first
                // visible at 14 and 6 visible, 20 >= 20 holds and lastPage is 0, so page 2 is
                // requested and lastPage becomes 20. Later scroll events at 20 items do nothing
                // until page 2 grows the list. The news.size() != 0 test keeps an empty list from
                // paging.
                if ((visibleItemCount + firstVisibleItem) >= totalItemCount && !isLastPage && lastPage < totalItemCount && news.size() != 0) {
                    page++;
                    getResult(b.edtSearch.getText().toString().trim(), 20, page);
                    lastPage = totalItemCount;
                }
            }
        });
    }

    private void getResult(String text, int count, int page) {
        ApiInterface request = ApiClient.createRequest(ApiInterface.class);
        request.getSearch(text, count, page).enqueue(new RetrofitCallback<DataNews>() {
            @Override
            public void onResponse(DataNews body) {
                // An answer for text the field no longer holds is dropped, so a late one cannot
                // replace the results of the current text.
                if (!text.equals(b.edtSearch.getText().toString().trim())) return;
                // Null data is read as the end of the results.
                if (body.getData() != null) {
                    // Page 1 answers a new query, so it replaces the results; later pages add to
                    // them.
                    if (page == 1) news.clear();
                    news.addAll(body.getData());
                    setSearchRecycler(news);
                } else isLastPage = true;
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    private void setSearchRecycler(ArrayList<NewsDto> data) {
        // Each call builds a new adapter and layout manager and hands over the whole list, so the
        // view shows exactly the current contents of data.
        adapterSearch = new AdapterNews(getActivity(), getContext());
        b.recNews.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        b.recNews.setAdapter(adapterSearch);
        adapterSearch.setData(data);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}

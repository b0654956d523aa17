/*
 * Shows a paged, pull-to-refresh list of either news items or tenders fetched through Retrofit,
 * with an optional horizontal strip of sub-categories above it. The constructor stores slug,
 * isTender and type in the arguments, and onCreate reads them back. onCreateView loads
 * sub-categories and, when online, runs the sequence again, setRecyclerLastNews, then a page-1
 * request. Scrolling to the end requests the next page, while swipe-to-refresh and the retry
 * button repeat the reset, attach and load sequence. The news and tenders lists collect every
 * loaded page and are passed whole to the adapter after each response, while responsing and
 * failing switch the same views for success and failure.
 */
package com.example.salamnewsupdate.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.salamnewsupdate.R;
import com.example.salamnewsupdate.adapter.AdapterNews;
import com.example.salamnewsupdate.adapter.AdapterSubCtg;
import com.example.salamnewsupdate.adapter.AdapterTender;
import com.example.salamnewsupdate.api.ApiClient;
import com.example.salamnewsupdate.api.ApiInterface;
import com.example.salamnewsupdate.api.RetrofitCallback;
import com.example.salamnewsupdate.api.data.DataCategories;
import com.example.salamnewsupdate.api.data.DataLastNews;
import com.example.salamnewsupdate.api.data.ResponseTender;
import com.example.salamnewsupdate.api.data.dto.NewsDto;
import com.example.salamnewsupdate.api.data.dto.TenderDTO;
import com.example.salamnewsupdate.api.data.other.SubCategory;
import com.example.salamnewsupdate.databinding.FragmentOneCategoryBinding;
import com.example.salamnewsupdate.interfaces.IShowedFragment;
import com.example.salamnewsupdate.utilits.StaticVariables;
import com.example.salamnewsupdate.utilits.VerticalSeekBar;

import java.util.ArrayList;

public class FragmentOneCategory extends Fragment implements IShowedFragment {
    /**
     * Public so other code can set it; getLastNews only copies it into sSlug when it is non-null,
     * so a null value keeps the previous slug.
     */
    public String subCtg = null;
    private FragmentOneCategoryBinding binding;
    private AdapterNews adapterNews;
    private ArrayList<NewsDto> news = new ArrayList<>();
    private ArrayList<TenderDTO> tenders = new ArrayList<>();
    private boolean isFirst = true;
    /**
     * Set once a request returns an empty page; the scroll listener then stops asking for more
     * until again clears it.
     */
    private boolean isLastPage = false;
    private int page = 1;
    /**
     * Holds the item count at the moment the last page was requested, so repeated scroll events at
     * the same bottom fire only one request. Example: with 20 items at the bottom, page 2 is
     * requested and this becomes 20; later events with the count still 20 are ignored until more
     * items arrive.
     */
    private int lastPage = 0;
    /**
     * Passed as the category to getTenders and never changed here, so tenders always load for
     * category 1.
     */
    public int category = 1;
    private AdapterTender adapterTender;
    private String sSlug;
    private int type;
    private boolean isTender;
    private AdapterSubCtg adapterSubCtg;

    /**
     * The values go both into fields and into the arguments Bundle, so a copy rebuilt through the
     * no-argument constructor gets them back in onCreate.
     */
    public FragmentOneCategory(String slug, boolean isTender, int type) {
        sSlug = slug;
        this.type = type;
        this.isTender = isTender;
        Bundle args = new Bundle();
        args.putString("slug", slug);
        args.putBoolean("isTender", isTender);
        args.putInt("type", type);
        setArguments(args);
    }

    /** For the system's recreation; onCreate reads the values back from the arguments. */
    public FragmentOneCategory() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep whatever they already hold.
        if (getArguments() != null) {
            sSlug = getArguments().getString("slug");
            isTender = getArguments().getBoolean("isTender");
            type = getArguments().getInt("type");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // An empty slug marks the stand-alone screen with its own top bar. That screen pads the
        // main layout's bottom by the navigation bar height and the top bar's top by the status
        // bar height, posted 50 ms later rather than applied at once.
        if (sSlug.equals("")) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    VerticalSeekBar.StaticMethods.setPadding(binding.mainLay, 0, 0, 0, StaticVariables.navigationBarHeight);
                    VerticalSeekBar.StaticMethods.setPadding(binding.topBar, 0, StaticVariables.statusBarHeight, 0, 0);
                }
            }, 50);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentOneCategoryBinding.inflate(inflater, container, false);

        // load sub-categories
        if (!sSlug.equals("")) {
            // With a slug the top bar is hidden, and the sub-category strip is taken from the
            // category list entry at index type.
            binding.topBar.setVisibility(View.GONE);
            getSubCategories(type);
        } else {
            binding.topBar.setVisibility(View.VISIBLE);
            if (getActivity() != null) {
                // Without a slug, type 1 gives the tenders header and the sub-categories at list
                // index 9; any other type gives the last-news header and no sub-category strip.
                if (type == 1) {
                    getSubCategories(9);
                    binding.header.setText(getActivity().getResources().getString(R.string.tenders));
                } else {
                    binding.header.setText(getActivity().getResources().getString(R.string.last_news));
                }
            }

        }

        if (VerticalSeekBar.StaticMethods.checkInternetConnection(getContext())) {
            binding.progress.setVisibility(View.VISIBLE);
            binding.progressMain.setVisibility(View.VISIBLE);

            // The order matters: again clears the old list and detaches the adapter,
            // setRecyclerLastNews attaches a fresh one, and only then is page 1 requested.
            again();
            setRecyclerLastNews();
            if (isTender) {
                getTender(category, 1);
            } else {
                getLastNews(subCtg, 1);

            }


        } else {
            // Offline, no request is made and the no-connection view replaces the list; its retry
            // button calls swipeRefresh.
            binding.progress.setVisibility(View.GONE);
            binding.progressMain.setVisibility(View.GONE);
            binding.noConnection.setVisibility(View.VISIBLE);
            binding.recyclerCtg.setVisibility(View.GONE);
        }

        initListeners();
        return binding.getRoot();
    }

    private void initListeners() {
        binding.icBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();

            }

        });

        binding.recyclerCtg.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The list has reached its end when the first visible position plus the number of
                // laid-out children covers the item count. Example: 20 items, first visible 15, 5
                // children gives 20 >= 20.
                LinearLayoutManager linearManager = (LinearLayoutManager) binding.recyclerCtg.getLayoutManager();
                int visibleItemCount = linearManager.getChildCount();
                int totalItemCount = linearManager.getItemCount();
                int firstVisibleItemPosition = linearManager.findFirstVisibleItemPosition();

                if (visibleItemCount + firstVisibleItemPosition >= totalItemCount) {

                    if (!isLastPage) {
                        if (lastPage < totalItemCount) {
                            // An empty list means page 1 never arrived, so no further page is
                            // requested.
                            if ((isTender ? tenders.size() : news.size()) != 0) {
                                page++;
                                if (isTender) {
                                    getTender(category, page);
                                } else {
                                    getLastNews(subCtg, page);
                                }
                                lastPage = totalItemCount;
                            }
                        }
                    }
                }
            }
        });

        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onRefresh() {
                swipeRefresh();
            }
        });

        binding.btnNoConnection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                swipeRefresh();
            }
        });

    }

    @SuppressLint("WrongConstant")
    public void getLastNews(String slug, int page) {
        if (slug != null)
            sSlug = slug;
        binding.progress.setVisibility(View.VISIBLE);
        binding.progressMain.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ApiClient.createRequest(ApiInterface.class);
        // News is requested 20 items per page for the current sSlug.
        apiInterface.getLastNews(20, sSlug, page).enqueue(new RetrofitCallback<DataLastNews>() {
            @Override
            public void onResponse(DataLastNews data) {
                responsing();
                // A non-empty page is appended, and an empty one ends paging; either way the
                // adapter receives the full accumulated list.
                if (data.getData().size() > 0) {
                    news.addAll(data.getData());
                } else {
                    isLastPage = true;
                }
                adapterNews.setData(news);

            }

            @Override
            public void onFailure(Throwable t) {
                failing();
            }
        });
    }

    @SuppressLint("WrongConstant")
    public void getTender(int category, int page) {
        binding.progress.setVisibility(View.VISIBLE);
        binding.progressMain.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ApiClient.createRequest(ApiInterface.class);
        // Tenders are requested 10 per page, and the items sit in the res list of the first data
        // element.
        apiInterface.getTenders(category, 10, page).enqueue(new RetrofitCallback<ResponseTender>() {
            @Override
            public void onResponse(ResponseTender response) {
                responsing();
                // An empty outer list leaves isLastPage and the adapter untouched.
                if (response.getData().size() < 1) {
                    return;
                }

                if (response.getData().get(0).getRes().size() > 0) {
                    tenders.addAll(response.getData().get(0).getRes());
                } else {
                    isLastPage = true;
                }
                adapterTender.setData(tenders);
            }

            @Override
            public void onFailure(@Nullable Throwable t) {
                failing();
            }
        });
    }

    /**
     * Shared failure path: stops the refresh spinner, hides the list and both progress views, and
     * shows the no-connection view.
     */
    private void failing() {
        binding.swipeRefresh.setRefreshing(false);
        binding.noConnection.setVisibility(View.VISIBLE);
        binding.recyclerCtg.setVisibility(View.GONE);
        binding.progress.setVisibility(View.GONE);
        binding.progressMain.setVisibility(View.GONE);
    }

    /**
     * Shared success path: the reverse of failing, and it also makes mainLay visible.
     */
    private void responsing() {
        binding.noConnection.setVisibility(View.GONE);
        binding.recyclerCtg.setVisibility(View.VISIBLE);
        binding.progress.setVisibility(View.GONE);
        binding.progressMain.setVisibility(View.GONE);
        binding.mainLay.setVisibility(View.VISIBLE);
        binding.swipeRefresh.setRefreshing(false);
    }

    @SuppressLint("WrongConstant")
    private void swipeRefresh() {
        binding.noConnection.setVisibility(View.GONE);
        binding.recyclerCtg.setVisibility(View.GONE);
        binding.progressMain.setVisibility(View.VISIBLE);

        again();
        setRecyclerLastNews();
        if (VerticalSeekBar.StaticMethods.checkInternetConnection(getContext())) {
            if (isTender) {
                getTender(category, 1);
            } else {
                getLastNews(subCtg, 1);

            }
        } else {
            binding.swipeRefresh.setRefreshing(false);
            binding.noConnection.setVisibility(View.VISIBLE);
            binding.recyclerCtg.setVisibility(View.GONE);
            binding.progress.setVisibility(View.GONE);
            binding.progressMain.setVisibility(View.GONE);
        }
    }


    /**
     * Resets paging to page 1 with no end reached. The current adapter is notified before its list
     * is cleared, then detached, and the recycled view pool is emptied so holders built by the old
     * adapter are not reused by the next one.
     */
    public void again() {
        page = 1;
        lastPage = 0;
        isFirst = true;
        isLastPage = false;

        if (isTender) {
            if (adapterTender != null)
                adapterTender.notifyDataSetChanged();
            tenders.clear();
        } else {
            if (adapterNews != null)
                adapterNews.notifyDataSetChanged();
            news.clear();
        }
        binding.recyclerCtg.setAdapter(null);
        binding.recyclerCtg.setItemAnimator(null);
        binding.recyclerCtg.getRecycledViewPool().clear();
    }

    /**
     * A new adapter is built each time, chosen by isTender. The fields adapterTender and
     * adapterNews always point to the adapter now attached.
     */
    public void setRecyclerLastNews() {

        // A new layout manager is set on each call together with the new adapter.
        binding.recyclerCtg.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        if (isTender) {
            adapterTender = new AdapterTender(getContext(), getActivity());
            binding.recyclerCtg.setAdapter(adapterTender);
        } else {
            adapterNews = new AdapterNews(getActivity(), getContext());

            binding.recyclerCtg.setAdapter(adapterNews);


        }

    }

    private void setRecSubCtg(ArrayList<SubCategory> data) {
        // The adapter takes the tender flag as an int, 1 or 0; this local hides the boolean field
        // of the same name.
        int isTender = this.isTender ? 1 : 0;
        adapterSubCtg = new AdapterSubCtg(this, getActivity(), getContext(), data, isTender);
        binding.recyclerSubCtg.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerSubCtg.setAdapter(adapterSubCtg);
    }

    private void getSubCategories(int position) {
        ApiInterface apiInterface = ApiClient.createRequest(ApiInterface.class);
        apiInterface.getCategories().enqueue(new RetrofitCallback<DataCategories>() {
            @Override
            public void onResponse(DataCategories data) {
                if (data == null) {
                    return;
                }

                // position must be a valid index into the returned category list; its
                // sub-categories fill the horizontal strip.
                ArrayList<SubCategory> subList = data.getData().get(position).getSubCategory();
                setRecSubCtg(subList);
            }

            @Override
            public void onFailure(@Nullable Throwable t) {


                // Failure is only logged, and the sub-category strip stays without an adapter.
                Log.e("Error_Sub", "onFailure: " + t.getMessage());
            }
        });
    }
    /**
     * Does nothing here.
     */
    @Override
    public void onShowedFragment(int position) {

    }



}

/*
 * Opens one news item by its slug. A first request fills the header, the bookmark icon, the image
 * slider and the content blocks. It then chains a second request that lists popular items of the
 * category, minus the one on screen. Pull-to-refresh and the retry button re-run the whole load
 * after a connectivity check, and failing and responsing switch between the offline panel and the
 * scroll view. The category, subcategory and translation id saved from the first response feed the
 * share link and the bookmark request, so those two controls depend on that load having finished.
 */
package com.example.salamnewsupdate.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.salamnewsupdate.R;
import com.example.salamnewsupdate.adapter.AdapterContent;
import com.example.salamnewsupdate.adapter.AdapterNews;
import com.example.salamnewsupdate.adapter.AdapterPreviewPhoto;
import com.example.salamnewsupdate.adapter.ImagesPreviewHorizontalAdapter;
import com.example.salamnewsupdate.api.ApiClient;
import com.example.salamnewsupdate.api.ApiInterface;
import com.example.salamnewsupdate.api.RetrofitCallback;
import com.example.salamnewsupdate.api.data.DataNews;
import com.example.salamnewsupdate.api.data.DataPreview;
import com.example.salamnewsupdate.api.data.Network;
import com.example.salamnewsupdate.api.data.dto.NewsDto;
import com.example.salamnewsupdate.api.data.other.Content;
import com.example.salamnewsupdate.api.data.other.DataStatus;
import com.example.salamnewsupdate.databinding.FragmentOpenedItemBinding;
import com.example.salamnewsupdate.interfaces.onBackPressedFragment;
import com.example.salamnewsupdate.utilits.Preferences;
import com.example.salamnewsupdate.utilits.StaticVariables;
import com.example.salamnewsupdate.utilits.VerticalSeekBar;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

public class FragmentOpenedItem extends Fragment implements onBackPressedFragment {
    private AdapterNews adapterPopular;
    /**
     * Holds the bookmark state from the last preview response. It is sent with each bookmark
     * request and flipped only after the server answers.
     */
    private boolean isBookmark;
    /**
     * sCtgSlug, ctg and transId stay null until the preview response sets them; share and bookmark
     * read them as they are at tap time.
     */
    private String sCtgSlug;
    private String ctg;
    private String transId;
    /**
     * Popular items without the open one, cleared and refilled on each non-empty popular response.
     */
    private ArrayList<NewsDto> news = new ArrayList<>();
    FragmentOpenedItemBinding binding;
    private String slug;
    private String ctgSlug;

    /**
     * Stores the slugs in the fields and in the argument bundle, so onCreate restores the same
     * values when the system recreates the fragment through the empty constructor.
     */
    public FragmentOpenedItem(String ctgSlug, String slug) {
        this.slug = slug;
        this.ctgSlug = ctgSlug;
        Bundle args = new Bundle();
        args.putString("ctgSlug", ctgSlug);
        args.putString("slug", slug);
        setArguments(args);
    }

    /** For the system's recreation; onCreate reads the slugs back from the arguments. */
    public FragmentOpenedItem() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both margin changes run 10 ms later on the main thread. They push the top bar below the
        // status bar and lift the refresh area above the navigation bar, using heights kept in
        // StaticVariables.
        new Handler().postDelayed(() -> {
            VerticalSeekBar.StaticMethods.setMargins(binding.topBar, 0, StaticVariables.statusBarHeight, 0,
                    0);
        },10);
        new Handler().postDelayed(() -> {
                    VerticalSeekBar.StaticMethods.setMargins(binding.swipeRefresh, 0, 0, 0,
                            StaticVariables.navigationBarHeight);
        },10);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Values from the arguments replace the fields; with the two-argument constructor both
        // come from the same bundle.
        if (getArguments() != null) {
            slug = getArguments().getString("slug");
            ctgSlug = getArguments().getString("ctgSlug");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOpenedItemBinding.inflate(inflater, container, false);

        // With a connection the load starts 100 ms later. Without one the spinner gives way to the
        // offline panel, and nothing is requested until a refresh or retry.
        if (VerticalSeekBar.StaticMethods.checkInternetConnection(getContext())) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getPreview();
                }
            }, 100);
        } else {
            binding.progress.setVisibility(View.GONE);
            binding.noConnection.setVisibility(View.VISIBLE);
        }
        swipeRefresh();
        initClick();
        return binding.getRoot();
    }

    /**
     * Pull-to-refresh and the retry button run identical steps: hide both panels and show the
     * spinner, then either load again or stop the refresh spinner and show the offline panel.
     */
    private void swipeRefresh() {
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                binding.noConnection.setVisibility(View.GONE);
                binding.nestedScrool.setVisibility(View.GONE);
                binding.progress.setVisibility(View.VISIBLE);
                if (VerticalSeekBar.StaticMethods.checkInternetConnection(getContext())) {
                    getPreview();
                } else {
                    binding.swipeRefresh.setRefreshing(false);
                    binding.noConnection.setVisibility(View.VISIBLE);
                    binding.progress.setVisibility(View.GONE);
                }
            }
        });

        binding.btnNoConnection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.noConnection.setVisibility(View.GONE);
                binding.nestedScrool.setVisibility(View.GONE);
                binding.progress.setVisibility(View.VISIBLE);
                if (VerticalSeekBar.StaticMethods.checkInternetConnection(getContext())) {
                    getPreview();
                } else {
                    binding.swipeRefresh.setRefreshing(false);
                    binding.noConnection.setVisibility(View.VISIBLE);
                    binding.progress.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initClick() {
        // Leaves the screen through the activity's back handling.
        binding.icBack.setOnClickListener(view -> {
            getActivity().onBackPressed();
        });

        binding.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception from building or starting the chooser is caught and printed, so a
                // tap here does not end the app.
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "SalamNews");
                    // The link is base URL, then /section/, category, subcategory and slug; ctg
                    // "sport", sCtgSlug "football" and slug "match-report" give
                    // BASE_URL/section/sport/football/match-report.
                    String shareMessage = Network.BASE_URL + "/section/" + ctg + "/" + sCtgSlug + "/" + slug;
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    startActivity(Intent.createChooser(shareIntent, "choose one"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        binding.icBookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bookmark(transId);
            }
        });
    }

    /**
     * Sends the current isBookmark value with the news id and user id. A response flips both the
     * flag and the icon, so the next tap sends the opposite value. onFailure is empty, so on
     * failure both stay unchanged.
     */
    private void bookmark(String id) {
        ApiInterface bookmark = ApiClient.create(ApiInterface.class);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", "news");
        jsonObject.addProperty("news_id", id);
        jsonObject.addProperty("is_bookmark", isBookmark);
        jsonObject.addProperty("user_id", Preferences.newInstance(getContext()).getUserId());
        // With an empty stored token no request is sent and the icon stays as it is.
        if (!Preferences.newInstance(getContext()).getToken().equals("")) {
            bookmark.addBookmark(Preferences.newInstance(getContext()).getToken(), jsonObject).enqueue(new RetrofitCallback<DataStatus>() {
                @Override
                public void onResponse(DataStatus response) {
                    if (isBookmark) {
                        binding.icBookmark.setImageResource(R.drawable.ic_bookmark);
                        isBookmark = false;
                    } else {
                        binding.icBookmark.setImageResource(R.drawable.ic_bookmark_selected);
                        isBookmark = true;
                    }
                }

                @Override
                public void onFailure(Throwable t) {

                }
            });
        }
    }

    /**
     * Error state shared by both requests: it stops the refresh spinner, hides the progress bar
     * and shows the offline panel, leaving the scroll view as the caller set it.
     */
    private void failing() {
        binding.swipeRefresh.setRefreshing(false);
        binding.noConnection.setVisibility(View.VISIBLE);
        binding.progress.setVisibility(View.GONE);
    }

    /**
     * Reveals the content 100 ms later. It runs after the preview and again after a non-empty
     * popular list, so the article can appear before the popular list does.
     */
    private void responsing() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.noConnection.setVisibility(View.GONE);
                binding.nestedScrool.setVisibility(View.VISIBLE);
                binding.progress.setVisibility(View.GONE);
                binding.swipeRefresh.setRefreshing(false);
            }
        }, 100);
    }

    /**
     * Loads the item by slug with the stored token and fills the header views, then chains
     * setRecyclerContent, getPopularNews and responsing. A null response changes nothing on
     * screen.
     */
    private void getPreview() {

        ApiInterface r = ApiClient.createRequest(ApiInterface.class);
        r.getNews(StaticVariables.preferences.getToken(), slug).enqueue(new RetrofitCallback<DataPreview>() {
            @Override
            public void onResponse(DataPreview response) {
                if (response != null) {
                    binding.author.setText(response.getData().getAuthor());
                    int days = response.getData().getCreatedAt().getDays();
                    int minutes = response.getData().getCreatedAt().getMinutes();
                    int hours = response.getData().getCreatedAt().getHours();
                    // This check comes before the time text, which needs the activity's resources;
                    // a detached fragment returns here with only the author set.
                    if (getActivity() == null) {
                        return;
                    }
                    // The time text depends on age. More than one day shows a formatted date;
                    // exactly one day shows the day count; otherwise it shows hours, then minutes,
                    // then the "now" string. For example, days 0, hours 0 and minutes 12 give "12"
                    // followed by the minutes_ago text.
                    if (days > 1) {
                        String inputString = response.getData().getoCreatedAt();
                        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                        // The server's time is UTC, as its trailing Z says, and as the news lists read it.
                        inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                        SimpleDateFormat outputFormat = new SimpleDateFormat("MMMM d,yyyy");
                        Date date = null;
                        try {
                            date = inputFormat.parse(inputString);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // An unparseable creation date shows the day count, as the news lists do.
                        String outputString = date != null ? outputFormat.format(date)
                                : days + getActivity().getResources().getString(R.string.days);
                        binding.time.setText(outputString);

                    } else if (days > 0) {
                        // No separator is added, so any spacing has to come from the string
                        // resource.
                        binding.time.setText(days + "" + getActivity().getResources().getString(R.string.days));
                    } else {
                        if (hours > 0) {
                            binding.time.setText(hours + "" + getActivity().getResources().getString(R.string.hours_ago));
                        } else if (minutes > 0) {
                            binding.time.setText(minutes + "" + getActivity().getResources().getString(R.string.minutes_ago));
                        } else {
                            binding.time.setText(getContext().getResources()
                                    .getString(R.string.now));
                        }
                    }

                    binding.titleMain.setText(response.getData().getTitle());
                    binding.category.setText(response.getData().getCtgName());
                    // Kept for the share link and for the bookmark request.
                    ctg = response.getData().getCtgSlug();
                    transId = response.getData().getTransId();
                    sCtgSlug = response.getData().getSubCtgSlug();

                    // Sets the starting bookmark state and its icon; later taps flip both through
                    // bookmark.
                    isBookmark = response.getData().is_bookmarked();
                    if (isBookmark) {
                        binding.icBookmark.setImageResource(R.drawable.ic_bookmark_selected);
                    } else {
                        binding.icBookmark.setImageResource(R.drawable.ic_bookmark);
                    }
                    // Only the first image is checked; the slider card stays hidden when there is
                    // none or it is null.
                    if (!response.getData().getImages().isEmpty() && response.getData().getImages().get(0) != null) {
                        // setSlider gets the whole list, even though only its first entry was
                        // checked.
                        binding.cardImage.setVisibility(View.VISIBLE);
                        setSlider(response.getData().getImages());
                    }
                    setRecyclerContent(response.getData().getContent());
                    // The popular list is asked for only after a non-null preview response, once
                    // the content is set up.
                    getPopularNews();
                    responsing();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                failing();
            }
        });
    }

    /**
     * Shows the article body blocks in a vertical list built by AdapterContent.
     */
    private void setRecyclerContent(ArrayList<Content> content) {
        binding.recContent.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));
        binding.recContent.setAdapter(new AdapterContent(getContext(), getActivity(), content));
    }

    /**
     * Shows the spinner, then requests popular items for the slug this fragment was opened with
     * and keeps those whose slug differs from the open item. responsing runs only when the list is
     * non-empty; otherwise the spinner shown here remains.
     */
    private void getPopularNews() {
        binding.progress.setVisibility(View.VISIBLE);
        ApiInterface r = ApiClient.createRequest(ApiInterface.class);
        Log.d("TAG_page", "getPopularNews: 1");
        r.getPopular(4, ctgSlug, null, null, 1).enqueue(new RetrofitCallback<DataNews>() {
            @Override
            public void onResponse(DataNews response) {
                if (response.getData().size() > 0) {
                    news.clear();
                    for (int i = 0; i < response.getData().size(); i++) {
                        // Filtering by slug keeps the open item out of its own popular list.
                        if (!response.getData().get(i).getSlug().equals(slug)) {
                            news.add(response.getData().get(i));
                        }
                        setRecycler(news);
                    }
                    responsing();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                failing();
                Log.e("Popular", "onFailure: " + t);
            }
        });
    }

    /**
     * Builds a new adapter and layout manager on each call and hands them the list passed in.
     */
    private void setRecycler(ArrayList<NewsDto> news) {
        adapterPopular = new AdapterNews(getActivity(), getContext());
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,
                false));
        binding.recycler.setAdapter(adapterPopular);
        adapterPopular.setData(news);
    }

    /**
     * A single image hides the thumbnail strip and more images show it. The main image view gets
     * the pager adapter, and the strip's adapter drives that view.
     */
    private void setSlider(ArrayList<String> img) {
        if (img.size() == 1) {
            binding.recPhotosHor.setVisibility(View.GONE);
        } else
            binding.recPhotosHor.setVisibility(View.VISIBLE);
        AdapterPreviewPhoto adapter = new AdapterPreviewPhoto(getActivity(), getContext(), img, false, 1);

        // Thumbnails that fit = (window width − 40 dp) / 76 dp in pixels with integer division; a
        // 360 dp window gives 320 / 76 = 4.
        int windowWidth = VerticalSeekBar.StaticMethods.getWindowWidth(getActivity()) -
                VerticalSeekBar.StaticMethods.dpToPx(40, getContext());
        ImagesPreviewHorizontalAdapter imagesPreviewHorizontalAdapter = new ImagesPreviewHorizontalAdapter(getContext(), img,
                binding.roundedImageView,
                windowWidth / VerticalSeekBar.StaticMethods.dpToPx(76, getContext()), binding.recPhotosHor);
        binding.recPhotosHor.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,
                false));
        binding.recPhotosHor.setAdapter(imagesPreviewHorizontalAdapter);

        binding.roundedImageView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Does nothing and returns false on every call.
     */
    @Override
    public boolean onBackPressed() {//Обрабатываем событие нажатия кнопки назад
        return false;
    }
}

/*
 * Builds the main feed screen. A tab strip sits over a ViewPager created in code, which holds
 * three fixed pages (all news, popular, media) followed by one page per category fetched from the
 * server. The screen also has two bottom sheets for categories and sorting over a dimming gray
 * layer, a temperature label and an overflow popup menu. onCreateView runs setViewPager and then
 * getCategory; when the categories arrive, the adapter is rebuilt and check opens any article
 * stored from a push. The pager and adapter are shared through StaticVariables, which onResume and
 * onBackPressed read. A language change reruns the whole build.
 */
package com.example.salamnewsupdate.fragments;

import static com.example.salamnewsupdate.FragmentHelper.addFragment;
import static com.example.salamnewsupdate.FragmentHelper.addFragmentWithoutAnim;
import static com.example.salamnewsupdate.utilits.StaticVariables.exoPlayer;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.TooltipCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.salamnewsupdate.R;
import com.example.salamnewsupdate.activity.ActivityMain;
import com.example.salamnewsupdate.adapter.AdapterCategories;
import com.example.salamnewsupdate.adapter.AdapterFlowFragments;
import com.example.salamnewsupdate.adapter.AdapterSort;
import com.example.salamnewsupdate.api.ApiClient;
import com.example.salamnewsupdate.api.ApiInterface;
import com.example.salamnewsupdate.api.RetrofitCallback;
import com.example.salamnewsupdate.api.data.DataCategories;
import com.example.salamnewsupdate.api.data.DataTemp;
import com.example.salamnewsupdate.api.data.dto.CategoryDto;
import com.example.salamnewsupdate.databinding.FragmentFlowBinding;
import com.example.salamnewsupdate.databinding.PopUpChatRoomBinding;
import com.example.salamnewsupdate.interfaces.GetCategory;
import com.example.salamnewsupdate.interfaces.IShowedFragment;
import com.example.salamnewsupdate.interfaces.OnLanguageChanged;
import com.example.salamnewsupdate.interfaces.onBackPressedFragment;
import com.example.salamnewsupdate.utilits.FragmentPager;
import com.example.salamnewsupdate.utilits.Preferences;
import com.example.salamnewsupdate.utilits.StaticVariables;
import com.example.salamnewsupdate.utilits.VerticalSeekBar.StaticMethods;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Objects;

public class FlowFragment extends Fragment implements onBackPressedFragment, GetCategory, OnLanguageChanged {
    /**
     * Set in onCreateView and nulled in onDestroyView; the network callbacks test it so that an
     * answer arriving after the view is gone does nothing.
     */
    private FragmentFlowBinding binding;
    private AdapterFlowFragments adapterFlovPager;
    private BottomSheetBehavior<View> bottomSheetBehaviorCategory, bottomSheetBehaviorSort;
    /**
     * Page list behind the pager. Indices 0 to 2 always hold the fixed pages after setViewPager;
     * the category pages follow from index 3.
     */
    private ArrayList<FragmentPager> mFragment = new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();
        // Posted to the main looper, so the changes run after the current layout pass. The top bar
        // is pushed below the status bar, and the pager and both sheets get bottom padding equal
        // to the navigation bar height so their content clears that bar. The pager waits 200 ms,
        // the sheets 50 ms.
        new Handler().post(() -> StaticMethods.setMargins(binding.topBar, 0, StaticVariables.statusBarHeight, 0, 0));
        new Handler().postDelayed(() -> StaticMethods.setPadding(StaticVariables.viewPager, 0, 0, 0, StaticVariables.navigationBarHeight), 200);
        new Handler().postDelayed(() -> StaticMethods.setPadding(binding.bottomSheetCtg.containerBottomCtg,0,0,0, StaticVariables.navigationBarHeight),50);
        new Handler().postDelayed(() -> StaticMethods.setPadding(binding.bottomSheetSort.containerBottomSort,0,0,0, StaticVariables.navigationBarHeight),50);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentFlowBinding.inflate(inflater, container, false);
        binding.moreVerticalImage.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {showMenu(v);}});
        // Order matters here. setViewPager must run first because getCategory's callbacks use
        // StaticVariables.viewPager, and they clear mFragment from index 3, which needs the three
        // fixed pages to exist already.
        setViewPager();
        getCategory();
        return binding.getRoot();
    }

    /**
     * Opens the article named by the slugs that a push left in Preferences. It runs only after the
     * categories have loaded, so the feed underneath is already built.
     */
    private void check() {
        String ctgSlug = Preferences.newInstance(getContext()).getNotificationCtgSlug();
        String slug = Preferences.newInstance(getContext()).getNotificationSlug();
        Log.e("PUSH", "check: "+ctgSlug+"     "+slug );
        // Only null is rejected here. After a push is handled, the slugs are reset to empty
        // strings and the push is no longer marked as coming, so the next check stops there.
        if (slug == null) return;
        if (ctgSlug == null) return;
        if (!Preferences.newInstance(getContext()).getNotificationComing()) return;
        // While a player exists nothing opens, and the slugs and the coming flag stay stored, so a
        // later check can still open the article.
        if (exoPlayer != null)  return;
        addFragment(getActivity().getSupportFragmentManager(), R.id.fragment_container_main, new FragmentOpenedItem(ctgSlug, slug));
        Preferences.newInstance(getContext()).setNotificationCtgSlug("");
        Preferences.newInstance(getContext()).setNotificationSlug("");
        Preferences.newInstance(getContext()).setNotificationComing(false);
    }

    /**
     * Applies the chosen language to the activity and then rebuilds the pager and reloads the
     * categories. This way the fixed tab titles, read from resources, and the category titles,
     * read from the server, follow the new language.
     */
    private void languageSelected() {
        if (getActivity()==null && getContext()==null)return;
        ((ActivityMain) getActivity()).setLocated(ActivityMain.languageManager.getLanguage());
        ((ActivityMain) getActivity()).updateResources(getContext(), ActivityMain.languageManager.getLanguage());
        setViewPager();
        getCategory();
        ((ActivityMain) getActivity()).setLocated(ActivityMain.languageManager.getLanguage());
        ((ActivityMain) getActivity()).updateResources(getContext(), ActivityMain.languageManager.getLanguage());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void setViewPager() {
        binding.searchImage.setOnClickListener(v -> {
            addFragmentWithoutAnim(getActivity().getSupportFragmentManager(), R.id.fragment_container_main, new FragmentSearch());
        });
        bottomSheetBehaviorCategory = BottomSheetBehavior.from(binding.bottomSheetCtg.containerBottomCtg);
        bottomSheetBehaviorCategory.setHideable(true);
        // Both sheets peek at half the window height (for example 960 px on a 1920 px window) and
        // start hidden.
        bottomSheetBehaviorCategory.setPeekHeight(StaticMethods.getWindowHeight(getActivity()) / 2);
        bottomSheetBehaviorCategory.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheetBehaviorSort = BottomSheetBehavior.from(binding.bottomSheetSort.containerBottomSort);
        bottomSheetBehaviorSort.setHideable(true);
        bottomSheetBehaviorSort.setPeekHeight(StaticMethods.getWindowHeight(getActivity()) / 2);
        bottomSheetBehaviorSort.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheetBehaviorCategory.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // A collapsed sheet is pushed on to hidden, so the sheet moves only between
                // expanded and hidden, and the gray layer goes with it.
                if (BottomSheetBehavior.STATE_HIDDEN == newState || BottomSheetBehavior.STATE_COLLAPSED == newState) {
                    binding.grayContainer.setVisibility(View.GONE);
                    bottomSheetBehaviorCategory.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // Over offsets from 0 up to 0.5 the gray layer's alpha runs from 0.5 up to 0.75;
                // for example, 0.4 gives 0.7. At 0.5 and above the alpha is not updated and keeps
                // its last value.
                if (slideOffset >= 0 && slideOffset < 0.5) {
                    binding.grayContainer.setAlpha((float) ((slideOffset / 2) + 0.5));
                }
            }
        });
        bottomSheetBehaviorSort.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (BottomSheetBehavior.STATE_HIDDEN == newState || BottomSheetBehavior.STATE_COLLAPSED == newState) {
                    binding.grayContainer.setVisibility(View.GONE);
                    bottomSheetBehaviorSort.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                if (slideOffset >= 0 && slideOffset < 0.5) {
                    binding.grayContainer.setAlpha((float) ((slideOffset / 2) + 0.5));
                }
            }
        });

        // A tap on the dimmed area closes whichever sheet is open, and the layer with it.
        binding.grayContainer.setOnClickListener(v -> {
            bottomSheetBehaviorSort.setState(BottomSheetBehavior.STATE_HIDDEN);
            bottomSheetBehaviorCategory.setState(BottomSheetBehavior.STATE_HIDDEN);
            binding.grayContainer.setVisibility(View.GONE);
        });

        // A new ViewPager replaces the old one on each build. It is given a freshly generated id,
        // and StaticVariables.viewPager always points to the latest one.
        binding.frameViewPager.removeAllViews();
        ViewPager viewPager = new ViewPager(getContext());
        StaticVariables.viewPager = viewPager;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        viewPager.setId(View.generateViewId());
        viewPager.setLayoutParams(params);
        binding.frameViewPager.addView(viewPager);
        // The listener below is added anew on each rebuild, so the earlier ones go first.
        binding.tabLayout.clearOnTabSelectedListeners();
        // The tabs take their count and titles from the adapter set on this pager.
        binding.tabLayout.setupWithViewPager(viewPager);
        binding.tabLayout.setTabRippleColor(null);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int tabIndex = tab.getPosition();
                // The pager scrolls to the tapped tab with animation. Every tab's tooltip is then
                // cleared, so a long press shows no title popup; the loop runs only over indices
                // that exist, so requireNonNull does not throw.
                viewPager.setCurrentItem(tabIndex, true);
                for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
                    TabLayout.Tab mTab = binding.tabLayout.getTabAt(i);
                    TooltipCompat.setTooltipText(Objects.requireNonNull(mTab).view, null);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Keeps one page on each side of the current one alive.
        viewPager.setOffscreenPageLimit(1);
        mFragment.clear();
        mFragment.add(new FragmentPager(new FragmentAllNews(), getContext().getResources().getString(R.string.all_news)));
        // FragmentPopular receives both sheet behaviors and the gray layer so that it can open the
        // sheets itself.
        mFragment.add(new FragmentPager(new FragmentPopular(bottomSheetBehaviorCategory, bottomSheetBehaviorSort, binding.grayContainer), getContext().getResources().getString(R.string.most_popular_news)));
        mFragment.add(new FragmentPager(new FragmentMedia(2), getContext().getResources().getString(R.string.media)));
        adapterFlovPager = new AdapterFlowFragments(getChildFragmentManager(), mFragment);
        // Published so that other code can reach the current adapter. getCategory replaces both
        // this field and the shared copy's pager adapter.
        StaticVariables.adapter = adapterFlovPager;
        viewPager.setAdapter(adapterFlovPager);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // The adapter field is read when the page changes, not when the listener is
                // created, so after getCategory swaps adapters the new one answers. Only pages
                // that implement IShowedFragment are told their position.
                Fragment currentFragment = adapterFlovPager.getItem(i);
                if (currentFragment instanceof IShowedFragment) {
                    ((IShowedFragment) currentFragment).onShowedFragment(i);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Fills the category sheet's list with the same categories that became tabs.
     */
    private void setRecSubCat(ArrayList<CategoryDto> list) {
        AdapterCategories adapterCategories = new AdapterCategories(getActivity(), getContext(), list);
        binding.bottomSheetCtg.recCtgBottomSheet.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.bottomSheetCtg.recCtgBottomSheet.setAdapter(adapterCategories);
    }

    private void setSortRecycler() {
        AdapterSort adapterSort = new AdapterSort(getContext());
        binding.bottomSheetSort.recSort.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.bottomSheetSort.recSort.setAdapter(adapterSort);
    }

    private void getCategory() {
        ApiInterface apiInterface = ApiClient.createRequest(ApiInterface.class);
        apiInterface.getCategories().enqueue(new RetrofitCallback<DataCategories>() {
            @Override
            public void onResponse(DataCategories value) {
                // binding is null once the view is gone (the user left the feed), so a late
                // answer is dropped.
                if (value != null && binding != null) {
                    // Category tabs are appended after the three fixed ones, in place of those of
                    // an earlier load. Their index i counts from 0 within the categories, not by
                    // tab position.
                    mFragment.subList(3, mFragment.size()).clear();
                    StaticVariables.viewPager.setOffscreenPageLimit(1);
                    for (int i = 0; i < value.getData().size(); i++) {
                        if (value.getData().get(i).getSlug().equals("tender")) {
                            mFragment.add(new FragmentPager(new FragmentOneCategory(value.getData().get(i).getSlug(), true, i), value.getData().get(i).getVal()));
                        } else {
                            mFragment.add(new FragmentPager(new FragmentOneCategory(value.getData().get(i).getSlug(), false, i), value.getData().get(i).getVal()));
                        }
                    }
                    // A new adapter is set instead of changing the old one in place, so the pager
                    // rebuilds its pages from the updated list.
                    adapterFlovPager = new AdapterFlowFragments(getChildFragmentManager(), mFragment);
                    StaticVariables.viewPager.setAdapter(adapterFlovPager);
                    setRecSubCat(value.getData());
                    // The sort list is built only after a successful load.
                    setSortRecycler();
                    StaticVariables.isSwiped = false;
                    // Called last, so the article from a push opens on top of a feed that is
                    // already complete.
                    check();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (binding == null) return;
                // On failure the pager still gets an adapter over whatever pages mFragment holds:
                // the three fixed ones and any categories left from an earlier load.
                adapterFlovPager = new AdapterFlowFragments(getChildFragmentManager(), mFragment);
                StaticVariables.viewPager.setAdapter(adapterFlovPager);
            }
        });
        // Started at the same time as the category request and does not wait for it.
        getTemp();
    }

    private void getTemp() {
        ApiInterface apiInterface = ApiClient.create(ApiInterface.class);
        apiInterface.getTemp().enqueue(new RetrofitCallback<DataTemp>() {
            @Override
            public void onResponse(DataTemp value) {
                // Only the first entry's temperature is shown, with the unit appended; for
                // example, 21 is shown as 21°C.
                if (value != null && binding != null)
                    binding.temp.setText(value.getData().get(0).getTemp() + "°C");
            }

            @Override
            public void onFailure(Throwable e) {
                Log.e("Error", "onFailure: " + e);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Marks the view as gone for the pending network callbacks.
        binding = null;
    }

    /**
     * Opens the overflow menu as a focusable popup, so a touch outside it or Back dismisses it. It
     * is anchored at the top end of the window and offset by 50 and 100 px. Each item adds a
     * fragment to the main container and then closes the popup.
     */
    public void showMenu(View v) {
        LayoutInflater inflater = (LayoutInflater) v.getContext().getSystemService(v.getContext().LAYOUT_INFLATER_SERVICE);
        PopUpChatRoomBinding viewPopUp = PopUpChatRoomBinding.inflate(inflater);
        final PopupWindow popupWindow = new PopupWindow(viewPopUp.getRoot(),
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        popupWindow.showAtLocation(v, Gravity.TOP | Gravity.END, 50, 100);
        // View binding leaves a field nullable when some layout variant lacks that view, hence the
        // null checks on profile and layProfile.
        if (Preferences.newInstance(getContext()).getUserLogin()) {
            if (viewPopUp.profile != null) {
                viewPopUp.profile.setText(getActivity().getResources().getString(R.string.profile));
            }
        } else {
            if (viewPopUp.profile != null) {
                viewPopUp.profile.setText(getActivity().getResources().getString(R.string.sign_in));
            }
        }
        if (viewPopUp.layProfile != null) {
            viewPopUp.layProfile.setOnClickListener(v1 -> {
                // Login is checked again at tap time, so logging in or out while the popup is open
                // still leads to the right screen.
                if (Preferences.newInstance(getContext()).getUserLogin()) {
                    addFragment(getActivity().getSupportFragmentManager(), R.id.fragment_container_main, new FragmentProfile());
                } else {
                    addFragment(getActivity().getSupportFragmentManager(), R.id.fragment_container_main, new FragmentLoginRegister());
                }
                popupWindow.dismiss();
            });
        }
        viewPopUp.layBookmark.setOnClickListener(v1 -> {
            addFragment(getActivity().getSupportFragmentManager(), R.id.fragment_container_main, new FragmentBookmark());
            popupWindow.dismiss();
        });
        viewPopUp.laySetting.setOnClickListener(v1 -> {
            addFragment(getActivity().getSupportFragmentManager(), R.id.fragment_container_main, new FragmentSetting());
            popupWindow.dismiss();
        });
        viewPopUp.layContactUs.setOnClickListener(v1 -> {
            String contactUsUrl;
            // Only the language code ru selects the Russian page; every other language gets the
            // default page.
            if (ActivityMain.languageManager.getLanguage().equals("ru")) {
                contactUsUrl = "https://news.example/ru/about-us";
            } else {
                contactUsUrl = "https://news.example/about-us";
            }
            addFragment(getActivity().getSupportFragmentManager(), R.id.fragment_container_main, new FragmentContactUs(contactUsUrl));
            popupWindow.dismiss();
        });

        viewPopUp.layPrivacyPolicy.setOnClickListener(v1 -> {
            String privacyPolicyUrl;
            if (ActivityMain.languageManager.getLanguage().equals("ru")) {
                privacyPolicyUrl = "https://news.example/privacy-policy/ru";
            } else {
                privacyPolicyUrl = "https://news.example/privacy-policy/tm";
            }
            addFragment(getActivity().getSupportFragmentManager(), R.id.fragment_container_main, new FragmentContactUs(privacyPolicyUrl));
            popupWindow.dismiss();
        });
    }

    @Override
    public boolean onBackPressed() {
        // Back first closes the category sheet, then the sort sheet, then returns the pager to the
        // first tab. It returns false only when none of these applies, leaving Back to the host.
        // For example, on tab 4 with both sheets hidden, one press goes to tab 0 and the next
        // returns false.
        if (bottomSheetBehaviorCategory.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            bottomSheetBehaviorCategory.setState(BottomSheetBehavior.STATE_HIDDEN);
            return true;
        }
        else if (bottomSheetBehaviorSort.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            bottomSheetBehaviorSort.setState(BottomSheetBehavior.STATE_HIDDEN);
            return true;
        }else {
            if (StaticVariables.viewPager.getCurrentItem()!=0){
                StaticVariables.viewPager.setCurrentItem(0);
                return true;
            }else {
                return false;
            }
        }
    }

    @Override
    public void getCategories() {
        // Entry point for other screens to reload the categories and rebuild the category tabs.
        getCategory();
    }

    @Override
    public void onLanguageChangedListener() {
        languageSelected();
    }




}

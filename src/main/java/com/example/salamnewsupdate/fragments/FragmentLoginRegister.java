/*
 * Hosts a two-page sign-in and register pager under a tab bar, and lifts a bottom layout above the
 * soft keyboard. onCreate builds a KeyboardHeightProvider with this fragment as its listener.
 * onResume starts the provider and onPause dismisses it. Height changes arrive in
 * onKeyboardHeightChanged, which animates the bottom margin of keyboardLay. onCreateView builds
 * the pager before wiring the back button.
 */
package com.example.salamnewsupdate.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.TooltipCompat;
import androidx.fragment.app.Fragment;

import com.example.salamnewsupdate.R;
import com.example.salamnewsupdate.adapter.AdapterFlowFragments;
import com.example.salamnewsupdate.databinding.FragmentLoginRegisterBinding;
import com.example.salamnewsupdate.interfaces.KeyboardHeightProvider;
import com.example.salamnewsupdate.utilits.FragmentPager;
import com.example.salamnewsupdate.utilits.StaticVariables;
import com.example.salamnewsupdate.utilits.VerticalSeekBar;
import com.google.android.material.tabs.TabLayout;
import com.r0adkll.slidr.Slidr;
import com.r0adkll.slidr.model.SlidrConfig;
import com.r0adkll.slidr.model.SlidrInterface;
import com.r0adkll.slidr.model.SlidrPosition;

import java.util.ArrayList;
import java.util.Objects;

public class FragmentLoginRegister extends Fragment implements KeyboardHeightProvider.KeyboardHeightListener{

    private FragmentLoginRegisterBinding binding;
    private SlidrInterface slidrInterface;
    private KeyboardHeightProvider keyboardHeightProvider;

    @Override
    public void onResume() {
        super.onResume();
        if ((slidrInterface == null) && (getView() != null)) {
            slidrInterface = Slidr.replace(getView().findViewById(R.id.slider_lay), new SlidrConfig.Builder()
                    .position(SlidrPosition.LEFT)
                    .build());
        }
        // Started on each resume and dismissed in onPause. This relies on onCreate having created
        // the provider.
        keyboardHeightProvider.start();
        // The header gets the status bar height as its top margin and the main layout gets the
        // navigation bar height as bottom padding, applied at once rather than after a delay.
        VerticalSeekBar.StaticMethods.setMargins(binding.header,0, StaticVariables.statusBarHeight,0,0);
        VerticalSeekBar.StaticMethods.setPadding(binding.main,0,0,0,StaticVariables.navigationBarHeight);
    }

    @Override
    public void onPause() {
        super.onPause();
        keyboardHeightProvider.dismiss();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an activity there is no window or window manager to watch, so the provider is
        // not built.
        if (getActivity()==null){
            return;
        }
        keyboardHeightProvider = new KeyboardHeightProvider(getContext(), getActivity().getWindowManager(), getActivity().getWindow().getDecorView(), this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding=FragmentLoginRegisterBinding.inflate(inflater,container,false);

        setViewPager();
        init();
        return binding.getRoot();
    }

    private void init(){
        // Routes through the activity's back handling, so the button acts like the system back
        // key.
        binding.btnBack.setOnClickListener(view ->
             getActivity().onBackPressed());
    }

    private void setViewPager(){
        // The tab layout is linked before the adapter is set; its tabs follow the adapter set at
        // the end of this method.
        binding.tabLayout.setupWithViewPager(binding.viewPagerRegister);
        binding.tabLayout.setSmoothScrollingEnabled(true);
        binding.tabLayout.setTabRippleColor(null);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    int tabIndex = tab.getPosition();
                    // Moves the pager to the tab that was picked; tabIndex holds the tab
                    // index.
                    binding.viewPagerRegister.setCurrentItem(tabIndex,true);
                    // Clears the tooltip of every tab after each selection; requireNonNull fails
                    // at once if an index has no tab.
                    for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
                        TabLayout.Tab mTab = binding.tabLayout.getTabAt(i);
                        mTab = Objects.requireNonNull(mTab);
                        TooltipCompat.setTooltipText(mTab.view, null);
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }

            });

        ArrayList<FragmentPager> pagerArrayList = new ArrayList<>();
        // Page 0 is sign in and page 1 is register, with titles from string resources. The child
        // fragment manager keeps the pages nested in this fragment.
        pagerArrayList.add(new FragmentPager(new FragmentSignIn(),getActivity().getResources().getString(R.string.sign_in)));
        pagerArrayList.add(new FragmentPager(new FragmentRegister(),getActivity().getResources().getString(R.string.register)));
        binding.viewPagerRegister.setAdapter(new AdapterFlowFragments(getChildFragmentManager(), pagerArrayList));
    }

    @Override
    public void onKeyboardHeightChanged(int height, boolean isLandscape) {
        if (getContext()==null){
            return;
        }

        float margin15=VerticalSeekBar.dpToPx(getContext(),15);
        // Adds a 15 dp gap only while the keyboard is open. For example, with a height of 600 px
        // and 15 dp equal to 45 px, the target is 645; with a height of 0, the target is 0.
        float marginTemp= ((height == 0) ? 0 : margin15) + height;
        ViewGroup.MarginLayoutParams params=(ViewGroup.MarginLayoutParams) binding.keyboardLay.getLayoutParams();
        // Each branch animates from the current bottom margin to the target. With no stored
        // navigation bar height, a device that has a nav bar adds its indicator height, e.g. 645 +
        // 48 = 693.
        if (height>0) {
            if (StaticVariables.navigationBarHeight>0){
                VerticalSeekBar.StaticMethods.setMarginWithAnim(binding.keyboardLay, params.bottomMargin, marginTemp);
            }else {
                if (VerticalSeekBar.StaticMethods.hasNavBar(getContext())) {
                    VerticalSeekBar.StaticMethods.setMarginWithAnim(binding.keyboardLay, params.bottomMargin, marginTemp+ VerticalSeekBar.StaticMethods.getHeightNavIndicator(getContext()));
                }else {
                    VerticalSeekBar.StaticMethods.setMarginWithAnim(binding.keyboardLay, params.bottomMargin, marginTemp );
                }
            }
        }else {
            VerticalSeekBar.StaticMethods.setMarginWithAnim(binding.keyboardLay, params.bottomMargin, marginTemp );
        }
    }
}

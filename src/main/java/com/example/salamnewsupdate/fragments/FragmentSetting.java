/*
 * Runs the settings screen for language and theme. Tapping a language tells ActivityMain to switch
 * locale and resources, notifies FlowFragment if the fragment manager holds it and it implements
 * OnLanguageChanged, and refreshes this screen's labels in place. Tapping a theme clears the back
 * stack, queues a new FlowFragment, saves the choice and switches AppCompat night mode. The check
 * marks are set from the stored language and theme when the view is created and flipped by each
 * tap.
 */
package com.example.salamnewsupdate.fragments;

import static com.example.salamnewsupdate.utilits.VerticalSeekBar.StaticMethods.setMargins;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.example.salamnewsupdate.FragmentHelper;
import com.example.salamnewsupdate.R;
import com.example.salamnewsupdate.activity.ActivityMain;
import com.example.salamnewsupdate.databinding.FragmentSettingBinding;
import com.example.salamnewsupdate.interfaces.OnLanguageChanged;
import com.example.salamnewsupdate.utilits.StaticVariables;
import com.r0adkll.slidr.Slidr;
import com.r0adkll.slidr.model.SlidrConfig;
import com.r0adkll.slidr.model.SlidrInterface;
import com.r0adkll.slidr.model.SlidrPosition;

public class FragmentSetting extends Fragment {
    private FragmentSettingBinding binding;
    /**
     * Created on the first onResume that has a view, and kept so that later resumes do not attach
     * Slidr again.
     */
    private SlidrInterface slidrInterface;

    @Override
    public void onResume() {
        super.onResume();
        if (slidrInterface == null && getView() != null) {
            // Slidr.replace wraps the main_user_setting view so the screen can be slid from the
            // left edge.
            slidrInterface = Slidr.replace(getView().findViewById(R.id.main_user_setting), new SlidrConfig.Builder()
                    .position(SlidrPosition.LEFT)
                    .build());
        }

        // The top bar margin is set after a 10 ms delay so the bar sits below the status bar,
        // using the height stored in StaticVariables.
        new Handler().postDelayed(() -> setMargins(binding.topBar, 0, StaticVariables.statusBarHeight, 0, 0), 10);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentSettingBinding.inflate(inflater, container, false);


        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onClickListeners();

        // The theme marks come from the saved preference, not from the current configuration.
        if (StaticVariables.preferences.isDarkTheme()) {
            binding.icDark.setVisibility(View.VISIBLE);
            binding.icLight.setVisibility(View.GONE);
        } else {
            binding.icLight.setVisibility(View.VISIBLE);
            binding.icDark.setVisibility(View.GONE);
        }
    }

    private void onClickListeners() {
        // Only "tk" selects the Turkmen mark; every other language value shows the Russian mark.
        if (ActivityMain.languageManager.getLanguage().equals("tk")) {
            binding.icDoneRus.setVisibility(View.GONE);
            binding.icDoneTm.setVisibility(View.VISIBLE);
        } else {
            binding.icDoneRus.setVisibility(View.VISIBLE);
            binding.icDoneTm.setVisibility(View.GONE);
        }

        binding.layTm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping a language that is already selected still runs changeLanguage, unlike
                // the theme rows, which return early.
                changeLanguage("tk");
                binding.icDoneRus.setVisibility(View.GONE);
                binding.icDoneTm.setVisibility(View.VISIBLE);
            }
        });

        binding.layRus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeLanguage("ru");
                binding.icDoneRus.setVisibility(View.VISIBLE);
                binding.icDoneTm.setVisibility(View.GONE);
            }
        });

        binding.icBack.setOnClickListener(v -> getActivity().onBackPressed());

        binding.layLight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returning when the light mark is already shown avoids clearing the back stack
                // and rebuilding the feed for a theme that is already in use.
                if (binding.icLight.getVisibility() == View.VISIBLE) return;
                binding.icLight.setVisibility(View.VISIBLE);
                binding.icDark.setVisibility(View.GONE);
                // The back stack is emptied and a new feed queued before the night mode changes;
                // ActivityMain handles the uiMode change itself, so the feed is inflated afresh in
                // the new theme.
                cleanBackStack();
                StaticVariables.preferences.saveDarkTheme(false);
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            }
        });

        binding.layDark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.icDark.getVisibility() == View.VISIBLE) return;
                binding.icDark.setVisibility(View.VISIBLE);
                binding.icLight.setVisibility(View.GONE);
                cleanBackStack();
                StaticVariables.preferences.saveDarkTheme(true);
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            }
        });
    }

    /**
     * Re-reads every label from resources. It is called after updateResources, so the labels
     * follow the new language without recreating the screen.
     */
    private void setTexts() {

        binding.settingsName.setText(getActivity().getResources().getString(R.string.settings));
        binding.language.setText(getActivity().getResources().getString(R.string.language));
        binding.tmLang.setText(getActivity().getResources().getString(R.string.turkmen_dili));
        binding.ruLang.setText(getActivity().getResources().getString(R.string.rus_dili));
        binding.them.setText(getActivity().getResources().getString(R.string.themes));
        binding.lightTheme.setText(getActivity().getResources().getString(R.string.light));
        binding.darkTheme.setText(getActivity().getResources().getString(R.string.dark));
    }


    private void changeLanguage(String lang) {
        // Both are needed: the activity to change the locale, and the context whose resources are
        // updated.
        if (getActivity() != null && getContext() != null) {
            ((ActivityMain)getActivity()).setLocated(lang);
            ((ActivityMain) getActivity()).updateResources(getContext(), lang);
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            // FlowFragment is looked up with its class name as the tag. If none is found, or it
            // does not implement OnLanguageChanged, only this screen is refreshed.
            Fragment flowFragment = fragmentManager.findFragmentByTag(FlowFragment.class.getName());
            if (flowFragment instanceof OnLanguageChanged) {
                ((OnLanguageChanged) flowFragment).onLanguageChangedListener();
            }
            setTexts();
        }
    }

    private void cleanBackStack() {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        // The count is read once and popBackStack is called that many times. The FragmentManager
        // queues each pop, so every entry present at the start is removed before the new
        // FlowFragment is added to the main container.
        int count = fm.getBackStackEntryCount();

        for (int i = 0; i < count; i++) {
            fm.popBackStack();
        }
        FragmentHelper.addFragment(fm, R.id.fragment_container_main, new FlowFragment());
    }

}

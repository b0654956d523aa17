/*
 * Holds typed references to the settings screen's views under a FrameLayout root: a top bar with
 * back icon, language rows, theme rows and their section labels. inflate builds fragment_setting,
 * adds it to the parent if asked, and passes the root to bind. bind looks up all seventeen
 * children in a fixed sequence. If any id is absent, it throws naming the first missing one;
 * otherwise it stores them through the private constructor. getRoot returns the same FrameLayout.
 */
package com.example.salamnewsupdate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.salamnewsupdate.R;

/**
 * View binding for fragment_setting: the language rows (Turkmen, Russian) and the theme rows
 * (light, dark), each with the check icon that marks the current choice.
 */
public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView darkTheme;

  @NonNull
  public final AppCompatImageView icBack;

  /**
   * Check icon of the dark row; it is paired with layDark, as icLight is with layLight.
   */
  @NonNull
  public final AppCompatImageView icDark;

  /**
   * Check icon of the Russian row, paired with layRus; icDoneTm does the same for layTm.
   */
  @NonNull
  public final AppCompatImageView icDoneRus;

  @NonNull
  public final AppCompatImageView icDoneTm;

  @NonNull
  public final AppCompatImageView icLight;

  @NonNull
  public final TextView language;

  /**
   * The whole dark-theme row, a tap target holding darkTheme and icDark.
   */
  @NonNull
  public final LinearLayout layDark;

  @NonNull
  public final LinearLayout layLight;

  @NonNull
  public final LinearLayout layRus;

  /**
   * The whole Turkmen row, holding tmLang and icDoneTm.
   */
  @NonNull
  public final LinearLayout layTm;

  @NonNull
  public final TextView lightTheme;

  @NonNull
  public final TextView ruLang;

  @NonNull
  public final TextView settingsName;

  /**
   * Section label for the theme rows, as language is for the language rows.
   */
  @NonNull
  public final TextView them;

  @NonNull
  public final TextView tmLang;

  /**
   * Holds icBack and settingsName.
   */
  @NonNull
  public final LinearLayout topBar;

  private FragmentSettingBinding(@NonNull FrameLayout rootView, @NonNull TextView darkTheme,
      @NonNull AppCompatImageView icBack, @NonNull AppCompatImageView icDark,
      @NonNull AppCompatImageView icDoneRus, @NonNull AppCompatImageView icDoneTm,
      @NonNull AppCompatImageView icLight, @NonNull TextView language,
      @NonNull LinearLayout layDark, @NonNull LinearLayout layLight, @NonNull LinearLayout layRus,
      @NonNull LinearLayout layTm, @NonNull TextView lightTheme, @NonNull TextView ruLang,
      @NonNull TextView settingsName, @NonNull TextView them, @NonNull TextView tmLang,
      @NonNull LinearLayout topBar) {
    this.rootView = rootView;
    this.darkTheme = darkTheme;
    this.icBack = icBack;
    this.icDark = icDark;
    this.icDoneRus = icDoneRus;
    this.icDoneTm = icDoneTm;
    this.icLight = icLight;
    this.language = language;
    this.layDark = layDark;
    this.layLight = layLight;
    this.layRus = layRus;
    this.layTm = layTm;
    this.lightTheme = lightTheme;
    this.ruLang = ruLang;
    this.settingsName = settingsName;
    this.them = them;
    this.tmLang = tmLang;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the root is added to the parent only in the next step, and
    // never twice.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing child for the error message.
    int id;
    // Labeled block: a break leaves id set to the failing lookup and jumps past the return to the
    // error code.
    missingId: {
      id = R.id.dark_theme;
      // The result is cast to the variable's type, so an id on a view of another class fails with
      // ClassCastException.
      TextView darkTheme = ViewBindings.findChildViewById(rootView, id);
      if (darkTheme == null) {
        break missingId;
      }

      id = R.id.ic_back;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ic_dark;
      AppCompatImageView icDark = ViewBindings.findChildViewById(rootView, id);
      if (icDark == null) {
        break missingId;
      }

      id = R.id.ic_done_rus;
      AppCompatImageView icDoneRus = ViewBindings.findChildViewById(rootView, id);
      if (icDoneRus == null) {
        break missingId;
      }

      id = R.id.ic_done_tm;
      AppCompatImageView icDoneTm = ViewBindings.findChildViewById(rootView, id);
      if (icDoneTm == null) {
        break missingId;
      }

      id = R.id.ic_light;
      AppCompatImageView icLight = ViewBindings.findChildViewById(rootView, id);
      if (icLight == null) {
        break missingId;
      }

      id = R.id.language;
      TextView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.lay_dark;
      LinearLayout layDark = ViewBindings.findChildViewById(rootView, id);
      if (layDark == null) {
        break missingId;
      }

      id = R.id.lay_light;
      LinearLayout layLight = ViewBindings.findChildViewById(rootView, id);
      if (layLight == null) {
        break missingId;
      }

      id = R.id.lay_rus;
      LinearLayout layRus = ViewBindings.findChildViewById(rootView, id);
      if (layRus == null) {
        break missingId;
      }

      id = R.id.lay_tm;
      LinearLayout layTm = ViewBindings.findChildViewById(rootView, id);
      if (layTm == null) {
        break missingId;
      }

      id = R.id.light_theme;
      TextView lightTheme = ViewBindings.findChildViewById(rootView, id);
      if (lightTheme == null) {
        break missingId;
      }

      id = R.id.ru_lang;
      TextView ruLang = ViewBindings.findChildViewById(rootView, id);
      if (ruLang == null) {
        break missingId;
      }

      id = R.id.settings_name;
      TextView settingsName = ViewBindings.findChildViewById(rootView, id);
      if (settingsName == null) {
        break missingId;
      }

      id = R.id.them;
      TextView them = ViewBindings.findChildViewById(rootView, id);
      if (them == null) {
        break missingId;
      }

      id = R.id.tm_lang;
      TextView tmLang = ViewBindings.findChildViewById(rootView, id);
      if (tmLang == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a FrameLayout.
      return new FragmentSettingBinding((FrameLayout) rootView, darkTheme, icBack, icDark,
          icDoneRus, icDoneTm, icLight, language, layDark, layLight, layRus, layTm, lightTheme,
          ruLang, settingsName, them, tmLang, topBar);
    }
    // For example package:id/top_bar, if top_bar were the first id in the sequence to be missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout missing one of these ids shows up only when bind is called.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

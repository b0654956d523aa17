/*
 * Holds the three TextViews of the vacancy_design layout, under a LinearLayout root, as typed
 * fields. Each inflate overload hands its inflated root to bind. bind resolves every child id
 * before it calls the private constructor, so an instance exists only when all three views were
 * found. Otherwise bind throws a NullPointerException that names the first absent id.
 */
package com.example.salamnewsupdate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.salamnewsupdate.R;

public final class VacancyDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryVacancy;

  @NonNull
  public final TextView nameVacancy;

  @NonNull
  public final TextView titleVacancy;

  private VacancyDesignBinding(@NonNull LinearLayout rootView, @NonNull TextView categoryVacancy,
      @NonNull TextView nameVacancy, @NonNull TextView titleVacancy) {
    this.rootView = rootView;
    this.categoryVacancy = categoryVacancy;
    this.nameVacancy = nameVacancy;
    this.titleVacancy = titleVacancy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VacancyDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root keeps no layout params from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VacancyDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself and not the parent.
    // The parent still shapes the root's layout params. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.vacancy_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VacancyDesignBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.category_vacancy;
      TextView categoryVacancy = ViewBindings.findChildViewById(rootView, id);
      if (categoryVacancy == null) {
        break missingId;
      }

      id = R.id.name_vacancy;
      TextView nameVacancy = ViewBindings.findChildViewById(rootView, id);
      if (nameVacancy == null) {
        break missingId;
      }

      id = R.id.title_vacancy;
      TextView titleVacancy = ViewBindings.findChildViewById(rootView, id);
      if (titleVacancy == null) {
        break missingId;
      }

      // Casting requires the layout root to be a LinearLayout, which matches getRoot's return
      // type.
      return new VacancyDesignBinding((LinearLayout) rootView, categoryVacancy, nameVacancy,
          titleVacancy);
    }
    // Only the id that triggered the break is named. For example, if name_vacancy is missing, then
    // title_vacancy is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

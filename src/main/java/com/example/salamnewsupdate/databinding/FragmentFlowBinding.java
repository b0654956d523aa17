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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.salamnewsupdate.R;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding for fragment_flow, the home feed: top bar, tabs, the frame that receives the
 * pager, the dimming overlay and the two bottom sheets, held as their own bindings.
 */
public final class FragmentFlowBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as CoordinatorLayout, so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The binding of the included categories sheet. Its root is the view found under
   * bottom_sheet_ctg.
   */
  @NonNull
  public final BottomSheetCategoriesBinding bottomSheetCtg;

  @NonNull
  public final BottomSheetSortBinding bottomSheetSort;

  /**
   * Empty in the layout: FlowFragment adds a new ViewPager to it each time it builds the tabs.
   */
  @NonNull
  public final FrameLayout frameViewPager;

  /**
   * The dimming overlay behind an open bottom sheet.
   */
  @NonNull
  public final FrameLayout grayContainer;

  @NonNull
  public final AppCompatImageView moreVerticalImage;

  @NonNull
  public final AppCompatImageView searchImage;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView temp;

  @NonNull
  public final LinearLayout topBar;

  /**
   * Private: reached only from bind once both sheets and all seven views are found.
   */
  private FragmentFlowBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomSheetCategoriesBinding bottomSheetCtg,
      @NonNull BottomSheetSortBinding bottomSheetSort, @NonNull FrameLayout frameViewPager,
      @NonNull FrameLayout grayContainer, @NonNull AppCompatImageView moreVerticalImage,
      @NonNull AppCompatImageView searchImage, @NonNull TabLayout tabLayout, @NonNull TextView temp,
      @NonNull LinearLayout topBar) {
    this.rootView = rootView;
    this.bottomSheetCtg = bottomSheetCtg;
    this.bottomSheetSort = bottomSheetSort;
    this.frameViewPager = frameViewPager;
    this.grayContainer = grayContainer;
    this.moreVerticalImage = moreVerticalImage;
    this.searchImage = searchImage;
    this.tabLayout = tabLayout;
    this.temp = temp;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added only on request; a null parent with attachToParent true
    // throws.
    View root = inflater.inflate(R.layout.fragment_flow, parent, false);
    // The parent passed above still supplies the root's LayoutParams when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    // This runs after addView, so any missing view throws with the root already added.
    return bind(root);
  }

  @NonNull
  public static FragmentFlowBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing child for the error message.
    int id;
    // The two includes are checked first, then the remaining ids in field order. The first failure
    // ends the block.
    missingId: {
      id = R.id.bottom_sheet_ctg;
      View bottomSheetCtg = ViewBindings.findChildViewById(rootView, id);
      // A missing include reports bottom_sheet_ctg. An include that is present but lacks its list
      // throws from the nested bind instead, naming rec_ctg_bottom_sheet, before any later id here
      // is checked.
      if (bottomSheetCtg == null) {
        break missingId;
      }
      // The <include> root takes the include's id; its own views are bound by its binding.
      BottomSheetCategoriesBinding binding_bottomSheetCtg = BottomSheetCategoriesBinding.bind(bottomSheetCtg);

      // The sort sheet is looked up only after the categories sheet bound successfully.
      id = R.id.bottom_sheet_sort;
      View bottomSheetSort = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetSort == null) {
        break missingId;
      }
      // The <include> root takes the include's id; its own views are bound by its binding.
      BottomSheetSortBinding binding_bottomSheetSort = BottomSheetSortBinding.bind(bottomSheetSort);

      id = R.id.frame_view_pager;
      FrameLayout frameViewPager = ViewBindings.findChildViewById(rootView, id);
      if (frameViewPager == null) {
        break missingId;
      }

      id = R.id.gray_container;
      FrameLayout grayContainer = ViewBindings.findChildViewById(rootView, id);
      if (grayContainer == null) {
        break missingId;
      }

      id = R.id.more_vertical_image;
      AppCompatImageView moreVerticalImage = ViewBindings.findChildViewById(rootView, id);
      if (moreVerticalImage == null) {
        break missingId;
      }

      id = R.id.search_image;
      AppCompatImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.temp;
      TextView temp = ViewBindings.findChildViewById(rootView, id);
      if (temp == null) {
        break missingId;
      }

      // top_bar is a LinearLayout here, unlike the FrameLayout top bars in other layouts. The cast
      // follows this field's type.
      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast fails unless the layout root is a CoordinatorLayout.
      return new FragmentFlowBinding((CoordinatorLayout) rootView, binding_bottomSheetCtg,
          binding_bottomSheetSort, frameViewPager, grayContainer, moreVerticalImage, searchImage,
          tabLayout, temp, topBar);
    }
    // Names the missing child in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

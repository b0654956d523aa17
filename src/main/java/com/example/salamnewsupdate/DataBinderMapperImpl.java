/*
 * Turns a layout resource id and an inflated root view into the matching generated binding, and
 * answers the reverse lookups: which layout a root tag names, and which name a binding variable id
 * has. getDataBinder first maps the resource id through INTERNAL_LAYOUT_ID_LOOKUP to a local
 * number from 1 to 13, then switches on that number and checks the root's tag before it builds the
 * Impl. getLayoutId goes the other way through InnerLayoutIdLookup. The constants, both tables and
 * the switch list the same thirteen layouts, so a new layout needs an entry in each of them. The
 * tables are filled in static initializers and are only read afterwards.
 */
package com.example.salamnewsupdate;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.salamnewsupdate.databinding.ActivityMainBindingImpl;
import com.example.salamnewsupdate.databinding.ActivityVideoPlayerBindingImpl;
import com.example.salamnewsupdate.databinding.FragmentLoginRegisterBindingImpl;
import com.example.salamnewsupdate.databinding.FragmentMediaBindingImpl;
import com.example.salamnewsupdate.databinding.FragmentMyNewsBindingImpl;
import com.example.salamnewsupdate.databinding.FragmentOneCategoryBindingImpl;
import com.example.salamnewsupdate.databinding.FragmentOpenedItemBindingImpl;
import com.example.salamnewsupdate.databinding.FragmentPopularBindingImpl;
import com.example.salamnewsupdate.databinding.FragmentProfileBindingImpl;
import com.example.salamnewsupdate.databinding.FragmentShowTenderBindingImpl;
import com.example.salamnewsupdate.databinding.FragmentSignInBindingImpl;
import com.example.salamnewsupdate.databinding.ItemHelpBindingImpl;
import com.example.salamnewsupdate.databinding.ItemPopularBindingImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each data-binding layout of the app to its generated binding. A layout is recognised by
 * its id and checked against the tag its root carries ("layout/<name>_0").
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 2;

  private static final int LAYOUT_FRAGMENTLOGINREGISTER = 3;

  private static final int LAYOUT_FRAGMENTMEDIA = 4;

  private static final int LAYOUT_FRAGMENTMYNEWS = 5;

  private static final int LAYOUT_FRAGMENTONECATEGORY = 6;

  private static final int LAYOUT_FRAGMENTOPENEDITEM = 7;

  private static final int LAYOUT_FRAGMENTPOPULAR = 8;

  private static final int LAYOUT_FRAGMENTPROFILE = 9;

  private static final int LAYOUT_FRAGMENTSHOWTENDER = 10;

  private static final int LAYOUT_FRAGMENTSIGNIN = 11;

  private static final int LAYOUT_ITEMHELP = 12;

  private static final int LAYOUT_ITEMPOPULAR = 13;

  /**
   * The 13 is only an initial capacity, set to the number of layouts; more entries would still
   * fit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Keys are the build-time R.layout ids and values are the local numbers above, for example
    // R.layout.activity_main maps to 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_register, LAYOUT_FRAGMENTLOGINREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media, LAYOUT_FRAGMENTMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_news, LAYOUT_FRAGMENTMYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_category, LAYOUT_FRAGMENTONECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_opened_item, LAYOUT_FRAGMENTOPENEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_popular, LAYOUT_FRAGMENTPOPULAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_show_tender, LAYOUT_FRAGMENTSHOWTENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in, LAYOUT_FRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help, LAYOUT_ITEMHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popular, LAYOUT_ITEMPOPULAR);
  }

  /**
   * Single-root overload: from a layout id and its root view it returns the binding, null for a
   * layout this mapper does not know, or an exception when the tag does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_help gives 12, while an id missing from the table, such as a layout
    // from another module, gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A non-positive number skips the switch and falls through to return null.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is set on the layout root; a root without it was not inflated from one of these
      // layouts.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact "layout/<name>_0" tag of its own layout, so a root from a
      // different layout is rejected even when its id was found.
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYMAIN: {
          // Calling equals on the string literal means a tag of any other type just fails the
          // comparison instead of causing a cast error.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // Throws instead of returning null, and puts the received tag in the message, so a
          // layout id passed with the wrong root shows up at once.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYVIDEOPLAYER: {
          if ("layout/activity_video_player_0".equals(tag)) {
            return new ActivityVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTLOGINREGISTER: {
          if ("layout/fragment_login_register_0".equals(tag)) {
            return new FragmentLoginRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_register is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTMEDIA: {
          if ("layout/fragment_media_0".equals(tag)) {
            return new FragmentMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_media is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTMYNEWS: {
          if ("layout/fragment_my_news_0".equals(tag)) {
            return new FragmentMyNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_news is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTONECATEGORY: {
          if ("layout/fragment_one_category_0".equals(tag)) {
            return new FragmentOneCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_category is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTOPENEDITEM: {
          if ("layout/fragment_opened_item_0".equals(tag)) {
            return new FragmentOpenedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_opened_item is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTPOPULAR: {
          if ("layout/fragment_popular_0".equals(tag)) {
            return new FragmentPopularBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_popular is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSHOWTENDER: {
          if ("layout/fragment_show_tender_0".equals(tag)) {
            return new FragmentShowTenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_show_tender is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSIGNIN: {
          if ("layout/fragment_sign_in_0".equals(tag)) {
            return new FragmentSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMHELP: {
          if ("layout/item_help_0".equals(tag)) {
            return new ItemHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_help is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMPOPULAR: {
          if ("layout/item_popular_0".equals(tag)) {
            return new ItemPopularBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_popular is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP; every known id either returns
    // or throws inside the switch.
    return null;
  }

  /**
   * Multi-root overload: with no layout bound from several roots, it returns null for every id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of the app has a merge root, so none is bound from several root views.
    return null;
  }

  /**
   * Reverse of the switch: it turns a root tag into the R.layout id. For example
   * "layout/item_help_0" gives R.layout.item_help, and a null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check runs first, so InnerLayoutIdLookup is not even loaded for a null tag.
    if (tag == null) {
      return 0;
    }
    // A missing tag makes the HashMap return null, and unboxing that would throw, hence the check
    // below.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 is mapped, so 0 gives "_all" and any other id gives null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The layouts use no binding adapters from other modules.
    return Collections.emptyList();
  }

  /**
   * A nested holder: the JVM initializes it, and so fills sKeys, only when convertBrIdToString
   * first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // The layouts declare no variables; only the catch-all id exists.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Also a lazily loaded holder. Its keys must match the tag literals in getDataBinder character
   * for character, or getLayoutId returns 0 for a layout that getDataBinder accepts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      // Thirteen entries, one per layout constant, each pairing a root tag with the same R.layout
      // id used as a key in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_video_player_0", R.layout.activity_video_player);
      sKeys.put("layout/fragment_login_register_0", R.layout.fragment_login_register);
      sKeys.put("layout/fragment_media_0", R.layout.fragment_media);
      sKeys.put("layout/fragment_my_news_0", R.layout.fragment_my_news);
      sKeys.put("layout/fragment_one_category_0", R.layout.fragment_one_category);
      sKeys.put("layout/fragment_opened_item_0", R.layout.fragment_opened_item);
      sKeys.put("layout/fragment_popular_0", R.layout.fragment_popular);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_show_tender_0", R.layout.fragment_show_tender);
      sKeys.put("layout/fragment_sign_in_0", R.layout.fragment_sign_in);
      sKeys.put("layout/item_help_0", R.layout.item_help);
      sKeys.put("layout/item_popular_0", R.layout.item_popular);
    }
  }
}

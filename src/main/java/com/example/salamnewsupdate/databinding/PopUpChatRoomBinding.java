/*
 * Wraps the pop_up_chat_room layout in a ViewBinding for a popup menu. The LinearLayout root holds
 * rows that each pair a container, an icon and a label, for bookmark, contact us, privacy policy,
 * profile and setting. bind fills all sixteen fields, fifteen by id lookup and containerPopup by
 * casting the root, and builds the holder only when every lookup succeeds. The first id not found
 * ends the block and is reported by resource name in a NullPointerException, so ids after it are
 * never searched. Both inflate overloads end in bind with the freshly inflated root.
 */
package com.example.salamnewsupdate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.salamnewsupdate.R;

public final class PopUpChatRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookmark;

  @NonNull
  public final TextView contactUs;

  @NonNull
  public final LinearLayout containerPopup;

  @NonNull
  public final AppCompatImageView icBookmark;

  @NonNull
  public final AppCompatImageView icContactUs;

  @NonNull
  public final AppCompatImageView icPrivacyPolicy;

  @NonNull
  public final AppCompatImageView icProfile;

  @NonNull
  public final AppCompatImageView icSetting;

  @NonNull
  public final LinearLayout layBookmark;

  @NonNull
  public final LinearLayout layContactUs;

  @NonNull
  public final LinearLayout layPrivacyPolicy;

  @NonNull
  public final LinearLayout layProfile;

  @NonNull
  public final LinearLayout laySetting;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView profile;

  @NonNull
  public final TextView setting;

  /**
   * The constructor only stores the views. All checking happens in bind, which is its only caller.
   */
  private PopUpChatRoomBinding(@NonNull LinearLayout rootView, @NonNull TextView bookmark,
      @NonNull TextView contactUs, @NonNull LinearLayout containerPopup,
      @NonNull AppCompatImageView icBookmark, @NonNull AppCompatImageView icContactUs,
      @NonNull AppCompatImageView icPrivacyPolicy, @NonNull AppCompatImageView icProfile,
      @NonNull AppCompatImageView icSetting, @NonNull LinearLayout layBookmark,
      @NonNull LinearLayout layContactUs, @NonNull LinearLayout layPrivacyPolicy,
      @NonNull LinearLayout layProfile, @NonNull LinearLayout laySetting,
      @NonNull TextView privacyPolicy, @NonNull TextView profile, @NonNull TextView setting) {
    this.rootView = rootView;
    this.bookmark = bookmark;
    this.contactUs = contactUs;
    this.containerPopup = containerPopup;
    this.icBookmark = icBookmark;
    this.icContactUs = icContactUs;
    this.icPrivacyPolicy = icPrivacyPolicy;
    this.icProfile = icProfile;
    this.icSetting = icSetting;
    this.layBookmark = layBookmark;
    this.layContactUs = layContactUs;
    this.layPrivacyPolicy = layPrivacyPolicy;
    this.layProfile = layProfile;
    this.laySetting = laySetting;
    this.privacyPolicy = privacyPolicy;
    this.profile = profile;
    this.setting = setting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the root gets the parent's layout params. Attaching is left
    // to the addView below, which throws a NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.pop_up_chat_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpChatRoomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // With lay_profile and lay_setting both missing, the block exits at lay_profile and only that
    // name reaches the message. lay_setting is never searched.
    missingId: {
      id = R.id.bookmark;
      TextView bookmark = ViewBindings.findChildViewById(rootView, id);
      if (bookmark == null) {
        break missingId;
      }

      // After this lookup the root is cast to LinearLayout without any id lookup. A root that is
      // not a LinearLayout fails there with ClassCastException instead of the missing-id message.
      id = R.id.contact_us;
      TextView contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      // The popup container is the root view itself.
      LinearLayout containerPopup = (LinearLayout) rootView;

      id = R.id.ic_bookmark;
      AppCompatImageView icBookmark = ViewBindings.findChildViewById(rootView, id);
      if (icBookmark == null) {
        break missingId;
      }

      id = R.id.ic_contact_us;
      AppCompatImageView icContactUs = ViewBindings.findChildViewById(rootView, id);
      if (icContactUs == null) {
        break missingId;
      }

      id = R.id.ic_privacy_policy;
      AppCompatImageView icPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (icPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.ic_profile;
      AppCompatImageView icProfile = ViewBindings.findChildViewById(rootView, id);
      if (icProfile == null) {
        break missingId;
      }

      id = R.id.ic_setting;
      AppCompatImageView icSetting = ViewBindings.findChildViewById(rootView, id);
      if (icSetting == null) {
        break missingId;
      }

      // The row containers are looked up after all the icons. Both groups follow alphabetical id
      // order, which decides which missing id is reported first.
      id = R.id.lay_bookmark;
      LinearLayout layBookmark = ViewBindings.findChildViewById(rootView, id);
      if (layBookmark == null) {
        break missingId;
      }

      id = R.id.lay_contact_us;
      LinearLayout layContactUs = ViewBindings.findChildViewById(rootView, id);
      if (layContactUs == null) {
        break missingId;
      }

      id = R.id.lay_privacy_policy;
      LinearLayout layPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.lay_profile;
      LinearLayout layProfile = ViewBindings.findChildViewById(rootView, id);
      if (layProfile == null) {
        break missingId;
      }

      id = R.id.lay_setting;
      LinearLayout laySetting = ViewBindings.findChildViewById(rootView, id);
      if (laySetting == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.profile;
      TextView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.setting;
      TextView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as containerPopup, so getRoot and containerPopup
      // return the same view.
      return new PopUpChatRoomBinding((LinearLayout) rootView, bookmark, contactUs, containerPopup,
          icBookmark, icContactUs, icPrivacyPolicy, icProfile, icSetting, layBookmark, layContactUs,
          layPrivacyPolicy, layProfile, laySetting, privacyPolicy, profile, setting);
    }
    // id names the lookup that failed, and getResourceName resolves it to package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

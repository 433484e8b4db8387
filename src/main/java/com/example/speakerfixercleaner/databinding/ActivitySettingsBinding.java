/*
 * Wraps the activity_settings layout in a typed holder: the inflate methods build the view tree
 * and hand its root to bind, which looks up each required child by id, fails fast if any is
 * absent, and only then calls the private constructor to store the references. Because every field
 * is final and set once, an instance is either fully populated or never created. The root must be
 * a LinearLayout and is exposed both through getRoot and through ActivitySettingsMain.
 */
package com.example.speakerfixercleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.speakerfixercleaner.R;

/**
 * Holds one final reference per required view; the constructor is private, so instances come only
 * from inflate or bind.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root view: bind casts the root instead of searching for a child, so this
   * entry can never be the one reported missing.
   */
  @NonNull
  public final LinearLayout ActivitySettingsMain;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChangeLanguage;

  @NonNull
  public final ImageView ivInstruction;

  @NonNull
  public final ImageView ivPrivacy;

  @NonNull
  public final ImageView ivRate;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout nativeLay;

  @NonNull
  public final RelativeLayout rlChangeLanguage;

  @NonNull
  public final RelativeLayout rlInstruction;

  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final RelativeLayout rlRateUs;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final ScrollView sss;

  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ActivitySettingsMain, @NonNull ImageView ivBack,
      @NonNull ImageView ivChangeLanguage, @NonNull ImageView ivInstruction,
      @NonNull ImageView ivPrivacy, @NonNull ImageView ivRate, @NonNull ImageView ivShare,
      @NonNull LinearLayout nativeLay, @NonNull RelativeLayout rlChangeLanguage,
      @NonNull RelativeLayout rlInstruction, @NonNull RelativeLayout rlPrivacy,
      @NonNull RelativeLayout rlRateUs, @NonNull RelativeLayout rlShare,
      @NonNull RelativeLayout rlToolbar, @NonNull ScrollView sss) {
    this.rootView = rootView;
    this.ActivitySettingsMain = ActivitySettingsMain;
    this.ivBack = ivBack;
    this.ivChangeLanguage = ivChangeLanguage;
    this.ivInstruction = ivInstruction;
    this.ivPrivacy = ivPrivacy;
    this.ivRate = ivRate;
    this.ivShare = ivShare;
    this.nativeLay = nativeLay;
    this.rlChangeLanguage = rlChangeLanguage;
    this.rlInstruction = rlInstruction;
    this.rlPrivacy = rlPrivacy;
    this.rlRateUs = rlRateUs;
    this.rlShare = rlShare;
    this.rlToolbar = rlToolbar;
    this.sss = sss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the inflated root has no container to resolve its layout_
    // attributes against and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attachToParent is true; passing parent still
    // lets the inflater build layout params for the root, and attachment is done explicitly below.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so breaking out leaves id pointing at
    // the first view not found; for example, if ivBack, ivChangeLanguage and ivInstruction are
    // found but ivPrivacy is not, the message names ivPrivacy.
    missingId: {
      // Cast rather than looked up; a root that is not a LinearLayout fails here with
      // ClassCastException before any child is checked.
      LinearLayout activitySettingsMain = (LinearLayout) rootView;

      id = R.id.ivBack;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no child carries the id.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivChangeLanguage;
      ImageView ivChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeLanguage == null) {
        break missingId;
      }

      id = R.id.ivInstruction;
      ImageView ivInstruction = ViewBindings.findChildViewById(rootView, id);
      if (ivInstruction == null) {
        break missingId;
      }

      id = R.id.ivPrivacy;
      ImageView ivPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacy == null) {
        break missingId;
      }

      id = R.id.ivRate;
      ImageView ivRate = ViewBindings.findChildViewById(rootView, id);
      if (ivRate == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.nativeLay;
      LinearLayout nativeLay = ViewBindings.findChildViewById(rootView, id);
      if (nativeLay == null) {
        break missingId;
      }

      id = R.id.rlChangeLanguage;
      RelativeLayout rlChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rlChangeLanguage == null) {
        break missingId;
      }

      id = R.id.rlInstruction;
      RelativeLayout rlInstruction = ViewBindings.findChildViewById(rootView, id);
      if (rlInstruction == null) {
        break missingId;
      }

      id = R.id.rlPrivacy;
      RelativeLayout rlPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacy == null) {
        break missingId;
      }

      id = R.id.rlRateUs;
      RelativeLayout rlRateUs = ViewBindings.findChildViewById(rootView, id);
      if (rlRateUs == null) {
        break missingId;
      }

      id = R.id.rlShare;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.sss;
      ScrollView sss = ViewBindings.findChildViewById(rootView, id);
      if (sss == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root is passed twice, as rootView
      // and as activitySettingsMain.
      return new ActivitySettingsBinding((LinearLayout) rootView, activitySettingsMain, ivBack,
          ivChangeLanguage, ivInstruction, ivPrivacy, ivRate, ivShare, nativeLay, rlChangeLanguage,
          rlInstruction, rlPrivacy, rlRateUs, rlShare, rlToolbar, sss);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the main screen layout. The inflate overloads build the view tree, and bind resolves
 * twelve required descendants, among them six FrameLayout views and the RelativeLayouts
 * rlProgress, rlToolbar and waveLoadingView, before passing them with the root to the private
 * constructor. The first missing id aborts binding with a NullPointerException naming it, so a
 * returned instance always has every field set.
 */
package com.example.speakerfixercleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.speakerfixercleaner.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final FrameLayout llBlower;

  @NonNull
  public final FrameLayout llDustRemover;

  @NonNull
  public final FrameLayout llVibrateCleaner;

  @NonNull
  public final FrameLayout llWaterRemover;

  @NonNull
  public final LinearLayout nativeLay;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvToolbarName;

  @NonNull
  public final FrameLayout use;

  /**
   * bind accepts, for this id, only a RelativeLayout or a subclass of it; a view of any other
   * class found under this id throws ClassCastException during the lookup.
   */
  @NonNull
  public final RelativeLayout waveLoadingView;

  /**
   * There are six FrameLayout and three RelativeLayout child parameters, so their order must
   * follow the call in bind exactly; a swap compiles and silently binds the wrong views.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frAds,
      @NonNull ImageView ivSetting, @NonNull FrameLayout llBlower,
      @NonNull FrameLayout llDustRemover, @NonNull FrameLayout llVibrateCleaner,
      @NonNull FrameLayout llWaterRemover, @NonNull LinearLayout nativeLay,
      @NonNull RelativeLayout rlProgress, @NonNull RelativeLayout rlToolbar,
      @NonNull TextView tvToolbarName, @NonNull FrameLayout use,
      @NonNull RelativeLayout waveLoadingView) {
    this.rootView = rootView;
    this.frAds = frAds;
    this.ivSetting = ivSetting;
    this.llBlower = llBlower;
    this.llDustRemover = llDustRemover;
    this.llVibrateCleaner = llVibrateCleaner;
    this.llWaterRemover = llWaterRemover;
    this.nativeLay = nativeLay;
    this.rlProgress = rlProgress;
    this.rlToolbar = rlToolbar;
    this.tvToolbarName = tvToolbarName;
    this.use = use;
    this.waveLoadingView = waveLoadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the layout root. When attachToParent is true the
    // root is added to parent here, and parent must then not be null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order. For example, if only use were absent, the first ten lookups
   * succeed, id stays R.id.use, and waveLoadingView is never looked up.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block holding the id of the first view that is missing.
    int id;
    missingId: {
      // This lookup uses the fr_ads id while the local variable and field are named frAds. A
      // failure here produces a message ending in "id/fr_ads", and renaming that id in the layout
      // means changing this line, not the field.
      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.llBlower;
      FrameLayout llBlower = ViewBindings.findChildViewById(rootView, id);
      if (llBlower == null) {
        break missingId;
      }

      id = R.id.llDustRemover;
      FrameLayout llDustRemover = ViewBindings.findChildViewById(rootView, id);
      if (llDustRemover == null) {
        break missingId;
      }

      id = R.id.llVibrateCleaner;
      FrameLayout llVibrateCleaner = ViewBindings.findChildViewById(rootView, id);
      if (llVibrateCleaner == null) {
        break missingId;
      }

      id = R.id.llWaterRemover;
      FrameLayout llWaterRemover = ViewBindings.findChildViewById(rootView, id);
      if (llWaterRemover == null) {
        break missingId;
      }

      id = R.id.nativeLay;
      LinearLayout nativeLay = ViewBindings.findChildViewById(rootView, id);
      if (nativeLay == null) {
        break missingId;
      }

      id = R.id.rlProgress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tvToolbarName;
      TextView tvToolbarName = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarName == null) {
        break missingId;
      }

      id = R.id.use;
      FrameLayout use = ViewBindings.findChildViewById(rootView, id);
      if (use == null) {
        break missingId;
      }

      id = R.id.waveLoadingView;
      RelativeLayout waveLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (waveLoadingView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all twelve lookups pass, so a root of
      // another type throws ClassCastException here.
      return new ActivityMainBinding((RelativeLayout) rootView, frAds, ivSetting, llBlower,
          llDustRemover, llVibrateCleaner, llWaterRemover, nativeLay, rlProgress, rlToolbar,
          tvToolbarName, use, waveLoadingView);
    }
    // id is set right before each lookup, so at this point it names exactly the view that was not
    // found. getResourceName gives the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

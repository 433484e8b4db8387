/*
 * Binds the activity_vibrate_cleaning layout: inflate creates the tree and bind gathers the nine
 * looked-up children, building the binding only when none is missing. The field main is the root
 * itself, taken by cast between the ivHelp and nativeLay lookups, so it is the same object getRoot
 * returns. A failure reports the first absent id by name through a NullPointerException.
 */
package com.example.speakerfixercleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.speakerfixercleaner.R;

public final class ActivityVibrateCleaningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCleanSpeaker;

  @NonNull
  public final ImageView imgCleanerType;

  @NonNull
  public final ImageView imgNormalVibrate;

  @NonNull
  public final ImageView imgStrongVibrate;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHelp;

  /**
   * Same object as rootView; it is never searched for, so it cannot trigger the missing-view
   * error.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout nativeLay;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvToolbarName;

  private ActivityVibrateCleaningBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCleanSpeaker, @NonNull ImageView imgCleanerType,
      @NonNull ImageView imgNormalVibrate, @NonNull ImageView imgStrongVibrate,
      @NonNull ImageView ivBack, @NonNull ImageView ivHelp, @NonNull RelativeLayout main,
      @NonNull LinearLayout nativeLay, @NonNull RelativeLayout rlToolbar,
      @NonNull TextView tvToolbarName) {
    this.rootView = rootView;
    this.btnCleanSpeaker = btnCleanSpeaker;
    this.imgCleanerType = imgCleanerType;
    this.imgNormalVibrate = imgNormalVibrate;
    this.imgStrongVibrate = imgStrongVibrate;
    this.ivBack = ivBack;
    this.ivHelp = ivHelp;
    this.main = main;
    this.nativeLay = nativeLay;
    this.rlToolbar = rlToolbar;
    this.tvToolbarName = tvToolbarName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVibrateCleaningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVibrateCleaningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent only informs the root's layout params, and an explicit
    // addView follows when asked.
    View root = inflater.inflate(R.layout.activity_vibrate_cleaning, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVibrateCleaningBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks fixes which id is reported: with btnCleanSpeaker through ivHelp present
    // but nativeLay absent, id was last set to the nativeLay id, so that name appears in the
    // message.
    missingId: {
      id = R.id.btnCleanSpeaker;
      Button btnCleanSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (btnCleanSpeaker == null) {
        break missingId;
      }

      id = R.id.imgCleanerType;
      ImageView imgCleanerType = ViewBindings.findChildViewById(rootView, id);
      if (imgCleanerType == null) {
        break missingId;
      }

      id = R.id.imgNormalVibrate;
      ImageView imgNormalVibrate = ViewBindings.findChildViewById(rootView, id);
      if (imgNormalVibrate == null) {
        break missingId;
      }

      id = R.id.imgStrongVibrate;
      ImageView imgStrongVibrate = ViewBindings.findChildViewById(rootView, id);
      if (imgStrongVibrate == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHelp;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      // Placed mid-sequence but changes no id; a root that is not a RelativeLayout throws
      // ClassCastException here, after six lookups have already succeeded.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.nativeLay;
      LinearLayout nativeLay = ViewBindings.findChildViewById(rootView, id);
      if (nativeLay == null) {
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

      // The root is passed twice, as rootView and as main, once all nine lookups succeeded.
      return new ActivityVibrateCleaningBinding((RelativeLayout) rootView, btnCleanSpeaker,
          imgCleanerType, imgNormalVibrate, imgStrongVibrate, ivBack, ivHelp, main, nativeLay,
          rlToolbar, tvToolbarName);
    }
    // Resolves the last assigned id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

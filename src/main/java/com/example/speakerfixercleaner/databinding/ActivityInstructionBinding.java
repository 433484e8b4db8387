/*
 * Holds typed references to the views of the instruction screen layout, so callers reach them as
 * fields instead of repeated id lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind looks up seventeen required descendants in a fixed order and stops on the
 * first one that is absent. A successful bind keeps the root and every found view in final fields,
 * so an instance belongs to the one tree it was built from, and a fresh inflation needs a fresh
 * binding.
 */
package com.example.speakerfixercleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.speakerfixercleaner.R;

/**
 * The constructor is private, so bind is the only way to create an instance, and every field is
 * non-null once construction returns.
 */
public final class ActivityInstructionBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot and typed RelativeLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout ActivityInstructionScreenMain;

  @NonNull
  public final LinearLayout blowerRemovalDetails;

  @NonNull
  public final LinearLayout dustRemovalDetails;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBlowerClick;

  @NonNull
  public final ImageView ivHowToUseDustRemoveClick;

  @NonNull
  public final ImageView ivHowToUseWaterRemoveClick;

  @NonNull
  public final ImageView ivVibrateCleanerClick;

  @NonNull
  public final LinearLayout llHowToUseBlowerClick;

  @NonNull
  public final LinearLayout llHowToUseDustRemoveClick;

  @NonNull
  public final LinearLayout llHowToUseVibrateCleanerClick;

  @NonNull
  public final LinearLayout llHowToUseWaterRemoveClick;

  @NonNull
  public final LinearLayout nativeLay;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vibrateRemovalDetails;

  @NonNull
  public final LinearLayout waterRemovalDetails;

  /**
   * Stores its arguments without checks, because bind has already rejected every null before
   * calling it. The argument order must match bind's call exactly: many parameters share a type,
   * so a swap would compile and silently bind the wrong views.
   */
  private ActivityInstructionBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout ActivityInstructionScreenMain,
      @NonNull LinearLayout blowerRemovalDetails, @NonNull LinearLayout dustRemovalDetails,
      @NonNull ImageView ivBack, @NonNull ImageView ivBlowerClick,
      @NonNull ImageView ivHowToUseDustRemoveClick, @NonNull ImageView ivHowToUseWaterRemoveClick,
      @NonNull ImageView ivVibrateCleanerClick, @NonNull LinearLayout llHowToUseBlowerClick,
      @NonNull LinearLayout llHowToUseDustRemoveClick,
      @NonNull LinearLayout llHowToUseVibrateCleanerClick,
      @NonNull LinearLayout llHowToUseWaterRemoveClick, @NonNull LinearLayout nativeLay,
      @NonNull RelativeLayout rlToolbar, @NonNull TextView tvTitle,
      @NonNull LinearLayout vibrateRemovalDetails, @NonNull LinearLayout waterRemovalDetails) {
    this.rootView = rootView;
    this.ActivityInstructionScreenMain = ActivityInstructionScreenMain;
    this.blowerRemovalDetails = blowerRemovalDetails;
    this.dustRemovalDetails = dustRemovalDetails;
    this.ivBack = ivBack;
    this.ivBlowerClick = ivBlowerClick;
    this.ivHowToUseDustRemoveClick = ivHowToUseDustRemoveClick;
    this.ivHowToUseWaterRemoveClick = ivHowToUseWaterRemoveClick;
    this.ivVibrateCleanerClick = ivVibrateCleanerClick;
    this.llHowToUseBlowerClick = llHowToUseBlowerClick;
    this.llHowToUseDustRemoveClick = llHowToUseDustRemoveClick;
    this.llHowToUseVibrateCleanerClick = llHowToUseVibrateCleanerClick;
    this.llHowToUseWaterRemoveClick = llHowToUseWaterRemoveClick;
    this.nativeLay = nativeLay;
    this.rlToolbar = rlToolbar;
    this.tvTitle = tvTitle;
    this.vibrateRemovalDetails = vibrateRemovalDetails;
    this.waterRemovalDetails = waterRemovalDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, even when the caller asked to attach, so that
    // bind runs on the layout's own root; letting the inflater attach would make it return the
    // parent instead. The parent is still passed so the root gets layout parameters generated by
    // that parent.
    View root = inflater.inflate(R.layout.activity_instruction, parent, false);
    // Attaching needs a non-null parent: with attachToParent true and a null parent, this line
    // throws NullPointerException. The view is added before bind checks it, so a failing bind
    // leaves the view attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstructionBinding bind(@NonNull View rootView) {
    // Leaves the block holding the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ActivityInstructionScreenMain;
      ConstraintLayout ActivityInstructionScreenMain = ViewBindings.findChildViewById(rootView, id);
      if (ActivityInstructionScreenMain == null) {
        break missingId;
      }

      id = R.id.blowerRemovalDetails;
      LinearLayout blowerRemovalDetails = ViewBindings.findChildViewById(rootView, id);
      if (blowerRemovalDetails == null) {
        break missingId;
      }

      id = R.id.dustRemovalDetails;
      LinearLayout dustRemovalDetails = ViewBindings.findChildViewById(rootView, id);
      if (dustRemovalDetails == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBlowerClick;
      ImageView ivBlowerClick = ViewBindings.findChildViewById(rootView, id);
      if (ivBlowerClick == null) {
        break missingId;
      }

      id = R.id.ivHowToUseDustRemoveClick;
      ImageView ivHowToUseDustRemoveClick = ViewBindings.findChildViewById(rootView, id);
      if (ivHowToUseDustRemoveClick == null) {
        break missingId;
      }

      id = R.id.ivHowToUseWaterRemoveClick;
      ImageView ivHowToUseWaterRemoveClick = ViewBindings.findChildViewById(rootView, id);
      if (ivHowToUseWaterRemoveClick == null) {
        break missingId;
      }

      id = R.id.ivVibrateCleanerClick;
      ImageView ivVibrateCleanerClick = ViewBindings.findChildViewById(rootView, id);
      if (ivVibrateCleanerClick == null) {
        break missingId;
      }

      id = R.id.llHowToUseBlowerClick;
      LinearLayout llHowToUseBlowerClick = ViewBindings.findChildViewById(rootView, id);
      if (llHowToUseBlowerClick == null) {
        break missingId;
      }

      id = R.id.llHowToUseDustRemoveClick;
      LinearLayout llHowToUseDustRemoveClick = ViewBindings.findChildViewById(rootView, id);
      if (llHowToUseDustRemoveClick == null) {
        break missingId;
      }

      id = R.id.llHowToUseVibrateCleanerClick;
      LinearLayout llHowToUseVibrateCleanerClick = ViewBindings.findChildViewById(rootView, id);
      if (llHowToUseVibrateCleanerClick == null) {
        break missingId;
      }

      id = R.id.llHowToUseWaterRemoveClick;
      LinearLayout llHowToUseWaterRemoveClick = ViewBindings.findChildViewById(rootView, id);
      if (llHowToUseWaterRemoveClick == null) {
        break missingId;
      }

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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vibrateRemovalDetails;
      LinearLayout vibrateRemovalDetails = ViewBindings.findChildViewById(rootView, id);
      if (vibrateRemovalDetails == null) {
        break missingId;
      }

      id = R.id.waterRemovalDetails;
      LinearLayout waterRemovalDetails = ViewBindings.findChildViewById(rootView, id);
      if (waterRemovalDetails == null) {
        break missingId;
      }

      // Until this point the root's own type has not been checked, so a root that is not a
      // RelativeLayout passes all seventeen lookups and then throws ClassCastException here.
      return new ActivityInstructionBinding((RelativeLayout) rootView,
          ActivityInstructionScreenMain, blowerRemovalDetails, dustRemovalDetails, ivBack,
          ivBlowerClick, ivHowToUseDustRemoveClick, ivHowToUseWaterRemoveClick,
          ivVibrateCleanerClick, llHowToUseBlowerClick, llHowToUseDustRemoveClick,
          llHowToUseVibrateCleanerClick, llHowToUseWaterRemoveClick, nativeLay, rlToolbar, tvTitle,
          vibrateRemovalDetails, waterRemovalDetails);
    }
    // Reached only by a break, so id holds the first id that failed, and getResourceName turns it
    // into the package:type/entry form. For example, if tvTitle were the only view absent, the
    // first fourteen lookups succeed, the fifteenth fails, the message ends in "id/tvTitle", and
    // the last two views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no catch. Only one id is reported even when
    // several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_vibrate_cleaner layout: inflate creates the tree, bind resolves fourteen
 * required children by id in a fixed order, and the private constructor stores them once all are
 * found. Four fields are typed AppCompatButton (Backhome, tvDone, tvRestart, tvStop) beside plain
 * TextViews, so each lookup's implicit cast depends on the layout declaring those ids with
 * matching widget types. The root is a RelativeLayout exposed only through getRoot, with no
 * separate field for it.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.speakerfixercleaner.R;

/**
 * Instances exist only via bind; each field is final and non-null once constructed.
 */
public final class ActivityVibrateCleanerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton Backhome;

  @NonNull
  public final ImageView imgCleanerType;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llRestart;

  @NonNull
  public final LinearLayout nativeLay;

  @NonNull
  public final RelativeLayout rlCleaningProgress;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvCleaning;

  @NonNull
  public final AppCompatButton tvDone;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final AppCompatButton tvRestart;

  @NonNull
  public final AppCompatButton tvStop;

  @NonNull
  public final TextView tvSuggestion;

  @NonNull
  public final TextView tvToolbarName;

  private ActivityVibrateCleanerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton Backhome, @NonNull ImageView imgCleanerType,
      @NonNull ImageView ivBack, @NonNull LinearLayout llRestart, @NonNull LinearLayout nativeLay,
      @NonNull RelativeLayout rlCleaningProgress, @NonNull RelativeLayout rlToolbar,
      @NonNull TextView tvCleaning, @NonNull AppCompatButton tvDone, @NonNull TextView tvProgress,
      @NonNull AppCompatButton tvRestart, @NonNull AppCompatButton tvStop,
      @NonNull TextView tvSuggestion, @NonNull TextView tvToolbarName) {
    this.rootView = rootView;
    this.Backhome = Backhome;
    this.imgCleanerType = imgCleanerType;
    this.ivBack = ivBack;
    this.llRestart = llRestart;
    this.nativeLay = nativeLay;
    this.rlCleaningProgress = rlCleaningProgress;
    this.rlToolbar = rlToolbar;
    this.tvCleaning = tvCleaning;
    this.tvDone = tvDone;
    this.tvProgress = tvProgress;
    this.tvRestart = tvRestart;
    this.tvStop = tvStop;
    this.tvSuggestion = tvSuggestion;
    this.tvToolbarName = tvToolbarName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVibrateCleanerBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation with no parent, so the root's layout_ attributes have no container to
    // resolve against and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVibrateCleanerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent is passed only so layout params can be built, and
    // attachment happens in the next step when requested.
    View root = inflater.inflate(R.layout.activity_vibrate_cleaner, parent, false);
    // Requires a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVibrateCleanerBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress; when a check breaks out, execution skips
    // the return and falls to the throw with that id, so if the first eight views resolve but
    // tvDone is missing, the message names tvDone.
    missingId: {
      id = R.id.Backhome;
      // Searches only beneath rootView; the assignment's implicit cast fails with
      // ClassCastException if the view carrying this id is not an AppCompatButton.
      AppCompatButton Backhome = ViewBindings.findChildViewById(rootView, id);
      if (Backhome == null) {
        break missingId;
      }

      id = R.id.imgCleanerType;
      ImageView imgCleanerType = ViewBindings.findChildViewById(rootView, id);
      if (imgCleanerType == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llRestart;
      LinearLayout llRestart = ViewBindings.findChildViewById(rootView, id);
      if (llRestart == null) {
        break missingId;
      }

      id = R.id.nativeLay;
      LinearLayout nativeLay = ViewBindings.findChildViewById(rootView, id);
      if (nativeLay == null) {
        break missingId;
      }

      id = R.id.rlCleaningProgress;
      RelativeLayout rlCleaningProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlCleaningProgress == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tvCleaning;
      TextView tvCleaning = ViewBindings.findChildViewById(rootView, id);
      if (tvCleaning == null) {
        break missingId;
      }

      id = R.id.tvDone;
      AppCompatButton tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvRestart;
      AppCompatButton tvRestart = ViewBindings.findChildViewById(rootView, id);
      if (tvRestart == null) {
        break missingId;
      }

      id = R.id.tvStop;
      AppCompatButton tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tvSuggestion;
      TextView tvSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestion == null) {
        break missingId;
      }

      id = R.id.tvToolbarName;
      TextView tvToolbarName = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarName == null) {
        break missingId;
      }

      // Reached only after all fourteen checks passed; the root is cast to RelativeLayout here, so
      // a wrong root type is detected last.
      return new ActivityVibrateCleanerBinding((RelativeLayout) rootView, Backhome, imgCleanerType,
          ivBack, llRestart, nativeLay, rlCleaningProgress, rlToolbar, tvCleaning, tvDone,
          tvProgress, tvRestart, tvStop, tvSuggestion, tvToolbarName);
    }
    // Translates the id into its package:type/entry name; an id absent from these resources would
    // make getResourceName throw instead of producing the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

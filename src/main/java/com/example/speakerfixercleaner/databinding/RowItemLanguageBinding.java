/*
 * Binds the children of the row_item_language layout to typed final fields, with a RelativeLayout
 * root. Inflation goes through bind, which looks up each child id in order and throws with the
 * resource name of the first one missing. One field, rlMainLanguage, is the root itself rather
 * than a looked-up child, so it and getRoot return the same view.
 */
package com.example.speakerfixercleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.speakerfixercleaner.R;

public final class RowItemLanguageBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final LottieAnimationView handAnimation;

@NonNull
public final ImageView ivCountryImage;

@NonNull
public final RelativeLayout rlLanguageContent;

/**
 * Same object as rootView; bind fills it from the root without any lookup.
 */
@NonNull
public final RelativeLayout rlMainLanguage;

@NonNull
public final TextView tvMonthName;

@NonNull
public final RadioButton viewCheck;

private RowItemLanguageBinding(@NonNull RelativeLayout rootView,
    @NonNull LottieAnimationView handAnimation, @NonNull ImageView ivCountryImage,
    @NonNull RelativeLayout rlLanguageContent, @NonNull RelativeLayout rlMainLanguage,
    @NonNull TextView tvMonthName, @NonNull RadioButton viewCheck) {
  this.rootView = rootView;
  this.handAnimation = handAnimation;
  this.ivCountryImage = ivCountryImage;
  this.rlLanguageContent = rlLanguageContent;
  this.rlMainLanguage = rlMainLanguage;
  this.tvMonthName = tvMonthName;
  this.viewCheck = viewCheck;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static RowItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static RowItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflates without attaching so that bind receives this layout's root; when attachToParent is
  // true, parent must be non-null for addView.
  View root = inflater.inflate(R.layout.row_item_language, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static RowItemLanguageBinding bind(@NonNull View rootView) {
  // Any missing child breaks out with its id, which is reported below.
  int id;
  // The id set before each lookup is what the exception reports after a break. For example, a
  // layout missing only viewCheck passes five steps and the message names viewCheck.
  missingId: {
    id = R.id.handAnimation;
    LottieAnimationView handAnimation = ViewBindings.findChildViewById(rootView, id);
    if (handAnimation == null) {
      break missingId;
    }

    id = R.id.ivCountryImage;
    ImageView ivCountryImage = ViewBindings.findChildViewById(rootView, id);
    if (ivCountryImage == null) {
      break missingId;
    }

    id = R.id.rlLanguageContent;
    RelativeLayout rlLanguageContent = ViewBindings.findChildViewById(rootView, id);
    if (rlLanguageContent == null) {
      break missingId;
    }

    // Taken straight from the root, so this field can never be the missing view, and id keeps its
    // previous value at this step.
    RelativeLayout rlMainLanguage = (RelativeLayout) rootView;

    id = R.id.tvMonthName;
    TextView tvMonthName = ViewBindings.findChildViewById(rootView, id);
    if (tvMonthName == null) {
      break missingId;
    }

    id = R.id.viewCheck;
    RadioButton viewCheck = ViewBindings.findChildViewById(rootView, id);
    if (viewCheck == null) {
      break missingId;
    }

    // rootView is passed twice, once as the root and once as rlMainLanguage.
    return new RowItemLanguageBinding((RelativeLayout) rootView, handAnimation, ivCountryImage,
        rlLanguageContent, rlMainLanguage, tvMonthName, viewCheck);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}

/*
 * Binds the language screen layout. Either inflate overload builds the view tree, and bind
 * resolves seven required descendants in a fixed order, including the RecyclerView rvLanguage,
 * then stores them with the root in final fields. A missing view stops bind with a
 * NullPointerException naming that view's id, so no partly filled instance is ever returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.speakerfixercleaner.R;

/**
 * Instances exist only through bind, since the constructor is private.
 */
public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDone;

  @NonNull
  public final RelativeLayout llMainScreen;

  @NonNull
  public final LinearLayout nativeLay;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order must match the call in bind. imgBack and imgDone share a type, as do
   * llMainScreen and rlToolbar, so a swap would compile and bind the wrong views.
   */
  private ActivityLanguageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgDone, @NonNull RelativeLayout llMainScreen,
      @NonNull LinearLayout nativeLay, @NonNull RelativeLayout rlToolbar,
      @NonNull RecyclerView rvLanguage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgDone = imgDone;
    this.llMainScreen = llMainScreen;
    this.nativeLay = nativeLay;
    this.rlToolbar = rlToolbar;
    this.rvLanguage = rvLanguage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens below so that bind receives
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each result is cast to its declared local type on assignment, so a view found under the right
   * id but of another class throws ClassCastException rather than taking the missing-view path.
   */
  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block holding the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgDone;
      ImageView imgDone = ViewBindings.findChildViewById(rootView, id);
      if (imgDone == null) {
        break missingId;
      }

      id = R.id.llMainScreen;
      RelativeLayout llMainScreen = ViewBindings.findChildViewById(rootView, id);
      if (llMainScreen == null) {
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

      id = R.id.rvLanguage;
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout here, after all seven lookups have passed; this
      // is the last point at which bind can fail.
      return new ActivityLanguageBinding((RelativeLayout) rootView, imgBack, imgDone, llMainScreen,
          nativeLay, rlToolbar, rvLanguage, tvTitle);
    }
    // id is reassigned right before each lookup, so it names the first absent view. For example,
    // with imgBack absent the very first lookup breaks out, id is still R.id.imgBack, and none of
    // the other six lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

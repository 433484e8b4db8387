/*
 * Binds the activity_splash layout: inflate builds the tree and passes its root to bind, which
 * finds the four required children in a fixed order and constructs the binding only when all are
 * present. The root gets no public field of its own and is reachable only through getRoot.
 */
package com.example.speakerfixercleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.speakerfixercleaner.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMainIvon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView txtAdShowTitle;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMainIvon,
      @NonNull ProgressBar progressBar, @NonNull TextView tvAppName,
      @NonNull TextView txtAdShowTitle) {
    this.rootView = rootView;
    this.ivMainIvon = ivMainIvon;
    this.progressBar = progressBar;
    this.tvAppName = tvAppName;
    this.txtAdShowTitle = txtAdShowTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to parent manually; attachToParent true with a null parent
    // reaches addView on null, so a parent is required in that case.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivMainIvon, progressBar, tvAppName, txtAdShowTitle; id is set before each
    // search, so if only txtAdShowTitle is absent the first three checks pass and the exception
    // names txtAdShowTitle.
    missingId: {
      id = R.id.ivMainIvon;
      ImageView ivMainIvon = ViewBindings.findChildViewById(rootView, id);
      if (ivMainIvon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.txtAdShowTitle;
      TextView txtAdShowTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAdShowTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every child was found, so a wrong root
      // type surfaces as ClassCastException only once the lookups succeed.
      return new ActivitySplashBinding((RelativeLayout) rootView, ivMainIvon, progressBar,
          tvAppName, txtAdShowTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying its resource name, never as a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the four named children of the exit_bottom_dialog layout, under a RelativeLayout root, to
 * typed final fields. Both inflate overloads feed bind. bind looks up the ids in order and throws
 * with the first missing id's resource name rather than return a partial binding.
 */
package com.example.speakerfixercleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.speakerfixercleaner.R;

public final class ExitBottomDialogBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final TextView btnNo;

@NonNull
public final TextView btnYes;

@NonNull
public final LinearLayout llControl;

@NonNull
public final LinearLayout llMain;

private ExitBottomDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnNo,
    @NonNull TextView btnYes, @NonNull LinearLayout llControl, @NonNull LinearLayout llMain) {
  this.rootView = rootView;
  this.btnNo = btnNo;
  this.btnYes = btnYes;
  this.llControl = llControl;
  this.llMain = llMain;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static ExitBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ExitBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The inflater never attaches, so bind gets the layout's own root and not the parent; attaching
  // is left to addView, which needs a non-null parent.
  View root = inflater.inflate(R.layout.exit_bottom_dialog, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ExitBottomDialogBinding bind(@NonNull View rootView) {
  // Any missing child breaks out with its id, which is reported below.
  int id;
  // id is overwritten before each lookup. If only llMain is absent, the three earlier lookups pass
  // and the thrown message names llMain.
  missingId: {
    id = R.id.btnNo;
    TextView btnNo = ViewBindings.findChildViewById(rootView, id);
    if (btnNo == null) {
      break missingId;
    }

    id = R.id.btnYes;
    TextView btnYes = ViewBindings.findChildViewById(rootView, id);
    if (btnYes == null) {
      break missingId;
    }

    id = R.id.llControl;
    LinearLayout llControl = ViewBindings.findChildViewById(rootView, id);
    if (llControl == null) {
      break missingId;
    }

    id = R.id.llMain;
    LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
    if (llMain == null) {
      break missingId;
    }

    // Casting assumes the layout root is a RelativeLayout and throws ClassCastException otherwise.
    return new ExitBottomDialogBinding((RelativeLayout) rootView, btnNo, btnYes, llControl,
        llMain);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}

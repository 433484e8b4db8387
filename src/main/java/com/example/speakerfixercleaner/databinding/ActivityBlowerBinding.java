/*
 * Inflates or wraps the activity_blower layout and exposes its required views as typed, non-null
 * fields. Both inflate overloads end in bind, which looks up each child by resource id and stops
 * at the first one that is absent, throwing with that id's resource name. When every view is
 * found, bind hands them all to the private constructor. The layout root doubles as the main
 * field, so only the other views are searched for. A binding holds nothing beyond these final
 * references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.speakerfixercleaner.R;

/**
 * Instances come only from bind, since the constructor is private, so every field a caller reads
 * has already passed the null checks there.
 */
public final class ActivityBlowerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgBlower;

    @NonNull
    public final ImageView imgHigh;

    @NonNull
    public final ImageView imgLow;

    @NonNull
    public final ImageView imgMedium;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivHelp;

    @NonNull
    public final LinearLayout llBlowerOnOff;

    /**
     * Same object as rootView: bind casts the root into this field rather than searching for it.
     */
    @NonNull
    public final RelativeLayout main;

    @NonNull
    public final LinearLayout nativeLay;

    @NonNull
    public final RelativeLayout rlToolbar;

    @NonNull
    public final TextView tvOnOffText;

    @NonNull
    public final TextView tvToolbarName;

    private ActivityBlowerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBlower,
            @NonNull ImageView imgHigh, @NonNull ImageView imgLow, @NonNull ImageView imgMedium,
            @NonNull ImageView ivBack, @NonNull ImageView ivHelp, @NonNull LinearLayout llBlowerOnOff,
            @NonNull RelativeLayout main, @NonNull LinearLayout nativeLay, @NonNull RelativeLayout rlToolbar,
            @NonNull TextView tvOnOffText, @NonNull TextView tvToolbarName) {
        this.rootView = rootView;
        this.imgBlower = imgBlower;
        this.imgHigh = imgHigh;
        this.imgLow = imgLow;
        this.imgMedium = imgMedium;
        this.ivBack = ivBack;
        this.ivHelp = ivHelp;
        this.llBlowerOnOff = llBlowerOnOff;
        this.main = main;
        this.nativeLay = nativeLay;
        this.rlToolbar = rlToolbar;
        this.tvOnOffText = tvOnOffText;
        this.tvToolbarName = tvToolbarName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBlowerBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root gets no layout parameters from a container and is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBlowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps inflate from attaching, so parent only supplies layout parameters.
        // Attaching happens below, which means attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_blower, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is reassigned before every lookup, so after a break it names exactly the lookup that
     * failed. Lookups run in a fixed order and stop at the first miss: if imgBlower is present but
     * imgHigh is absent, the error names imgHigh, and imgLow and the ids after it are never
     * searched.
     */
    @NonNull
    public static ActivityBlowerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imgBlower;
            // The result is cast to the declared type on assignment, so a view of another class
            // under this id throws ClassCastException here instead of taking the missing-view
            // path.
            ImageView imgBlower = ViewBindings.findChildViewById(rootView, id);
            if (imgBlower == null) {
                break missingId;
            }

            id = R.id.imgHigh;
            ImageView imgHigh = ViewBindings.findChildViewById(rootView, id);
            if (imgHigh == null) {
                break missingId;
            }

            id = R.id.imgLow;
            ImageView imgLow = ViewBindings.findChildViewById(rootView, id);
            if (imgLow == null) {
                break missingId;
            }

            id = R.id.imgMedium;
            ImageView imgMedium = ViewBindings.findChildViewById(rootView, id);
            if (imgMedium == null) {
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

            id = R.id.llBlowerOnOff;
            LinearLayout llBlowerOnOff = ViewBindings.findChildViewById(rootView, id);
            if (llBlowerOnOff == null) {
                break missingId;
            }

            // Needs no null check because it is the root itself; the cast fails with
            // ClassCastException if the layout root is not a RelativeLayout.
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

            id = R.id.tvOnOffText;
            TextView tvOnOffText = ViewBindings.findChildViewById(rootView, id);
            if (tvOnOffText == null) {
                break missingId;
            }

            id = R.id.tvToolbarName;
            TextView tvToolbarName = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarName == null) {
                break missingId;
            }

            return new ActivityBlowerBinding((RelativeLayout) rootView, imgBlower, imgHigh, imgLow, imgMedium, ivBack,
                    ivHelp, llBlowerOnOff, main, nativeLay, rlToolbar, tvOnOffText, tvToolbarName);
        }
        // Reached only through a break. getResourceName gives the package:type/entry form, so a
        // missing ivHelp yields "Missing required view with ID:
        // com.example.speakerfixercleaner:id/ivHelp".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

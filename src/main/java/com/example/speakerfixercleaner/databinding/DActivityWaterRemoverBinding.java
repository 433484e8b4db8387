/*
 * Gives typed access to the views of the d_activity_water_remover layout, with the same ids and
 * view types that ActivityWaterRemoverBinding expects. inflate() creates the tree from this layout
 * and passes its root to bind(). bind() finds the twenty required children one at a time, in a
 * fixed order, and builds the instance only if all are present. Otherwise it throws, naming the
 * first missing id. The root must be a RelativeLayout, and it fills both rootView and main.
 */
package com.example.speakerfixercleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.speakerfixercleaner.R;

/**
 * All view fields are final and assigned once by the constructor, so an instance stays tied to the
 * tree it was bound to.
 */
public final class DActivityWaterRemoverBinding implements ViewBinding {
    /**
     * Root of the bound tree, exposed only through getRoot().
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnCleanSpeaker;

    @NonNull
    public final TextView fir;

    @NonNull
    public final ImageView imgCleanerType;

    @NonNull
    public final ImageView imgHeadPhone;

    @NonNull
    public final ImageView imgSlightWet;

    @NonNull
    public final ImageView imgStrongWet;

    @NonNull
    public final ImageView imgVeryWet;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivHelp;

    @NonNull
    public final LinearLayout llSelectType;

    /**
     * Refers to the same object as rootView. bind() obtains it by casting the root, not through a
     * child lookup.
     */
    @NonNull
    public final RelativeLayout main;

    @NonNull
    public final LinearLayout nativeLay;

    @NonNull
    public final SeekBar progressBarManual;

    @NonNull
    public final RelativeLayout rlToolbar;

    @NonNull
    public final RelativeLayout rotaryKnob;

    @NonNull
    public final TextView sec;

    @NonNull
    public final TextView thi;

    @NonNull
    public final TextView tvHeadPhone;

    @NonNull
    public final TextView tvManual;

    @NonNull
    public final TextView tvSpeaker;

    @NonNull
    public final TextView tvToolbarName;

    /**
     * Private: bind() is its only caller, and bind() checks every argument for null before calling
     * it.
     */
    private DActivityWaterRemoverBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCleanSpeaker,
            @NonNull TextView fir, @NonNull ImageView imgCleanerType, @NonNull ImageView imgHeadPhone,
            @NonNull ImageView imgSlightWet, @NonNull ImageView imgStrongWet, @NonNull ImageView imgVeryWet,
            @NonNull ImageView ivBack, @NonNull ImageView ivHelp, @NonNull LinearLayout llSelectType,
            @NonNull RelativeLayout main, @NonNull LinearLayout nativeLay, @NonNull SeekBar progressBarManual,
            @NonNull RelativeLayout rlToolbar, @NonNull RelativeLayout rotaryKnob, @NonNull TextView sec,
            @NonNull TextView thi, @NonNull TextView tvHeadPhone, @NonNull TextView tvManual,
            @NonNull TextView tvSpeaker, @NonNull TextView tvToolbarName) {
        this.rootView = rootView;
        this.btnCleanSpeaker = btnCleanSpeaker;
        this.fir = fir;
        this.imgCleanerType = imgCleanerType;
        this.imgHeadPhone = imgHeadPhone;
        this.imgSlightWet = imgSlightWet;
        this.imgStrongWet = imgStrongWet;
        this.imgVeryWet = imgVeryWet;
        this.ivBack = ivBack;
        this.ivHelp = ivHelp;
        this.llSelectType = llSelectType;
        this.main = main;
        this.nativeLay = nativeLay;
        this.progressBarManual = progressBarManual;
        this.rlToolbar = rlToolbar;
        this.rotaryKnob = rotaryKnob;
        this.sec = sec;
        this.thi = thi;
        this.tvHeadPhone = tvHeadPhone;
        this.tvManual = tvManual;
        this.tvSpeaker = tvSpeaker;
        this.tvToolbarName = tvToolbarName;
    }

    /**
     * Covariant return of RelativeLayout instead of View, so callers need no cast for
     * layout-specific methods.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No parent: the tree is inflated without parent layout params and left unattached.
     */
    @NonNull
    public static DActivityWaterRemoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DActivityWaterRemoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false because the inflater would otherwise return the parent, not the
        // layout root, and bind() must see the layout root. The parent is still passed so its
        // layout params apply.
        View root = inflater.inflate(R.layout.d_activity_water_remover, parent, false);
        // A true attachToParent requires a non-null parent, which is dereferenced on the next
        // line.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree whose RelativeLayout root has children with these twenty ids and matching
     * view classes.
     */
    @NonNull
    public static DActivityWaterRemoverBinding bind(@NonNull View rootView) {
        // Assigned right before each lookup, so on a failed lookup it identifies exactly which
        // view was missing.
        int id;
        // Labeled block: every break leaves it immediately, skipping the constructor call and
        // landing on the error path below.
        missingId: {
            id = R.id.btnCleanSpeaker;
            // Casts the found view to Button at this assignment. A view with this id but another
            // class throws ClassCastException here rather than taking the missingId path.
            Button btnCleanSpeaker = ViewBindings.findChildViewById(rootView, id);
            if (btnCleanSpeaker == null) {
                break missingId;
            }

            id = R.id.fir;
            TextView fir = ViewBindings.findChildViewById(rootView, id);
            if (fir == null) {
                break missingId;
            }

            id = R.id.imgCleanerType;
            ImageView imgCleanerType = ViewBindings.findChildViewById(rootView, id);
            if (imgCleanerType == null) {
                break missingId;
            }

            id = R.id.imgHeadPhone;
            ImageView imgHeadPhone = ViewBindings.findChildViewById(rootView, id);
            if (imgHeadPhone == null) {
                break missingId;
            }

            id = R.id.imgSlightWet;
            ImageView imgSlightWet = ViewBindings.findChildViewById(rootView, id);
            if (imgSlightWet == null) {
                break missingId;
            }

            id = R.id.imgStrongWet;
            ImageView imgStrongWet = ViewBindings.findChildViewById(rootView, id);
            if (imgStrongWet == null) {
                break missingId;
            }

            id = R.id.imgVeryWet;
            ImageView imgVeryWet = ViewBindings.findChildViewById(rootView, id);
            if (imgVeryWet == null) {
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

            id = R.id.llSelectType;
            LinearLayout llSelectType = ViewBindings.findChildViewById(rootView, id);
            if (llSelectType == null) {
                break missingId;
            }

            // The root is main itself, and findChildViewById does not check the root, so it is
            // cast here. A root that is not a RelativeLayout throws ClassCastException. This step
            // does not change id.
            RelativeLayout main = (RelativeLayout) rootView;

            id = R.id.nativeLay;
            LinearLayout nativeLay = ViewBindings.findChildViewById(rootView, id);
            if (nativeLay == null) {
                break missingId;
            }

            id = R.id.progressBarManual;
            SeekBar progressBarManual = ViewBindings.findChildViewById(rootView, id);
            if (progressBarManual == null) {
                break missingId;
            }

            id = R.id.rlToolbar;
            RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
            if (rlToolbar == null) {
                break missingId;
            }

            id = R.id.rotaryKnob;
            RelativeLayout rotaryKnob = ViewBindings.findChildViewById(rootView, id);
            if (rotaryKnob == null) {
                break missingId;
            }

            id = R.id.sec;
            TextView sec = ViewBindings.findChildViewById(rootView, id);
            if (sec == null) {
                break missingId;
            }

            id = R.id.thi;
            TextView thi = ViewBindings.findChildViewById(rootView, id);
            if (thi == null) {
                break missingId;
            }

            id = R.id.tvHeadPhone;
            TextView tvHeadPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadPhone == null) {
                break missingId;
            }

            id = R.id.tvManual;
            TextView tvManual = ViewBindings.findChildViewById(rootView, id);
            if (tvManual == null) {
                break missingId;
            }

            id = R.id.tvSpeaker;
            TextView tvSpeaker = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeaker == null) {
                break missingId;
            }

            id = R.id.tvToolbarName;
            TextView tvToolbarName = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarName == null) {
                break missingId;
            }

            // Runs only when none of the twenty lookups broke out of the block. The cast gives the
            // same object as main.
            return new DActivityWaterRemoverBinding((RelativeLayout) rootView, btnCleanSpeaker, fir, imgCleanerType,
                    imgHeadPhone, imgSlightWet, imgStrongWet, imgVeryWet, ivBack, ivHelp, llSelectType, main,
                    nativeLay, progressBarManual, rlToolbar, rotaryKnob, sec, thi, tvHeadPhone, tvManual, tvSpeaker,
                    tvToolbarName);
        }
        // Example: if every lookup succeeds up to thi but tvHeadPhone is absent, id equals
        // R.id.tvHeadPhone. getResourceName returns a package:type/entry name ending in
        // id/tvHeadPhone, and that name is appended to the message of the NullPointerException
        // below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

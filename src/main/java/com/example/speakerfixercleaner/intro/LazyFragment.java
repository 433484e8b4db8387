/*
 * Turns setUserVisibleHint calls into two hooks for subclasses: onFirstVisible before the first
 * hint that gets through, and onVisibilityChange on every such hint. Calls made while no activity
 * is attached are dropped and reach neither hook.
 */
package com.example.speakerfixercleaner.intro;

import androidx.fragment.app.Fragment;

public abstract class LazyFragment extends Fragment {

    private boolean _wasVisible = false;

    /**
     * Overrides must call super, or _wasVisible stays false and this runs on every hint.
     */
    protected void onFirstVisible() {


        _wasVisible = true;
    }

    /**
     * Throws by default, and setUserVisibleHint catches that, so subclasses may leave it out.
     */
    protected void onVisibilityChange(boolean visible) {
        throw new UnsupportedOperationException("method not overridden");

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (getActivity() == null)
            return;


        if (!_wasVisible) {

            onFirstVisible();

        }

        try {
            onVisibilityChange(isVisibleToUser);
        } catch (UnsupportedOperationException ignored) {
        }
    }
}

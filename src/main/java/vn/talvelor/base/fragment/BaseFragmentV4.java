/*
 * Built on the androidx Fragment. It inflates the layout once, keeps it in view and rewraps it in
 * a new FrameLayout on each call to the four-argument onCreateView. setupView runs once and
 * setupListener after every onViewCreated.
 */
package vn.talvelor.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class BaseFragmentV4 extends Fragment {
    private View view;
    private FrameLayout frame;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, final int layoutResID) {
        if (frame != null) {
            frame.removeAllViews();
            frame = null;
        }
        frame = new FrameLayout(getActivity());
        // attachToRoot is false because the returned frame, not the inflated view, is what goes
        // into the container.
        if (view == null) {
            view = inflater.inflate(layoutResID, container, false);
            setupView(view);
        }
        frame.addView(view);
        return frame;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupListener();
    }

    public void setupView(View view) {
    }

    public void setupListener() {
    }
}

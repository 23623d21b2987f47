/*
 * Builds the search screen's view by wrapping a cached layout binding in a new FrameLayout on
 * every view creation. It then finds the embedded child FavoritesAddFragment and hides its
 * add-contact button.
 */
package vn.com.eltaria.ui.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.torteren.thephone.call.dialer.R;
import com.torteren.thephone.call.dialer.databinding.FragmentFavSearchBinding;

import vn.com.eltaria.ui.BaseFragment;
import vn.com.eltaria.ui.main.FavoritesAddFragment;
import vn.talvelor.base.util.Log;

public class searchF extends BaseFragment {

    private FrameLayout frame;
    private FragmentFavSearchBinding binding;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The binding root survives view recreation, so it must be detached from the previous
        // frame before it is added to a new one; otherwise addView would reject a view that
        // already has a parent.
        if (frame != null) {
            frame.removeAllViews();
            frame = null;
        }
        frame = new FrameLayout(getActivity());

        if (binding == null) binding = FragmentFavSearchBinding.inflate(inflater, container, false);
        frame.addView(binding.getRoot());
        try {
            // If no fragment has this id, fav is null and the resulting exception is caught and
            // logged, as is a failed cast.
            FavoritesAddFragment fav = (FavoritesAddFragment) getChildFragmentManager().findFragmentById(R.id.contact_fragment);
            fav.hideButtonAddContact();
        } catch (Exception e) {
            Log.e("searchF " + e.getMessage());
        }
        return frame;
    }
}

package vn.com.eltaria.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.torteren.thephone.call.dialer.databinding.FragmentDialpadBinding;

import vn.com.eltaria.ui.BaseFragment;

public class DialpadFragment extends BaseFragment {
	
	private FragmentDialpadBinding binding;
	private FrameLayout frame;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (frame != null) {
			frame.removeAllViews();
			frame = null;
		}
		frame = new FrameLayout(getActivity());

		if (binding == null){
			binding = FragmentDialpadBinding.inflate(inflater, container, false);
		}
		frame.addView(binding.getRoot());

		return frame;
	}
	
	
}

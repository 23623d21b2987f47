package vn.com.eltaria.ui;

import vn.talvelor.base.fragment.BaseFragmentV4;

// The app's androidx fragments; BaseFragmentV4 calls setupListener once the view is created.
public class BaseFragment extends BaseFragmentV4 {
}

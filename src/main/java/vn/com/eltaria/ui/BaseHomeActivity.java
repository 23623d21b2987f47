package vn.com.eltaria.ui;

// The main screen's parent: MainActivity takes the window colouring and locale from BaseActivity.
public class BaseHomeActivity extends BaseActivity {
}

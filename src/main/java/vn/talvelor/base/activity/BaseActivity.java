/*
 * Calls setupListener right after each of the three setContentView overloads, so a subclass
 * overriding it finds its views already inflated and wires them in one place whichever overload it
 * uses.
 */
package vn.talvelor.base.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        setupListener();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        setupListener();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        setupListener();
    }

    // Runs once the content view is set: subclasses hook their views' listeners here.
    public void setupListener() {
    }
}

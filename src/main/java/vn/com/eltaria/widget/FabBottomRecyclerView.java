/*
 * Adds nothing to RecyclerView: the three constructors forward to it unchanged, which lets layouts
 * inflate this type wherever a plain RecyclerView would go.
 */
package vn.com.eltaria.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

// The lists of the Favourites, Recents and favourite picker screens.
public class FabBottomRecyclerView extends RecyclerView {

    public FabBottomRecyclerView(Context context) {
        super(context);
    }

    public FabBottomRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FabBottomRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}

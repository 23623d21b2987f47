package vn.com.eltaria.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torteren.thephone.call.dialer.R;
import com.torteren.thephone.call.dialer.databinding.ItemContactBinding;

/**
 * Holder of the favourites list: a contact row (item_contact) or a section header, which has
 * no name and no root.
 */
public class ContactViewHolder extends BaseViewHolder {
    public TextView name;
    public LinearLayout root;

    public ContactViewHolder(View view) {
        super(view);
        if (view.findViewById(R.id.name) != null) {
            ItemContactBinding binding = ItemContactBinding.bind(view);
            name = binding.name;
            root = binding.root;
        }
    }
}

/*
 * Shows contacts with a first-letter section header, native ad slots among them and, while
 * searching, the phone number that matches the query. The caller fills the public list and sets
 * qValue, then rebinds. A header appears only where a row's first character differs from the
 * previous row's. Tapping a row hides the keyboard through the listener and opens
 * ContactDetailActivity for that contact.
 */
package vn.com.eltaria.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.NativeAdmobAds;

import com.torteren.thephone.call.dialer.databinding.ItemContactNewBinding;

import java.util.ArrayList;

import vn.com.eltaria.model.contact.Contact;
import vn.com.eltaria.model.contact.PhoneNumber;
import vn.com.eltaria.ui.ContactDetailActivity;
import vn.com.eltaria.ui.main.DarkModeUtil;

public class ContactAdapterNew extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    public ArrayList<Contact> list = new ArrayList<>();
    private OnClickContactListener onClickContactListener;
    /**
     * The current search text; empty hides the number line, otherwise each row shows the first
     * number whose search form contains it.
     */
    public String qValue = "";

    public ContactAdapterNew(Context context, OnClickContactListener onClickContactListener) {
        this.onClickContactListener = onClickContactListener;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemContactNewBinding binding =
                ItemContactNewBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                );
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Contact item = list.get(position);

        // Nameless contacts get an empty header letter, which still takes part in the header
        // comparison below.
        if (TextUtils.isEmpty(item.getName())) {
            viewHolder.binding.tvHeader.setText("");
        } else {
            viewHolder.binding.tvHeader.setText(item.getFirstChar());
        }

        // Entries named with "ZZZZZ" are slots for a native ad
        if (item.getName().contains("ZZZZZ")) {
            // Without a ready ad, both the ad view and the contact row are hidden, so the slot
            // shows nothing but, possibly, its header.
            if (NativeAdmobAds.isReady()) {
                viewHolder.binding.nativeTemplateView.setVisibility(View.VISIBLE);
                viewHolder.binding.rlAll.setVisibility(View.GONE);
                NativeAdmobAds.showNativeAd(viewHolder.binding.nativeTemplateView);
            } else {
                viewHolder.binding.nativeTemplateView.setVisibility(View.GONE);
                viewHolder.binding.rlAll.setVisibility(View.GONE);
            }
        } else {
            viewHolder.binding.nativeTemplateView.setVisibility(View.GONE);
            viewHolder.binding.rlAll.setVisibility(View.VISIBLE);
        }

        // Names starting A, A, B get headers on the first and third rows only, since the second
        // shares its first character with the row above.
        if (position == 0) {
            viewHolder.binding.rlHeader.setVisibility(View.VISIBLE);
        } else {
            Contact pre = list.get(position - 1);
            if (pre.getFirstChar().equals(item.getFirstChar())) {
                viewHolder.binding.rlHeader.setVisibility(View.GONE);
            } else {
                viewHolder.binding.rlHeader.setVisibility(View.VISIBLE);
            }
        }
        viewHolder.binding.tvName.setText(item.getName());


        if (TextUtils.isEmpty(qValue)) {
            viewHolder.binding.tvPhoneNumber.setVisibility(View.GONE);
        } else {
            viewHolder.binding.tvPhoneNumber.setVisibility(View.VISIBLE);
            // The first number is the default, replaced by the first one whose search form
            // contains qValue; with qValue "123", search forms "555" then "91234" show the second.
            // A contact with no numbers keeps whatever text the recycled view had.
            if (item.getNumbers().size() > 0) {
                viewHolder.binding.tvPhoneNumber.setText(item.getNumbers().get(0).getNumber());
                for (PhoneNumber phoneNumber : item.getNumbers()) {
                    if (phoneNumber.getNumberSearch().contains(qValue)) {
                        viewHolder.binding.tvPhoneNumber.setText(phoneNumber.getNumber());
                        break;
                    }
                }
            }

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemContactNewBinding binding;

        private ViewHolder(ItemContactNewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignores taps while the holder has no valid position in the current list.
                    if (getBindingAdapterPosition() >= 0 && getBindingAdapterPosition() < list.size()) {
                        if (onClickContactListener != null) {
                            onClickContactListener.hideKeyboard();
                        }
                        ContactDetailActivity.launch(context, list.get(getBindingAdapterPosition()));
                    }
                }
            });
            // Dark styling is applied once per holder at creation.
            DarkModeUtil.configDark(context, binding.rlAll);
        }
    }
}

/*
 * Shows up to five contact suggestions under the dial pad, each as a chip reading the display name
 * followed by the chosen number. The caller fills the public list and notifies the adapter.
 * Tapping a chip starts a call to that number at once through CallerHelper, then tells the
 * DialPadFlowListener.
 */
package vn.com.eltaria.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torteren.thephone.call.dialer.R;
import com.torteren.thephone.call.dialer.databinding.DialpadFlowItemBinding;

import java.util.ArrayList;

import vn.com.eltaria.editCall.CallerHelper;
import vn.com.eltaria.model.contact.ContactExt;

public class DialPadFlowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<ContactExt> list = new ArrayList<>();
    private final Context context;
    private DialPadFlowListener dialPadFlowListener;

    public DialPadFlowAdapter(Context context, DialPadFlowListener dialPadFlowListener) {
        this.context = context;
        this.dialPadFlowListener = dialPadFlowListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DialpadFlowItemBinding binding = DialpadFlowItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ContactExt contact = list.get(position);
        // The background is set on every bind rather than relying on the layout.
        viewHolder.binding.tvContent.setBackgroundResource(R.drawable.dialpad_flow_bg);
        viewHolder.binding.tvContent.setText(contact.getContact().getNameDisplay() + " " + contact.getCurrentNumber());
    }

    @Override
    public int getItemCount() {
        // The count is capped: eight suggestions show five rows and three show three. The list
        // itself is not trimmed, so click positions stay valid indexes.
        return Math.min(5, list.size());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final DialpadFlowItemBinding binding;

        public ViewHolder(DialpadFlowItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.tvContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The guard drops taps while the holder is unbound or after the list has
                    // shrunk.
                    if (getBindingAdapterPosition() >= 0 && list.size() > getBindingAdapterPosition()) {
                        CallerHelper.callPhoneNow(context, list.get(getBindingAdapterPosition()).getCurrentNumber());
                        if (dialPadFlowListener != null) {
                            dialPadFlowListener.onClick();
                        }
                    }
                }
            });
        }
    }
}

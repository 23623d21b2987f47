/*
 * Lists the individual calls of one call log entry from a list fixed at construction. Each row
 * shows an icon and title for the call type (incoming, outgoing or, for any other type, missed),
 * the formatted time and the duration in seconds. Rows are built from a view binding that the
 * holder keeps.
 */
package vn.com.eltaria.adapter;

import android.content.Context;
import android.provider.CallLog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torteren.thephone.call.dialer.R;
import com.torteren.thephone.call.dialer.databinding.ItemCallLogDetailBinding;

import java.util.List;

import vn.com.eltaria.model.calllog.CallLogDetail;
import vn.com.eltaria.utils.TimeUtils;

public class CallLogDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference and never copied here, so a caller that changes this list must notify the
     * adapter itself.
     */
    private List<CallLogDetail> details;
    private Context context;

    public CallLogDetailAdapter(Context context, List<CallLogDetail> details) {
        this.details = details;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCallLogDetailBinding binding =
                ItemCallLogDetailBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                );
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        CallLogDetail detail = details.get(position);
        // Any type other than incoming or outgoing falls into the missed branch and hides the
        // duration. Visibility is reset in each branch because holders are reused.
        if (detail.getType() == CallLog.Calls.INCOMING_TYPE) {
            viewHolder.binding.iconTypeCall.setImageResource(R.drawable.ic_call_received_primary_color_18dp);
            viewHolder.binding.titleTypeCall.setText(R.string.incoming);
            viewHolder.binding.tvDuration.setVisibility(View.VISIBLE);
        } else if (detail.getType() == CallLog.Calls.OUTGOING_TYPE) {
            viewHolder.binding.iconTypeCall.setImageResource(R.drawable.ic_call_made_primary_color_18dp);
            viewHolder.binding.titleTypeCall.setText(R.string.outgoing);
            viewHolder.binding.tvDuration.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.iconTypeCall.setImageResource(R.drawable.ic_call_received_red_700_18dp);
            viewHolder.binding.titleTypeCall.setText(R.string.missed);
            viewHolder.binding.tvDuration.setVisibility(View.GONE);
        }
        viewHolder.binding.tvTime.setText(TimeUtils.getTimeFormatCallLogDetail(detail.getDate()));
        // The duration text is written for every row, e.g. 65 becomes "65 " plus the seconds word,
        // even when the view stays hidden for missed calls.
        viewHolder.binding.tvDuration.setText(detail.getDuration() + " " + context.getString(R.string.second));
    }

    @Override
    public int getItemCount() {
        return details.size();
    }

    /**
     * Static because it needs nothing from the adapter beyond the binding it holds.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemCallLogDetailBinding binding;

        public ViewHolder(ItemCallLogDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

/*
 * The row holder binds item_call_log_detail_list_calllog_by_contact once in its constructor. It
 * exposes the number, date, duration and call-type views as public fields, so the adapter can fill
 * a row without repeated lookups. The duration field comes from the binding's tvDuration view.
 */
package vn.com.eltaria.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torteren.thephone.call.dialer.databinding.ItemCallLogDetailListCalllogByContactBinding;

/**
 * Holder of one call (item_call_log_detail_list_calllog_by_contact) in CallLogByContactAdapter.
 */
public class CallLogByContactViewHolder extends BaseViewHolder {
    public TextView number;
    public TextView date;
    public TextView duration;
    public ImageView typeCallLog;

    public CallLogByContactViewHolder(View view) {
        super(view);
        ItemCallLogDetailListCalllogByContactBinding binding = ItemCallLogDetailListCalllogByContactBinding.bind(view);
        number = binding.number;
        date = binding.date;
        duration = binding.tvDuration;
        typeCallLog = binding.typeCallLog;
    }
}

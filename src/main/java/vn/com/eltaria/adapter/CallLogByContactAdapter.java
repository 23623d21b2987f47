/*
 * Binds each CallLogDetail of one contact to a row showing its number, formatted date, duration in
 * seconds and a type icon.
 */
package vn.com.eltaria.adapter;

import android.provider.CallLog;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torteren.thephone.call.dialer.R;

import java.util.List;

import vn.com.eltaria.adapter.viewholder.CallLogByContactViewHolder;
import vn.com.eltaria.model.calllog.CallLogDetail;
import vn.com.eltaria.utils.TimeUtils;

public class CallLogByContactAdapter extends BaseQuickAdapter<CallLogDetail, CallLogByContactViewHolder> {
    public CallLogByContactAdapter(int layoutResId, @Nullable List<CallLogDetail> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull CallLogByContactViewHolder helper, CallLogDetail item) {
        helper.number.setText(item.getNumber());
        helper.date.setText(TimeUtils.getTimeFormatCallLogDetail(item.getDate()));
        // The text is built even when hidden: a duration of 42 becomes "42 " followed by the
        // localized seconds word.
        helper.duration.setText(item.getDuration() + " " + helper.duration.getContext().getString(R.string.second));
        // Incoming and outgoing show their icon and the duration, and every other type gets the
        // red received icon with the duration hidden. Visibility is set in every branch because
        // rows are recycled.
        if (item.getType() == CallLog.Calls.INCOMING_TYPE) {
            helper.typeCallLog.setImageResource(R.drawable.ic_call_received_primary_color_18dp);
            helper.duration.setVisibility(View.VISIBLE);
        } else if (item.getType() == CallLog.Calls.OUTGOING_TYPE) {
            helper.typeCallLog.setImageResource(R.drawable.ic_call_made_primary_color_18dp);
            helper.duration.setVisibility(View.VISIBLE);
        } else {
            helper.typeCallLog.setImageResource(R.drawable.ic_call_received_red_700_18dp);
            helper.duration.setVisibility(View.GONE);
        }
    }
}

/*
 * Shows grouped call log entries in a list, one row per CallLogItem, drawn from that group's last
 * CallLog. Each row shows a contact name or the raw number, a count when the group holds several
 * calls, a type icon, a name colour and a relative date. The caller fills the public list and sets
 * checklog. When checklog is false, tapping a row asks the listener to call the group's number.
 * When it is true, tapping deletes the group's system call log rows after 300 ms and reports the
 * position through onClickRemove. The info icon passes the group's last CallLog to onClickAvatar.
 */
package vn.com.eltaria.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ironsource.sdk.mediation.R;
import com.torteren.thephone.call.dialer.databinding.ItemCallLogBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import vn.com.eltaria.adapter.listener.OnClickViewCallLogListener;
import vn.com.eltaria.db.ContactHelper;
import vn.com.eltaria.model.calllog.CallLog;
import vn.com.eltaria.model.calllog.CallLogDetail;
import vn.com.eltaria.model.calllog.CallLogItem;
import vn.com.eltaria.ui.main.DarkModeUtil;
import vn.com.eltaria.utils.SharedPreferencesGlobalUtil;
import vn.com.eltaria.utils.TimeUtils;

public class CallLogAdapterNew extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * The caller fills this list and must notify the adapter after changing it, because bind and
     * every click handler index straight into it by adapter position.
     */
    public ArrayList<CallLogItem> list = new ArrayList<>();
    /**
     * Removal mode flag, read both on bind (remove icon) and at click time (delete instead of
     * call), so toggling it needs a rebind to update the icons.
     */
    public boolean checklog;
    private OnClickViewCallLogListener onClickViewCallLogListener;

    public CallLogAdapterNew(Context context, OnClickViewCallLogListener onClickViewCallLogListener) {
        this.context = context;
        this.onClickViewCallLogListener = onClickViewCallLogListener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCallLogBinding binding = ItemCallLogBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        CallLogItem callLogItem = list.get(position);
        CallLog callLog = callLogItem.getLastCallLog();
        // The contact lookup runs on every bind, and TextUtils.isEmpty also catches a null name,
        // falling back to the number.
        String name = ContactHelper.getContactName(context, callLog.getNumber(), false);
        viewHolder.binding.tvName.setText(TextUtils.isEmpty(name) ? callLog.getNumber() : name);
        // A group of three calls shows as "Name (3)", and a single call gets no suffix.
        if (callLogItem.items.size() > 1) {
            viewHolder.binding.tvName.append(" (" + callLogItem.items.size() + ")");
        }

        // The type icon and colour come from the last element of getDetails(), while the date
        // below uses element 0, so the details list must be non-empty.
        showCallLogDetail(viewHolder, callLog.getDetails());

        Calendar calendar = Calendar.getInstance();
        long day_now = localDay(calendar);

        // Worked example with today as day 19000: a call on day 19000 shows its time, 18999 shows
        // "yesterday", 18994 to 18998 show a weekday via getngay, and 18993 or earlier uses
        // formatAfterWeek. A future day also satisfies the third test.
        calendar.setTimeInMillis(callLog.getDetails().get(0).getDate());
        long numberday = localDay(calendar);
        if (numberday == day_now) {
            viewHolder.binding.tvDate.setText(TimeUtils.getTimeFormatCallLogDetail1(callLog.getDetails().get(0).getDate()));
        } else if (numberday == day_now - 1) {
            viewHolder.binding.tvDate.setText(context.getString(R.string.yesterday));
        } else if (numberday >= day_now - 6) {
            viewHolder.binding.tvDate.setText(TimeUtils.getngay(context, callLog.getDetails().get(0).getDate()));
        } else {
            viewHolder.binding.tvDate.setText(TimeUtils.formatAfterWeek(callLog.getDetails().get(0).getDate()));
        }
        // Both branches set visibility because recycled holders keep the state of the row they
        // showed before.
        if (checklog) {
            viewHolder.binding.ivRemove.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.ivRemove.setVisibility(View.GONE);
        }
    }

    // The day of the calendar's time in its own zone, counted from 1970, so that days compare across years.
    private static long localDay(Calendar calendar) {
        // Adding the offsets before dividing moves the day boundary to local midnight; at 20:00
        // UTC with a +7 h offset the sum lands at 03:00 and counts as the next day.
        return TimeUnit.MILLISECONDS.toDays(calendar.getTimeInMillis() + calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET));
    }

    /**
     * Incoming calls clear the icon, outgoing calls set the forwarded icon, and any other type
     * clears the icon and paints the name red. For incoming and outgoing, the name colour follows
     * night mode when auto-dark is on, otherwise the stored dark setting. Every path sets the
     * colour, so recycled rows don't keep a stale one.
     */
    private void showCallLogDetail(ViewHolder holder, List<CallLogDetail> details) {
        CallLogDetail detail = details.get(details.size() - 1);
        boolean configDark = true;
        if (detail.getType() == android.provider.CallLog.Calls.INCOMING_TYPE) {
            holder.binding.ivTypeLog.setImageDrawable(null);
            configDark = true;
        } else if (detail.getType() == android.provider.CallLog.Calls.OUTGOING_TYPE) {
            holder.binding.ivTypeLog.setImageResource(com.torteren.thephone.call.dialer.R.drawable.call_log_phone_forwarded);
            configDark = true;
        } else {
            configDark = false;
            holder.binding.ivTypeLog.setImageDrawable(null);
            holder.binding.tvName.setTextColor(Color.RED);
        }
        if (configDark) {
            if (SharedPreferencesGlobalUtil.getAutoDark(context)) {
                if (DarkModeUtil.isNightMode(context)) {
                    holder.binding.tvName.setTextColor(Color.WHITE);
                } else {
                    holder.binding.tvName.setTextColor(Color.BLACK);
                }
            } else {
                if (SharedPreferencesGlobalUtil.getConfigDark(context)) {
                    holder.binding.tvName.setTextColor(Color.WHITE);
                } else {
                    holder.binding.tvName.setTextColor(Color.BLACK);
                }
            }
        }
    }

    /**
     * Inner, not static, so its click handlers can read the adapter's list, checklog, listener and
     * context at click time.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private ItemCallLogBinding binding;

        private ViewHolder(ItemCallLogBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            binding.ivInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The range check skips clicks when the holder has no position (-1) or the
                    // list has shrunk since binding.
                    if (getBindingAdapterPosition() >= 0 && getBindingAdapterPosition() < list.size()) {
                        if (onClickViewCallLogListener != null) {

                            CallLog callLog = list.get(getBindingAdapterPosition()).getLastCallLog();
                            if (callLog != null) {
                                onClickViewCallLogListener.onClickAvatar(callLog);
                            }
                        }

                    }
                }
            });
            binding.rlAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getBindingAdapterPosition() >= 0 && getBindingAdapterPosition() < list.size()) {
                        CallLogItem callLogItem = list.get(getBindingAdapterPosition());
                        if (!checklog) {
                            if (onClickViewCallLogListener != null) {
                                onClickViewCallLogListener.onClickCall(callLogItem.getNumber());
                            }
                        } else {
                            // Remove every system call log entry of this group, matched by its date
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    // Each group member is deleted by the exact date of its first
                                    // detail. A failure is swallowed per entry so the remaining
                                    // deletes still run. callLogItem was captured at click time,
                                    // so later list changes don't alter what is deleted.
                                    for (CallLog callLog : callLogItem.items) {
                                        try {
                                            context.getContentResolver().delete(
                                                    android.provider.CallLog.Calls.CONTENT_URI,
                                                    android.provider.CallLog.Calls.DATE + "=?",
                                                    new String[]{Long.toString(callLog.getDetails().get(0).getDate())}
                                            );
                                        } catch (Exception e) {
                                        }
                                    }


                                }
                            }, 300);
                            // This runs at once, before the delayed delete, so the listener sees
                            // the removal while the system rows still exist.
                            if (onClickViewCallLogListener != null) {
                                onClickViewCallLogListener.onClickRemove(getBindingAdapterPosition());
                            }


                        }
                    }
                }
            });
            // Dark styling is applied once when the holder is created, not on each bind.
            DarkModeUtil.configDark(context, binding.rlAll);

        }
    }

}

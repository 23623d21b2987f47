/* Stand-in for the ozcanalasalvar DatePicker library (com.ozcanalasalvar.library): only the members this app calls. */
package com.ozcanalasalvar.library.view.popup;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * Shows an android.widget.DatePicker in a dialog, bounded by the start and end dates and set to the current
 * date; OK reports the picked date. The library's wheel look (offset, picker mode, text size) has no
 * counterpart in the platform picker and is not applied.
 */
public class DatePickerPopup {

    /**
     * The library passes its own wheel picker view as dp; this stub passes the platform
     * android.widget.DatePicker.
     */
    public interface DateSelectListener {
        /** month counts from 0 as in Calendar. */
        void onDateSelected(DatePicker dp, long date, int day, int month, int year);
    }

    private final Context context;
    private final long startDate;
    private final long endDate;
    private final long currentDate;
    private final DateSelectListener listener;

    private DatePickerPopup(Builder builder) {
        this.context = builder.context;
        this.startDate = builder.startDate;
        this.endDate = builder.endDate;
        this.currentDate = builder.currentDate;
        this.listener = builder.listener;
    }

    public void show() {
        final DatePicker datePicker = new DatePicker(context);
        datePicker.setMinDate(startDate);
        datePicker.setMaxDate(endDate);
        Calendar current = Calendar.getInstance();
        current.setTimeInMillis(currentDate);
        datePicker.updateDate(current.get(Calendar.YEAR), current.get(Calendar.MONTH), current.get(Calendar.DAY_OF_MONTH));

        new AlertDialog.Builder(context)
                .setView(datePicker)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            Calendar picked = Calendar.getInstance();
                            picked.clear();
                            picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                            listener.onDateSelected(datePicker, picked.getTimeInMillis(),
                                    datePicker.getDayOfMonth(), datePicker.getMonth(), datePicker.getYear());
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public static class Builder {
        private Context context;
        private long startDate;
        private long endDate;
        private long currentDate;
        private DateSelectListener listener;

        public Builder from(Context context) {
            this.context = context;
            return this;
        }

        public Builder offset(int offset) {
            return this;
        }

        public Builder pickerMode(int pickerMode) {
            return this;
        }

        public Builder textSize(int textSize) {
            return this;
        }

        public Builder startDate(long startDate) {
            this.startDate = startDate;
            return this;
        }

        public Builder endDate(long endDate) {
            this.endDate = endDate;
            return this;
        }

        public Builder currentDate(long currentDate) {
            this.currentDate = currentDate;
            return this;
        }

        public Builder listener(DateSelectListener listener) {
            this.listener = listener;
            return this;
        }

        public DatePickerPopup build() {
            return new DatePickerPopup(this);
        }
    }
}

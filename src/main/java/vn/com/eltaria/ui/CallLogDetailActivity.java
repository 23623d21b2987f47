/*
 * Shows every call-log entry whose number matches the given one exactly, newest first, under a
 * header with the contact name (or the number when no name is found) and a button that calls it.
 * launch passes the number as the "number" extra. onCreate reads that extra, queries the call-log
 * provider and hands the rows to CallLogDetailAdapter.
 */
package vn.com.eltaria.ui;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.CallLog.Calls;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torteren.thephone.call.dialer.databinding.ActivityCallLogDetailBinding;

import java.util.ArrayList;
import java.util.List;

import vn.com.eltaria.adapter.CallLogDetailAdapter;
import vn.com.eltaria.db.ContactHelper;
import vn.com.eltaria.editCall.CallerHelper;
import vn.com.eltaria.model.calllog.CallLogDetail;
import vn.com.eltaria.ui.main.DarkModeUtil;

/*
 * The calls of one number (Recents' info button), newest first, with its contact name or the
 * number and a button to call it.
 */
public class CallLogDetailActivity extends BaseActivity {
    private ActivityCallLogDetailBinding binding;

    public static void launch(Context context, String number) {
        context.startActivity(new Intent(context, CallLogDetailActivity.class).putExtra("number", number));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        DarkModeUtil.applyTheme(this);
        setFullScreen();
        super.onCreate(savedInstanceState);
        binding = ActivityCallLogDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(v -> finish());

        String number = getIntent().getStringExtra("number");
        // The lookup's last argument is false; a null or empty result makes the header show the
        // number instead.
        String name = ContactHelper.getContactName(this, number, false);
        binding.name.setText(TextUtils.isEmpty(name) ? number : name);
        binding.number.setText(number);
        binding.avatar.setContact(name, null);
        binding.call.setOnClickListener(v -> CallerHelper.callPhoneNow(this, number));

        List<CallLogDetail> details = new ArrayList<>();
        // The projection order fixes the cursor indexes below: 0 is the date, 1 the type, 2 the
        // duration. The match is exact string equality, so a number stored in another format, for
        // example with a country prefix, is not listed.
        Cursor cursor = getContentResolver().query(Calls.CONTENT_URI,
                new String[]{Calls.DATE, Calls.TYPE, Calls.DURATION},
                Calls.NUMBER + "=?", new String[]{number}, Calls.DATE + " DESC");
        // A null cursor leaves the list empty, so the adapter shows no rows.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                details.add(new CallLogDetail(number, cursor.getLong(0), cursor.getInt(1), cursor.getLong(2)));
            }
            cursor.close();
        }
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(new CallLogDetailAdapter(this, details));
    }
}

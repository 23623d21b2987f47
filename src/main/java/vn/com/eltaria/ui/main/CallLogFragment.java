/*
 * Builds the Recents list from the call-log provider and handles its header buttons and row
 * callbacks. loadAndShowData runs on each resume, on a filter change, after clear-all and after
 * the permission answer. It queries the provider newest first, optionally only missed calls, and
 * folds the rows into CallLogAdapterNew's list. The adapter's checklog flag is the edit mode: it
 * is toggled here and read by the adapter. Calls go through CallLogFragmentPermissionsDispatcher,
 * which checks the call permission before makeCall.
 */
package vn.com.eltaria.ui.main;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CallLog.Calls;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torteren.thephone.call.dialer.R;
import com.torteren.thephone.call.dialer.databinding.FragmentCallLogBinding;

import permissions.dispatcher.PermissionRequest;

import vn.com.eltaria.adapter.CallLogAdapterNew;
import vn.com.eltaria.adapter.listener.OnClickViewCallLogListener;
import vn.com.eltaria.editCall.CallerHelper;
import vn.com.eltaria.editCall.TelecomUtils;
import vn.com.eltaria.model.calllog.CallLog;
import vn.com.eltaria.model.calllog.CallLogDetail;
import vn.com.eltaria.model.calllog.CallLogItem;
import vn.com.eltaria.ui.BaseFragment;
import vn.com.eltaria.ui.CallLogDetailActivity;

/*
 * The Recents tab: the call log, newest first, with consecutive calls of one number as one row;
 * All or only Missed calls; Edit shows the remove buttons and the clear-all button; a tap calls
 * back and a row's info opens the number's call list.
 */
public class CallLogFragment extends BaseFragment implements OnClickViewCallLogListener {

    /**
     * Request code of the call-log permission request; onRequestPermissionsResult matches it to
     * reload.
     */
    private static final int REQUEST_CALL_LOG = 2;
    private FragmentCallLogBinding binding;
    private FrameLayout frame;
    private CallLogAdapterNew adapter;
    private boolean missedOnly;
    private CharSequence editLabel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The frame and binding are built once and kept. When the view is recreated, the same
        // views, adapter and list state come back instead of a fresh layout.
        if (frame == null) {
            frame = new FrameLayout(getActivity());
            if (binding == null) {
                binding = FragmentCallLogBinding.inflate(inflater, container, false);
                initView();
            }
            frame.addView(binding.getRoot());
        }
        return frame;
    }

    private void initView() {
        adapter = new CallLogAdapterNew(getContext(), this);
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.setAdapter(adapter);
        binding.perCallLog.setOnClickListener(v -> requestPermissions(
                new String[]{Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG}, REQUEST_CALL_LOG));
        binding.btnLastHeaderAll.setSelected(true);
        binding.btnLastHeaderAll.setOnClickListener(v -> showMissed(false));
        binding.btnLastHeaderMissed.setOnClickListener(v -> showMissed(true));
        // The layout's own label is saved so that leaving edit mode restores it after Done was
        // shown.
        editLabel = binding.btnLastHeaderEdit.getText();
        binding.btnLastHeaderEdit.setOnClickListener(v -> {
            adapter.checklog = !adapter.checklog;
            binding.btnLastHeaderEdit.setText(adapter.checklog ? getString(R.string.done) : editLabel);
            binding.btnLastHeaderDeleteAll.setVisibility(adapter.checklog ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
        });
        binding.btnLastHeaderDeleteAll.setOnClickListener(v -> {
            try {
                // Clear-all honours the filter: under Missed only missed calls are deleted, under
                // All every entry. A failed delete is ignored, and the list is reloaded either
                // way.
                getContext().getContentResolver().delete(Calls.CONTENT_URI, missedOnly ? Calls.TYPE + "=?" : null,
                        missedOnly ? new String[]{String.valueOf(Calls.MISSED_TYPE)} : null);
            } catch (Exception e) {
            }
            loadAndShowData();
        });
    }

    private void showMissed(boolean missed) {
        missedOnly = missed;
        binding.btnLastHeaderAll.setSelected(!missed);
        binding.btnLastHeaderMissed.setSelected(missed);
        loadAndShowData();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadAndShowData();
    }

    public void loadAndShowData() {
        // Without read access only the permission prompt is shown, and the old rows stay as they
        // were.
        if (!TelecomUtils.hasPermission(getContext(), Manifest.permission.READ_CALL_LOG)) {
            binding.perCallLog.setVisibility(View.VISIBLE);
            return;
        }
        binding.perCallLog.setVisibility(View.GONE);
        adapter.list.clear();
        Cursor cursor = getContext().getContentResolver().query(Calls.CONTENT_URI,
                new String[]{Calls.NUMBER, Calls.DATE, Calls.TYPE, Calls.DURATION},
                missedOnly ? Calls.TYPE + "=?" : null,
                missedOnly ? new String[]{String.valueOf(Calls.MISSED_TYPE)} : null,
                Calls.DATE + " DESC");
        if (cursor != null) {
            CallLogItem item = null;
            // Rows come newest first, and a row joins the current item only when its number equals
            // the previous row's. Numbers A, A, B, A give three items: A with two calls, then B,
            // then A with one.
            while (cursor.moveToNext()) {
                String number = cursor.getString(0);
                CallLog callLog = new CallLog(number, new CallLogDetail(number, cursor.getLong(1), cursor.getInt(2), cursor.getLong(3)));
                if (item != null && TextUtils.equals(item.getNumber(), number)) {
                    item.items.add(callLog);
                } else {
                    item = new CallLogItem(callLog);
                    adapter.list.add(item);
                }
            }
            cursor.close();
        }
        adapter.notifyDataSetChanged();
        // The empty view follows the grouped list, so it also shows under Missed when there are no
        // missed calls.
        binding.norecents.setVisibility(adapter.list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClickCall(String number) {
        CallLogFragmentPermissionsDispatcher.makeCallWithCheck(this, number);
    }

    @Override
    public void onClickAvatar(CallLog callLog) {
        CallLogDetailActivity.launch(getActivity(), callLog.getNumber());
    }

    @Override
    public void onClickRemove(int position) {
        // Only the adapter's list changes here; the next loadAndShowData rebuilds the rows from
        // the provider.
        adapter.list.remove(position);
        adapter.notifyItemRemoved(position);
        binding.norecents.setVisibility(adapter.list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    void makeCall(String number) {
        CallerHelper.callPhoneNow(getContext(), number);
    }

    /**
     * The rationale step shows nothing and goes straight on to the system request.
     */
    void onShowRationaleCallPhone(PermissionRequest request) {
        request.proceed();
    }

    void onNeverAskAgainCallPhone() {
        // the system no longer asks: the app's settings page is where the user can allow calls
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", getContext().getPackageName(), null)));
    }

    void onDeniedCallPhone() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The dispatcher sees every result, for the call permission. The call-log request code
        // then triggers a reload, which shows the list or the prompt again, depending on the
        // answer.
        CallLogFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
        if (requestCode == REQUEST_CALL_LOG) {
            loadAndShowData();
        }
    }
}

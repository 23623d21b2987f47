/*
 * Robolectric tests of MainActivity's recents tab. setUp routes the CallLog authority to
 * CallLogProviderStandIn, grants call log permissions, and inserts four calls. Each test runs
 * start to build the activity and find CallLogFragment's list, then reads its rows. The tests
 * cover grouping, the All and Missed filter, date labels, reloading on the KEY_CALLLOG_UPDATE
 * EventBus post, the empty and permission panels, placing calls, deletion, the detail screen and
 * the missed-call badge. rows idles the main looper and lays out the list before reading it, so
 * the helpers built on it see the adapter's latest contents.
 */
package vn.com.eltaria.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.provider.CallLog.Calls;
import android.telecom.TelecomManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.roughike.bottombar.BottomBar;
import com.torteren.thephone.call.dialer.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;

import vn.com.eltaria.host.CallLogProviderStandIn;
import vn.com.eltaria.ui.CallLogDetailActivity;
import vn.com.eltaria.utils.TimeUtils;

@RunWith(RobolectricTestRunner.class)
public class RecentsTest {
    /**
     * NOW is taken once, when the class loads, so the dates of inserted calls and the expected
     * labels share one reference time.
     */
    private static final long NOW = System.currentTimeMillis();

    private Application app;
    private MainActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ShadowContentResolver.registerProviderInternal(android.provider.CallLog.AUTHORITY,
                Robolectric.setupContentProvider(CallLogProviderStandIn.class));
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG);
        // newest first: 111 missed, 111, 222 missed, 111
        addCall("111", 4, Calls.MISSED_TYPE);
        addCall("111", 3, Calls.INCOMING_TYPE);
        addCall("222", 2, Calls.MISSED_TYPE);
        addCall("111", 1, Calls.OUTGOING_TYPE);
    }

    private void addCall(String number, int minutes, int type) {
        ContentValues values = new ContentValues();
        values.put(Calls.NUMBER, number);
        // The date is NOW minus 10 - minutes minutes, so a larger minutes value is newer. For
        // example, minutes 4 gives six minutes ago and minutes 1 gives nine.
        values.put(Calls.DATE, NOW - 60000L * (10 - minutes));
        values.put(Calls.TYPE, type);
        values.put(Calls.DURATION, 30);
        // Only missed calls are flagged NEW, so setUp leaves two new missed calls, 111 and 222,
        // which the badge test counts.
        values.put(Calls.NEW, type == Calls.MISSED_TYPE ? 1 : 0);
        app.getContentResolver().insert(Calls.CONTENT_URI, values);
    }

    /**
     * Counts provider rows matching a raw selection; null counts every call.
     */
    private int countCalls(String selection) {
        Cursor cursor = app.getContentResolver().query(Calls.CONTENT_URI, null, selection, null, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * Each call builds a fresh activity, which lets a test change permissions and start again.
     */
    private void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        CallLogFragment fragment = (CallLogFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fcvRecents);
        list = fragment.getView().findViewById(R.id.list);
    }

    /**
     * The search is scoped to fcvRecents because ids such as list and norecents are used in other
     * tabs too.
     */
    private View view(int id) {
        return activity.findViewById(R.id.fcvRecents).findViewById(id);
    }

    private List<TextView> rows() {
        // Idling first applies pending adapter updates from clicks or EventBus posts before the
        // list is laid out.
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<TextView> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i).findViewById(R.id.tvName));
        }
        return rows;
    }

    private View row(int position) {
        rows();
        return list.getChildAt(position);
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (TextView row : rows()) {
            names.add(row.getText().toString());
        }
        return names;
    }

    @Test
    public void groupsConsecutiveCallsOfOneNumberFiltersMissedAndLabelsDates() {
        start();
        // The two newest calls are both 111, so they merge into one row with a count. The 222 call
        // splits off the oldest 111 call, which stays its own row.
        assertEquals(List.of("111 (2)", "222", "111"), names());
        // The first row is red because its newest call was missed; the last row, an outgoing call,
        // is not.
        assertEquals(Color.RED, rows().get(0).getCurrentTextColor());
        assertTrue(rows().get(2).getCurrentTextColor() != Color.RED);

        List<Integer> selected = look(R.id.btnLastHeaderAll), unselected = look(R.id.btnLastHeaderMissed);
        assertNotEquals(selected, unselected);

        view(R.id.btnLastHeaderMissed).performClick();
        // The Missed filter keeps the missed 111 call and the 222 call, each on its own row
        // without a count.
        assertEquals(List.of("111", "222"), names());
        // After Missed is chosen, the two buttons have swapped looks.
        assertEquals(List.of(selected, unselected), List.of(look(R.id.btnLastHeaderMissed), look(R.id.btnLastHeaderAll)));

        view(R.id.btnLastHeaderAll).performClick();
        assertEquals(3, names().size());

        // the date label is decided by the whole date: a day ago "Yesterday", a year ago its date
        addCall("444", 10 - 24 * 60, Calls.INCOMING_TYPE);
        addCall("555", 10 - 365 * 24 * 60, Calls.INCOMING_TYPE);
        EventBus.getDefault().post("KEY_CALLLOG_UPDATE");
        assertEquals(List.of(app.getString(R.string.yesterday), TimeUtils.formatAfterWeek(NOW - 365 * 86400000L)),
                List.of(date(3), date(4)));
    }

    /** How an All/Missed button looks: its background colour and its text colour. */
    private List<Integer> look(int id) {
        Button button = (Button) view(id);
        // getCurrent gives the drawable for the button's present state, so the pair changes when
        // the selection moves.
        return List.of(((ColorDrawable) button.getBackground().getCurrent()).getColor(), button.getCurrentTextColor());
    }

    private String date(int position) {
        return ((TextView) row(position).findViewById(R.id.tvDate)).getText().toString();
    }

    @Test
    public void callLogUpdateEventReloadsTheList() {
        start();
        // Minutes 5 is five minutes ago, newer than every setUp call, so 333 heads the list once
        // the post reloads it.
        addCall("333", 5, Calls.INCOMING_TYPE);
        EventBus.getDefault().post("KEY_CALLLOG_UPDATE");
        assertEquals("333", names().get(0));
    }

    @Test
    public void emptyLogShowsNoRecentsAndNoPermissionShowsThePanel() {
        // Deleting with a null selection removes every call.
        app.getContentResolver().delete(Calls.CONTENT_URI, null, null);
        start();
        assertEquals(View.VISIBLE, view(R.id.norecents).getVisibility());

        // A new activity started without READ_CALL_LOG shows the permission panel and leaves the
        // adapter empty.
        shadowOf(app).denyPermissions(Manifest.permission.READ_CALL_LOG);
        start();
        assertEquals(View.VISIBLE, view(R.id.per_call_log).getVisibility());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void tappingARowPlacesTheCallOnceCallPhoneIsGranted() {
        start();
        // Row 1 is the 222 call. Without CALL_PHONE the tap places no call and only requests the
        // permission.
        row(1).performClick();
        TelecomManager telecom = (TelecomManager) app.getSystemService(Context.TELECOM_SERVICE);
        assertEquals(0, shadowOf(telecom).getAllOutgoingCalls().size());

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(List.of(Manifest.permission.CALL_PHONE), List.of(request.requestedPermissions));
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        // The result is delivered by hand, after which the pending call to 222 is placed.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});

        assertEquals("222", shadowOf(telecom).getOnlyOutgoingCall().address.getSchemeSpecificPart());
    }

    @Test
    public void editModeRemovesTheGroupFromTheCallLogAndDeleteAllClearsTheShownCalls() {
        start();
        view(R.id.btnLastHeaderEdit).performClick();
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.ivRemove).getVisibility());

        // In edit mode, tapping the grouped 111 row deletes both of its calls from the provider.
        row(0).performClick();
        rows();
        // Advancing the main looper clock by one second runs work the removal posted with a delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(List.of("222", "111"), names());
        // Two of the four calls remain: the 222 call and the oldest, outgoing 111 call.
        assertEquals(2, countCalls(null));
        assertEquals(1, countCalls(Calls.NUMBER + "='111'"));

        view(R.id.btnLastHeaderMissed).performClick();
        // Under the Missed filter, Delete All removes only the shown missed call 222. The outgoing
        // 111 call stays, and the empty Missed view shows norecents.
        view(R.id.btnLastHeaderDeleteAll).performClick();
        assertEquals(1, countCalls(null));
        assertEquals(View.VISIBLE, view(R.id.norecents).getVisibility());
    }

    @Test
    public void infoOpensTheDetailWithThatNumbersCalls() {
        start();
        row(0).findViewById(R.id.ivInfo).performClick();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CallLogDetailActivity.class.getName(), started.getComponent().getClassName());
        CallLogDetailActivity detail = Robolectric.buildActivity(CallLogDetailActivity.class, started).setup().get();
        RecyclerView calls = detail.findViewById(R.id.list);
        // The detail lists all three 111 calls, including the outgoing one outside the tapped
        // group.
        assertEquals(3, calls.getAdapter().getItemCount());
        assertEquals("111", ((TextView) detail.findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void pickingRecentsMarksNewMissedCallsSeen() {
        start();
        BottomBar bottomBar = activity.findViewById(R.id.bottom_bar);
        // Tab 0 is selected first, so clicking tab 1 is a real change of tab.
        bottomBar.selectTabAtPosition(0);
        // The badge counts the two calls flagged NEW in setUp.
        assertEquals(2, activity.countNotifi());

        bottomBar.getTabAtPosition(1).performClick();

        // Choosing tab 1 clears every NEW flag in the provider, and the badge drops to 0.
        assertEquals(0, countCalls(Calls.NEW + "=1"));
        assertEquals(0, activity.countNotifi());
    }
}

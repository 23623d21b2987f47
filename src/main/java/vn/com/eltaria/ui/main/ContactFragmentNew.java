/*
 * Shows the device's contacts as a sorted, searchable list with a letter fast-scroll bar, or a
 * permission panel when contact access is missing. onCreateView builds the binding once, and
 * initView wires the listeners and then calls checkPermission. checkPermission shows any cached
 * contacts at once and then starts readContact, which loads fresh contacts on a background thread.
 * commitData sorts each result, inserts ad placeholder rows and copies it into listAll, the master
 * list. The search box filters listAll into the adapter's list, and the fast-scroll bar indexes
 * that same adapter list.
 */
package vn.com.eltaria.ui.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torteren.thephone.call.dialer.databinding.FragmentContactNewBinding;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import vn.com.eltaria.App;
import vn.com.eltaria.adapter.ContactAdapterNew;
import vn.com.eltaria.adapter.OnClickContactListener;
import vn.com.eltaria.db.ContactHelper;
import vn.com.eltaria.db.cache.ContactCache;
import vn.com.eltaria.model.CallOrSms;
import vn.com.eltaria.model.contact.Contact;
import vn.com.eltaria.model.contact.PhoneNumber;
import vn.com.eltaria.ui.BaseFragment;
import vn.com.eltaria.ui.ContactDetailActivity;
import vn.com.eltaria.utils.PhoneNumberUtils;
import vn.com.eltaria.widget.FastScrollView;
import vn.talvelor.base.model.BaseConfig;
import vn.talvelor.base.util.BaseUtils;

public class ContactFragmentNew extends BaseFragment {

    private ContactAdapterNew contactAdapterNew;
    /**
     * Full sorted list, placeholder rows included; the adapter's list is either a copy of it or a
     * filtered subset.
     */
    private ArrayList<Contact> listAll = new ArrayList<>();
    /**
     * Makes the incoming "tel" intent get handled on the first loaded result only, not on later
     * reloads.
     */
    private boolean firstLoad = true;
    protected Subscription mLoadContact;
    private FrameLayout frame;
    public FragmentContactNewBinding binding;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The frame and binding outlive view recreation, so initView and its listeners run once
        // per fragment instance, not on each onCreateView.
        if (frame == null) {
            frame = new FrameLayout(getActivity());
            if (binding == null){
                binding = FragmentContactNewBinding.inflate(inflater, container, false);
                initView();
            }
            frame.addView(binding.getRoot());
        }
        // Runs on every onCreateView, so the search bar background follows the current dark-mode
        // settings each time the view is rebuilt.
        DarkModeUtil.configDarkSearch(getContext(), binding.rlSearch);
        return frame;
    }

    public void initView() {
        // The empty listener stops taps on the permission panel from reaching the list underneath.
        binding.rlPermission.setOnClickListener(v -> {});
        binding.tvGrantPermission.setOnClickListener(v -> {
            // The cast fails if the host is not MainActivity, and the catch then ignores the tap.
            try {
                ((MainActivity) getActivity()).requestContactPermission();
            } catch (Exception e){

            }
        });
        binding.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(Intent.ACTION_INSERT);
                    intent.setType(ContactsContract.Contacts.CONTENT_TYPE);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    // The app-wide flag is set only after startActivity returns without throwing.
                    App.getAppThis().requestNewContact = true;
                } catch (Exception ex) {
                }
            }
        });
        binding.rcView.setHasFixedSize(false);
        binding.rcView.setLayoutManager(new LinearLayoutManager(getContext()));
        contactAdapterNew = new ContactAdapterNew(getContext(), new OnClickContactListener() {
            @Override
            public void hideKeyboard() {
                hideSoftKeyboard();
            }

            @Override
            public void onClick(CallOrSms s) {

            }
        });
        binding.rcView.setAdapter(contactAdapterNew);
        binding.rcView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    hideSoftKeyboard();
                }
            }
        });

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the query restores the whole listAll and resets the highlight text held
                // in qValue.
                if (TextUtils.isEmpty(s)) {
                    binding.ivDelete.setVisibility(View.GONE);
                    contactAdapterNew.list.clear();
                    contactAdapterNew.list.addAll(listAll);
                    contactAdapterNew.qValue = "";
                    contactAdapterNew.notifyDataSetChanged();
                } else {
                    binding.ivDelete.setVisibility(View.VISIBLE);
                    ArrayList<Contact> listQuery = new ArrayList<>();
                    String query = s.toString();
                    // The query is normalised with the same accent removal before matching, so it
                    // can be compared with getSearchName and getNumberSearch by a plain contains.
                    query = BaseUtils.removeAccent(query, true, true).trim();
                    for (Contact item : listAll) {
                        // A name match adds the contact and skips its numbers, so each contact is
                        // added at most once.
                        if (item.getSearchName().contains(query)){
                            listQuery.add(item);
                            continue;
                        }
                        if (item.getNumbers().size() > 0){
                            boolean match = false;
                            for (PhoneNumber number : item.getNumbers()) {
                                // A number whose search form throws is skipped, and the next
                                // number is tried.
                                try {
                                    if (number.getNumberSearch().contains(query)){
                                        match = true;
                                        break;
                                    }
                                } catch (Exception e){

                                }
                            }
                            if (match){
                                listQuery.add(item);
                            }
                        }
                    }
                    contactAdapterNew.list.clear();
                    contactAdapterNew.list.addAll(listQuery);
                    // qValue gets the normalised query, not the raw typed text.
                    contactAdapterNew.qValue = query;
                    contactAdapterNew.notifyDataSetChanged();
                }
            }
        });

        binding.etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The fast-scroll bar is hidden while the search box has focus; on focus loss it
                // comes back after 200 ms, and the null check covers a view that has already gone.
                if (hasFocus) {
                    binding.tvCancel.setVisibility(View.VISIBLE);
                    binding.fastScrollView.setVisibility(View.GONE);
                } else {
                    binding.tvCancel.setVisibility(View.GONE);
                    binding.fastScrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (binding != null) {
                                binding.fastScrollView.setVisibility(View.VISIBLE);
                            }
                        }
                    }, 200);
                }
            }
        });
        binding.tvCancel.setOnClickListener(v -> {
            // Clearing the text first makes afterTextChanged restore the full list before focus is
            // dropped.
            binding.etSearch.setText("");
            hideSoftKeyboard();
            if (binding != null && binding.etSearch.hasFocus()) {
                binding.etSearch.clearFocus();
            }
        });
        binding.ivDelete.setOnClickListener(v -> binding.etSearch.setText(""));
        binding.fastScrollView.setFastScrollViewListener(new FastScrollView.FastScrollViewListener() {

            @Override
            public void scrollTo(String firstChar) {
                // Linear scan of the rows now shown, filtered ones included; it jumps to the first
                // row whose first char matches and does nothing if none does.
                for (int i = 0; i < contactAdapterNew.list.size(); i++) {
                    if (contactAdapterNew.list.get(i).getFirstChar().equals(firstChar)) {
                        binding.rcView.getLayoutManager().scrollToPosition(i);
                        break;
                    }
                }
            }

            @Override
            public void scrollToTop() {
                try {
                    binding.rcView.getLayoutManager().scrollToPosition(0);
                } catch (Exception e) {
                }
            }
        });

        checkPermission();
    }

    private void checkPermission() {
        // Both READ_CONTACTS and WRITE_CONTACTS must be granted; if either is missing, only the
        // permission panel is shown and nothing is loaded.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            binding.rlPermission.setVisibility(View.GONE);
            if (binding != null) {
                binding.pb.setVisibility(View.VISIBLE);
            }
            // Cached contacts fill the list at once, and loadAndShowData then replaces them with
            // the fresh read, so commitData can run twice.
            if (ContactCache.getContacts().size() >= 1) {
                commitData(ContactCache.getContacts());
            }
            loadAndShowData();
        }else {
            binding.rlPermission.setVisibility(View.VISIBLE);
        }
    }

    public void loadAndShowData() {
        readContact();
    }

    public void readContact() {
        // The subscription is kept so that onDestroy can stop delivery once the fragment is gone.
        mLoadContact = ContactHelper.getListContact(getContext())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<Contact>>() {
                    @Override
                    public void call(List<Contact> list) {
                        commitData(list);
                        if (firstLoad) {
                            firstLoad = false;
                            // On the first load, a "tel" launch intent opens the detail of the
                            // first contact with a matching number.
                            if (getActivity() != null
                                    && getActivity().getIntent() != null
                                    && getActivity().getIntent().getScheme() != null
                                    && getActivity().getIntent().getScheme().equals("tel")) {
                                try {
                                    String numbercall = getActivity().getIntent().getDataString();
                                    // "tel:" and each literal "%2B" are removed before
                                    // URL-decoding, so a leading plus never appears; for example
                                    // "tel:%2B84%20123" becomes "84%20123" and then "84 123".
                                    String number = URLDecoder.decode(numbercall.replace("tel:", "").replace("%2B", ""), "UTF-8");
                                    number = PhoneNumberUtils.formatPhoneNumber(number);
                                    // After formatting, spaces, brackets and hyphens are removed
                                    // so the number can be matched against getNumberSearch with
                                    // contains.
                                    number = number.replaceAll("[ ()-]", "");
                                    for (Contact item : list) {
                                        boolean match = false;
                                        for (PhoneNumber phoneNumber : item.getNumbers()) {
                                            if (phoneNumber.getNumberSearch().contains(number)){
                                                match = true;
                                                break;
                                            }
                                        }
                                        if (match) {
                                            ContactDetailActivity.launch(getActivity(), item);
                                            break;
                                        }
                                    }
                                } catch (Exception e) {
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Sorts the given list in place by search name, inserts ad placeholder rows into that same
     * list, then publishes it to listAll and the adapter on the UI thread.
     */
    private void commitData(List<Contact> list) {
        Collections.sort(list, new Comparator<Contact>() {
            @Override
            public int compare(Contact lhs, Contact rhs) {
                return lhs.getSearchName().compareTo(rhs.getSearchName());
            }
        });
        // Insert placeholder rows where native ads are shown
        try {
            // The ad config gives a start index s and an offset o; round i inserts at s + o*i if s
            // + 2 + o*i is below the current size. For example, with s = 3 and o = 5, a row goes
            // in at 3 when size > 5 and at 8 when size > 10. Each insert grows the list, and any
            // exception ends the loop and keeps the rows already added.
            for (int i = 0; i < 100; i++) {
                if ((BaseConfig.getInstance().getConfig_ads().getStart_index_show_native_small() + 2 + BaseConfig.getInstance().getConfig_ads().getOffset_index_show_native_small() * i) < list.size()) {
                    // The placeholder's name is the name of the row just before it plus a suffix,
                    // so it sorts right after that row.
                    Contact last = list.get(BaseConfig.getInstance().getConfig_ads().getStart_index_show_native_small() + BaseConfig.getInstance().getConfig_ads().getOffset_index_show_native_small() * i - 1);
                    Contact ads = new Contact("999999999");
                    ads.setName(last.getName() + "ZZZZZ");
                    list.add(BaseConfig.getInstance().getConfig_ads().getStart_index_show_native_small() + BaseConfig.getInstance().getConfig_ads().getOffset_index_show_native_small() * i, ads);
                }
            }
        } catch (Exception e) {
        }
        // With no activity attached, the result is dropped and listAll and the adapter keep their
        // old rows.
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                binding.pb.setVisibility(View.GONE);
                listAll.clear();
                listAll.addAll(list);
                contactAdapterNew.list.clear();
                contactAdapterNew.list.addAll(listAll);
                contactAdapterNew.notifyDataSetChanged();
                // The fast-scroll letters are rebuilt from the new full list.
                binding.fastScrollView.initView(listAll);
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mLoadContact != null)
            mLoadContact.unsubscribe();
    }
    public void hideSoftKeyboard() {
        // The keyboard is hidden through whichever view in the activity has focus, and only when
        // some view has focus.
        if (getActivity().getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }

}

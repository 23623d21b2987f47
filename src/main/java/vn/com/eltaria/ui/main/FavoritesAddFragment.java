/*
 * Builds the favourite picker's screen: a search box above a sectioned contact list shown by a
 * ContactFavAdapter. On creation it asks the generated permissions dispatcher for contacts access;
 * readContact then loads the contacts off the main thread, sorts them into the shared contacts
 * list and calls showContacts. showContacts also runs after each edit of the search box,
 * rebuilding the adapter's rows from that list. A denied permission, the cancel button and the
 * adapter's update callback all lead to close, which hides the keyboard and asks the grandparent
 * FavoriteFragment to close the picker.
 */
package vn.com.eltaria.ui.main;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torteren.thephone.call.dialer.databinding.ContentFavoritesAddFragmentBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import permissions.dispatcher.PermissionRequest;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.com.eltaria.adapter.ContactFavAdapter;
import vn.com.eltaria.adapter.OnClickContactListener;
import vn.com.eltaria.adapter.listener.OnClickFav;
import vn.com.eltaria.db.ContactHelper;
import vn.com.eltaria.model.CallOrSms;
import vn.com.eltaria.model.contact.Contact;
import vn.com.eltaria.model.contact.PhoneNumber;
import vn.com.eltaria.ui.BaseFragment;
import vn.talvelor.base.util.BaseUtils;

/*
 * The favourite picker (inside searchF, opened by the Favourites tab's ivAdd): every contact in
 * letter sections, filtered by the search box; a tapped contact is offered for adding.
 */
public class FavoritesAddFragment extends BaseFragment {

    private ContentFavoritesAddFragmentBinding binding;
    private ContactFavAdapter adapter;
    /**
     * All loaded contacts, sorted by search name; replaced as a whole on each load and only read
     * by showContacts.
     */
    private final List<Contact> contacts = new ArrayList<>();
    /**
     * Kept so onDestroy can stop a load still running.
     */
    protected Subscription mLoadContact;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ContentFavoritesAddFragmentBinding.inflate(inflater, container, false);
        // Starts empty; rows arrive through setFilter once showContacts runs.
        adapter = new ContactFavAdapter(new ArrayList<>(), this, new OnClickContactListener() {
            @Override
            public void hideKeyboard() {
                hideSoftKeyboard();
            }

            // A tap that would start a call or message does nothing in the picker.
            @Override
            public void onClick(CallOrSms sms) {
            }
        }, new OnClickFav() {
            @Override
            public void update() {
                close();
            }
        });
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.setAdapter(adapter);
        binding.cancelfragment.setOnClickListener(v -> close());
        // Emptying the text fires the watcher, which hides this icon again and lists every
        // contact.
        binding.imgCancel.setOnClickListener(v -> binding.edtSearchThreadMessage.setText(""));
        binding.tvTabCancel.setOnClickListener(v -> {
            binding.edtSearchThreadMessage.setText("");
            binding.edtSearchThreadMessage.clearFocus();
            hideSoftKeyboard();
        });
        binding.edtSearchThreadMessage.setOnFocusChangeListener((v, hasFocus) ->
                binding.tvTabCancel.setVisibility(hasFocus ? View.VISIBLE : View.GONE));
        binding.edtSearchThreadMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.imgCancel.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
                // Refilters on each edit; before the first load finishes this still yields an
                // empty list.
                showContacts();
            }
        });
        // Runs readContact when contacts access is already held, otherwise requests it; the answer
        // comes back through onRequestPermissionsResult.
        FavoritesAddFragmentPermissionsDispatcher.readContactWithCheck(this);
        return binding.getRoot();
    }

    public void hideButtonAddContact() {
        binding.relativeChange.setVisibility(View.GONE);
    }

    void readContact() {
        // Loading runs on a new thread and results come back on the main thread, so contacts and
        // the adapter are only touched there.
        mLoadContact = ContactHelper.getListContact(getContext())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    contacts.clear();
                    contacts.addAll(list);
                    // showContacts starts a header whenever the first letter differs from that of
                    // the previous shown contact, so this order is what groups each letter under
                    // one header.
                    Collections.sort(contacts, (lhs, rhs) -> lhs.getSearchName().compareTo(rhs.getSearchName()));
                    showContacts();
                });
    }

    // The contacts matching the search box (name or number), with a header before each new letter
    private void showContacts() {
        // The query is lower-cased and stripped of accents and punctuation, so "+84 (912)" becomes
        // "84 912"; an empty query matches every contact because contains("") is true.
        String query = BaseUtils.removeAccent(binding.edtSearchThreadMessage.getText().toString(), true, true).trim();
        List<ContactSectionEntity> sections = new ArrayList<>();
        String header = null;
        for (Contact contact : contacts) {
            // A contact matches on its search name or on any number; once matched, the
            // short-circuit skips the remaining numbers.
            boolean match = contact.getSearchName().contains(query);
            for (PhoneNumber number : contact.getNumbers()) {
                match = match || number.getNumberSearch().contains(query);
            }
            if (!match) {
                continue;
            }
            // header starts null, so the first shown contact always opens a section; shown
            // contacts alex, anna, bob give a header for a, alex, anna, a header for b, bob.
            if (!contact.getFirstChar().equals(header)) {
                header = contact.getFirstChar();
                sections.add(new ContactSectionEntity(true, header));
            }
            sections.add(new ContactSectionEntity(contact));
        }
        adapter.setFilter(sections);
    }

    /**
     * Goes straight on to the system prompt without showing an explanation.
     */
    void showRationale(PermissionRequest request) {
        request.proceed();
    }

    /**
     * Without contacts access the picker has nothing to list, so it closes; a plain denial below
     * does the same.
     */
    void onNeverAskAgainContact() {
        close();
    }

    void onPermissionContactDenied() {
        close();
    }

    /**
     * The keyboard goes first; closing then needs this fragment to sit in a fragment that sits in
     * a FavoriteFragment.
     */
    private void close() {
        hideSoftKeyboard();
        ((FavoriteFragment) getParentFragment().getParentFragment()).closeAdd();
    }

    /**
     * The keyboard is dismissed through the focused view's window token, so with no focused view
     * there is nothing to do.
     */
    private void hideSoftKeyboard() {
        if (getActivity().getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The generated dispatcher turns the result into readContact, onPermissionContactDenied or
        // onNeverAskAgainContact.
        FavoritesAddFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mLoadContact != null) {
            mLoadContact.unsubscribe();
        }
    }
}

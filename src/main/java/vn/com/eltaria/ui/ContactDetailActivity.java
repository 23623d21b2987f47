/*
 * Shows one contact, which arrives as Gson JSON in the "contact" extra, and keeps the shown copy
 * current. onCreate decodes it and draws it once with show. onStart reloads all stored contacts in
 * the background and, on the main thread, swaps in the stored one with the same id and draws
 * again, so changes made on the edit screen appear on return. Every click handler reads the
 * contact field, so each acts on the latest loaded copy.
 */
package vn.com.eltaria.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.torteren.thephone.call.dialer.databinding.ActivityContactDetailBinding;
import com.torteren.thephone.call.dialer.databinding.SubItemMailBinding;
import com.torteren.thephone.call.dialer.databinding.SubItemPhoneNumberBinding;
import com.torteren.thephone.call.dialer.databinding.SubItemPlaceBinding;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.com.eltaria.App;
import vn.com.eltaria.db.ContactHelper;
import vn.com.eltaria.editCall.CallerHelper;
import vn.com.eltaria.model.contact.Address;
import vn.com.eltaria.model.contact.Contact;
import vn.com.eltaria.model.contact.EmailContact;
import vn.com.eltaria.model.contact.PhoneNumber;
import vn.com.eltaria.ui.main.DarkModeUtil;

/*
 * One contact: photo or letter, name, each number with its call button, emails, addresses and the
 * note; call (first number), favourite and edit.
 */
public class ContactDetailActivity extends BaseActivity {
    private ActivityContactDetailBinding binding;
    private Contact contact;

    /**
     * The contact travels as JSON, so only what Gson serialises from Contact arrives; onCreate
     * parses it back with the same class.
     */
    public static void launch(Context context, Contact contact) {
        context.startActivity(new Intent(context, ContactDetailActivity.class).putExtra("contact", new Gson().toJson(contact)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        DarkModeUtil.applyTheme(this);
        setFullScreen();
        super.onCreate(savedInstanceState);
        binding = ActivityContactDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        contact = new Gson().fromJson(getIntent().getStringExtra("contact"), Contact.class);

        binding.ivBack.setOnClickListener(v -> finish());
        show();

        binding.call.setOnClickListener(v -> {
            // With no numbers the button does nothing; otherwise the first stored number is
            // dialled.
            if (!contact.getNumbers().isEmpty()) {
                CallerHelper.callPhoneNow(this, contact.getNumbers().get(0).getNumber());
            }
        });
        binding.llFavorite.setOnClickListener(v -> {
            // Starring goes only one way here: an already starred contact ignores the tap. The
            // local flag is set before showFavorite redraws, so the icon changes without a reload.
            if (!contact.isFavorite()) {
                contact.setFavorite(true);
                ContactHelper.setFavorite(this, contact.getId());
                showFavorite();
            }
        });
        // Edit opens ContactEditActivity with the contact and with its account from
        // ContactHelper.getContactAccount, both as JSON.
        View.OnClickListener edit = v -> {
            Intent intent = new Intent(this, ContactEditActivity.class);
            intent.putExtra("contact", new Gson().toJson(contact));
            intent.putExtra("contactaccount", new Gson().toJson(ContactHelper.getContactAccount(this, contact.getId())));
            startActivity(intent);
            // The Contacts tab reloads on its next resume, showing the edit.
            App.getAppThis().requestNewContact = true;
        };
        binding.edit.setOnClickListener(edit);
        binding.edit3.setOnClickListener(edit);
    }

    // On each start (and back from the edit screen): the contact as it is now stored, its star too.
    @Override
    protected void onStart() {
        super.onStart();
        ContactHelper.getListContact(this)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // The whole list is scanned, and a matching id replaces the field and redraws.
                    // If nothing matches, the old copy stays on screen.
                    for (Contact stored : list) {
                        if (stored.getId().equals(contact.getId())) {
                            contact = stored;
                            show();
                        }
                    }
                });
    }

    private void show() {
        binding.name.setText(contact.getName());
        // Clearing phoneEmail first keeps the calls from onCreate and onStart from stacking
        // duplicate rows.
        binding.phoneEmail.removeAllViews();
        binding.avatar.setContact(contact.getName(), contact.getPhoto());
        for (PhoneNumber phoneNumber : contact.getNumbers()) {
            SubItemPhoneNumberBinding item = SubItemPhoneNumberBinding.inflate(getLayoutInflater(), binding.phoneEmail, true);
            item.typeNumber.setText(phoneNumber.getType());
            item.number.setText(phoneNumber.getNumber());
            // Each row captures its own number, so its button dials that number and not the first.
            item.call.setOnClickListener(v -> CallerHelper.callPhoneNow(this, phoneNumber.getNumber()));
        }
        for (EmailContact emailContact : contact.getEmailContacts()) {
            SubItemMailBinding item = SubItemMailBinding.inflate(getLayoutInflater(), binding.phoneEmail, true);
            item.typeEmail.setText(emailContact.getType());
            item.emailText.setText(emailContact.getEmail());
        }
        for (Address address : contact.getAddress()) {
            SubItemPlaceBinding item = SubItemPlaceBinding.inflate(getLayoutInflater(), binding.phoneEmail, true);
            List<String> parts = new ArrayList<>();
            // Empty address parts are dropped before joining: street "Street 1", city "", postcode
            // "100" and country null give the second line "Street 1, 100".
            for (String part : new String[]{address.getStreet(), address.getCity(), address.getPostcode(), address.getCountry()}) {
                if (!TextUtils.isEmpty(part)) {
                    parts.add(part);
                }
            }
            item.place.setText(ContactHelper.getAddressType(address.getType()) + "\n" + TextUtils.join(", ", parts));
        }
        binding.etNote.setText(contact.getNote());
        // The note block is hidden when the note is null or empty.
        binding.llNote.setVisibility(TextUtils.isEmpty(contact.getNote()) ? View.GONE : View.VISIBLE);
        showFavorite();
    }

    private void showFavorite() {
        // Only the left drawable is set, the framework's big star, on or off by the contact's
        // flag.
        binding.tvFavorite.setCompoundDrawablesWithIntrinsicBounds(contact.isFavorite()
                ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off, 0, 0, 0);
    }
}

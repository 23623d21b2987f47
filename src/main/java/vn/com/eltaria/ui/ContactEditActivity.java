/*
 * Provides a screen for editing one contact. The contact and its account are read from Gson JSON
 * intent extras, and each phone, email, address, event, website, social and related-name entry
 * becomes one editable row in a per-category LinearLayout. Each row keeps its numeric type id as
 * text in a hidden type_item view. A parallel Integer list per category records which ids are in
 * use, so the add buttons can offer the lowest free id. On save, the getList methods read every
 * row back into model lists, which are handed with the original contact to ContactUtil.update, and
 * the screen finishes when its listener fires. Photo picking goes through a storage-permission
 * check, and ringtone picking previews sounds through one shared MediaPlayer.
 */
package vn.com.eltaria.ui;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ozcanalasalvar.library.utils.DateUtils;
import com.ozcanalasalvar.library.view.popup.DatePickerPopup;
import com.torteren.thephone.call.dialer.R;
import com.torteren.thephone.call.dialer.databinding.ActivityEditContactBinding;
import com.r0adkll.slidr.Slidr;
import com.r0adkll.slidr.model.SlidrConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import vn.com.eltaria.db.ContactHelper;
import vn.com.eltaria.model.contact.Address;
import vn.com.eltaria.model.contact.Birthday;
import vn.com.eltaria.model.contact.Contact;
import vn.com.eltaria.model.contact.ContactAccount;
import vn.com.eltaria.model.contact.EmailContact;
import vn.com.eltaria.model.contact.Organization;
import vn.com.eltaria.model.contact.PhoneNumber;
import vn.com.eltaria.model.contact.RelateName;
import vn.com.eltaria.model.contact.Social;
import vn.com.eltaria.model.contact.Website;
import vn.com.eltaria.ui.callback.EventListener;
import vn.com.eltaria.ui.main.DarkModeUtil;
import vn.com.eltaria.utils.AppSettings;
import vn.com.eltaria.utils.CircleTransform;
import vn.com.eltaria.utils.ContactUtil;

public class ContactEditActivity extends BaseActivity {

    /**
     * View binding inflated in onCreate; every method that touches views relies on it being set
     * first.
     */
    ActivityEditContactBinding binding;

    /**
     * Parsed from the "contact" extra. It is null when the extra is missing or unparsable, and
     * then loadData fills nothing in.
     */
    Contact contact;
    /**
     * Parsed from the "contactaccount" extra and passed unchanged to ContactUtil.update on save.
     */
    ContactAccount contactAccount;
    /**
     * Ringtone name to URI map, reloaded each time the ringtone dialog opens; its key order fixes
     * the dialog's item indexes.
     */
    Map<String, Uri> mRingtonesMap;
    /**
     * Request code sent with the chooser intent and compared in onActivityResult to recognise the
     * picked image.
     */
    int SELECT_PICTURE = 200;
    /**
     * Image picked by the user; it stays null until a pick succeeds and is passed as-is to
     * ContactUtil.update.
     */
    Uri selectedImageUri;
    AppSettings settings;
    /**
     * URI string of the ringtone confirmed in the dialog; it stays null unless the user confirms
     * one and goes straight into the saved Contact.
     */
    String ringtone;
    /**
     * Model lists are filled from the contact in loadData to build rows, then cleared and refilled
     * from the rows on save.
     */
    List<EmailContact> emailContacts = new ArrayList<>();
    List<String> urlContact = new ArrayList<>();
    List<PhoneNumber> phoneNumbers = new ArrayList<>();
    List<Birthday> birthdayList = new ArrayList<>();
    List<RelateName> relateNameList = new ArrayList<>();
    List<Social> socialList = new ArrayList<>();
    List<Address> addressList = new ArrayList<>();
    List<Website> websiteList = new ArrayList<>();

    /**
     * Type-id lists. A row adds its id when created and removes one occurrence when deleted, and
     * the check methods scan these lists for a free id.
     */
    List<Integer> emailContactsType = new ArrayList<>();
    List<Integer> urlContactType = new ArrayList<>();
    List<Integer> phoneNumbersType = new ArrayList<>();
    List<Integer> birthdayListType = new ArrayList<>();
    List<Integer> relateNameListType = new ArrayList<>();
    List<Integer> socialListType = new ArrayList<>();
    List<Integer> addressListType = new ArrayList<>();
    List<Integer> websiteListType = new ArrayList<>();
    /**
     * Request code for the storage permission prompt, matched in onRequestPermissionsResult.
     */
    public static final int REQUEST_EXTERNAL_PERMISSION_CODE = 666;
    /**
     * Both storage permissions are requested together in one prompt.
     */
    public static final String[] PERMISSIONS_EXTERNAL_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Theme and full-screen mode are applied before super.onCreate and setContentView, so the
        // theme is in place before any view is inflated.
        DarkModeUtil.applyTheme(this);
        setFullScreen();
        // Slidr lets the user close the screen with a swipe; the scrim fades from the start alpha
        // to transparent as the screen slides away.
        SlidrConfig config = new SlidrConfig.Builder()
                .scrimStartAlpha(0.8f)
                .sensitivity(7f)
                .scrimColor(Color.BLACK)
                .scrimStartAlpha(0.2f)
                .scrimEndAlpha(0f)
                .velocityThreshold(100f)
                .distanceThreshold(0.25f)
                .build();

        Slidr.attach(this, config);
        super.onCreate(savedInstanceState);
        binding = ActivityEditContactBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Each extra is parsed in its own try, so bad account JSON does not discard a good
        // contact; Gson returns null for a null string.
        Gson gson = new Gson();
        String contactJson = getIntent().getStringExtra("contact");
        String accountJson = getIntent().getStringExtra("contactaccount");
        try {
            this.contact = gson.fromJson(contactJson, Contact.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.contactAccount = gson.fromJson(accountJson, ContactAccount.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cancel goes through onBackPressed, so it behaves the same as the system back action.
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Dark-mode colours are applied to the background and to each section that has its own
        // gray card.
        DarkModeUtil.configDarkBG(this, binding.contactWrapper);
        DarkModeUtil.configDarkGray(this, binding.layoutName);
        DarkModeUtil.configDarkGray(this, binding.contactNumbersAddNewHolder);
        DarkModeUtil.configDarkGray(this, binding.contactAddressAddNewHolder);
        DarkModeUtil.configDarkGray(this, binding.contactEmailsAddNewHolder);
        DarkModeUtil.configDarkGray(this, binding.contactBirthdayAddNewHolder);
        DarkModeUtil.configDarkGray(this, binding.contactRelatedNameAddNewHolder);
        DarkModeUtil.configDarkGray(this, binding.contactSocialAddNewHolder);
        DarkModeUtil.configDarkGray(this, binding.contactUrlAddNewHolder);
        DarkModeUtil.configDarkGray(this, binding.contactNotes);
        DarkModeUtil.configDarkGray(this, binding.ringtone);
        // The model lists are cleared first because the getList methods append to them. Without
        // this, the entries copied in by loadData would be saved twice next to the rows read back.
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                phoneNumbers.clear();
                emailContacts.clear();
                birthdayList.clear();
                relateNameList.clear();
                socialList.clear();
                websiteList.clear();
                addressList.clear();
                getListPhoneNumber();
                getListEmail();
                getListEvent();
                getListRelateName();
                getListSocial();
                getListAddress();
                getWebsiteEvent();
                // The new Contact keeps the id, lookup key and middle name of the loaded contact
                // and takes all other fields from the screen; the loaded contact is passed
                // alongside it.
                ContactUtil.update(ContactEditActivity.this, selectedImageUri, contactAccount, new Contact(contact.getId(), contact.getLookupKey(),
                                ringtone, binding.contactGiveName.getText().toString(),
                                contact.getMiddle_name(),
                                binding.contactFamilyName.getText().toString(),
                                phoneNumbers,
                                emailContacts,
                                birthdayList,
                                addressList,
                                relateNameList,
                                socialList,
                                new Organization(binding.companyName.getText().toString()),
                                websiteList,
                                binding.contactNotes.getText().toString()),
                        contact,
                        new EventListener() {
                            @Override
                            public void onFinish() {
                                // Closes with no transition animation once the update reports it
                                // has finished.
                                finish();
                                overridePendingTransition(0, 0);
                            }
                        });
            }
        });
        binding.tvaddPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When a permission is missing, the request starts and this click does nothing
                // more; the chooser is then opened from onRequestPermissionsResult.
                if (checkExternalStoragePermission(ContactEditActivity.this, REQUEST_EXTERNAL_PERMISSION_CODE))
                    imageChooser();
            }
        });

        // The ringtone label shows the name stored in app settings, not a value taken from the
        // contact.
        settings = AppSettings.getInstance();
        binding.tvTitleSong.setText(settings.getKeyRingtone());
        binding.ringtone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setupRingtoneSelection();
            }
        });
        // Adds a phone row with the lowest unused type id. When all ids 1 to 20 are taken, or on
        // API below 24, the id is -1 and the row still gets added.
        binding.contactNumbersAddNewHolder.setOnClickListener(view -> {
            int freeType = checkTypeExit();
            getViewPhone(getLayoutInflater(), binding.contactNumbersHolder, freeType, phoneNumbersType, ContactHelper.getLabelTypeOfPhone(freeType), null, true);
        });
        binding.contactEmailsAddNewHolder.setOnClickListener(view -> {
            int freeType = checkEmailExit();
            getViewEmail(getLayoutInflater(), binding.contactEmailsHolder, freeType, emailContactsType, ContactHelper.getEmailType(freeType), null, true);
        });

        binding.contactAddressAddNewHolder.setOnClickListener(view -> {
            int freeType = checkAdressExit();
            // The address is null here, but isNew is true, so getViewAddress never reads it.
            getViewAddress(getLayoutInflater(), binding.contactAddressHolder, freeType, addressListType, null, null, true);
        });

        // Website rows reuse the email row layout and builder; only the holder, type list and
        // label source differ.
        binding.contactUrlAddNewHolder.setOnClickListener(view -> {
            int freeType = checkWebsiteExit();
            getViewEmail(getLayoutInflater(), binding.contactUrlHolder, freeType, websiteListType, ContactHelper.getUrlType(freeType), null, true);
        });
        // Event rows are built by getViewEmail, which turns their text field into a date picker
        // because the holder is contactBirthdayHolder.
        binding.contactBirthdayAddNewHolder.setOnClickListener(view -> {
            int freeType = checkEventExit();
            getViewEmail(getLayoutInflater(), binding.contactBirthdayHolder, freeType, birthdayListType, ContactHelper.getEventType(freeType), null, true);
        });
        // These rows are inflated bare, with no type id, delete handler or type-list entry, and
        // none of the getList methods read this holder or the instant-message holder.
        binding.contactDateAddNewHolder.setOnClickListener(view -> {
            View v = getLayoutInflater().inflate(R.layout.item_edit_email, null);
            binding.contactDateHolder.addView(v);
        });
        binding.contactRelatedNameAddNewHolder.setOnClickListener(view -> {
            int freeType = checkRelatenameExit();
            getViewEmail(getLayoutInflater(), binding.contactRelatenameHolder, freeType, relateNameListType, ContactHelper.getRelateType(freeType), null, true);
        });
        binding.contactSocialAddNewHolder.setOnClickListener(view -> {
            int freeType = checkSocialExit();
            getViewEmail(getLayoutInflater(), binding.contactSocialHolder, freeType, socialListType, ContactHelper.getSocialType(freeType), null, true);
        });
        binding.contactInstantAddNewHolder.setOnClickListener(view -> {
            View v = getLayoutInflater().inflate(R.layout.item_edit_email, null);
            binding.contactInstantMessHolder.addView(v);
        });
        // Runs last so that the binding and the type lists are ready before the stored entries are
        // turned into rows.
        loadData();
    }

    /**
     * Opens a date picker limited to dates from 1 January 1980 to 25 November 2050, since months
     * are zero-based. The chosen date is written unpadded: picking 5 March 2001 gives month 2, and
     * the text becomes "2001-3-5".
     */
    private void chooseDate(EditText tv) {
        DatePickerPopup datePickerPopup = new DatePickerPopup.Builder()
                .from(this)
                .offset(3)
                .pickerMode(0)
                .textSize(19)
                .endDate(DateUtils.getTimeMiles(2050, 10, 25))
                .currentDate(DateUtils.getCurrentTime())
                .startDate(DateUtils.getTimeMiles(1980, 0, 1))
                .listener((view, date, day, month, year) -> tv.setText(year + "-" + (month + 1) + "-" + day)).build();
        datePickerPopup.show();
    }

    /**
     * Builds one single-text row for emails, events, websites, socials or related names. For a new
     * row, text is the type label. For a loaded row, text is the stored value and typeName is the
     * label. The type id is stored as text in type_item and parsed back on save.
     */
    private void getViewEmail(LayoutInflater layoutInflater, LinearLayout linearLayout, int typeId, List<Integer> list, String text, String typeName, boolean isNew) {
        View view = layoutInflater.inflate(R.layout.item_edit_email, null);
        DarkModeUtil.configDarkGray(this, view);
        EditText editText = view.findViewById(R.id.contact_email);
        TextView tv = view.findViewById(R.id.contact_email_type);
        tv.setText(text);
        TextView type = view.findViewById(R.id.type_item);
        type.setText("" + typeId);
        view.findViewById(R.id.iv_delete_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linearLayout.removeView(view);
                // Integer.valueOf makes this call remove(Object), dropping one matching id; a
                // plain int would be taken as a list index instead.
                list.remove(Integer.valueOf(typeId));
            }
        });
        // The label set above is overwritten for loaded rows, where text is the value rather than
        // the label.
        if (isNew)
            tv.setText(text);
        else {
            editText.setText(text);
            tv.setText(typeName);
        }
        // Compares the holder by identity. Event fields are made non-focusable so a tap opens the
        // date picker instead of the keyboard.
        if (linearLayout == binding.contactBirthdayHolder) {
            editText.setFocusable(false);
            editText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    chooseDate(editText);
                }
            });
        }
        // The hint is text in both cases, so for a loaded row the hint repeats the stored value.
        editText.setHint(text);
        linearLayout.addView(view);
        // Recorded after the view is added, so the check methods see this id as taken from now on.
        list.add(typeId);
    }

    /**
     * Builds one phone row the same way getViewEmail does, with the phone layout and without date
     * handling.
     */
    private void getViewPhone(LayoutInflater layoutInflater, LinearLayout linearLayout, int typeId, List<Integer> list, String text, String typeName, boolean isNew) {
        View view = layoutInflater.inflate(R.layout.item_edit_phone_number, null);
        DarkModeUtil.configDarkGray(this, view);
        TextView editText = view.findViewById(R.id.contact_number);
        TextView tv = view.findViewById(R.id.contact_number_type);
        TextView type_item = view.findViewById(R.id.type_item);
        view.findViewById(R.id.iv_delete_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linearLayout.removeView(view);
                // Integer.valueOf selects remove(Object), so one occurrence of the id is dropped
                // rather than the element at that index.
                list.remove(Integer.valueOf(typeId));
            }
        });
        // The hidden id text must stay parseable, since getListPhoneNumber runs Integer.parseInt
        // on it.
        type_item.setText("" + typeId);
        TextView delete = view.findViewById(R.id.tvdelete);
        if (isNew)
            tv.setText(text);
        else {
            editText.setText(text);
            tv.setText(typeName);
        }
        linearLayout.addView(view);
        list.add(typeId);
        editText.setHint(text);
    }


    /**
     * Builds one address row. Its delete handler works directly on contactAddressHolder and
     * addressListType, and its label comes from ContactHelper.getAddressType(typeId) for both new
     * and loaded rows.
     */
    private void getViewAddress(LayoutInflater layoutInflater, LinearLayout linearLayout, int typeId, List<Integer> list, Address address, String typeName, boolean isNew) {
        View view = layoutInflater.inflate(R.layout.item_add_address, null);
        ImageView delete = view.findViewById(R.id.iv_delete_item);
        TextView type_item = view.findViewById(R.id.type_item);
        DarkModeUtil.configDarkGray(this, view);
        type_item.setText("" + typeId);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.contactAddressHolder.removeView(view);
                addressListType.remove(Integer.valueOf(typeId));

            }
        });
        if (!isNew) {
            TextView etStreet = view.findViewById(R.id.etStreet);
            TextView etStreet2 = view.findViewById(R.id.etStreet2);
            TextView etProvice = view.findViewById(R.id.etProvice);
            TextView et_city = view.findViewById(R.id.et_city);
            TextView etpostcode = view.findViewById(R.id.etpostcode);
            // Splits the street at the first newline into two fields; a null street becomes empty.
            // For example, "12 Main St\nApt 4" gives "12 Main St" and "Apt 4", and the limit of 2
            // leaves any later newlines in the second field.
            String[] street = (address.getStreet() != null ? address.getStreet() : "").split("\n", 2);
            etStreet.setText(street[0]);
            etStreet2.setText(street.length > 1 ? street[1] : "");
            // The value from getCountry is shown in the etProvice field, which getListAddress
            // reads back into the same constructor slot.
            etProvice.setText(address.getCountry());
            et_city.setText(address.getCity());
            etpostcode.setText(address.getPostcode());
        }
        TextView tipe = view.findViewById(R.id.contact_number_type);
        tipe.setText(ContactHelper.getAddressType(typeId));
        binding.contactAddressHolder.addView(view);
        list.add(typeId);
    }

    /**
     * Reads the phone rows in display order and appends one PhoneNumber per row to the shared list
     * without clearing it, so callers must clear first, as save does. The parse cannot fail for
     * rows made by getViewPhone, since each one gets a numeric id.
     */
    public final List<PhoneNumber> getListPhoneNumber() {
        for (int i = 0; i < binding.contactNumbersHolder.getChildCount(); i++) {
            View childViewAt = binding.contactNumbersHolder.getChildAt(i);
            TextView editText = childViewAt.findViewById(R.id.contact_number);
            TextView tv = childViewAt.findViewById(R.id.contact_number_type);
            TextView type = childViewAt.findViewById(R.id.type_item);
            PhoneNumber phoneNumber = new PhoneNumber(editText.getText().toString(), tv.getText().toString(), Integer.parseInt(type.getText().toString()));
            phoneNumbers.add(phoneNumber);
        }
        return phoneNumbers;
    }

    /**
     * Reads the email rows in order and appends them to emailContacts, using the field text, the
     * label text and the parsed hidden id.
     */
    public final List<EmailContact> getListEmail() {
        for (int i = 0; i < binding.contactEmailsHolder.getChildCount(); i++) {
            View childViewAt = binding.contactEmailsHolder.getChildAt(i);
            TextView editText = childViewAt.findViewById(R.id.contact_email);
            TextView tv = childViewAt.findViewById(R.id.contact_email_type);
            TextView type = childViewAt.findViewById(R.id.type_item);
            EmailContact emailContact = new EmailContact(-1, editText.getText().toString(), tv.getText().toString(), Integer.parseInt(type.getText().toString()));
            emailContacts.add(emailContact);
        }
        return emailContacts;
    }

    /**
     * Reads the website rows in order; they use the email row layout, so the lookups use the email
     * view ids.
     */
    public final List<Website> getWebsiteEvent() {
        for (int i = 0; i < binding.contactUrlHolder.getChildCount(); i++) {
            View childViewAt = binding.contactUrlHolder.getChildAt(i);
            TextView editText = childViewAt.findViewById(R.id.contact_email);
            TextView tv = childViewAt.findViewById(R.id.contact_email_type);
            TextView type = childViewAt.findViewById(R.id.type_item);
            Website website = new Website(-1, editText.getText().toString(), tv.getText().toString(), Integer.parseInt(type.getText().toString()));
            websiteList.add(website);
        }
        return websiteList;
    }

    /**
     * Reads the event rows; the value is the date text written by chooseDate, or the stored value
     * for loaded rows.
     */
    public final List<Birthday> getListEvent() {
        for (int i = 0; i < binding.contactBirthdayHolder.getChildCount(); i++) {
            View childViewAt = binding.contactBirthdayHolder.getChildAt(i);
            TextView editText = childViewAt.findViewById(R.id.contact_email);
            TextView tv = childViewAt.findViewById(R.id.contact_email_type);
            TextView type = childViewAt.findViewById(R.id.type_item);
            Birthday birthday = new Birthday(-1, editText.getText().toString(), tv.getText().toString(), Integer.parseInt(type.getText().toString()));
            birthdayList.add(birthday);
        }
        return birthdayList;
    }

    /**
     * Reads the related-name rows in order into relateNameList, following the same pattern as the
     * email rows.
     */
    public final List<RelateName> getListRelateName() {
        for (int i = 0; i < binding.contactRelatenameHolder.getChildCount(); i++) {
            View childViewAt = binding.contactRelatenameHolder.getChildAt(i);
            TextView editText = childViewAt.findViewById(R.id.contact_email);
            TextView tv = childViewAt.findViewById(R.id.contact_email_type);
            TextView type = childViewAt.findViewById(R.id.type_item);
            RelateName relateName = new RelateName(-1, editText.getText().toString(), tv.getText().toString(), Integer.parseInt(type.getText().toString()));
            relateNameList.add(relateName);
        }
        return relateNameList;
    }

    /**
     * Reads the social rows in order into socialList, following the same pattern as the email
     * rows.
     */
    public final List<Social> getListSocial() {
        for (int i = 0; i < binding.contactSocialHolder.getChildCount(); i++) {
            View childViewAt = binding.contactSocialHolder.getChildAt(i);
            EditText editText = childViewAt.findViewById(R.id.contact_email);
            TextView tv = childViewAt.findViewById(R.id.contact_email_type);
            TextView type = childViewAt.findViewById(R.id.type_item);
            Social social = new Social(-1, editText.getText().toString(), tv.getText().toString(), Integer.parseInt(type.getText().toString()));
            socialList.add(social);
        }
        return socialList;
    }

    /**
     * Reads each address row back into an Address, using the parsed hidden id as its type.
     */
    public final List<Address> getListAddress() {

        for (int i = 0; i < binding.contactAddressHolder.getChildCount(); i++) {
            View childViewAt = binding.contactAddressHolder.getChildAt(i);
            TextView etStreet = childViewAt.findViewById(R.id.etStreet);
            TextView etStreet2 = childViewAt.findViewById(R.id.etStreet2);
            TextView etProvice = childViewAt.findViewById(R.id.etProvice);
            TextView et_city = childViewAt.findViewById(R.id.et_city);
            TextView etPostcode = childViewAt.findViewById(R.id.etpostcode);
            TextView type = childViewAt.findViewById(R.id.type_item);
            // The two street fields are joined with a newline only when the second is non-empty,
            // so "12 Main St" and "" save as "12 Main St". This mirrors the split in
            // getViewAddress.
            Address address = new Address(-1, etStreet.getText().toString() + (etStreet2.length() > 0 ? "\n" + etStreet2.getText() : ""), etProvice.getText().toString(), et_city.getText().toString(), etPostcode.getText().toString(),
                    Integer.parseInt(type.getText().toString()));
            addressList.add(address);
        }
        return addressList;
    }

    /**
     * Returns the lowest phone type id from 1 to 20 not yet in phoneNumbersType, or -1 if all are
     * used. For example, ids [1, 2, 4] give 3. Below API 24 the stream branch is skipped, so the
     * result is -1.
     */
    int checkTypeExit() {
        int result = -1;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            for (int i = 1; i < 21; i++) {
                int finalI = i;
                int size = (int) phoneNumbersType.stream().filter(x -> x == finalI).count();
                if (size == 0) {
                    result = i;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Same search as checkTypeExit over email ids 1 to 4.
     */
    int checkEmailExit() {
        int result = -1;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            for (int i = 1; i < 5; i++) {
                int finalI = i;
                int size = (int) emailContactsType.stream().filter(x -> x == finalI).count();
                if (size == 0) {
                    result = i;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Same search over event ids 1 to 4.
     */
    int checkEventExit() {
        int result = -1;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            for (int i = 1; i < 5; i++) {
                int finalI = i;
                int size = (int) birthdayListType.stream().filter(x -> x == finalI).count();
                if (size == 0) {
                    result = i;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Same search over related-name ids 1 to 14.
     */
    int checkRelatenameExit() {
        int result = -1;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            for (int i = 1; i < 15; i++) {
                int finalI = i;
                int size = (int) relateNameListType.stream().filter(x -> x == finalI).count();
                if (size == 0) {
                    result = i;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Same search over social ids 1 to 9.
     */
    int checkSocialExit() {
        int result = -1;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            for (int i = 1; i < 10; i++) {
                int finalI = i;
                int size = (int) socialListType.stream().filter(x -> x == finalI).count();
                if (size == 0) {
                    result = i;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Same search over address ids 1 to 3; a fourth address row gets -1.
     */
    int checkAdressExit() {
        int result = -1;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            for (int i = 1; i < 4; i++) {
                int finalI = i;
                int size = (int) addressListType.stream().filter(x -> x == finalI).count();
                if (size == 0) {
                    result = i;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Same search over website ids 1 to 7.
     */
    int checkWebsiteExit() {
        int result = -1;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            for (int i = 1; i < 8; i++) {
                int finalI = i;
                int size = (int) websiteListType.stream().filter(x -> x == finalI).count();
                if (size == 0) {
                    result = i;
                    break;
                }
            }
        }
        return result;
    }

    void imageChooser() {
        // create an instance of the
        // intent of the type image
        Intent i = new Intent();
        // Accepts any image MIME type; ACTION_GET_CONTENT hands back a content URI in
        // onActivityResult.
        i.setType("image/*");
        i.setAction(Intent.ACTION_GET_CONTENT);

        // pass the constant to compare it
        // with the returned requestCode
        startActivityForResult(Intent.createChooser(i, "Select Picture"), SELECT_PICTURE);
    }

    /**
     * A cancelled pick normally returns null data, leaving selectedImageUri and the preview
     * unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // checking request code and returned data,
        // then set image in the image view
        if (requestCode == SELECT_PICTURE) {
            // Get the url of the image from data
            if (data != null) {
                selectedImageUri = data.getData();
                if (selectedImageUri != null) {

                    // update the preview image in the layout
                    Glide.with(this).load(selectedImageUri).transform(new CircleTransform(this)).into(binding.contactPhoto);
                }
            }
        }
    }

    /**
     * Returns true when both storage permissions are granted, or below API 16. Otherwise it starts
     * the permission request and returns false, so the caller does not open the chooser yet.
     */
    public boolean checkExternalStoragePermission(Activity mActivity, int requestPermissionCode) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
            return true;
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            requestPermissions(PERMISSIONS_EXTERNAL_STORAGE, requestPermissionCode);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the storage request code is handled here; other request codes pass through to the
        // superclass.
        if (requestCode == REQUEST_EXTERNAL_PERMISSION_CODE) {
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                imageChooser();
        }
    }

    /**
     * One player shared by the dialog's item taps and both buttons, and released in onDestroy if
     * still held.
     */
    private MediaPlayer mMediaPlayer;

    /**
     * The last ringtone tapped in the dialog; it is written to settings and to the ringtone field
     * only when the confirm listener runs.
     */
    private Uri mLastSelectedRingtone = null;
    private String mLastSelectedRingtoneName = "Default";

    /**
     * Shows the ringtone dialog with the ringtone saved in settings preselected. The item listener
     * previews a tapped sound, the second listener stops playback and commits the choice, and the
     * third only stops playback.
     */
    private void setupRingtoneSelection() {
        mRingtonesMap = ContactUtil.getRingtones(this);
        binding.tvTitleSong.setText(AppSettings.getInstance().getKeyRingtone());
        // get keys
        final List<String> ringtonesKeysList = new ArrayList<>(mRingtonesMap.keySet());
        String uri = settings.geRingtoneUri();

        // Stays -1 when no ringtone URI matches the stored one, for example when nothing has been
        // saved yet.
        int selectedIndex = -1;
        for (int i = 0; i < ringtonesKeysList.size(); i++) {
            String name = ringtonesKeysList.get(i);
            Uri ringUri = mRingtonesMap.get(name);
            // The match ignores case, so URIs differing only in letter case count as the same
            // ringtone.
            if (ringUri.toString().equalsIgnoreCase(uri)) {
                selectedIndex = i;
                break;
            }
        }

        ContactUtil.getRingtonesDialog(this,
                ringtonesKeysList,
                selectedIndex,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped index in ringtonesKeysList, the same list and order
                        // passed to the dialog.
                        mLastSelectedRingtoneName = ringtonesKeysList.get(which);
                        mLastSelectedRingtone = mRingtonesMap.get(mLastSelectedRingtoneName);

                        try {
                            // A reused player is stopped and reset back to idle first, because
                            // setDataSource is only allowed in the idle state.
                            if (mMediaPlayer == null)
                                mMediaPlayer = new MediaPlayer();
                            else {
                                mMediaPlayer.stop();
                                mMediaPlayer.reset();
                            }

                            mMediaPlayer.setDataSource(ContactEditActivity.this, mLastSelectedRingtone);
                            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                            mMediaPlayer.setLooping(false);
                            // prepare is synchronous, so start runs only after the source is
                            // ready.
                            mMediaPlayer.prepare();
                            mMediaPlayer.start();
                        } catch (IOException e) {
                        }
                    }
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Stops and frees the preview before committing, so playback does not
                        // continue after the dialog closes.
                        if (mMediaPlayer != null) {
                            mMediaPlayer.stop();
                            mMediaPlayer.release();
                            mMediaPlayer = null;
                        }
                        /**
                         * Response when user click on RingtonePickerDialog
                         */
                        if (mLastSelectedRingtone != null) {
                            // The choice is saved to app-wide settings and also kept in ringtone,
                            // which the save button puts into the updated Contact.
                            settings.setRingtoneUri(mLastSelectedRingtone.toString());
                            ringtone = mLastSelectedRingtone.toString();
                            settings.setKeyRingtone(mLastSelectedRingtoneName);
                            binding.tvTitleSong.setText(settings.getKeyRingtone());
                        }
                        dialog.dismiss();
                    }
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Cancelling stops the preview and leaves the settings and the ringtone
                        // field unchanged.
                        if (mMediaPlayer != null) {
                            mMediaPlayer.stop();
                            mMediaPlayer.release();
                            mMediaPlayer = null;
                        }
                        dialog.dismiss();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Frees the player if the screen closes while a preview is still held.
        if (mMediaPlayer != null)
            mMediaPlayer.release();
        super.onDestroy();
    }

    /**
     * Copies the parsed contact into the name, company and notes fields and its entry lists into
     * the model lists, then builds the rows. A null organization shows an empty company.
     */
    private void loadData() {
        if (contact != null) {
            binding.contactGiveName.setText(contact.getGive_name());
            binding.contactFamilyName.setText(contact.getFamily_name());
            binding.companyName.setText(contact.getOrganization() != null ? contact.getOrganization().getCompany() : "");
            if (contact.getNumbers() != null) {
                phoneNumbers.addAll(contact.getNumbers());
            }
            if (contact.getEmailContacts() != null) {
                emailContacts.addAll(contact.getEmailContacts());
            }
            if (contact.getBirthdays() != null) {
                birthdayList.addAll(contact.getBirthdays());
            }
            if (contact.getRelateNames() != null) {
                relateNameList.addAll(contact.getRelateNames());
            }
            if (contact.getWebsites() != null) {
                websiteList.addAll(contact.getWebsites());
            }
            if (contact.getSocialList() != null) {
                socialList.addAll(contact.getSocialList());
            }
            if (contact.getAddress() != null) {
                addressList.addAll(contact.getAddress());
            }
            binding.contactNotes.setText(contact.getNote());
            loadDatanumber();
            // Glide loads the stored photo cropped to a circle and shows ic_contact_off if loading
            // fails.
            Glide.with(this).load(contact.getPhoto()).transform(new CircleTransform(this)).error(R.drawable.ic_contact_off).into(binding.contactPhoto);
        }
    }

    /**
     * Builds one row per stored entry with isNew false, so the stored value fills the field and
     * the stored type string becomes the label. Each call also records its id in the matching type
     * list, so later add taps skip ids already in use.
     */
    private void loadDatanumber() {
        for (PhoneNumber phoneNumber : phoneNumbers) {
            // The integer label is the type id kept in the row; getType supplies the label text
            // shown.
            int typeId = phoneNumber.getLabel();
            getViewPhone(getLayoutInflater(), binding.contactNumbersHolder, typeId, phoneNumbersType, phoneNumber.getNumber(), phoneNumber.getType(), false);
        }
        for (EmailContact emailContact : emailContacts) {
            int typeId = emailContact.getLable();
            getViewEmail(getLayoutInflater(), binding.contactEmailsHolder, typeId, emailContactsType, emailContact.getEmail(), emailContact.getType(), false);
        }
        for (Address address : addressList) {
            int typeId = address.getType();
            // Address rows take their label from ContactHelper rather than a stored string;
            // getViewAddress derives the same label from typeId.
            getViewAddress(getLayoutInflater(), binding.contactAddressHolder, typeId, addressListType, address, ContactHelper.getAddressType(typeId), false);
        }
        for (Birthday birthday : birthdayList) {
            int typeId = birthday.getLabel();
            getViewEmail(getLayoutInflater(), binding.contactBirthdayHolder, typeId, birthdayListType, birthday.getTitle(), birthday.getType(), false);
        }
        for (Website website : websiteList) {
            int typeId = website.getLabel();
            getViewEmail(getLayoutInflater(), binding.contactUrlHolder, typeId, websiteListType, website.getTitle(), website.getType(), false);
        }
        for (Social social : socialList) {
            int typeId = social.getLabel();
            getViewEmail(getLayoutInflater(), binding.contactSocialHolder, typeId, socialListType, social.getTitle(), social.getType(), false);
        }
        for (RelateName relateName : relateNameList) {
            int typeId = relateName.getLabel();
            getViewEmail(getLayoutInflater(), binding.contactRelatenameHolder, typeId, relateNameListType, relateName.getTitle(), relateName.getType(), false);
        }
    }
}

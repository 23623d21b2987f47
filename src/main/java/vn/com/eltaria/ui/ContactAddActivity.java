/*
 * Builds a new contact from an editable form and saves it through ContactUtil.addContact. Each
 * section's add button inflates a row and stores a numeric type code in the row's hidden type_item
 * view. The code is the lowest one not yet listed in that section's type list, and the row's
 * delete button frees it again. On save, the getList methods rebuild the shared value lists from
 * the rows on screen, in display order. The save then needs a given name and at least one phone
 * row, and the screen finishes when addContact calls back. Photo picking runs through a storage
 * permission check and a system chooser, while a ringtone dialog previews sounds with a
 * MediaPlayer and, on confirm, sets the ringtone URI passed into the contact.
 */
package vn.com.eltaria.ui;

import android.Manifest;
import android.annotation.SuppressLint;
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
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.ozcanalasalvar.library.utils.DateUtils;
import com.ozcanalasalvar.library.view.popup.DatePickerPopup;
import com.torteren.thephone.call.dialer.R;
import com.torteren.thephone.call.dialer.databinding.ActivityAddContactBinding;
import com.r0adkll.slidr.Slidr;
import com.r0adkll.slidr.model.SlidrConfig;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import vn.com.eltaria.db.ContactHelper;
import vn.com.eltaria.model.contact.Address;
import vn.com.eltaria.model.contact.Birthday;
import vn.com.eltaria.model.contact.Contact;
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

public class ContactAddActivity extends BaseActivity {
    /**
     * Passed to requestPermissions and matched again in onRequestPermissionsResult, so both places
     * must keep the same value.
     */
    public static final int REQUEST_EXTERNAL_PERMISSION_CODE = 666;
    /**
     * Requested together as one group; checkExternalStoragePermission reports success only when
     * both are granted.
     */
    public static final String[] PERMISSIONS_EXTERNAL_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Maps each ringtone display name to its URI. It is reloaded each time the ringtone dialog
     * opens, and its key order sets the order of the dialog list and the meaning of a clicked
     * index.
     */
    Map<String, Uri> mRingtonesMap;
    /**
     * Request code for the picture chooser; onActivityResult handles a result only when this value
     * comes back.
     */
    int SELECT_PICTURE = 200;
    ActivityAddContactBinding binding;
    /**
     * Stays null until a picture is picked, and is passed to addContact as it is, so a contact
     * saved without picking a photo gets null here.
     */
    Uri selectedImageUri;
    /**
     * Set only when the ringtone dialog is confirmed with a pick. Otherwise it stays null in the
     * Contact, even though the label shows the ringtone name from settings.
     */
    String ringtone;
    AppSettings settings;

    /**
     * Value lists that the getList methods clear and refill from the row views on every save;
     * between saves their contents reflect the last save attempt, not the screen.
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
     * Type codes in use per section, with one entry per visible row. The check methods scan them
     * to choose the next free code, and each row's delete button removes that row's code by value.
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
     * Preview player, created on the first pick in the dialog and released and set to null when
     * the dialog is confirmed or cancelled.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Last ringtone previewed in the dialog; it is copied into settings and the ringtone field
     * only by the confirm listener.
     */
    private Uri mLastSelectedRingtone = null;
    private String mLastSelectedRingtoneName = "Default";

    @SuppressLint({"InflateParams", "NonConstantResourceId"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate and before the layout is inflated, so whatever it applies
        // is already in place when the views are built.
        DarkModeUtil.applyTheme(this);
        setFullScreen();
        // Attaches the swipe-to-close gesture; distanceThreshold and velocityThreshold are the
        // swipe fraction and speed at which the screen closes.
        Slidr.attach(this, new SlidrConfig.Builder()
                .scrimStartAlpha(.8f)
                .sensitivity(7f)
                .scrimColor(Color.BLACK)
                .scrimStartAlpha(0.2f)
                .scrimEndAlpha(0.f)
                .velocityThreshold(100)
                .distanceThreshold(.25f)
                .build());
        super.onCreate(savedInstanceState);
        // View binding gives typed access to every holder and field used below; setContentView
        // must follow so those views are the ones on screen.
        binding = ActivityAddContactBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Colours only the static sections; rows added later call configDarkGray themselves in
        // their add listeners, because they do not exist yet at this point.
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


        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every section is gathered before the check below, because that check reads
                // phoneNumbers, which only getListPhoneNumber refills from the current rows.
                getListPhoneNumber();
                getListEmail();
                getListEvent();
                getListRelateName();
                getListSocial();
                getListAddress();
                getWebsiteEvent();
                // Saving needs a non-empty given name and at least one phone row, and an empty
                // number field still counts. For example, the name "An" with one blank phone row
                // passes, while a name with no phone rows shows the toast.
                if (binding.contactGiveName.getText().length() > 0 && phoneNumbers.size() > 0) {
                    try {
                        // The form fields are read as text at the moment of saving, and the
                        // company name is wrapped in an Organization; the picked image URI is
                        // passed separately.
                        ContactUtil.addContact(ContactAddActivity.this, selectedImageUri, new Contact(null, null, ringtone, binding.contactGiveName.getText().toString(),
                                        "", binding.contactFamilyName.getText().toString(),
                                        phoneNumbers,
                                        emailContacts,
                                        birthdayList,
                                        addressList,
                                        relateNameList,
                                        socialList,
                                        new Organization(binding.companyName.getText().toString()), websiteList, binding.contactNotes.getText().toString()),
                                new EventListener() {
                                    // The screen closes only when addContact reports completion
                                    // through this listener. If FileNotFoundException is thrown,
                                    // the stack trace is printed and the form stays open.
                                    @Override
                                    public void onFinish() {
                                        finish();
                                    }
                                });
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Shown whenever the name is empty or there are no phone rows; nothing is
                    // written in that case.
                    Toast.makeText(ContactAddActivity.this, "Please fill in more", Toast.LENGTH_SHORT).show();

                }
            }
        });
        binding.tvaddPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the permissions are missing, the check starts the permission request and
                // returns false, so the chooser is not opened here; it may open later from
                // onRequestPermissionsResult.
                if (checkExternalStoragePermission(ContactAddActivity.this, REQUEST_EXTERNAL_PERMISSION_CODE)) {
                    imageChooser();
                }
            }
        });
        settings = AppSettings.getInstance();
        // Shows the ringtone name last saved in settings; the ringtone field itself stays null
        // until the dialog is confirmed.
        binding.tvTitleSong.setText(settings.getKeyRingtone());
        binding.ringtone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setupRingtoneSelection();
            }
        });
        // Each added phone row captures its own type in the delete listener, so deleting a row
        // frees exactly the code that row was given.
        binding.contactNumbersAddNewHolder.setOnClickListener(view -> {
            View itemLayout = getLayoutInflater().inflate(R.layout.item_edit_phone_number, null);
            DarkModeUtil.configDarkGray(this, itemLayout);
            // Lowest phone code from 1 to 20 not yet in use. For example, with rows holding 1 and
            // 3 this returns 2. It returns -1 when all 20 are used or the device is below API 24.
            int type = checkAddPhoneExit();
            TextView contact_number = itemLayout.findViewById(R.id.contact_number);
            TextView contact_number_type = itemLayout.findViewById(R.id.contact_number_type);
            TextView contact_type = itemLayout.findViewById(R.id.type_item);
            ImageView tvdelete = itemLayout.findViewById(R.id.iv_delete_item);
            tvdelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.contactNumbersHolder.removeView(itemLayout);
                    // Integer.valueOf makes this List.remove(Object), which removes the first
                    // entry equal to the code. A plain int would remove by index instead; with
                    // type 2, it would drop the element at position 2.
                    phoneNumbersType.remove(Integer.valueOf(type));
                }
            });
            TextView tvDelete = itemLayout.findViewById(R.id.tvdelete);
            // The code is stored as text so getListPhoneNumber can parse it back with
            // Integer.parseInt; -1 also parses.
            contact_type.setText("" + type);
            contact_number.requestFocus();
            contact_number_type.setText(ContactHelper.getLabelTypeOfPhone(type));
            binding.contactNumbersHolder.addView(itemLayout);
            // Recording the code here means the next add skips it until this row is deleted.
            phoneNumbersType.add(type);
            contact_number.setHint(ContactHelper.getLabelTypeOfPhone(type));

        });
        binding.contactEmailsAddNewHolder.setOnClickListener(view -> {
            View itemLayout = getLayoutInflater().inflate(R.layout.item_edit_email, null);
            // Email codes run from 1 to 4, so a fifth email row gets -1.
            int type = checkEmailExit();
            DarkModeUtil.configDarkGray(this, itemLayout);
            TextView email = itemLayout.findViewById(R.id.contact_email);
            TextView contact_email_type = itemLayout.findViewById(R.id.contact_email_type);
            contact_email_type.setText(ContactHelper.getEmailType(type));
            TextView type_item = itemLayout.findViewById(R.id.type_item);
            ImageView iv_delete_item = itemLayout.findViewById(R.id.iv_delete_item);
            email.requestFocus();
            iv_delete_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.contactEmailsHolder.removeView(itemLayout);
                    emailContactsType.remove(Integer.valueOf(type));
                }
            });
            type_item.setText("" + type);
            email.setHint(ContactHelper.getEmailType(type));
            binding.contactEmailsHolder.addView(itemLayout);
            emailContactsType.add(type);
        });
        binding.contactAddressAddNewHolder.setOnClickListener(view -> {
            // Address codes run from 1 to 3; the row's street, province, city and postcode fields
            // are read by getListAddress.
            int type = checkAdressExit();
            View itemLayout = getLayoutInflater().inflate(R.layout.item_add_address, null);
            DarkModeUtil.configDarkGray(this, itemLayout);
            ImageView tvdelete = itemLayout.findViewById(R.id.iv_delete_item);
            TextView type_item = itemLayout.findViewById(R.id.type_item);
            type_item.setText("" + type);
            tvdelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.contactAddressHolder.removeView(itemLayout);
                    addressListType.remove(Integer.valueOf(type));
                }
            });
            TextView contact_number_type = itemLayout.findViewById(R.id.contact_number_type);
            contact_number_type.setText(ContactHelper.getAddressType(type));
            binding.contactAddressHolder.addView(itemLayout);
            addressListType.add(type);
        });
        binding.contactUrlAddNewHolder.setOnClickListener(view -> {
            // Website codes run from 1 to 7. The row reuses the email layout with a "Url" hint,
            // and getWebsiteEvent reads it back through the same view ids.
            int type = checkWebsiteExit();
            View itemLayout = getLayoutInflater().inflate(R.layout.item_edit_email, null);
            DarkModeUtil.configDarkGray(this, itemLayout);
            TextView email = itemLayout.findViewById(R.id.contact_email);
            email.requestFocus();
            TextView contact_email_type = itemLayout.findViewById(R.id.contact_email_type);
            TextView type_item = itemLayout.findViewById(R.id.type_item);
            ImageView tvdelete = itemLayout.findViewById(R.id.iv_delete_item);
            type_item.setText("" + type);
            tvdelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.contactUrlHolder.removeView(itemLayout);
                    websiteListType.remove(Integer.valueOf(type));
                }
            });
            email.setHint("Url");
            urlContact.add("");
            binding.contactUrlHolder.addView(itemLayout);
            websiteListType.add(type);
        });
        binding.contactBirthdayAddNewHolder.setOnClickListener(view -> {
            // Event codes run from 1 to 4; the value field of this row is filled only by the date
            // picker.
            int type = checkEventExit();
            View itemLayout = getLayoutInflater().inflate(R.layout.item_edit_email, null);
            DarkModeUtil.configDarkGray(this, itemLayout);
            EditText email = itemLayout.findViewById(R.id.contact_email);
            email.requestFocus();
            TextView contact_email_type = itemLayout.findViewById(R.id.contact_email_type);
            contact_email_type.setText(ContactHelper.getEventType(type));
            TextView type_item = itemLayout.findViewById(R.id.type_item);
            type_item.setText("" + type);
            ImageView iv_delete_item = itemLayout.findViewById(R.id.iv_delete_item);
            iv_delete_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.contactBirthdayHolder.removeView(itemLayout);
                    birthdayListType.remove(Integer.valueOf(type));
                }
            });
            // Not focusable, so a tap opens the date picker instead of the keyboard and the text
            // always comes from the picker.
            email.setFocusable(false);
            email.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    chooseDate(email);
                }

            });
            email.setHint(ContactHelper.getEventType(type));
            binding.contactBirthdayHolder.addView(itemLayout);
            birthdayListType.add(type);
        });
        // These rows get no type code, delete handler or dark colouring, and none of the getList
        // methods read contactDateHolder or contactInstantMessHolder.
        binding.contactDateAddNewHolder.setOnClickListener(view -> {
            View itemLayout = getLayoutInflater().inflate(R.layout.item_edit_email, null);
            binding.contactDateHolder.addView(itemLayout);
        });
        binding.contactRelatedNameAddNewHolder.setOnClickListener(view -> {
            // Relation codes run from 1 to 14; the hint and the label both come from getRelateType
            // for the chosen code.
            int type = checkRelatenameExit();
            View itemLayout = getLayoutInflater().inflate(R.layout.item_edit_email, null);
            DarkModeUtil.configDarkGray(this, itemLayout);
            TextView email = itemLayout.findViewById(R.id.contact_email);
            TextView contact_email_type = itemLayout.findViewById(R.id.contact_email_type);
            contact_email_type.setText(ContactHelper.getRelateType(type));
            TextView type_item = itemLayout.findViewById(R.id.type_item);
            type_item.setText("" + type);
            email.setHint(ContactHelper.getRelateType(type));
            ImageView iv_delete_item = itemLayout.findViewById(R.id.iv_delete_item);
            iv_delete_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.contactRelatenameHolder.removeView(itemLayout);
                    relateNameListType.remove(Integer.valueOf(type));
                }
            });
            email.requestFocus();
            email.setHint(ContactHelper.getRelateType(type));
            binding.contactRelatenameHolder.addView(itemLayout);
            relateNameListType.add(type);
        });
        binding.contactSocialAddNewHolder.setOnClickListener(view -> {
            View itemLayout = getLayoutInflater().inflate(R.layout.item_edit_email, null);
            DarkModeUtil.configDarkGray(this, itemLayout);

            // Social codes run from 1 to 9; getListSocial reads the text, the label and the code
            // back from this row.
            int type = checkSocialExit();
            TextView email = itemLayout.findViewById(R.id.contact_email);
            TextView contact_email_type = itemLayout.findViewById(R.id.contact_email_type);
            contact_email_type.setText(ContactHelper.getSocialType(type));
            TextView type_item = itemLayout.findViewById(R.id.type_item);
            type_item.setText("" + type);
            ImageView iv_delete_item = itemLayout.findViewById(R.id.iv_delete_item);
            iv_delete_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.contactSocialHolder.removeView(itemLayout);
                    socialListType.remove(Integer.valueOf(type));
                }
            });
            email.setHint(ContactHelper.getSocialType(type));
            binding.contactSocialHolder.addView(itemLayout);
            socialListType.add(type);
        });

        binding.contactInstantAddNewHolder.setOnClickListener(view -> {
            View itemLayout = getLayoutInflater().inflate(R.layout.item_edit_email, null);
            binding.contactInstantMessHolder.addView(itemLayout);
        });
    }

    @SuppressLint("ResourceAsColor")
    private void chooseDate(EditText editText) {

        // The picker runs from the start date in 1980 to the end date in 2050 and opens on today.
        // The start month argument 0 and the month + 1 in the listener both treat months as
        // zero-based.
        new DatePickerPopup.Builder()
                .from(this)
                .offset(3)
                .pickerMode(0)
                .textSize(19)
                .endDate(DateUtils.getTimeMiles(2050, 10, 25))
                .currentDate(DateUtils.getCurrentTime())
                .startDate(DateUtils.getTimeMiles(1980, 0, 1))
                .listener((view, timeMilliseconds, day, month, year) -> {
                    // Year-month-day with no zero padding: year 1995, month index 2 and day 7 give
                    // "1995-3-7".
                    String text = year + "-" + (month + 1) + "-" + day;
                    editText.setText(text);
                })
                .build()
                .show();
    }

    /**
     * Walks the phone rows in display order and builds each entry from the number text, the label
     * text and the parsed type code. It refills the phoneNumbers field in place and returns that
     * same list, which the save listener then reads directly.
     */
    public final List<PhoneNumber> getListPhoneNumber() {
        phoneNumbers.clear();
        for (int i = 0; i < binding.contactNumbersHolder.getChildCount(); i++) {
            View view = binding.contactNumbersHolder.getChildAt(i);
            TextView contact_number = view.findViewById(R.id.contact_number);
            TextView contact_number_type = view.findViewById(R.id.contact_number_type);
            TextView contact_type = view.findViewById(R.id.type_item);
            phoneNumbers.add(new PhoneNumber(contact_number.getText().toString(), contact_number_type.getText().toString(), Integer.parseInt(contact_type.getText().toString())));
        }
        return phoneNumbers;
    }

    public final List<EmailContact> getListEmail() {
        emailContacts.clear();
        for (int i = 0; i < binding.contactEmailsHolder.getChildCount(); i++) {
            View view = binding.contactEmailsHolder.getChildAt(i);
            TextView email = view.findViewById(R.id.contact_email);
            TextView contact_email_type = view.findViewById(R.id.contact_email_type);
            TextView contact_type = view.findViewById(R.id.type_item);
            // Every entry is built with -1 as its first argument; the website, event, relation,
            // social and address getters do the same.
            emailContacts.add(new EmailContact(-1, email.getText().toString(), contact_email_type.getText().toString(), Integer.parseInt(contact_type.getText().toString())));
        }
        return emailContacts;
    }

    public final List<Website> getWebsiteEvent() {
        websiteList.clear();
        for (int i = 0; i < binding.contactUrlHolder.getChildCount(); i++) {
            View view = binding.contactUrlHolder.getChildAt(i);
            TextView email = view.findViewById(R.id.contact_email);
            TextView contact_email_type = view.findViewById(R.id.contact_email_type);
            TextView contact_type = view.findViewById(R.id.type_item);
            websiteList.add(new Website(-1, email.getText().toString(), contact_email_type.getText().toString(), Integer.parseInt(contact_type.getText().toString())));
        }
        return websiteList;
    }

    public final List<Birthday> getListEvent() {
        birthdayList.clear();
        for (int i = 0; i < binding.contactBirthdayHolder.getChildCount(); i++) {
            View view = binding.contactBirthdayHolder.getChildAt(i);
            TextView email = view.findViewById(R.id.contact_email);
            TextView contact_email_type = view.findViewById(R.id.contact_email_type);
            TextView contact_type = view.findViewById(R.id.type_item);
            birthdayList.add(new Birthday(-1, email.getText().toString(), contact_email_type.getText().toString(), Integer.parseInt(contact_type.getText().toString())));
        }
        return birthdayList;
    }

    public final List<RelateName> getListRelateName() {
        relateNameList.clear();
        for (int i = 0; i < binding.contactRelatenameHolder.getChildCount(); i++) {
            View view = binding.contactRelatenameHolder.getChildAt(i);
            TextView email = view.findViewById(R.id.contact_email);
            TextView contact_email_type = view.findViewById(R.id.contact_email_type);
            TextView contact_type = view.findViewById(R.id.type_item);
            relateNameList.add(new RelateName(-1, email.getText().toString(), contact_email_type.getText().toString(), Integer.parseInt(contact_type.getText().toString())));
        }
        return relateNameList;
    }

    public final List<Social> getListSocial() {
        socialList.clear();
        for (int i = 0; i < binding.contactSocialHolder.getChildCount(); i++) {
            View view = binding.contactSocialHolder.getChildAt(i);
            EditText email = view.findViewById(R.id.contact_email);
            TextView contact_email_type = view.findViewById(R.id.contact_email_type);
            TextView contact_type = view.findViewById(R.id.type_item);
            socialList.add(new Social(-1, email.getText().toString(), contact_email_type.getText().toString(), Integer.parseInt(contact_type.getText().toString())));

        }
        return socialList;
    }

    public final List<Address> getListAddress() {
        addressList.clear();
        for (int i = 0; i < binding.contactAddressHolder.getChildCount(); i++) {
            View view = binding.contactAddressHolder.getChildAt(i);
            TextView etStreet = view.findViewById(R.id.etStreet);
            TextView etStreet2 = view.findViewById(R.id.etStreet2);
            TextView etProvice = view.findViewById(R.id.etProvice);
            TextView etCity = view.findViewById(R.id.et_city);
            TextView etpostcode = view.findViewById(R.id.etpostcode);
            TextView contact_type = view.findViewById(R.id.type_item);
            // The second street line is appended after a newline only when it is non-empty. For
            // example, "12 Main" and "Apt 4" become "12 Main\nApt 4", while an empty second line
            // leaves "12 Main".
            addressList.add(new Address(-1, etStreet.getText().toString() + (etStreet2.length() > 0 ? "\n" + etStreet2.getText() : ""), etProvice.getText().toString(), etCity.getText().toString(), etpostcode.getText().toString(), Integer.parseInt(contact_type.getText().toString())));

        }
        return addressList;
    }

    /**
     * Uses the Stream API, which needs API 24, so the scan is guarded by the version check and
     * returns -1 below it. That -1 is then stored in type_item and passed to the label lookup.
     */
    int checkAddPhoneExit() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Tries each candidate in ascending order and counts its matches in the list, so the
            // first candidate with zero matches is the lowest free code.
            for (int i = 1; i < 21; i++) {
                int finalI = i;
                long count = phoneNumbersType.stream().filter(subListCount -> subListCount == finalI).count();
                if (count == 0) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Same scan over the email codes, with candidates 1 to 4.
     */
    int checkEmailExit() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            for (int i = 1; i < 5; i++) {
                int finalI = i;
                long count = emailContactsType.stream().filter(subListCount -> subListCount == finalI).count();
                if (count == 0) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Same scan over the event codes, with candidates 1 to 4.
     */
    int checkEventExit() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            for (int i = 1; i < 5; i++) {
                int finalI = i;
                long count = birthdayListType.stream().filter(subListCount -> subListCount == finalI).count();
                if (count == 0) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Same scan over the relation codes, with candidates 1 to 14.
     */
    int checkRelatenameExit() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            for (int i = 1; i < 15; i++) {
                int finalI = i;
                long count = relateNameListType.stream().filter(subListCount -> subListCount == finalI).count();
                if (count == 0) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Same scan over the social codes, with candidates 1 to 9.
     */
    int checkSocialExit() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            for (int i = 1; i < 10; i++) {
                int finalI = i;
                long count = socialListType.stream().filter(subListCount -> subListCount == finalI).count();
                if (count == 0) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Same scan over the address codes, with candidates 1 to 3.
     */
    int checkAdressExit() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            for (int i = 1; i < 4; i++) {
                int finalI = i;
                long count = addressListType.stream().filter(subListCount -> subListCount == finalI).count();
                if (count == 0) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Same scan over the website codes, with candidates 1 to 7.
     */
    int checkWebsiteExit() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            for (int i = 1; i < 8; i++) {
                int finalI = i;
                long count = websiteListType.stream().filter(subListCount -> subListCount == finalI).count();
                if (count == 0) {
                    return i;
                }
            }
        }
        return -1;
    }

    void imageChooser() {
        // create an instance of the
        // intent of the type image
        Intent i = new Intent();
        i.setType("image/*");
        i.setAction(Intent.ACTION_GET_CONTENT);

        // pass the constant to compare it
        // with the returned requestCode
        startActivityForResult(Intent.createChooser(i, "Select Picture"), SELECT_PICTURE);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked here; a null intent or a null URI leaves the previously picked
        // photo and its URI unchanged.
        if (requestCode == SELECT_PICTURE) {
            if (null != data) {
                selectedImageUri = data.getData();
                if (null != selectedImageUri) {
                    // Glide crops the picture into a circle for display only; the unmodified URI
                    // is kept in selectedImageUri for saving.
                    Glide.with(this).load(selectedImageUri).transform(new CircleTransform(this)).into(binding.contactPhoto);
                }
            }
        }
    }

    public boolean checkExternalStoragePermission(Activity activity, int requestCode) {
        // Below API 16 the read permission does not exist as a separate grant, so access is
        // treated as available.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            return true;
        }

        int readPermissionCheck = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
        int writePermissionCheck = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // True only when both read and write are granted; either one missing triggers the request
        // below.
        boolean result = readPermissionCheck == PackageManager.PERMISSION_GRANTED && writePermissionCheck == PackageManager.PERMISSION_GRANTED;

        if (!result) {
            // The request is asynchronous: this call returns false at once and the outcome arrives
            // in onRequestPermissionsResult.
            requestPermissions(PERMISSIONS_EXTERNAL_STORAGE, requestCode);
        }

        return result;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the storage request code is handled; whether the chooser opens depends on the
        // CAMERA permission check below, not on grantResults.
        if (requestCode == REQUEST_EXTERNAL_PERMISSION_CODE) {
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                imageChooser();
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupRingtoneSelection() {
        // Reloads the ringtone list every time, so the keys and indices used by the dialog
        // listeners below match this opening of the dialog.
        mRingtonesMap = ContactUtil.getRingtones(this);
        binding.tvTitleSong.setText(AppSettings.getInstance().getKeyRingtone());
        final List<String> ringtones = new ArrayList<>(mRingtonesMap.keySet());
        String ringtonePath = settings.geRingtoneUri();
        // Preselects the entry whose URI string equals the saved one, ignoring case. It stays -1
        // when nothing matches, for example on first use.
        int selectedIndex = -1;
        for (int i = 0; i < ringtones.size(); i++) {
            String key = ringtones.get(i);
            Uri ringtoneUri = mRingtonesMap.get(key);
            if (ringtoneUri.toString().equalsIgnoreCase(ringtonePath)) {
                selectedIndex = i;
                break;
            }
        }
        // The first listener previews a tapped entry, the second commits the last preview and the
        // third discards it; all three capture this call's ringtones list.
        ContactUtil.getRingtonesDialog(ContactAddActivity.this, ringtones,
                selectedIndex,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        String key = ringtones.get(id);
                        mLastSelectedRingtoneName = key;
                        mLastSelectedRingtone = mRingtonesMap.get(key);
                        try {
                            // An existing player is stopped and reset to the idle state, because
                            // setDataSource can only be called on a player in that state.
                            if (mMediaPlayer == null) {
                                mMediaPlayer = new MediaPlayer();
                            } else {
                                mMediaPlayer.stop();
                                mMediaPlayer.reset();
                            }
                            mMediaPlayer.setDataSource(ContactAddActivity.this, mLastSelectedRingtone);
                            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                            mMediaPlayer.setLooping(false);
                            // prepare is synchronous and blocks until the sound is ready. An
                            // IOException is swallowed, so the pick stays recorded even when the
                            // preview does not play.
                            mMediaPlayer.prepare();
                            mMediaPlayer.start();
                        } catch (IOException e) {
                        }
                    }
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The preview is stopped and released before committing, so no sound keeps
                        // playing after the dialog closes.
                        if (null != mMediaPlayer) {
                            mMediaPlayer.stop();
                            mMediaPlayer.release();
                            mMediaPlayer = null;
                        }
                        // Commits the last preview, which is a field and may be left from an
                        // earlier opening of the dialog. The URI string is written both to
                        // settings and to the ringtone field used on save.
                        if (mLastSelectedRingtone != null) {
                            settings.setRingtoneUri(mLastSelectedRingtone.toString());
                            ringtone = mLastSelectedRingtone.toString();
                            settings.setKeyRingtone(mLastSelectedRingtoneName);
                            binding.tvTitleSong.setText(settings.getKeyRingtone());
                        }
                        dialog.dismiss();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Cancelling only stops the preview; mLastSelectedRingtone is not cleared,
                        // so a later confirm can still commit it.
                        if (mMediaPlayer != null) {
                            mMediaPlayer.stop();
                            mMediaPlayer.release();
                            mMediaPlayer = null;
                        }
                        dialog.dismiss();
                    }
                }
        );
    }

    @Override
    protected void onDestroy() {
        // Releases a preview player that is still held when the screen is destroyed, for example
        // if the screen closes while the dialog is open.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        super.onDestroy();
    }
}

/*
 * Inflates or wraps the add-contact screen layout and keeps one final, typed reference to each
 * view the screen exposes, so callers reach widgets as fields instead of repeating lookups. Both
 * inflate overloads end in bind, which resolves every view ID in a fixed order and passes the
 * results to the private constructor. If any lookup fails, bind stops at the first absent view and
 * throws with that view's resource name. No instance exists with a null view. Nothing changes
 * after construction, since every field is final.
 */
package com.torteren.thephone.call.dialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.thephone.call.dialer.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding, so getRoot gives the one view that an activity or parent sets as
 * content. Every other field points at a descendant of that root, or at the root itself.
 */
public final class ActivityAddContactBinding implements ViewBinding {
  /**
   * The layout's top view. It is the same object as contactWrapper, because bind casts rootView
   * once for each of the two fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields from here to contactUrlHolder repeat a pattern for each contact section (address,
   * birthday, date, emails, instant messaging, numbers, related names, social, URL). Each section
   * has an ImageView button, a RelativeLayout around that button, and a LinearLayout container.
   * How the containers are filled happens outside this class.
   */
  @NonNull
  public final EditText companyName;

  /**
   * Like the other AddNew fields, this is typed as ImageView. Code that handles it gets ImageView
   * methods without a cast, and bind fails with a ClassCastException if the layout declares a view
   * of an incompatible class under this ID.
   */
  @NonNull
  public final ImageView contactAddressAddNew;

  @NonNull
  public final RelativeLayout contactAddressAddNewHolder;

  @NonNull
  public final LinearLayout contactAddressHolder;

  @NonNull
  public final ImageView contactBirthdayAddNew;

  @NonNull
  public final RelativeLayout contactBirthdayAddNewHolder;

  @NonNull
  public final LinearLayout contactBirthdayHolder;

  @NonNull
  public final ImageView contactDateAddNew;

  @NonNull
  public final RelativeLayout contactDateAddNewHolder;

  @NonNull
  public final LinearLayout contactDateHolder;

  @NonNull
  public final ImageView contactEmailsAddNew;

  /**
   * Emails and URL are the only sections with a second, text-based AddNew view next to the image
   * one. Both are looked up and required separately, so removing either from the layout breaks
   * bind.
   */
  @NonNull
  public final TextView contactEmailsAddNew2;

  @NonNull
  public final RelativeLayout contactEmailsAddNewHolder;

  @NonNull
  public final LinearLayout contactEmailsHolder;

  /**
   * The given-name, family-name, company and notes fields are the EditText inputs bound directly.
   * Text read from them is live view state, not a copy taken at bind time.
   */
  @NonNull
  public final EditText contactFamilyName;

  @NonNull
  public final EditText contactGiveName;

  @NonNull
  public final RelativeLayout contactHolder;

  @NonNull
  public final ImageView contactInstantAddNew;

  @NonNull
  public final RelativeLayout contactInstantAddNewHolder;

  @NonNull
  public final LinearLayout contactInstantMessHolder;

  @NonNull
  public final EditText contactNotes;

  @NonNull
  public final ImageView contactNumbersAddNew;

  @NonNull
  public final RelativeLayout contactNumbersAddNewHolder;

  @NonNull
  public final LinearLayout contactNumbersHolder;

  /**
   * Typed as the third-party CircleImageView rather than plain ImageView. bind therefore needs the
   * layout's view under this ID to be of that class or a subclass, or the assignment cast fails.
   */
  @NonNull
  public final CircleImageView contactPhoto;

  @NonNull
  public final ImageView contactRelatedNameAddNew;

  @NonNull
  public final RelativeLayout contactRelatedNameAddNewHolder;

  @NonNull
  public final LinearLayout contactRelatenameHolder;

  /**
   * The ScrollView that holds the form. Its content scrolls, while anything outside it, such as
   * the header row, stays fixed.
   */
  @NonNull
  public final ScrollView contactScrollview;

  @NonNull
  public final ImageView contactSocialAddNew;

  @NonNull
  public final RelativeLayout contactSocialAddNewHolder;

  @NonNull
  public final LinearLayout contactSocialHolder;

  @NonNull
  public final ImageView contactUrlAddNew;

  @NonNull
  public final TextView contactUrlAddNew2;

  @NonNull
  public final RelativeLayout contactUrlAddNewHolder;

  @NonNull
  public final LinearLayout contactUrlHolder;

  /**
   * Never looked up by ID. bind assigns the root itself here, so this field and getRoot return the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout contactWrapper;

  @NonNull
  public final LinearLayout layoutName;

  /**
   * From here on, names follow the layout IDs as written, partly camelCase and partly snake_case.
   * Each field name is the Java form of its resource ID, for example tv_ringtone becomes
   * tvRingtone.
   */
  @NonNull
  public final ImageView next;

  @NonNull
  public final RelativeLayout ringtone;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRingtone;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitleSong;

  @NonNull
  public final TextView tvaddPhone;

  @NonNull
  public final TextView tvaddPhoto;

  /**
   * The viewEdi and viewEdit fields are typed only as View. Callers can use general View
   * operations such as visibility without a cast, but any widget-specific call needs one.
   */
  @NonNull
  public final View viewEdi20;

  @NonNull
  public final View viewEdi21;

  @NonNull
  public final View viewEdi22;

  @NonNull
  public final View viewEdi23;

  @NonNull
  public final View viewEdit1;

  @NonNull
  public final View viewEdit19;

  @NonNull
  public final View viewEdit2;

  @NonNull
  public final View viewEdit3;

  @NonNull
  public final View viewEdit4;

  @NonNull
  public final View viewEdit5;

  @NonNull
  public final View viewEdit6;

  @NonNull
  public final View viewEdit9;

  @NonNull
  public final View viewEditweb;

  @NonNull
  public final View viewEditweb4;

  private ActivityAddContactBinding(@NonNull RelativeLayout rootView, @NonNull EditText companyName,
      @NonNull ImageView contactAddressAddNew,
      @NonNull RelativeLayout contactAddressAddNewHolder,
      @NonNull LinearLayout contactAddressHolder, @NonNull ImageView contactBirthdayAddNew,
      @NonNull RelativeLayout contactBirthdayAddNewHolder,
      @NonNull LinearLayout contactBirthdayHolder, @NonNull ImageView contactDateAddNew,
      @NonNull RelativeLayout contactDateAddNewHolder, @NonNull LinearLayout contactDateHolder,
      @NonNull ImageView contactEmailsAddNew, @NonNull TextView contactEmailsAddNew2,
      @NonNull RelativeLayout contactEmailsAddNewHolder,
      @NonNull LinearLayout contactEmailsHolder, @NonNull EditText contactFamilyName,
      @NonNull EditText contactGiveName, @NonNull RelativeLayout contactHolder,
      @NonNull ImageView contactInstantAddNew, @NonNull RelativeLayout contactInstantAddNewHolder,
      @NonNull LinearLayout contactInstantMessHolder, @NonNull EditText contactNotes,
      @NonNull ImageView contactNumbersAddNew,
      @NonNull RelativeLayout contactNumbersAddNewHolder,
      @NonNull LinearLayout contactNumbersHolder, @NonNull CircleImageView contactPhoto,
      @NonNull ImageView contactRelatedNameAddNew,
      @NonNull RelativeLayout contactRelatedNameAddNewHolder,
      @NonNull LinearLayout contactRelatenameHolder, @NonNull ScrollView contactScrollview,
      @NonNull ImageView contactSocialAddNew,
      @NonNull RelativeLayout contactSocialAddNewHolder,
      @NonNull LinearLayout contactSocialHolder, @NonNull ImageView contactUrlAddNew,
      @NonNull TextView contactUrlAddNew2,
      @NonNull RelativeLayout contactUrlAddNewHolder, @NonNull LinearLayout contactUrlHolder,
      @NonNull RelativeLayout contactWrapper, @NonNull LinearLayout layoutName,
      @NonNull ImageView next, @NonNull RelativeLayout ringtone, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvCancel, @NonNull TextView tvRingtone, @NonNull TextView tvSave,
      @NonNull TextView tvTitleSong, @NonNull TextView tvaddPhone, @NonNull TextView tvaddPhoto,
      @NonNull View viewEdi20, @NonNull View viewEdi21, @NonNull View viewEdi22,
      @NonNull View viewEdi23, @NonNull View viewEdit1, @NonNull View viewEdit19,
      @NonNull View viewEdit2, @NonNull View viewEdit3, @NonNull View viewEdit4,
      @NonNull View viewEdit5, @NonNull View viewEdit6, @NonNull View viewEdit9,
      @NonNull View viewEditweb, @NonNull View viewEditweb4) {
    // Plain field assignments with no logic or copying. The binding holds the same view objects
    // that live in the hierarchy, so it stays valid only while that hierarchy does.
    this.rootView = rootView;
    this.companyName = companyName;
    this.contactAddressAddNew = contactAddressAddNew;
    this.contactAddressAddNewHolder = contactAddressAddNewHolder;
    this.contactAddressHolder = contactAddressHolder;
    this.contactBirthdayAddNew = contactBirthdayAddNew;
    this.contactBirthdayAddNewHolder = contactBirthdayAddNewHolder;
    this.contactBirthdayHolder = contactBirthdayHolder;
    this.contactDateAddNew = contactDateAddNew;
    this.contactDateAddNewHolder = contactDateAddNewHolder;
    this.contactDateHolder = contactDateHolder;
    this.contactEmailsAddNew = contactEmailsAddNew;
    this.contactEmailsAddNew2 = contactEmailsAddNew2;
    this.contactEmailsAddNewHolder = contactEmailsAddNewHolder;
    this.contactEmailsHolder = contactEmailsHolder;
    this.contactFamilyName = contactFamilyName;
    this.contactGiveName = contactGiveName;
    this.contactHolder = contactHolder;
    this.contactInstantAddNew = contactInstantAddNew;
    this.contactInstantAddNewHolder = contactInstantAddNewHolder;
    this.contactInstantMessHolder = contactInstantMessHolder;
    this.contactNotes = contactNotes;
    this.contactNumbersAddNew = contactNumbersAddNew;
    this.contactNumbersAddNewHolder = contactNumbersAddNewHolder;
    this.contactNumbersHolder = contactNumbersHolder;
    this.contactPhoto = contactPhoto;
    this.contactRelatedNameAddNew = contactRelatedNameAddNew;
    this.contactRelatedNameAddNewHolder = contactRelatedNameAddNewHolder;
    this.contactRelatenameHolder = contactRelatenameHolder;
    this.contactScrollview = contactScrollview;
    this.contactSocialAddNew = contactSocialAddNew;
    this.contactSocialAddNewHolder = contactSocialAddNewHolder;
    this.contactSocialHolder = contactSocialHolder;
    this.contactUrlAddNew = contactUrlAddNew;
    this.contactUrlAddNew2 = contactUrlAddNew2;
    this.contactUrlAddNewHolder = contactUrlAddNewHolder;
    this.contactUrlHolder = contactUrlHolder;
    this.contactWrapper = contactWrapper;
    this.layoutName = layoutName;
    this.next = next;
    this.ringtone = ringtone;
    this.rlTop = rlTop;
    this.tvCancel = tvCancel;
    this.tvRingtone = tvRingtone;
    this.tvSave = tvSave;
    this.tvTitleSong = tvTitleSong;
    this.tvaddPhone = tvaddPhone;
    this.tvaddPhoto = tvaddPhoto;
    this.viewEdi20 = viewEdi20;
    this.viewEdi21 = viewEdi21;
    this.viewEdi22 = viewEdi22;
    this.viewEdi23 = viewEdi23;
    this.viewEdit1 = viewEdit1;
    this.viewEdit19 = viewEdit19;
    this.viewEdit2 = viewEdit2;
    this.viewEdit3 = viewEdit3;
    this.viewEdit4 = viewEdit4;
    this.viewEdit5 = viewEdit5;
    this.viewEdit6 = viewEdit6;
    this.viewEdit9 = viewEdit9;
    this.viewEditweb = viewEditweb;
    this.viewEditweb4 = viewEditweb4;
  }

  /**
   * Returns the stored root without any lookup. This is the view to pass to setContentView or to
   * return from a fragment's view creation.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for activities. It passes a null parent and false, so the layout is inflated
   * standalone and the caller attaches the root itself.
   */
  @NonNull
  public static ActivityAddContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. A non-null parent still
    // supplies layout params, but the root stays detached until the explicit addView below. That
    // way the value passed to bind is always the layout's own root, not the parent that inflate
    // would otherwise return.
    View root = inflater.inflate(R.layout.activity_add_contact, parent, false);
    // Attaching here, after inflation, keeps the returned binding's root the same in both cases.
    // Only whether it sits under parent differs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the detached or newly attached root alike. bind searches only below the view
    // it is given, so attaching first or not makes no difference to the result.
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy matches the add-contact layout, not only one inflated here.
   * For example, a view already set as content can be bound after the fact. The argument must be a
   * RelativeLayout, because it is cast to that type for both rootView and contactWrapper.
   */
  @NonNull
  public static ActivityAddContactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block acts as a single failure exit. Any lookup that returns null breaks out to
    // the exception code below, skipping construction, and id still holds the ID that failed. The
    // order of the checks decides which ID gets reported when several are absent: only the first
    // one in this sequence is named.
    missingId: {
      // id is set before each lookup so that, after a break, it names exactly the view that could
      // not be found. Moving an assignment after its lookup would make the error report the
      // previous view's ID.
      id = R.id.company_name;
      // findChildViewById searches the descendants of rootView and returns the first view with
      // this ID, cast to the declared type. A view with this ID but an incompatible class throws
      // ClassCastException here, not the missing-view exception.
      EditText companyName = ViewBindings.findChildViewById(rootView, id);
      // Null means no descendant carries the ID. The binding cannot be built with a null field, so
      // construction is abandoned at the first such case rather than returning a partial binding.
      if (companyName == null) {
        break missingId;
      }

      id = R.id.contact_address_add_new;
      ImageView contactAddressAddNew = ViewBindings.findChildViewById(rootView, id);
      if (contactAddressAddNew == null) {
        break missingId;
      }

      id = R.id.contact_address_add_new_holder;
      RelativeLayout contactAddressAddNewHolder = ViewBindings.findChildViewById(rootView, id);
      if (contactAddressAddNewHolder == null) {
        break missingId;
      }

      id = R.id.contact_address_holder;
      LinearLayout contactAddressHolder = ViewBindings.findChildViewById(rootView, id);
      if (contactAddressHolder == null) {
        break missingId;
      }

      id = R.id.contact_birthday_add_new;
      ImageView contactBirthdayAddNew = ViewBindings.findChildViewById(rootView, id);
      if (contactBirthdayAddNew == null) {
        break missingId;
      }

      id = R.id.contact_birthday_add_new_holder;
      RelativeLayout contactBirthdayAddNewHolder = ViewBindings.findChildViewById(rootView, id);
      if (contactBirthdayAddNewHolder == null) {
        break missingId;
      }

      id = R.id.contact_birthday_holder;
      LinearLayout contactBirthdayHolder = ViewBindings.findChildViewById(rootView, id);
      if (contactBirthdayHolder == null) {
        break missingId;
      }

      id = R.id.contact_date_add_new;
      ImageView contactDateAddNew = ViewBindings.findChildViewById(rootView, id);
      if (contactDateAddNew == null) {
        break missingId;
      }

      id = R.id.contact_date_add_new_holder;
      RelativeLayout contactDateAddNewHolder = ViewBindings.findChildViewById(rootView, id);
      if (contactDateAddNewHolder == null) {
        break missingId;
      }

      id = R.id.contact_date_holder;
      LinearLayout contactDateHolder = ViewBindings.findChildViewById(rootView, id);
      if (contactDateHolder == null) {
        break missingId;
      }

      id = R.id.contact_emails_add_new;
      ImageView contactEmailsAddNew = ViewBindings.findChildViewById(rootView, id);
      if (contactEmailsAddNew == null) {
        break missingId;
      }

      id = R.id.contact_emails_add_new2;
      TextView contactEmailsAddNew2 = ViewBindings.findChildViewById(rootView, id);
      if (contactEmailsAddNew2 == null) {
        break missingId;
      }

      id = R.id.contact_emails_add_new_holder;
      RelativeLayout contactEmailsAddNewHolder = ViewBindings.findChildViewById(rootView, id);
      if (contactEmailsAddNewHolder == null) {
        break missingId;
      }

      id = R.id.contact_emails_holder;
      LinearLayout contactEmailsHolder = ViewBindings.findChildViewById(rootView, id);
      if (contactEmailsHolder == null) {
        break missingId;
      }

      id = R.id.contact_family_name;
      EditText contactFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (contactFamilyName == null) {
        break missingId;
      }

      id = R.id.contact_give_name;
      EditText contactGiveName = ViewBindings.findChildViewById(rootView, id);
      if (contactGiveName == null) {
        break missingId;
      }

      id = R.id.contact_holder;
      RelativeLayout contactHolder = ViewBindings.findChildViewById(rootView, id);
      if (contactHolder == null) {
        break missingId;
      }

      id = R.id.contact_instant_add_new;
      ImageView contactInstantAddNew = ViewBindings.findChildViewById(rootView, id);
      if (contactInstantAddNew == null) {
        break missingId;
      }

      id = R.id.contact_instant_add_new_holder;
      RelativeLayout contactInstantAddNewHolder = ViewBindings.findChildViewById(rootView, id);
      if (contactInstantAddNewHolder == null) {
        break missingId;
      }

      id = R.id.contact_instant_mess_holder;
      LinearLayout contactInstantMessHolder = ViewBindings.findChildViewById(rootView, id);
      if (contactInstantMessHolder == null) {
        break missingId;
      }

      id = R.id.contact_notes;
      EditText contactNotes = ViewBindings.findChildViewById(rootView, id);
      if (contactNotes == null) {
        break missingId;
      }

      id = R.id.contact_numbers_add_new;
      ImageView contactNumbersAddNew = ViewBindings.findChildViewById(rootView, id);
      if (contactNumbersAddNew == null) {
        break missingId;
      }

      id = R.id.contact_numbers_add_new_holder;
      RelativeLayout contactNumbersAddNewHolder = ViewBindings.findChildViewById(rootView, id);
      if (contactNumbersAddNewHolder == null) {
        break missingId;
      }

      id = R.id.contact_numbers_holder;
      LinearLayout contactNumbersHolder = ViewBindings.findChildViewById(rootView, id);
      if (contactNumbersHolder == null) {
        break missingId;
      }

      id = R.id.contact_photo;
      CircleImageView contactPhoto = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoto == null) {
        break missingId;
      }

      id = R.id.contact_related_name_add_new;
      ImageView contactRelatedNameAddNew = ViewBindings.findChildViewById(rootView, id);
      if (contactRelatedNameAddNew == null) {
        break missingId;
      }

      id = R.id.contact_related_name_add_new_holder;
      RelativeLayout contactRelatedNameAddNewHolder = ViewBindings.findChildViewById(rootView, id);
      if (contactRelatedNameAddNewHolder == null) {
        break missingId;
      }

      id = R.id.contact_relatename_holder;
      LinearLayout contactRelatenameHolder = ViewBindings.findChildViewById(rootView, id);
      if (contactRelatenameHolder == null) {
        break missingId;
      }

      id = R.id.contact_scrollview;
      ScrollView contactScrollview = ViewBindings.findChildViewById(rootView, id);
      if (contactScrollview == null) {
        break missingId;
      }

      id = R.id.contact_social_add_new;
      ImageView contactSocialAddNew = ViewBindings.findChildViewById(rootView, id);
      if (contactSocialAddNew == null) {
        break missingId;
      }

      id = R.id.contact_social_add_new_holder;
      RelativeLayout contactSocialAddNewHolder = ViewBindings.findChildViewById(rootView, id);
      if (contactSocialAddNewHolder == null) {
        break missingId;
      }

      id = R.id.contact_social_holder;
      LinearLayout contactSocialHolder = ViewBindings.findChildViewById(rootView, id);
      if (contactSocialHolder == null) {
        break missingId;
      }

      id = R.id.contact_url_add_new;
      ImageView contactUrlAddNew = ViewBindings.findChildViewById(rootView, id);
      if (contactUrlAddNew == null) {
        break missingId;
      }

      id = R.id.contact_url_add_new2;
      TextView contactUrlAddNew2 = ViewBindings.findChildViewById(rootView, id);
      if (contactUrlAddNew2 == null) {
        break missingId;
      }

      id = R.id.contact_url_add_new_holder;
      RelativeLayout contactUrlAddNewHolder = ViewBindings.findChildViewById(rootView, id);
      if (contactUrlAddNewHolder == null) {
        break missingId;
      }

      id = R.id.contact_url_holder;
      LinearLayout contactUrlHolder = ViewBindings.findChildViewById(rootView, id);
      if (contactUrlHolder == null) {
        break missingId;
      }

      // The wrapper is the root itself, so it is taken by cast and not searched for. A child
      // lookup would not find the root under its own ID, and this field has no null check because
      // rootView is a non-null parameter.
      RelativeLayout contactWrapper = (RelativeLayout) rootView;

      // Resumes the lookup pattern. As before, each required view adds one more point where bind
      // can fail, and the reported ID is always the first failure in this order.
      id = R.id.layoutName;
      LinearLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.ringtone;
      RelativeLayout ringtone = ViewBindings.findChildViewById(rootView, id);
      if (ringtone == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ringtone;
      TextView tvRingtone = ViewBindings.findChildViewById(rootView, id);
      if (tvRingtone == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title_song;
      TextView tvTitleSong = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSong == null) {
        break missingId;
      }

      id = R.id.tvaddPhone;
      TextView tvaddPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvaddPhone == null) {
        break missingId;
      }

      id = R.id.tvaddPhoto;
      TextView tvaddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvaddPhoto == null) {
        break missingId;
      }

      // The viewEdi/viewEdit group is bound as plain View, so the only failure for these lookups
      // is absence. Any view class is accepted under these IDs.
      id = R.id.viewEdi20;
      View viewEdi20 = ViewBindings.findChildViewById(rootView, id);
      if (viewEdi20 == null) {
        break missingId;
      }

      id = R.id.viewEdi21;
      View viewEdi21 = ViewBindings.findChildViewById(rootView, id);
      if (viewEdi21 == null) {
        break missingId;
      }

      id = R.id.viewEdi22;
      View viewEdi22 = ViewBindings.findChildViewById(rootView, id);
      if (viewEdi22 == null) {
        break missingId;
      }

      id = R.id.viewEdi23;
      View viewEdi23 = ViewBindings.findChildViewById(rootView, id);
      if (viewEdi23 == null) {
        break missingId;
      }

      id = R.id.viewEdit1;
      View viewEdit1 = ViewBindings.findChildViewById(rootView, id);
      if (viewEdit1 == null) {
        break missingId;
      }

      id = R.id.viewEdit19;
      View viewEdit19 = ViewBindings.findChildViewById(rootView, id);
      if (viewEdit19 == null) {
        break missingId;
      }

      id = R.id.viewEdit2;
      View viewEdit2 = ViewBindings.findChildViewById(rootView, id);
      if (viewEdit2 == null) {
        break missingId;
      }

      id = R.id.viewEdit3;
      View viewEdit3 = ViewBindings.findChildViewById(rootView, id);
      if (viewEdit3 == null) {
        break missingId;
      }

      id = R.id.viewEdit4;
      View viewEdit4 = ViewBindings.findChildViewById(rootView, id);
      if (viewEdit4 == null) {
        break missingId;
      }

      id = R.id.viewEdit5;
      View viewEdit5 = ViewBindings.findChildViewById(rootView, id);
      if (viewEdit5 == null) {
        break missingId;
      }

      id = R.id.viewEdit6;
      View viewEdit6 = ViewBindings.findChildViewById(rootView, id);
      if (viewEdit6 == null) {
        break missingId;
      }

      id = R.id.viewEdit9;
      View viewEdit9 = ViewBindings.findChildViewById(rootView, id);
      if (viewEdit9 == null) {
        break missingId;
      }

      id = R.id.viewEditweb;
      View viewEditweb = ViewBindings.findChildViewById(rootView, id);
      if (viewEditweb == null) {
        break missingId;
      }

      // Last required lookup. Reaching the return below means all 61 views looked up through
      // findChildViewById were found, plus the root cast, giving the constructor's 62 non-null
      // arguments after rootView.
      id = R.id.viewEditweb4;
      View viewEditweb4 = ViewBindings.findChildViewById(rootView, id);
      if (viewEditweb4 == null) {
        break missingId;
      }

      // rootView is passed twice in effect, once as the root and once as contactWrapper, after an
      // identical cast. Argument order must match the constructor's parameter list exactly, since
      // many neighbouring parameters share a type and a swap would still compile.
      return new ActivityAddContactBinding((RelativeLayout) rootView, companyName,
          contactAddressAddNew, contactAddressAddNewHolder, contactAddressHolder,
          contactBirthdayAddNew, contactBirthdayAddNewHolder, contactBirthdayHolder,
          contactDateAddNew, contactDateAddNewHolder, contactDateHolder, contactEmailsAddNew,
          contactEmailsAddNew2, contactEmailsAddNewHolder, contactEmailsHolder, contactFamilyName,
          contactGiveName, contactHolder, contactInstantAddNew, contactInstantAddNewHolder,
          contactInstantMessHolder, contactNotes, contactNumbersAddNew,
          contactNumbersAddNewHolder, contactNumbersHolder, contactPhoto,
          contactRelatedNameAddNew, contactRelatedNameAddNewHolder, contactRelatenameHolder,
          contactScrollview, contactSocialAddNew, contactSocialAddNewHolder, contactSocialHolder,
          contactUrlAddNew, contactUrlAddNew2, contactUrlAddNewHolder, contactUrlHolder,
          contactWrapper, layoutName, next, ringtone, rlTop, tvCancel, tvRingtone, tvSave,
          tvTitleSong, tvaddPhone, tvaddPhoto, viewEdi20, viewEdi21, viewEdi22, viewEdi23,
          viewEdit1, viewEdit19, viewEdit2, viewEdit3, viewEdit4, viewEdit5, viewEdit6, viewEdit9,
          viewEditweb, viewEditweb4);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full name, so a
    // failure on R.id.contact_notes reports it as the app's package followed by
    // ":id/contact_notes", not as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers never need a null check
    // on the binding. With the example above, the message reads "Missing required view with ID: "
    // followed by the package, ":id/contact_notes".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

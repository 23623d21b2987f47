/*
 * Shows favourite-section contacts with header rows and contact rows. Tapping a contact that has
 * at least one number opens a full-screen dialog offering to add it to favourites, and a contact
 * with no number gets a toast instead. Confirming marks the contact favourite in memory and
 * through ContactHelper, then calls OnClickFav.update. setFilter swaps the shown entries by
 * rewriting the list passed in at construction.
 */
package vn.com.eltaria.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.torteren.thephone.call.dialer.R;

import java.util.List;

import vn.com.eltaria.adapter.listener.OnClickFav;
import vn.com.eltaria.adapter.viewholder.ContactViewHolder;
import vn.com.eltaria.db.ContactHelper;
import vn.com.eltaria.model.contact.Contact;
import vn.com.eltaria.model.contact.PhoneNumber;
import vn.com.eltaria.ui.main.ContactSectionEntity;
import vn.com.eltaria.ui.main.DarkModeUtil;

public class ContactFavAdapter extends BaseSectionQuickAdapter<ContactSectionEntity, ContactViewHolder> {

    private OnClickContactListener onClickContactListener;
    /**
     * The same list object handed to the super constructor; setFilter clears and refills it in
     * place instead of replacing it.
     */
    private List<ContactSectionEntity> data;
    OnClickFav onClickFav;
    Fragment fragment;

    public ContactFavAdapter(List<ContactSectionEntity> data,
                             Fragment fragment, OnClickContactListener onClickContactListener, OnClickFav onClickFav) {
        super(R.layout.item_contact, R.layout.item_header_contact, data);
        this.data = data;
        this.onClickContactListener = onClickContactListener;
        this.fragment = fragment;
        this.onClickFav = onClickFav;
    }

    @Override
    protected void convertHead(ContactViewHolder helper, ContactSectionEntity item) {
        helper.setText(R.id.header, item.header);
    }

    @Override
    protected void convert(final ContactViewHolder helper, ContactSectionEntity item) {
        final Contact contact = item.t;
        final List<PhoneNumber> phoneNumbers = contact.getNumbers();
        helper.name.setText(contact.getName());
        DarkModeUtil.configDark(mContext, helper.root);

        helper.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first number is passed on.
                if (phoneNumbers.size() > 0) {
                    showAddDialog(mContext, contact, phoneNumbers.get(0).getNumber(), contact.getPhoto());
                } else {
                    Toast.makeText(mContext, mContext.getString(R.string.add_phone_number), Toast.LENGTH_SHORT).show();
                }
            }
        });


    }

    /**
     * Each call builds and shows a new dialog. Its window is transparent and fills the screen, so
     * a tap on the outer rlAll area acts as dismiss, as does the cancel button.
     */
    public void showAddDialog(Context context, final Contact contact, String phoneNumber, String photo) {
        final AlertDialog alertDialog;
        View view = LayoutInflater.from(context).inflate(R.layout.custom_dialog_favorite, null);


        alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        alertDialog.setView(view);

        view.findViewById(R.id.rlAll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialog.dismiss();

            }
        });

        DarkModeUtil.configDarkBackgroundDetail(context, view.findViewById(R.id.txt_cancel_dialog));
        DarkModeUtil.configDarkBackgroundDetail(context, view.findViewById(R.id.tvAdd));

        view.findViewById(R.id.tvAdd).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The favourite write runs only for a contact not yet marked, but update and
                // dismiss run either way.
                if (!contact.isFavorite()) {
                    contact.setFavorite(true);
                    ContactHelper.setFavorite(context, contact.getId());


                }
                if (onClickFav != null) {
                    onClickFav.update();
                }
                alertDialog.dismiss();
            }
        });

        view.findViewById(R.id.txt_cancel_dialog).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });


        alertDialog.show();
    }

    /**
     * Clears then refills the backing list, so passing that same list as outputList would empty it
     * before the copy.
     */
    public void setFilter(List<ContactSectionEntity> outputList) {
        data.clear();
        data.addAll(outputList);

        notifyDataSetChanged();
    }
}

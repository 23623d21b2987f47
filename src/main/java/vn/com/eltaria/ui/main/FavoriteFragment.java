/*
 * Shows the starred contacts sorted by search name. The user can add one through a searchF picker
 * placed in the frmen container, and unstar one through a confirm dialog in edit mode. readContact
 * loads every contact in the background and keeps the starred ones in the favorites list. The
 * inner FavoriteAdapter reads that list directly, along with the editMode flag, and showList
 * redraws both the list and the empty view. Loading goes through
 * FavoriteFragmentPermissionsDispatcher, which checks contact permission before readContact runs.
 */
package vn.com.eltaria.ui.main;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torteren.thephone.call.dialer.R;
import com.torteren.thephone.call.dialer.databinding.DialogRemoveFavBinding;
import com.torteren.thephone.call.dialer.databinding.FragmentFavoriteBinding;
import com.torteren.thephone.call.dialer.databinding.ItemContactHorizontalBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.com.eltaria.db.ContactHelper;
import vn.com.eltaria.editCall.CallerHelper;
import vn.com.eltaria.model.contact.Contact;
import vn.com.eltaria.ui.BaseFragment;
import vn.com.eltaria.ui.ContactDetailActivity;
import vn.com.eltaria.ui.search.searchF;

/*
 * The Favourites tab: the starred contacts, the picker (searchF in frmen) that adds one, and the
 * edit mode whose remove buttons unstar one.
 */
public class FavoriteFragment extends BaseFragment {

    public FragmentFavoriteBinding binding;
    private FrameLayout frame;
    /**
     * Shared with FavoriteAdapter and its click handlers. It changes only on the main thread, in
     * readContact's subscriber and in the remove dialog.
     */
    private final List<Contact> favorites = new ArrayList<>();
    private final FavoriteAdapter adapter = new FavoriteAdapter();
    private boolean editMode;
    private CharSequence editLabel;
    protected Subscription mLoadContact;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The frame and binding are created once and reused when the view is recreated, keeping
        // the adapter and the list.
        if (frame == null) {
            frame = new FrameLayout(getActivity());
            if (binding == null) {
                binding = FragmentFavoriteBinding.inflate(inflater, container, false);
                initView();
            }
            frame.addView(binding.getRoot());
        }
        return frame;
    }

    private void initView() {
        binding.listFav.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.listFav.setAdapter(adapter);
        // The permission panel and the picker container get empty click listeners, so taps on them
        // do not fall through to the list underneath.
        binding.perCallLog.setOnClickListener(v -> {});
        binding.tvGrantPermission.setOnClickListener(v -> ((MainActivity) getActivity()).requestContactPermission());
        binding.frmen.setOnClickListener(v -> {});
        binding.ivAdd.setOnClickListener(v -> {
            binding.frmen.setVisibility(View.VISIBLE);
            // replace keeps at most one picker in frmen, even if add is tapped again.
            getChildFragmentManager().beginTransaction().replace(binding.frmen.getId(), new searchF()).commit();
        });
        editLabel = binding.tvTabEdit.getText();
        binding.tvTabEdit.setOnClickListener(v -> {
            editMode = !editMode;
            // Edit mode only toggles the remove buttons; rebinding every row makes them appear or
            // vanish at once.
            binding.tvTabEdit.setText(editMode ? getString(R.string.done) : editLabel);
            adapter.notifyDataSetChanged();
        });
        // Both read and write contact access are needed to hide the prompt. The check runs only
        // once, when the view is first built, and onResume relies on its outcome.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            binding.perCallLog.setVisibility(View.GONE);
        } else {
            binding.perCallLog.setVisibility(View.VISIBLE);
        }
    }

    // On each resume, the first and back from another screen (e.g. a contact starred on its detail): the
    // favourites as now stored.
    @Override
    public void onResume() {
        super.onResume();
        // While the prompt is visible nothing loads; the prompt's grant button asks MainActivity
        // for the permission.
        if (binding.perCallLog.getVisibility() == View.GONE) {
            loadAndShowData();
        }
    }

    public void loadAndShowData() {
        FavoriteFragmentPermissionsDispatcher.readContactWithCheck(this);
    }

    void readContact() {
        // A load still running is cancelled first, so a stale result never overwrites a newer one;
        // onDestroy cancels it the same way.
        if (mLoadContact != null) {
            mLoadContact.unsubscribe();
        }
        mLoadContact = ContactHelper.getListContact(getContext())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    favorites.clear();
                    for (Contact contact : list) {
                        if (contact.isFavorite()) {
                            favorites.add(contact);
                        }
                    }
                    // String.compareTo orders by character code, so names starting with upper-case
                    // letters sort before lower-case ones.
                    Collections.sort(favorites, (lhs, rhs) -> lhs.getSearchName().compareTo(rhs.getSearchName()));
                    showList();
                });
    }

    private void showList() {
        adapter.notifyDataSetChanged();
        binding.norecents.setVisibility(favorites.isEmpty() ? View.VISIBLE : View.GONE);
    }

    // Closes the picker opened by ivAdd and shows the favourites again, with any just added.
    public void closeAdd() {
        // The picker is found by its container id; if none is attached, only the container is
        // hidden.
        Fragment picker = getChildFragmentManager().findFragmentById(binding.frmen.getId());
        if (picker != null) {
            getChildFragmentManager().beginTransaction().remove(picker).commit();
        }
        binding.frmen.setVisibility(View.GONE);
        // The keyboard is hidden through the focused view's window token; with nothing focused
        // this step is skipped.
        if (getActivity().getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
        // Reloading picks up any contact starred from the picker.
        loadAndShowData();
    }

    private void showRemoveDialog(Contact contact) {
        // The dialog is translucent and fills the screen. Taps on relativeTouch around the panel
        // dismiss it, while relativeBlur's empty listener keeps taps on the panel from doing so.
        Dialog dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
        DialogRemoveFavBinding dialogBinding = DialogRemoveFavBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        DarkModeUtil.configDarkBackgroundDetail(getContext(), dialogBinding.relativeBlur);
        dialogBinding.relativeTouch.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.relativeBlur.setOnClickListener(v -> {});
        dialogBinding.txtCancelDialog.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.relativeDelete.setOnClickListener(v -> {
            // The star is cleared in the store and the same object is dropped from the local list,
            // so the row goes without a reload.
            ContactHelper.removeFavorite(getContext(), contact.getId());
            favorites.remove(contact);
            showList();
            dialog.dismiss();
        });
        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        FavoriteFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mLoadContact != null) {
            mLoadContact.unsubscribe();
        }
    }

    private class FavoriteAdapter extends RecyclerView.Adapter<FavoriteAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemContactHorizontalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            Contact contact = favorites.get(position);
            holder.binding.name.setText(contact.getName());
            holder.binding.avatar.setContact(contact.getName(), contact.getPhoto());
            // The subtitle shows the first number, or nothing when the contact has none.
            holder.binding.date.setText(contact.getNumbers().isEmpty() ? "" : contact.getNumbers().get(0).getNumber());
            holder.binding.ivRemove.setVisibility(editMode ? View.VISIBLE : View.GONE);
        }

        @Override
        public int getItemCount() {
            return favorites.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private final ItemContactHorizontalBinding binding;

            ViewHolder(ItemContactHorizontalBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                // Listeners are set once per holder and look up the contact by its binding
                // position at click time, so a recycled holder acts on the row it currently shows.
                DarkModeUtil.configDark(getContext(), binding.rlAll);
                // a tap calls the contact's first number, info opens the contact
                binding.rlAll.setOnClickListener(v -> {
                    Contact contact = favorites.get(getBindingAdapterPosition());
                    if (!contact.getNumbers().isEmpty()) {
                        CallerHelper.callPhoneNow(getContext(), contact.getNumbers().get(0).getNumber());
                    }
                });
                binding.info.setOnClickListener(v -> ContactDetailActivity.launch(getActivity(), favorites.get(getBindingAdapterPosition())));
                binding.ivRemove.setOnClickListener(v -> showRemoveDialog(favorites.get(getBindingAdapterPosition())));
            }
        }
    }
}

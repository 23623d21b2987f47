/*
 * Dial pad screen that builds the typed number one key at a time, can play DTMF tones, and places
 * a call with the typed number. Each change to the number goes through setNumber, which also lists
 * cached contacts whose numbers contain it. The binding is kept across view recreation, while the
 * wrapping frame is rebuilt on each onCreateView.
 */
package vn.com.eltaria.ui.main;

import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torteren.thephone.call.dialer.databinding.DialpadBinding;
import com.torteren.thephone.call.dialer.databinding.DialpadKeyBinding;

import vn.com.eltaria.adapter.DialPadFlowAdapter;
import vn.com.eltaria.db.cache.ContactCache;
import vn.com.eltaria.editCall.CallerHelper;
import vn.com.eltaria.model.contact.Contact;
import vn.com.eltaria.model.contact.ContactExt;
import vn.com.eltaria.model.contact.PhoneNumber;
import vn.com.eltaria.ui.BaseFragment;
import vn.com.eltaria.utils.AppSettings;

public class DialpadFragment extends BaseFragment {
	
	private DialpadBinding binding;
	private FrameLayout frame;
	private DialPadFlowAdapter adapter;
	private ToneGenerator toneGenerator;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The old frame lets go of the kept binding root before a new frame adds it, because a
		// view can have only one parent.
		if (frame != null) {
			frame.removeAllViews();
			frame = null;
		}
		frame = new FrameLayout(getActivity());

		if (binding == null){
			binding = DialpadBinding.inflate(inflater, container, false);
			initView();
		}
		frame.addView(binding.getRoot());

		return frame;
	}

	private void initView() {
		DialpadKeyBinding[] keys = {binding.keyZero, binding.keyOne, binding.keyTwo, binding.keyThree, binding.keyFour,
				binding.keyFive, binding.keySix, binding.keySeven, binding.keyEight, binding.keyNine};
		// Indexed by digit, so letters[i] is the caption for key i.
		String[] letters = {"+", "", "ABC", "DEF", "GHI", "JKL", "MNO", "PQRS", "TUV", "WXYZ"};
		for (int i = 0; i < keys.length; i++) {
			String digit = String.valueOf(i);
			// DTMF tone constants for 0 to 9 are consecutive, so digit i maps to TONE_DTMF_0 + i.
			int tone = ToneGenerator.TONE_DTMF_0 + i;
			keys[i].dialpadKeyNumber.setText(digit);
			keys[i].dialpadKeyLetters.setText(letters[i]);
			// digit and tone are new locals on each pass, so each key's listener captures its own
			// values.
			keys[i].getRoot().setOnClickListener(v -> press(digit, tone));
		}
		// Long-pressing zero appends "+" instead of "0", and returning true stops the click that
		// would follow.
		binding.keyZero.getRoot().setOnLongClickListener(v -> {
			press("+", ToneGenerator.TONE_DTMF_0);
			return true;
		});
		binding.keyStar.dialpadKeyLetters.setText("*");
		binding.keyStar.getRoot().setOnClickListener(v -> press("*", ToneGenerator.TONE_DTMF_S));
		binding.keyPound.dialpadKeyLetters.setText("#");
		binding.keyPound.getRoot().setOnClickListener(v -> press("#", ToneGenerator.TONE_DTMF_P));
		binding.backspace.setOnClickListener(v -> {
			String number = binding.inputNumber.getText().toString();
			// Removes the last character; it does nothing when the number is empty.
			if (number.length() > 0) {
				setNumber(number.substring(0, number.length() - 1));
			}
		});
		binding.callSingleSim.setOnClickListener(v -> {
			String number = binding.inputNumber.getText().toString();
			if (!TextUtils.isEmpty(number)) {
				CallerHelper.callPhoneNow(getContext(), number);
			}
		});
		// The adapter's callback clears the number and the suggestion list together.
		adapter = new DialPadFlowAdapter(getContext(), () -> setNumber(""));
		binding.rcView.setLayoutManager(new LinearLayoutManager(getContext()));
		binding.rcView.setAdapter(adapter);
	}

	private void press(String key, int tone) {
		if (AppSettings.getInstance().keyboardSound()) {
			// The tone generator is created on the first keypress with sound enabled and reused
			// after that.
			if (toneGenerator == null) {
				toneGenerator = new ToneGenerator(AudioManager.STREAM_DTMF, 80);
			}
			toneGenerator.startTone(tone, 150);
		}
		// The key is appended to the text currently shown, so it also follows any change made to
		// the field directly.
		setNumber(binding.inputNumber.getText() + key);
	}

	// Shows the number and the contacts (at most five are shown) having a number that contains it
	private void setNumber(String number) {
		binding.inputNumber.setText(number);
		adapter.list.clear();
		// An empty number leaves the list empty; otherwise each contact is added at most once,
		// with the first of its numbers whose search form contains the input.
		if (!number.isEmpty()) {
			for (Contact contact : ContactCache.getContacts()) {
				for (PhoneNumber phoneNumber : contact.getNumbers()) {
					if (phoneNumber.getNumberSearch().contains(number)) {
						adapter.list.add(new ContactExt(contact, phoneNumber.getNumber()));
						break;
					}
				}
			}
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Releases the native tone resources if a key sound was ever played.
		if (toneGenerator != null) {
			toneGenerator.release();
		}
	}
}

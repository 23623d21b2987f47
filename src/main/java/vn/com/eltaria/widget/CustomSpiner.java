/*
 * An ArrayAdapter of Language items that draws both the closed spinner and its drop-down rows with
 * the same item_spinner layout. Each row shows the item's flag image and name and gets dark-mode
 * gray styling on its root.
 */
package vn.com.eltaria.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torteren.thephone.call.dialer.R;

import java.util.List;

import vn.com.eltaria.model.Language;
import vn.com.eltaria.ui.main.DarkModeUtil;

public class CustomSpiner extends ArrayAdapter<Language> {
    /**
     * The same list handed to super, kept so rows can read flag and name by position.
     */
    private List<Language> objects;

    public CustomSpiner(Context context, int resource, List<Language> objects) {
        super(context, resource, objects);
        this.objects = objects;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    /**
     * Inflates a new row on every call and ignores convertView, so rows are never reused.
     */
    private View getCustomView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View row = inflater.inflate(R.layout.item_spinner, parent, false);
        TextView textView = row.findViewById(R.id.languageTextView);
        ImageView imageView = row.findViewById(R.id.flagImageView);
        ConstraintLayout constraintLayout = row.findViewById(R.id.root1);
        DarkModeUtil.configDarkGray(getContext(), constraintLayout);
        imageView.setImageResource(objects.get(position).getFlag());
        // A trailing space is appended to the name.
        textView.setText(objects.get(position).getName() + " ");
        return row;
    }
}

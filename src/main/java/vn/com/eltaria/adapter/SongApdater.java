/*
 * Shows a list of SongIos entries as tappable rows, with a check shown on the row whose name
 * equals the stored default song name. A tap goes through init, which first needs permission to
 * modify system settings and opens that settings screen if it is missing. It then needs external
 * storage write permission and requests it if it is missing. Only when both are held does it pass
 * the row position to the Update callback, show the check and rebind every row. The context must
 * be an Activity for the permission request to work.
 */
package vn.com.eltaria.adapter;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torteren.thephone.call.dialer.R;

import java.util.List;

import vn.com.eltaria.utils.SharedPreferencesGlobalUtil;

public class SongApdater extends RecyclerView.Adapter<SongApdater.SongHolder> {
    List<SongIos> datas;
    Context context;
    /**
     * Last position picked through init, with -1 meaning none picked yet by this adapter.
     */
    int pos = -1;
    Update update;

    public SongApdater(List<SongIos> datas, Context context, Update update) {
        this.datas = datas;
        this.context = context;
        this.update = update;
    }

    @NonNull
    @Override
    public SongHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sound_ios, parent,false);
        return new SongHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SongHolder holder, int position) {
        SongIos songIos = datas.get(position);
        holder.textView.setText(songIos.getName());
        // The check is recomputed on every bind from the stored default name; the explicit
        // INVISIBLE branch clears the mark on recycled rows that had it before.
        if(holder.textView.getText().toString().equals(SharedPreferencesGlobalUtil.getdefaultNameSong(context))){
            holder.check.setVisibility(View.VISIBLE);
        }else{
            holder.check.setVisibility(View.INVISIBLE);
        }
        holder.item_song.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                init(holder,position);
            }
        });
    }

    private void openAndroidPermissionsMenu() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    @Override
    public int getItemCount() {
        return datas.size();
    }
    /**
     * Returns whether the app may modify system settings; when it may not, it opens that settings
     * screen and returns false, so the tap does nothing until the user grants it and taps again.
     */
    private boolean checkSystemWritePermission() {
        boolean retVal = Settings.System.canWrite(context);
        Log.d("TAG", "Can Write Settings: " + retVal);
        if (!retVal) {
            openAndroidPermissionsMenu();
        }
        return retVal;
    }
    private void init(SongHolder holder,int pos){
        if (checkSystemWritePermission()) {
            if (ContextCompat.checkSelfPermission(context, WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // request storage permission
                ActivityCompat.requestPermissions((Activity) context,
                        new String[]{WRITE_EXTERNAL_STORAGE}, 111);
            } else {
                // The callback runs before the full rebind, so any default name it stores is what
                // onBindViewHolder compares against when it redraws the checks.
                update.onUpdate(pos);
                holder.check.setVisibility(View.VISIBLE);
                this.pos = pos;
                notifyDataSetChanged();
            }
        }
    }
    public class SongHolder extends RecyclerView.ViewHolder {
        TextView textView;
        RelativeLayout item_song;
        ImageView check;
        public SongHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_title_song);
            item_song = itemView.findViewById(R.id.rlSystem);
            check = itemView.findViewById(R.id.check);
        }
    }

    public interface Update {
        public void onUpdate(int poss);
    }
}

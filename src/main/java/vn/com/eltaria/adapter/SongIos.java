/*
 * Holds a song's display name, url and playing flag, and implements Parcelable so instances can be
 * written to and rebuilt from a Parcel.
 */
package vn.com.eltaria.adapter;

import android.os.Parcel;
import android.os.Parcelable;

public class SongIos implements Parcelable {
    public String name;
    public String url;
    public boolean isPlaying;


    public SongIos() {

    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order of name, url, then flag must match both read paths below; the boolean is
        // sent as one byte, 1 or 0.
        parcel.writeString(name);
        parcel.writeString(url);
        parcel.writeByte((byte) (isPlaying ? 1 : 0));
    }

    /**
     * The int argument is ignored, so url stays null.
     */
    public SongIos(String name, int ringtoneManager) {
        this.name = name;
    }

    public SongIos(String name, String url) {
        this.name = name;
        this.url = url;
    }
    /**
     * Refills an existing instance, reading fields in the same order as the Parcel constructor.
     */
    public void readFromParcel(Parcel parcel) {
        name = parcel.readString();
        url = parcel.readString();
        isPlaying = parcel.readByte() != 0;
    }
    protected SongIos(Parcel in) {
        name = in.readString();
        url = in.readString();
        isPlaying = in.readByte() != 0;
    }


    public final String getName() {
        return name;
    }

    public final String getUrl() {
        return url;
    }

    public final boolean isPlaying() {
        return isPlaying;
    }

    public final void setPlaying(boolean isPlaying) {
        this.isPlaying = isPlaying;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    /**
     * Android looks up a static field with this exact name to rebuild instances from a Parcel.
     */
    public static final Creator<SongIos> CREATOR = new CreatorSong();

    private static class CreatorSong implements Creator<SongIos> {
        @Override
        public SongIos createFromParcel(Parcel in) {
            return new SongIos(in);
        }

        @Override
        public SongIos[] newArray(int size) {
            return new SongIos[size];
        }
    }

    @Override
    public int describeContents() {
        // Returns no flags because the contents hold no file descriptors.
        return 0;
    }

}

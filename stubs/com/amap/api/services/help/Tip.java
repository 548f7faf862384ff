// Plain stand-in for an AMap input-tip entry (place search service): a Parcelable place name.
package com.amap.api.services.help;

import android.os.Parcel;
import android.os.Parcelable;

public class Tip implements Parcelable {
    /**
     * Only a name is kept and parceled; the real Tip also holds a point and address.
     */
    private String name;

    public Tip() {
    }

    protected Tip(Parcel in) {
        name = in.readString();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Tip> CREATOR = new Creator<Tip>() {
        @Override
        public Tip createFromParcel(Parcel in) {
            return new Tip(in);
        }

        @Override
        public Tip[] newArray(int size) {
            return new Tip[size];
        }
    };
}

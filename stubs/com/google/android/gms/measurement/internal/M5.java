package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for a Google Analytics SDK internal (not rebuilt): an app's description, carried across a Parcel as one text. */
public final class M5 implements Parcelable {
    public static final Creator<M5> CREATOR = new Creator<M5>() {
        @Override
        public M5 createFromParcel(Parcel parcel) {
            return new M5(parcel.readString());
        }

        @Override
        public M5[] newArray(int size) {
            return new M5[size];
        }
    };

    public final String a;

    public M5(String a) {
        this.a = a;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(a);
    }
}

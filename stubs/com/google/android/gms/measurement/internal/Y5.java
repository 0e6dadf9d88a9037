package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for a Google Analytics SDK internal (not rebuilt): an event, carried across a Parcel as one text. */
public final class Y5 implements Parcelable {
    public static final Creator<Y5> CREATOR = new Creator<Y5>() {
        @Override
        public Y5 createFromParcel(Parcel parcel) {
            return new Y5(parcel.readString());
        }

        @Override
        public Y5[] newArray(int size) {
            return new Y5[size];
        }
    };

    public final String a;

    public Y5(String a) {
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

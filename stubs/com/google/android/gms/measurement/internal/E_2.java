package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for a Google Analytics SDK internal (not rebuilt): a property entry, carried across a Parcel as one text. */
public final class E_2 implements Parcelable {
    public static final Creator<E_2> CREATOR = new Creator<E_2>() {
        @Override
        public E_2 createFromParcel(Parcel parcel) {
            return new E_2(parcel.readString());
        }

        @Override
        public E_2[] newArray(int size) {
            return new E_2[size];
        }
    };

    public final String a;

    public E_2(String a) {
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

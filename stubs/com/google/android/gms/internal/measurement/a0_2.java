package com.google.android.gms.internal.measurement;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for a Google Analytics SDK internal (not rebuilt): reads and writes a binder call's parcels. */
public final class a0_2 {
    private a0_2() {
    }

    /** Reads a typed parcelable: a marker int, 0 for null, then the object's own fields. */
    public static <T extends Parcelable> T a(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    /** Reads a boolean written as an int. */
    public static boolean h(Parcel parcel) {
        return parcel.readInt() != 0;
    }

    /** Throws when the call's arguments were not all read. */
    public static void f(Parcel parcel) {
        int unread = parcel.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
    }

    /** Writes a typed parcelable as {@link #a} reads it. */
    public static void g(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
        }
    }
}

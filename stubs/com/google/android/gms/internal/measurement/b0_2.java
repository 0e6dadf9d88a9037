package com.google.android.gms.internal.measurement;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for a Google Analytics SDK internal (not rebuilt): a Binder that answers the calls
 * written for its descriptor through {@link #n0}.
 */
public abstract class b0_2 extends Binder {
    protected b0_2(String descriptor) {
        super(descriptor);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return n0(code, data, reply, flags);
    }

    protected abstract boolean n0(int code, Parcel data, Parcel reply, int flags) throws RemoteException;
}

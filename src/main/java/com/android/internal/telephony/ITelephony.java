/*
 * Declares a binder interface with one boolean call plus the client side that reaches it.
 * Stub.asInterface wraps an IBinder: it returns the in-process implementation when the binder
 * holds one under DESCRIPTOR, and otherwise returns a Proxy that marshals the call. Proxy.endCall
 * writes the interface token, sends the transaction synchronously, rethrows any remote exception
 * and reads the result as an int.
 */
package com.android.internal.telephony;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The app's own copy of the phone service's binder interface (the form an ITelephony.aidl compiles
 * to), reduced to the one call EndCallService makes: endCall() hangs up the ringing call.
 */
public interface ITelephony extends IInterface {

    boolean endCall() throws RemoteException;

    abstract class Stub extends Binder implements ITelephony {
        private static final String DESCRIPTOR = "com.android.internal.telephony.ITelephony";
        /**
         * The remote side dispatches on this code, so it must match the code the service's own
         * interface gives endCall; nothing here derives it.
         */
        static final int TRANSACTION_endCall = IBinder.FIRST_CALL_TRANSACTION + 5;

        public static ITelephony asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ITelephony) {
                return (ITelephony) local;
            }
            return new Proxy(obj);
        }

        private static class Proxy implements ITelephony {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public boolean endCall() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_endCall, data, reply, 0);
                    // Throws here if the service wrote an exception, before the int result is
                    // read.
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    // Both parcels come from the pool and go back in finally, also when transact
                    // or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}

/*
 * Acts as a client-side Binder proxy that forwards calls to a remote service through a raw
 * IBinder. Each call writes an interface token and its arguments into a request Parcel and sends a
 * numbered transaction. It then rethrows any exception reported by the remote side and reads an
 * int back as a boolean.
 */
package app.customtabs;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import callbacks.SessionCallback;

public final class CustomTabsServiceProxy implements CustomTabsServiceInterface {
    public final IBinder mRemote;

    public CustomTabsServiceProxy(IBinder remote) {
        this.mRemote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.mRemote;
    }

    // Binder transaction 3 registers the session callback with the remote service.
    public final boolean newSession(SessionCallback callback) throws RemoteException {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The interface token is written first so the remote side can check the descriptor
            // before it reads any arguments.
            data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            data.writeStrongBinder(callback);
            this.mRemote.transact(3, data, reply, 0);
            // readException rethrows an exception written by the remote side before the result int
            // is read.
            reply.readException();
            if (reply.readInt() != 0) {
                result = true;
            }
            return result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    // Binder transaction 2 asks the remote service to warm up, with zero flags.
    public final boolean warmup() throws RemoteException {
        boolean result = true;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            data.writeLong(0L);
            this.mRemote.transact(2, data, reply, 0);
            reply.readException();
            // A nonzero reply int means success, and zero turns the default true into false.
            if (reply.readInt() == 0) {
                result = false;
            }
            return result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}

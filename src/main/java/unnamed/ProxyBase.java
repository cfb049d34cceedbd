/*
 * Base for binder proxies. A subclass gets a request with the interface token from obtainRequest,
 * writes its arguments, and sends it with a transaction code through transactAndRead. asBinder
 * exposes the remote binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ProxyBase implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    protected ProxyBase(IBinder iBinder, String str) {
        this.binder = iBinder;
        this.descriptor = str;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }

    protected final Parcel obtainRequest() {
        Parcel request = Parcel.obtain();
        // The token is written first so the remote side can check the descriptor before it reads
        // any arguments.
        request.writeInterfaceToken(this.descriptor);
        return request;
    }

    protected final Parcel transactAndRead(int i, Parcel parcel) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags of 0 make the call synchronous, waiting for the reply. readException rethrows
            // any exception that the remote side wrote into the reply.
            this.binder.transact(i, parcel, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            // The request is recycled in every case, so callers must not use it after this call;
            // the reply returned on success is the caller's to recycle.
            parcel.recycle();
        }
    }
}

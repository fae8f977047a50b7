/*
 * Binder side of Room's multi-instance invalidation service. onTransact decodes codes 1, 2 and 3
 * into registerCallback, unregisterCallback and broadcastInvalidation. All three share the
 * service's callbackList and clientNames map under a lock on callbackList, which keeps ids and
 * names in step. A broadcast from one client reaches only the other clients registered under the
 * same name.
 */
package app.invalidation

import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import android.os.RemoteException
import androidx.room.MultiInstanceInvalidationService

class InvalidationServiceStub(
    val multiInstanceInvalidationService: MultiInstanceInvalidationService
) : Binder(), InvalidationService {

    init {
        // Lets queryLocalInterface on this binder return this object to callers in the same
        // process.
        this.attachInterface(this, InvalidationService.DESCRIPTOR)
    }

    override fun asBinder(): IBinder {
        return this
    }

    override fun broadcastInvalidation(tables: Array<String?>, clientId: Int) {
        synchronized(this.multiInstanceInvalidationService.callbackList) {
            // A client id with no stored name, such as the 0 returned by a failed registration,
            // ends the call without broadcasting.
            val clientName = this.multiInstanceInvalidationService.clientNames[clientId] ?: return

            // RemoteCallbackList allows one broadcast at a time, and each beginBroadcast must be
            // matched by exactly one finishBroadcast. That is why finishBroadcast is called in the
            // catch before rethrowing and again after the loop.
            val n = this.multiInstanceInvalidationService.callbackList.beginBroadcast()
            for (i in 0 until n) {
                try {
                    val broadcastCookie = this.multiInstanceInvalidationService.callbackList.getBroadcastCookie(
                        i
                    ) as Int
                    val clientNames = this.multiInstanceInvalidationService.clientNames[broadcastCookie]

                    // Example: clients 4 and 5 are named "a" and client 6 is named "b". A
                    // broadcast from 4 reaches only 5, and never the sender.
                    if (clientId != broadcastCookie && clientName == clientNames) {
                        // A RemoteException from one callback, such as from a dead process, is
                        // swallowed so that the remaining clients still receive the tables.
                        try {
                            this.multiInstanceInvalidationService.callbackList.getBroadcastItem(
                                i
                            ).onInvalidation(tables)
                        } catch (e: RemoteException) {
                        }
                    }
                } catch (th: Throwable) {
                    this.multiInstanceInvalidationService.callbackList.finishBroadcast()
                    throw th
                }
            }
            this.multiInstanceInvalidationService.callbackList.finishBroadcast()
        }
    }

    override fun registerCallback(callback: InvalidationCallback, clientName: String?): Int {
        // A null name registers nothing and returns 0, which equals NO_CLIENT_ID.
        val clientName2 = clientName ?: return 0

        synchronized(this.multiInstanceInvalidationService.callbackList) {
            val service = this.multiInstanceInvalidationService
            // The new id is made by incrementing maxClientId under the lock, so concurrent
            // registrations cannot get the same id.
            service.maxClientId++
            val clientId = this.multiInstanceInvalidationService.maxClientId
            return if (this.multiInstanceInvalidationService.callbackList.register(
                    callback,
                    clientId
                )
            ) {
                this.multiInstanceInvalidationService.clientNames.put(clientId, clientName2)
                clientId
            } else {
                // When register refuses the callback, the increment is undone and no name is
                // stored.
                this.multiInstanceInvalidationService.maxClientId--
                0
            }
        }
    }

    override fun unregisterCallback(callback: InvalidationCallback, clientId: Int) {
        synchronized(this.multiInstanceInvalidationService.callbackList) {
            this.multiInstanceInvalidationService.callbackList.unregister(callback)
            // The name is removed by the id the caller passes, not by looking it up from the
            // callback.
            this.multiInstanceInvalidationService.clientNames.remove(clientId)
        }
    }

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        val objAsInterface: InvalidationCallback?
        var proxy: CallbackProxy
        val descriptor = InvalidationService.DESCRIPTOR
        // Codes 1 to 0xFFFFFF are the user transaction range, where the caller must have written
        // this descriptor first. enforceInterface throws otherwise.
        if (code in 1..0xFFFFFF) {
            data.enforceInterface(descriptor)
        }
        // 1598968902 is the binder's interface-descriptor query
        if (code == 1598968902) {
            reply!!.writeString(descriptor)
            return true
        } else if (code == 1) {
            val readStrongBinder = data.readStrongBinder()
            if (readStrongBinder == null) {
                objAsInterface = null
            } else {
                // A callback from this process is used directly. A remote one is wrapped in a
                // CallbackProxy that keeps its binder. A null binder fails at the !! below.
                val localInterface = readStrongBinder.queryLocalInterface(InvalidationCallback.DESCRIPTOR)
                if (localInterface is InvalidationCallback) {
                    objAsInterface = localInterface
                } else {
                    proxy = CallbackProxy()
                    objAsInterface = proxy
                    proxy.binder = readStrongBinder
                }
            }
            // Reads follow the caller's write order: binder then name for code 1, binder then id
            // for code 2, and id then tables for code 3.
            val clientId = this.registerCallback(objAsInterface!!, data.readString())
            reply!!.writeNoException()
            reply.writeInt(clientId)
            return true
        } else if (code == 2) {
            val readStrongBinder2 = data.readStrongBinder()
            if (readStrongBinder2 == null) {
                objAsInterface = null
            } else {
                val localInterface =
                    readStrongBinder2.queryLocalInterface(InvalidationCallback.DESCRIPTOR)
                if (localInterface is InvalidationCallback) {
                    objAsInterface = localInterface
                } else {
                    proxy = CallbackProxy()
                    objAsInterface = proxy
                    proxy.binder = readStrongBinder2
                }
            }
            this.unregisterCallback(objAsInterface!!, data.readInt())
            reply!!.writeNoException()
            return true
        } else if (code != 3) {
            return super.onTransact(code, data, reply, flags)
        } else {
            val clientId = data.readInt()
            this.broadcastInvalidation(
                data.createStringArray(), clientId
            )
            return true
        }
    }

    companion object {
        /**
         * Equals the 0 that registerCallback returns when nothing was registered.
         */
        const val NO_CLIENT_ID: Int = 0
    }
}

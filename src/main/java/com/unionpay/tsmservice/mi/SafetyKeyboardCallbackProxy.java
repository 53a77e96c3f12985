/*
 * Sends safety-keyboard events (show, dismiss, key press, touch, error) to a remote callback over
 * Binder. Each method writes the interface token and its arguments into a pooled Parcel and makes
 * a synchronous transact with its own code. It then either hands an unhandled call to the stub's
 * default implementation, when one is set, or checks the reply for a remote exception.
 */
package com.unionpay.tsmservice.mi;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

// Binder proxy; a call the remote side does not handle goes to the stub's default implementation.
final class SafetyKeyboardCallbackProxy implements OnSafetyKeyboardCallback {
   public static OnSafetyKeyboardCallback sDefaultImpl;
   /**
    * Binder of the remote callback; every event goes through its transact, and asBinder returns
    * this same object.
    */
   private IBinder remote;

   SafetyKeyboardCallbackProxy(IBinder remote) {
      this.remote = remote;
   }

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }

   @Override
   public final void onDismiss() throws RemoteException {
      // Both Parcels come from Android's pool, and the finally block recycles them even when
      // transact throws.
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
         // The token goes first so the receiving stub can check the interface descriptor before it
         // reads anything else.
         data.writeInterfaceToken("com.unionpay.tsmservice.mi.OnSafetyKeyboardCallback");
         // Code 2 selects dismiss; flag 0 makes the call two-way, so this thread waits for the
         // reply.
         if (!this.remote.transact(2, data, reply, 0) && OnSafetyKeyboardCallbackStub.getDefaultImpl() != null) {
            OnSafetyKeyboardCallbackStub.getDefaultImpl().onDismiss();
         } else {
            // Rethrows locally any exception the remote implementation wrote into the reply.
            reply.readException();
         }
      } finally {
         reply.recycle();
         data.recycle();
      }

   }

   @Override
   public final void onError() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
         data.writeInterfaceToken("com.unionpay.tsmservice.mi.OnSafetyKeyboardCallback");
         if (!this.remote.transact(5, data, reply, 0) && OnSafetyKeyboardCallbackStub.getDefaultImpl() != null) {
            OnSafetyKeyboardCallbackStub.getDefaultImpl().onError();
         } else {
            reply.readException();
         }
      } finally {
         reply.recycle();
         data.recycle();
      }

   }

   @Override
   public final void onKeyPress(int key) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
         data.writeInterfaceToken("com.unionpay.tsmservice.mi.OnSafetyKeyboardCallback");
         // The key follows the token, and the stub must read it back in that order.
         data.writeInt(key);
         if (!this.remote.transact(3, data, reply, 0) && OnSafetyKeyboardCallbackStub.getDefaultImpl() != null) {
            OnSafetyKeyboardCallbackStub.getDefaultImpl().onKeyPress(key);
         } else {
            reply.readException();
         }
      } finally {
         reply.recycle();
         data.recycle();
      }

   }

   @Override
   public final void onShow() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
         data.writeInterfaceToken("com.unionpay.tsmservice.mi.OnSafetyKeyboardCallback");
         // Codes are show 1, dismiss 2, key press 3, touch 4, error 5, and they must match the
         // stub's dispatch.
         if (!this.remote.transact(1, data, reply, 0) && OnSafetyKeyboardCallbackStub.getDefaultImpl() != null) {
            OnSafetyKeyboardCallbackStub.getDefaultImpl().onShow();
         } else {
            reply.readException();
         }
      } finally {
         reply.recycle();
         data.recycle();
      }

   }

   @Override
   public final void onTouch(float x, float y) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
         data.writeInterfaceToken("com.unionpay.tsmservice.mi.OnSafetyKeyboardCallback");
         // x is written before y, and the receiver reads the two floats back in that order.
         data.writeFloat(x);
         data.writeFloat(y);
         if (!this.remote.transact(4, data, reply, 0) && OnSafetyKeyboardCallbackStub.getDefaultImpl() != null) {
            OnSafetyKeyboardCallbackStub.getDefaultImpl().onTouch(x, y);
         } else {
            reply.readException();
         }
      } finally {
         reply.recycle();
         data.recycle();
      }

   }
}

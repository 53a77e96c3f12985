package com.unionpay.tsmservice.mi;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The receiving side: turns each transaction SafetyKeyboardCallbackProxy sends into a call of
 * this callback. Codes 1 to 5 are onShow, onDismiss, onKeyPress, onTouch and onError.
 */
public abstract class OnSafetyKeyboardCallbackStub extends Binder implements OnSafetyKeyboardCallback {
   private static final String DESCRIPTOR = "com.unionpay.tsmservice.mi.OnSafetyKeyboardCallback";

   public OnSafetyKeyboardCallbackStub() {
      attachInterface(this, DESCRIPTOR);
   }

   /**
    * The callback itself when the Binder lives in this process, else a proxy that sends each call
    * through it.
    */
   public static OnSafetyKeyboardCallback asInterface(IBinder binder) {
      if (binder == null) {
         return null;
      }
      IInterface local = binder.queryLocalInterface(DESCRIPTOR);
      if (local instanceof OnSafetyKeyboardCallback) {
         return (OnSafetyKeyboardCallback) local;
      }
      return new SafetyKeyboardCallbackProxy(binder);
   }

   /**
    * The callback that takes a proxy's calls the remote side does not handle; null for none.
    */
   public static OnSafetyKeyboardCallback getDefaultImpl() {
      return SafetyKeyboardCallbackProxy.sDefaultImpl;
   }

   public static void setDefaultImpl(OnSafetyKeyboardCallback impl) {
      SafetyKeyboardCallbackProxy.sDefaultImpl = impl;
   }

   @Override
   public IBinder asBinder() {
      return this;
   }

   @Override
   public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      switch (code) {
         case INTERFACE_TRANSACTION:
            reply.writeString(DESCRIPTOR);
            return true;
         case 1:
            data.enforceInterface(DESCRIPTOR);
            onShow();
            break;
         case 2:
            data.enforceInterface(DESCRIPTOR);
            onDismiss();
            break;
         case 3:
            data.enforceInterface(DESCRIPTOR);
            onKeyPress(data.readInt());
            break;
         case 4:
            data.enforceInterface(DESCRIPTOR);
            // x before y, as the proxy writes them.
            float x = data.readFloat();
            onTouch(x, data.readFloat());
            break;
         case 5:
            data.enforceInterface(DESCRIPTOR);
            onError();
            break;
         default:
            return super.onTransact(code, data, reply, flags);
      }
      reply.writeNoException();
      return true;
   }
}

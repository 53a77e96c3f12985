package com.unionpay.tsmservice.mi;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Events of the safety keyboard, sent across processes over a Binder.
 */
public interface OnSafetyKeyboardCallback extends IInterface {

   void onShow() throws RemoteException;

   void onDismiss() throws RemoteException;

   void onKeyPress(int key) throws RemoteException;

   void onTouch(float x, float y) throws RemoteException;

   void onError() throws RemoteException;
}

/*
 * Parcel creator: createFromParcel passes the Parcel to MessageDetail's Parcel constructor, and
 * newArray returns a null-filled MessageDetail array of the given size.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class MessageDetailCreator implements Parcelable.Creator<MessageDetail> {
   @Override
   public final MessageDetail createFromParcel(Parcel parcel) {
      return new MessageDetail(parcel);
   }

   @Override
   public final MessageDetail[] newArray(int size) {
      return new MessageDetail[size];
   }
}

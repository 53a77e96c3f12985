/*
 * Restores UpdateInfo from a Parcel through its Parcel constructor, and newArray returns a
 * null-filled UpdateInfo array of the requested size.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class UpdateInfoCreator implements Parcelable.Creator<UpdateInfo> {
   @Override
   public final UpdateInfo createFromParcel(Parcel parcel) {
      return new UpdateInfo(parcel);
   }

   @Override
   public final UpdateInfo[] newArray(int size) {
      return new UpdateInfo[size];
   }
}

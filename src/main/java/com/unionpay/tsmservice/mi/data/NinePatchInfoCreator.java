/*
 * Rebuilds NinePatchInfo from a Parcel through its Parcel constructor, and allocates null-filled
 * NinePatchInfo arrays of the requested length for array reads.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class NinePatchInfoCreator implements Parcelable.Creator<NinePatchInfo> {
   @Override
   public final NinePatchInfo createFromParcel(Parcel parcel) {
      return new NinePatchInfo(parcel);
   }

   @Override
   public final NinePatchInfo[] newArray(int size) {
      return new NinePatchInfo[size];
   }
}

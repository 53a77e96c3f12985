/*
 * Parcel creator: each SeAppDetail is read by its own Parcel constructor, and newArray gives a
 * null-filled array of the given size.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class SeAppDetailCreator implements Parcelable.Creator<SeAppDetail> {
   @Override
   public final SeAppDetail createFromParcel(Parcel parcel) {
      return new SeAppDetail(parcel);
   }

   @Override
   public final SeAppDetail[] newArray(int size) {
      return new SeAppDetail[size];
   }
}

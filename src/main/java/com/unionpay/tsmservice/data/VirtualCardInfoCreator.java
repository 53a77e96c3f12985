/*
 * Recreates VirtualCardInfo objects from a Parcel: createFromParcel passes it to parseParcel,
 * which calls the VirtualCardInfo(Parcel) constructor, and newArray forwards to createArray.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Defines parser and array methods for {@link Parcelable} class 
 * {@link VirtualCardInfo}.
 */
final class VirtualCardInfoCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel in) 
    {
        // Returns Object because the raw Creator interface is implemented, though the object is a
        // VirtualCardInfo.
        return parseParcel(in);
    }

    public VirtualCardInfo parseParcel(Parcel in) 
    {
        return new VirtualCardInfo(in);
    }

    public VirtualCardInfo[] createArray(int size) 
    {
        return new VirtualCardInfo[size];
    }

    @Override
    public final Object[] newArray(int size) 
    {
        return createArray(size);
    }
}

/*
 * Supplies the Parcel reader for NinePatchInfo: createFromParcel hands the Parcel to parseParcel,
 * which calls the NinePatchInfo(Parcel) constructor, and newArray forwards to createArray.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Defines parser and array methods for {@link Parcelable} class 
 * {@link NinePatchInfo}.
 */
final class NinePatchInfoCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel in) 
    {
        return parseParcel(in);
    }

    public NinePatchInfo parseParcel(Parcel in) 
    {
        return new NinePatchInfo(in);
    }

    public NinePatchInfo[] createArray(int size) 
    {
        // Returns a new array of the given length whose slots are all null.
        return new NinePatchInfo[size];
    }

    @Override
    public final Object[] newArray(int size) 
    {
        return createArray(size);
    }
}

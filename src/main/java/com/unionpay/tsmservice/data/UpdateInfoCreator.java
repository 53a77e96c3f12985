/*
 * Turns a Parcel back into an UpdateInfo by way of the UpdateInfo(Parcel) constructor, with the
 * untyped Creator methods forwarding to parseParcel and createArray.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Defines parser and array methods for {@link Parcelable} class 
 * {@link UpdateInfo}.
 */
final class UpdateInfoCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel in) 
    {
        return parseParcel(in);
    }

    public UpdateInfo parseParcel(Parcel in) 
    {
        return new UpdateInfo(in);
    }

    public UpdateInfo[] createArray(int size) 
    {
        // Returns an array of the given length holding only nulls; a negative size throws.
        return new UpdateInfo[size];
    }

    @Override
    public final Object[] newArray(int size) 
    {
        return createArray(size);
    }
}

/*
 * Rebuilds SeAppDetail objects from a Parcel by passing it to the SeAppDetail(Parcel) constructor;
 * the Creator methods delegate to the typed parseParcel and createArray.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Defines parser and array methods for {@link Parcelable} class 
 * {@link SeAppDetail}.
 */
final class SeAppDetailCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel in) 
    {
        // Declared as Object because the raw Creator interface is implemented, but the value is a
        // SeAppDetail.
        return parseParcel(in);
    }

    public SeAppDetail parseParcel(Parcel in) 
    {
        return new SeAppDetail(in);
    }

    public SeAppDetail[] createArray(int size) 
    {
        return new SeAppDetail[size];
    }

    @Override
    public final Object[] newArray(int size) 
    {
        return createArray(size);
    }
}

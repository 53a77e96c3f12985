/*
 * Rebuilds Amount objects from a Parcel through the Amount(Parcel) constructor; the untyped
 * Creator methods only delegate to the typed parseParcel and createArray.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Defines parser and array methods for {@link Parcelable} class 
 * {@link Amount}.
 */
final class AmountCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel in) 
    {
        return parseParcel(in);
    }

    public Amount parseParcel(Parcel in) 
    {
        return new Amount(in);
    }

    public Amount[] createArray(int size) 
    {
        // Elements start as null, and a negative size throws NegativeArraySizeException.
        return new Amount[size];
    }

    @Override
    public final Object[] newArray(int size) 
    {
        return createArray(size);
    }
}

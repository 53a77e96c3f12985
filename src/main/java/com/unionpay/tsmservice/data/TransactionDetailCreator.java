/*
 * Reads TransactionDetail objects out of a Parcel through the TransactionDetail(Parcel)
 * constructor; createFromParcel and newArray only forward to the typed parseParcel and
 * createArray.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Defines parser and array methods for {@link Parcelable} class 
 * {@link TransactionDetail}.
 */
final class TransactionDetailCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel in) 
    {
        return parseParcel(in);
    }

    public TransactionDetail parseParcel(Parcel in) 
    {
        return new TransactionDetail(in);
    }

    public TransactionDetail[] createArray(int size) 
    {
        return new TransactionDetail[size];
    }

    @Override
    public final Object[] newArray(int size) 
    {
        // The typed TransactionDetail array is returned through the raw Object[] signature of the
        // interface.
        return createArray(size);
    }
}

/*
 * Lets SeAppListItem be read back from a Parcel: createFromParcel calls parseParcel, which builds
 * the item with the SeAppListItem(Parcel) constructor, and newArray calls createArray.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Defines parser and array methods for {@link Parcelable} class 
 * {@link SeAppListItem}.
 */
final class SeAppListItemCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel in) 
    {
        return parseParcel(in);
    }

    public SeAppListItem parseParcel(Parcel in) 
    {
        return new SeAppListItem(in);
    }

    public SeAppListItem[] createArray(int size) 
    {
        // A negative size throws NegativeArraySizeException; otherwise every slot starts null.
        return new SeAppListItem[size];
    }

    @Override
    public final Object[] newArray(int size) 
    {
        return createArray(size);
    }
}

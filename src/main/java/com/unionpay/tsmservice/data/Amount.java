package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An amount of money in a currency. Fields travel as strings, in the order declared.
 */
public class Amount implements Parcelable
{
    public static final Parcelable.Creator CREATOR = new AmountCreator();

    private String currencyType;
    private String productPrice;

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    public Amount(Parcel in)
    {
        currencyType = in.readString();
        productPrice = in.readString();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(currencyType);
        dest.writeString(productPrice);
    }
}

package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One transaction of a card. Fields travel as strings, in the order declared.
 */
public class TransactionDetail implements Parcelable
{
    public static final Parcelable.Creator CREATOR = new TransactionDetailCreator();

    private String transDate;
    private String transAmount;
    private String merchantName;

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    public TransactionDetail(Parcel in)
    {
        transDate = in.readString();
        transAmount = in.readString();
        merchantName = in.readString();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(transDate);
        dest.writeString(transAmount);
        dest.writeString(merchantName);
    }
}

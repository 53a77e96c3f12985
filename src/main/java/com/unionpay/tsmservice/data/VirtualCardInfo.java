package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A virtual card bound on the device. Fields travel as strings, in the order declared.
 */
public class VirtualCardInfo implements Parcelable
{
    public static final Parcelable.Creator CREATOR = new VirtualCardInfoCreator();

    private String cardNo;
    private String cardType;
    private String expiryDate;

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    public VirtualCardInfo(Parcel in)
    {
        cardNo = in.readString();
        cardType = in.readString();
        expiryDate = in.readString();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(cardNo);
        dest.writeString(cardType);
        dest.writeString(expiryDate);
    }
}

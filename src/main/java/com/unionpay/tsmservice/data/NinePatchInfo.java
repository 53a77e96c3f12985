package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A nine-patch image the TSM service hands out. Fields travel as strings, in the order declared.
 */
public class NinePatchInfo implements Parcelable
{
    public static final Parcelable.Creator CREATOR = new NinePatchInfoCreator();

    private String name;
    private String url;

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    public NinePatchInfo(Parcel in)
    {
        name = in.readString();
        url = in.readString();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(name);
        dest.writeString(url);
    }
}

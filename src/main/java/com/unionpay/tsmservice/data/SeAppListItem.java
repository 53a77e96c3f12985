package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of the secure element applet list. Fields travel as strings, in the order declared.
 */
public class SeAppListItem implements Parcelable
{
    public static final Parcelable.Creator CREATOR = new SeAppListItemCreator();

    private String appAid;
    private String appName;

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    public SeAppListItem(Parcel in)
    {
        appAid = in.readString();
        appName = in.readString();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(appAid);
        dest.writeString(appName);
    }
}

package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An applet on the secure element. Fields travel as strings, in the order declared.
 */
public class SeAppDetail implements Parcelable
{
    public static final Parcelable.Creator CREATOR = new SeAppDetailCreator();

    private String appAid;
    private String appName;
    private String appVersion;

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    public SeAppDetail(Parcel in)
    {
        appAid = in.readString();
        appName = in.readString();
        appVersion = in.readString();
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
        dest.writeString(appVersion);
    }
}

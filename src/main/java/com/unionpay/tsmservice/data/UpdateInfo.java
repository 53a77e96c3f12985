package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An update the TSM service offers. Fields travel as strings, in the order declared.
 */
public class UpdateInfo implements Parcelable
{
    public static final Parcelable.Creator CREATOR = new UpdateInfoCreator();

    private String type;
    private String desc;
    private String downloadUrl;

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    public UpdateInfo(Parcel in)
    {
        type = in.readString();
        desc = in.readString();
        downloadUrl = in.readString();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(type);
        dest.writeString(desc);
        dest.writeString(downloadUrl);
    }
}

package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A message of the TSM service. Fields travel as strings, in the order declared.
 */
public class MessageDetail implements Parcelable {
   public static final Parcelable.Creator<MessageDetail> CREATOR = new MessageDetailCreator();

   private String msgId;
   private String title;
   private String content;

   /**
    * Reads the fields in the order writeToParcel writes them.
    */
   public MessageDetail(Parcel in) {
      msgId = in.readString();
      title = in.readString();
      content = in.readString();
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(msgId);
      dest.writeString(title);
      dest.writeString(content);
   }
}

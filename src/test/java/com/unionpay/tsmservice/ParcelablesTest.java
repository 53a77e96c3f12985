/*
 * Checks every listed Parcelable creator for a symmetric round trip. A parcel of four strings "v0"
 * to "v3" is read into an object, the object is written to a fresh parcel, and the strings read
 * back must be the leading ones in the same order. The bytes the creator consumed must equal the
 * bytes written, and newArray must give an array typed with the object's own class.
 */
package com.unionpay.tsmservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.data.Amount;
import com.unionpay.tsmservice.data.SeAppListItem;
import com.unionpay.tsmservice.data.TransactionDetail;
import com.unionpay.tsmservice.data.VirtualCardInfo;
import com.unionpay.tsmservice.mi.data.MessageDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelablesTest {

    /**
     * NinePatchInfo, SeAppDetail and UpdateInfo exist in both the data and mi.data packages, so
     * those creators are named with their full package.
     */
    private static final Parcelable.Creator<?>[] CREATORS = {
            Amount.CREATOR, com.unionpay.tsmservice.data.NinePatchInfo.CREATOR,
            com.unionpay.tsmservice.data.SeAppDetail.CREATOR, SeAppListItem.CREATOR, TransactionDetail.CREATOR,
            com.unionpay.tsmservice.data.UpdateInfo.CREATOR, VirtualCardInfo.CREATOR, MessageDetail.CREATOR,
            com.unionpay.tsmservice.mi.data.NinePatchInfo.CREATOR, com.unionpay.tsmservice.mi.data.SeAppDetail.CREATOR,
            com.unionpay.tsmservice.mi.data.UpdateInfo.CREATOR,
    };

    /** Each object reads what it writes, in the same order, and consumes exactly that. */
    @Test
    public void roundTripThroughCreators() {
        for (Parcelable.Creator<?> creator : CREATORS) {
            Parcel in = Parcel.obtain();
            // Four strings give each creator more than it reads, so whatever it leaves unread
            // keeps in.dataPosition short of the end, which the size check below catches.
            for (int i = 0; i < 4; i++) {
                in.writeString("v" + i);
            }
            in.setDataPosition(0);
            Parcelable object = (Parcelable) creator.createFromParcel(in);

            Parcel out = Parcel.obtain();
            object.writeToParcel(out, 0);
            out.setDataPosition(0);
            int fields = 0;
            while (out.dataAvail() > 0) {
                // The creator's text in the message names which creator failed.
                assertEquals(creator.toString(), "v" + fields, out.readString());
                fields++;
            }
            assertTrue(fields > 0);
            // Every test string has the same length, so equal byte counts mean equal string
            // counts: a creator that reads three strings but writes two fails here.
            assertEquals(in.dataPosition(), out.dataSize());

            Object[] array = creator.newArray(3);
            assertEquals(3, array.length);
            // newArray must build an array of the concrete class, not of Object or Parcelable.
            assertSame(object.getClass(), array.getClass().getComponentType());
        }
    }
}

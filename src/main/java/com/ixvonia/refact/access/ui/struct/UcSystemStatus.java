/*
 * Parcelable holder for a single int progress value, written to and read from a Parcel as one int
 * so that it can cross binder calls.
 */
package com.ixvonia.refact.access.ui.struct;

import android.os.Parcel;
import android.os.Parcelable;

public class UcSystemStatus implements Parcelable {
    int processPersent;


    /**
     * Reads the single int that writeToParcel writes. If fields are added, the reads here and the
     * writes there must stay in the same order.
     */
    protected UcSystemStatus(Parcel in) {
        processPersent = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(processPersent);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UcSystemStatus> CREATOR = new Creator<UcSystemStatus>() {
            @Override
            public UcSystemStatus createFromParcel(Parcel in) {
                return new UcSystemStatus(in);
            }

            @Override
            public UcSystemStatus[] newArray(int size) {
                return new UcSystemStatus[size];
            }
    };
}

package com.ixvonia.framework.ui;

import android.os.Parcel;
import android.os.Parcelable;

/** A flow (data) order a soft SIM is downloaded for (IUcloudAccess.downloadSoftsim). */
public class FlowOrder implements Parcelable {
    public String orderId;

    public FlowOrder() {
    }

    protected FlowOrder(Parcel in) {
        orderId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FlowOrder> CREATOR = new Creator<FlowOrder>() {
        @Override
        public FlowOrder createFromParcel(Parcel in) {
            return new FlowOrder(in);
        }

        @Override
        public FlowOrder[] newArray(int size) {
            return new FlowOrder[size];
        }
    };
}

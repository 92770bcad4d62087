package com.ixvonia.framework.ui;

import android.os.Parcel;
import android.os.Parcelable;

/** A PLMN (MCC + MNC) and its radio technology, as sent to the app (updateSeedPlmn, getSeedSimPlmn). */
public class PlmnInfo implements Parcelable {
    public String mcc = "";
    public String mnc = "";
    public int rat;

    public PlmnInfo() {
    }

    protected PlmnInfo(Parcel in) {
        mcc = in.readString();
        mnc = in.readString();
        rat = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mcc);
        dest.writeString(mnc);
        dest.writeInt(rat);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PlmnInfo> CREATOR = new Creator<PlmnInfo>() {
        @Override
        public PlmnInfo createFromParcel(Parcel in) {
            return new PlmnInfo(in);
        }

        @Override
        public PlmnInfo[] newArray(int size) {
            return new PlmnInfo[size];
        }
    };

    @Override
    public String toString() {
        return "PlmnInfo{" + mcc + mnc + ", rat=" + rat + "}";
    }
}

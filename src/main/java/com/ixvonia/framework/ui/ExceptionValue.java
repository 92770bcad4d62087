package com.ixvonia.framework.ui;

import android.os.Parcel;
import android.os.Parcelable;

/** The engine's exception state (IUcloudAccess.getExceptionState): whether it is in one, and its code. */
public class ExceptionValue implements Parcelable {
    public boolean inException;
    public int code;

    public ExceptionValue() {
    }

    protected ExceptionValue(Parcel in) {
        inException = in.readInt() != 0;
        code = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(inException ? 1 : 0);
        dest.writeInt(code);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ExceptionValue> CREATOR = new Creator<ExceptionValue>() {
        @Override
        public ExceptionValue createFromParcel(Parcel in) {
            return new ExceptionValue(in);
        }

        @Override
        public ExceptionValue[] newArray(int size) {
            return new ExceptionValue[size];
        }
    };
}

package com.ixvonia.framework.ui;

import android.os.Parcel;
import android.os.Parcelable;

/** An event from the app's UI to the engine (IUcloudAccess.dispatchUiEvent): an id and its text. */
public class UiEvent implements Parcelable {
    public int event;
    public String msg;

    public UiEvent() {
    }

    protected UiEvent(Parcel in) {
        event = in.readInt();
        msg = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(event);
        dest.writeString(msg);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UiEvent> CREATOR = new Creator<UiEvent>() {
        @Override
        public UiEvent createFromParcel(Parcel in) {
            return new UiEvent(in);
        }

        @Override
        public UiEvent[] newArray(int size) {
            return new UiEvent[size];
        }
    };
}

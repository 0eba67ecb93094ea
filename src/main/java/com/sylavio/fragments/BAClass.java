package com.sylavio.fragments;

import android.os.Parcel;
import android.os.Parcelable;

import anywheresoftware.b4a.BA;

import java.util.HashMap;

/**
 * The B4A class a Fragment raises its events to, kept in the fragment's arguments under "ba".
 * A BA can't be written to a parcel: the parcel holds a number that finds this object again in this process.
 */
public class BAClass implements Parcelable {
    private static final HashMap<Integer, BAClass> parceled = new HashMap<Integer, BAClass>();
    private static int lastId;

    public final BA ba;
    public final String eventName;
    private int id;

    public BAClass(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        synchronized (parceled) {
            if (id == 0) {
                id = ++lastId;
                parceled.put(id, this);
            }
        }
        dest.writeInt(id);
    }

    public static final Creator<BAClass> CREATOR = new Creator<BAClass>() {
        @Override
        public BAClass createFromParcel(Parcel in) {
            synchronized (parceled) {
                return parceled.get(in.readInt());
            }
        }

        @Override
        public BAClass[] newArray(int size) {
            return new BAClass[size];
        }
    };
}

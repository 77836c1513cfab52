package com.xiaomi.gamecenter.ad.datasdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.xiaomi.gamecenter.ad.datasdk.util.LogUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

public class BaseEntity implements Parcelable, Cloneable {
    private static final String TAG = "BaseEntity";

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the runtime class's canonical name first. Then it writes the instance fields declared
     * by that class itself. Fields inherited from a superclass are not part of this loop.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getClass().getCanonicalName());
        // writes every declared instance field of the concrete class via reflection
        for (Field field : getClass().getDeclaredFields()) {
            // static fields such as a CREATOR are no part of the bean, and no Parcel can write one
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            field.setAccessible(true);
            try {
                // Only fields declared exactly as List use writeList. ArrayList,
                // CopyOnWriteArrayList and other concrete types go through writeValue.
                if (field.getType().equals(List.class)) {
                    dest.writeList((List) field.get(this));
                    continue;
                }
                // A queue (BBean's ad beans) is written as a list too: writeValue would serialize
                // it, and the beans in it are not Serializable.
                Object value = field.get(this);
                if (value instanceof Queue) {
                    dest.writeList(new ArrayList<Object>((Queue) value));
                    continue;
                }
                dest.writeValue(field.get(this));
            } catch (IllegalAccessException e) {
                // An unreadable field is logged and skipped, so the parcel has no entry for it.
                LogUtils.logWarn(TAG, e.toString());
            }
        }
    }

    @Override
    public String toString() {
        // Returns null instead of throwing if Gson serialization fails.
        try {
            return new Gson().toJson(this);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // This is a shallow copy: nested beans and lists are shared with the original.
        return super.clone();
    }
}

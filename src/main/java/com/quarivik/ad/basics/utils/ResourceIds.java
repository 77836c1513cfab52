/*
 * Resolves resource names to integer ids at run time. Each typed getter passes the name, a
 * resource type string and context.getPackageName() to Resources.getIdentifier, which returns 0
 * when nothing matches. The two styleable helpers instead load the generated R classes by
 * reflection and scan their public static fields for an exact name match. On any error they print
 * the stack trace and return null or 0. Every method is static and needs only a Context.
 */
package com.quarivik.ad.basics.utils;

import android.content.Context;

import java.lang.reflect.Field;

public class ResourceIds {
    public ResourceIds() {
    }

    public static int getStringId(Context context, String name) {
        // getIdentifier takes the bare name, such as "app_name", plus the type and package.
        // Because the package comes from context.getPackageName(), lookups search the running
        // app's package. The getters below repeat this call and differ only in the type string.
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }

    public static int getDrawableId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static int getViewId(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    public static int getStyleId(Context context, String name) {
        return context.getResources().getIdentifier(name, "style", context.getPackageName());
    }

    public static int getLayoutId(Context context, String name) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }

    public static int getColorId(Context context, String name) {
        return context.getResources().getIdentifier(name, "color", context.getPackageName());
    }

    public static int getBoolId(Context context, String name) {
        return context.getResources().getIdentifier(name, "bool", context.getPackageName());
    }

    public static int getDimenId(Context context, String name) {
        return context.getResources().getIdentifier(name, "dimen", context.getPackageName());
    }

    public static int getRawId(Context context, String name) {
        return context.getResources().getIdentifier(name, "raw", context.getPackageName());
    }

    public static int getAttrId(Context context, String name) {
        return context.getResources().getIdentifier(name, "attr", context.getPackageName());
    }

    public static int getArrayId(Context context, String name) {
        return context.getResources().getIdentifier(name, "array", context.getPackageName());
    }
    
    public static int getAnimId(Context context, String name) {
        return context.getResources().getIdentifier(name, "anim", context.getPackageName());
    }

    // Looks up an int[] styleable entry of the app's R class by reflection.
    public static int[] getStyleableArray(Context context, String name) {
        try {
            // The '$' form is the binary nested-class name that Class.forName expects. If the
            // class is missing, ClassNotFoundException is thrown and the catch below handles it.
            Class styleableClass = Class.forName(context.getPackageName() + ".R$styleable");
            Field[] fields = styleableClass.getFields();
            int count = fields.length;

            for(int index = 0; index < count; ++index) {
                Field f = fields[index];
                // The first exact, case-sensitive name match wins. A matching field that is not an
                // int[] fails the cast and ends in the catch.
                if (f.getName().equals(name)) {
                    // Passing null to f.get reads a static field, so no R instance is needed.
                    return (int[]) f.get(null);
                }
            }
        } catch (Throwable e) {
            // Any Throwable, including reflection and cast errors, is printed here, and the method
            // then returns null.
            e.printStackTrace();
        }

        return null;
    }

    // Looks up an int styleable index of the app's R class by reflection.
    public static int getStyleableIndex(Context context, String name) {
        String rClz = context.getPackageName() + ".R";

        try {
            // Unlike getStyleableArray, this walks every public nested class of R and keeps only
            // the one whose simple name is "styleable".
            Class[] classes = Class.forName(rClz).getClasses();
            int classCount = classes.length;

            for(int classIndex = 0; classIndex < classCount; ++classIndex) {
                Class clz = classes[classIndex];
                String name_ = clz.getSimpleName();
                if (name_.equals("styleable")) {
                    Field[] fields = clz.getFields();
                    int fieldCount = fields.length;

                    for(int fieldIndex = 0; fieldIndex < fieldCount; ++fieldIndex) {
                        Field f = fields[fieldIndex];
                        if (f.getName().equals(name)) {
                            // Unboxes the static int field. A field with this name that holds an
                            // int[] throws ClassCastException and ends in the catch, so the method
                            // returns 0.
                            return (Integer) f.get(null);
                        }
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // Returned both when no field matches and after any caught error; a field whose value is 0
        // returns the same number.
        return 0;
    }
}

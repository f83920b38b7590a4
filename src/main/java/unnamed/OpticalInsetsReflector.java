/*
 * Looks up, once at class load, the Drawable.getOpticalInsets method and the four public edge
 * fields of android.graphics.Insets by reflection. It publishes them as static fields, with an
 * available flag that callers can check before using any handle.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class OpticalInsetsReflector {
    public static Method opticalInsetsMethod;
    public static Field insetsLeft;
    public static Field insetsTop;
    public static Field insetsRight;
    public static Field insetsBottom;
    public static boolean available;

    static {
        boolean found = false;
        Method method = null;
        Field left = null;
        Field top = null;
        Field right = null;
        Field bottom = null;
        try {
            // Insets is loaded by name and the method is fetched through getMethod, so a platform
            // lacking either lands in the catch instead of failing class initialization.
            Class<?> insetsClass = Class.forName("android.graphics.Insets");
            method = Drawable.class.getMethod("getOpticalInsets", null);
            left = insetsClass.getField("left");
            top = insetsClass.getField("top");
            right = insetsClass.getField("right");
            bottom = insetsClass.getField("bottom");
            found = true;
        } catch (NoSuchMethodException | NoSuchFieldException | ClassNotFoundException e) {
            // Insets reflection is unavailable; everything is cleared below.
        }
        // Assigning only after the try keeps the handles all-or-nothing: any failed lookup leaves
        // every handle null and available false.
        if (found) {
            opticalInsetsMethod = method;
            insetsLeft = left;
            insetsTop = top;
            insetsRight = right;
            insetsBottom = bottom;
            available = true;
        } else {
            opticalInsetsMethod = null;
            insetsLeft = null;
            insetsTop = null;
            insetsRight = null;
            insetsBottom = null;
            available = false;
        }
    }
}

package com.lorberex.heroesland;

import android.content.Context;
import android.content.pm.PackageManager;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

public class RUtils {

    /**
     * Stays empty if no checked object is a proxy; each proxy found adds one "1", so it never
     * exceeds two characters.
     */
    public String proxyFlag = "";

    public RUtils(Context context, String[] params) {
        // params needs four entries; a shorter array only makes a check fail silently.
        checkReflectedProxy(params);
        checkPackageManagerProxy(context, params);
    }

    private void checkReflectedProxy(String[] params) {
        try {
            Class<?> clazz = Class.forName(params[0]);
            // invoke(null) requires params[1] to name a static no-argument method.
            Object currentActivityThread = clazz.getDeclaredMethod(params[1]).invoke(null);
            Field mPackageManagerField = clazz.getDeclaredField(params[2]);
            mPackageManagerField.setAccessible(true);
            markIfProxy(mPackageManagerField.get(currentActivityThread));
        } catch (Exception ignored) {
        }
    }

    private void checkPackageManagerProxy(Context context, String[] params) {
        try {
            PackageManager pm = context.getPackageManager();
            // getDeclaredField searches only the runtime class, not its superclasses.
            Field mPMField = pm.getClass().getDeclaredField(params[3]);
            mPMField.setAccessible(true);
            markIfProxy(mPMField.get(pm));
        } catch (Exception ignored) {
        }
    }

    // Appends "1" for every checked object that is a dynamic proxy.
    private void markIfProxy(Object target) {
        if (target instanceof Proxy) {
            proxyFlag += "1";
        }
    }
}

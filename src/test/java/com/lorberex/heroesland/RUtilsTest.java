package com.lorberex.heroesland;

import static org.junit.Assert.*;

import android.app.ActivityThread;
import android.content.Context;
import android.content.pm.IPackageManager;
import android.content.pm.PackageManager;
import com.zenbevio.tb.TbHelper;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void flagsBothHookedPackageManagers() throws Exception {
        PackageManager pm = context.getPackageManager();
        TbHelper.init(context);
        assertSame(pm, context.getPackageManager());
        Field field = ActivityThread.class.getDeclaredField("sPackageManager");
        field.setAccessible(true);
        Object old = field.get(null);
        field.set(null, Proxy.newProxyInstance(IPackageManager.class.getClassLoader(),
                new Class<?>[]{IPackageManager.class}, (proxy, method, args) -> null));
        try {
            assertEquals("11", new RUtils(context, new String[]{
                    "android.app.ActivityThread", "currentActivityThread", "sPackageManager", "mPM"}).proxyFlag);
        } finally {
            field.set(null, old);
        }
    }

    @Test
    public void badNamesOrPlainFieldsFlagNothing() {
        assertEquals("", new RUtils(context, new String[]{"no.Such"}).proxyFlag);
        assertEquals("", new RUtils(context, new String[]{
                "android.app.ActivityThread", "currentActivityThread", "mInstrumentation", "mContext"}).proxyFlag);
    }
}

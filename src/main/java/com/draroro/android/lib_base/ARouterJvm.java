package com.draroro.android.lib_base;

import android.os.Build;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;

import java.io.File;
import java.lang.reflect.Method;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Call just before ARouter.init(application); it does nothing on a device.
 * <p>On Robolectric: (1) ARouter.init() finds route classes by scanning the APK's dex files, which do not
 * exist on the JVM, so this registers them the way the arouter-register Gradle plugin's injected code does:
 * LogisticsCenter.register(className) for every ARouter$$Root/Providers/Interceptors$$* class on the class path.
 * (2) Robolectric makes a new Application for each test in the same JVM, but ARouter keeps static state and
 * its init() would be a no-op after the first test (navigation() would use a stale Context), so it is
 * reset with ARouter's own destroy() first.
 */
public final class ARouterJvm {
    private static final String ROUTES = "com/alibaba/android/arouter/routes/";

    private ARouterJvm() { }

    public static void beforeInit() {
        if (!"robolectric".equals(Build.FINGERPRINT)) return;
        try {
            ARouter.getInstance().destroy();   // undo a previous test's init (without openDebug() it logs an error but works)
        } catch (InitException firstInit) {
            // nothing to reset
        }
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String name : routeClassNames(ARouterJvm.class.getClassLoader())) register.invoke(null, name);
        } catch (Exception e) {
            throw new IllegalStateException("ARouter route registration failed", e);
        }
    }

    static TreeSet<String> routeClassNames(ClassLoader loader) throws Exception {
        TreeSet<String> names = new TreeSet<>();
        Enumeration<URL> urls = loader.getResources(ROUTES);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                String[] files = new File(url.toURI()).list();
                if (files == null) continue;
                for (String f : files) add(names, ROUTES + f);
            } else if ("jar".equals(url.getProtocol())) {
                JarURLConnection connection = (JarURLConnection) url.openConnection();
                connection.setUseCaches(false);   // a private JarFile we may close
                try (JarFile jar = connection.getJarFile()) {
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) add(names, e.nextElement().getName());
                }
            }
        }
        return names;
    }

    private static void add(TreeSet<String> names, String path) {
        // ARouter$$Root$$x, ARouter$$Providers$$x, ARouter$$Interceptors$$x (groups are loaded lazily by the roots)
        if (path.startsWith(ROUTES + "ARouter$$") && path.endsWith(".class") && !path.contains("$$Group$$")) {
            names.add(path.substring(0, path.length() - 6).replace('/', '.'));
        }
    }
}

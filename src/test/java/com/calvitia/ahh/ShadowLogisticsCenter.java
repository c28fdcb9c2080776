package com.calvitia.ahh;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

/**
 * ARouter's build-time registration, done where the app runs under Robolectric. In an APK the
 * arouter-register plugin scans the compiled classes for com.alibaba.android.arouter.routes.* that
 * implement IRouteRoot, IInterceptorGroup or IProviderGroup and writes a register(className) call
 * for each into LogisticsCenter.loadRouterMap(), so that init() does not scan the dex. Under
 * Robolectric there is no dex; this shadow gives loadRouterMap() the same body, with the class
 * names found on the class path (the app's checked-in tables and arouter-api's own).
 */
@Implements(LogisticsCenter.class)
public class ShadowLogisticsCenter {
    private static final String ROUTES = "com/alibaba/android/arouter/routes/";

    @Implementation
    protected static void loadRouterMap() {
        ReflectionHelpers.setStaticField(LogisticsCenter.class, "registerByPlugin", false);
        ClassLoader loader = LogisticsCenter.class.getClassLoader();
        for (String name : routeClassNames()) {
            try {
                Class<?> c = Class.forName(name, false, loader);
                if (IRouteRoot.class.isAssignableFrom(c) || IInterceptorGroup.class.isAssignableFrom(c)
                        || IProviderGroup.class.isAssignableFrom(c)) {
                    ReflectionHelpers.callStaticMethod(LogisticsCenter.class, "register",
                            ClassParameter.from(String.class, name));
                }
            } catch (ClassNotFoundException | LinkageError e) {
                // not loadable here: the plugin would not have seen it either
            }
        }
    }

    /** The class names under the routes package, in every directory and jar of the class path. */
    private static TreeSet<String> routeClassNames() {
        TreeSet<String> names = new TreeSet<>();
        List<File> entries = new ArrayList<>();
        for (String p : System.getProperty("java.class.path").split(File.pathSeparator)) {
            classPathEntry(new File(p), entries);
        }
        for (File entry : entries) {
            try {
                if (entry.isDirectory()) {
                    File[] files = new File(entry, ROUTES).listFiles();
                    if (files == null) continue;
                    for (File f : files) add(names, ROUTES + f.getName());
                } else if (entry.isFile()) {
                    try (JarFile jar = new JarFile(entry)) {
                        for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                            String n = e.nextElement().getName();
                            if (n.startsWith(ROUTES) && n.indexOf('/', ROUTES.length()) < 0) add(names, n);
                        }
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException("ARouter route tables not readable in " + entry, e);
            }
        }
        return names;
    }

    /** Adds a class path entry, and for a jar the entries its manifest's Class-Path names (surefire). */
    private static void classPathEntry(File f, List<File> out) {
        if (out.contains(f)) return;
        out.add(f);
        if (!f.isFile()) return;
        try (JarFile jar = new JarFile(f)) {
            Manifest m = jar.getManifest();
            String cp = m == null ? null : m.getMainAttributes().getValue(Attributes.Name.CLASS_PATH);
            if (cp == null) return;
            for (String u : cp.trim().split("\\s+")) {
                if (!u.isEmpty()) classPathEntry(new File(new URL(f.toURI().toURL(), u).toURI()), out);
            }
        } catch (Exception e) {
            // not a jar
        }
    }

    private static void add(TreeSet<String> names, String path) {
        if (path.endsWith(".class")) {
            names.add(path.substring(0, path.length() - ".class".length()).replace('/', '.'));
        }
    }
}

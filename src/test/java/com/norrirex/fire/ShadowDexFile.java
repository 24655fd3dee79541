package com.norrirex.fire;

import dalvik.system.DexFile;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric has no dex files, so ARouter's scan of the APK's class names (new DexFile(..).entries())
 * finds no route classes. This shadow answers that native call with the class names in the class-path
 * directories, i.e. what the APK's dex would list.
 */
@Implements(DexFile.class)
public class ShadowDexFile {
    private static String[] names;

    @Implementation
    protected static synchronized String[] getClassNameList(Object cookie) throws Exception {
        if (names == null) {
            List<String> found = new ArrayList<>();
            Enumeration<URL> roots = ShadowDexFile.class.getClassLoader().getResources("");
            while (roots.hasMoreElements()) {
                URL root = roots.nextElement();
                if ("file".equals(root.getProtocol())) {
                    File dir = new File(root.toURI());
                    collect(dir, dir.getAbsolutePath().length() + 1, found);
                }
            }
            names = found.toArray(new String[0]);
        }
        return names.clone();
    }

    private static void collect(File f, int prefix, List<String> out) {
        File[] children = f.listFiles();
        if (children == null) return;
        for (File c : children) {
            if (c.isDirectory()) {
                collect(c, prefix, out);
            } else if (c.getName().endsWith(".class")) {
                String rel = c.getAbsolutePath().substring(prefix);
                out.add(rel.substring(0, rel.length() - 6).replace(File.separatorChar, '.'));
            }
        }
    }
}

// Host stand-in (not a library stand-in): a Robolectric shadow of the platform's dalvik.system.DexFile.
// On a device the app's classes are in the APK's dex files; under Robolectric they are on the JVM
// class path, which this shadow lists instead. ARouter's own dex scan (ARouter.init) then finds the
// route classes that arouter-compiler generated, as it would on a device; nothing of ARouter itself
// is replaced. Registered for every test in src/test/resources/robolectric.properties (shadows=).
package com.galletia.testing;

import dalvik.system.DexFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

@Implements(DexFile.class)
public class ShadowDexFileFromClassPath {
    private static List<String> classNames;

    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected void __constructor__(File file) {
    }

    @Implementation
    protected static DexFile loadDex(String sourcePathName, String outputPathName, int flags) throws IOException {
        return new DexFile(sourcePathName);
    }

    @Implementation
    protected Enumeration<String> entries() {
        return Collections.enumeration(classNames());
    }

    @Implementation
    protected void close() {
    }

    /** The names of the classes in the class path's folders and jars, less the Android framework's. */
    static synchronized List<String> classNames() {
        if (classNames != null) {
            return classNames;
        }
        String cp = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
        List<String> names = new ArrayList<>();
        for (String entry : cp.split(File.pathSeparator)) {
            File f = new File(entry);
            try {
                if (f.isDirectory()) {
                    Path root = f.toPath();
                    try (Stream<Path> files = Files.walk(root)) {
                        files.filter(p -> p.toString().endsWith(".class"))
                                .forEach(p -> names.add(toClassName(root.relativize(p).toString())));
                    }
                } else if (f.isFile() && f.getName().endsWith(".jar") && !f.getName().startsWith("android-all")) {
                    try (JarFile jar = new JarFile(f)) {
                        for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                            String n = e.nextElement().getName();
                            if (n.endsWith(".class") && !n.startsWith("META-INF/")) {
                                names.add(toClassName(n));
                            }
                        }
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException("cannot list " + f, e);
            }
        }
        classNames = Collections.unmodifiableList(names);
        return classNames;
    }

    private static String toClassName(String path) {
        return path.substring(0, path.length() - ".class".length()).replace(File.separatorChar, '.').replace('/', '.');
    }
}

/*
 * Stand-in for Fabric Loader's game class loader: child-first, every class it defines passes
 * through the Mixin transformer.
 */
package net.fabricmc.loader.impl;

import java.io.IOException;
import java.io.InputStream;

import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

final class TransformingClassLoader extends ClassLoader {
    /** Loaded once, by the class path's own loader: the JDK, Mixin, ASM, Gson and this loader. */
    private static final String[] SHARED = {"java.", "javax.", "jdk.", "sun.", "com.sun.", "org.spongepowered.", "org.objectweb.asm.", "com.google.", "net.fabricmc.loader."};
    private final IMixinTransformer transformer;

    static {
        registerAsParallelCapable();
    }

    TransformingClassLoader(ClassLoader classPath, IMixinTransformer transformer) {
        super(classPath);
        this.transformer = transformer;
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        for (String prefix : SHARED) if (name.startsWith(prefix)) return super.loadClass(name, resolve);
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded == null) loaded = findClass(name);
            if (resolve) resolveClass(loaded);
            return loaded;
        }
    }

    @Override
    protected Class<?> findClass(String name) throws ClassNotFoundException {
        byte[] bytes;
        try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) throw new ClassNotFoundException(name);
            bytes = in.readAllBytes();
        } catch (IOException exception) {
            throw new ClassNotFoundException(name, exception);
        }
        bytes = transformer.transformClass(MixinEnvironment.getCurrentEnvironment(), name, bytes);
        // Classes are defined here with no code source or protection domain of their own, which
        // Fabric's Knot loader supplies.
        return defineClass(name, bytes, 0, bytes.length);
    }
}

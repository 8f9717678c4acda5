/* Stand-in for Fabric Loader's implementation: only the game folder that the launcher sets. */
package net.fabricmc.loader.impl;

import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public final class FabricLoaderImpl implements FabricLoader {
    public static final FabricLoaderImpl INSTANCE = new FabricLoaderImpl();
    static Path gameDir = Path.of("run").toAbsolutePath();

    @Override public Path getConfigDir() { return gameDir.resolve("config"); }
}

package proxy;

import com.veltelin.game.game.layaair.game.IMarket;

import java.io.File;

/**
 * Gives the game plugin the directory it caches game files in.
 */
public final class RuntimeProxy implements IMarket.IPluginRuntimeProxy {
    private final File cacheDir;

    public RuntimeProxy(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    @Override
    public String getCacheDir() {
        // Returns the absolute path of the given directory; this class does not create it.
        return cacheDir.getAbsolutePath();
    }
}

package org.libpag;

import android.content.res.AssetManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Test stand-in for libpag's file loader (see PAGLayer here): a file loads when its asset or path is
 * there, and is null otherwise, as the library answers for a missing file.
 */
public class PAGFile extends PAGComposition {
    private PAGFile() { super(0); }

    public static PAGFile Load(AssetManager assets, String name) {
        try (InputStream ignored = assets.open(name)) {
            return new PAGFile();
        } catch (IOException e) {
            return null;
        }
    }

    public static PAGFile Load(String path) {
        return path != null && new File(path).isFile() ? new PAGFile() : null;
    }
}

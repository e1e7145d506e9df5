// Stand-in for ByteDance AlphaPlayer's play request (com.ss.ugc.android.alpha_player.model.DataSource,
// JitPack only): the folder of the video and the file and scale type for each orientation.
package com.ss.ugc.android.alpha_player.model;

import android.content.res.Configuration;

import java.io.File;

public class DataSource {
    private String baseDir = "";
    private String portraitPath;
    private ScaleType portraitScaleType = ScaleType.ScaleAspectFill;
    private String landscapePath;
    private ScaleType landscapeScaleType = ScaleType.ScaleAspectFill;

    public DataSource setBaseDir(String baseDir) {
        this.baseDir = baseDir == null ? "" : baseDir;
        return this;
    }

    public DataSource setPortraitPath(String path, int scaleType) {
        portraitPath = path;
        portraitScaleType = ScaleType.values()[scaleType];
        return this;
    }

    public DataSource setLandscapePath(String path, int scaleType) {
        landscapePath = path;
        landscapeScaleType = ScaleType.values()[scaleType];
        return this;
    }

    /** The file to play in the given orientation (Configuration.ORIENTATION_*). */
    public String getPath(int orientation) {
        String name = orientation == Configuration.ORIENTATION_LANDSCAPE ? landscapePath : portraitPath;
        return baseDir.isEmpty() ? name : new File(baseDir, name).getPath();
    }

    public ScaleType getScaleType(int orientation) {
        return orientation == Configuration.ORIENTATION_LANDSCAPE ? landscapeScaleType : portraitScaleType;
    }

    public boolean isValid() {
        return portraitPath != null && !portraitPath.isEmpty()
                && landscapePath != null && !landscapePath.isEmpty();
    }
}

/*
 * Shared album state, a repository and loading flag, created once by AlbumActivity into instance.
 */
package com.caldetia.android.ui.view.album;

import albumdata.AlbumRepository;

/**
 * 相册数据驱动实现类
 */
public final class AlbumModel {
    public final AlbumRepository repository = new AlbumRepository();
    public boolean loading = true;
    public static AlbumModel instance;

    public interface AlbumListener {}
}

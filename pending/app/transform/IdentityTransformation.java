/*
 * A Glide Transformation that returns the input resource unchanged at any requested size, shared
 * through one static instance.
 */
package app.transform;

import androidx.annotation.NonNull;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Transformation;

import java.security.MessageDigest;

public final class IdentityTransformation<T> implements Transformation<T> {
    public static final IdentityTransformation<?> instance = new IdentityTransformation<>();

    @Override
    @NonNull
    public final Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight) {
        return resource;
    }

    /**
     * Writes nothing, so applying this transformation adds nothing to the disk cache key.
     */
    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }
}

/*
 * Sets app-wide Glide defaults: each request times out after 25,000 ms, images are cached on disk
 * in the app's internal cache up to 50 * 1024 * 1024 = 52,428,800 bytes, and only error-level logs
 * are emitted.
 */
package tj.somon.somontj.helper;

import android.content.Context;
import android.util.Log;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

public class ClassifiedGlideModule extends AppGlideModule {
    private static final int IMAGE_LOAD_TIMEOUT = 25_000;
    private static final int DISK_IMAGE_CACHE_SIZE = 50 * 1024 * 1024;

    @Override
    public void applyOptions(final Context aContext, final GlideBuilder aBuilder) {
        aBuilder.setDefaultRequestOptions(new RequestOptions().timeout(IMAGE_LOAD_TIMEOUT));
        aBuilder.setDiskCache(new InternalCacheDiskCacheFactory(aContext, DISK_IMAGE_CACHE_SIZE));
        aBuilder.setLogLevel(Log.ERROR);
    }
}

package com.evrenix.sdkdemo.interfaces;

import com.evrenix.sdkdemo.enty.http.base.AppUpdate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;

/**
 * Progress of an APK download; every method is called on the main thread.
 */
public interface OnDownloadListener {

    /**
     * data may be null, so implementations must not depend on it.
     */
    void onDownloadStart(@Nullable AppUpdate.Data data);

    void onDownloading(int progress);

    void onDownloadSuccess(@NotNull File file);

    void onDownloadFailed(@NotNull Exception e);
}

package com.calvitia.module.baselibrary.utils.upload;

/**
 * Progress of an UploadUtil batch; called on the main thread. position is the file's index.
 */
public interface OnUploadListener {
    void onThreadProgressChange(int position, int percent);

    void onThreadFinish(int position);

    void onThreadInterrupted(int position);

    void onAllSuccess();

    void onAllFailed();
}

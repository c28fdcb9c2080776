/*
 * Supplies UploadFilesUtil instances. create returns one shared factory held by InstanceHolder,
 * while get and newInstance build a fresh UploadFilesUtil on every call, so each caller gets its
 * own keys list.
 */
package com.calvitia.ahh.utils;

import dagger.internal.Factory;

public final class UploadFilesUtil_Factory implements Factory<UploadFilesUtil> {

    public static UploadFilesUtil_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static UploadFilesUtil newInstance() {
        return new UploadFilesUtil();
    }

    /**
     * 获取新的 UploadFilesUtil 实例
     */
    @Override
    public UploadFilesUtil get() {
        return newInstance();
    }


    public static final class InstanceHolder {
        private static final UploadFilesUtil_Factory INSTANCE = new UploadFilesUtil_Factory();
        public static UploadFilesUtil_Factory getInstance() {
            return INSTANCE;
        }

        private InstanceHolder() {
        }
    }


}

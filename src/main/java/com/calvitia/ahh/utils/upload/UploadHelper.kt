package com.calvitia.ahh.utils.upload

/**
 * The app's upload helper, made once at start and kept in UploadManager.
 */
class UploadHelper

/*
 * Blocks device motion and orientation sensors inside a WebView. It runs a script that removes the
 * sensor constructors from window and stops their events during the capture phase.
 */
package com.calvitia.ahh.utils

import android.webkit.WebView
import java.util.Objects

object JSUtils {
    private const val TAG = "JSUtils"

    /**
     * The script acts on the page's current window, so it has to be injected again after a new
     * page loads.
     */
    private val disableSensorCode = """
        // 覆盖传感器 API
        window.DeviceMotionEvent = undefined;
        window.DeviceOrientationEvent = undefined;
        window.Gyroscope = undefined;
        window.Accelerometer = undefined;
            
        // 阻止事件监听
        window.addEventListener('devicemotion', (e) => {
            e.stopImmediatePropagation();
            throw new Error('DeviceMotionEvent blocked');
        }, true);
            
        window.addEventListener('deviceorientation', (e) => {
            e.stopImmediatePropagation();
            throw new Error('DeviceOrientationEvent blocked');
        }, true);
            
        // 防止后续脚本重新定义
        Object.defineProperty(window, 'DeviceMotionEvent', {
            configurable: false,
            writable: false,
            value: undefined
        });
            
        Object.defineProperty(window, 'DeviceOrientationEvent', {
            configurable: false,
            writable: false,
            value: undefined
        });
    """.trimIndent()

    fun injectDisableSensor(webView: WebView?) {
        Objects.toString(webView)
        // A null WebView is skipped, and the empty callback ignores the script's result.
        webView?.evaluateJavascript(disableSensorCode) {
        }
    }
}

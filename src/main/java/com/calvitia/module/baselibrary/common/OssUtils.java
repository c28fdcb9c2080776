/*
 * Declares no fields or methods, so the class contributes only its name as a type.
 */
package com.calvitia.module.baselibrary.common;

public class OssUtils {
}

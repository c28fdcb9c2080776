/*
 * Holds numeric error codes from the service, checked to detect bad tokens, login conflicts and an
 * unverified phone number.
 */
package com.calvitia.ahh.data.protocol.code

object ServiceErrorCode {

    /**
     * token过期。token不正确
     */
    const val INVALID_TOKEN = 400010

    const val LOGIN_CONFLICT = 400012

    /**
     * 登录冲突
     */
    const val LOGIN_CONFLICT_TOKEN = 400011

    /**
     * 手机号未通过抖音平台认证，无法登录
     */
    const val DOUYIN_UNAUTHORIZED_PHONE = 4003

}

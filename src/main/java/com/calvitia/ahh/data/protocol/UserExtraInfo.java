package com.calvitia.ahh.data.protocol;

/**
 * The answer of GET /api/v1/userextra/; nothing reads its fields.
 */
public class UserExtraInfo {
}

package com.calvitia.ahh.usercenter.data.protocol;

/**
 * The answer of GET /api/v1/following/get_following_list; nothing reads its fields.
 */
public class UserFansResponse {
}

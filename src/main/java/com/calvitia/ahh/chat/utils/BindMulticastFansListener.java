/*
 * Carries the row state for a multicast-fans message until UserInfoManager delivers the user info,
 * then passes everything to RecyclerViewBindMessageUtils.lambdaBindMulticastFans. It differs from
 * the invite-group listener in also holding the TrendEntity and in typing its adapter as
 * MixChatAdapter.
 */
package com.calvitia.ahh.chat.utils;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.calvitia.ahh.chat.ui.adapter.MixChatAdapter;
import com.calvitia.ahh.data.protocol.AhhMessageEntity;
import com.calvitia.ahh.data.protocol.TrendEntity;
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.usercenter.manager.UserInfoManager;

// Hands the requested user info on to the multicast-fans binding
public final class BindMulticastFansListener implements UserInfoManager.RequestUserInfoListener {
    public final BaseViewHolder baseViewHolder;
    public final String userId;
    public final TrendEntity trendEntity;
    public final Context context;
    public final MixChatAdapter mixChatAdapter;
    public final AhhMessageEntity ahhMessageEntity;
    /**
     * The arguments are stored in the same order the binding call later passes them, and the
     * delivered UserInfo follows them there.
     */
    public BindMulticastFansListener(String userId, BaseViewHolder baseViewHolder, Context context, TrendEntity trendEntity, AhhMessageEntity ahhMessageEntity, MixChatAdapter mixChatAdapter) {
        this.userId = userId;
        this.baseViewHolder = baseViewHolder;
        this.context = context;
        this.trendEntity = trendEntity;
        this.ahhMessageEntity = ahhMessageEntity;
        this.mixChatAdapter =  mixChatAdapter;
    }
    @Override
    public final void onRequestUserInfo(UserInfo userInfo) {
        RecyclerViewBindMessageUtils.lambdaBindMulticastFans(userId,baseViewHolder,context,trendEntity,ahhMessageEntity,mixChatAdapter,userInfo);
    }}

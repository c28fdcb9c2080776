/*
 * Holds the row state needed to bind an invite-group message until UserInfoManager delivers the
 * user info, so the binding can then run with it.
 */
package com.calvitia.ahh.chat.utils;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.calvitia.ahh.data.protocol.AhhMessageEntity;
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.usercenter.manager.UserInfoManager;

// Hands the requested user info on to the invite-group binding
public final class BindInviteGroupListener implements UserInfoManager.RequestUserInfoListener {
    public final BaseViewHolder baseViewHolder;
    public final String userId;
    public final AhhMessageEntity ahhMessageEntity;
    public final Context context;
    public final RecyclerView.Adapter adapter;
    /**
     * All five values are fixed here and are read only when the callback fires.
     */
    public BindInviteGroupListener(String userId, BaseViewHolder baseViewHolder, Context context, AhhMessageEntity ahhMessageEntity, RecyclerView.Adapter adapter) {
        this.userId = userId;
        this.baseViewHolder = baseViewHolder;
        this.context = context;
        this.ahhMessageEntity = ahhMessageEntity;
        this.adapter = adapter;
    }
    @Override
    public final void onRequestUserInfo(UserInfo userInfo) {
        // Passes the captured values on unchanged, with the delivered UserInfo added as the last
        // argument.
        RecyclerViewBindMessageUtils.lambdaBindInviteGroup(userId,baseViewHolder,context,ahhMessageEntity,adapter,userInfo);
    }
}

/*
 * Shows the recipients of one message as a horizontal, clickable row of avatars. The two-argument
 * constructor runs init, which inflates the layout into this view and gives the RecyclerView a
 * horizontal LinearLayoutManager, and setAhhMessage must come after that. Each setAhhMessage call
 * refills the address list, maps each recipient id to its UserInfo, builds a fresh
 * ToMultiUserAdapter and installs a click listener that opens the tapped recipient's profile.
 */
package com.calvitia.ahh.chat.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.ahh.R;
import com.calvitia.ahh.chat.ui.adapter.ToMultiUserAdapter;
import com.calvitia.ahh.database.entity.AhhAddress;
import com.calvitia.ahh.database.entity.AhhMessage;
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.utils.RouterUtils;
import com.calvitia.ahh.utils.UserInfoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MultiUserAvatarView extends LinearLayout {

    private ImageView mToMarkIv;
    private RecyclerView mToMultiUserAvatarRecyclerView;
    private Context mContext;
    /**
     * The click listener reads this list by adapter position, so it is kept as a field and cleared
     * and refilled in place for each message rather than replaced.
     */
    private List<AhhAddress> mAhhAddressList = new ArrayList<>();
    ToMultiUserAdapter mToMultiUserAdapter;

    public MultiUserAvatarView(Context context) {
        super(context);
    }

    public MultiUserAvatarView(Context context, AttributeSet set) {
        super(context, set);
        init(context, set);

    }

    public void init(Context context, AttributeSet set) {
        mContext = context;
        // Passing this as the root attaches the inflated children directly to this view, so the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.layout_multi_avatar_view, this);
        mToMarkIv = findViewById(R.id.to_mark_iv);
        mToMultiUserAvatarRecyclerView = findViewById(R.id.to_multi_user_recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mToMultiUserAvatarRecyclerView.setLayoutManager(linearLayoutManager);
    }

    public void setAhhMessage(AhhMessage message) {
        mAhhAddressList.clear();
        // getAddresses must not return null, since addAll on a null collection throws.
        mAhhAddressList.addAll(message.getAddresses());
        ArrayList<UserInfo> toUserInfoList = message.getToUserInfoList();
        // The adapter looks up recipients by user id here. If two entries share an id, the later
        // one wins, and a null recipient list leaves the map empty.
        HashMap<String,UserInfo> userInfoHashMap = new HashMap<>();
        if(toUserInfoList!=null) {
            for(int i=0; i<toUserInfoList.size(); i++) {
                UserInfo userInfo = toUserInfoList.get(i);
                userInfoHashMap.put(userInfo.getId(),userInfo);
            }
        }
        mToMultiUserAdapter = new ToMultiUserAdapter(userInfoHashMap);
        mToMultiUserAvatarRecyclerView.setAdapter(mToMultiUserAdapter);
        mToMultiUserAdapter.setNewData(mAhhAddressList);
        mToMultiUserAdapter.setOnItemClickListener((adapter, view, position) -> {
            String id = UserInfoUtils.getBareId(mAhhAddressList.get(position).getJid());
            // The bot account has no profile page
            if(!"bot001".contentEquals(id))
            RouterUtils.gotoProfile(mContext,id);
        });
    }
}

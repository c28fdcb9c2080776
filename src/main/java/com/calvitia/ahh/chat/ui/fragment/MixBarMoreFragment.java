/*
 * Builds the grid of extra actions under the chat input bar. A tap on an enabled action posts the
 * action's position on EventBus as a more-type input. onCreate fills the item list once from the
 * arguments, initAdapter hands that list to the adapter by reference, and setEnabled changes items
 * later. A down swipe at the top of the grid asks the attached input fragment to hide the keyboard
 * panel, so setInputFragment must be called before the user can swipe.
 */
package com.calvitia.ahh.chat.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvitia.ahh.R;
import com.calvitia.module.baselibrary.data.protocol.EventMessage;
import com.calvitia.module.baselibrary.input.data.protocol.EMInputData;
import com.calvitia.module.baselibrary.ui.fragment.BaseFragment;
import com.calvitia.module.baselibrary.utils.ConvertUtils;
import com.calvitia.module.baselibrary.widgets.SpacesItemDecoration;
import com.calvitia.module.baselibrary.widgets.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MixBarMoreFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {

    private Unbinder unbinder;

    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;


    MixBarMoreAdapter mixBarMoreAdapter;
    /**
     * Debounce flag, cleared 200 ms after each hide so repeated swipe events trigger one
     * hideKeyBoard.
     */
    private boolean isShowingOrHidingKeyBoard = false;
    private MixChatInputFragment inputFragment;


    /**
     * A list index is the position posted in onItemClick. Indices 0 and 1 always hold the two
     * fixed actions, and index 2 exists only when showSendTrend is true.
     */
    private List<MixBarMoreItem> mDataLsit = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean showSendTrend = false;
        // With no arguments, showSendTrend stays false and only the two fixed actions are added.
        Bundle arguments = getArguments();
        if(arguments!=null) {
             showSendTrend = arguments.getBoolean("showSendTrend",false);
             arguments.getBoolean("showSendDriftBottle",false);
             arguments.getBoolean("showScanner",false);
        }

        mDataLsit.add(new MixBarMoreItem("照片", getContext().getDrawable(R.drawable.chat_pickphoto_item_selector), true));
        mDataLsit.add(new MixBarMoreItem("拍摄", getContext().getDrawable(R.drawable.chat_takephoto_item_selector), true));

       if (showSendTrend){
           mDataLsit.add(new MixBarMoreItem("发动态", getContext().getDrawable(R.drawable.chat_pengyouquan),true));
       }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.mix_bar_more_fragment_lay, null);
        unbinder = ButterKnife.bind(this, rootView);

        initAdapter();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Acts only while the fragment is added. The flag is stored on the shared item, so a later tap
     * and redraw both see it. A position at or beyond the list size changes no item.
     */
    public void setEnabled(boolean enabled, int position) {
        if (isAdded()) {
            if (position < mDataLsit.size()) {
                MixBarMoreItem mixBarMoreItem = mDataLsit.get(position);
                mixBarMoreItem.setEnabled(enabled);
            }
            mixBarMoreAdapter.notifyItemChanged(position);
        }
    }

    private void initAdapter() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 5);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setItemAnimator(null);

        // 15 dp converted to pixels, used both for the decoration's spacing and for the grid's
        // left padding.
        int padding = ConvertUtils.dp2px(getActivity(), 15);
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(padding);
        recyclerView.addItemDecoration(spacesItemDecoration);
        // Only the left side is padded, by the same amount as the spacing.
        recyclerView.setPadding(padding, 0, 0, 0);
        mixBarMoreAdapter = new MixBarMoreAdapter(R.layout.chat_more_item_lay, mDataLsit);
        recyclerView.setAdapter(mixBarMoreAdapter);
        mixBarMoreAdapter.setOnItemClickListener(this);

        // Same gesture as the emoji panel: pulling down at the top hides the keyboard panel at
        // most once per 200 ms.
        recyclerView.setSwipeListener(direction -> {

            // The grid is at its top only when it cannot scroll further up; below that, a down
            // swipe just scrolls.
            if (!recyclerView.canScrollVertically(-1) && direction == SwipeRecyclerView.SwipeDirection.down) {
                if (!isShowingOrHidingKeyBoard) {
                    isShowingOrHidingKeyBoard = true;
                    inputFragment.hideKeyBoard();
                    recyclerView.postDelayed(() -> isShowingOrHidingKeyBoard = false, 200);

                }
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MixBarMoreItem moreItem = mDataLsit.get(position);
        // Taps on disabled actions post nothing. For example, after setEnabled(false, 1), tapping
        // index 1 sends no event.
        if (moreItem.isEnabled()) {
            EMInputData inputData = new EMInputData(null, null, null, EMInputData.InputDataType.InputData_More);
            // The index alone identifies the tapped action; the other payload slots stay null.
            inputData.setIndex(position);
            EventMessage eventMessage = new EventMessage<>(EventMessage.CODE_MIX_INPUT, getActivity(), inputData);
            EventBus.getDefault().post(eventMessage);
        }

        // Every tap redraws the whole grid, whether or not the action was enabled.
        mixBarMoreAdapter.notifyDataSetChanged();
    }

    /** The input bar whose panel this is. */
    public void setInputFragment(MixChatInputFragment inputFragment) {
        this.inputFragment = inputFragment;
    }
}

/*
 * Shows the system emoji list in an eight-column grid and inserts the tapped emoji into an
 * attached text field at its cursor. onCreateView binds the grid with ButterKnife and then builds
 * the adapter, and onDestroyView releases the binding. The owner must call setEditText before any
 * tap, because onItemClick reads editText directly. It must also call setInputFragment before any
 * swipe, because the swipe listener calls inputFragment directly.
 */
package com.calvitia.ahh.chat.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvitia.ahh.R;
import com.calvitia.module.baselibrary.input.utils.EmojiUtils;
import com.calvitia.module.baselibrary.ui.fragment.BaseFragment;
import com.calvitia.module.baselibrary.utils.ConvertUtils;
import com.calvitia.module.baselibrary.widgets.SwipeRecyclerView;

import java.util.List;

public class MixBarEmojiFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {

    private static final String TAG = "MixBarEmojiFragment";

    private Unbinder mUnbinder;

    @BindView(R.id.recycler_view)
    SwipeRecyclerView mRecyclerView;


    private List<String> dataList;
    private EditText editText;
    private MixChatInputFragment inputFragment;



    private MixChatEmojiAdapter mMixChatEmojiAdapter;
    /**
     * Debounce flag for the swipe gesture. It is set when a swipe hides the keyboard and cleared
     * 200 ms later through the view's message queue, so a drag that reports several down swipes
     * calls hideKeyBoard only once.
     */
    private boolean isShowingOrHidingKeyBoard = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.mix_bar_emoji_fragment_lay, null);
        // Binding has to happen before initAdapter, which reads mRecyclerView. The Unbinder is
        // kept so onDestroyView can clear the field again.
        mUnbinder = ButterKnife.bind(this, rootView);

        initAdapter();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    private void initAdapter() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 8);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setItemAnimator(null);
        // The adapter renders EmojiUtils.SYSTEM_EMOTION_LIST itself, the same list that
        // onItemClick indexes to pick the inserted text.
        mMixChatEmojiAdapter = new MixChatEmojiAdapter(R.layout.chat_emoji_item_lay, EmojiUtils.SYSTEM_EMOTION_LIST);
        mRecyclerView.setAdapter(mMixChatEmojiAdapter);
        mMixChatEmojiAdapter.setOnItemClickListener(this);

        // An empty header row 8 dp tall that adds space above the first row of emoji.
        View headerView = new View(requireActivity());
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(requireActivity(), 8f)));
        mMixChatEmojiAdapter.addHeaderView(headerView);
        // Swiping down while the grid is already at its top hides the keyboard panel of the bar
        // that holds it (the hub's or the private chat's).
        mRecyclerView.setSwipeListener(direction -> {

            // canScrollVertically(-1) is false only when the grid is already at its top, so a down
            // swipe in the middle of the list just scrolls.
            if (!mRecyclerView.canScrollVertically(-1) && direction == SwipeRecyclerView.SwipeDirection.down) {
                if (!isShowingOrHidingKeyBoard) {
                    isShowingOrHidingKeyBoard = true;
                    inputFragment.hideKeyBoard();
                    mRecyclerView.postDelayed(() -> isShowingOrHidingKeyBoard = false, 200);

                }
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The emoji goes in at the start of the selection and replaces no selected text. For
        // example, with the cursor at 3 in "hello", the result is "hel", then the emoji, then
        // "lo".
        int index = editText.getSelectionStart();
        Editable editable = editText.getText();
        editable.insert(index, EmojiUtils.SYSTEM_EMOTION_LIST.get(position));
    }


    /**
     * Target field for emoji insertion; it must be set before the first tap.
     */
    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    /** The input bar whose panel this is. */
    public void setInputFragment(MixChatInputFragment inputFragment) {
        this.inputFragment = inputFragment;
    }
}

/*
 * Shows the system emoji list in an eight-column grid and inserts the tapped emoji into a separate
 * EditText at its cursor. onCreateView inflates the layout, binds the RecyclerView and attaches
 * the adapter. Taps then arrive at onItemClick, which writes into whatever EditText setEditText
 * supplied. setEditText must be called before the first tap, because onItemClick uses editText
 * without a null check. The adapter and the insert step read the same static list, so an item's
 * position is also its index in that list.
 */
package com.calvitia.module.baselibrary.input.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvitia.module.baselibrary.R;
import com.calvitia.module.baselibrary.R2;
import com.calvitia.module.baselibrary.input.utils.EmojiUtils;
import com.calvitia.module.baselibrary.ui.fragment.BaseFragment;

import java.util.List;

public class MixBarEmojiFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {
    private static final String TAG = "MixBarEmojiFragment";
    private MixChatEmojiAdapter mMixChatEmojiAdapter;
    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;
    private Unbinder mUnbinder;

    private EditText editText;
    private List<String> dataList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View inflate = inflater.inflate(R.layout.mix_bar_emoji_fragment_lay, null);
        // Binding has to come before initAdapter, which uses mRecyclerView. The Unbinder is kept
        // so onDestroyView can release the view.
        mUnbinder = ButterKnife.bind(this, inflate);
        initAdapter();
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound RecyclerView field so the fragment stops referencing the destroyed view
        // hierarchy.
        mUnbinder.unbind();
    }

    private void initAdapter() {
        // Eight cells per row, so for example 20 emoji take three rows: 8, 8 and 4.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 8);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        // With no item animator, changes to items are drawn at once without animation.
        mRecyclerView.setItemAnimator(null);
        mMixChatEmojiAdapter = new MixChatEmojiAdapter(R.layout.chat_emoji_item_lay, EmojiUtils.SYSTEM_EMOTION_LIST);
        mRecyclerView.setAdapter(mMixChatEmojiAdapter);
        mMixChatEmojiAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // If text is selected, the emoji goes in at the start of the selection and the selected
        // text is kept.
        int index = editText.getSelectionStart();//获取光标所在位置
        Editable editable = editText.getText();
        editable.insert(index, EmojiUtils.SYSTEM_EMOTION_LIST.get(position));
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }
}

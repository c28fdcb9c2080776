/*
 * Shows the "send" list of questions, paged ten at a time like the receive screen, plus a visible
 * bind button. onCreateView binds the views, sets up the adapter, requests the first page from
 * cursor 0 and attaches a swipe helper that can only load more. Responses append to
 * questionEntityList and update mCursor and hasMore. The bind button sends the clipboard's first
 * item, as text, to the presenter's bindQuestion. The answer arrives through onBindQuestion, which
 * puts a found question at the top, or through onBindQuestionError. Tapping a row opens the detail
 * route with that question's id.
 */
package com.calvitia.ahh.usercenter.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.billy.android.swipe.SmartSwipeRefresh;
import com.calvitia.ahh.R;
import com.calvitia.ahh.data.protocol.QuestionEntity;
import com.calvitia.ahh.data.protocol.QuestionListEntity;
import com.calvitia.ahh.usercenter.injection.component.DaggerMessageComponent;
import com.calvitia.ahh.usercenter.injection.module.MessageModule;
import com.calvitia.ahh.usercenter.presenter.AnonymousSendMsgPresenter;
import com.calvitia.ahh.usercenter.presenter.view.SendMsgView;
import com.calvitia.ahh.usercenter.ui.adapter.QuestionListAdapter;
import com.calvitia.module.baselibrary.ui.fragment.BaseMvpFragment;

import java.util.ArrayList;
import java.util.List;

public class AnonymousSendMsgFragment extends BaseMvpFragment<AnonymousSendMsgPresenter> implements SendMsgView {

    @BindView(R.id.mBindMsgBtn)
    TextView mBindMsgBtn;
    private Unbinder unbinder;

    @BindView(R.id.mAnonymousMsgList)
    RecyclerView mAnonymousMsgList;

    private SmartSwipeRefresh mSmartSwipeRefresh;
    private QuestionListAdapter questionListAdapter;
    private QuestionListEntity questionListEntity;
    /**
     * Bound questions are inserted at index 0 and pages appended at the end; the click handler
     * indexes this list by adapter position.
     */
    private List<QuestionEntity> questionEntityList = new ArrayList<>();
    /**
     * Updated only by page responses; binding a question leaves it unchanged.
     */
    private long mCursor = 0;
    /**
     * Starts true; a response that reports no further pages clears it, and
     * onRequestQuestionListComplete then disables load-more.
     */
    private boolean hasMore = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void injectComponent() {
        // Injects the presenter, then registers this fragment as the presenter's view for the bind
        // and list callbacks.
        DaggerMessageComponent.builder().activityComponent(getActivityComponent())
                .messageModule(new MessageModule())
                .build()
                .inject(this);
        mPresenter.setView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_anonymous_msg_list_lay, null);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initAdapter();
        // Same paging request as the receive screen, with type "send".
        mPresenter.requestQuestionList("send", mCursor, 10, null);
        mSmartSwipeRefresh = SmartSwipeRefresh.translateMode(mAnonymousMsgList, false).setDataLoader(loader).disableRefresh();
        // Keeps the list out of nested scrolling, so its scrolls are not passed to a scrolling
        // parent.
        mAnonymousMsgList.setNestedScrollingEnabled(false);
        return view;
    }

    private void initAdapter() {
        questionListAdapter = new QuestionListAdapter(R.layout.item_anonymous_msg_lay);
        mAnonymousMsgList.setLayoutManager(new LinearLayoutManager(getContext()));
        mAnonymousMsgList.setItemAnimator(null);
        mAnonymousMsgList.setAdapter(questionListAdapter);
        questionListAdapter.setNewData(questionEntityList);
        questionListAdapter.setOnItemClickListener((adapter, view, position) -> {
            QuestionEntity questionEntity = questionEntityList.get(position);
            ARouter.getInstance().build("/usercenter/anonymous_messages_detail")
                    .withLong("questionId", questionEntity.getId())
                    .navigation(getContext());
        });
    }

    private void initView() {
        // The shared layout's bind button is shown only on this screen.
        mBindMsgBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the bound view fields and removes the bind button's click listener.
        unbinder.unbind();
    }

    @Override
    public void onBindQuestion(QuestionEntity questionEntity) {
        // A found question goes in as row 0, so with 20 rows it becomes row 0 and the rest shift
        // to 1..20; a null result means the code matched nothing valid and shows an invalid-code
        // toast.
        if (questionEntity != null) {
            questionEntityList.add(0, questionEntity);
            questionListAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(getContext(), "无效剪切码", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBindQuestionError() {
        // Called instead of onBindQuestion when the lookup fails; shows a not-found toast.
        Toast toast = Toast.makeText(getContext(), null, Toast.LENGTH_SHORT);
        toast.setText("未找到该信件");
        toast.show();
    }

    @Override
    public void onRequestQuestionList(QuestionListEntity questionListEntity) {
        // A null response changes nothing; otherwise the page is appended after any bound
        // questions already at the top.
        if (questionListEntity != null) {
            questionEntityList.addAll(questionListEntity.getQuestions());
            mCursor = questionListEntity.getCursor();
            hasMore = questionListEntity.isHasMore();
            questionListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRequestQuestionListComplete() {
        // Ends loading; once hasMore is false, marks the footer as having no more data and
        // disables load-more.
        mSmartSwipeRefresh.finished(true);
        if (!hasMore) {
            mSmartSwipeRefresh.getFooter().setNoMoreData(!hasMore);
            mSmartSwipeRefresh.disableLoadMore();
        }
    }

    @OnClick(R.id.mBindMsgBtn)
    public void mBindMsgBtnClick(View v) {
        // Gets the clipboard's first item as text, or null.
        String clipboardContent = getClipboardContent(getContext());
        // Only null skips the presenter call; an empty clipboard text is still sent to
        // bindQuestion.
        if (clipboardContent != null) {
            mPresenter.bindQuestion(clipboardContent);
        } else {
            Toast toast = Toast.makeText(getContext(), null, Toast.LENGTH_SHORT);
            toast.setText("未剪切任何东西");
            toast.show();
        }
    }

    /**
     * Returns null when there is no clipboard service, no primary clip, zero items, a null first
     * item or null text; coerceToText also turns items that hold a URI or an intent into text.
     */
    public static String getClipboardContent(Context context) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            ClipData primaryClip = manager.getPrimaryClip();
            if (primaryClip != null && primaryClip.getItemCount() > 0) {
                ClipData.Item item = primaryClip.getItemAt(0);
                if (item != null) {
                    CharSequence lable = item.coerceToText(context);
                    if (lable != null) {
                        return lable.toString();
                    }
                }
            }
        }
        return null;
    }

    SmartSwipeRefresh.SmartSwipeRefreshDataLoader loader =
            new SmartSwipeRefresh.SmartSwipeRefreshDataLoader() {
                @Override
                public void onLoadMore(SmartSwipeRefresh refresh) {
                    // Asks for the next ten "send" questions from the cursor saved by the last
                    // response.
                    mPresenter.requestQuestionList("send", mCursor, 10, null);
                }

                @Override
                public void onRefresh(SmartSwipeRefresh refresh) {
                }
            };

}

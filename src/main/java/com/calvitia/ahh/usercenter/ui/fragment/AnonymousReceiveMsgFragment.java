/*
 * Shows a paged list of questions requested with the "receive" type, ten at a time, through the
 * injected presenter. onCreateView binds the views and builds the adapter over questionEntityList.
 * It then asks for the first page from cursor 0 and attaches a swipe helper that can only load
 * more, whose onLoadMore repeats the request from the saved cursor. Each response comes back
 * through onRequestQuestionList, which appends rows and advances mCursor and hasMore.
 * onRequestQuestionListComplete then ends the loading state and turns load-more off once hasMore
 * is false.
 */
package com.calvitia.ahh.usercenter.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.billy.android.swipe.SmartSwipeRefresh;
import com.calvitia.ahh.R;
import com.calvitia.ahh.data.protocol.QuestionEntity;
import com.calvitia.ahh.data.protocol.QuestionListEntity;
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.usercenter.injection.component.DaggerMessageComponent;
import com.calvitia.ahh.usercenter.injection.module.MessageModule;
import com.calvitia.ahh.usercenter.presenter.AnonymousMessagePresenter;
import com.calvitia.ahh.usercenter.presenter.view.AnonymousMessageView;
import com.calvitia.ahh.usercenter.ui.adapter.QuestionListAdapter;
import com.calvitia.module.baselibrary.ui.fragment.BaseMvpFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * mPresenter comes from BaseMvpFragment and is used in onCreateView, so injectComponent must
 * already have run by then.
 */
public class AnonymousReceiveMsgFragment extends BaseMvpFragment<AnonymousMessagePresenter> implements AnonymousMessageView {

    @BindView(R.id.mBindMsgBtn)
    TextView mBindMsgBtn;

    @BindView(R.id.mAnonymousMsgList)
    RecyclerView mAnonymousMsgList;

    private Unbinder unbinder;
    private SmartSwipeRefresh mSmartSwipeRefresh;
    private QuestionListAdapter questionListAdapter;
    private QuestionListEntity questionListEntity;
    /**
     * Pages are appended here and the click handler indexes it by adapter position, so its order
     * must match the adapter's rows.
     */
    private List<QuestionEntity> questionEntityList = new ArrayList<>();
    /**
     * Sent with every request; it starts at 0 and is replaced by each response's cursor, so a
     * response carrying cursor 37 makes the next load-more ask from 37.
     */
    private long mCursor = 0;
    /**
     * Starts true so load-more stays enabled until a response reports no further pages.
     */
    private boolean hasMore = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void injectComponent() {
        // Builds the message component on top of the activity component and injects this fragment;
        // setView then makes the fragment the presenter's callback target.
        DaggerMessageComponent.builder().activityComponent(getActivityComponent())
                .messageModule(new MessageModule())
                .build()
                .inject(this);
        mPresenter.setView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with a null parent, so the root's XML layout params are not resolved against
        // container.
        View view = inflater.inflate(R.layout.fragment_anonymous_msg_list_lay, null);
        // Must run before initView and initAdapter, which both dereference the bound fields.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initAdapter();
        // First page: type "receive", cursor 0, page size 10, last argument null.
        mPresenter.requestQuestionList("receive", mCursor, 10, null);
        // Refresh is disabled, so of the loader's callbacks only onLoadMore fires.
        mSmartSwipeRefresh = SmartSwipeRefresh.translateMode(mAnonymousMsgList, false).setDataLoader(loader).disableRefresh();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check plus reset make a repeated call a no-op; the binding itself throws
        // IllegalStateException if unbind runs twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    private void initAdapter() {
        questionListAdapter = new QuestionListAdapter(R.layout.item_anonymous_msg_lay);
        mAnonymousMsgList.setLayoutManager(new LinearLayoutManager(getContext()));
        // With no item animator, notifyDataSetChanged redraws rows without change animations.
        mAnonymousMsgList.setItemAnimator(null);
        mAnonymousMsgList.setAdapter(questionListAdapter);
        questionListAdapter.setNewData(questionEntityList);
        // The position indexes questionEntityList, and that question's id is passed as the long
        // extra "questionId" to the detail route.
        questionListAdapter.setOnItemClickListener((adapter, view, position) -> {
            QuestionEntity questionEntity = questionEntityList.get(position);
            ARouter.getInstance().build("/usercenter/anonymous_messages_detail")
                    .withLong("questionId", questionEntity.getId())
                    .navigation(getContext());
        });
    }

    private void initView() {
        // The shared layout includes the bind button; this screen hides it.
        mBindMsgBtn.setVisibility(View.GONE);
    }

    @Override
    public void onRequestUserInfo(UserInfo userInfo) {

    }

    @Override
    public void onRequestQuestionList(QuestionListEntity questionListEntity) {
        // A null response leaves the rows, cursor and hasMore as they were; otherwise the rows are
        // appended, so 10 existing rows plus a page of 10 gives 20.
        if (questionListEntity != null) {
            questionEntityList.addAll(questionListEntity.getQuestions());
            mCursor = questionListEntity.getCursor();
            hasMore = questionListEntity.isHasMore();
            questionListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRequestQuestionListComplete() {
        // Ends the current load first; when the last response said no more pages, it marks the
        // footer as having no more data and disables load-more, so onLoadMore stops firing.
        mSmartSwipeRefresh.finished(true);
        if (!hasMore) {
            mSmartSwipeRefresh.getFooter().setNoMoreData(!hasMore);
            mSmartSwipeRefresh.disableLoadMore();
        }
    }

    SmartSwipeRefresh.SmartSwipeRefreshDataLoader loader =
            new SmartSwipeRefresh.SmartSwipeRefreshDataLoader() {
                @Override
                public void onLoadMore(SmartSwipeRefresh refresh) {
                    // Requests the next ten from the cursor saved by the last response.
                    mPresenter.requestQuestionList("receive", mCursor, 10, null);
                }

                @Override
                public void onRefresh(SmartSwipeRefresh refresh) {
                }
            };

}

/*
 * Lists preset text phrases under the chat input bar. Tapping a row posts the phrase on EventBus
 * as a text input. Tapping the row's edit button copies the phrase into the attached EditText
 * instead. The same list object is given to the adapter and read by both click handlers, so a
 * position always indexes the rows on screen; setData swaps that list for both.
 */
package com.calvitia.ahh.chat.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvitia.ahh.R;
import com.calvitia.module.baselibrary.data.protocol.EventMessage;
import com.calvitia.module.baselibrary.input.data.protocol.EMInputData;
import com.calvitia.module.baselibrary.ui.fragment.BaseFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 文字列表：点击发送，点击编辑按钮填入输入框
 */
public class MixBarListFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    private Unbinder unbinder;
    /**
     * Starts empty so initAdapter has a list even if setData was never called. setData replaces
     * this reference rather than copying into it.
     */
    private ArrayList<String> data = new ArrayList<>();


    private MixBarListAdapter mixBarListAdapter;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private EditText editText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.mix_bar_list_fragment_layout, null);
        // Must run before initAdapter, which uses the bound recyclerView.
        unbinder = ButterKnife.bind(this, rootView);

        initAdapter();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void initAdapter() {
        mixBarListAdapter = new MixBarListAdapter(R.layout.chat_input_list_item_lay, data);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(mixBarListAdapter);
        mixBarListAdapter.setOnItemClickListener(this);
        mixBarListAdapter.setOnItemChildClickListener(this);
    }
    /**
     * If this runs before the view exists, initAdapter later hands this new list to the adapter.
     * Afterwards, it hands the new list to the existing adapter, which refreshes.
     */
    public  void setData(ArrayList<String> data){
        this.data = data;
        if ( mixBarListAdapter!= null) {
            mixBarListAdapter.setNewData(data);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the edit button registered in MixBarListAdapter is handled; other child clicks do
        // nothing.
        if (view.getId() == R.id.edit_ib) {

            String resultData = data.get(position);
            if (editText != null) {
                editText.setText(resultData);
                // Places the cursor after the last character, for example at 5 for a
                // five-character phrase, so typing continues after the phrase.
                editText.setSelection(resultData.length());
            }

        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String resultData = data.get(position);
        // Null or empty phrases are skipped, so no empty text input is posted.
        if (resultData!=null&&resultData.length()>0){
            // Only the text slot is filled and the type is marked as text. The event carries the
            // code CODE_MIX_INPUT together with the host activity.
            EMInputData inputData = new EMInputData(resultData,null,null, EMInputData.InputDataType.InputData_Text);
            EventMessage eventMessage = new EventMessage<>(EventMessage.CODE_MIX_INPUT,getActivity(),inputData);
            EventBus.getDefault().post(eventMessage);
        }
    }


    public void setEditText(EditText editText) {
        this.editText = editText;
    }
}

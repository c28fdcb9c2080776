/*
 * Connects SearchUserActivity's fields and handlers to views found under a root view. Each
 * required id is looked up, cast to the field's type and stored on the activity. The search field
 * gets a text watcher that forwards only onTextChanged, and the close button gets a click
 * listener. The binding keeps its own references to these two views, because unbind clears the
 * activity's fields before it detaches their listeners. unbind may run once; a second call throws.
 */
package com.calvitia.ahh.usercenter.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvitia.ahh.R;
import com.calvitia.module.baselibrary.widgets.TitleBar;

public class SearchUserActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private SearchUserActivity target;

    private View searchEtView;
    private TextWatcher searchEtTextWatcher;
    private View editTextCloseIvView;

    public SearchUserActivity_ViewBinding(SearchUserActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be set
        // or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public SearchUserActivity_ViewBinding(final SearchUserActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
        // findRequiredView throws with this description if the id is absent, so the layout must
        // contain search_et.
        view = Utils.findRequiredView(source, R.id.search_et, "field 'searchEt' and method 'searchEtOnTextChanged'");
        target.searchEt = Utils.castView(view, R.id.search_et, "field 'searchEt'", EditText.class);
        searchEtView = view;

        searchEtTextWatcher = new TextWatcher(){
            // Passes all four change arguments straight through; the before and after callbacks
            // stay empty.
            public void onTextChanged(CharSequence p1, int p2, int p3, int p4)
            {
                target.searchEtOnTextChanged(p1, p2, p3, p4);
            }

            @Override
            public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4)
            {
            }

            @Override
            public void afterTextChanged(Editable p1)
            {
            }
        };
        ((TextView) view).addTextChangedListener(searchEtTextWatcher);

        view = Utils.findRequiredView(source, R.id.edittext_right_close_iv, "field 'editTextCloseIv' and method 'onEditTextRightCloseIvClicked'");
        target.editTextCloseIv = Utils.castView(view, R.id.edittext_right_close_iv, "field 'editTextCloseIv'", ImageButton.class);
        editTextCloseIvView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has posted back
        // after the first, so a rapid double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1)
            {
                target.onEditTextRightCloseIvClicked(p1);
            }
        });
        target.mSelectedUserLay = Utils.findRequiredViewAsType(source, R.id.mSelectedUserLay, "field 'mSelectedUserLay'", LinearLayout.class);
        target.mSelectUserRecyclerView = Utils.findRequiredViewAsType(source, R.id.mSelectUserRecyclerView, "field 'mSelectUserRecyclerView'", RecyclerView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SearchUserActivity target = this.target;
        // Reading into a local and clearing the field first means a second unbind finds null and
        // throws instead of touching views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.searchEt = null;
        target.editTextCloseIv = null;
        target.mSelectedUserLay = null;
        target.mSelectUserRecyclerView = null;
        target.recyclerView = null;

        ((TextView) searchEtView).removeTextChangedListener(searchEtTextWatcher);
        searchEtTextWatcher = null;
        searchEtView = null;
        // Listeners are detached through the views saved during construction, since the activity's
        // fields were already set to null above.
        editTextCloseIvView.setOnClickListener(null);
        editTextCloseIvView = null;
    }
}

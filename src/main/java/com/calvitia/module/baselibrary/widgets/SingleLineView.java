/*
 * Builds a single settings-style row by inflating a fixed layout into this RelativeLayout and
 * binding its icon, title, detail text, arrow and switch from XML attributes in the two-argument
 * constructor. After construction the setters only change the title and detail texts, and
 * getSwitchLine hands the check box to callers to wire up.
 */
package com.calvitia.module.baselibrary.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvitia.module.baselibrary.R;
import com.calvitia.module.baselibrary.utils.ConvertUtils;

/**
 * <pre>
 *     desc   : 单行自定义view
 *              可自定义图标、标题、详情文字、详情提示文字
 *              可选择性隐藏、显示右边箭头
 * </pre>
 */
public class SingleLineView extends RelativeLayout {
    private ImageView iconIv;
    private TextView titleTv;
    private TextView textTv;
    private CheckBox switchLine;

    public SingleLineView(Context context) {
        // Passes null attributes, so the attribute block below is skipped and icon, arrow and
        // switch keep whatever visibility the inflated layout gives them.
        this(context, null);
    }

    public SingleLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The inflated children are attached to this view, which is why the findViewById lookups
        // below can find them.
        LayoutInflater.from(context).inflate(R.layout.layout_single_line, this);
        this.setPadding(ConvertUtils.dp2px(context, 20), 0, ConvertUtils.dp2px(context, 20), 0);
        iconIv = findViewById(R.id.line_icon);
        titleTv = findViewById(R.id.line_title);
        textTv = findViewById(R.id.line_text);
        switchLine = findViewById(R.id.line_switch);
        View arrowIv = findViewById(R.id.line_arrow);

        // 为自定义组件设置属性
        if (attrs != null) {
            // 根据属性id获得值对象
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SingleLineView);

            // A missing icon attribute yields the -1 default, which hides the image view instead
            // of leaving an empty slot.
            int iconId = typedArray.getResourceId(R.styleable.SingleLineView_icon, -1);
            if (iconId == -1) { // 不存在图标
                iconIv.setVisibility(GONE);
            } else { // 存在图标
                iconIv.setImageResource(iconId);
                iconIv.setVisibility(VISIBLE);
            }

            titleTv.setText(typedArray.getString(R.styleable.SingleLineView_title));
            textTv.setText(typedArray.getString(R.styleable.SingleLineView_detailText));
            textTv.setHint(typedArray.getString(R.styleable.SingleLineView_detailTextHint));
            // getDimension already returns pixels, so the size is applied in PX units; without the
            // attribute it falls back to 15sp converted to pixels.
            textTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    typedArray.getDimension(R.styleable.SingleLineView_detailTextSize, ConvertUtils.sp2px(context, 15f))
            );

            boolean hasArrow = typedArray.getBoolean(R.styleable.SingleLineView_hasArrow, true);

            // 右边箭头
            if (!hasArrow) {
                textTv.setPadding(0, 0, 0, 0);
                arrowIv.setVisibility(GONE);
            }

            boolean hasSwitch = typedArray.getBoolean(R.styleable.SingleLineView_hasSwitch, false);
            if (hasSwitch) {
                // This runs after the arrow check, so with hasArrow=false and hasSwitch=true the
                // 52dp right padding replaces the cleared padding. The switch is only ever made
                // visible here, never hidden.
                textTv.setPadding(0, 0, ConvertUtils.dp2px(context, 52), 0);
                switchLine.setVisibility(VISIBLE);
            }

            // 回收TypedArray
            typedArray.recycle();
        }
        // 设置号ItemView背景
        setBackgroundResource(R.drawable.common_item_bg);
    }

    public void setTitle(String title) {
        titleTv.setText(title);
    }

    public void setTitleColor(int color) {
        titleTv.setTextColor(color);
    }

    public void setDetailText(String detailText) {
        textTv.setText(detailText);
    }

    public void setDetailHintText(String detailHintText) {
        textTv.setHint(detailHintText);
    }

    /**
     * Returns the live check box so callers can read or set its state and attach listeners.
     */
    public CheckBox getSwitchLine() {
        return switchLine;
    }
}

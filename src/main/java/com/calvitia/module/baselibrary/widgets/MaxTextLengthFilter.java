/*
 * Caps the text length of an editable field: for each edit it works out how many characters the
 * field keeps outside the replaced span, shows a toast when the new text won't fit, and then
 * rejects, accepts, or truncates the insertion.
 */
package com.calvitia.module.baselibrary.widgets;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.Toast;

public class MaxTextLengthFilter implements InputFilter {

    private Context mContext;

    private int mMaxLength;

    public MaxTextLengthFilter(Context context, int maxLength) {
        mContext = context;
        mMaxLength = maxLength;
    }


    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        //目标文本中保留的字符数（去掉被替换的部分）
        int destCount = dest.length() - (dend - dstart);
        int sourceCount = (end - start);
        if (mMaxLength - destCount < sourceCount) {
            Toast.makeText(mContext, "最多只能输入"+mMaxLength+"个字", Toast.LENGTH_SHORT).show();
        }
        if (mMaxLength - destCount <= 0) {
            return "";
        }
        if (mMaxLength - destCount >= sourceCount) {
            return null;
        }
        // With max 10, 8 kept characters and a 5-character paste, the room is 2, so the toast
        // shows and only the first 2 pasted characters are inserted.
        return source.subSequence(start, start + (mMaxLength - destCount));
    }
}

/*
 * Groups identities under one classification label and decides how many of them to show, with the
 * isShowMore flag switching the visible count between a short cut and a long cut.
 */
package com.calvitia.ahh.usercenter.data.protocol;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ClassifyIdentityEntity implements Serializable {
    @SerializedName("classify")
    private String classify;
    private List<MyIdentityInfo> content;

    public String getClassify() {
        return classify;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public List<MyIdentityInfo> getContent() {
        return content;
    }

    public void setContent(List<MyIdentityInfo> content) {
        this.content = content;
    }

    private boolean isShowMore = false;

    public boolean isShowMore() {
        return isShowMore;
    }

    public void setShowMore(boolean showMore) {
        isShowMore = showMore;
    }

    /**
     * Returns at most 9 items, or at most 18 once isShowMore is set. With 25 items that is the
     * first 9 or the first 18, and with 12 items and isShowMore set it is all 12. A shorter list
     * comes back as the same list and a longer one as a subList view of it. content must be
     * non-null.
     */
    public List<MyIdentityInfo> getShowContent() {
        int defaultCount = isShowMore ? 18 : 9;
        if (content.size() > defaultCount) {
            return content.subList(0, defaultCount);
        }
        return content;
    }
}

/*
 * Groups interests the same way as the identity grouping: a classification label, its
 * InterestEntity items, and a show-more flag that sets how many items getShowContent hands back.
 */
package com.calvitia.ahh.usercenter.data.protocol;

import java.io.Serializable;
import java.util.List;

public class ClassifyRecommendInterestEntity implements Serializable {
    private String classify;
    private List<InterestEntity> content;
    private boolean isShowMore = false;

    public String getClassify() {
        return classify;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public List<InterestEntity> getContent() {
        return content;
    }

    public void setContent(List<InterestEntity> content) {
        this.content = content;
    }

    public boolean isShowMore() {
        return isShowMore;
    }

    public void setShowMore(boolean showMore) {
        isShowMore = showMore;
    }

    /**
     * Uses the same cut as the identity grouping: a limit of 9, or 18 with isShowMore. A larger
     * list comes back as a subList view, so later changes to content show through it, and a null
     * content throws NullPointerException.
     */
    public List<InterestEntity> getShowContent() {
        int defaultCount = isShowMore ? 18 : 9;
        if (content.size() > defaultCount) {
            return content.subList(0, defaultCount);
        }
        return content;
    }
}

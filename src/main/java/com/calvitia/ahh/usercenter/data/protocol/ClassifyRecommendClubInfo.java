/*
 * Holds one recommended category of clubs and decides how many of them to show. It shows nine
 * while collapsed and eighteen once isShowMore is set through setShowMore, so toggling the flag
 * and calling getShowContent again gives the longer list.
 */
package com.calvitia.ahh.usercenter.data.protocol;

import com.calvitia.ahh.model.ClubInfo;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ClassifyRecommendClubInfo {
    @SerializedName("category")
    private String classify; // 分类名称
    @SerializedName("clubs")
    private List<ClubInfo> content; // 社群信息
    private boolean isShowMore = false; // 是否显示更多

    public String getClassify() {
        return classify;
    }

    public List<ClubInfo> getContent() {
        return content;
    }

    /**
     * Returns a subList view rather than a copy. For example, 25 clubs give 9 collapsed and 18
     * expanded, while 12 clubs give 9 collapsed and all 12 expanded.
     */
    public List<ClubInfo> getShowContent(){
        if (isShowMore) {
            if (content.size() > 18) {
                return content.subList(0, 18);
            }
        } else {
            if (content.size() > 9) {
                return content.subList(0, 9);
            }
        }
        return content;
    }

    public boolean isShowMore() {
        return isShowMore;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public void setContent(List<ClubInfo> content) {
        this.content = content;
    }

    public void setShowMore(boolean showMore) {
        isShowMore = showMore;
    }
}

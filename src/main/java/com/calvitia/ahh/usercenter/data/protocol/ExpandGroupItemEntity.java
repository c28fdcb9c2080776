/*
 * Generic holder for an expandable group: a parent of type G, its children of type S, and an
 * expand flag that starts false. The setters store the given references without copying them.
 */
package com.calvitia.ahh.usercenter.data.protocol;

import java.util.List;

public class ExpandGroupItemEntity<G, S> {
        private G mParent;
        private List<S> mChildList;
        private boolean mExpand;

    public G getParent() {
        return this.mParent;
    }

    public void setParent(G parent) {
        this.mParent = parent;
    }

    public List<S> getChildList() {
        return this.mChildList;
    }

    public void setChildList(List<S> childList) {
        this.mChildList = childList;
    }

    public boolean isExpand() {
        return this.mExpand;
    }

    public void setExpand(boolean expand) {
        this.mExpand = expand;
    }
}

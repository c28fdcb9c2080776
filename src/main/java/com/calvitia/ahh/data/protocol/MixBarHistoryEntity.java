/*
 * Row model for a list that mixes chat history with match requests. Each instance wraps one or the
 * other, chosen by which constructor is called. getItemType and getCreateAtTime check the wrapped
 * values in the same order, history first. So an instance whose setters have filled both is
 * treated as a history row.
 */
package com.calvitia.ahh.data.protocol;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.calvitia.ahh.data.protocol.matching.MatchRequestEntity;

public class MixBarHistoryEntity implements MultiItemEntity {
    private HistoryMessage historyMessage;
    private MatchRequestEntity matchRequestEntity;

    public MixBarHistoryEntity(HistoryMessage historyMessage) {
        this.historyMessage = historyMessage;
    }

    public MixBarHistoryEntity(MatchRequestEntity matchRequestEntity) {
        this.matchRequestEntity = matchRequestEntity;
    }

    @Override
    public int getItemType() {
        // Returns 1 for history, 2 for a match request, and 0 when neither is set.
        if(historyMessage != null){
            return 1;
        }else if(matchRequestEntity != null){
            return 2;
        }else{
            return 0;
        }

    }

    /**
     * Returns epoch milliseconds for either kind, or 0 when neither is set. The history path needs
     * a non-null creation date, and the match path needs a numeric createdAt string, or parseLong
     * throws.
     */
    public long getCreateAtTime(){
        if(historyMessage != null){
            return historyMessage.getAhhMessage().getCreateAt().getTime();
        }else if(matchRequestEntity != null){
            return Long.parseLong(matchRequestEntity.getCreatedAt());
        }else {
            return 0;
        }
    }

    public HistoryMessage getHistoryMessage() {
        return historyMessage;
    }

    public void setHistoryMessage(HistoryMessage historyMessage) {
        this.historyMessage = historyMessage;
    }

    public MatchRequestEntity getMatchRequestEntity() {
        return matchRequestEntity;
    }

    public void setMatchRequestEntity(MatchRequestEntity matchRequestEntity) {
        this.matchRequestEntity = matchRequestEntity;
    }
}

/*
 * Splits match requests into two lists, running and history, each of MatchRequestEntity; both are
 * set and read as is, with nothing here tying them to the state values.
 */
package com.calvitia.ahh.data.protocol.matching;

import java.io.Serializable;
import java.util.List;

public class MatchRequestResponseEntity implements Serializable {
    private List<MatchRequestEntity> running;
    private List<MatchRequestEntity> history;

    public List<MatchRequestEntity> getRunning() {
        return running;
    }

    public void setRunning(List<MatchRequestEntity> running) {
        this.running = running;
    }

    public List<MatchRequestEntity> getHistory() {
        return history;
    }

    public void setHistory(List<MatchRequestEntity> history) {
        this.history = history;
    }
}

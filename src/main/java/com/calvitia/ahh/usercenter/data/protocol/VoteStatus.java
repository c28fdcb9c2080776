/*
 * Carries a voting state: a remaining count, a vote count and a canVote flag. All three are plain
 * values that start at 0 or false, and nothing checks them against each other.
 */
package com.calvitia.ahh.usercenter.data.protocol;

public class VoteStatus {
    private int remain;
    private int vote;
    private boolean canVote;

    public int getRemain() {
        return remain;
    }

    public void setRemain(int remain) {
        this.remain = remain;
    }

    public int getVote() {
        return vote;
    }

    public void setVote(int vote) {
        this.vote = vote;
    }

    public boolean isCanVote() {
        return canVote;
    }

    public void setCanVote(boolean canVote) {
        this.canVote = canVote;
    }
}

package com.calvitia.ahh.usercenter.data.protocol;

/**
 * A phrase that triggers the robot. Two items with the same text are equal, so a phrase is listed
 * once.
 */
public class TrainTriggerItem {
    private String id;
    private String text;
    private String action;

    public TrainTriggerItem(String id, String text, String action) {
        this.id = id;
        this.text = text;
        this.action = action;
    }

    public String getText() {
        return text;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TrainTriggerItem)) return false;
        String other = ((TrainTriggerItem) o).text;
        return text == null ? other == null : text.equals(other);
    }

    @Override
    public int hashCode() {
        return text == null ? 0 : text.hashCode();
    }
}

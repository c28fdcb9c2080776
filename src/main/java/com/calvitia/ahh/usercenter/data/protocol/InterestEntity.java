/*
 * Gson fills the fields from the JSON keys named in @SerializedName. The two constructors build an
 * entity locally from a name, or from a type and a name, leaving num at 0, shield false and users
 * null. Only name, type and num have setters, so the member list, the mute fields and the
 * introduction come from JSON alone. equals and hashCode both depend on interestName alone, so
 * renaming an entity held in a HashSet or used as a HashMap key makes it unfindable there.
 */
package com.calvitia.ahh.usercenter.data.protocol;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * An interest tag (club): its name, its type ("0" official, "1" normal, other: custom), its
 * member count and members, and whether the user muted it and until when. Two entities with the
 * same name are equal; its text is its name (my profile's tag cloud shows it).
 */
public class InterestEntity implements Serializable {

    @SerializedName("interest_name")
    private String interestName;

    @SerializedName("interest_type")
    private String interestType;

    @SerializedName("num")
    private int num;

    @SerializedName("users")
    private List<String> users;

    @SerializedName("is_shield")
    private boolean shield;

    @SerializedName("shield_time")
    private String shieldTime;

    @SerializedName("shield_duration")
    private int shieldDuration;

    @SerializedName("interest_introduction")
    private String introduction;

    public InterestEntity(String interestName) {
        this.interestName = interestName;
    }

    /**
     * The argument order is type first, then name, which is the reverse of the field order the
     * one-argument constructor suggests.
     */
    public InterestEntity(String interestType, String interestName) {
        this.interestType = interestType;
        this.interestName = interestName;
    }

    public String getInterestName() {
        return interestName;
    }

    public void setInterestName(String interestName) {
        this.interestName = interestName;
    }

    public String getInterestType() {
        return interestType;
    }

    public void setInterestType(String interestType) {
        this.interestType = interestType;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public List<String> getUsers() {
        return users;
    }

    public boolean isShield() {
        return shield;
    }

    public String getShieldTime() {
        return shieldTime;
    }

    public int getShieldDuration() {
        return shieldDuration;
    }

    public String getIntroduction() {
        return introduction;
    }

    /**
     * The instanceof check admits subclasses, and two null names count as equal, so all unnamed
     * entities match each other.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InterestEntity)) return false;
        InterestEntity other = (InterestEntity) o;
        return interestName == null ? other.interestName == null : interestName.equals(other.interestName);
    }

    @Override
    public int hashCode() {
        return interestName == null ? 0 : interestName.hashCode();
    }

    /**
     * Returns null when interestName is null.
     */
    @Override
    public String toString() {
        return interestName;
    }
}

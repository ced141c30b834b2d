/*
 * Holds six strings describing a change of mark on one call: the call-in timestamp, detail id,
 * name, old mark, new mark and phone number. Each setter returns this for chaining.
 */
package com.caltavia.aegis.android.bean.param;

/*
*修改标记接口实体类
*/
public class MarkParam {
    /**
     * Kept as a String, so the timestamp is passed in whatever textual form the caller builds;
     * nothing here parses or checks it.
     */
    private String callinTimestamp;

    private String detailId;

    private String name;

    /**
     * Set alongside oldMark; nothing here requires the two values to differ.
     */
    private String newMark;

    private String oldMark;

    private String phoneNumber;

    public String getCallinTimestamp() {
        return callinTimestamp;
    }

    public MarkParam setCallinTimestamp(String callinTimestamp) {
        this.callinTimestamp = callinTimestamp;
        return this;
    }

    public String getDetailId() {
        return detailId;
    }

    public MarkParam setDetailId(String detailId) {
        this.detailId = detailId;
        return this;
    }

    public String getName() {
        return name;
    }

    public MarkParam setName(String name) {
        this.name = name;
        return this;
    }

    public String getNewMark() {
        return newMark;
    }

    public MarkParam setNewMark(String newMark) {
        this.newMark = newMark;
        return this;
    }

    public String getOldMark() {
        return oldMark;
    }

    public MarkParam setOldMark(String oldMark) {
        this.oldMark = oldMark;
        return this;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public MarkParam setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }
}

/*
 * Holds one contact's number, names, note and block state, and keeps two pairs of fields in step:
 * tel with phoneNumber, and the string block with the boolean blocked. setTel and setPhoneNumber
 * each write both number fields, and setBlocked writes both block fields. The full constructor
 * sets all ten fields independently, so the pairs agree only after those setters run.
 */
package com.caltavia.aegis.android.bean.entry;

import com.caltavia.aegis.android.util.StringUtils;

public class UserContactBean {
    private Long id;
    private String tel;
    private String name;
    private String nickName;
    private String note;
    private String block;
    private String otherTel;
    private String phoneNumber; //电话号码
    private boolean blocked;
    private String contact;  //联系人姓名

    public UserContactBean() {
    }

    public UserContactBean(Long id, String tel, String name, String nickName, String note, String block, String otherTel, String phoneNumber, boolean blocked, String contact) {
        this.id = id;
        this.tel = tel;
        this.name = name;
        this.nickName = nickName;
        this.note = note;
        this.block = block;
        this.otherTel = otherTel;
        this.phoneNumber = phoneNumber;
        this.blocked = blocked;
        this.contact = contact;
    }

    public boolean getBlocked() {
        return blocked;
    }

    public void setBlocked(boolean blocked) {
        // Encodes the flag into block as "2" for true and "1" for false before storing it, so
        // getBlock reflects the last setBlocked call.
        this.block=blocked ? "2" : "1";
        this.blocked = blocked;
    }

    public String getOtherTel() {
        return otherTel;
    }

    public void setOtherTel(String otherTel) {
        this.otherTel = otherTel;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Returns phoneNumber, not tel. After the full constructor with tel "123" and phoneNumber
     * "456", this yields "456".
     */
    public String getTel() {
        return phoneNumber;
    }

    public void setTel(String tel) {
        this.tel = tel;
        this.phoneNumber = tel;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNote() {
        return this.note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getBlock() { return this.block; }

    public void setBlock(String block) {
        // Ignores any value that StringUtils.isEmpty reports as empty and keeps the previous
        // block. It also leaves blocked unchanged, so setBlock("2") does not make getBlocked
        // return true.
        if (StringUtils.isEmpty(block)) return;
        this.block = block;

    }

    public String getNickName() {
        return this.nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    @Override
    public String toString() {
        return "UserContactBean{" +
                "id=" + id +
                ", tel='" + tel + '\'' +
                ", name='" + name + '\'' +
                ", nickName='" + nickName + '\'' +
                ", note='" + note + '\'' +
                ", block='" + block + '\'' +
                ", otherTel='" + otherTel + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", blocked=" + blocked +
                ", contact='" + contact + '\'' +
                '}';
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        // Mirrors the value into tel, just as setTel mirrors into phoneNumber, so either setter
        // leaves both fields equal.
        this.phoneNumber = phoneNumber;
        this.tel = phoneNumber;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }
}

/*
 * Plain bean for an order notification. It holds an order id, an int main status, title and body
 * text, a skill name, two skill image strings and the ids of two users. Each getter returns its
 * field as stored, and each setter overwrites it with no checks. Numeric fields start at 0 and
 * strings at null.
 */
package com.caldetia.android.data.model;

public class TencentOrderMessage {
    private long orderId;

    /**
     * An int status code with no range enforced in this class.
     */
    private int mainStatus;

    private String title;
    private String body;
    private String skillName;
    private String skillBrickIcon;
    private String skillBrickMini;
    /**
     * userId and receiveUserId are two separate ids, and both read as 0 until set.
     */
    private long userId;
    private long receiveUserId;

    public String getBody() {
        return body;
    }

    public int getMainStatus() {
        return mainStatus;
    }

    public long getOrderId() {
        return orderId;
    }

    public long getReceiveUserId() {
        return receiveUserId;
    }

    public String getSkillBrickIcon() {
        return skillBrickIcon;
    }

    public String getSkillBrickMini() {
        return skillBrickMini;
    }

    public String getSkillName() {
        return skillName;
    }

    public String getTitle() {
        return title;
    }

    public long getUserId() {
        return userId;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setMainStatus(int mainStatus) {
        this.mainStatus = mainStatus;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setReceiveUserId(long receiveUserId) {
        this.receiveUserId = receiveUserId;
    }

    public void setSkillBrickIcon(String skillBrickIcon) {
        this.skillBrickIcon = skillBrickIcon;
    }

    public void setSkillBrickMini(String skillBrickMini) {
        this.skillBrickMini = skillBrickMini;
    }

    public void setSkillName(String skillName) {
        this.skillName = skillName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // The text covers title, body, order id, status and the three skill fields; userId and
        // receiveUserId are not part of it.
        return "TencentOrderMessage{" +
                "title='" + title + '\'' +
                ", body='" + body + '\'' +
                ", orderId=" + orderId +
                ", mainStatus=" + mainStatus +
                ", skillName='" + skillName + '\'' +
                ", skillBrickIcon='" + skillBrickIcon + '\'' +
                ", skillBrickMini='" + skillBrickMini + '\'' +
                '}';
    }
}

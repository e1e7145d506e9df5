/*
 * Gson-mapped request body whose fields name a receiving user, a skill id, a count, a source,
 * optional promotion values, several context ids and two prices. The constructor fills the core
 * fields, the promotion fields, matchId and grabId. voiceRoomId, stockId, scene, amount and
 * discountMoney stay null unless their setters are called, and with Gson's default settings a null
 * field is left out of the JSON.
 */
package com.caldetia.android.data.body;

import com.google.gson.annotations.SerializedName;

public class DirectPayBody {

    //接收者用户ID
    @SerializedName("receiveUserId")
    private long receiveUserId;

    //技能ID
    @SerializedName("skillId")
    private int skillId;

    //本次充能数量
    @SerializedName("count")
    private int count;

    //本次充能来源
    @SerializedName("source")
    private String source;

    //是否有优惠
    @SerializedName("shouldPromo")
    private Boolean shouldPromo;

    //优惠满足的充能数量
    @SerializedName("skillPromoRequiredCount")
    private Integer skillPromoRequiredCount;

    //优惠的充能数量
    @SerializedName("skillPromoCount")
    private Integer skillPromoCount;

    /**
     * stockId is not a constructor parameter, so it stays null unless setStockId gives it a value;
     * the same holds for voiceRoomId just below.
     */
    @SerializedName("stockId")
    private String stockId;
    //语音房间ID
    @SerializedName("voiceRoomId")
    private Long voiceRoomId;

    //匹配ID
    @SerializedName("matchId")
    private Long matchId;

    //Grab的id
    @SerializedName("grabId")
    private Long grabId;

    /**
     * scene, and the amount and discountMoney fields after it, are filled only through setters.
     * The two prices are boxed Doubles, so an unset price is null rather than 0.0.
     */
    @SerializedName("scene")
    private String scene;

    /**
     * 应付金额（折后金额）
     */
    @SerializedName("amount")
    private Double amount;

    /**
     * 优惠折扣
     */
    @SerializedName("discountMoney")
    private Double discountMoney;

    /**
     * Nine arguments, in this order: receiver, skill, count, source, promo flag, required count,
     * promo count, matchId, grabId. receiveUserId, skillId and count are primitives and always
     * serialized; the boxed values may be null. For example, new DirectPayBody(7, 3, 2, src, null,
     * null, null, null, null) under default Gson settings produces JSON carrying only
     * receiveUserId 7, skillId 3, count 2 and source, and source too is dropped if src is null.
     */
    public DirectPayBody(long receiveUserId, int skillId, int count, String source, Boolean shouldPromo, Integer skillPromoRequiredCount, Integer skillPromoCount, Long matchId, Long grabId) {
        this.receiveUserId = receiveUserId;
        this.skillId = skillId;
        this.count = count;
        this.source = source;
        this.shouldPromo = shouldPromo;
        this.skillPromoRequiredCount = skillPromoRequiredCount;
        this.skillPromoCount = skillPromoCount;
        this.matchId = matchId;
        this.grabId = grabId;
    }

    public int getCount() {
        return count;
    }

    public Long getGrabId() {
        return grabId;
    }

    public Long getMatchId() {
        return matchId;
    }

    public long getReceiveUserId() {
        return receiveUserId;
    }

    public Boolean getShouldPromo() {
        return shouldPromo;
    }

    public int getSkillId() {
        return skillId;
    }

    public Integer getSkillPromoCount() {
        return skillPromoCount;
    }

    public Integer getSkillPromoRequiredCount() {
        return skillPromoRequiredCount;
    }

    public String getSource() {
        return source;
    }

    public Long getVoiceRoomId() {
        return voiceRoomId;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public Double getDiscountMoney() {
        return discountMoney;
    }

    public void setDiscountMoney(Double discountMoney) {
        this.discountMoney = discountMoney;
    }

    public void setGrabId(Long grabId) {
        this.grabId = grabId;
    }

    public void setMatchId(Long matchId) {
        this.matchId = matchId;
    }

    public void setReceiveUserId(long receiveUserId) {
        this.receiveUserId = receiveUserId;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setShouldPromo(Boolean shouldPromo) {
        this.shouldPromo = shouldPromo;
    }

    public void setSkillId(int skillId) {
        this.skillId = skillId;
    }

    public void setSkillPromoCount(Integer skillPromoCount) {
        this.skillPromoCount = skillPromoCount;
    }

    public void setSkillPromoRequiredCount(Integer skillPromoRequiredCount) {
        this.skillPromoRequiredCount = skillPromoRequiredCount;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getStockId() {
        return stockId;
    }

    public void setStockId(String stockId) {
        this.stockId = stockId;
    }

    public void setVoiceRoomId(Long voiceRoomId) {
        this.voiceRoomId = voiceRoomId;
    }

    /**
     * Prints all fourteen fields. The order differs from declaration order: stockId comes after
     * grabId, and scene follows it.
     */
    @Override
    public String toString() {
        return "DirectPayBody{" +
                "receiveUserId=" + receiveUserId +
                ", skillId=" + skillId +
                ", count=" + count +
                ", source='" + source + '\'' +
                ", shouldPromo=" + shouldPromo +
                ", skillPromoRequiredCount=" + skillPromoRequiredCount +
                ", skillPromoCount=" + skillPromoCount +
                ", voiceRoomId=" + voiceRoomId +
                ", matchId=" + matchId +
                ", grabId=" + grabId +
                ", stockId=" + stockId +
                ", scene=" + scene +
                ", amount=" + amount +
                ", discountMoney=" + discountMoney +
                '}';
    }
}

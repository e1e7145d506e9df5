/*
 * Carries one gift through the gift shelf, backpack and play paths as a mutable bean that can be
 * written to a Parcel and rebuilt from one. The parcel constructor and writeToParcel move every
 * field except the two price-animation fields, in one fixed order. A round trip therefore gives
 * back the same field values, and so does copyGift, which is built on one. A few derived checks
 * (isBasicGift, isNobleGift, isInvalid, isPlaceholder) read stored fields without changing them,
 * and formatResidueTime turns a number of seconds into countdown text.
 */
package com.caldetia.android.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.vallavan.action.ActionBean;
import java.util.List;
import java.util.Locale;

/**
 * A gift as the gift shelf, the backpack and the gift animations use it. The shelf and backpack
 * fields come from the server; the send fields (sender, receivers, count) are filled in when a sent
 * gift is played; selected, space and the price-animation fields are view state.
 */
public class Gift implements Parcelable {
    private String id;
    /**
     * giftId and the other boxed numbers stay null when unset. The parcel code keeps that null
     * because it moves them with writeValue and readValue rather than writeLong or writeInt.
     */
    private Long giftId;
    private String giftName;
    private String giftType;
    private Long giftClassId;
    private String giftIco;
    private String giftImg;
    private String giftAv;
    private String avHorizontal;
    private String avVertical;
    /**
     * price and originalPrice are Integer, so a missing price is null rather than 0. Unboxing a
     * null Integer into an int throws NullPointerException, so callers that do arithmetic on them
     * need a null check first.
     */
    private Integer price;
    private Integer originalPrice;
    /**
     * The primitive boolean flags default to false and go through the parcel as the int 1 or 0.
     */
    private boolean diamondPay;
    private Integer giftCount;
    private Integer giftStock;
    private boolean packageGift;
    private String groupKey;
    private String packageType;
    /**
     * Read by isInvalid, where null and 0 are treated differently: a gift without this field never
     * counts as expired.
     */
    private Long invalidTime;
    private String invalidTimeShow;
    private Long shelfEndTime;
    private Long shelfReTime;
    private boolean showShelfReTime;
    private String giftShelfBgurl;
    /**
     * A Boolean rather than a boolean, so the lock state can be absent. It is parceled with
     * writeValue, which keeps that null, unlike the int-encoded primitive flags.
     */
    private Boolean lockStatus;
    private String lockDes;
    private String lockBtn;
    private String lockAction;
    private Long unlockReTime;
    private Integer nobleLevel;
    private Boolean svipMagicBox;
    private boolean newGift;
    private boolean newUserGift;
    private boolean boxGift;
    private boolean collectBox;
    private boolean diamondLuckGift;
    private boolean stairsGift;
    private boolean customizationGift;
    private boolean namingInfoGift;
    private boolean haveBanner;
    private String giftTag0Pic;
    private String giftTag0Name;
    private String giftTag3Pic;
    private String giftTag3Name;
    private String giftInfo;
    private String giftInfo2;
    private String giftInfoUrl;
    private String giftInfoBgurl;
    private String giftInfoTagpic;
    private String giftBannerType;
    private GiftBanner giftBanner;
    private GiftStairsInfo giftStairsInfo;
    private GiftNamingInfo giftNamingInfo;
    private ActionBean<Object> action;
    /**
     * Has a getter but no setter, so outside this class it only gets a value from a parcel.
     */
    private Boolean isCacheFile;
    private GiftCollectBox giftCollectBoxLocal;
    /** In a chat gift message: the message kind ("more" for a box's awards), the count each receiver got, and the box's awards. */
    private String giftMsgType;
    private Integer giftCountPerPlayer;
    private GiftAttach giftAttach;
    private DiamondLuckGiftBanner diamondLuckGiftBannerLocal;
    /**
     * sendGiftCount and sendGiftUid are primitives, so a gift that was never sent reads 0 for both
     * rather than null.
     */
    private int sendGiftCount;
    private long sendGiftUid;
    private String senderName;
    private String senderAvatar;
    private Long receiverId;
    private String receiverName;
    private List<Long> receiverIds;
    private boolean selected;
    private boolean space;
    /**
     * Never written to the parcel, so this field and isShowPriceAnimation come back null after any
     * parcel round trip, copyGift included, whatever they held before.
     */
    private Long startPriceAnimationTime;
    private Boolean isShowPriceAnimation;

    /**
     * All fields start as null, false or 0; the setters fill them in afterwards.
     */
    public Gift() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A parcel holds no field
     * names, so moving, adding or dropping a line in only one of the two methods shifts every
     * later read onto the wrong bytes and usually ends in a ClassCastException or garbage values.
     * Primitive booleans come back as readInt() != 0. Boxed and nested values come back through
     * readValue with this class's loader.
     */
    protected Gift(Parcel in) {
        id = in.readString();
        giftId = (Long) in.readValue(Gift.class.getClassLoader());
        giftName = in.readString();
        giftType = in.readString();
        giftClassId = (Long) in.readValue(Gift.class.getClassLoader());
        giftIco = in.readString();
        giftImg = in.readString();
        giftAv = in.readString();
        avHorizontal = in.readString();
        avVertical = in.readString();
        price = (Integer) in.readValue(Gift.class.getClassLoader());
        originalPrice = (Integer) in.readValue(Gift.class.getClassLoader());
        diamondPay = in.readInt() != 0;
        giftCount = (Integer) in.readValue(Gift.class.getClassLoader());
        giftStock = (Integer) in.readValue(Gift.class.getClassLoader());
        packageGift = in.readInt() != 0;
        groupKey = in.readString();
        packageType = in.readString();
        invalidTime = (Long) in.readValue(Gift.class.getClassLoader());
        invalidTimeShow = in.readString();
        shelfEndTime = (Long) in.readValue(Gift.class.getClassLoader());
        shelfReTime = (Long) in.readValue(Gift.class.getClassLoader());
        showShelfReTime = in.readInt() != 0;
        giftShelfBgurl = in.readString();
        lockStatus = (Boolean) in.readValue(Gift.class.getClassLoader());
        lockDes = in.readString();
        lockBtn = in.readString();
        lockAction = in.readString();
        unlockReTime = (Long) in.readValue(Gift.class.getClassLoader());
        nobleLevel = (Integer) in.readValue(Gift.class.getClassLoader());
        svipMagicBox = (Boolean) in.readValue(Gift.class.getClassLoader());
        newGift = in.readInt() != 0;
        newUserGift = in.readInt() != 0;
        boxGift = in.readInt() != 0;
        collectBox = in.readInt() != 0;
        diamondLuckGift = in.readInt() != 0;
        stairsGift = in.readInt() != 0;
        customizationGift = in.readInt() != 0;
        namingInfoGift = in.readInt() != 0;
        haveBanner = in.readInt() != 0;
        giftTag0Pic = in.readString();
        giftTag0Name = in.readString();
        giftTag3Pic = in.readString();
        giftTag3Name = in.readString();
        giftInfo = in.readString();
        giftInfo2 = in.readString();
        giftInfoUrl = in.readString();
        giftInfoBgurl = in.readString();
        giftInfoTagpic = in.readString();
        giftBannerType = in.readString();
        // giftBanner, giftStairsInfo, giftNamingInfo, action and the two Local objects go through
        // readValue. It rebuilds each one from the type tag that writeValue stored and returns
        // null when null was written.
        giftBanner = (GiftBanner) in.readValue(Gift.class.getClassLoader());
        giftStairsInfo = (GiftStairsInfo) in.readValue(Gift.class.getClassLoader());
        giftNamingInfo = (GiftNamingInfo) in.readValue(Gift.class.getClassLoader());
        action = (ActionBean) in.readValue(Gift.class.getClassLoader());
        isCacheFile = (Boolean) in.readValue(Gift.class.getClassLoader());
        giftCollectBoxLocal = (GiftCollectBox) in.readValue(Gift.class.getClassLoader());
        diamondLuckGiftBannerLocal = (DiamondLuckGiftBanner) in.readValue(Gift.class.getClassLoader());
        // sendGiftCount and sendGiftUid use readInt and readLong to match writeInt and writeLong.
        // These primitives cannot hold null, which is why they do not go through readValue.
        sendGiftCount = in.readInt();
        sendGiftUid = in.readLong();
        senderName = in.readString();
        senderAvatar = in.readString();
        receiverId = (Long) in.readValue(Gift.class.getClassLoader());
        receiverName = in.readString();
        // This cast is unchecked: readValue returns a plain List, and its elements are whatever
        // was written, with no check here that they are Long.
        receiverIds = (List<Long>) in.readValue(Gift.class.getClassLoader());
        selected = in.readInt() != 0;
        space = in.readInt() != 0;
        // giftMsgType, giftCountPerPlayer and giftAttach come last in both methods, after space,
        // even though they are declared earlier. They must stay last in both places for the reads
        // to stay in step.
        giftMsgType = in.readString();
        giftCountPerPlayer = (Integer) in.readValue(Gift.class.getClassLoader());
        // readParcelable rebuilds GiftAttach through its own creator and gives null when null was
        // written.
        giftAttach = in.readParcelable(GiftAttach.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeValue(giftId);
        dest.writeString(giftName);
        dest.writeString(giftType);
        dest.writeValue(giftClassId);
        dest.writeString(giftIco);
        dest.writeString(giftImg);
        dest.writeString(giftAv);
        dest.writeString(avHorizontal);
        dest.writeString(avVertical);
        dest.writeValue(price);
        dest.writeValue(originalPrice);
        // Booleans go out as 1 or 0 because the constructor reads them back with readInt() != 0.
        dest.writeInt(diamondPay ? 1 : 0);
        dest.writeValue(giftCount);
        dest.writeValue(giftStock);
        dest.writeInt(packageGift ? 1 : 0);
        dest.writeString(groupKey);
        dest.writeString(packageType);
        dest.writeValue(invalidTime);
        dest.writeString(invalidTimeShow);
        dest.writeValue(shelfEndTime);
        dest.writeValue(shelfReTime);
        dest.writeInt(showShelfReTime ? 1 : 0);
        dest.writeString(giftShelfBgurl);
        dest.writeValue(lockStatus);
        dest.writeString(lockDes);
        dest.writeString(lockBtn);
        dest.writeString(lockAction);
        dest.writeValue(unlockReTime);
        dest.writeValue(nobleLevel);
        dest.writeValue(svipMagicBox);
        dest.writeInt(newGift ? 1 : 0);
        dest.writeInt(newUserGift ? 1 : 0);
        dest.writeInt(boxGift ? 1 : 0);
        dest.writeInt(collectBox ? 1 : 0);
        dest.writeInt(diamondLuckGift ? 1 : 0);
        dest.writeInt(stairsGift ? 1 : 0);
        dest.writeInt(customizationGift ? 1 : 0);
        dest.writeInt(namingInfoGift ? 1 : 0);
        dest.writeInt(haveBanner ? 1 : 0);
        dest.writeString(giftTag0Pic);
        dest.writeString(giftTag0Name);
        dest.writeString(giftTag3Pic);
        dest.writeString(giftTag3Name);
        dest.writeString(giftInfo);
        dest.writeString(giftInfo2);
        dest.writeString(giftInfoUrl);
        dest.writeString(giftInfoBgurl);
        dest.writeString(giftInfoTagpic);
        dest.writeString(giftBannerType);
        dest.writeValue(giftBanner);
        dest.writeValue(giftStairsInfo);
        dest.writeValue(giftNamingInfo);
        dest.writeValue(action);
        dest.writeValue(isCacheFile);
        dest.writeValue(giftCollectBoxLocal);
        dest.writeValue(diamondLuckGiftBannerLocal);
        dest.writeInt(sendGiftCount);
        dest.writeLong(sendGiftUid);
        dest.writeString(senderName);
        dest.writeString(senderAvatar);
        dest.writeValue(receiverId);
        dest.writeString(receiverName);
        dest.writeValue(receiverIds);
        dest.writeInt(selected ? 1 : 0);
        dest.writeInt(space ? 1 : 0);
        dest.writeString(giftMsgType);
        dest.writeValue(giftCountPerPlayer);
        dest.writeParcelable(giftAttach, flags);
    }

    /**
     * giftMsgType, giftCountPerPlayer and giftAttach have getters only, so they get values only
     * through the parcel constructor.
     */
    public String getGiftMsgType() {
        return giftMsgType;
    }

    public Integer getGiftCountPerPlayer() {
        return giftCountPerPlayer;
    }

    public GiftAttach getGiftAttach() {
        return giftAttach;
    }

    @Override
    public int describeContents() {
        // 0 tells Parcel that the written data holds no file descriptors.
        return 0;
    }

    /**
     * Used by Parcel readers, by the static createFromParcel and by copyGift; each call builds a
     * new Gift with the parcel constructor.
     */
    public static final Creator<Gift> CREATOR = new Creator<Gift>() {
        @Override
        public Gift createFromParcel(Parcel in) {
            return new Gift(in);
        }

        @Override
        public Gift[] newArray(int size) {
            // Gives an array of nulls of the requested length, which Parcel fills when it reads
            // typed arrays.
            return new Gift[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getGiftId() {
        return giftId;
    }

    public void setGiftId(Long giftId) {
        this.giftId = giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftType() {
        return giftType;
    }

    public void setGiftType(String giftType) {
        this.giftType = giftType;
    }

    public Long getGiftClassId() {
        return giftClassId;
    }

    public void setGiftClassId(Long giftClassId) {
        this.giftClassId = giftClassId;
    }

    public String getGiftIco() {
        return giftIco;
    }

    public void setGiftIco(String giftIco) {
        this.giftIco = giftIco;
    }

    public String getGiftImg() {
        return giftImg;
    }

    public void setGiftImg(String giftImg) {
        this.giftImg = giftImg;
    }

    public String getGiftAv() {
        return giftAv;
    }

    public void setGiftAv(String giftAv) {
        this.giftAv = giftAv;
    }

    public String getAvHorizontal() {
        return avHorizontal;
    }

    public void setAvHorizontal(String avHorizontal) {
        this.avHorizontal = avHorizontal;
    }

    public String getAvVertical() {
        return avVertical;
    }

    public void setAvVertical(String avVertical) {
        this.avVertical = avVertical;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public Integer getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(Integer originalPrice) {
        this.originalPrice = originalPrice;
    }

    public boolean isDiamondPay() {
        return diamondPay;
    }

    public void setDiamondPay(boolean diamondPay) {
        this.diamondPay = diamondPay;
    }

    public Integer getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(Integer giftCount) {
        this.giftCount = giftCount;
    }

    public Integer getGiftStock() {
        return giftStock;
    }

    public void setGiftStock(Integer giftStock) {
        this.giftStock = giftStock;
    }

    public boolean isPackageGift() {
        return packageGift;
    }

    public void setPackageGift(boolean packageGift) {
        this.packageGift = packageGift;
    }

    public String getGroupKey() {
        return groupKey;
    }

    public void setGroupKey(String groupKey) {
        this.groupKey = groupKey;
    }

    public String getPackageType() {
        return packageType;
    }

    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }

    public Long getInvalidTime() {
        return invalidTime;
    }

    public void setInvalidTime(Long invalidTime) {
        this.invalidTime = invalidTime;
    }

    /** An invalidTime of exactly 0 marks an expired package gift (GiftBoxItemView reads it the same way). */
    public boolean isInvalid() {
        // Checks null first, because unboxing a null Long would throw. For example, invalidTime 0
        // gives true, while 1700 or null gives false.
        return invalidTime != null && invalidTime == 0L;
    }

    public String getInvalidTimeShow() {
        return invalidTimeShow;
    }

    public void setInvalidTimeShow(String invalidTimeShow) {
        this.invalidTimeShow = invalidTimeShow;
    }

    public Long getShelfEndTime() {
        return shelfEndTime;
    }

    public void setShelfEndTime(Long shelfEndTime) {
        this.shelfEndTime = shelfEndTime;
    }

    public Long getShelfReTime() {
        return shelfReTime;
    }

    public void setShelfReTime(Long shelfReTime) {
        this.shelfReTime = shelfReTime;
    }

    public boolean isShowShelfReTime() {
        return showShelfReTime;
    }

    public void setShowShelfReTime(boolean showShelfReTime) {
        this.showShelfReTime = showShelfReTime;
    }

    public String getGiftShelfBgurl() {
        return giftShelfBgurl;
    }

    public void setGiftShelfBgurl(String giftShelfBgurl) {
        this.giftShelfBgurl = giftShelfBgurl;
    }

    public Boolean getLockStatus() {
        return lockStatus;
    }

    public void setLockStatus(Boolean lockStatus) {
        this.lockStatus = lockStatus;
    }

    public String getLockDes() {
        return lockDes;
    }

    public void setLockDes(String lockDes) {
        this.lockDes = lockDes;
    }

    public String getLockBtn() {
        return lockBtn;
    }

    public void setLockBtn(String lockBtn) {
        this.lockBtn = lockBtn;
    }

    public String getLockAction() {
        return lockAction;
    }

    public void setLockAction(String lockAction) {
        this.lockAction = lockAction;
    }

    public Long getUnlockReTime() {
        return unlockReTime;
    }

    public void setUnlockReTime(Long unlockReTime) {
        this.unlockReTime = unlockReTime;
    }

    public Integer getNobleLevel() {
        return nobleLevel;
    }

    public void setNobleLevel(Integer nobleLevel) {
        this.nobleLevel = nobleLevel;
    }

    public Boolean getSvipMagicBox() {
        return svipMagicBox;
    }

    public void setSvipMagicBox(Boolean svipMagicBox) {
        this.svipMagicBox = svipMagicBox;
    }

    public boolean isNewGift() {
        return newGift;
    }

    public void setNewGift(boolean newGift) {
        this.newGift = newGift;
    }

    public boolean isNewUserGift() {
        return newUserGift;
    }

    public void setNewUserGift(boolean newUserGift) {
        this.newUserGift = newUserGift;
    }

    public boolean isBoxGift() {
        return boxGift;
    }

    public void setBoxGift(boolean boxGift) {
        this.boxGift = boxGift;
    }

    public boolean isCollectBox() {
        return collectBox;
    }

    public void setCollectBox(boolean collectBox) {
        this.collectBox = collectBox;
    }

    public boolean isDiamondLuckGift() {
        return diamondLuckGift;
    }

    public void setDiamondLuckGift(boolean diamondLuckGift) {
        this.diamondLuckGift = diamondLuckGift;
    }

    public boolean isStairsGift() {
        return stairsGift;
    }

    public void setStairsGift(boolean stairsGift) {
        this.stairsGift = stairsGift;
    }

    public boolean isCustomizationGift() {
        return customizationGift;
    }

    public void setCustomizationGift(boolean customizationGift) {
        this.customizationGift = customizationGift;
    }

    public boolean isNamingInfoGift() {
        return namingInfoGift;
    }

    public void setNamingInfoGift(boolean namingInfoGift) {
        this.namingInfoGift = namingInfoGift;
    }

    public boolean isHaveBanner() {
        return haveBanner;
    }

    public void setHaveBanner(boolean haveBanner) {
        this.haveBanner = haveBanner;
    }

    public String getGiftTag0Pic() {
        return giftTag0Pic;
    }

    public void setGiftTag0Pic(String giftTag0Pic) {
        this.giftTag0Pic = giftTag0Pic;
    }

    public String getGiftTag0Name() {
        return giftTag0Name;
    }

    public void setGiftTag0Name(String giftTag0Name) {
        this.giftTag0Name = giftTag0Name;
    }

    public String getGiftTag3Pic() {
        return giftTag3Pic;
    }

    public void setGiftTag3Pic(String giftTag3Pic) {
        this.giftTag3Pic = giftTag3Pic;
    }

    public String getGiftTag3Name() {
        return giftTag3Name;
    }

    public void setGiftTag3Name(String giftTag3Name) {
        this.giftTag3Name = giftTag3Name;
    }

    public String getGiftInfo() {
        return giftInfo;
    }

    public void setGiftInfo(String giftInfo) {
        this.giftInfo = giftInfo;
    }

    public String getGiftInfo2() {
        return giftInfo2;
    }

    public void setGiftInfo2(String giftInfo2) {
        this.giftInfo2 = giftInfo2;
    }

    public String getGiftInfoUrl() {
        return giftInfoUrl;
    }

    public void setGiftInfoUrl(String giftInfoUrl) {
        this.giftInfoUrl = giftInfoUrl;
    }

    public String getGiftInfoBgurl() {
        return giftInfoBgurl;
    }

    public void setGiftInfoBgurl(String giftInfoBgurl) {
        this.giftInfoBgurl = giftInfoBgurl;
    }

    public String getGiftInfoTagpic() {
        return giftInfoTagpic;
    }

    public void setGiftInfoTagpic(String giftInfoTagpic) {
        this.giftInfoTagpic = giftInfoTagpic;
    }

    public String getGiftBannerType() {
        return giftBannerType;
    }

    public void setGiftBannerType(String giftBannerType) {
        this.giftBannerType = giftBannerType;
    }

    public GiftBanner getGiftBanner() {
        return giftBanner;
    }

    public void setGiftBanner(GiftBanner giftBanner) {
        this.giftBanner = giftBanner;
    }

    public GiftStairsInfo getGiftStairsInfo() {
        return giftStairsInfo;
    }

    public void setGiftStairsInfo(GiftStairsInfo giftStairsInfo) {
        this.giftStairsInfo = giftStairsInfo;
    }

    public GiftNamingInfo getGiftNamingInfo() {
        return giftNamingInfo;
    }

    public void setGiftNamingInfo(GiftNamingInfo giftNamingInfo) {
        this.giftNamingInfo = giftNamingInfo;
    }

    public ActionBean getAction() {
        return action;
    }

    public void setAction(ActionBean action) {
        this.action = action;
    }

    public Boolean getIsCacheFile() {
        return isCacheFile;
    }

    public GiftCollectBox getGiftCollectBoxLocal() {
        return giftCollectBoxLocal;
    }

    public void setGiftCollectBoxLocal(GiftCollectBox giftCollectBoxLocal) {
        this.giftCollectBoxLocal = giftCollectBoxLocal;
    }

    public DiamondLuckGiftBanner getDiamondLuckGiftBannerLocal() {
        return diamondLuckGiftBannerLocal;
    }

    public void setDiamondLuckGiftBannerLocal(DiamondLuckGiftBanner diamondLuckGiftBannerLocal) {
        this.diamondLuckGiftBannerLocal = diamondLuckGiftBannerLocal;
    }

    public int getSendGiftCount() {
        return sendGiftCount;
    }

    public void setSendGiftCount(int sendGiftCount) {
        this.sendGiftCount = sendGiftCount;
    }

    public long getSendGiftUid() {
        return sendGiftUid;
    }

    public void setSendGiftUid(long sendGiftUid) {
        this.sendGiftUid = sendGiftUid;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSenderAvatar() {
        return senderAvatar;
    }

    public void setSenderAvatar(String senderAvatar) {
        this.senderAvatar = senderAvatar;
    }

    public Long getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(Long receiverId) {
        this.receiverId = receiverId;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public List<Long> getReceiverIds() {
        return receiverIds;
    }

    public void setReceiverIds(List<Long> receiverIds) {
        this.receiverIds = receiverIds;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Returns the same field as isSelected; both names read the one flag.
     */
    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSpace() {
        return space;
    }

    public void setSpace(boolean space) {
        this.space = space;
    }

    public Long getStartPriceAnimationTime() {
        return startPriceAnimationTime;
    }

    public void setStartPriceAnimationTime(Long startPriceAnimationTime) {
        this.startPriceAnimationTime = startPriceAnimationTime;
    }

    public Boolean getIsShowPriceAnimation() {
        return isShowPriceAnimation;
    }

    public void setIsShowPriceAnimation(Boolean isShowPriceAnimation) {
        this.isShowPriceAnimation = isShowPriceAnimation;
    }

    /**
     * Delegates to CREATOR, so it reads from the parcel's current position. The caller must have
     * that position at the start of a written Gift.
     */
    public static Gift createFromParcel(Parcel in) {
        return CREATOR.createFromParcel(in);
    }

    /**
     * The value a sent gift plays as: a basic gift, or a good-luck gift whose awards play after it.
     */
    public enum GiftType {
        /**
         * Only BASIC is checked by code here, through isBasicGift; GOODLUCK's string is not
         * compared anywhere in this class.
         */
        BASIC("basic"),
        GOODLUCK("goodluck");

        private final String type;

        GiftType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }

    public boolean isBasicGift() {
        // Compares from the constant's side, so a null giftType gives false instead of throwing.
        // The match is case-sensitive, so "Basic" does not count as basic.
        return GiftType.BASIC.getType().equals(giftType);
    }

    public boolean isNobleGift() {
        // Checks null first to avoid unboxing it. For example, nobleLevel 3 gives true, while 0, a
        // negative value or null gives false.
        return nobleLevel != null && nobleLevel > 0;
    }

    /**
     * Space items only pad a shelf page.
     */
    public boolean isPlaceholder() {
        return space;
    }

    /**
     * The sender as the gift message reader names it.
     */
    public long getSenderGiftUid() {
        return sendGiftUid;
    }

    /**
     * A copy through a parcel, so the send fields set on it don't change this gift.
     */
    public Gift copyGift() {
        // Parcel.obtain takes a parcel from the platform's pool. The finally block recycles it
        // even when reading throws, so the parcel is returned on every path.
        Parcel parcel = Parcel.obtain();
        try {
            // Flags 0 writes the values plainly, with no return-value marking.
            writeToParcel(parcel, 0);
            // Writing leaves the position at the end of the data. Without rewinding to 0, the read
            // would start past everything written and would not rebuild the gift.
            parcel.setDataPosition(0);
            // Nested parceled values such as receiverIds and giftAttach are rebuilt from the bytes
            // too, so the copy does not share those objects with this gift.
            return CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * A remaining time in seconds as "Nd hh:mm:ss", or "hh:mm:ss" under a day.
     */
    public String formatResidueTime(long seconds) {
        // Negative input is clamped to 0, so a deadline that has passed shows 00:00:00 instead of
        // negative digits.
        long s = Math.max(seconds, 0L);
        // Each unit is taken from the remainder above it. For 90061 seconds: days = 1, hours =
        // 3661 / 3600 = 1, minutes = 61 / 60 = 1 and seconds = 1, which gives "1d 01:01:01".
        long days = s / 86400L;
        long hours = s % 86400L / 3600L;
        long minutes = s % 3600L / 60L;
        long secs = s % 60L;
        // The day form appears only from 86400 seconds up; 3599 seconds gives "00:59:59". Hours in
        // the short form never go past 23, because a day or more takes the long form.
        if (days > 0) {
            // Locale.US keeps the digits ASCII whatever the device locale is.
            return String.format(Locale.US, "%dd %02d:%02d:%02d", days, hours, minutes, secs);
        }
        return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, secs);
    }
}

/*
 * Process-wide store of flash-order requests, merged by skill id, cached in memory and persisted
 * as a JSON list under the data-store key ORDER_REQUEST. Every read goes through
 * getOrderRequest(), which reloads from the data store only while the cache is null or empty.
 * saveOrderRequest() updates the entry with the same skill id or appends a new one, clears the
 * last-update flag on every other entry, and writes the whole list back. Lookups return the first
 * matching entry or null.
 */
package com.caldetia.android.ui.flashOrder;

import android.text.TextUtils;

import com.caldetia.android.data.model.FlashOrderItem;
import com.caldetia.android.ui.utils.GsonConverter;
import com.caldetia.android.utils.DataStoreUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OrderRequestHelper {
    
    private List<FlashOrderItem> mOrderRequestList;
    /**
     * Volatile so the unlocked check in getInstance() never sees a partly constructed helper.
     */
    private static volatile OrderRequestHelper INSTANCE = null;

    private OrderRequestHelper() {
    }

    public static OrderRequestHelper getInstance() {
        // Double-checked locking: the class lock is taken only until the first instance exists.
        if(INSTANCE == null) {
            synchronized (OrderRequestHelper.class) {
                if(INSTANCE == null)
                    INSTANCE = new OrderRequestHelper();
            }
        }

        return INSTANCE;
    }

    public FlashOrderItem getLastUpdateOrderRequest() {
        // Called for its side effect of filling the cache; the loop reads mOrderRequestList
        // directly.
        getOrderRequest();

        if(mOrderRequestList != null && !mOrderRequestList.isEmpty()) {
            for (FlashOrderItem item:mOrderRequestList) {
                // Returns the first flagged entry; saves clear the flag on all other entries, so
                // after a save at most one is set.
                if(item!=null && item.isLastUpdate()) {
                    return item;
                }
            }
        }

        return null;
    }

    public List<FlashOrderItem> getOrderRequest() {
        // An empty cached list counts as no cache, so it is re-read on each call; a missing or
        // empty stored string returns null, not an empty list.
        if(mOrderRequestList == null || mOrderRequestList.isEmpty()) {
            String json = DataStoreUtils.getString("ORDER_REQUEST");
            if(TextUtils.isEmpty(json)) {
                return null;
            }
            // The anonymous TypeToken subclass captures List<FlashOrderItem> as a Type for the
            // converter.
            mOrderRequestList = (List<FlashOrderItem>) GsonConverter.fromJson(json, new TypeToken<List<FlashOrderItem>>(){}.getType());
        }

        return mOrderRequestList;
    }

    public FlashOrderItem getOrderRequestDependSkillId(int skillId) {
        // Fills the cache first; the method returns null when nothing is stored or no entry has
        // this skill id.
        getOrderRequest();

        if(mOrderRequestList != null && !mOrderRequestList.isEmpty()) {
            for (FlashOrderItem item:mOrderRequestList) {
                if(item!=null && item.getSkillId() == skillId) {
                    return item;
                }
            }
        }

        return null;
    }

    public void saveOrderRequest(FlashOrderItem item) {
        if(item == null)
            return;

        boolean isRetExist = false;
        getOrderRequest();
        // With nothing stored, the item becomes the only entry and keeps its own last-update flag.
        if(mOrderRequestList == null || mOrderRequestList.isEmpty()) {
            mOrderRequestList = new ArrayList<>();
            mOrderRequestList.add(item);
        } else {
            for (FlashOrderItem temp:mOrderRequestList) {
                if(Objects.equals(temp.getSkillId(), item.getSkillId())) {
                    // The stored entry is updated in place field by field, so it keeps its
                    // identity and any fields not copied here.
                    temp.setGender(item.getGender());
                    temp.setRemark(item.getRemark());
                    temp.setSkillLevels(item.getSkillLevels());
                    temp.setSelectOnlyVoice(item.isSelectOnlyVoice());
                    temp.setLastUpdate(item.isLastUpdate());
                    isRetExist = true;
                    // continue skips the reset below, so the matching entry keeps the flag copied
                    // from item.
                    continue;
                }

                // Every other entry loses its flag; for example, with entries for skills 1 and 2
                // and a save for skill 2, skill 1 becomes false and skill 2 takes item's flag.
                temp.setLastUpdate(false);
            }
            if(!isRetExist){
                //新skillId，新增
                mOrderRequestList.add(item);
            }

        }
        // The full list is written back on every save, replacing the stored JSON.
        DataStoreUtils.putString("ORDER_REQUEST",GsonConverter.toJson(mOrderRequestList));
    }
}

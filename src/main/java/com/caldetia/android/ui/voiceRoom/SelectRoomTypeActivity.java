/*
 * Lets the user pick a room tag type for an existing voice room and save it. The room and the tag
 * list come from the intent. The tag matching the room's current tag is pre-selected and its index
 * remembered. Tapping a row updates the shared select flags on the items and enables the confirm
 * action unless the original tag is tapped again. Confirming sends an editRoomInfo request. A
 * status of 0 in the reply closes the screen; any other status shows the reply message.
 */
package com.caldetia.android.ui.voiceRoom;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.caldetia.android.R;
import com.caldetia.android.data.body.EditRoomInfoBody;
import com.caldetia.android.data.model.LoginVoiceRoomData;
import com.caldetia.android.data.model.RoomTagTypes;
import com.caldetia.android.data.remote.SimpleResponse;
import com.caldetia.android.databinding.ActivitySelectRoomTypeBinding;
import com.caldetia.android.ui.utils.ResourceUtil;
import com.caldetia.android.ui.view.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import com.caldetia.android.ui.network.ApiClient;
import com.caldetia.android.base.ResultCallback2;
import com.caldetia.android.data.model.EmptyData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.javaCompat.ApiRequestCompatHelper;
import app.response.single.ApiRequest;
import kotlin.coroutines.Continuation;
import tracking.ClickTracker;

public class SelectRoomTypeActivity extends BaseVoiceRoomActivity2 {

    /**
     * View binding inflated in onCreate. The click listeners use it to change the confirm button.
     */
    public ActivitySelectRoomTypeBinding binding;
    public RoomTagsAdapter tagsAdapter;
    public LoginVoiceRoomData roomData;
    public ArrayList<RoomTagTypes> tagTypes;
    /**
     * Stays null until the user taps a row, even when a tag is pre-selected. Until then, confirm
     * only shows a toast.
     */
    public RoomTagTypes selectedTagType;
    /**
     * Remains −1 when no tag matches the room's tag, so any tap then enables confirm.
     */
    public int initialSelectedIndex = -1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySelectRoomTypeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Sizes the placeholder view to the status bar height, because the status bar is made
        // transparent below.
        binding.statusBarView.getLayoutParams().height = ImmersionBar.getStatusBarHeight(this);

        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();

        binding.toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                finish();
            }
        });

        roomData = getIntent().getParcelableExtra("data");

        tagTypes = getIntent().getParcelableArrayListExtra("TAG_TYPES");
        // The screen cannot work without a room and at least one tag, so it closes immediately if
        // either is missing.
        if (roomData == null || tagTypes == null || tagTypes.isEmpty()) {
            finish();
            return;
        }

        // 初始化选中项
        for (int i = 0; i < tagTypes.size(); i++) {
            // Null items and items with an empty tag type are skipped. The first match wins; for
            // example, tags [A, B, C] with room tag B give index 1.
            RoomTagTypes item = tagTypes.get(i);
            if (item == null) continue;
            String tagType = item.getTagType();
            if (TextUtils.isEmpty(tagType)) continue;
            boolean equals = tagType.equals(roomData.getTagType());
            if (equals) {
                initialSelectedIndex = i;
                item.setSelect(true);
                break;
            }
        }

        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        tagsAdapter = new RoomTagsAdapter(this);
        // The adapter shares the same RoomTagTypes objects, so select flags set here and in the
        // click listener are visible when the rows are bound.
        tagsAdapter.setDataSilently(tagTypes);
        binding.recyclerView.setAdapter(tagsAdapter);
        tagsAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ClickTracker.trackClick(view);
                if (tagsAdapter == null) return;
                List<Object> ds = tagsAdapter.getData();
                if (ds == null || ds.isEmpty()) return;
                // Exactly the tapped row is marked as selected and stored in selectedTagType;
                // every other row is cleared.
                for (int i = 0; i < ds.size(); i++) {
                    RoomTagTypes data = (RoomTagTypes) ds.get(i);
                    if (i == position) {
                        data.setSelect(true);
                        selectedTagType = data;
                    } else {
                        data.setSelect(false);
                    }
                }
                // Tapping the originally selected row disables confirm and restores its colour.
                // For example, with index 1, tapping 1 disables it and tapping 2 enables it.
                if (initialSelectedIndex == position) {
                    binding.confirmText.setEnabled(false);
                    binding.confirmText.setTextColor(ResourceUtil.getColor(R.color.color_mine));
                }else {
                    binding.confirmText.setEnabled(true);
                    binding.confirmText.setTextColor(ResourceUtil.getColor(R.color.color_selected_specialG_v2));
                }
                // Rebinds every row so that the old check mark hides and the new one shows.
                tagsAdapter.notifyDataSetChanged();
            }
        });

        binding.confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                if (selectedTagType == null) {
                    ToastUtil.show("un select");
                    return;
                }
                EditRoomInfoBody body = new EditRoomInfoBody();
                // Only the tag type and room id are filled in the request body.
                body.setTagType(selectedTagType.getTagType());
                if (roomData != null) {
                    body.setRoomId(roomData.getRoomId());
                }
                // editRoomInfo is a Deferred: it runs through the helper, and SimpleResponseCallback
                // turns its empty reply into a SimpleResponse.
                ApiRequestCompatHelper.getInstance().sendHttpRequest(new ApiRequest<EmptyData>() {
                    @Override
                    public Object getApiService(Continuation<? super HttpResponse<EmptyData>> continuation) {
                        // Suspends on the Deferred returned by editRoomInfo until its reply
                        // arrives.
                        return ApiClient.instance.api().editRoomInfo(body).await(continuation);
                    }
                }, new SimpleResponseCallback(new ResultCallback2<SimpleResponse>() {
                    @Override
                    public void onResult(SimpleResponse body) {
                        if (body == null) return;
                        // Status 0 means success and closes the screen. Any other status keeps the
                        // screen open and shows the server's message.
                        if (body.getStatus() == 0) {
                            finish();
                        }else {
                            ToastUtil.show(body.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                    }
                }));
            }
        });
    }
}

package com.caldetia.android.ui.voiceRoom;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldetia.android.R;
import com.caldetia.android.data.model.CurrentUser;
import com.caldetia.android.data.model.LoginVoiceRoomData;
import com.caldetia.android.data.model.VoiceRoomInfo;
import com.caldetia.android.databinding.ActivityPersonVoiceRoomBinding;
import com.caldetia.android.event.FinishPersonVoiceRoomEvent;
import com.caldetia.android.ui.gift.DefaultSelectedGiftInfo;
import com.caldetia.android.ui.chat.voicechat.VoiceChatFlags;
import com.caldetia.android.ui.utils.ActivityUtil;
import com.caldetia.android.ui.utils.CaldetiaLog;
import com.caldetia.android.ui.utils.CurrentUserHelper;
import com.caldetia.android.ui.view.AppToast;
import com.caldetia.android.ui.view.BaseBottomSheetDialogFragment;
import com.caldetia.android.ui.voiceRoom.fragment.VoiceRoomSidebarFragment;
import com.caldetia.android.ui.voiceRoom.helper.PaketSpesialHelper;
import com.caldetia.android.utils.RtcEngineHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import clock.ServerClock;

/**
 * The personal voice room (room kind 3), started by ActivityUtil.startPersonVoiceRoomActivity with
 * the room's LoginVoiceRoomData as "data" and the entry source as "type". It signs in to RTM and
 * joins through PersonMicPresenter (ImConnectCallback2, RoomJoinCallback, EnterRoomCallback); the
 * room status that PersonRoomMicsCallback hands back fills the seats.
 */
public class PersonVoiceRoomActivity extends HiltVoiceRoomActivity3 implements VoiceRoomHost, PlayerInfoDialog.PlayerInfoListener {
    public static final CaldetiaLog LOG = new CaldetiaLog("PersonVoiceRoomActivity");
    /** Room status is polled at this interval unless the room data gives its own onlineTimer. */
    public static final long DEFAULT_REFRESH_MS = 5000L;

    public ActivityPersonVoiceRoomBinding binding;
    public PersonMicPresenter presenter;
    public LoginVoiceRoomData loginRoomData;
    public Long roomId = 0L;
    public String roomName = "";
    public String enterSource;
    public boolean minimizeState;
    public CurrentUser currentUser;
    public long refreshIntervalMs = DEFAULT_REFRESH_MS;

    /** The current user's seat index, -1 while off the mics. */
    public int micIndex = -1;
    public final List<VoiceRoomInfo> mics = new ArrayList<>();
    public VoiceRoomUserAdapter seatAdapter;
    public RoomChatAdapter chatAdapter;
    public LinearLayoutManager layoutManager;
    public final List<ChannelMessage> messages = new ArrayList<>();

    public VoiceRoomSidebarFragment sidebarFragment;
    public BaseBottomSheetDialogFragment bottomSheetFragment;
    public PaketSpesialHelper paketSpesialHelper = PaketSpesialHelper.INSTANCE;
    public ObjectAnimator richAnimatorHide;
    public long lastMicClickTime;
    public boolean chatScrollPaused;
    public PlayerInfoDialog playerInfoDialog;
    public com.caldetia.android.data.model.RoomPopupInfo roomPopupInfo;

    /** Polls the room status while the room is open and not paused behind a sheet. */
    public final Runnable roomRunnable = new Runnable() {
        @Override
        public void run() {
            if (isFinishing() || isDestroyed() || roomId == null || roomId <= 0) return;
            if (!paused) {
                presenter.requestRoomStatus(roomId);
            }
            if (handler != null) {
                handler.removeCallbacks(this);
                handler.postDelayed(this, refreshIntervalMs);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPersonVoiceRoomBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        EventBus.getDefault().register(this);
        presenter = new PersonMicPresenter(this);
        presenter.handler = handler;
        initViews();
        initData(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        LoginVoiceRoomData data = intent.getParcelableExtra("data");
        if (data != null && data.getRoomId() != null && !data.getRoomId().equals(roomId)) {
            if (roomId != null && roomId > 0) {
                PersonMicPresenter.notifyOutRoom(roomId);
            }
            RtcEngineHolder.getInstance().leaveChannel();
            messages.clear();
            mics.clear();
            micIndex = -1;
            initData(intent);
        }
    }

    private void initViews() {
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        chatAdapter = new RoomChatAdapter(this);
        chatAdapter.listener = new PersonVoiceRoomChatListener(this);
        binding.chatRecyclerView.setLayoutManager(layoutManager);
        binding.chatRecyclerView.setAdapter(chatAdapter);

        seatAdapter = new VoiceRoomUserAdapter(this, true);
        binding.seatList.setLayoutManager(new GridLayoutManager(this, 4));
        binding.seatList.setItemAnimator(null);
        binding.seatList.setAdapter(seatAdapter);
        // The sidebar in the drawer, as the order room holds its own; its set-up and share rows stay hidden, for
        // PersonSidebarActionListener only closes the drawer on them.
        sidebarFragment = VoiceRoomSidebarFragment.SidebarFragmentFactory.INSTANCE.newInstance(getSupportFragmentManager(), new PersonSidebarActionListener(this), false, false);
    }

    /** The sidebar's set-up row, which stays hidden here: the drawer closes and nothing more. */
    public void showSetUpPanel() {
    }

    /** The sidebar's close leaves the room, as the order room's sidebar does. */
    public void showCloseDialog() {
        leaveRoom();
    }

    /** Without room data or a signed-in user the screen closes, as the other rooms do. */
    private void initData(Intent intent) {
        loginRoomData = intent.getParcelableExtra("data");
        enterSource = intent.getStringExtra("type");
        currentUser = CurrentUserHelper.INSTANCE.getCurrentUser();
        if (loginRoomData == null || currentUser == null) {
            finish();
            return;
        }
        minimizeState = "minimize".equals(enterSource);
        roomId = loginRoomData.getRoomId();
        roomName = loginRoomData.getRoomName() == null ? "" : loginRoomData.getRoomName();
        Long onlineTimer = loginRoomData.getOnlineTimer();
        if (onlineTimer != null && onlineTimer > 0) {
            refreshIntervalMs = onlineTimer;
        }

        VoiceRoomStateHolder holder = VoiceRoomStateHolder.getInstance();
        holder.lastRoomId = roomId;
        holder.rtmChannel = roomName;
        holder.rtmToken = loginRoomData.getRoomPic();
        holder.roomType = "for_person";
        holder.canLockRoom = loginRoomData.canLockRoom();
        if (!minimizeState) {
            holder.joinTime = ServerClock.getInstance().now();
        }
        binding.titleText.setText(roomName);
        // The room's notice opens its chat, as the order room's does; a room back from its float window keeps its chat.
        if (!minimizeState && !TextUtils.isEmpty(loginRoomData.getRoomNotice())) {
            ChannelMessage notice = new ChannelMessage();
            notice.type = 3;
            notice.content = loginRoomData.getRoomNotice();
            onReceiveChannelMessage(notice);
        }
        presenter.started = false;
        RtcEngineHolder.getInstance().loginRtm(loginRoomData.getRtmToken(),
                String.valueOf(CurrentUserHelper.INSTANCE.getCurrentUserId()),
                new ImConnectCallback2(presenter, loginRoomData, true));
    }

    @Override
    public LoginVoiceRoomData getRoomData() {
        return loginRoomData;
    }

    /** The seats from the room status: the host first, then the user seats. */
    public void onMicsLoaded(List<VoiceRoomInfo> list) {
        mics.clear();
        mics.addAll(list);
        micIndex = -1;
        long myId = CurrentUserHelper.INSTANCE.getCurrentUserId();
        for (int i = 0; i < list.size(); i++) {
            VoiceRoomInfo info = list.get(i);
            if (info != null && info.getHas() && info.getUserId() == myId) {
                micIndex = i;
            }
        }
        seatAdapter.setData(list);
    }

    public int getMySeatPosition() {
        return micIndex;
    }

    /** 0 for the host's seat, -1 off the mics, else the seat index. */
    public int getMicRole() {
        return micIndex;
    }

    public void onReceiveChannelMessage(ChannelMessage message) {
        if (message == null || isFinishing()) return;
        messages.add(message);
        chatAdapter.setDataSilently(messages);
        chatAdapter.notifyItemInserted(messages.size() - 1);
        if (!chatScrollPaused) {
            binding.chatRecyclerView.scrollToPosition(messages.size() - 1);
        }
    }

    /** The gift panel for the room's host (seat 0), with the given gift preselected, or none. */
    public void showGiftDialog(DefaultSelectedGiftInfo gift) {
        if (mics.isEmpty() || mics.get(0) == null) return;
        new GiftDialogInvoker(this, mics.get(0), gift).invoke();
    }

    /** Reloads the room's state and seats, e.g. after a follow made from the chat. */
    public void refreshRoom() {
        if (presenter != null) {
            presenter.requestRoomStatus(roomId);
        }
    }

    /** The gift panel for one user, opened from the user's card. */
    public void showSendGiftDialog(VoiceRoomInfo info, DefaultSelectedGiftInfo gift) {
        new GiftDialogInvoker(this, info, gift).invoke();
    }

    /** A BaiShun game from a chat award: its page in a web sheet sized to the game's aspect ratio, as the live room shows it. */
    public void onBaiShunConfigLoaded(com.caldetia.android.data.model.BaiShunGetConfig config) {
        String url = com.caldetia.android.ui.utils.UrlUtils.INSTANCE.getAppendUriWidthParams(config.getGameUrl(), "roomId=" + roomId + "&roomType=voice");
        if (TextUtils.isEmpty(url)) return;
        com.caldetia.android.ui.view.web.WebBottomSheetDialog dialog = new com.caldetia.android.ui.view.web.WebBottomSheetDialog();
        Bundle bundle = new Bundle();
        bundle.putString("PARAM_URl", url);
        bundle.putParcelable("PARAM_BAISHUNGETCONFIG", config);
        bundle.putInt("PARAM_HEIGHT", (int) (com.caldetia.android.ui.utils.WindowUtil.getScreenWidth() / config.getAspectRatio()));
        bundle.putBoolean("PARAM_IS_TOP_DRAG", true);
        dialog.setArguments(bundle);
        dialog.tryShow(getSupportFragmentManager());
    }

    public void hideEmojiPanel() {
        binding.emojiKeyboard.setVisibility(View.GONE);
    }

    /** The seat of a user on the mics, or null when the user holds none. */
    public VoiceRoomInfo findMicUser(long userId) {
        for (VoiceRoomInfo info : mics) {
            if (info != null && info.getHas() && info.getUserId() == userId) {
                return info;
            }
        }
        return null;
    }

    /** Puts text into the chat input; a tap on a sender's name mentions the sender. */
    public static void setChatInputText(PersonVoiceRoomActivity activity, String text) {
        activity.binding.messageInput.setText(text);
        activity.binding.messageInput.setSelection(text.length());
    }

    /** A listener off the mics asks for the first free seat (the host holds seat 0). */
    public void applyUpMic() {
        for (int i = 1; i < mics.size(); i++) {
            VoiceRoomInfo info = mics.get(i);
            if (info != null && !info.getHas()) {
                presenter.requestOnlineState(info.getIndex(), roomId);
                return;
            }
        }
    }

    /** The user card of a seat or a chat sender (PlayerInfoDialog), as the order room opens it. */
    public void showUserCard(VoiceRoomInfo player, String actFrom) {
        if (player == null) return;
        PlayerInfoDialog.Companion.openPlayerInfoDialog(player, this, (roomRole, receivedGifts, playerDetail) -> {
            if (isFinishing()) return kotlin.Unit.INSTANCE;
            player.setFunRoom(false);
            if (playerInfoDialog != null) playerInfoDialog.dismissAllowingStateLoss();
            playerInfoDialog = new PlayerInfoDialog();
            playerInfoDialog.setRoomRole(roomRole);
            playerInfoDialog.setGifts(receivedGifts);
            playerInfoDialog.setPlayerDetail(playerDetail);
            playerInfoDialog.setMicIndex(micIndex);
            playerInfoDialog.setVoiceRoomInfo(player);
            playerInfoDialog.setShowLeaveSeat(true);
            playerInfoDialog.setNewUser(isMicControlAllowed());
            playerInfoDialog.setListener(this);
            getSupportFragmentManager().beginTransaction().add(playerInfoDialog, "PlayerInfoDialog").commitAllowingStateLoss();
            return kotlin.Unit.INSTANCE;
        });
    }

    // PlayerInfoDialog.PlayerInfoListener: the user card's actions in this room.
    @Override
    public boolean isMicControlAllowed() {
        return getPermissions() != null;
    }

    @Override
    public void onSendGift(VoiceRoomInfo voiceRoomInfo, DefaultSelectedGiftInfo selectedGift) {
        showSendGiftDialog(voiceRoomInfo, selectedGift);
    }

    // A kick, ban, seat removal or role change on the card: the room and its seats are loaded again.
    @Override
    public void onRoomClosed() { refreshRoom(); }

    @Override
    public void onRoomRoleChanged() { refreshRoom(); }

    @Override
    public void onDialogClosed() { refreshRoom(); }

    @Override
    public void onRoomExit() { refreshRoom(); }

    @Override
    public void onSeatAction() { refreshRoom(); }

    @Override
    public void onOrderSucceeded() { refreshRoom(); }

    /** The card's report button opens the report form for that player, as the user page does. */
    @Override
    public void onRoomAction(Long userId, String nickname) {
        com.caldetia.android.data.model.GlobalConfigs configs = com.caldetia.android.ui.utils.GlobalConfigsHelper.Companion.instanceOf().globalConfigsValue();
        if (configs != null && !TextUtils.isEmpty(configs.getReport_form_url())) {
            com.caldetia.android.ui.view.web.WebActivity.Companion.startForRoom(this, configs.getReport_form_url(), String.valueOf(userId), roomId, "room", "");
        }
    }

    // The collect-box progress is only shown in fun rooms (PlayerInfoDialog asks for it there alone).
    @Override
    public void showCollectBoxProgress(com.caldetia.android.data.model.CollectBoxProgressInfoWrapper wrapper) {
    }

    /** The card's gift collection opens the user's gift wall page. */
    @Override
    public void onGiftCollectionSelected(com.caldetia.android.data.model.ReceivedGifts gifts) {
        if (gifts.getGiftWall() == null || gifts.getPlayer() == null) return;
        String url = com.caldetia.android.ui.utils.UrlUtils.INSTANCE.getAppendUriWidthParams(gifts.getGiftWall().getGiftWallH5UrlHalf(), "target-user-id=" + gifts.getPlayer().getId());
        com.caldetia.android.ui.view.web.WebBottomSheetDialog.Companion.show(getSupportFragmentManager(), url, null, true);
    }

    /** The special pack's buy page in a web sheet, as VoiceRoomActivity shows it; nothing until the pack's data is loaded. */
    public void showPaketSpesialDialog(String source) {
        com.caldetia.android.ui.voiceRoom.helper.PaketSpesialResponse data = paketSpesialHelper.getPaketSpesialData();
        if (data == null || TextUtils.isEmpty(data.getBuyUrl())) return;
        com.caldetia.android.ui.view.web.WebBottomSheetDialog.Companion.show(getSupportFragmentManager(),
                com.caldetia.android.ui.utils.UrlUtils.INSTANCE.getAppendUriWidthParams(data.getBuyUrl(), "roomId=" + roomId), null, true);
        PaketSpesialHelper.INSTANCE.paketSpesialPoped(source);
    }

    /** The room rights that the chat checks: the owner, host and managers may edit the room info. */
    public List<String> getPermissions() {
        String role = loginRoomData == null ? null : loginRoomData.getRoomRole();
        return "owner".equals(role) || "host".equals(role) || "manage".equals(role)
                ? java.util.Collections.singletonList("editRoomInfo") : null;
    }

    public boolean canSendMessage() {
        return checkSendLimit();
    }

    /** An error while entering: the message is shown and the room is left. */
    public void onEnterRoomFailed(int status, String msg, String code) {
        LOG.d("onEnterRoomFailed status : " + status + " msg : " + msg + " code : " + code);
        if (!TextUtils.isEmpty(msg)) {
            AppToast.show(msg);
        } else {
            AppToast.showResource(R.string.error_message);
        }
        leaveRoom();
    }

    public void onEnterRoomError(int status, String msg, String code) {
        onEnterRoomFailed(status, msg, code);
    }

    public void onJoinRoomFailed(int status, String msg, String code) {
        onEnterRoomFailed(status, null, code);
    }

    public void showSystemError(int status, String msg, String code) {
        onEnterRoomFailed(status, null, code);
    }

    /** Back from the minimised float window: the chat kept while minimised comes back. */
    public void restoreView(boolean fromMinimize) {
        if (!fromMinimize) return;
        List<ChannelMessage> kept = VoiceRoomStateHolder.getInstance().playMountList;
        if (kept != null && messages.isEmpty()) {
            messages.addAll(kept);
            chatAdapter.setDataSilently(messages);
            chatAdapter.notifyDataSetChanged();
        }
    }


    /** A seat taken through a seat request (UpMicCallback): the seat's new state replaces the old one and the seats are drawn again. */
    public void handleUpMicData(com.caldetia.android.data.model.VoiceRoomUpMicData data) {
        VoiceRoomInfo place = data == null ? null : data.getPlace();
        if (place == null || place.getIndex() < 0 || place.getIndex() >= mics.size()) return;
        List<VoiceRoomInfo> list = new ArrayList<>(mics);
        list.set(place.getIndex(), place);
        onMicsLoaded(list);
    }

    public void onUpMicSuccess(com.caldetia.android.data.model.VoiceRoomUpMicData data) {
        handleUpMicData(data);
    }

    /** A failed seat request (UpMicCallback8): the server's message is shown and the room is loaded again. */
    public void onUpMicFailed(int position, String msg) {
        if (!TextUtils.isEmpty(msg)) AppToast.show(msg);
        refreshRoom();
    }

    /** Leaves the channel and the room, clears the shared room state and closes the screen. */
    public void leaveRoom() {
        if (roomId != null && roomId > 0) {
            PersonMicPresenter.notifyOutRoom(roomId);
        }
        RtcEngineHolder.getInstance().leaveChannel();
        VoiceRoomStateHolder.getInstance().setMountGiftData(null, null, -1, 3);
        VoiceRoomStateHolder.getInstance().lastOpenTime = 0L;
        VoiceChatFlags.isRestoreForbidden = false;
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(FinishPersonVoiceRoomEvent event) {
        if (!ActivityUtil.isFinishing(this)) {
            leaveRoom();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        presenter.started = true;
        super.onDestroy();
    }

    /** Pauses the room's refresh while the gift dialog is up. */
    public static final class GiftDialogDismissListener implements BaseBottomSheetDialogFragment.DismissListener {
        public final PersonVoiceRoomActivity activity;

        public GiftDialogDismissListener(PersonVoiceRoomActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResumed() {
            activity.setPaused(true);
        }

        @Override
        public void onDismiss() {
            activity.setPaused(false);
        }
    }
}

package com.caldetia.android.ui.voiceRoom;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldetia.android.R;
import com.caldetia.android.data.model.CurrentUser;
import com.caldetia.android.data.model.KTVInfo;
import com.caldetia.android.data.model.LoginVoiceRoomData;
import com.caldetia.android.data.model.PKInfoData;
import com.caldetia.android.data.model.VoiceRoomCelebration;
import com.caldetia.android.data.model.VoiceRoomInfo;
import com.caldetia.android.databinding.ActivityFunVoiceRoomBinding;
import com.caldetia.android.event.FinishFunVoiceRoomEvent;
import com.caldetia.android.ui.gift.DefaultSelectedGiftInfo;
import com.caldetia.android.ui.chat.voicechat.VoiceChatFlags;
import com.caldetia.android.ui.utils.ActivityUtil;
import com.caldetia.android.ui.utils.CaldetiaLog;
import com.caldetia.android.ui.utils.CurrentUserHelper;
import com.caldetia.android.ui.view.AppToast;
import com.caldetia.android.ui.view.BaseBottomSheetDialogFragment;
import com.caldetia.android.ui.view.BaseDialogFragment;
import com.caldetia.android.ui.voiceRoom.dialog.FunVoiceRoomMergeDialog;
import com.caldetia.android.ui.voiceRoom.dialog.VoiceRoomMoreDialog;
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
 * The fun voice room (room kind 2), started by ActivityUtil.startFunVoiceRoomActivity with the
 * room's LoginVoiceRoomData as "data" and the entry source as "type". It signs in to RTM, joins the
 * room through FunRoomPresenter (ConnectCallback, ImConnectCallback, JoinRoomResponseCallback) and
 * shows the seats and the room chat that the presenter's callbacks hand back.
 */
public class FunVoiceRoomActivity extends HiltVoiceRoomActivity2 implements RoomActivityRef, PlayerInfoDialog.PlayerInfoListener, FunVoiceRoomMergeDialog.InviteListener {
    public static final CaldetiaLog LOG = new CaldetiaLog("FunVoiceRoomActivity");
    /** Seats 0 and 1 are the host and boss seats; the adapters hold the seats from index 2 on. */
    public static final int FIRST_USER_SEAT = 2;
    /** The first row of the seat grid; seats after it go to the second row. */
    public static final int FIRST_ROW_SEATS = 4;

    public ActivityFunVoiceRoomBinding binding;
    public FunRoomPresenter presenter;
    public LoginVoiceRoomData loginRoomData;
    public Long roomId = 0L;
    public String roomName = "";
    public String roomType = "";
    public String roomTag = "for_fun";
    public String enterSource;
    public String roomPassword;
    public String roomIntro;
    public boolean hasPassword;
    public boolean minimizeState;
    public CurrentUser currentUser;

    /** The host's seat (index 0) and the boss seat (index 1). */
    public VoiceRoomInfo hostInfo;
    public VoiceRoomInfo guestInfo;
    /** The current user's seat index, -1 while off the mics. */
    public int micIndex = -1;
    public final List<VoiceRoomInfo> mics = new ArrayList<>();
    public VoiceRoomUserAdapter userAdapter;
    public VoiceRoomUserAdapter secondUserAdapter;

    public RoomChatAdapter messageAdapter;
    public LinearLayoutManager chatLayoutManager;
    public final List<ChannelMessage> messages = new ArrayList<>();

    public PKInfoData pkInfoData;
    public KTVInfo ktvInfo;
    public VoiceRoomCelebration celebration;
    public com.caldetia.android.data.model.RoomPopupInfo roomPopupInfo;
    public Long flushTime;
    public VoiceRoomMoreDialog moreDialog;
    public RowWheatDialog rowWheatDialog;
    public PlayerInfoDialog playerInfoDialog;
    public VoiceRoomSidebarFragment sidebarFragment;
    public BaseBottomSheetDialogFragment bottomSheetFragment;
    public BaseDialogFragment sheetDialog;
    public PaketSpesialHelper paketSpesialHelper = PaketSpesialHelper.INSTANCE;
    public ObjectAnimator exitAnimator;
    public long lastUpMicClickTime;
    public boolean isJoining;
    public boolean sheetShowing;
    public boolean loading;
    /** The gift that the gift panel opens on, picked from a chat message; null for none. */
    public DefaultSelectedGiftInfo selectedGift;
    /** Ends the room when the minimised float window has waited too long. */
    public final Runnable minimizeRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isFinishing() && !isDestroyed()) {
                leaveRoom();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFunVoiceRoomBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        EventBus.getDefault().register(this);
        presenter = new FunRoomPresenter(this);
        presenter.handler = handler;
        initViews();
        initData(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        LoginVoiceRoomData data = intent.getParcelableExtra("data");
        // The same room only comes back to the front; another room is joined afresh.
        if (data != null && data.getRoomId() != null && !data.getRoomId().equals(roomId)) {
            if (roomId != null && roomId > 0) {
                FunRoomPresenter.notifyOutRoom(roomId);
            }
            RtcEngineHolder.getInstance().leaveChannel();
            messages.clear();
            mics.clear();
            micIndex = -1;
            hostInfo = null;
            guestInfo = null;
            initData(intent);
        }
    }

    private void initViews() {
        chatLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        messageAdapter = new RoomChatAdapter(this);
        messageAdapter.listener = new RoomChatEventHandler(this);
        binding.recyclerViewOne.setLayoutManager(chatLayoutManager);
        binding.recyclerViewOne.setAdapter(messageAdapter);
        binding.recyclerViewOne.addOnScrollListener(new ChatScrollListener(this));

        userAdapter = new VoiceRoomUserAdapter(this, true);
        userAdapter.listener = new FunVoiceRoomUserAdapterListener(this);
        userAdapter.setOnItemClickListener((parent, view, position, id) -> onSeatClicked(position));
        binding.recyclerViewTwo.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.recyclerViewTwo.setItemAnimator(null);
        binding.recyclerViewTwo.setAdapter(userAdapter);

        secondUserAdapter = new VoiceRoomUserAdapter(this, true);
        secondUserAdapter.listener = new FunVoiceRoomUserAdapterListener(this);
        binding.recyclerViewThree.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.recyclerViewThree.setItemAnimator(null);
        binding.recyclerViewThree.setAdapter(secondUserAdapter);

        binding.textViewTwo.setText(R.string.online_label);
        binding.textViewTwo.setOnClickListener(v -> showOnlineList());
        // The sidebar in the drawer, as the order room holds its own; its set-up and share rows stay hidden, for
        // SidebarListener only closes the drawer on them.
        sidebarFragment = VoiceRoomSidebarFragment.SidebarFragmentFactory.INSTANCE.newInstance(getSupportFragmentManager(), new SidebarListener(this), false, false);
    }

    /** The sidebar's set-up row, which stays hidden here: the drawer closes and nothing more. */
    public void handleSetUpClick() {
    }

    /** The sidebar's close leaves the room, as the order room's sidebar does. */
    public void handleCloseClick() {
        leaveRoom();
    }

    /** The room's member sheet (FunVoiceRoomMergeDialog) on its online tab, the last of its tabs; a user picked there comes back to onUserInvited. */
    public void showOnlineList() {
        com.caldetia.android.data.model.GlobalConfigs configs = com.caldetia.android.ui.utils.GlobalConfigsHelper.Companion.instanceOf().globalConfigsValue();
        int onlineTab = 2 + (configs != null && configs.isShowSvip() ? 1 : 0) + (configs != null && configs.isNobleGlobalOpen() ? 1 : 0);
        FunVoiceRoomMergeDialog.DialogLauncher.INSTANCE.show(getSupportFragmentManager(), roomId, roomName, binding.sideDrawer, roomTag, 0,
                isMicControlAllowed(), onlineTab, null, isMicControlAllowed(), false).setListener(this);
    }

    /** A user picked in the member sheet: the user's card, where the owner invites a user who holds no seat. */
    @Override
    public void onUserInvited(VoiceRoomInfo member) {
        showPlayerInfo(member, "online");
    }

    @Override
    public void onCloseClicked() {
    }

    /**
     * Reads the room from the intent and joins it. Without room data or a signed-in user the screen
     * closes, as the order room does.
     */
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
        roomType = loginRoomData.getRoomType() == null ? "" : loginRoomData.getRoomType();
        roomTag = VoiceRoomStateHolder.getRoomTag(loginRoomData);

        VoiceRoomStateHolder holder = VoiceRoomStateHolder.getInstance();
        holder.lastRoomId = roomId;
        holder.rtmChannel = roomName;
        holder.rtmToken = loginRoomData.getRoomPic();
        holder.roomType = roomTag;
        holder.canLockRoom = loginRoomData.canLockRoom();
        if (!minimizeState) {
            holder.joinTime = ServerClock.getInstance().now();
        }
        binding.textViewOne.setText(roomName);
        // The room's notice opens its chat, as the order room's does; a room back from its float window keeps its chat.
        if (!minimizeState && !TextUtils.isEmpty(loginRoomData.getRoomNotice())) {
            ChannelMessage notice = new ChannelMessage();
            notice.type = 3;
            notice.content = loginRoomData.getRoomNotice();
            onReceiveChannelMessage(notice);
        }
        setLoading(true);
        // RTM first; ConnectCallback then joins the room channel and ImConnectCallback enters it.
        presenter.isDisposed = false;
        RtcEngineHolder.getInstance().loginRtm(loginRoomData.getRtmToken(),
                String.valueOf(CurrentUserHelper.INSTANCE.getCurrentUserId()),
                new ConnectCallback(presenter, loginRoomData, true));
    }

    @Override
    public LoginVoiceRoomData getRoomData() {
        return loginRoomData;
    }

    public void setLoading(boolean show) {
        loading = show;
        binding.progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** The room's mic list from FunRoomPresenter.loadRoomInfo: host, boss, then the user seats. */
    public void showMicList(List<VoiceRoomInfo> list) {
        setLoading(false);
        mics.clear();
        mics.addAll(list);
        hostInfo = null;
        guestInfo = null;
        micIndex = -1;
        List<VoiceRoomInfo> firstRow = new ArrayList<>();
        List<VoiceRoomInfo> secondRow = new ArrayList<>();
        long myId = CurrentUserHelper.INSTANCE.getCurrentUserId();
        for (int i = 0; i < list.size(); i++) {
            VoiceRoomInfo info = list.get(i);
            if (info == null) continue;
            if (info.getHas() && info.getUserId() == myId) {
                micIndex = i;
            }
            if (i == 0) {
                hostInfo = info;
            } else if (i == 1) {
                guestInfo = info;
            } else if (i < FIRST_USER_SEAT + FIRST_ROW_SEATS) {
                firstRow.add(info);
            } else {
                secondRow.add(info);
            }
        }
        userAdapter.setData(firstRow);
        secondUserAdapter.setData(secondRow);
    }

    /** A tap on a seat of the first user row asks for the microphone; WheatMicCallback then takes the empty seat or opens the seated user's card. */
    private void onSeatClicked(int position) {
        WheatMicCallback next = new WheatMicCallback(this, position);
        com.blankj.utilcode.util.PermissionUtils.permission("MICROPHONE").rationale(new PermissionRationaleHandler())
                .callback(new PermissionGrantCallback(this, getSupportFragmentManager(), new com.caldetia.android.base.ResultCallback<String>() {
                    @Override
                    public void onResult(String result) {
                        next.onResult(result);
                    }

                    @Override
                    public void onError(Throwable error) {
                        next.onError(error);
                    }
                })).request();
    }

    /** The host's user id, from the room data. */
    public long getRoomOwnerId() {
        return loginRoomData == null ? 0L : loginRoomData.getHostUId();
    }

    public int getMySeatIndex() {
        return micIndex;
    }

    /** 0 for the host, 1 for the boss seat, -1 for everyone else. */
    public int getUserRole() {
        return micIndex == 0 || micIndex == 1 ? micIndex : -1;
    }

    public VoiceRoomInfo findUserInfo(Long userId) {
        if (userId == null) return null;
        for (VoiceRoomInfo info : mics) {
            if (info != null && info.getHas() && info.getUserId() == userId) {
                return info;
            }
        }
        return null;
    }

    public boolean isUserSpeaking(long userId, io.agora.rtc2.IRtcEngineEventHandler.AudioVolumeInfo[] speakers) {
        if (speakers == null) return false;
        long myId = CurrentUserHelper.INSTANCE.getCurrentUserId();
        for (io.agora.rtc2.IRtcEngineEventHandler.AudioVolumeInfo speaker : speakers) {
            // Agora reports the local user as uid 0.
            long uid = speaker.uid == 0 ? myId : speaker.uid;
            if (uid == userId && speaker.volume > 0) {
                return true;
            }
        }
        return false;
    }

    /** Adds a chat message (sent, received or built locally) and keeps the list at the bottom. */
    public void onReceiveChannelMessage(ChannelMessage message) {
        if (message == null || isFinishing()) return;
        messages.add(message);
        messageAdapter.setDataSilently(messages);
        messageAdapter.notifyItemInserted(messages.size() - 1);
        int last = chatLayoutManager.findLastVisibleItemPosition();
        if (last >= messages.size() - 3) {
            binding.recyclerViewOne.scrollToPosition(messages.size() - 1);
        }
    }

    public void setSelectedGift(DefaultSelectedGiftInfo gift) {
        selectedGift = gift;
    }

    /** The gift panel for one user, opened from the user's card. */
    public void showGiftDialog(VoiceRoomInfo info, DefaultSelectedGiftInfo gift) {
        new OpenGiftDialogAction(this, info, gift).invoke();
    }

    /** The room's gift panel with gift preselected (a web page or a gift-shelf action opens it). */
    public void showGiftDialog(DefaultSelectedGiftInfo gift) {
        new ShowGiftDialogAction(this, gift, null, null).invoke();
    }

    /** The special pack's buy page in a web sheet, as VoiceRoomActivity shows it; nothing until the pack's data is loaded. */
    public void showPaketSpesialDialog(String source) {
        com.caldetia.android.ui.voiceRoom.helper.PaketSpesialResponse data = paketSpesialHelper.getPaketSpesialData();
        if (data == null || TextUtils.isEmpty(data.getBuyUrl())) return;
        com.caldetia.android.ui.view.web.WebBottomSheetDialog.Companion.show(getSupportFragmentManager(),
                com.caldetia.android.ui.utils.UrlUtils.INSTANCE.getAppendUriWidthParams(data.getBuyUrl(), "roomId=" + roomId), null, true);
        PaketSpesialHelper.INSTANCE.paketSpesialPoped(source);
    }

    /** The room's gift panel, opened from an entrance; a gift picked in the chat is preselected once. */
    public void handleGiftClick(String scene) {
        DefaultSelectedGiftInfo gift = selectedGift;
        selectedGift = null;
        new ShowGiftDialogAction(this, gift, scene, null).invoke();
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

    /** Hides the host seat's speaking effects (VolumeUpdateTask shows them). */
    public void clearHostSpeaking() {
        com.caldetia.android.utils.AnimationViewUtilsKt.hideLottieView(binding.lottieTwelve);
        com.caldetia.android.utils.AnimationViewUtilsKt.hideLottieView(binding.lottieEleven);
        com.caldetia.android.utils.AnimationViewUtilsKt.hidePagView(binding.pagEffectSix);
        com.caldetia.android.utils.AnimationViewUtilsKt.hidePagView(binding.pagEffectFive);
    }

    /** Hides the boss seat's speaking effects (VolumeUpdateTask shows them). */
    public void clearGuestSpeaking() {
        com.caldetia.android.utils.AnimationViewUtilsKt.hideLottieView(binding.lottieSix);
        com.caldetia.android.utils.AnimationViewUtilsKt.hideLottieView(binding.lottieFive);
        com.caldetia.android.utils.AnimationViewUtilsKt.hidePagView(binding.pagEffectFour);
        com.caldetia.android.utils.AnimationViewUtilsKt.hidePagView(binding.pagEffectThree);
    }

    public void hideEmojiPanel() {
        binding.emojiKeyboard.setVisibility(View.GONE);
    }

    /** The room rights that the chat checks: the owner, host and managers may edit the room info. */
    public List<String> getRoomPermissions() {
        String role = loginRoomData == null ? null : loginRoomData.getRoomRole();
        return "owner".equals(role) || "host".equals(role) || "manage".equals(role)
                ? java.util.Collections.singletonList("editRoomInfo") : null;
    }

    /** The user card of a seat or a chat sender (PlayerInfoDialog), as the order room opens it. */
    public void showPlayerInfo(VoiceRoomInfo player, String actFrom) {
        if (player == null) return;
        PlayerInfoDialog.Companion.openPlayerInfoDialog(player, this, (roomRole, receivedGifts, playerDetail) -> {
            if (isFinishing()) return kotlin.Unit.INSTANCE;
            player.setFunRoom(true);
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
        return getRoomPermissions() != null;
    }

    @Override
    public void onSendGift(VoiceRoomInfo voiceRoomInfo, DefaultSelectedGiftInfo selectedGift) {
        showGiftDialog(voiceRoomInfo, selectedGift);
    }

    /** A kick, ban, seat removal or role change on the card: the seats are loaded again. */
    private void reloadSeats() {
        if (presenter != null && roomId != null) presenter.loadRoomInfo(roomId, loginRoomData);
    }

    @Override
    public void onRoomClosed() { reloadSeats(); }

    @Override
    public void onRoomRoleChanged() { reloadSeats(); }

    @Override
    public void onDialogClosed() { reloadSeats(); }

    @Override
    public void onRoomExit() { reloadSeats(); }

    @Override
    public void onSeatAction() { reloadSeats(); }

    @Override
    public void onOrderSucceeded() { reloadSeats(); }

    /** The card's report button opens the report form for that player, as the user page does. */
    @Override
    public void onRoomAction(Long userId, String nickname) {
        com.caldetia.android.data.model.GlobalConfigs configs = com.caldetia.android.ui.utils.GlobalConfigsHelper.Companion.instanceOf().globalConfigsValue();
        if (configs != null && !TextUtils.isEmpty(configs.getReport_form_url())) {
            com.caldetia.android.ui.view.web.WebActivity.Companion.startForRoom(this, configs.getReport_form_url(), String.valueOf(userId), roomId, "room", "");
        }
    }

    /** The collect-box progress of the card's user, shown as the gift shelf's web sheet. */
    @Override
    public void showCollectBoxProgress(com.caldetia.android.data.model.CollectBoxProgressInfoWrapper wrapper) {
        handleGiftClick("collect_box");
    }

    /** The card's gift collection opens the user's gift wall page. */
    @Override
    public void onGiftCollectionSelected(com.caldetia.android.data.model.ReceivedGifts gifts) {
        if (gifts.getGiftWall() == null || gifts.getPlayer() == null) return;
        String url = com.caldetia.android.ui.utils.UrlUtils.INSTANCE.getAppendUriWidthParams(gifts.getGiftWall().getGiftWallH5UrlHalf(), "target-user-id=" + gifts.getPlayer().getId());
        com.caldetia.android.ui.view.web.WebBottomSheetDialog.Companion.show(getSupportFragmentManager(), url, null, true);
    }

    /** The mic queues that getMicQueues asks for: the boss queue and the regular queue. */
    public String getRoomCode() {
        return "boss,regular";
    }

    /**
     * The mic queues from FunRoomPresenter.fetchMicQueues: an open queue sheet gets the new lists;
     * otherwise one is opened only when showDialog is set, as the order room does.
     */
    public void showMicQueues(List<VoiceRoomInfo> bossList, List<VoiceRoomInfo> regularList, boolean showDialog) {
        if (rowWheatDialog != null && rowWheatDialog.isAdded()) {
            rowWheatDialog.setSeatData(bossList, regularList);
            return;
        }
        if (!showDialog) return;
        rowWheatDialog = new RowWheatDialog();
        rowWheatDialog.setSeatData(bossList, regularList);
        getSupportFragmentManager().beginTransaction().add(rowWheatDialog, "FunVoiceRoomActivity").commitAllowingStateLoss();
    }

    /** A tap on a sender's name in the chat shows the name line as a toast. */
    public static void showNameToast(FunVoiceRoomActivity activity, String msg) {
        if (!ActivityUtil.isFinishing(activity) && !TextUtils.isEmpty(msg)) {
            AppToast.show(msg);
        }
    }

    public boolean canSendMessage() {
        return checkSendLimit();
    }

    public boolean isPkRunning() {
        return pkInfoData != null && pkInfoData.getPkInfo() != null;
    }

    public boolean isKtv() {
        return ktvInfo != null;
    }

    public boolean isCelebration() {
        return celebration != null;
    }

    public boolean isRoomFull() {
        for (VoiceRoomInfo info : mics) {
            if (info != null && !info.getHas()) return false;
        }
        return !mics.isEmpty();
    }

    /** An error while entering: the message is shown and the room is left. */
    public void showRoomError(int status, String msg, String code) {
        LOG.d("showRoomError status : " + status + " msg : " + msg + " code : " + code);
        setLoading(false);
        if (!TextUtils.isEmpty(msg)) {
            AppToast.show(msg);
        } else {
            AppToast.showResource(R.string.error_message);
        }
        leaveRoom();
    }

    public void showRoomErrorDialog(int status, String msg, String code) {
        showRoomError(status, msg, code);
    }

    public void onEnterRoomFailed(int status, String msg, String code) {
        showRoomError(status, null, code);
    }

    /** Back from the minimised float window: the chat kept while minimised comes back. */
    public void restoreView(boolean fromMinimize) {
        if (!fromMinimize) return;
        List<ChannelMessage> kept = VoiceRoomStateHolder.getInstance().playMountList;
        if (kept != null && messages.isEmpty()) {
            messages.addAll(kept);
            messageAdapter.setDataSilently(messages);
            messageAdapter.notifyDataSetChanged();
        }
    }

    public void cancelFloatWindow(Runnable runnable) {
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }

    public void runDelayed(long delayMillis, Runnable runnable) {
        if (handler != null) {
            handler.postDelayed(runnable, delayMillis);
        }
    }

    public void setSheetShowing(boolean showing) {
        sheetShowing = showing;
        setPaused(showing);
    }

    /** The gift panel's seat selection (each chosen seat carries the gift's icon), or null for none: the seats are drawn again. */
    public void updateMicSeats(List<VoiceRoomInfo> selected) {
        if (selected == null) {
            for (VoiceRoomInfo info : mics) {
                if (info != null) info.setGiftThumbnailUrl(null);
            }
        }
        userAdapter.notifyDataSetChanged();
        secondUserAdapter.notifyDataSetChanged();
    }

    /** The answer to a seat request (JoinRoomCallback): the seats are loaded again. */
    public void onSeatRequestResult(int seatIndex, int mode, long roomId, boolean success) {
        reloadSeats();
    }

    /** A seat taken or changed (the up-mic answer): the seat's new state replaces the old one and the seats are drawn again. */
    public void onUpMicSuccess(com.caldetia.android.data.model.VoiceRoomUpMicData data) {
        VoiceRoomInfo place = data == null ? null : data.getPlace();
        if (place == null || place.getIndex() < 0 || place.getIndex() >= mics.size()) return;
        List<VoiceRoomInfo> list = new ArrayList<>(mics);
        list.set(place.getIndex(), place);
        showMicList(list);
    }

    public void onUpMicData(com.caldetia.android.data.model.VoiceRoomUpMicData data) {
        onUpMicSuccess(data);
    }

    /** A status-only seat change went through: the seats are loaded again. */
    public void onUpMicSuccess() {
        reloadSeats();
    }

    /** The mic application was queued: an open queue sheet gets the new lists. */
    public void onUpMicApplied() {
        presenter.fetchMicQueues(getRoomOwnerId(), false);
    }

    /** A failed seat request: the server's message is shown; any code but 1 reloads the seats, as the order room resets its mic state. */
    public void onUpMicFailed(int code, String msg) {
        if (!TextUtils.isEmpty(msg)) AppToast.show(msg);
        if (code != 1) reloadSeats();
    }

    /** Leaves the channel and the room, clears the shared room state and closes the screen. */
    public void leaveRoom() {
        if (roomId != null && roomId > 0) {
            FunRoomPresenter.notifyOutRoom(roomId);
        }
        RtcEngineHolder.getInstance().leaveChannel();
        VoiceRoomStateHolder.getInstance().setMountGiftData(null, null, -1, 2);
        VoiceRoomStateHolder.getInstance().lastOpenTime = 0L;
        VoiceChatFlags.isRestoreForbidden = false;
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(FinishFunVoiceRoomEvent event) {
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
        presenter.isDisposed = true;
        super.onDestroy();
    }

    /** Pauses the room's refresh timer while the gift dialog is up. */
    public static final class GiftDialogDismissListener implements BaseBottomSheetDialogFragment.DismissListener {
        public final FunVoiceRoomActivity activity;

        public GiftDialogDismissListener(FunVoiceRoomActivity activity) {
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

    /** Hands the room screen to dialogs that were opened from it (CloseCrownDialog). */
    public interface CrownCloseBinder {
        FunVoiceRoomActivity getActivity();
    }
}

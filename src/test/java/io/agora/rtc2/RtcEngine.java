package io.agora.rtc2;

import android.os.Handler;
import android.os.Looper;

import io.agora.rtc2.video.BeautyOptions;
import io.agora.rtc2.video.VideoCanvas;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Test stand-in for Agora RTC's engine, whose real class loads the Android-only native library
 * agora-core, which the JVM under Robolectric can't load. It comes ahead of the library's class on
 * the test class path, with only the members that the app calls on the engine. The channels are
 * kept in this process: a join is reported to the app's event handler as a success, and each user
 * already in the channel or joining it later from another device (remoteUserJoins) is reported as
 * joined, and its first audio frame once it has come over the network; a leave is reported too.
 * Audio and video settings are kept, no media flows.
 */
public class RtcEngine {
    /** The users in each channel, as the RTC server holds them. */
    private static final Map<String, Set<Integer>> channels = new ConcurrentHashMap<>();
    private static final AtomicInteger nextUid = new AtomicInteger(100000);
    private static RtcEngine instance;
    /** How long a remote user's first audio frame takes to reach the engine after it joined. */
    static final int FIRST_AUDIO_FRAME_MS = 500;

    private final IRtcEngineEventHandler handler;
    public String channel;
    public int uid;
    public String token;
    public int clientRole = Constants.CLIENT_ROLE_AUDIENCE;
    public boolean localAudioMuted;
    public boolean remoteAudioMuted;
    public boolean speakerphone = true;
    public boolean videoEnabled;
    public boolean previewing;

    private RtcEngine(RtcEngineConfig config) {
        handler = (IRtcEngineEventHandler) config.mEventHandler;
    }

    public static synchronized RtcEngine create(RtcEngineConfig config) throws Exception {
        if (config == null || config.mContext == null || config.mEventHandler == null) {
            throw new IllegalArgumentException("the engine needs a context and an event handler");
        }
        if (instance == null) instance = new RtcEngine(config);
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) instance.leaveChannel();
        instance = null;
    }

    /** The engine of this process, null before create or after destroy. */
    public static synchronized RtcEngine current() {
        return instance;
    }

    /** A user of another device joins the channel as a speaker; an engine in it hears of them. */
    public static void remoteUserJoins(String channel, int uid) {
        channels.computeIfAbsent(channel, c -> ConcurrentHashMap.newKeySet()).add(uid);
        RtcEngine engine = current();
        if (engine != null && channel.equals(engine.channel) && engine.uid != uid) engine.reportJoined(uid);
    }

    /** A user of another device leaves the channel. */
    public static void remoteUserLeaves(String channel, int uid) {
        Set<Integer> users = channels.get(channel);
        if (users == null || !users.remove(uid)) return;
        RtcEngine engine = current();
        if (engine != null && channel.equals(engine.channel)) engine.handler.onUserOffline(uid, Constants.USER_OFFLINE_QUIT);
    }

    public static Set<Integer> usersIn(String channel) {
        return channels.getOrDefault(channel, Set.of());
    }

    /**
     * The remote user is reported joined at once, and its first audio frame, as the SDK reports it from its own
     * thread, once it has come over the network (FIRST_AUDIO_FRAME_MS later, on the app's clock), if both are
     * still in the channel: a callee's frame comes after the back end's push that it answered.
     */
    private void reportJoined(int remoteUid) {
        handler.onUserJoined(remoteUid, 0);
        String in = channel;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (in.equals(channel) && usersIn(in).contains(remoteUid)) handler.onFirstRemoteAudioFrame(remoteUid, FIRST_AUDIO_FRAME_MS);
        }, FIRST_AUDIO_FRAME_MS);
    }

    /** Joins channelId as uid (0: one is given); the handler hears of the join and of those in the channel. */
    public int joinChannel(String token, String channelId, int uid, ChannelMediaOptions options) {
        if (channelId == null || channelId.isEmpty()) return -Constants.ERR_INVALID_ARGUMENT;
        if (channel != null) return -Constants.ERR_JOIN_CHANNEL_REJECTED;
        this.token = token;
        this.channel = channelId;
        this.uid = uid != 0 ? uid : nextUid.incrementAndGet();
        if (options != null && options.clientRoleType != null) clientRole = options.clientRoleType;
        Set<Integer> users = channels.computeIfAbsent(channelId, c -> ConcurrentHashMap.newKeySet());
        handler.onJoinChannelSuccess(channelId, this.uid, 0);
        for (int other : users) {
            if (other != this.uid) reportJoined(other);
        }
        users.add(this.uid);
        return 0;
    }

    public int leaveChannel() {
        if (channel == null) return 0;
        Set<Integer> users = channels.get(channel);
        if (users != null) users.remove(uid);
        channel = null;
        handler.onLeaveChannel(new IRtcEngineEventHandler.RtcStats());
        return 0;
    }

    public int renewToken(String token) {
        if (token == null || token.isEmpty()) return -Constants.ERR_INVALID_ARGUMENT;
        this.token = token;
        return 0;
    }

    public int setClientRole(int role) {
        clientRole = role;
        return 0;
    }

    public int setAudioProfile(int profile, int scenario) {
        return 0;
    }

    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        return 0;
    }

    public int enableLocalAudio(boolean enabled) {
        localAudioMuted = !enabled;
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        remoteAudioMuted = muted;
        return 0;
    }

    public int setEnableSpeakerphone(boolean enabled) {
        speakerphone = enabled;
        return 0;
    }

    public int enableVideo() {
        videoEnabled = true;
        return 0;
    }

    public int disableVideo() {
        videoEnabled = false;
        return 0;
    }

    public int muteLocalVideoStream(boolean muted) {
        return 0;
    }

    /**
     * The engine's media player pulls a stream from the network and renders it natively, which the JVM can't: none is
     * made here, which the app takes as a player that could not be created.
     */
    public io.agora.mediaplayer.IMediaPlayer createMediaPlayer() {
        return null;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        return 0;
    }

    public int startPreview() {
        previewing = true;
        return 0;
    }

    public int stopPreview() {
        previewing = false;
        return 0;
    }

    public int setBeautyEffectOptions(boolean enabled, BeautyOptions options) {
        return 0;
    }

    public int setAudioEffectPreset(int preset) {
        return 0;
    }

    public int startAudioMixing(String filePath, boolean loopback, int cycle, int startPos) {
        return 0;
    }

    public int pauseAudioMixing() {
        return 0;
    }

    public int resumeAudioMixing() {
        return 0;
    }

    public int stopAudioMixing() {
        return 0;
    }

    public int adjustAudioMixingVolume(int volume) {
        return 0;
    }
}

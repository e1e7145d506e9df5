/*
 * Drives publishing a new moment: onPublishMoment picks one kind of post by a fixed priority. For
 * videos and images it first fetches temporary storage credentials and upload paths, uploads the
 * files to Amazon S3 through TransferUtility, and then posts the request through pushMoment.
 * Loading, progress and success callbacks go to the listener stored by onPublishMoment and are
 * always dispatched on the main thread, either through the private scope or through withContext.
 * Lookups for skills, topic info and shared rooms run on viewModelScope's IO dispatcher and
 * publish through LiveData. A room share in onPublishMoment depends on fetchShareRoomInfos having
 * filled shareRoom first.
 */
package com.caldetia.android.ui.moment.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.amazonaws.ClientConfiguration
import com.amazonaws.auth.BasicSessionCredentials
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.RegionUtils
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.S3ClientOptions
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.android.billingclient.api.isNotAny
import com.caldetia.android.MyApplication
import com.caldetia.android.data.model.MiniCardModule
import com.caldetia.android.data.model.PickedVideo
import com.caldetia.android.data.model.ShareRoomItem
import com.caldetia.android.data.model.Skill
import com.caldetia.android.data.model.moment.MomentAwsSts
import com.caldetia.android.data.model.moment.MomentItem
import com.caldetia.android.data.model.moment.MomentShareCard
import com.caldetia.android.data.model.moment.MomentTopicInfo
import com.caldetia.android.data.model.moment.NewMomentRequest
import com.caldetia.android.data.model.moment.NewMomentTopic
import com.caldetia.android.data.model.moment.NewMomentVideo
import com.caldetia.android.data.model.moment.newShareVoiceRoomGiftWallMoment
import com.caldetia.android.data.model.moment.newShareVoiceRoomMoment
import com.caldetia.android.data.model.moment.newSingleImageMoment
import com.caldetia.android.data.model.moment.newVideoMoment
import com.caldetia.android.data.model.moment.shareVoiceRoomCelebrationMoment
import com.caldetia.android.data.remote.AllocUrlResponse
import com.caldetia.android.data.remote.AllocVideoUrlResponse
import com.caldetia.android.data.remote.HttpListResponse
import com.caldetia.android.data.remote.MomentAwsStsResponse
import com.caldetia.android.ui.moment.activity.NewMomentPostListener
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.album.entity.AlbumPhoto
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewMomentViewModel : ViewModel() {

    /**
     * Callback target set on each onPublishMoment call. Until then, the safe calls in
     * startLoading, endLoading and progress updates do nothing, and onCleared sets it back to
     * null.
     */
    private var listener: MomentPublishListener? = null

    /**
     * Separate main-thread scope for listener callbacks; it is not tied to viewModelScope and is
     * cancelled in onCleared.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Drops the listener before cancelling the scope, so any callback coroutine still queued finds
     * null and does nothing.
     */
    override fun onCleared() {
        listener = null
        scope.cancel()
        super.onCleared()
    }

    /**
     * Created on the first upload and reused by every later S3 client this view model builds.
     */
    private var clientConfiguration: ClientConfiguration? = null

    /**
     * Holds the room found by fetchShareRoomInfos, or null after any failure; onPublishMoment
     * reads it to build a room share.
     */
    val shareRoom = MutableLiveData<ShareRoomItem?>()

    /**
     * Posted by fetchMomentTopicInfo: the topic data, or null on a non-zero status or any
     * exception.
     */
    val momentTopicInfo = MutableLiveData<MomentTopicInfo?>()

    interface MomentPublishListener {
        fun showLoading()
        fun hideLoading()
        fun onPostSucceed(item: MomentItem)
        fun onUploadProgress(progress: String)
    }

    /**
     * Turns TransferUtility events into plain callbacks: COMPLETED runs onCompleted, an error runs
     * onFailed, and progress reaches the publish listener only when useProgress is set.
     */
    class UploadListener(
        private val useProgress: Boolean,
        private val model: NewMomentViewModel,
        private val onCompleted: () -> Unit,
        private val onFailed: () -> Unit,
    ) : TransferListener {

        /**
         * Only COMPLETED triggers a callback here; every other state is ignored.
         */
        override fun onStateChanged(id: Int, state: TransferState?) {
            if (state == TransferState.COMPLETED) {
                onCompleted()
            }
        }

        /**
         * Turns bytes sent and the total into a whole percent. The values become Float first so
         * the division is not integer division. For 512000 of 2048000 the ratio is 0.25, times 100
         * is 25, shown as "25%".
         */
        override fun onProgressChanged(iId: Int, num1: Long, num2: Long) {
            @Suppress("NAME_SHADOWING")
            val num1 = num1.toFloat()
            @Suppress("NAME_SHADOWING")
            val num2 = num2.toFloat()
            val progress = "${((num1 / num2) * 100).toInt()}%"
            if (useProgress) {
                // Launched on the main-thread scope, so the listener is called on the main thread
                // whatever thread reports progress.
                model.scope.launch {
                    model.listener?.onUploadProgress(progress)
                }
            }
        }

        override fun onError(id: Int, ex: Exception?) {
            onFailed()
        }
    }

    /**
     * Returns a fresh LiveData at once and fills it later. It gets a value only when the call
     * succeeds with status 0, data is present, and at least one skill has status 0 or 1.
     */
    fun fetchCurrentUserSkills(): MutableLiveData<HttpListResponse<Skill>> {
        val liveData = MutableLiveData<HttpListResponse<Skill>>()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val resp = ApiClient.apiServiceV2.fetchCurrentUserSkills().await()
                if (resp.status == 0) {
                    resp.data?.let { list ->

                        val skillsStatus0 = ArrayList<Skill>()
                        // Reorders the skills: all status-0 items come first, then status-1 items,
                        // each group in server order, and every other status is dropped. For
                        // statuses [1, 0, 2, 0] the result is [0, 0, 1].
                        list.forEach { item ->
                            if (item.status == 0) {
                                skillsStatus0.add(item)
                            }
                        }

                        list.forEach { item ->
                            if (item.status == 1) {
                                skillsStatus0.add(item)
                            }
                        }
                        if (skillsStatus0.size > 0) {
                            // Replaces the response's list in place so observers get the filtered
                            // order.
                            resp.data = skillsStatus0
                            liveData.postValue(resp)
                        }
                    }
                }
            } catch (t: Throwable) {
                // 失败时不更新数据
            }
        }
        return liveData
    }

    fun fetchMomentTopicInfo(topic: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val resp = ApiClient.apiServiceV2.fetchMomentTopicInfo(topic).await()
                if (resp.status != 0) {
                    momentTopicInfo.postValue(null)
                    return@launch
                }
                momentTopicInfo.postValue(resp.data)
            } catch (t: Throwable) {
                momentTopicInfo.postValue(null)
            }
        }
    }

    /**
     * Shows loading, then looks up the room in the returned map using the whole roomIds string as
     * the key; for example, roomIds "123" reads data["123"]. A missing key, null data, a non-zero
     * status or an exception all post null.
     */
    fun fetchShareRoomInfos(roomIds: String) {
        startLoading()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val resp = ApiClient.apiServiceV2.fetchShareRoomInfos(roomIds).await()
                // Loading ends as soon as the call returns, before the status is checked, so every
                // outcome hides it.
                endLoading()
                if (resp.status != 0) {
                    shareRoom.postValue(null)
                    return@launch
                }
                resp.data?.let {
                    shareRoom.postValue(it[roomIds])
                    return@launch
                }
                shareRoom.postValue(null)
            } catch (t: Throwable) {
                endLoading()
                shareRoom.postValue(null)
            }
        }
    }

    private fun startLoading() {
        scope.launch {
            listener?.showLoading()
        }
    }

    fun endLoading() {
        scope.launch {
            listener?.hideLoading()
        }
    }

    /**
     * Only one kind of moment is posted, chosen in this order: celebration card, gift wall card,
     * shared room, video, and otherwise images. An exception in the chosen path ends loading
     * without other feedback.
     */
    fun onPublishMoment(
        images: ArrayList<AlbumPhoto>?,
        video: PickedVideo?,
        roomIds: String?,
        contentText: String,
        skillId: Int?,
        topics: List<NewMomentTopic>?,
        shareVoiceRoomGiftWallRankCard: MomentShareCard?,
        shareVoiceRoomCelebrationHonorReceived: MiniCardModule?,
        listener: NewMomentPostListener,
    ) {
        // Stored before startLoading so the show-loading callback reaches this listener.
        this.listener = listener
        startLoading()
        viewModelScope.launch(Dispatchers.IO) {
            val apiService = ApiClient.apiService
            try {
                if (shareVoiceRoomCelebrationHonorReceived != null) {
                    val shareVoiceRoomCelebrationMoment = shareVoiceRoomCelebrationMoment(
                        contentText,
                        shareVoiceRoomCelebrationHonorReceived
                    )
                    pushMoment(shareVoiceRoomCelebrationMoment)
                    return@launch
                }

                if (shareVoiceRoomGiftWallRankCard != null) {
                    val giftWallMoment = newShareVoiceRoomGiftWallMoment(contentText, shareVoiceRoomGiftWallRankCard)
                    pushMoment(giftWallMoment)
                    return@launch
                }

                // 分享房间
                if (roomIds.isNotAny()) {
                    // A room share posts only when fetchShareRoomInfos has already stored a room;
                    // otherwise it ends loading and returns without posting.
                    shareRoom.value?.let {
                        val shareVoiceRoomMoment = newShareVoiceRoomMoment(contentText, it)
                        pushMoment(shareVoiceRoomMoment)
                        return@launch
                    }
                    endLoading()
                    return@launch
                }

                // The credentials request is created here and awaited only inside the video or
                // image branch, after that branch's upload-path request.
                val awsStsResp = apiService.fetchMomentAwsSts()

                // 分享视频
                if (video != null) {
                    // Asks for the upload paths for the video and its cover; the first path entry
                    // of the result supplies both keys.
                    val allocVideoUrlResp = apiService.fetchAllocVideoUrl(
                        "video", "mp4", "jpg", 1,
                    ).await()
                    val awsStsResp = awsStsResp.await()
                    // 合并数据上传s3,当数据完整以后上传接口
                    combinationVideoData(
                        this@NewMomentViewModel, allocVideoUrlResp, awsStsResp,
                        video, contentText, skillId, topics,
                    )
                    return@launch
                }

                // 分享图片
                val allocUrlResp = apiService.fetchAllocUrl(
                    "images", "jpg", 1,
                ).await()
                val awsSts = awsStsResp.await()
                // Reached only when no branch above matched, so an image moment is built from the
                // first picked photo.
                combinationImageData(
                    this@NewMomentViewModel, allocUrlResp, awsSts,
                    images, contentText, skillId, topics,
                )
            } catch (t: Throwable) {
                endLoading()
            }
        }
    }

    private fun combinationImageData(
        model: NewMomentViewModel,
        allocUrlResp: AllocUrlResponse,
        awsStsResp: MomentAwsStsResponse,
        images: ArrayList<AlbumPhoto>?,
        content: String,
        skillId: Int?,
        topics: List<NewMomentTopic>?,
    ) {
        // If either request has a non-zero status, loading ends and nothing is posted.
        if (allocUrlResp.status != 0 || awsStsResp.status != 0) {
            model.endLoading()
            return
        }
        // Only the first allocated path and the first photo are used, so this is a single image
        // upload with progress shown.
        val allocPath = allocUrlResp.data.paths?.get(0)
        val uploadPath = images?.get(0)?.path

        val awsSts = awsStsResp.data
        // Uploads the local photo to the allocated key. The moment is posted, with the photo's
        // height and width, only after the transfer reports COMPLETED.
        model.uploadToS3(
            awsSts, allocPath!!, uploadPath!!, true,
            onCompleted = {

                val request =
                    newSingleImageMoment(
                        images!![0].height, images[0].width,
                        allocPath, content, skillId, topics,
                    )
                model.pushMoment(request)
            },
            onFailed = {
                model.endLoading()
            },
        )
    }

    /**
     * Runs two uploads in sequence: first the cover image without progress, then, from the cover's
     * completion callback, the video with progress. The moment is posted only when both complete,
     * and a failure in either ends loading.
     */
    private fun combinationVideoData(
        model: NewMomentViewModel,
        allocVideoUrlResp: AllocVideoUrlResponse,
        awsStsResp: MomentAwsStsResponse,
        videoData: PickedVideo,
        content: String,
        skillId: Int?,
        topics: List<NewMomentTopic>?,
    ) {
        if (allocVideoUrlResp.status != 0 || awsStsResp.status != 0) {
            model.endLoading()
            return
        }

        // 获取封面地址
        val allocPathData = allocVideoUrlResp.data.paths?.get(0)
        val cover = allocPathData?.coverPath
        val coverPath = videoData.videoCoverInfo.path

        val awsSts = awsStsResp.data
        // The first string is the object key in the bucket and the second is the local file,
        // matching how uploadToS3 uses src and dst.
        model.uploadToS3(
            awsSts, cover!!, coverPath!!, false,
            onCompleted = {

                // 上传视频
                val videoPath = allocVideoUrlResp.data.paths?.get(0)?.path
                val videoSrc = videoData.videoInfo.path
                val video = NewMomentVideo(
                    videoPath!!, cover!!, videoData.videoInfo.width,
                    videoData.videoInfo.height, videoData.videoInfo.duration,
                )
                model.uploadToS3(
                    awsSts, videoPath, videoSrc!!, true,
                    onCompleted = {
                        val request = newVideoMoment(video, content, skillId, topics)
                        model.pushMoment(request)
                    },
                    onFailed = {
                        model.endLoading()
                    },
                )
            },
            onFailed = {
                model.endLoading()
            },
        )
    }

    /**
     * Final step of every publish path. Loading is hidden first. A status of 0 with data goes to
     * onPostSucceed on the main thread, any other response goes to AppToast.showIfCodeOutOfRange
     * with the server status and message, and an exception only hides loading.
     */
    private fun pushMoment(request: NewMomentRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val resp = ApiClient.apiService.postPublishMoment(request).await()

                endLoading()
                val data = resp.data
                if (resp.status == 0 && data != null) {
                    withContext(Dispatchers.Main) {
                        listener?.onPostSucceed(data)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        AppToast.showIfCodeOutOfRange(resp.status, resp.msg)
                    }
                }
            } catch (t: Throwable) {
                endLoading()
            }
        }
    }

    /**
     * Uploads the local file at dst to key src in the bucket named by the credentials, as a
     * publicly readable object, and reports through UploadListener. A new S3 client and
     * TransferUtility are built on each call, so each upload uses the session credentials passed
     * in.
     */
    private fun uploadToS3(
        awsSts: MomentAwsSts,
        src: String,
        dst: String,
        useProgress: Boolean,
        onCompleted: () -> Unit,
        onFailed: () -> Unit,
    ) {
        val context = MyApplication.appContext!!
        // Timeouts are in milliseconds: 60000 gives 60 seconds for both connecting and reading,
        // with up to 3 retries on error.
        if (clientConfiguration == null) {
            clientConfiguration = ClientConfiguration()
            clientConfiguration!!.connectionTimeout = 60000
            clientConfiguration!!.socketTimeout = 60000
            clientConfiguration!!.maxErrorRetry = 3
        }
        val awsCredentials = BasicSessionCredentials(
            awsSts.accessKeyId,
            awsSts.secretAccessKey,
            awsSts.sessionToken,
        )
        // The region comes from the credentials response as a region name.
        val region = RegionUtils.getRegion(awsSts.region)
        val s3Client = AmazonS3Client(awsCredentials, region, clientConfiguration!!)
        // A setting points the storage elsewhere (runs and tests: a stand-in on this machine,
        // addressed with the bucket in the path); without it the region's endpoint stands.
        System.getProperty("caldetia.s3.url")?.let {
            s3Client.setEndpoint(it)
            s3Client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build())
        }
        val transferUtility = TransferUtility.builder()
            .context(context.applicationContext)
            .s3Client(s3Client)
            .defaultBucket(awsSts.bucketName)
            .build()

        val uploadObserver = transferUtility.upload(src, File(dst), CannedAccessControlList.PublicRead)
        // The listener holds this view model so that progress can reach the private scope and the
        // stored publish listener.
        uploadObserver.setTransferListener(UploadListener(useProgress, this, onCompleted, onFailed))
    }
}

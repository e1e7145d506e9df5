/*
 * Keeps the picked photos in one list that is also the grid's data, with a placeholder item for
 * the add cell; picking and removing photos edit that list and then tell the adapter. On submit,
 * the order and reason are read back from the arguments and the description is checked. Then, in
 * the lifecycle scope, each photo is uploaded on the IO dispatcher, the returned URLs are joined
 * and the complaint is posted. The submitting flag allows only one request at a time.
 */
package com.caldetia.android.ui.order.dialog

import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.caldetia.android.R
import com.caldetia.android.data.model.ComplainOrderBody
import com.caldetia.android.data.model.Order
import com.caldetia.android.data.model.OrderReason
import com.caldetia.android.databinding.DialogOrderComplaintDetailBinding
import com.caldetia.android.test.developer.DeveloperClickListener2
import com.caldetia.android.test.developer.ViewClickListener
import com.caldetia.android.ui.dashboard.MultiClickListener
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.order.adapter.PhotoAdapter
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.BaseDialogFragment
import com.caldetia.android.ui.view.album.entity.AlbumPhoto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import tracking.ClickTracker

/**
 * The second step of an order complaint: the reason picked in [OrderRefuseReasonDialog] (argument
 * "id") for the order (argument "data"), a description and up to five photos. Submitting uploads
 * the photos, sends the complaint and, when the server takes it, tells [listener] and closes
 * both dialogs.
 */
class OrderComplaintDetailDialog : BaseDialogFragment(), PhotoAdapter.PhotoActionListener {

    lateinit var binding: DialogOrderComplaintDetailBinding

    /** Runs once the complaint is accepted. */
    var listener: (() -> Unit)? = null

    /**
     * A placeholder for the add cell, with an empty uri. The list calls remove and contains find
     * it by equality.
     */
    private val addPhoto = AlbumPhoto(Uri.EMPTY, 0, 0, "")
    /**
     * Starts with only the add cell, so an empty grid still offers adding.
     */
    private val photos = arrayListOf(addPhoto)
    private lateinit var photoAdapter: PhotoAdapter
    private var submitting = false

    /**
     * Registered as a property initializer because the activity result API needs registration
     * before the fragment is created. A null uri, which comes when the user cancels, changes
     * nothing.
     */
    private val pickPhoto = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            // Inserts just before the add cell. Example: [add] becomes [p1, add]; after the fifth
            // pick the list is [p1..p5, add], size 6, which is over 5, so the add cell is removed
            // and five photos remain.
            photos.add(photos.size - 1, AlbumPhoto(uri, 0, 0, "image"))
            // The add cell goes once the list holds the most photos the grid shows.
            if (photos.size > MAX_PHOTOS) photos.remove(addPhoto)
            photoAdapter.notifyDataSetChanged()
        }
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogOrderComplaintDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getWindowAnimations(): Int = R.style.BottomDialogAnimation

    override fun isCanceledOnTouchOutside(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val reason = arguments?.getParcelable<OrderReason>("id")
        binding.firstTextView.text = reason?.content
        // Back returns to the reason list; close leaves the whole complaint.
        binding.firstImageView.setOnClickListener(ViewClickListener(this, 8))
        binding.secondImageView.setOnClickListener(MultiClickListener(this, 0))
        binding.secondTextView.setOnClickListener(DeveloperClickListener2(this, 8))
        // The adapter holds this same list instance, so edits show once it is notified.
        photoAdapter = PhotoAdapter(photos, this)
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.adapter = photoAdapter
    }

    override fun onAddPhotoClick() {
        pickPhoto.launch("image/*")
    }

    /**
     * Removing one of five photos leaves four, and the add cell is appended again at the end
     * because it was dropped at the cap.
     */
    override fun onPhotoRemoved(position: Int) {
        photos.removeAt(position)
        if (!photos.contains(addPhoto)) photos.add(addPhoto)
        photoAdapter.notifyDataSetChanged()
    }

    private fun submit() {
        // Without the order or the reason in the arguments, submit returns silently.
        val order = arguments?.getParcelable<Order>("data") ?: return
        val reason = arguments?.getParcelable<OrderReason>("id") ?: return
        val describe = binding.editText.text.toString().trim()
        if (describe.isEmpty()) {
            AppToast.showResource(R.string.order_finish_complain)
            return
        }
        // This check comes after the description check, so an empty description still shows its
        // toast while a request is running.
        if (submitting) return
        submitting = true
        // Taken before launching, so the IO block reads photo streams through the application
        // context.
        val context = requireContext().applicationContext
        lifecycleScope.launch {
            try {
                val urls = withContext(Dispatchers.IO) {
                    // Photos are uploaded one after another. A photo whose stream can't be opened,
                    // or whose upload returns no data, is dropped by mapNotNull, so there can be
                    // fewer URLs than photos.
                    photos.filter { it != addPhoto }.mapNotNull { photo ->
                        val bytes = context.contentResolver.openInputStream(photo.uri)?.use { it.readBytes() }
                            ?: return@mapNotNull null
                        val body = MultipartBody.Part.createFormData(
                            "file", "complaint.png", bytes.toRequestBody("image/*".toMediaTypeOrNull())
                        )
                        ApiClient.apiServiceV2.uploadFileKt("complaint", "png", body).await().data?.storageUrl
                    }
                }
                // The URLs are joined with commas; with no photos the string is empty.
                val response = ApiClient.apiServiceV2.complainOrder(
                    ComplainOrderBody(order.id, reason.key, describe, urls.joinToString(","))
                ).await()
                // Status 0 means the server accepted the complaint.
                if (response.status == 0) {
                    listener?.invoke()
                    // OrderRefuseReasonDialog subscribes to this event and closes itself.
                    EventBus.getDefault().post(OrderRefuseReasonDialog.DismissEvent())
                    tryHide()
                } else {
                    AppToast.show(response.msg)
                }
            } catch (e: Exception) {
                AppToast.show(e.message)
            } finally {
                // Runs on every path, so the user can submit again after a failure.
                submitting = false
            }
        }
    }

    companion object {
        private const val MAX_PHOTOS = 5

        /** The submit button's click. */
        @JvmStatic
        fun handleClick(dialog: OrderComplaintDetailDialog, v: View) {
            ClickTracker.trackViewClick(v)
            // The companion can reach the private submit; the click is tracked first.
            dialog.submit()
        }
    }
}

/*
 * Builds the publish request for each kind of moment: one picture, video, a shared room, a share
 * card or a room celebration card. Each builder sets a fixed momentType string and fills only the
 * matching content field, leaving the others null. Text is sent as null when it is blank, so only
 * meaningful text reaches the request.
 */
package com.caldetia.android.data.model.moment

import com.caldetia.android.data.model.MiniCardModule
import com.caldetia.android.data.model.ShareRoomItem

/**
 * Text is dropped only when the text is blank and topics are null or empty. Topics alone still
 * produce a text block: text "  " with one topic gives NewMomentText("  ", topics) with the text
 * passed unchanged. A null skillId means no skill is attached.
 */
fun newSingleImageMoment(
    height: Int,
    width: Int,
    path: String,
    momentText: String? = null,
    skillId: Int?,
    topics: List<NewMomentTopic>?
): NewMomentRequest {
    return NewMomentRequest(
        momentType = "images",
        content = NewMomentContent(
            text = if (momentText.isNullOrBlank() && topics.isNullOrEmpty()) {
                null
            } else {
                NewMomentText(momentText, topics)
            },
            images = NewMomentImages(
                pics = listOf(
                    NewMomentPic(
                        height = height,
                        width = width,
                        path = path
                    )
                )
            ),
            video = null,
           skill= if (skillId==null) null else NewMomentSkill(
               skillId
            )
        )
    )
}

/**
 * Uses the same text and skill rules as the single-image builder, but the caller supplies a ready
 * NewMomentVideo and images stay null.
 */
fun newVideoMoment(
    newMomentVideo: NewMomentVideo,
    momentText: String? = null,
    skillId: Int?,
    topics: List<NewMomentTopic>?
): NewMomentRequest {
    return NewMomentRequest(
        momentType = "video",
        content = NewMomentContent(
            text = if (momentText.isNullOrBlank() && topics.isNullOrEmpty()) {
                null
            } else {
                NewMomentText(momentText, topics)
            },
            images = null,
            video = newMomentVideo,
            skill= if (skillId==null) null else NewMomentSkill(
                skillId
            )
        )
    )
}

/**
 * Takes no topics, so a blank text alone gives null text. The room fields are copied from
 * shareRoomItem, and roomActive is always left null.
 */
fun newShareVoiceRoomMoment(
    text: String? = null,
    shareRoomItem: ShareRoomItem
): NewMomentRequest {
    return NewMomentRequest(
        momentType = "room",
        content = NewMomentContent(
            text = if (text.isNullOrBlank()) {
                null
            } else {
                NewMomentText(text)
            },
            images = null,
            video = null,
            skill= null,
            room = NewMomentShareRoom(
                roomId = shareRoomItem.roomId,
                roomName = shareRoomItem.roomName,
                content = shareRoomItem.content,
                onMicUsers = shareRoomItem.onMicUsers,
                roomActive = null
            )
        )
    )
}

/**
 * The card is passed through as given, and the room and skill fields are set to null.
 */
fun newShareVoiceRoomGiftWallMoment(
    text: String? = null,
    shareCard: MomentShareCard
): NewMomentRequest {
    return NewMomentRequest(
        momentType = "shareCard",
        content = NewMomentContent(
            text = if (text.isNullOrBlank()) {
                null
            } else {
                NewMomentText(text)
            },
            images = null,
            video = null,
            skill= null,
            room = null,
            shareCard = shareCard
        )
    )
}

/**
 * Wraps miniCardModule in RoomActive. Every other attachment field is set to null, so only the
 * celebration card is sent.
 */
fun shareVoiceRoomCelebrationMoment(
    text: String? = null,
    miniCardModule: MiniCardModule
): NewMomentRequest {
    return NewMomentRequest(
        momentType = "roomActive",
        content = NewMomentContent(
            text = if (text.isNullOrBlank()) {
                null
            } else {
                NewMomentText(text)
            },
            images = null,
            video = null,
            skill= null,
            room = null,
            shareCard = null,
            roomActive = RoomActive(miniCardModule)
        )
    )
}

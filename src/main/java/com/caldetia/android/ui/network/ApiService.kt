/*
 * Declares the app's HTTP endpoints as one Retrofit interface. On each method, the annotations
 * give the verb, the path relative to the client's base URL, and how each argument travels: as a
 * query parameter, path segment, form field, multipart part or JSON body. Most methods return a
 * coroutine Deferred, a group of gift-box and tool calls are suspend functions that yield the
 * parsed body directly, and a handful return a Retrofit Call that sends nothing until it is
 * executed or enqueued. Live-room endpoints have no fixed path; their full address comes through
 * an @Url argument, and the nested LiveApiRequests object builds most of those addresses from
 * ApiClient.getBaseUrl() and forwards the caller's arguments. Several endpoints are declared more
 * than once with different response types or return styles, so the method chosen only decides how
 * the same reply is parsed; Retrofit drops null query, field and part values, which is how the
 * many optional parameters are left out of a request.
 */
package com.caldetia.android.ui.network

import com.caldetia.android.BooleanConstants
import com.caldetia.android.data.PinChatListResponse
import com.caldetia.android.data.body.AcceptCallBody
import com.caldetia.android.data.body.AcceptOrderBody
import com.caldetia.android.data.body.ActiveByIdsBody
import com.caldetia.android.data.body.AddFastMessage
import com.caldetia.android.data.body.AgreeToWithdrawBody
import com.caldetia.android.data.body.AllowChatUpdateBody
import com.caldetia.android.data.body.AutoGreetPrepareBody
import com.caldetia.android.data.body.BirthdayBody
import com.caldetia.android.data.body.CancelOrderBody
import com.caldetia.android.data.body.CancelVoiceCallBody
import com.caldetia.android.data.body.ChangeUpMicBody
import com.caldetia.android.data.body.ChatRelation
import com.caldetia.android.data.body.CheckRoomMessageBody
import com.caldetia.android.data.body.CommentBody
import com.caldetia.android.data.body.ComplaintBody
import com.caldetia.android.data.body.CompleteOrderBody
import com.caldetia.android.data.body.ConfirmPurchaseBody
import com.caldetia.android.data.body.DeleteAccountBody
import com.caldetia.android.data.body.DeleteChatListBody
import com.caldetia.android.data.body.DirectPayBody
import com.caldetia.android.data.body.DisagreeToWithdrawBody
import com.caldetia.android.data.body.EditRoomInfoBody
import com.caldetia.android.data.body.FacebookBody
import com.caldetia.android.data.body.FastMessageImage
import com.caldetia.android.data.body.FastMessageResponse
import com.caldetia.android.data.body.FastMessageText
import com.caldetia.android.data.body.FastMessageVoice
import com.caldetia.android.data.body.FastReplayMessage
import com.caldetia.android.data.body.FetchUserListBody
import com.caldetia.android.data.body.GiftComboFinishBody
import com.caldetia.android.data.body.GiftHeadlineResponse
import com.caldetia.android.data.body.GreetUpdateBody
import com.caldetia.android.data.body.ImChatBlockBody
import com.caldetia.android.data.body.KolFastPayBody
import com.caldetia.android.data.body.KolLotteryRegisterBody
import com.caldetia.android.data.body.LinkBody
import com.caldetia.android.data.body.LiveRoomAuthBody
import com.caldetia.android.data.body.NewCancelOrderBody
import com.caldetia.android.data.body.NotificationSettingBody
import com.caldetia.android.data.body.PayOrderBody
import com.caldetia.android.data.body.PinChatListBody
import com.caldetia.android.data.body.PlayAreaExposureBody
import com.caldetia.android.data.body.PrepayBody
import com.caldetia.android.data.body.PushTokenBody
import com.caldetia.android.data.body.ReactivateAccountBody
import com.caldetia.android.data.body.RemoveAlbumBody
import com.caldetia.android.data.body.RequestRefundReasonBody
import com.caldetia.android.data.body.RoomHotAwardData
import com.caldetia.android.data.body.RoomHotRankSwitchData
import com.caldetia.android.data.body.SMSCodeLoginBody
import com.caldetia.android.data.body.SendBatchFollowOwnerBody
import com.caldetia.android.data.body.SendCodeBody
import com.caldetia.android.data.body.SendFollowOwnerBody
import com.caldetia.android.data.body.SendGiftBoxBody
import com.caldetia.android.data.body.SendRoomEmojiBody
import com.caldetia.android.data.body.SendRoomTextBody
import com.caldetia.android.data.body.ShowOrderRefuseReasonBody
import com.caldetia.android.data.body.ShuMeiBody
import com.caldetia.android.data.body.TalentFullShowBody
import com.caldetia.android.data.body.ThirdLoginBody
import com.caldetia.android.data.body.UpdateActiveBody
import com.caldetia.android.data.body.UpdateGenderBody
import com.caldetia.android.data.body.UpdateInfoBody
import com.caldetia.android.data.body.UpdateLocationBody
import com.caldetia.android.data.body.UpdateNickNameBody
import com.caldetia.android.data.body.UpdatePushRegIdBody
import com.caldetia.android.data.body.VoiceCallBody
import com.caldetia.android.data.body.WebBadReportBody
import com.caldetia.android.data.body.WithdrawBankManualBody
import com.caldetia.android.data.body.WithdrawSetBody
import com.caldetia.android.data.body.WithdrawUpdateEmailBody
import com.caldetia.android.data.body.WithdrawVoidedBody
import com.caldetia.android.data.body.kolLotteryPayBody
import com.caldetia.android.data.model.AcceptPayVoiceChat
import com.caldetia.android.data.model.AcceptVoiceMatch
import com.caldetia.android.data.model.ActiveAdvertising
import com.caldetia.android.data.model.ActiveCardModule
import com.caldetia.android.data.model.AddFastReplyBody
import com.caldetia.android.data.model.AdvancedResponse
import com.caldetia.android.data.model.AfParamBody
import com.caldetia.android.data.model.AgoraToken
import com.caldetia.android.data.model.AllocateConfigData
import com.caldetia.android.data.model.AnchorLiveInfoMap
import com.caldetia.android.data.model.AppLimit
import com.caldetia.android.data.model.ApplyIdentityBody
import com.caldetia.android.data.model.ApplyPlayerResult
import com.caldetia.android.data.model.ApplyPlayerStatus
import com.caldetia.android.data.model.ApplySkillHints
import com.caldetia.android.data.model.ApplySkills
import com.caldetia.android.data.model.ApplyStatus
import com.caldetia.android.data.model.AutoLikeRequest
import com.caldetia.android.data.model.AutoTakeOrder
import com.caldetia.android.data.model.AwardWinningListResponse
import com.caldetia.android.data.model.BaiShunGetConfig
import com.caldetia.android.data.model.BaiShunGetConfigBody
import com.caldetia.android.data.model.BannerInfo
import com.caldetia.android.data.model.BaseHttpResult
import com.caldetia.android.data.model.BasicSomething
import com.caldetia.android.data.model.BindKakaoNotifyBody
import com.caldetia.android.data.model.BindLineNotifyBody
import com.caldetia.android.data.model.BulkSendingBody
import com.caldetia.android.data.model.BulkSendingData
import com.caldetia.android.data.model.BulkSendingEnter
import com.caldetia.android.data.model.BulkSendingResult
import com.caldetia.android.data.model.BuyGiftGuideGiftBody
import com.caldetia.android.data.model.BuyNobleBody
import com.caldetia.android.data.model.CVGuideGiftInfo
import com.caldetia.android.data.model.CVGuidePopupInfo
import com.caldetia.android.data.model.CashPayAmountList
import com.caldetia.android.data.model.CelebrationPopupData
import com.caldetia.android.data.model.ChangeLiveNotificationSwitch
import com.caldetia.android.data.model.ChangeNotifyModeBody
import com.caldetia.android.data.model.ChangeRoomThemeBody
import com.caldetia.android.data.model.ChangeSkillPriceBody
import com.caldetia.android.data.model.ChatBubble
import com.caldetia.android.data.model.CollectBoxProgressInfoWrapper
import com.caldetia.android.data.model.ComplainOrderBody
import com.caldetia.android.data.model.ComplainOrderOptions
import com.caldetia.android.data.model.ConfirmExchangeCoinBody
import com.caldetia.android.data.model.CourseInfo
import com.caldetia.android.data.model.CourseTopicInfo
import com.caldetia.android.data.model.CreateNewShumeiId
import com.caldetia.android.data.model.DLocalBanks
import com.caldetia.android.data.model.DebugData
import com.caldetia.android.data.model.DeleteFastReplyBody
import com.caldetia.android.data.model.DiamondAmount
import com.caldetia.android.data.model.DiamondLuckGiftBanner
import com.caldetia.android.data.model.DispatchOrders
import com.caldetia.android.data.model.EditLiveRoomData
import com.caldetia.android.data.model.EditLiveRoomInfo
import com.caldetia.android.data.model.EditRoomConfig
import com.caldetia.android.data.model.EmojiDatas
import com.caldetia.android.data.model.EmojiResponse
import com.caldetia.android.data.model.EmptyData
import com.caldetia.android.data.model.EndCelebrationBody
import com.caldetia.android.data.model.EndInviteSignBody
import com.caldetia.android.data.model.EndLiveBody
import com.caldetia.android.data.model.EndLiveData
import com.caldetia.android.data.model.EndPKBody
import com.caldetia.android.data.model.EnterRoomGiftPopupMessage
import com.caldetia.android.data.model.ExamAnswerBody
import com.caldetia.android.data.model.ExamResult
import com.caldetia.android.data.model.ExchangeCoinData
import com.caldetia.android.data.model.ExchangeCoinEnterInfo
import com.caldetia.android.data.model.ExchangeCoinRecordData
import com.caldetia.android.data.model.ExistApplyIdentity
import com.caldetia.android.data.model.FansValueBadgeInfo
import com.caldetia.android.data.model.FastMessageList
import com.caldetia.android.data.model.FastMessageListSortBody
import com.caldetia.android.data.model.FastReply
import com.caldetia.android.data.model.FastReplyData
import com.caldetia.android.data.model.FirstOrderRefundPermissions
import com.caldetia.android.data.model.FirstRechargeDetailResponse
import com.caldetia.android.data.model.FlashOrderCancelMatch
import com.caldetia.android.data.model.FlashOrderCancelMatchBody
import com.caldetia.android.data.model.FlashOrderEnter
import com.caldetia.android.data.model.FlashOrderGrabOrderBody
import com.caldetia.android.data.model.FlashOrderInfo
import com.caldetia.android.data.model.FlashOrderMatchAvatars
import com.caldetia.android.data.model.FlashOrderMatchResult
import com.caldetia.android.data.model.FlashOrderSearchMatchState
import com.caldetia.android.data.model.FlashOrderStartMatchingBody
import com.caldetia.android.data.model.FlashOrderUserMatchRequest
import com.caldetia.android.data.model.FollowInRoomBody
import com.caldetia.android.data.model.FollowUser
import com.caldetia.android.data.model.FriendEntranceInfo
import com.caldetia.android.data.model.FriendUserList
import com.caldetia.android.data.model.GGToolsList
import com.caldetia.android.data.model.GetWorshipGiftUser
import com.caldetia.android.data.model.GiftBoxInfo
import com.caldetia.android.data.model.GiftBoxLuckList
import com.caldetia.android.data.model.GiftBoxPopupList
import com.caldetia.android.data.model.GiftBoxSwitch
import com.caldetia.android.data.model.GiftCacheInfo
import com.caldetia.android.data.model.GiftCollectBox
import com.caldetia.android.data.model.GiftCustomizationInfo
import com.caldetia.android.data.model.GiftEffectCfg
import com.caldetia.android.data.model.GiftEffectMap
import com.caldetia.android.data.model.GiftGuideConfig
import com.caldetia.android.data.model.GiftNamingUserInfo
import com.caldetia.android.data.model.GiftPackage
import com.caldetia.android.data.model.GiftPackageRedPoint
import com.caldetia.android.data.model.GiftRankInfo
import com.caldetia.android.data.model.GlobalVoiceRoomEvent
import com.caldetia.android.data.model.GuideJoinRoomData
import com.caldetia.android.data.model.GuidedBody
import com.caldetia.android.data.model.Guiding
import com.caldetia.android.data.model.GuildManagerCenterInfo
import com.caldetia.android.data.model.GuildMemberList
import com.caldetia.android.data.model.GuildRoomList
import com.caldetia.android.data.model.HeadExampleData
import com.caldetia.android.data.model.HomeBannerResponse
import com.caldetia.android.data.model.IdentityConfigData
import com.caldetia.android.data.model.ImChatConfig
import com.caldetia.android.data.model.InRoomCount
import com.caldetia.android.data.model.InvitationCodeBody
import com.caldetia.android.data.model.InvitationCodeResponse
import com.caldetia.android.data.model.InviteBtnStyleBody
import com.caldetia.android.data.model.InviteIntroductionInfo
import com.caldetia.android.data.model.InviteLogList
import com.caldetia.android.data.model.InviteSignStatus
import com.caldetia.android.data.model.InviteSpaceInfo
import com.caldetia.android.data.model.KOLAllowChat
import com.caldetia.android.data.model.KOLChatEnter
import com.caldetia.android.data.model.KTVData
import com.caldetia.android.data.model.KakaoNotifySetting
import com.caldetia.android.data.model.KingKongCP
import com.caldetia.android.data.model.KingKongGiftBox
import com.caldetia.android.data.model.KolAppInfo
import com.caldetia.android.data.model.KolGlobalIncentiveInfo
import com.caldetia.android.data.model.KolLottery
import com.caldetia.android.data.model.KolVipSwitchChecking
import com.caldetia.android.data.model.LastMsg
import com.caldetia.android.data.model.LineNotifySetting
import com.caldetia.android.data.model.LitaBuzzEnter
import com.caldetia.android.data.model.LiveCategoryResponse
import com.caldetia.android.data.model.LiveEntryState
import com.caldetia.android.data.model.LiveInRoomBeforeBody
import com.caldetia.android.data.model.LiveInRoomBody
import com.caldetia.android.data.model.LiveInRoomCallbackBody
import com.caldetia.android.data.model.LiveInRoomData
import com.caldetia.android.data.model.LiveMuteVideoBody
import com.caldetia.android.data.model.LiveOnRoomBody
import com.caldetia.android.data.model.LiveOutRoomCallbackBody
import com.caldetia.android.data.model.LiveRoomChangeUserRoleBody
import com.caldetia.android.data.model.LiveRoomConfig
import com.caldetia.android.data.model.LiveRoomEmojiBody
import com.caldetia.android.data.model.LiveRoomListData
import com.caldetia.android.data.model.LiveRoomShutupData
import com.caldetia.android.data.model.LiveRoomTextBody
import com.caldetia.android.data.model.LocaleAllocateBody
import com.caldetia.android.data.model.LocaleAllocateResponse
import com.caldetia.android.data.model.LocationInfo
import com.caldetia.android.data.model.LockRoomBody
import com.caldetia.android.data.model.LoginByCodeBody
import com.caldetia.android.data.model.LoginByPwdBody
import com.caldetia.android.data.model.LoginUser
import com.caldetia.android.data.model.LoginVoiceRoomData
import com.caldetia.android.data.model.LotteryBenefitItem
import com.caldetia.android.data.model.LotteryBenefits
import com.caldetia.android.data.model.MicQueueResponse
import com.caldetia.android.data.model.MicQueuesResponse
import com.caldetia.android.data.model.MiniCardData
import com.caldetia.android.data.model.MyCouponCount
import com.caldetia.android.data.model.MyCoupons
import com.caldetia.android.data.model.MyOpenKongGift
import com.caldetia.android.data.model.MyVip
import com.caldetia.android.data.model.MyVoiceRoom
import com.caldetia.android.data.model.MyVoiceRoomEntrytVisible
import com.caldetia.android.data.model.NPTAwardData
import com.caldetia.android.data.model.NPTAwardTask
import com.caldetia.android.data.model.NPTTask
import com.caldetia.android.data.model.NPTTaskBegin
import com.caldetia.android.data.model.NewPlayerAre
import com.caldetia.android.data.model.NewUserGuideData
import com.caldetia.android.data.model.NobleCenter
import com.caldetia.android.data.model.NobleCoinStatements
import com.caldetia.android.data.model.NotInterestPlayerBody
import com.caldetia.android.data.model.NotificationConfig
import com.caldetia.android.data.model.NotificationSwitchConfigs
import com.caldetia.android.data.model.NpsEvaluateSwitch
import com.caldetia.android.data.model.NpsSubmitEvaluate
import com.caldetia.android.data.model.OnRoomBody
import com.caldetia.android.data.model.OnRoomData
import com.caldetia.android.data.model.OpenBlindPackBody
import com.caldetia.android.data.model.OpenBlindPackResponse
import com.caldetia.android.data.model.OpenBoxResponse
import com.caldetia.android.data.model.Order
import com.caldetia.android.data.model.OrderActionResult
import com.caldetia.android.data.model.OrderCoupon
import com.caldetia.android.data.model.OrderNotification
import com.caldetia.android.data.model.OrderReason
import com.caldetia.android.data.model.OrderReasonData
import com.caldetia.android.data.model.OrderReportOptions
import com.caldetia.android.data.model.PKInfo
import com.caldetia.android.data.model.PKInfoData
import com.caldetia.android.data.model.PackageBlindPacksList
import com.caldetia.android.data.model.PackageCountInfo
import com.caldetia.android.data.model.PackageEffectData
import com.caldetia.android.data.model.PackageEffects
import com.caldetia.android.data.model.PackageGiftData
import com.caldetia.android.data.model.PackageInfoPopupWindow
import com.caldetia.android.data.model.PackageMenuInfo
import com.caldetia.android.data.model.PackageNobleCardsList
import com.caldetia.android.data.model.PackageRoomThemeCardList
import com.caldetia.android.data.model.PacketDetailInfo
import com.caldetia.android.data.model.PayVoiceChat
import com.caldetia.android.data.model.PayVoiceChatHeart
import com.caldetia.android.data.model.PayVoiceChatInfo
import com.caldetia.android.data.model.PersonalTags
import com.caldetia.android.data.model.PlayTags
import com.caldetia.android.data.model.PlayerApplyIdentityConfig
import com.caldetia.android.data.model.PlayerApplyInfo
import com.caldetia.android.data.model.PlayerDetail
import com.caldetia.android.data.model.PlayerIsInWhite
import com.caldetia.android.data.model.PlayerTaskCompletedBody
import com.caldetia.android.data.model.PlayerVideoWatchedBody
import com.caldetia.android.data.model.PopupInfo
import com.caldetia.android.data.model.PostRegisterPurposeBody
import com.caldetia.android.data.model.PreStartLiveData
import com.caldetia.android.data.model.PrivateReplyBody
import com.caldetia.android.data.model.PushMSGExposureBody
import com.caldetia.android.data.model.QuickMessageBody
import com.caldetia.android.data.model.ReceiveCoupon
import com.caldetia.android.data.model.ReceivedGifts
import com.caldetia.android.data.model.RecomEnter
import com.caldetia.android.data.model.RecommendPlayerList
import com.caldetia.android.data.model.ReferralConfigInfo
import com.caldetia.android.data.model.ReferralEnter
import com.caldetia.android.data.model.RefreshTencentImToken
import com.caldetia.android.data.model.RegisterPurposeResponse
import com.caldetia.android.data.model.RegisterPurposeVoice
import com.caldetia.android.data.model.ReportBody
import com.caldetia.android.data.model.ReportFlashOrderBody
import com.caldetia.android.data.model.RobotListInfo
import com.caldetia.android.data.model.RobotStatus
import com.caldetia.android.data.model.RoomDashboard
import com.caldetia.android.data.model.RoomInComeDailyResponse
import com.caldetia.android.data.model.RoomOpenCoin
import com.caldetia.android.data.model.RoomPushCheck
import com.caldetia.android.data.model.RoomRole
import com.caldetia.android.data.model.RoomTotalCoin
import com.caldetia.android.data.model.RoomValuableGiftInfo
import com.caldetia.android.data.model.RouletteConfigurationResponse
import com.caldetia.android.data.model.SMSType
import com.caldetia.android.data.model.SVipConfigs
import com.caldetia.android.data.model.SVipRelegation
import com.caldetia.android.data.model.SearchVoiceRoomResult
import com.caldetia.android.data.model.SendGiftResult
import com.caldetia.android.data.model.SendLiveRoomEmojiData
import com.caldetia.android.data.model.SendLiveRoomTextData
import com.caldetia.android.data.model.SendMsgBody
import com.caldetia.android.data.model.SendPackageGiftBody
import com.caldetia.android.data.model.SendPrivateMessage
import com.caldetia.android.data.model.SendPrivateMessageData
import com.caldetia.android.data.model.SendPrivateMsgResponse
import com.caldetia.android.data.model.SendQuickMessageBody
import com.caldetia.android.data.model.SendRoomFollowHostData
import com.caldetia.android.data.model.SendRoomTextData
import com.caldetia.android.data.model.SendSpecifyGiftBody
import com.caldetia.android.data.model.SetPwdBody
import com.caldetia.android.data.model.SginInInfo
import com.caldetia.android.data.model.ShareCelebrationPanel
import com.caldetia.android.data.model.ShareLiveRoomBody
import com.caldetia.android.data.model.ShareMsgConfig
import com.caldetia.android.data.model.ShareRoomBody
import com.caldetia.android.data.model.Skill
import com.caldetia.android.data.model.SkillApplied
import com.caldetia.android.data.model.SkillApplyBody
import com.caldetia.android.data.model.SkillCategoryData
import com.caldetia.android.data.model.SkillConfigData
import com.caldetia.android.data.model.SkillDetail
import com.caldetia.android.data.model.SkillFilterData
import com.caldetia.android.data.model.SkillListData
import com.caldetia.android.data.model.SkillPriceData
import com.caldetia.android.data.model.SkillStatusData
import com.caldetia.android.data.model.SmallRechargeLottery
import com.caldetia.android.data.model.SmsNotifyBody
import com.caldetia.android.data.model.SmsNotifySetting
import com.caldetia.android.data.model.StartKTVBody
import com.caldetia.android.data.model.StartLiveBody
import com.caldetia.android.data.model.StartLiveData
import com.caldetia.android.data.model.StartPKBody
import com.caldetia.android.data.model.StopPayVoiceChatBody
import com.caldetia.android.data.model.StratKTVData
import com.caldetia.android.data.model.StreamConverterBody
import com.caldetia.android.data.model.StreamUrlData
import com.caldetia.android.data.model.SwitchResolutionBody
import com.caldetia.android.data.model.SwitchResolutionData
import com.caldetia.android.data.model.TabSetting
import com.caldetia.android.data.model.TencentMessage
import com.caldetia.android.data.model.TranslationBody
import com.caldetia.android.data.model.TranslationResponse
import com.caldetia.android.data.model.UniversityCertificateInfo
import com.caldetia.android.data.model.UniversityCourseInfo
import com.caldetia.android.data.model.UniversityExamAnswerBody
import com.caldetia.android.data.model.UniversityExamInfo
import com.caldetia.android.data.model.UniversityExamResult
import com.caldetia.android.data.model.UnopenedGiftPackage
import com.caldetia.android.data.model.UpOrDownSingerMicBody
import com.caldetia.android.data.model.UpdateFastReplyBody
import com.caldetia.android.data.model.UpdateLocalIp
import com.caldetia.android.data.model.UpdateProfileBody
import com.caldetia.android.data.model.UpdateSkillBody
import com.caldetia.android.data.model.UpdateSkillStatusBody
import com.caldetia.android.data.model.UpdateSleepBody
import com.caldetia.android.data.model.UploadApplySkillImageData
import com.caldetia.android.data.model.UploadFirebaseInstanceBody
import com.caldetia.android.data.model.UseExperienceCardBody
import com.caldetia.android.data.model.UseExperienceCardResponse
import com.caldetia.android.data.model.UsePropsBody
import com.caldetia.android.data.model.UseRoomThemeCardBody
import com.caldetia.android.data.model.UserAccountAvailableCoin
import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.data.model.UserListProfileResponse
import com.caldetia.android.data.model.UserMobileWrapper
import com.caldetia.android.data.model.UserNobleInfo
import com.caldetia.android.data.model.UserProps
import com.caldetia.android.data.model.UserRecallBody
import com.caldetia.android.data.model.UserRecallResponse
import com.caldetia.android.data.model.UserSVipData
import com.caldetia.android.data.model.UserSpecialTagList
import com.caldetia.android.data.model.VerifyAccountRequest
import com.caldetia.android.data.model.VerifyAccountResult
import com.caldetia.android.data.model.VideoRoomAuthViewUser
import com.caldetia.android.data.model.VideoRoomEntry
import com.caldetia.android.data.model.VideoRoomOnline
import com.caldetia.android.data.model.VideoRoomRank
import com.caldetia.android.data.model.VideoRoomTopUsers
import com.caldetia.android.data.model.VipConfigs
import com.caldetia.android.data.model.VipPackEnter
import com.caldetia.android.data.model.VipServiceEnter
import com.caldetia.android.data.model.VipWelfareCenterEnter
import com.caldetia.android.data.model.VoiceCallDurationBody
import com.caldetia.android.data.model.VoiceRoomBannerResponse
import com.caldetia.android.data.model.VoiceRoomCelebration
import com.caldetia.android.data.model.VoiceRoomConfig
import com.caldetia.android.data.model.VoiceRoomData
import com.caldetia.android.data.model.VoiceRoomEntry
import com.caldetia.android.data.model.VoiceRoomGameCenter
import com.caldetia.android.data.model.VoiceRoomGiftGuideBubbleInfo
import com.caldetia.android.data.model.VoiceRoomGoOut
import com.caldetia.android.data.model.VoiceRoomInfo
import com.caldetia.android.data.model.VoiceRoomItem
import com.caldetia.android.data.model.VoiceRoomLabelsData
import com.caldetia.android.data.model.VoiceRoomMessage
import com.caldetia.android.data.model.VoiceRoomNewToken
import com.caldetia.android.data.model.VoiceRoomOnline
import com.caldetia.android.data.model.VoiceRoomPopupInfo
import com.caldetia.android.data.model.VoiceRoomRank
import com.caldetia.android.data.model.VoiceRoomShutUp
import com.caldetia.android.data.model.VoiceRoomUpMicData
import com.caldetia.android.data.model.WeekRankResponse
import com.caldetia.android.data.model.WeekStarRemindInfo
import com.caldetia.android.data.model.WeekStarRemindSetting
import com.caldetia.android.data.model.WeekWinnerPopInfo
import com.caldetia.android.data.model.WelcomeChatRequestBody
import com.caldetia.android.data.model.WithdrawBanks
import com.caldetia.android.data.model.WithdrawMethodList
import com.caldetia.android.data.model.WorkbenchLineNotify
import com.caldetia.android.data.model.WorshipRequest
import com.caldetia.android.data.model.WorshipStatus
import com.caldetia.android.data.model.moment.MomentTopicInfo
import com.caldetia.android.data.model.moment.NewMomentRequest
import com.caldetia.android.data.remote.AccessRecordCountResponse
import com.caldetia.android.data.remote.AdvertisingInfoResponse
import com.caldetia.android.data.remote.AlbumOrderUpdateResponse
import com.caldetia.android.data.remote.AllocUrlResponse
import com.caldetia.android.data.remote.AllocVideoUrlResponse
import com.caldetia.android.data.remote.AppMaintainInfo
import com.caldetia.android.data.remote.AttentionNumResponse
import com.caldetia.android.data.remote.CoinInComeResponse
import com.caldetia.android.data.remote.CoinStatementsResponse
import com.caldetia.android.data.remote.CommentConfigResponse
import com.caldetia.android.data.remote.ConfirmPurchaseResponse
import com.caldetia.android.data.remote.DeviceCheckResponse
import com.caldetia.android.data.remote.DiamondSwitchs
import com.caldetia.android.data.remote.DirectPayResponse
import com.caldetia.android.data.remote.FlashOrderMatchData
import com.caldetia.android.data.remote.FollowListResponse
import com.caldetia.android.data.remote.GameRoomResponse
import com.caldetia.android.data.remote.GameRoomsResponse
import com.caldetia.android.data.remote.GiftInfoResponse
import com.caldetia.android.data.remote.GlobalConfigsResponse
import com.caldetia.android.data.remote.HQStatus
import com.caldetia.android.data.remote.HomeBannerListResponse
import com.caldetia.android.data.remote.HttpListResponse
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.data.remote.HttpResponseUnParcelable
import com.caldetia.android.data.remote.ImChatAcquireResponse
import com.caldetia.android.data.remote.ImChatListResponse
import com.caldetia.android.data.remote.ImageUploadResponse
import com.caldetia.android.data.remote.ImchatBlockingListResponse
import com.caldetia.android.data.remote.LoginResponse
import com.caldetia.android.data.remote.LotteryPrizeResponse
import com.caldetia.android.data.remote.LotteryResultResponse
import com.caldetia.android.data.remote.ModifyPwdBody
import com.caldetia.android.data.remote.ModifyPwdEnterInfo
import com.caldetia.android.data.remote.MomentAwsStsResponse
import com.caldetia.android.data.remote.MomentCommentItemResponse
import com.caldetia.android.data.remote.MomentCommentListResponse
import com.caldetia.android.data.remote.MomentDataResponse
import com.caldetia.android.data.remote.MomentItemResponse
import com.caldetia.android.data.remote.MomentPraiseResponse
import com.caldetia.android.data.remote.NewGooglePlaySkusResponse
import com.caldetia.android.data.remote.NewPlayerTaskEntry
import com.caldetia.android.data.remote.NoblePrivilegeBody
import com.caldetia.android.data.remote.NotificationsResponse
import com.caldetia.android.data.remote.OrderDetailResponse
import com.caldetia.android.data.remote.PlayerDetailRepsonse
import com.caldetia.android.data.remote.PlayerSkillDetailResponse
import com.caldetia.android.data.remote.PlayersBySkillResponse
import com.caldetia.android.data.remote.PrepayResponse
import com.caldetia.android.data.remote.PrivilegeSwitches
import com.caldetia.android.data.remote.ProfileLimitResponse
import com.caldetia.android.data.remote.PublishMomentResponse
import com.caldetia.android.data.remote.PutOrderResponse
import com.caldetia.android.data.remote.RecommendPlayersResponse
import com.caldetia.android.data.remote.ReferralInfoResponse
import com.caldetia.android.data.remote.ScoreAssignmentResponse
import com.caldetia.android.data.remote.SearchResultResult
import com.caldetia.android.data.remote.SendCodeResponse
import com.caldetia.android.data.remote.ShareRoomsResponse
import com.caldetia.android.data.remote.SimpleResponse
import com.caldetia.android.data.remote.SkillCategoriesResponse
import com.caldetia.android.data.remote.SkillCommentsResponse
import com.caldetia.android.data.remote.SkillLevelsResponse
import com.caldetia.android.data.remote.SkillPositionsResponse
import com.caldetia.android.data.remote.SkillRoomsResponse
import com.caldetia.android.data.remote.UnreadNotifyNumResponse
import com.caldetia.android.data.remote.UpdatePrivilegeResponse
import com.caldetia.android.data.remote.UploadAudioData
import com.caldetia.android.data.remote.UploadAudioResponse
import com.caldetia.android.data.remote.UserActiveStateResponse
import com.caldetia.android.data.remote.UserInfoResponse
import com.caldetia.android.data.remote.UserOnlineInfosResponse
import com.caldetia.android.data.remote.UserProfileInfoResponse
import com.caldetia.android.data.remote.UserProfileResponse
import com.caldetia.android.data.remote.UserScoreResponse
import com.caldetia.android.data.remote.VisitorsResponse
import com.caldetia.android.data.remote.VoiceCallResponse
import com.caldetia.android.data.remote.VoiceRoomAd
import com.caldetia.android.data.remote.WalletResponse
import com.caldetia.android.data.remote.WebUploadAudioResponse
import com.caldetia.android.data.remote.WithdrawHistorysResponse
import com.caldetia.android.ui.voiceRoom.helper.PaketConfirmPurchaseBody
import com.caldetia.android.ui.voiceRoom.helper.PaketPrepayBody
import com.caldetia.android.ui.voiceRoom.helper.PaketSpesialResponse
import com.caldetia.android.ui.wallet.RechargeTipData
import kotlinx.coroutines.Deferred
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiService {

    /**
     * 短信验证码登录
     */
    @POST("user/login/smsCode")
    fun checkSmsCode(@Body body: SMSCodeLoginBody): Deferred<LoginResponse>

    /**
     * Posts the same SMSCodeLoginBody type that checkSmsCode and changeUserMobile take, so one
     * filled-in body works for all three calls; here the reply is only a SimpleResponse and
     * carries no login data to store.
     */
    @POST("api/user/mobile/bindwithsmscode")
    fun bindwithsmscode(@Body body: SMSCodeLoginBody): Deferred<SimpleResponse>

    /**
     * Sends no parameters at all and reads a bare SimpleResponse, whereas fetchLotteryDraw on
     * api/lottery/draw parses a LotteryResultResponse.
     */
    @GET("api/lottery/draw/silent")
    fun drawSilent(): Deferred<SimpleResponse>

    /**
     * Retrofit leaves a null momentId out of the query, so a null call requests the attention list
     * with no momentId at all; fetchUserMoment uses the same optional momentId on another path.
     */
    @GET("api/moment/attention/list")
    fun fetchAttentionMoments(@Query("momentId") momentId: String?): Deferred<MomentDataResponse>

    @GET("api/attention/size")
    fun fetchAttentionNum(): Deferred<AttentionNumResponse>

    /**
     * The Kotlin parameter endTIme is sent as endTime because the annotation sets the wire name.
     * Each null argument is omitted: page 1, rows 20 with both times null yields ?page=1&rows=20,
     * and a Long time goes out as its decimal digits.
     */
    @GET("api/user/account/alters/amount")
    fun fetchCoinStatements(
        @Query("page") page: Int?,
        @Query("rows") rows: Int?,
        @Query("startTime") startTime: Long?,
        @Query("endTime") endTIme: Long?
    ): Deferred<CoinStatementsResponse>

    /**
     * The reply is parsed as a list envelope, HttpListResponse<Skill>, the same shape
     * getCurrentDetail reads from the skill/ready path.
     */
    @GET("caldetia/v2/api/user/skill")
    fun fetchCurrentUserSkills(): Deferred<HttpListResponse<Skill>>

    /**
     * playerId is sent under the wire name userId. fetchSkillComments sends the same four queries
     * to player/skill/comment and parses the same SkillCommentsResponse, so a caller can switch
     * endpoints without changing how it reads the reply.
     */
    @GET("funbit/v2/player/skill/getPlayerSKillComment")
    fun fetchCollapseSkillComments(
        @Query("skillId") skillId: Int,
        @Query("userId") playerId: Long,
        @Query("page") page: Int?,
        @Query("rows") rows: Int?
    ): Deferred<SkillCommentsResponse>

    @GET("caldetia/v2/api/user/getuserinfo/{userId}")
    fun fetchFriendProfile(@Path("userId") userId: Long): Deferred<UserProfileResponse>

    /**
     * Parses into UserProfileResponse, the same type fetchFriendProfile and getUserProfile return,
     * so the support account's reply can go through the same profile handling.
     */
    @GET("system/option/csbasic")
    fun fetchCustomerSupportUser(): Deferred<UserProfileResponse>

    @GET("api/newbieplaywith/task")
    fun fetchAssignmentData(): Deferred<ScoreAssignmentResponse>

    @GET("api/advs/homelist")
    fun fetchAdvsHomeList(): Deferred<AdvertisingInfoResponse>

    /**
     * Although declared POST, no body is sent; all three values travel in the query string, and
     * because none is nullable, all three are always present.
     */
    @POST("api/moment/alloc")
    fun fetchAllocUrl(
        @Query("momentType") momentType: String,
        @Query("suffix") suffix: String,
        @Query("size") size: Int
    ): Deferred<AllocUrlResponse>

    /**
     * Same endpoint as fetchAllocUrl plus an optional coverSuffix. With coverSuffix null, Retrofit
     * drops it and the request matches fetchAllocUrl's exactly; the only remaining difference is
     * that the reply is parsed as AllocVideoUrlResponse.
     */
    @POST("api/moment/alloc")
    fun fetchAllocVideoUrl(
        @Query("momentType") momentType: String,
        @Query("suffix") suffix: String,
        @Query("coverSuffix") coverSuffix: String?,
        @Query("size") size: Int
    ): Deferred<AllocVideoUrlResponse>

    /**
     * POSTs a JSON body to user/profile/active. getBatchProfile posts the same ActiveByIdsBody
     * there but reads only a SimpleResponse, and getWorshipStatus reaches the same path with GET,
     * so the verb is what tells these requests apart.
     */
    @POST("user/profile/active")
    fun fetchActiveByIds(@Body body: ActiveByIdsBody): Deferred<UserActiveStateResponse>

    @GET("star/config")
    fun fetchCommentConfigList(): Deferred<CommentConfigResponse>

    @GET("litabasic/rechargebenefit/home/index")
    fun checkShowRechargeTip(): Deferred<HttpResponse<RechargeTipData>>

    /**
     * Both ids are optional; a null giftId or roomId is dropped, so the request can go out with
     * either, both or neither.
     */
    @GET("litabasic/collectBox/banner")
    fun fetchCollectBoxBanner(
        @Query("giftId") giftId: Long?,
        @Query("roomId") roomId: Long?
    ): Deferred<HttpResponse<GiftCollectBox>>

    /**
     * A null targetId sends the bare path with no query.
     */
    @GET("litabasic/collectBox/progressInfo")
    fun fetchCollectBoxProgressInfo(
        @Query("targetId") targetId: Long?
    ): Deferred<HttpResponse<CollectBoxProgressInfoWrapper>>

    @GET("funbit/v2/api/customizationGift/getCustomizationInfo")
    fun fetchCustomizationInfo(
        @Query("giftId") giftId: Long?
    ): Deferred<HttpResponse<GiftCustomizationInfo>>

    /**
     * Carries no path of its own. Retrofit takes the address from url, using an absolute URL as
     * given and resolving a relative one against the base URL. fetchLiveViewUser in
     * LiveApiRequests supplies it, and each null among liveSign, roomId and targetId is dropped.
     */
    @GET
    fun fetchAuthViewUser(
        @Url url : String,
        @Query("liveSign") liveSign: String?,
        @Query("roomId") roomId: Long?,
        @Query("targetId") targetId: Long?
    ): Deferred<HttpResponse<VideoRoomAuthViewUser>>

    /**
     * The address comes from url and the switch state travels as a JSON body.
     * updateLiveNotificationSwitch supplies a default url and a null liveSign, which leaves the
     * liveSign query off.
     */
    @POST
    fun changeLiveNotificationSwitch(
        @Url url: String,
        @Query("liveSign") liveSign: String?,
        @Body body: ChangeLiveNotificationSwitch
    ): Deferred<SimpleResponse>

    /**
     * updateLiveRoomInfo always passes null for liveSign, so requests made through it carry no
     * liveSign query.
     */
    @POST
    fun editLiveRoomInfo(
        @Url url: String,
        @Query("liveSign") liveSign: String?,
        @Body body: EditLiveRoomInfo?
    ): Deferred<HttpResponse<EditLiveRoomData>>

    /**
     * Reached through endLiveStream, which forwards the caller's liveSign and body unchanged to
     * the litalive/stream/endLive address.
     */
    @POST
    fun endLive(
        @Url url: String,
        @Query("liveSign") liveSign: String?,
        @Body body: EndLiveBody?
    ): Deferred<HttpResponse<EndLiveData>>

    /**
     * Uses a fixed path, unlike the live calls; the EmptyData reply means the caller learns only
     * whether the end request was accepted.
     */
    @POST("litaroom/pk/v1/end")
    fun endPK(
        @Body body: EndPKBody
    ): Deferred<HttpResponse<EmptyData>>

    /**
     * Ending takes the same StartKTVBody and is parsed into the same StratKTVData as startKTV;
     * only the path separates the two calls.
     */
    @POST("litaroom/ktv/end")
    fun endKTV(@Body body: StartKTVBody): Deferred<HttpResponse<StratKTVData>>

    /**
     * getKolAppInfo sends this identical GET but parses the reply as KolAppInfo; the two methods
     * differ only in their target type.
     */
    @GET("funbit/v2/api/player/existApplyIdentity")
    fun existApplyIdentity(): Deferred<HttpResponse<ExistApplyIdentity>>

    /**
     * getPlayerApplyIdentityConfig issues this same request and parses it as
     * PlayerApplyIdentityConfig instead of IdentityConfigData.
     */
    @GET("funbit/v2/api/player/applyIdentityConfig")
    fun applyIdentityConfig(): Deferred<HttpResponse<IdentityConfigData>>

    /**
     * Submits the application as a JSON body. The reply carries only success or failure, so the
     * identity state can be re-read through existApplyIdentity afterwards.
     */
    @POST("funbit/v2/api/player/applyIdentityV2")
    fun applyIdentityV2(@Body body: ApplyIdentityBody): Deferred<SimpleResponse>

    /**
     * A null skillType or skillId is left out, so passing only skillId 3 sends ?skillId=3.
     */
    @GET("funbit/v2/api/user/skill/getApplyPageInfo")
    fun fetchApplySkillHints(
        @Query("skillType") skillType: String?,
        @Query("skillId") skillId: Int?
    ): Deferred<HttpResponse<ApplySkillHints>>

    // Withdraw
    @POST("caldetia/v2/api/withdrawtocoin/exchange")
    fun confirmExchangeCoin(@Body body: ConfirmExchangeCoinBody): Deferred<SimpleResponse>

    /**
     * payMode is non-null and so is always present in the query.
     */
    @GET("api/withdraw/payconfig/dlocalbanks")
    fun fetchDLocalBanks(@Query("payMode") payMode: String): Deferred<HttpResponse<DLocalBanks>>

    /**
     * The Kotlin parameter type fills the {showAt} segment and is URL-encoded. "search" gives
     * .../banner/dispatch/search, the path fetchSearchBanner declares outright;
     * getPlayerDashboardBanners hardcodes player_work in the same slot.
     */
    @GET("caldetia/v2/banner/dispatch/{showAt}")
    fun fetchDispatchBanner(@Path("showAt")type: String): Deferred<HttpResponse<BannerInfo>>

    /**
     * Same request as applyIdentityConfig, parsed into PlayerApplyIdentityConfig.
     */
    @GET("funbit/v2/api/player/applyIdentityConfig")
    fun getPlayerApplyIdentityConfig(): Deferred<HttpResponse<PlayerApplyIdentityConfig>>

    @POST("litabasic/kol/config/allowchat/update")
    fun allowKolChatUpdate(@Body body: AllowChatUpdateBody): Deferred<SimpleResponse>

    /**
     * Same GET as existApplyIdentity; reading the reply as KolAppInfo is the only difference.
     */
    @GET("funbit/v2/api/player/existApplyIdentity")
    fun getKolAppInfo(): Deferred<HttpResponse<KolAppInfo>>

    @GET("funbit/v2/api/player/vipSwitchChecking")
    fun getKolVipSwitchChecking(): Deferred<HttpResponse<KolVipSwitchChecking>>

    /**
     * A null type drops the query entirely.
     */
    @GET("caldetia/v2/api/playervideo/learn/get")
    fun fetchCourseList(@Query("type") type: String?): Deferred<HttpResponse<CourseInfo>>

    @GET("litaearth/player/course/enter")
    fun fetchCourseTopicInfo(): Deferred<HttpResponse<CourseTopicInfo>>

    /**
     * roomId is a non-null Long, so the query is always sent.
     */
    @GET("litaroom/diamond/switchs")
    fun diamondSwitch(@Query("roomId") roomId: Long): Deferred<HttpResponse<DiamondSwitchs>>

    /**
     * The whole address comes from url. fetchDiamondAmount2 builds it from a setting rather than
     * from ApiClient.getBaseUrl().
     */
    @GET
    fun fetchDiamondAmount(@Url url: String): Deferred<HttpResponse<DiamondAmount>>

    @GET("funbit/api/v2/diamondluckgift/getBanner")
    fun fetchDiamondLuckGiftBanner(@Query("giftId") giftId: Long?): Deferred<HttpResponse<DiamondLuckGiftBanner>>

    /**
     * A null next is omitted, as in the other unionpackage lists that take next:
     * fetchRoomThemeCards, fetchNobleCards, fetchRoomTopCards and getPackageGift.
     */
    @GET("litabasic/unionpackage/getBlindPacks")
    fun fetchBlindPacks(@Query("next") next: String?): Deferred<HttpResponse<PackageBlindPacksList>>

    @GET("litaroom/v2/cvguide/popup")
    fun cvGuidePopupInfo(): Deferred<HttpResponse<CVGuidePopupInfo>>

    @GET("litaroom/v2/cvguide/gift")
    fun cvGuideGift(
        @Query("targetId") targetId: Long?
    ): Deferred<HttpResponse<CVGuideGiftInfo>>

    /**
     * bannerPopupInfo and getPopupInfo both parse VoiceRoomPopupInfo from different newusergift
     * paths, keyed by the same optional roomId.
     */
    @GET("litaroom/newusergift/bannerPopupInfo")
    fun bannerPopupInfo(@Query("roomId") roomId: Long?): Deferred<HttpResponse<VoiceRoomPopupInfo>>

    @POST("litaroom/newusergift/buy")
    fun buyGiftGuideGift(@Body buyGiftGuideGiftBody: BuyGiftGuideGiftBody?): Deferred<HttpResponse<EmptyData>>

    /**
     * Declared POST but sends no body; roomId and selectPlaceGroup are both required query values.
     * selectUpMicTs takes the same pair on its own path and returns the same VoiceRoomUpMicData.
     */
    @POST("litaroom/v2/voiceroom/confirmtUpMicTs")
    fun confirmtUpMicTs(
        @Query("roomId") roomId: Long,
        @Query("selectPlaceGroup") selectPlaceGroup: String
    ): Deferred<HttpResponse<VoiceRoomUpMicData>>

    /**
     * Unlike the neighbouring mic calls, the arguments travel in a JSON ChangeUpMicBody rather
     * than in the query.
     */
    @POST("litaroom/v2/voiceroom/changeUpMic")
    fun changeUpMic(@Body body: ChangeUpMicBody): Deferred<HttpResponse<VoiceRoomUpMicData>>

    /**
     * All four values are non-null and always sent. micQueueKey is the same kind of key that
     * getMicQueue, removeMicQueueEntity and pleaseRemoveMicQueueEntity take.
     */
    @POST("litaroom/v2/voiceroom/ackMicQueue")
    fun ackMicQueue(
        @Query("roomId") roomId: Long,
        @Query("micIndex") micIndex: Int,
        @Query("targetUserId") targetUserId: Long,
        @Query("micQueueKey") micQueueKey: String
    ): Deferred<HttpResponse<VoiceRoomUpMicData>>

    /**
     * Acknowledges with a bodiless POST, while ackGiftPackageRedPoint below makes its
     * acknowledgement with a GET; each method uses the verb declared on it.
     */
    @POST("funbit/v2/api/uservip/ackWelfareCenterRedPoint")
    fun ackWelfareCenterRedPoint(): Deferred<SimpleResponse>

    @GET("litabasic/userGiftPackage/ackRedPoint")
    fun ackGiftPackageRedPoint(): Deferred<SimpleResponse>

    /**
     * The reply nests a SimpleResponse inside HttpResponse, so callers unwrap two envelopes,
     * unlike most write calls, which return SimpleResponse directly.
     */
    @POST("funbit/v2/api/imchat/deleteList")
    fun deleteChatList(@Body body: DeleteChatListBody): Deferred<HttpResponse<SimpleResponse>>

    /**
     * Posts a ComplainOrderBody to the order/complain path. postComplaint, at api/order/complaint,
     * takes a ComplaintBody and returns OrderActionResult instead.
     */
    @POST("caldetia/v2/api/order/complain")
    fun complainOrder(@Body body: ComplainOrderBody): Deferred<SimpleResponse>

    /**
     * editRoomInfo, editRoomNotice and editRoomCover post the same EditRoomInfoBody type to three
     * paths. Only editRoomCover parses data back (a VoiceRoomConfig); the other two return
     * EmptyData.
     */
    @POST("litaroom/v2/voiceroom/editRoomInfo")
    fun editRoomInfo(@Body body: EditRoomInfoBody): Deferred<HttpResponse<EmptyData>>

    @POST("litaroom/v2/voiceroom/editRoomNotice")
    fun editRoomNotice(@Body body: EditRoomInfoBody): Deferred<HttpResponse<EmptyData>>

    @POST("litaroom/v2/voiceroom/editRoomCover")
    fun editRoomCover(@Body body: EditRoomInfoBody): Deferred<HttpResponse<VoiceRoomConfig>>

    @POST("litamsg/msgverify/check")
    fun checkRoomMessage(@Body body: CheckRoomMessageBody): Deferred<HttpResponse<EmptyData>>

    @GET("funbit/v2/system/option/accessAppLimit")
    fun checkAppLimit(): Deferred<HttpResponse<AppLimit>>

    @GET("funbit/v2/user/config/randomShumei")
    fun createRandomShumei(): Deferred<HttpResponse<CreateNewShumeiId>>

    @GET("funbit/v2/api/user/config/configUpdate")
    fun configUpdate(): Deferred<SimpleResponse>

    /**
     * The request goes to worshipGift/getBanner and is parsed as GetWorshipGiftUser; doWorship
     * posts to the same worshipGift group.
     */
    @GET("funbit/v2/api/worshipGift/getBanner")
    fun getCreateRole(): Deferred<HttpResponse<GetWorshipGiftUser>>

    /**
     * Shares ChangeSkillPriceBody with changeSkillPrice; the kolupdate path is the only
     * difference.
     */
    @POST("caldetia/v2/api/user/skill/price/kolupdate")
    fun changeKOLSkillPrice(@Body body: ChangeSkillPriceBody): Deferred<SimpleResponse>

    /**
     * A null skillId requests the robots with no skillId query.
     */
    @GET("funbit/v2/api/user/robots/getRobots")
    fun getRobots(@Query("skillId") skillId: Int?): Deferred<HttpResponse<RobotListInfo>>

    @GET("litaroom/v2/robot/status")
    fun getRobotStatus(): Deferred<HttpResponse<RobotStatus>>

    @POST("caldetia/v2/api/user/skill/price/update")
    fun changeSkillPrice(@Body body: ChangeSkillPriceBody): Deferred<SimpleResponse>

    /**
     * This is the third method taking SMSCodeLoginBody; checkSmsCode and bindwithsmscode reuse the
     * same body type.
     */
    @POST("funbit/v2/api/user/changeUserMobile")
    fun changeUserMobile(@Body body: SMSCodeLoginBody): Deferred<SimpleResponse>

    @FormUrlEncoded
    @POST("caldetia/v2/api/skillpromo/setskillconfig")
    fun changeSkillConfig(
        @Field("skillId") skillId: String?,
        @Field("id") configId: String?,
    ): Deferred<SimpleResponse>

    @POST("litabasic/flashorder/player/changeNotifySwitch")
    fun changeNotificationSwitch(@Body body: NotificationConfig): Deferred<SimpleResponse>

    /**
     * getFastMessage reads this same listV2 path with an added source query and parses a different
     * reply type, FastMessageResponse.
     */
    @GET("litabasic/userfastreply/listV2")
    fun getFastMessageList(): Deferred<HttpResponse<FastMessageList>>

    /**
     * Posts to userfastreply/add, whereas the three addFastMessage methods post an AddFastMessage
     * body to addV2.
     */
    @POST("litabasic/userfastreply/add")
    fun addUserFastReply(@Body body: AddFastReplyBody): Deferred<HttpResponse<FastReply>>

    @POST("litabasic/userfastreply/delete")
    fun deleteFastReply(@Body body: DeleteFastReplyBody): Deferred<HttpResponse<EmptyData>>

    /**
     * addFastMessageText, addFastMessageImage and addFastMessageVoice send the same AddFastMessage
     * body to one path. The method picked only sets the class the reply is parsed into, so the
     * caller chooses the one matching the content placed in the body.
     */
    @POST("litabasic/userfastreply/addV2")
    fun addFastMessageText(@Body body: AddFastMessage): Deferred<HttpResponse<FastMessageText>>

    @POST("litabasic/userfastreply/addV2")
    fun addFastMessageImage(@Body body: AddFastMessage): Deferred<HttpResponse<FastMessageImage>>

    @POST("litabasic/userfastreply/addV2")
    fun addFastMessageVoice(@Body body: AddFastMessage): Deferred<HttpResponse<FastMessageVoice>>

    /**
     * The edit trio mirrors the add trio: one updateContentV2 path and one body type, with three
     * reply types chosen by which method is called.
     */
    @POST("litabasic/userfastreply/updateContentV2")
    fun editFastMessageText(@Body body: AddFastMessage): Deferred<HttpResponse<FastMessageText>>

    @POST("litabasic/userfastreply/updateContentV2")
    fun editFastMessageImage(@Body body: AddFastMessage): Deferred<HttpResponse<FastMessageImage>>

    @POST("litabasic/userfastreply/updateContentV2")
    fun editFastMessageVoice(@Body body: AddFastMessage): Deferred<HttpResponse<FastMessageVoice>>

    @POST("funbit/v2/api/worshipGift/doWorship")
    fun doWorship(
        @Body body: WorshipRequest
    ): Deferred<SimpleResponse>

    /**
     * GET to user/profile/active, the path fetchActiveByIds and getBatchProfile POST to. targetId
     * is a String here, and a null value drops it.
     */
    @GET("user/profile/active")
    fun getWorshipStatus(
        @Query("targetId") targetId: String?,
    ): Deferred<HttpResponse<WorshipStatus>>

    /**
     * Friend and general bulk sends share BulkSendingBody and BulkSendingResult. The friend path
     * adds a friend/ segment, matching getBulkSendingFriendUsers and getBulkSendingUsers.
     */
    @POST("litabasic/friend/playermessage/batchSend")
    fun bulkSendingToFriendUsers(@Body body: BulkSendingBody): Deferred<HttpResponse<BulkSendingResult>>

    @POST("litabasic/playermessage/batchSend")
    fun bulkSendingToUsers(@Body body: BulkSendingBody): Deferred<HttpResponse<BulkSendingResult>>

    /**
     * 接听通话
     */
    @POST("api/phone/answer")
    fun acceptCall(@Body body: AcceptCallBody): Deferred<HttpResponse<EmptyData>>

    /**
     * 取消通话
     */
    @POST("api/phone/cancel")
    fun cancelVoiceCall(@Body body: CancelVoiceCallBody): Deferred<HttpResponse<EmptyData>>

    /**
     * 查看活动入口的标识
     */
    @GET("funbit/v2/active/advs/getActiveAdvSingleResp")
    fun fetchActiveAdvertising(
        @Query("activeType") activeType: String?
    ): Deferred<HttpResponse<ActiveAdvertising>>

    @POST("litabasic/appLaunch/shumei")
    fun appLaunchShumeiKt(@Body body: ShuMeiBody): Deferred<HttpResponse<EmptyData>>

    @POST("litaearth/adslink/recall")
    fun checkUserRecall(@Body body: UserRecallBody): Deferred<HttpResponse<UserRecallResponse>>

    /**
     * 接听付费语音聊天
     */
    @POST("litaearth/friend/call/answer")
    fun acceptPayVoiceChat(@Body body: AcceptPayVoiceChat): Deferred<SimpleResponse>

    //送礼卡包浮窗信息接口
    @GET("litaroom/giftpack/holder/float")
    fun getFloatPackageInfo(): Deferred<HttpResponse<DiamondLuckGiftBanner>>

    //卡包弹框接口
    @GET("litaroom/giftpack/holder/popup/info")
    fun getPackageInfoPopupWindow(): Deferred<HttpResponse<PackageInfoPopupWindow>>

    //Google Play支付确认
    @POST("litaroom/giftpack/confirm/googleplay")
    fun confirmGiftPack(@Body body: PaketConfirmPurchaseBody): Deferred<ConfirmPurchaseResponse>

    //通知用户有礼物卡包可以领取
    @POST("litaearth/giftpack/notify")
    fun notifyPackageAvailable(): Deferred<HttpResponseUnParcelable<Any>>

    //菜单栏需要添加一个礼物卡包的入口
    @GET("litaroom/giftpack/holder/menu/info")
    fun getPackageMenuInfo(): Deferred<HttpResponse<PackageMenuInfo>>

    //获取所有礼品卡里面所有未打开的卡 包列表接口
    @GET("litaroom/giftpack/holder/list")
    fun getUnopenedGiftPackageList(): Deferred<HttpListResponse<UnopenedGiftPackage>>

    //用户进入房间，获取需要发一堆自动的礼物弹框消息
    @GET("litaroom/giftpack/holder/popup/msg/enterRoom")
    fun getEnterRoomGiftPopupMessage(@Query("roomId") roomId: Long?): Deferred<HttpResponse<EnterRoomGiftPopupMessage>>

    //打开卡包
    @GET("litaroom/giftpack/holder/exchange/packge/open")
    fun openPackage(@Query("packageId") packageId: Long?): Deferred<HttpResponse<PacketDetailInfo>>

    //拒绝卡包
    @GET("litaroom/giftpack/holder/exchange/packge/reject")
    fun rejectPackage(@Query("packageId") packageId: Long?): Deferred<HttpResponse<PacketDetailInfo>>

    //转售卡包
    @GET("litaroom/giftpack/holder/exchange/packge/resell")
    fun resellPackage(@Query("packageId") packageId: Long?): Deferred<HttpResponse<PacketDetailInfo>>

    //是否显示 粉丝值入口
    @GET("caldetia/v2/api/vip/uservip/ecportal")
    fun getFansValueBadgeInfo(): Deferred<HttpResponse<FansValueBadgeInfo>>

    //获取分享配置
    @GET("litamsg/shareConfig/get")
    fun fetchShareMsgConfig(): Deferred<HttpResponse<ShareMsgConfig>>

    /**
     * Pairs with useVoiceRoomTheme, which posts the same ChangeRoomThemeBody type to themeStyle
     * without the cancel segment.
     */
    @POST("litaroom/v2/voiceroom/themeStyle/cancel")
    fun clearVoiceRoomTheme(@Body body: ChangeRoomThemeBody): Deferred<SimpleResponse>

    /**
     * matchType is required; startRandomVoiceMatch takes the same matchType on a GET.
     */
    @GET("litaearth/friend/match/cancelMatch")
    fun cancelRandomVoiceMatch(@Query("matchType") matchType: String): Deferred<HttpResponse<EmptyData>>

    @GET("litaearth/friend/match/checkBalance")
    fun checkRandomMatchBalance(): Deferred<SimpleResponse>

    //批量加载数据
    @POST("user/profile/active")
    fun getBatchProfile(@Body body: ActiveByIdsBody): Deferred<SimpleResponse>

    //礼物宝箱
    //查看 礼物宝箱 幸运星 和 周星
    @GET("litaroom/giftbox/giftBoxList")
    suspend fun getLuckyGiftBoxInfo(@Query("type") type: Int?): HttpResponse<GiftBoxInfo>

    //查看礼物宝箱周星
    @GET("litaroom/giftbox/weakStarList")
    suspend fun getWeekStarGiftWoxInfo(
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?
    ): HttpResponse<GiftBoxInfo>

    //礼物宝箱弹窗列表
    @GET("litaroom/giftbox/getpopuplist")
    suspend fun getGiftBoxPopupList(): HttpResponse<GiftBoxPopupList>

    //查询礼物宝箱 幸运魔术和日爆榜入口开关
    @GET("litaroom/giftbox/integrate/entry")
    suspend fun getGiftBoxSwitch(): HttpResponse<GiftBoxSwitch>

    //查看幸运爆榜
    @GET("litaroom/giftbox/lucky/list")
    suspend fun getGiftBoxLuckyList(): HttpResponse<GiftBoxLuckList>

    //查看所有宝箱
    @GET("litaroom/kingkong/luckyConfigInfo")
    suspend fun getAllGiftBoxList(): HttpResponse<KingKongGiftBox>

    //查看日爆榜
    @GET("litaroom/kingkong/dayTopList")
    suspend fun getDayGiftBoxList(): HttpResponse<KingKongCP>

    //查看 幸运魔术 我打开的记录
    @GET("litaroom/luckbox/myLuckBox")
    suspend fun getMyKongGiftList(
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?
    ): HttpResponse<MyOpenKongGift>

    //设置自动接单
    @POST("litabasic/friend/skill/orderConfig")
    suspend fun setAutoTakeOrder(@Body orderConfig: AutoTakeOrder): HttpResponse<SimpleResponse>

    /**
     * Suspend methods return the parsed body directly. Retrofit throws HttpException for a non-2xx
     * status and passes I/O failures up as exceptions, so callers wrap these calls in try/catch
     * instead of awaiting a Deferred.
     */
    @GET("litaroom/gg/signInInfo")
    suspend fun getSignInInfo(): HttpResponse<SginInInfo>

    /**
     * 神器列表
     */
    @GET("litaroom/gg/toolsList")
    suspend fun getToolsList(): HttpResponse<GGToolsList>

    /**
     * 使用神器
     */
    @POST("litaroom/gg/useTool")
    suspend fun useTool(@Body useTool: AutoLikeRequest): HttpResponse<EmptyData>

    /**
     * 获取所有的角色和对应id
     */
    @GET("caldetia/v2/api/user/skill/appmain/skilltags")
    suspend fun getPlayTags(@Query("langType") lang: String): HttpResponse<PlayTags>

    /**
     * 获取个性标签
     */
    @GET("caldetia/v2/api/user/skill/appmain/personaltags")
    suspend fun getPersonalTags(@Query("langType") lang: String): HttpResponse<PersonalTags>


    /**
     * 获取提醒周星配置 （距离周星type=2的）
     */
    @GET("litaroom/awaken/weekStar/info")
    suspend fun getWeekStarRemindInfo(): HttpResponse<WeekStarRemindInfo>

    /**
     * 设置/取消提醒
     */
    @POST("litaroom/awaken/week/star/setting")
    suspend fun setWeekStarRemindInfo(@Body bodyData: WeekStarRemindSetting): HttpResponse<SimpleResponse>

    /**
     * 获取设置映射关系
     */
    @POST("litaroom/gift/giftEffectCfg")
    suspend fun setWeekStarRemindInfo(
        @Body bodyData: GiftEffectCfg,
        @Query("msgId") id: String
    ): HttpResponse<GiftEffectMap>


    //邀请返现 begin
    @GET("funbit/v2/api/inviteCashback/userInviteCashBackInfo")
    fun getInviteSpaceInfo(): Deferred<HttpResponse<InviteSpaceInfo>>


    // 金额列表
    @GET("funbit/v2/api/withdraw/getCashPayAmountList")
    fun getCashPayAmountList(): Deferred<HttpResponse<CashPayAmountList>>

    // 匹配是否有兑换成功的弹窗
    @GET("funbit/v2/api/inviteCashback/matchExchangePopUp")
    fun matchExchangePopUp(): Deferred<HttpResponseUnParcelable<Any>>

    // 邀请记录
    @GET("funbit/v2/api/inviteCashback/inviteLogList")
    fun inviteLogList(
        @Query("pageSize") pageSize: Int,
        @Query("pageNo") pageNo: Int
    ): Deferred<HttpResponse<InviteLogList>>

    // 邀请配置
    @GET("litabasic/playerreferral/configInfo")
    fun getReferralConfigInfo(): Deferred<HttpResponse<ReferralConfigInfo>>

    // 生成邀请码
    @POST("litabasic/playerreferral/share?timestamp=timestamp")
    fun getInvitationCode(): Deferred<HttpResponse<InvitationCodeResponse>>

    // 绑定邀请码
    @POST("litabasic/playerreferral/bindRelation")
    fun bindInvitation(@Body body: InvitationCodeBody): Deferred<HttpResponse<InvitationCodeResponse>>

    //邀请介绍
    @GET("funbit/v2/api/inviteCashback/inviteIntroductionInfo")
    fun getInviteIntroductionInfo(): Deferred<HttpResponse<InviteIntroductionInfo>>


    /**
     * Sits among the invite cash-back calls and parses WithdrawMethodList from the withdraw path.
     */
    @GET("funbit/v2/api/withdraw/getWithdrawMethodList")
    fun getWithdrawMethodList(): Deferred<HttpResponse<WithdrawMethodList>>
    //邀请返现 end


    @POST("litaroom/celebration/activeCenter/appSign")
    fun activeCenterSign(@Body endCelebrationBody: EndCelebrationBody): Deferred<HttpResponse<MiniCardData>>

    /**
     * Sign-up and cancellation take the same EndCelebrationBody and both return MiniCardData.
     * endCelebration posts that body type too but returns EmptyData.
     */
    @POST("litaroom/celebration/activeCenter/appCancelSign")
    fun activeCenterCancelSign(@Body body: EndCelebrationBody): Deferred<HttpResponse<MiniCardData>>

    @POST("litaroom/celebration/end")
    fun endCelebration(@Body body: EndCelebrationBody): Deferred<HttpResponse<EmptyData>>


    //邀请
    @GET("litaroom/apply/invitatation/thanks/signStatus")
    fun getInviteSignStatus(@Query("applyId") applyId: Long?): Deferred<HttpResponse<InviteSignStatus>>

    /**
     * POSTs the EndInviteSignBody; the matching read is getInviteSignStatus, keyed by applyId.
     */
    @POST("litaroom/apply/invitatation/thanks/sign")
    fun getInviteSign(@Body endInviteSignBody: EndInviteSignBody): Deferred<HttpResponse<EmptyData>>

    @POST("litaroom/apply/invitatation/thanks/changeStyle")
    fun setBtnStyle(@Body body: InviteBtnStyleBody): Deferred<HttpResponse<EmptyData>>

    //游戏，魔力转盘
    @GET("game/rouletteplay")
    fun getRoulettePlay(): Deferred<SimpleResponse>

    /**
     * Like getRoulettePlay, these roulette reads are bare GETs with no parameters. Each parses its
     * own response class, and only getWeekRank wraps its data in HttpResponse.
     */
    @GET("game/rouletteplay/awardplaylist")
    fun getAwardWinningList(): Deferred<AwardWinningListResponse>

    @GET("game/rouletteplay/config")
    fun getRouletteConfiguration(): Deferred<RouletteConfigurationResponse>

    /**
     * Reads game/rouletteplay/userinfo, the roulette's user data; the session check is
     * fetchUserInfo on api/user/session/check.
     */
    @GET("game/rouletteplay/userinfo")
    fun getUserInfo(): Deferred<UserInfoResponse>

    @GET("game/rouletteplay/weekrank")
    fun getWeekRank(): Deferred<HttpResponse<WeekRankResponse>>

    //分享直播间
    @GET("funbit/v2/api/live/repository/shareInfo")
    fun getShareInfo(@Query("liveId") liveId: Long?): Deferred<HttpResponse<EndLiveData>>

    //KOL跨国奖励
    @GET("litabasic/globalIncentive/home")
    fun globalIncentiveHome(): Deferred<HttpResponse<KolGlobalIncentiveInfo>>

    /* ***************瀑布流 START*************** */
    //技能展示动态列表
    @GET("caldetia/v2/moment/skillshow/list")
    fun fetchFeaturedMoments(@Query("authorId") authorId: Long?): Deferred<MomentDataResponse>

    //热点(新) V2
    @GET("moment/hotsort/listv2")
    fun fetchHotMomentsV2(@Query("nextIndex") nextIndex: String?, @Query("batchNo") batchNo: String?):
            Deferred<MomentDataResponse>

    //进房入口列表
    @GET("litaroom/v2/voiceroom/getRecomEnter")
    fun fetchRecomEnter(): Deferred<HttpResponse<RecomEnter>>

    /**
     * A null next drops the query.
     */
    @GET("funbit/v2/api/moment/topic/getTemplates") // 获取话题模板
    fun fetchMomentTopicInfo(@Query("next") next: String?): Deferred<HttpResponse<MomentTopicInfo>>

    /**
     * Both ids are non-null, so momentId and authorId always appear in the query.
     */
    @GET("api/moment/user/one")
    fun fetchMomentDetail(@Query("momentId") momentId: String, @Query("authorId") authorId: Long): Deferred<MomentItemResponse>

    //获取评论数据
    @GET("api/comment/simplelist")
    fun fetchMomentCommentList(@Query("momentId") momentId: String?, @Query("commentId") commentId: String?): Deferred<MomentCommentListResponse>

    //获取AWS STS token
    @GET("api/moment/aws/sts")
    fun fetchMomentAwsSts(): Deferred<MomentAwsStsResponse>

    /* ***************瀑布流 END*************** */


    @GET("api/interactive/notification/list")
    fun fetchNotifications(@Query("id") id: String): Deferred<NotificationsResponse>

    /**
     * Each null argument is omitted. For example, countryIsoCode null, page 2, rows 20 and batchNo
     * null send ?page=2&rows=20.
     */
    @GET("player/recommend/batch")
    fun fetchRecommendPlayers(@Query("countryIsoCode") countryIsoCode: String?,
                              @Query("page") page: Int?,
                              @Query("rows") rows: Int?,
                              @Query("batchNo") batchNo: String?): Deferred<RecommendPlayersResponse>

    /**
     * Retrofit URL-encodes text, so spaces and non-ASCII characters need no escaping by the
     * caller.
     */
    @GET("usersearch/search")
    fun fetchSearch(@Query("text") text: String): Deferred<SearchResultResult>

    /**
     * Requests the same address that fetchDispatchBanner("search") builds through its {showAt}
     * segment.
     */
    @GET("caldetia/v2/banner/dispatch/search")
    fun fetchSearchBanner(): Deferred<HttpResponse<BannerInfo>>

    /**
     * A null appsflyerId leaves the query off, and the request goes to the bare system/option
     * path.
     */
    @GET("system/option")
    fun fetchGlobalConfigs(@Query("appsflyerId") appsflyerId: String?): Deferred<GlobalConfigsResponse>

    @GET("api/user/stats/referral")
    fun fetchReferralInfo(): Deferred<ReferralInfoResponse>

    /**
     * The os=1 query is part of the path string, so it is sent on every call. getHomeBannerList
     * declares the identical path but parses HttpResponse<HomeBannerResponse>.
     */
    @GET("banner/list?os=1")
    fun fetchHomeBannerList(): Deferred<HomeBannerListResponse>

    /**
     * 获取sku码列表
     */
    @GET("funbit/v2/api/recharge/iapList/googleplay")
    fun fetchGooglePlaySkus2(): Deferred<NewGooglePlaySkusResponse>

    //获取用户信息
    @GET("player/detail")
    fun fetchPlayerDetailInfoResponse(@Query("id") id: Long,
                                      @Query("withExtension") withExtension: Boolean): Deferred<HttpResponse<PlayerDetail>>

    //获取用户基础信息
    @GET("player/detail")
    fun fetchPlayerDetailInfo(@Query("id") id: Long,
                              @Query("withExtension") withExtension: Boolean): Deferred<PlayerDetailRepsonse>
    //获取社区版本获取用户基础信息
    @GET("player/detail")
    fun fetchPlayerDetailInfoJava(@Query("id") id: Long,
                                  @Query("withExtension") withExtension: Boolean): Deferred<HttpResponse<PlayerDetail>>

    //获取某个陪玩师的技能详情
    @GET("player/detail/inskill")
    fun fetchPlayerSkillDetail(@Query("id") id: Long,
                               @Query("skillId") skillId: Int): Deferred<PlayerSkillDetailResponse>

    //获取资料修改限制
    @GET("funbit/v2/api/user/profile/profileLimit")
    fun fetchProfileLimit(): Deferred<HttpResponse<ProfileLimitResponse>>

    //获取使用中的订单
    @GET("api/order/ordered")
    fun fetchPutOrder(@Query("range") range: String,
                      @Query("page") page: Int?,
                      @Query("rows") rows: Int?): Deferred<PutOrderResponse>

    //获取听歌房(视频房）在线列表
    @GET
    fun fetchLiveRoomOnlineList(@Url url: String, @Query("liveSign") liveSign: String?, @Query("roomId") roomId: String?, @Query("next") next: String?): Deferred<HttpResponse<VideoRoomOnline>>

    //获取听歌房(视频房）榜首用户
    @GET
    fun fetchLiveRoomTopUser(@Url url: String, @Query("liveSign") liveSign: String?, @Query("roomId") roomId: Long?, @Query("limit") limit: Int?): Deferred<HttpResponse<VideoRoomTopUsers>>

    //听歌房(视频房）日榜
    @GET
    fun fetchLiveRoomDailyRank(@Url url: String, @Query("liveSign") liveSign: String?): Deferred<HttpResponse<VideoRoomRank>>

    //听歌房(视频房）周榜
    @GET
    fun fetchLiveRoomWeeklyRank(@Url url: String, @Query("liveSign") liveSign: String?): Deferred<HttpResponse<VideoRoomRank>>

    //获取已收到的礼物
    @GET("caldetia/v2/player/received/gift")
    fun fetchReceivedGifts(@Query("id") id: Long): Deferred<HttpResponse<ReceivedGifts>>

    //获取技能配置
    @GET("caldetia/v2/api/skillpromo/myskillconfig")
    fun fetchMySkillconfig(@Query("skillId") skillId: Int?): Deferred<HttpResponse<SkillConfigData>>

    /* ***************语聊房相关 START*************** */
    /**
     * 语聊房——在线列表(分页加载）
     */
    @GET("litaroom/v2/voiceroom/onlineList")
    fun fetchOnlineList(@Query("roomId")roomId:String?,
                        @Query("next") next: String?): Deferred<HttpResponse<VoiceRoomOnline>>

    /**
     * 语聊房——主播氪金榜
     */
    @GET("litaroom/v2/rank/common/top")
    fun fetchHostSupportersRankJava(@Query("roomId") roomId: Long,
                                    @Query("limit") limit: Int,
                                    @Query("offset") offset: Int): Deferred<HttpResponse<VoiceRoomRank>>
    /**
     * 语聊房——新增进房展示排行榜接口
     */
    @GET("litaroom/v2/rank/anytime/hostSupporters")
    fun fetchHostSupportersRank(@Query("roomId") roomId: Long,
                                    @Query("limit") limit: Int,
                                    @Query("offset") offset: Int)
            : Deferred<HttpResponse<VoiceRoomRank>>
    /**
     * 语聊房—装扮
     * 语聊房房间主题列表
     */
    @GET("litabasic/unionpackage/equip/roomThemeCard")
    fun fetchRoomThemeCards(@Query("next") next: String?): Deferred<HttpResponse<PackageRoomThemeCardList>>
    /**
     * 贵族系统——贵族卡片
     */
    @GET("litabasic/unionpackage/getNobleCards")
    fun fetchNobleCards(@Query("next") next: String?): Deferred<HttpResponse<PackageNobleCardsList>>

    /**
     * Parsed into PackageRoomThemeCardList, the same type fetchRoomThemeCards uses, although the
     * path lists roomTopCard items.
     */
    @GET("litabasic/unionpackage/equip/roomTopCard")
    fun fetchRoomTopCards(@Query("next") next: String?): Deferred<HttpResponse<PackageRoomThemeCardList>>

    /**
     * 我的语聊房入口是否展示
     */
    @POST("litaroom/v2/voiceroom/manage/variable")
    fun fetchMyVoiceRoomEntryVisible(): Deferred<HttpResponse<MyVoiceRoomEntrytVisible>>

    /**
     * 我的房间列表
     */
    @POST("litaroom/v2/voiceroom/manage/getMyRoomList")
    fun fetchMyVoiceRoomList(): Deferred<HttpResponse<MyVoiceRoom>>

    /**
     * Both ids are optional and dropped when null.
     */
    @GET("litaroom/v2/voiceroom/getRoomRole")
    fun fetchRoomRole(@Query("roomId") roomId: Long?, @Query("targetId") targetId: Long?): Deferred<HttpResponse<RoomRole>>
    /* ***************语聊房相关 END*************** */

    /* ***************skill相关 START*************** */
    // 获取匹配条件
    @GET("litabasic/flashorder/user/getMatchConfig")
    fun fetchFlashOrderMatchConfig(): Deferred<HttpResponse<FlashOrderInfo>>

    // 获取首页闪电匹配的陪玩师头像
    @GET("litabasic/flashorder/user/getMatchAvatars")
    fun fetchFlashOrderMatchAvatars(@Query("offset") offset: String,
                                    @Query("limit") limit: String)
            : Deferred<HttpResponse<FlashOrderMatchAvatars>>

    // 获取当前分组配置下的关联陪玩师
    @GET("litabasic/flashorder/user/getGrabPlayers")
    fun fetchFlashOrderMatchPlayers(): Deferred<HttpResponse<FlashOrderMatchData>>

    // 获取快速匹配入口信息
    @GET("litabasic/flashorder/user/enter")
    fun fetchFlashOrderEnter(): Deferred<HttpResponse<FlashOrderEnter>>

    // 获取匹配状态
    @GET("litabasic/flashorder/user/getMatchInfo")
    fun fetchMatchState(): Deferred<HttpResponse<FlashOrderSearchMatchState>>
    /* ***************skill相关 END*************** */

    @GET("litabasic/npt/task/course")
    fun fetchPlayerCenterUniversityVideo() : Deferred<HttpResponse<UniversityCourseInfo>>

    /* ***************订单相关 START*************** */
    @GET("litabasic/userCoupon/getCoupons")
    fun fetchOrderCoupon(@Query("playerId") playerId: Long,
                         @Query("roomId") roomId: Long?,
                         @Query("skillId") skillId: Int,
                         @Query("scene") scene: String,
                         @Query("amount") amount: Double,
                         @Query("selectedStockId") selectedStockId: String?,
                         @Query("discountSource") discountSource: String?,
                         @Query("originalAmount") originalAmount: Double?,
                         @Query("unitPrice") unitPrice: Double?,
                         @Query("orderCount") orderCount: Int?,
                         @Query("promoCount") promoCount: Int?): Deferred<HttpResponse<OrderCoupon>>

    // 获取进行中的订单
    @GET("api/order/ordered/withplayer")
    fun fetchOngoingOrderWith(@Query("receiveUserId") receiveUserId: Long): Deferred<PutOrderResponse>
    // 获取进行中的订单 (社区版本)
    @GET("api/order/ordered/withplayer")
    fun fetchOngoingOrderWithJava(@Query("receiveUserId") receiveUserId: Long): Deferred<HttpListResponse<Order>>
    //获取收到的订单
    @GET("api/order/received")
    fun fetchReceivedOrder(@Query("range") range: String,
                           @Query("page") page: Int?,
                           @Query("rows") rows: Int?): Deferred<PutOrderResponse>
    // 获取收到的订单 (社区版本)
    @GET("api/order/received/from")
    fun fetchOrderReceivedFromUser(@Query("userId") userId: Long): Deferred<PutOrderResponse>

    // 获取收到的订单 (社区版本)
    @GET("api/order/received/from")
    fun fetchOrderReceivedFromUserJava(@Query("userId") userId: Long): Deferred<HttpListResponse<Order>>
    // 获取单个订单的详情
    @GET("api/order/detail")
    fun fetchOrderDetail(@Query("id") id: Long): Deferred<OrderDetailResponse>
    /* ***************订单相关 END*************** */

    /* ***************礼物相关 START*************** */
    // 新礼物地址
    @GET("gift/giftShelfMenu")
    fun fetchGiftShelf(@Query("type") type: String, @Query("roomId") roomId: Long?): Deferred<GiftInfoResponse>

    @GET("litabasic/appgiftcache/list")
    fun fetchGiftList(): Deferred<HttpResponse<GiftCacheInfo>>
    /* ***************礼物相关 END*************** */

    @GET("funbit/v2/api/attention/isFollow")
    fun fetchFollowedUserState(@Query("targetUserId") targetUserId: Long?): Deferred<HttpResponse<FollowUser>>

    /**
     * The follower and follow lists share the seriesId query and FollowListResponse; only follower
     * versus follow in the path differs.
     */
    @GET("api/attention/follower/list")
    fun fetchFollowerList(@Query("seriesId") seriesId: String?): Deferred<FollowListResponse>

    @GET("api/attention/follow/list")
    fun fetchFollowList(@Query("seriesId") seriesId: String?): Deferred<FollowListResponse>
    /**
     * page and rows are optional and dropped when null.
     */
    @GET("api/imchat/blocking")
    fun fetchImchatBlockingList(@Query("page") page: Int?, @Query("rows") rows: Int?): Deferred<ImchatBlockingListResponse>
    /**
     * Parses the same WithdrawHistorysResponse as fetchWithdrawHistorys and also takes nextId, but
     * reads from the room owner's settle path.
     */
    @GET("litaroom/v2/owner/settle/getWithdrawDataResp")
    fun fetchRoomWithdrawHistorys(@Query("nextId") nextId: String?): Deferred<WithdrawHistorysResponse>
    /**
     * All three filters are optional and dropped when null; the reply type is the nested
     * RoomDashboard.DailyInfo.
     */
    @GET("litaroom/v2/owner/settle/getDailyDataList")
    fun fetchRoomDailyDataList(@Query("roundId") roundId: String?, @Query("startTime") startTime: Long?, @Query("endTime") endTime: Long?): Deferred<HttpResponse<RoomDashboard.DailyInfo>>
    /**
     * type fills {type} and is URL-encoded, and the remaining filters are optional queries.
     * fetchGuildRoomRanks is the same request on the guild path with an extra roomId.
     */
    @GET("litaroom/v2/owner/settle/getRanks/{type}")
    fun fetchRoomRanks(@Path("type") type: String,
                       @Query("roundId") roundId: String?,
                       @Query("startTime") startTime: Long?,
                       @Query("endTime") endTime: Long?,
                       @Query("next") next: String?
    ): Deferred<HttpResponse<RoomDashboard.OfferData>>
    /**
     * Takes the same optional filters as fetchRoomDailyDataList and parses them into
     * RoomDashboard.Group.
     */
    @GET("litaroom/v2/owner/settle/getRoundInfo")
    fun fetchRoomRoundInfo(@Query("roundId") roundId: String?, @Query("startTime") startTime: Long?, @Query("endTime") endTime: Long?): Deferred<HttpResponse<RoomDashboard.Group>>


    /**
     * 语聊房经纪人后台相关设置
     */
    @GET("litaroom/guild/manageCenter/getRoomManageInfoResp")
    fun fetchGuildRooms(@Query("guildId") guilid: Int?): Deferred<HttpResponse<GuildRoomList>>
    /**
     * Guild counterpart of fetchRoomDailyDataList, with an optional roomId ahead of the same
     * filters.
     */
    @GET("litaroom/guild/manageCenter/getDailyDataList")
    fun fetchGuildRoomDailyDataList(@Query("roomId") roomId: Long?,
                                    @Query("roundId") roundId: String?,
                                    @Query("startTime") startTime: Long?,
                                    @Query("endTime") endTime: Long?
    ): Deferred<HttpResponse<RoomDashboard.DailyInfo>>
    /**
     * Guild counterpart of fetchRoomRoundInfo; roomId is added and dropped when null.
     */
    @GET("litaroom/guild/manageCenter/getRoundInfoResp")
    fun fetchGuildRoomRoundInfo(@Query("roomId") roomId: Long?, @Query("roundId") roundId: String?, @Query("startTime") startTime: Long?, @Query("endTime") endTime: Long?): Deferred<HttpResponse<RoomDashboard.Group>>
    /**
     * Guild counterpart of fetchRoomRanks; type still fills the path segment.
     */
    @GET("litaroom/guild/manageCenter/getRanks/{type}")
    fun fetchGuildRoomRanks(@Path("type") type: String,
                            @Query("roomId") roomId: Long?,
                            @Query("roundId") roundId: String?,
                            @Query("startTime") startTime: Long?,
                            @Query("endTime") endTime: Long?,
                            @Query("next") next: String?
    ): Deferred<HttpResponse<RoomDashboard.OfferData>>

    /**
     * 经纪人中心
     */
    @GET("litaroom/guild/manageCenter/getRoundListResp")
    fun fetchGuildRoundList(@Query("guildId") guilid: Int?): Deferred<HttpResponse<RoomDashboard.Group>>
    /**
     * guildId and the filters are all optional. fetchGuildRooms and fetchGuildRoundList send the
     * same guildId wire name even though their Kotlin parameter is guilid.
     */
    @GET("litaroom/guild/manageCenter/getMemberManageInfoResp")
    fun fetchGuildMembers(@Query("guildId") guildId: Int?,
                          @Query("next") next: String?,
                          @Query("roundId") roundId: String?,
                          @Query("startTime") startTime: Long?,
                          @Query("endTime") endTime: Long?): Deferred<HttpResponse<GuildMemberList>>

    /**
     * fetchNpsEvaluate parses the same NpsEvaluateSwitch type from litabasic/nps/queryNpsEvaluate.
     */
    @GET("litabasic/nps/npsEvaluateSwitch")
    fun fetchNpsEvaluateSwitch(): Deferred<HttpResponse<NpsEvaluateSwitch>>

    /**
     * offset and limit are required Ints and always sent: offset 0 and limit 20 give
     * ?offset=0&limit=20.
     */
    @GET("litabasic/userCoupon/myCoupons")
    fun fetchMyCoupons(@Query("offset") offset: Int,
                       @Query("limit") limit: Int): Deferred<HttpResponse<MyCoupons>>
    @GET("litabasic/userCoupon/myCouponsCount")
    fun fetchMyCouponsCount(): Deferred<HttpResponse<MyCouponCount>>

    /**
     * Uses the same paging pair and the same MyCoupons reply type as fetchMyCoupons.
     */
    @GET("litabasic/userCoupon/myHistoricalCoupons")
    fun fetchMyHistoricalCoupons(@Query("offset") offset: Int,
                                 @Query("limit") limit: Int): Deferred<HttpResponse<MyCoupons>>

    // 上一次领取弹窗之后的优惠券查询
    @GET("litabasic/userCoupon/oncePopup")
    fun fetchReceiveCoupon(): Deferred<HttpResponse<ReceiveCoupon>>

    @GET("litabasic/playerreferral/showEnter")
    fun fetchReferralEnter(): Deferred<HttpResponse<ReferralEnter>>

    // 抽奖
    @GET("api/lottery/draw")
    fun fetchLotteryDraw(): Deferred<LotteryResultResponse>

    // 抽奖结果
    @GET("api/lottery/result")
    fun fetchLotteryResult(): Deferred<LotteryResultResponse>

    // 抽奖所有商品
    @GET("lottery/items")
    fun fetchLotteryPrizes(): Deferred<LotteryPrizeResponse>

    // SVip降级提醒
    @GET("litabasic/svip/remindPoup")
    fun fetchSVipRelegationInfo(): Deferred<HttpResponse<SVipRelegation>>

    // 打赏后评价开关
    @GET("litabasic/nps/queryNpsEvaluate")
    fun fetchNpsEvaluate(): Deferred<HttpResponse<NpsEvaluateSwitch>>

    // S-Vip礼物包
    @GET("litabasic/userGiftPackage/get")
    fun fetchGiftPackage(): Deferred<HttpResponse<GiftPackage>>

    // S-Vip礼物包 玩家是否有红点的查询接口
    @GET("litabasic/userGiftPackage/redPoint")
    fun fetchGiftPackageRedPoint(): Deferred<HttpResponse<GiftPackageRedPoint>>

    // 每周礼物起名,礼物详情页面，起名用户展示接口
    @GET("litabasic/weekstar/result/getNaming")
    fun fetchGiftNamingUserInfo(@Query("giftId") giftId: Long?): Deferred<HttpResponse<GiftNamingUserInfo>>

    // 直播间礼物包
    @GET("litabasic/userGiftPackage/liveGet")
    fun fetchLiveGiftPackage(): Deferred<HttpResponse<GiftPackage>>

    // 陪玩师是否在白名单
    @GET("litabasic/flashorder/player/inWhite")
    fun fetchPlayerIsInWhite(): Deferred<HttpResponse<PlayerIsInWhite>>

    // 贵族中心——总览信息
    @GET("litabasic/noble/getNobleCenterAllInfo")
    fun fetchNobleCenterAllInfo() : Deferred<HttpResponse<NobleCenter>>

    // 贵族中心页面——贵族&星币明细
    @GET("caldetia/v2/api/user/account/detail/noble")
    fun fetchNobleCoinStatements(@Query("next") next: String?): Deferred<HttpResponse<NobleCoinStatements>>

    /**
     * Both queries are optional; a null skillId asks for the config with only kolId.
     */
    @GET("litabasic/kol/getConfig")
    fun fetchKolLotteryConfig(@Query("kolId") kolId: Long?, @Query("skillId") skillId: Int?): Deferred<HttpResponse<KolLottery>>

    /**
     * Takes the same id and lotteryCode pair that postKolLottery sends; nulls are dropped.
     */
    @GET("litabasic/kollottery/getPanel")
    fun fetchKolLotteryPanel(@Query("id") id: String?, @Query("lotteryCode") lotteryCode: String?): Deferred<HttpResponse<LotteryBenefits>>

    //通知设置查询接口
    @GET("funbit/v2/api/playerSetting/getNotificationSetting")
    fun fetchNotificationSetting(@Query("biz") biz: String): Deferred<HttpResponse<OrderNotification>>

    /**
     * Each of the two notify-setting reads pairs with bind, change-mode and unbind posts in the
     * same path group.
     */
    @GET("litabasic/kakaopush/query")
    fun fetchKakaoNotifySetting(): Deferred<HttpResponse<KakaoNotifySetting>>

    @GET("litabasic/lineNotify/getNotifySetting")
    fun fetchLineNotifySetting(): Deferred<HttpResponse<LineNotifySetting>>

    /**
     * roomIds is one String, and Retrofit sends it as a single query value, so the caller joins
     * the ids.
     */
    @GET("litaroom/v2/shareRoom/getShareRoomInfos")
    fun fetchShareRoomInfos(@Query("roomIds") roomIds: String?): Deferred<ShareRoomsResponse>

    @GET("caldetia/v2/api/skill/available")
    fun fetchSkillAvailable(): Deferred<HttpResponse<ApplySkills>>

    /**
     * The path is the single segment skill, resolved against the base URL with no version prefix.
     */
    @GET("skill")
    fun fetchSkillCategories(): Deferred<SkillCategoriesResponse>

    /**
     * playerId is sent as userId, as in fetchCollapseSkillComments.
     */
    @GET("player/skill/comment")
    fun fetchSkillComments(@Query("skillId") skillId: Int,
                           @Query("userId") playerId: Long,
                           @Query("page") page: Int?,
                           @Query("rows") rows: Int?): Deferred<SkillCommentsResponse>

    /**
     * A null skillId omits the query; fetchSkillPositions, fetchSkillPriceStatus and
     * fetchSkillSearchopts follow the same rule.
     */
    @GET("caldetia/v2/skill/levels")
    fun fetchSkillLevels(@Query("skillId") skillId: Int?): Deferred<SkillLevelsResponse>

    @GET("caldetia/v2/skill/positions")
    fun fetchSkillPositions(@Query("skillId") skillId: Int?): Deferred<SkillPositionsResponse>

    @GET("caldetia/v2/api/user/skill/price/status")
    fun fetchSkillPriceStatus(@Query("skillId") skillId: Int?): Deferred<HttpResponse<SkillPriceData>>

    @GET("caldetia/v2/skill/searchopts")
    fun fetchSkillSearchopts(@Query("skillId") skillId: Int?): Deferred<HttpResponse<SkillFilterData>>

    /**
     * Mirrors fetchCoinStatements on the income path: the same four optional queries and the same
     * endTIme-to-endTime binding.
     */
    @GET("api/user/account/alters/income")
    fun fetchTransactionsIncome(@Query("page") page: Int?,
                                @Query("rows") rows: Int?,
                                @Query("startTime") startTime: Long?,
                                @Query("endTime") endTIme: Long?): Deferred<CoinInComeResponse>

    @GET("litaearth/player/course/getCertificates")
    fun fetchUniversityCertificateInfo(): Deferred<HttpResponse<UniversityCertificateInfo>>

    /**
     * topicId is optional and dropped when null.
     */
    @GET("litaearth/player/course/open/course")
    fun fetchUniversityCourseInfo(@Query("topicId") topicId: String?): Deferred<HttpResponse<UniversityCourseInfo>>

    /**
     * courseId is optional and dropped when null.
     */
    @GET("litaearth/player/course/open/questionBank")
    fun fetchUniversityExamInfo(@Query("courseId") courseId: String?): Deferred<HttpResponse<UniversityExamInfo>>

    /**
     * A POST with neither a body nor a query.
     */
    @POST("api/interactive/notification/unreadsize")
    fun fetchUnreadNotifyNum(): Deferred<UnreadNotifyNumResponse>

    /**
     * postUselessDebugUpdate writes the state this call reads.
     */
    @GET("litabasic/useless/debug/status")
    fun fetchUselessDebugStatus(): Deferred<HttpResponse<DebugData>>

    @GET("funbit/v2/api/user/account/availableCoin")
    fun fetchUserAccountCoin(): Deferred<HttpResponse<UserAccountAvailableCoin>>

    /**
     * The reply is the nested UserDetail.Detail type, read from the g2 variant of player/detail.
     */
    @GET("player/detail/g2")
    fun fetchUserDetail(@Query("id") id: Long): Deferred<HttpResponse<UserDetail.Detail>>

    /**
     * Parsed as LoginResponse, the type that checkSmsCode, loginViaFacebook, thirdLogin and
     * userReload also return.
     */
    @GET("api/user/session/check")
    fun fetchUserInfo(): Deferred<LoginResponse>

    /**
     * The live counterpart of fetchUserProps; both parse UserProps.
     */
    @GET("litabasic/unionpackage/liveGetPackageDataResp")
    fun fetchUserLiveProps(): Deferred<HttpResponse<UserProps>>

    /**
     * offset and limit are Strings here, unlike the Int paging of the coupon calls, so the caller
     * formats the numbers itself.
     */
    @GET("litabasic/flashorder/player/getUserMatchingInfos")
    fun fetchUserMatchRequest(@Query("offset") offset: String,
                              @Query("limit") limit: String): Deferred<HttpResponse<FlashOrderUserMatchRequest>>

    @GET("funbit/v2/api/user/getUserMobile")
    fun fetchUserMobileInfo(): Deferred<HttpResponse<UserMobileWrapper>>

    /**
     * Both queries are optional.
     */
    @GET("moment/user/list")
    fun fetchUserMoment(@Query("authorId") authorId: Long?,
                        @Query("momentId") momentId: String?): Deferred<MomentDataResponse>

    @GET("litabasic/noble/getUserNobleInfo")
    fun fetchUserNobleInfo(): Deferred<HttpResponse<UserNobleInfo>>

    /**
     * userIds is a single required String; the caller joins the ids.
     */
    @GET("litaroom/v2/voiceroom/getUserOnlineInfos")
    fun fetchUserOnlineInfos(@Query("userIds") userIds: String): Deferred<UserOnlineInfosResponse>

    @GET("litabasic/unionpackage/getPackageDataResp")
    fun fetchUserProps(): Deferred<HttpResponse<UserProps>>

    @GET("api/user/score")
    fun fetchUserScore(): Deferred<UserScoreResponse>

    @GET("api/user/account")
    fun fetchUserWallet(): Deferred<WalletResponse>

    /**
     * The address comes entirely from url, which fetchVideoRoomEntry2 builds.
     */
    @GET
    fun fetchVideoRoomEntry(@Url url: String): Deferred<HttpResponse<VideoRoomEntry>>

    /**
     * area is dropped when null; fetchVideoRoomEntryState2 passes its liveSign into this slot.
     */
    @GET
    fun fetchVideoRoomEntryState(@Url url: String,
                                 @Query("area") area: String?): Deferred<HttpResponse<LiveEntryState>>

    @GET("funbit/v2/vip/getVipConfig")
    fun fetchVipConfigs(): Deferred<HttpResponse<VipConfigs>>

    @GET("funbit/v2/api/uservip/getVipPackEnter")
    fun fetchVipPackEnter(): Deferred<HttpResponse<VipPackEnter>>

    @GET("funbit/v2/api/uservip/vipServiceEnter")
    fun fetchVipServiceEnter(): Deferred<HttpResponse<VipServiceEnter>>

    /**
     * Takes the same required roomId, limit and offset triple as fetchHostSupportersRank;
     * fetchVipUsersWeekRank differs only by week in the path.
     */
    @GET("litaroom/v2/rank/day/vipUsers")
    fun fetchVipUsersDailyRank(@Query("roomId") roomId: Long,
                               @Query("limit") limit: Int,
                               @Query("offset") offset: Int): Deferred<HttpResponse<VoiceRoomRank>>

    @GET("litaroom/v2/rank/week/vipUsers")
    fun fetchVipUsersWeekRank(@Query("roomId") roomId: Long,
                              @Query("limit") limit: Int,
                              @Query("offset") offset: Int): Deferred<HttpResponse<VoiceRoomRank>>

    /**
     * nextIndex is a non-null Long, so it is always sent.
     */
    @GET("api/accessrecord/list")
    fun fetchVisitors(@Query("nextIndex") nextIndex: Long): Deferred<VisitorsResponse>

    @GET("api/accessrecord/count")
    fun fetchVisitorsCount(): Deferred<AccessRecordCountResponse>

    @GET("litaroom/v2/active/banner/list")
    fun fetchVoiceRoomBannerList(): Deferred<HttpResponse<VoiceRoomBannerResponse>>

    /**
     * A POST with no body and no query.
     */
    @POST("litaroom/v2/voiceroom/ordersPlayeruserResp")
    fun fetchVoiceRoomDispatchOrders(): Deferred<HttpResponse<DispatchOrders>>

    @POST("litaroom/v2/voiceroom/onceSwitch")
    fun fetchVoiceRoomEntry(): Deferred<HttpResponse<VoiceRoomEntry>>

    /**
     * V2 takes only next. fetchVoiceRoomListV4 adds a {type} path segment, and both parse
     * VoiceRoomData.
     */
    @GET("litaroom/v2/roomlist/listV2")
    fun fetchVoiceRoomListV2(@Query("next") next: String?): Deferred<HttpResponse<VoiceRoomData>>

    /**
     * type is URL-encoded into the all/list/{type} segment.
     */
    @GET("litaroom/v2/roomlist/all/list/{type}")
    fun fetchVoiceRoomListV4(@Path("type") type: String,
                             @Query("next") next: String?): Deferred<HttpResponse<VoiceRoomData>>

    @GET("litaroom/v2/roomlist/getPopularityRecommend")
    fun fetchVoiceRoomRecommendList(): Deferred<HttpResponse<VoiceRoomData>>

    @GET("caldetia/v2/api/withdraw/payconfig/bank")
    fun fetchWithdrawBanks(): Deferred<HttpResponse<WithdrawBanks>>

    @GET("api/withdraw/payinfo/list")
    fun fetchWithdrawHistorys(@Query("nextId") nextId: String?): Deferred<WithdrawHistorysResponse>

    @GET("litabasic/workbench/getWorkbenchInfo")
    fun fetchWorkbenchInfo(): Deferred<HttpResponse<WorkbenchLineNotify>>

    @POST("litamsg/roomProxy/followInRoom")
    fun followInRoom(@Body followInRoomBody: FollowInRoomBody): Deferred<HttpResponse<EmptyData>>

    /**
     * A bodiless POST.
     */
    @POST("litaearth/friend/online/online")
    fun friendHeart(): Deferred<SimpleResponse>

    @GET("litaroom/celebration/activeCenter/getActiveMiniCardModule")
    fun getActiveCardModule(@Query("batchKey") batchKey: String): Deferred<HttpResponse<ActiveCardModule>>

    /**
     * nextSort is a non-null Long and always sent.
     */
    @GET("funbit/v2/api/imchat/advancedList")
    fun getAdvancedList(@Query("nextSort") nextSort: Long): Deferred<HttpResponse<AdvancedResponse>>

    @GET("litaroom/v2/agora/token")
    fun getAgoraToken(): Deferred<HttpResponse<AgoraToken>>

    /**
     * getAllocateConfigEx adds a required allocateSource query, bound from the Kotlin parameter
     * source.
     */
    @GET("funbit/v2/localeAllocate/getAllocateConfig")
    fun getAllocateConfig(@Query("language") language: String?): Deferred<HttpResponse<AllocateConfigData>>

    @GET("funbit/v2/localeAllocate/getAllocateConfigEx")
    fun getAllocateConfigEx(@Query("language") language: String?,
                            @Query("allocateSource") source: String): Deferred<HttpResponse<AllocateConfigData>>

    /**
     * userIds is required. getAnchorLiveInfos2 passes liveSign.orEmpty() here, so that call never
     * drops the query.
     */
    @GET
    fun getAnchorLiveInfos(@Url url: String,
                           @Query("userIds") userIds: String): Deferred<HttpResponse<AnchorLiveInfoMap>>

    @GET("litabasic/stopservice/pop")
    fun getAppMaintainInfo(): Deferred<HttpResponse<AppMaintainInfo>>

    @GET("funbit/v2/api/player/applyStatus")
    fun getApplyStatus(): Deferred<HttpResponse<ApplyStatus>>

    @POST("baishun/config/getConfig")
    fun getBaiShunConfig(@Body body: BaiShunGetConfigBody): Deferred<HttpResponse<BaiShunGetConfig>>

    @GET("litabasic/playermessage/auth")
    fun getBulkSendingEnter(): Deferred<HttpResponse<BulkSendingEnter>>

    @GET("litabasic/friend/playermessage/list")
    fun getBulkSendingFriendUsers(): Deferred<HttpResponse<BulkSendingData>>

    @GET("litabasic/playermessage/list")
    fun getBulkSendingUsers(): Deferred<HttpResponse<BulkSendingData>>

    /**
     * The Kotlin parameter batchKeys is sent under the singular wire name batchKey.
     */
    @GET("litaroom/celebration/activeCenter/getPopupWindow")
    fun getCelebrationPopupWindow(@Query("batchKey") batchKeys: String): Deferred<HttpResponse<CelebrationPopupData>>

    @GET("litaroom/celebration/activeCenter/getSharePanel")
    fun getCelebrationSharePanel(@Query("batchKey") batchKey: String): Deferred<HttpResponse<ShareCelebrationPanel>>

    /**
     * type is required.
     */
    @GET("litabasic/chatbubble/getChatBubble")
    fun getChatBubble(@Query("type") type: String): Deferred<HttpResponse<ChatBubble>>

    @GET("litabasic/chatlottery/getChapRelation")
    fun getChatRelation(@Query("targetId") targetId: Long?): Deferred<HttpResponse<ChatRelation>>

    @GET("caldetia/v2/api/order/complaint/reason/list")
    fun getComplaintOrderReasons(): Deferred<HttpResponse<ComplainOrderOptions>>

    /**
     * Parses the same HttpListResponse<Skill> as fetchCurrentUserSkills, from the skill/ready
     * path.
     */
    @GET("caldetia/v2/api/user/skill/ready")
    fun getCurrentDetail(): Deferred<HttpListResponse<Skill>>

    /**
     * deviceOS=1 is fixed in the path string and sent with every call alongside the required
     * deviceToken.
     */
    @GET("user/config/device/check?deviceOS=1")
    fun getDeviceCheck(@Query("deviceToken") deviceToken: String): Deferred<DeviceCheckResponse>

    /**
     * Parsed into HttpResponseUnParcelable rather than HttpResponse.
     */
    @GET("litabasic/unionpackage/getEffectTypes")
    fun getEffectTypes(): Deferred<HttpResponseUnParcelable<PackageEffectData>>

    /**
     * Returns a Call, so nothing is sent until execute or enqueue runs it; a Call runs only once,
     * and a retry needs clone(). The memeType=sysdef query is fixed in the path string.
     */
    @GET("litabasic/memesys/list?memeType=sysdef")
    fun getEmojiList(): Call<HttpResponse<EmojiDatas>>

    @GET("litabasic/memesys/list2")
    fun getEmojiListV2(): Deferred<HttpResponse<EmojiResponse>>

    @GET("caldetia/v2/api/withdrawtocoin/enter")
    fun getExchangeCoinEnter(): Deferred<HttpResponse<ExchangeCoinEnterInfo>>

    @GET("funbit/v2/api/withdrawtocoin/getExchangePanel")
    fun getExchangeCoinList(): Deferred<HttpResponse<ExchangeCoinData>>

    /**
     * next is optional.
     */
    @GET("funbit/v2/api/withdrawtocoin/getRecordList")
    fun getExchangeCoinRecords(@Query("next") next: String?): Deferred<HttpResponse<ExchangeCoinRecordData>>

    /**
     * Same listV2 path as getFastMessageList plus a required source query; the reply is parsed as
     * FastMessageResponse.
     */
    @GET("litabasic/userfastreply/listV2")
    fun getFastMessage(@Query("source") source: String): Deferred<HttpResponse<FastMessageResponse>>

    @GET("litamsg/func/fastmsg/get")
    fun getFastMsg(): Deferred<HttpResponse<FastReplayMessage>>

    /**
     * All three first-recharge calls parse FirstRechargeDetailResponse; skuinfos is a bodiless
     * POST, while the other two are GETs.
     */
    @GET("litaearth/lb/firstrecharge/infos")
    fun getFirstRechargeDetails(): Deferred<HttpResponse<FirstRechargeDetailResponse>>

    @GET("litaearth/lb/firstrecharge/popup")
    fun getFirstRechargeInfo(): Deferred<HttpResponse<FirstRechargeDetailResponse>>

    @POST("litaearth/lb/firstrecharge/skuinfos")
    fun getFirstRechargeSkuInfos(): Deferred<HttpResponse<FirstRechargeDetailResponse>>

    @GET("litabasic/flashorder/player/getCauseResp")
    fun getFlashOrderReportOptions(@Query("matchId") matchId: Long?): Deferred<HttpResponse<OrderReportOptions>>

    @GET("litaearth/friend/home/getCouple")
    fun getFriendEntrance(): Deferred<HttpResponse<FriendEntranceInfo>>

    /**
     * page and size are required Ints and batchNo is optional: page 1, size 20 and batchNo null
     * send ?page=1&size=20.
     */
    @GET("litaearth/friend/home/get")
    fun getFriendUserList(@Query("page") page: Int,
                          @Query("batchNo") batchNo: String?,
                          @Query("size") size: Int): Deferred<HttpResponse<FriendUserList>>

    /**
     * getGameCenterRedDot reads the cache path into the same VoiceRoomGameCenter type.
     */
    @GET("litaroom/gameCenter/getGameCenter")
    fun getGameCenter(@Query("roomId") roomId: Long?): Deferred<HttpResponse<VoiceRoomGameCenter>>

    @GET("litaroom/gameCenter/getGameCenterCache")
    fun getGameCenterRedDot(@Query("roomId") roomId: Long?): Deferred<HttpResponse<VoiceRoomGameCenter>>

    @GET("litaroom/newusergift/getBubbleInfo")
    fun getGiftGuideBubbleInfo(@Query("roomId") roomId: Long?): Deferred<HttpResponse<VoiceRoomGiftGuideBubbleInfo>>

    @GET("litabasic/gift/headline/getModuleResp")
    fun getGiftHeadlines(): Deferred<HttpResponse<GiftHeadlineResponse>>

    /**
     * getGiftPack and giftPackPoped take the same optional pack value.
     */
    @GET("litaroom/giftpack/2/level")
    fun getGiftPack(@Query("pack") pack: String?): Deferred<HttpResponse<PaketSpesialResponse>>

    @GET("litaroom/v2/voiceroom/bp/getBpConfig")
    @Headers("ignoreNetworkError: true")
    fun getGlobalVoiceRoomEvent(): Deferred<HttpResponse<GlobalVoiceRoomEvent>?>

    /**
     * A Call with a nullable reply type; it runs like getEmojiList's Call.
     */
    @GET("litabasic/prefer/guiding")
    fun getGuiding(): Call<HttpResponse<Guiding>?>

    /**
     * start and end are Strings here, unlike the Long startTime and endTime of the other guild
     * calls.
     */
    @GET("litaroom/guild/manageCenter/getCustomTimeIncomeInfoResp")
    fun getGuildIncomeInfo(@Query("guildId") guildId: Int?,
                           @Query("next") next: String?,
                           @Query("start") start: String?,
                           @Query("end") end: String?): Deferred<HttpResponse<GuildMemberList>>

    /**
     * Same path and fixed os=1 query as fetchHomeBannerList, parsed into
     * HttpResponse<HomeBannerResponse>.
     */
    @GET("banner/list?os=1")
    fun getHomeBannerList(): Deferred<HttpResponse<HomeBannerResponse>>

    @GET("funbit/v2/skill/getLocaleSkillList")
    fun getHomeSkillList(): Deferred<HttpResponse<SkillCategoryData>>

    /**
     * Carries the same ignoreNetworkError header and nullable reply type as
     * getGlobalVoiceRoomEvent.
     */
    @GET("litabasic/hq/status")
    @Headers("ignoreNetworkError: true")
    fun getHqStatus(): Deferred<HttpResponse<HQStatus>?>

    /**
     * batchKey is required; roomId is optional.
     */
    @GET("litaroom/celebration/getInRoomCelebrationModule")
    fun getInRoomCelebrationModule(@Query("batchKey") batchKey: String,
                                   @Query("roomId") roomId: Long?): Deferred<HttpResponse<VoiceRoomCelebration>>

    /**
     * Parsed as InvitationCodeResponse, the type getInvitationCode and bindInvitation also return.
     */
    @GET("litabasic/playerreferral/getInvitationInfoResp")
    fun getInvitationInfo(): Deferred<HttpResponse<InvitationCodeResponse>>

    /**
     * 查询是否可以弹窗
     */
    @GET("litaroom/v2/gifts/guide/floatwindow/peculiarity")
    fun getJoinRoomGuide(): Deferred<HttpResponse<GuideJoinRoomData>>

    /**
     * 判断是否设置完注册目的
     */
    @GET("litabasic/prefer/getEnrollGoalChoice")
    fun getRegisterPurposeInfo(): Deferred<HttpResponse<RegisterPurposeResponse>>

    /**
     * 获取注册选择目的语音房间id
     */
    @GET("litaroom/v2/gifts/guide/floatwindow/randonRoomId")
    fun getRegisterPurposeVoice(): Deferred<HttpResponse<RegisterPurposeVoice>>

    /**
     * 个人信息
     */
    @GET("litabasic/something")
    fun litabasicSomething(): Deferred<HttpResponse<BasicSomething>>

    /**
     * 查询新手专区是否弹出
     */
    @GET("funbit/v2/api/newplayerarea/isPop")
    fun getNewPlayerArea(): Deferred<HttpResponse<NewPlayerAre>>

    /**
     * type is dropped when null.
     */
    @GET("funbit/v2/api/order/getReasons")
    fun getOrderReason(@Query("type") type: String?): Deferred<HttpResponse<OrderReasonData>>

    @GET("caldetia/v2/api/playorder/noreason/refund/get")
    fun getOrderRefundPermissions(): Deferred<HttpResponse<FirstOrderRefundPermissions>>

    /**
     * 用于玩家获取订单通知中心开关
     */
    @GET("litabasic/flashorder/player/getNotifySwitchConfig")
    fun getPlayerNotificationSwitch(): Deferred<HttpResponse<NotificationSwitchConfigs>>

    /**
     * 拉取首页直播间列表
     */
    @GET
    fun getLiveList(
        @Url url: String,
        @Query("next") next: String?
    )
            : Deferred<HttpResponse<LiveRoomListData>>

    /**
     * 拉取直播间分类
     */
    @GET
    fun getLiveCategoryList(@Url url: String): Deferred<HttpResponse<LiveCategoryResponse>>

    /**
     * 拉取直播间banner
     */
    @GET
    fun getLiveRoomBannerList(
        @Url url: String,
        @Query("liveSign")
        liveSign: String?
    ): Deferred<HttpResponse<VoiceRoomBannerResponse>>


    /**
     * 获取直接拉流地址
     */
    @GET
    fun getStreamUrl(
        @Url url: String,
        @Query("roomId") roomId: Long?,
        @Query("network") network: String?,
        @Query("stream") stream: String?,
    ): Deferred<HttpResponse<StreamUrlData>>

    /**
     * 获取直播间配置信息
     */
    @GET
    fun getLiveConfig(
        @Url url: String
    ): Deferred<HttpResponse<LiveRoomConfig>>

    /**
     * The ignoreNetworkError header goes out on each request along with the address in url;
     * liveOnRoom2 supplies both the url and the body.
     */
    @Headers("ignoreNetworkError: true")
    @POST
    fun liveOnRoom(
        @Url url: String,
        @Query("liveSign") liveSign: String?,
        @Body body: LiveOnRoomBody?
    ): Deferred<SimpleResponse>

    /**
     * liveInRoom2 passes "" rather than null as liveSign, so in that request liveSign appears in
     * the URL with an empty value instead of being dropped.
     */
    @POST
    fun liveInRoom(
        @Url url: String,
        @Query("liveSign") liveSign: String?,
        @Body body: LiveInRoomBody?
    ): Deferred<HttpResponse<LiveInRoomData>>


    /**
     * The three door callbacks (inRoomBefore, inRoomCallback and outRoomCallback) share this
     * shape: an address from url, an optional liveSign, a typed body and a SimpleResponse back.
     */
    @POST
    fun liveInRoomCallback(
        @Url url: String,
        @Query("liveSign") liveSign: String?,
        @Body body: LiveInRoomCallbackBody?
    ): Deferred<SimpleResponse>

    @POST
    fun liveInRoomBefore(
        @Url url: String,
        @Query("liveSign") liveSign: String?,
        @Body body: LiveInRoomBeforeBody?
    ): Deferred<SimpleResponse>

    @POST
    fun liveOutRoomCallback(
        @Url url: String,
        @Query("liveSign") liveSign: String?,
        @Body body: LiveOutRoomCallbackBody?
    ): Deferred<SimpleResponse>

    /**
     * 直播间礼物发送
     */
    @POST("funbit/v2/api/gift/send/liveGiftSend")
    fun liveGiftSend(
        @Query("receiverIds") receiverIds: String,
        @Query("id") id: String,
        @Query("count") count: Int,
        @Query("roomId") roomId: Long,
        @Query("comboId") comboId: String?,
        @Query("combo") combo: Int,
        @Query("allMic") allMic: Boolean,
        @Query("hostId") hostId: Long?
    ): Deferred<HttpResponse<SendGiftResult>>

    /**
     * 修改密码入口
     */
    @GET("funbit/v2/api/user/modifyPwd/enter")
    fun getModifyPwdEnter(): Deferred<HttpResponse<ModifyPwdEnterInfo>>

    /**
     * IM chat获取
     */
    @GET("api/imchat/acquire")
    fun imChatAcquire(@Query("receiverId") receiverId: Long?): Deferred<ImChatAcquireResponse>

    /**
     * IM chat配置
     */
    @GET("caldetia/v2/api/imchat/config")
    fun imChatConfig(): Deferred<HttpResponse<ImChatConfig>>

    /**
     * 向推荐玩家打招呼
     */
    @GET("caldetia/api/v2/privatechat/recommend/greet")
    fun greetRecommendPlayer(@Query("targetId") targetId: Long?): Deferred<SimpleResponse>

    /**
     * 根据技能获取主播id
     */
    @GET("player/inskill/batch")
    fun getPlayerBySkill(
        @Query("skillId") skillId: Int,
        @Query("countryIsoCode") countryIsoCode: String?,
        @Query("gender") gender: String?,
        @Query("levelIds") levelIds: String?,
        @Query("positionIds") positionIds: String?,
        @Query("sort") sort: String?,
        @Query("order") order: String?,
        @Query("newBie") newBie: Boolean?,
        @Query("page") page: Int?,
        @Query("rows") rows: Int?,
        @Query("batchNo") batchNo: String?,
        @Query("guaranteedWin") guaranteedWin: Boolean?
    ): Deferred<PlayersBySkillResponse>

    /**
     * IM chat列表
     */
    @GET("api/imchat/list")
    fun imChatList(@Query("lastUpdateTimestamp") lastUpdateTimestamp: String?): Deferred<ImChatListResponse>

    /**
     * Block and unblock post the same ImChatBlockBody type; only the path differs.
     */
    @POST("api/imchat/block")
    fun imchatBlock(@Body body: ImChatBlockBody): Deferred<SimpleResponse>

    @POST("api/imchat/unblock")
    fun imchatUnblock(@Body body: ImChatBlockBody): Deferred<SimpleResponse>

    @GET("caldetia/v2/api/userexample/headexample")
    fun headexample(): Deferred<HttpResponse<HeadExampleData>>

    /**
     * 查询套餐礼物列表
     */
    @GET("litabasic/unionpackage/getGifts")
    fun getPackageGift(@Query("next") next: String?): Deferred<HttpResponseUnParcelable<PackageGiftData>>

    /**
     * Returns a Call, which runs like getEmojiList's.
     */
    @GET("litabasic/unionpackage/getPackageCountInfo")
    fun getPackageCountInfo(): Call<HttpResponse<PackageCountInfo>>

    /**
     * 查询套餐特效列表
     */
    @GET("litabasic/unionpackage/getEffects")
    fun litaBasicGetEffects(
        @Query("effectType") effectType: String?,
        @Query("next") next: String?
    ): Deferred<HttpResponseUnParcelable<PackageEffects>>

    @GET("litaroom/weekwinner/getPopupInfo")
    fun getWeekWinnerPopInfo(@Query("roomId") roomId: Long?): Deferred<HttpResponse<WeekWinnerPopInfo>>


    /**
     * 获取锁价P0语聊房数据
     */
    @GET("litaroom/v2/roomlist/getPopularityMicUserRecommend")
    fun getRecommendListByRoomList(): Deferred<HttpResponse<VoiceRoomData>>


    /**
     * 根据推荐列表分享记录判断是否弹窗进房
     */
    @GET("litaroom/v2/frguide/popup")
    fun getRecommendPlayerRoomData(@Query("playerId") playerId: String?): Deferred<SimpleResponse>

    /**
     * 获取私聊推荐玩家列表
     */
    @GET("funbit/api/v2/privatechat/recommend/getRecommendList")
    fun getRecommendPlayersByChat(): Deferred<HttpResponse<RecommendPlayerList>>

    /**
     * 请求语音房素材
     */
    @GET("litaroom/v2/roomlist/tabInviteInRoom")
    fun getInviteInRoomData(): Deferred<HttpResponse<VoiceRoomItem>>

    /**
     * 获取语音房编辑配置
     */
    @GET("litaroom/v2/voiceroom/getVoiceRoomEditConfig")
    fun getVoiceRoomEditConfig(@Query("roomId") roomId: Long): Deferred<HttpResponse<EditRoomConfig>>

    /**
     * 查询主播留存贡献日数据
     */
    @GET("litaroom/v2/owner/settle/getCustomTimeDailyDataResp")
    fun getRoomInComeDailyData(
        @Query("start") start: String?,
        @Query("end") end: String?
    ): Deferred<HttpResponse<RoomInComeDailyResponse>>

    /**
     * 下单浮条接口
     */
    @GET("litabasic/flashorder/user/enter")
    fun javaFetchFlashOrderEnter(): Deferred<HttpResponse<FlashOrderEnter>>

    /**
     * 获取语音房开放时间数据
     */
    @GET("litaroom/v2/voiceroom/getRoomOpenTimeRespV2")
    fun getRoomOpenTimeRespV2(@Query("next") next: String?): Deferred<HttpResponse<VoiceRoomData>>

    @GET("litabasic/smallRechargeLottery/panel")
    fun getSmallRechargeLottery(): Deferred<HttpResponse<SmallRechargeLottery>>

    /**
     * skillId is a String here, while most skill calls take an Int; a null value drops it.
     */
    @GET("caldetia/v2/api/user/skill/detail")
    fun getSkillDetail(@Query("skillId") skillId: String?): Deferred<HttpResponse<SkillDetail>>

    // Skill Player APIs
    @GET("caldetia/v2/api/user/skill/mine")
    fun getUserSkillList(): Deferred<HttpResponse<SkillListData>>

    /**
     * Returns a Call; updateSkill, in the same prefer/skill group, is a Call too.
     */
    @GET("litabasic/prefer/skill/status")
    fun getSkillStatus(): Call<HttpResponse<SkillStatusData>>

    /**
     * guided also returns a Call, so it must be executed or enqueued to be sent.
     */
    @POST("litabasic/prefer/guided")
    fun guided(@Body body: GuidedBody): Call<SimpleResponse>

    /**
     * 获取语音房token
     */
    @GET("litaroom/v2/agora/getVoiceToken")
    fun getVoiceToken(
        @Query("roomId") roomId: Long?,
        @Query("userId") userId: Long?,
        @Query("isPublisher") isPublisher: Boolean?
    ): Deferred<HttpResponse<VoiceRoomNewToken>>

    @GET("litadonate/user/permission")
    fun getLitaBuzzEnter(): Deferred<HttpResponse<LitaBuzzEnter>>

    /**
     * 获取KTV房信息
     */
    @GET("litaroom/ktv/getKtvInfo")
    fun getKtvInfo(@Query("roomId") roomId: Long): Deferred<HttpResponse<KTVData>>

    /**
     * 获取vip福利中心入口
     */
    @GET("funbit/v2/api/uservip/getVipWelfareCenterEnter")
    fun getVipWelfareCenterEnter(): Deferred<HttpResponse<VipWelfareCenterEnter>>

    /**
     * 获取队列数据
     */
    @POST("litaroom/v2/voiceroom/getMicQueue")
    fun getMicQueue(
        @Query("roomId") roomId: Long,
        @Query("micQueueKey") micQueueKey: String
    ): Call<MicQueueResponse>

    /**
     * 获取队列数据
     */
    @POST("litaroom/v2/voiceroom/getMicQueues")
    fun getMicQueues(
        @Query("roomId") roomId: Long,
        @Query("micQueueKeys") micQueueKey: String
    ): Deferred<HttpResponse<MicQueuesResponse.DataBean>>

    /**
     * 房间贵族特权开关
     */
    @GET("litabasic/noble/privilege/getPrivilegeSwitches")
    fun getPrivilegeSwitches(@Query("roomId") roomId: Long?): Deferred<HttpResponse<PrivilegeSwitches>>

    /**
     * 查询新手小礼物气泡
     */
    @GET("litaroom/newusergift/getPopupInfo")
    fun getPopupInfo(@Query("roomId") roomId: Long?): Deferred<HttpResponse<VoiceRoomPopupInfo>>

    /**
     * roomId is required.
     */
    @GET("litaroom/roomad/getRoomAd")
    fun getRoomAd(@Query("roomId") roomId: Long): Deferred<HttpResponse<VoiceRoomAd>>

    /**
     * 语音房礼物礼包弹窗数据请求
     */
    @GET("litaroom/upgradepack/getFloatWindow")
    fun getVoiceRoomValuableGift(@Query("roomId") roomId: Long?): Deferred<HttpResponse<RoomValuableGiftInfo>>

    /**
     * 玩家唤起申请头像
     */
    @GET("funbit/v2/api/player/applyStatus")
    fun getPlayerApplyStatus(): Deferred<HttpResponse<ApplyPlayerStatus>>

    /**
     * 获取申请页面信息
     */
    @GET("funbit/v2/api/player/applyProfile")
    fun getPlayerApplyInfo(): Deferred<HttpResponse<PlayerApplyInfo>>

    /**
     * 获取KOL抽奖入口
     */
    @GET("litabasic/kol/luckDraw/getEnter")
    fun getKolLuckDrawEnter(@Query("kolId") kolId: Long): Deferred<HttpResponse<KOLChatEnter>>

    /**
     * 查询用户的特殊标记
     */
    @GET("litaroom/userfeature/get")
    fun getUserSpecialTags(@Query("userIds") ids: String): Deferred<HttpResponse<UserSpecialTagList>>

    /**
     * 获取游戏中心数据
     */
    @GET("litaroom/gameCenter/liveroom/getGameCenter")
    fun getLiveRoomGameCenter(@Query("roomId") ids: Long): Deferred<HttpResponse<VoiceRoomGameCenter>>

    /**
     * 获取PK信息
     */
    @GET("litaroom/pk/v1/getPkInfo")
    fun getPkInfo(@Query("roomId") roomId: Long): Deferred<HttpResponse<PKInfoData>>

    /**
     * 获取新手任务
     */
    @GET("litabasic/npt/tasks")
    fun litaBasicNptTasks(): Deferred<HttpResponse<NPTTask>>

    @GET("litabasic/kol/config")
    fun getKolConfig(): Deferred<HttpResponse<KOLAllowChat>>

    /**
     * 通知点击任务跳转
     */
    @POST("litabasic/npt/task/begin")
    fun litaBasicNptTaskBegin(@Body body: NPTTaskBegin): Deferred<SimpleResponse>

    /**
     * 领取新手任务奖励
     */
    @POST("litabasic/npt/award/take")
    fun litaBasicNptAwardTasks(@Body body: NPTAwardTask): Deferred<SimpleResponse>

    /**
     * 获取主播看板入口
     */
    @GET("caldetia/v2/banner/dispatch/player_work")
    fun getPlayerDashboardBanners(): Deferred<HttpResponse<BannerInfo>>
    /**
     * Parses the same VipWelfareCenterEnter as getVipWelfareCenterEnter, from the mycenter path.
     */
    @GET("funbit/v2/api/uservip/mycenter/getVipWelfareCenterEnter")
    fun getVipWelfareEnterByUserCenter(): Deferred<HttpResponse<VipWelfareCenterEnter>>

    /**
     * 获取管理中心数据
     */
    @GET("litaroom/guild/manageCenter/enter")
    fun getManageCenterInfo(): Deferred<HttpResponse<GuildManagerCenterInfo>>
    /**
     * 获取chat最后发送的消息数据
     */
    @GET("litabasic/masssend/getLastMsg")
    fun getLastMsg(): Deferred<HttpResponse<LastMsg>>

    /**
     * getKolLuckDrawEnter parses the same KOLChatEnter type from luckDraw/getEnter; both require
     * kolId.
     */
    @GET("litabasic/kol/luckDraw/getChatEnter")
    fun getKolChatEnter(@Query("kolId") kolId: Long): Deferred<HttpResponse<KOLChatEnter>>

    @GET("litabasic/svip/getMySvipInfoResp")
    fun getMySVIPInfoResp(): Deferred<HttpResponse<UserSVipData>>

    @GET("funbit/v2/user/registerGuide")
    fun getNewUserGuideData(): Deferred<HttpResponse<NewUserGuideData>>

    @GET("litabasic/npt/player/pass/status")
    fun getPlayerApplyResult(): Deferred<HttpResponse<ApplyPlayerResult>>

    @GET("litabasic/svip/getConfig")
    fun getSVipConfig(): Deferred<HttpResponse<SVipConfigs>>

    /**
     * limit is a required Int, while roomId and next are dropped when null.
     */
    @GET("litaroom/v2/voiceroom/getSvipOnlineResp")
    fun getSVipOnlineResp(
        @Query("roomId") roomId: Long?,
        @Query("next") next: String?,
        @Query("limit") limit: Int
    ): Deferred<HttpResponse<VoiceRoomOnline>>

    /**
     * All three values are required and always sent.
     */
    @GET("funbit/v2/sms/getSmsTypeConfig")
    fun getSmsTypeConfig(
        @Query("country") country: String,
        @Query("countryCode") countryCode: String,
        @Query("mobile") mobile: String
    ): Deferred<HttpResponse<SMSType>>

    @POST("api/user/profile/batch")
    fun getUserList(@Body body: FetchUserListBody): Deferred<UserListProfileResponse>

    /**
     * player/detail is also read by the three fetchPlayerDetailInfo methods; this one parses
     * UserProfileResponse.
     */
    @GET("player/detail")
    fun getUserProfile(
        @Query("id") id: Long,
        @Query("withExtension") withExtension: Boolean
    ): Deferred<UserProfileResponse>

    /**
     * edit is a Boolean and is sent as true or false.
     */
    @GET("api/user/profile/detail")
    fun getUserProfileInfo(@Query("edit") edit: Boolean): Deferred<UserProfileInfoResponse>

    @GET("litaroom/giftpack/popped")
    fun giftPackPoped(@Query("pack") pack: String?): Deferred<SimpleResponse>

    /**
     * roomId is required, while entrySign and followId are dropped when null; loginVoiceRoom sends
     * the same entrySign name on entering.
     */
    @POST("litaroom/v2/voiceroom/inRoomCallback")
    fun inRoomCallback(
        @Query("roomId") roomId: Long,
        @Query("entrySign") entrySign: String?,
        @Query("followId") followId: Long?
    ): Deferred<HttpResponse<EmptyData>>

    @GET("litaroom/v2/extend/voiceroom/inRoomCount")
    fun inRoomCount(@Query("roomId") roomId: Long): Deferred<HttpResponse<InRoomCount>>

    /**
     * 获取新手任务奖励列表
     */
    @GET("litabasic/npt/awards")
    fun litaBasicNptAwards(): Deferred<HttpResponse<NPTAwardData>>

    /**
     * submit and submitEx post the same LocaleAllocateBody type, matching getAllocateConfig and
     * getAllocateConfigEx.
     */
    @POST("funbit/v2/localeAllocate/submit")
    fun localeAllocateSubmit(@Body body: LocaleAllocateBody?): Deferred<HttpResponse<LocaleAllocateResponse>>

    @POST("funbit/v2/localeAllocate/submitEx")
    fun localeAllocateSubmitEx(@Body body: LocaleAllocateBody?): Deferred<HttpResponse<LocaleAllocateResponse>>

    /**
     * Parsed into HttpResponse<LoginUser>, not the LoginResponse that checkSmsCode and
     * fetchUserInfo use.
     */
    @POST("caldetia/v2/user/login/pwd")
    fun loginByPwd(@Body body: LoginByPwdBody): Deferred<HttpResponse<LoginUser>>

    /**
     * This path has no caldetia/v2 prefix, unlike loginByPwd, so the two logins resolve to different
     * paths under the base URL.
     */
    @POST("user/login/smsCode")
    fun loginBySmsCode(@Body body: LoginByCodeBody): Deferred<HttpResponse<LoginUser>>

    /**
     * Parsed as PrepayResponse. postConfirmPurchase posts to the sibling googleplay/confirm path,
     * and prepayGiftPack reads the same PrepayResponse type from a gift-pack path.
     */
    @POST("api/recharge/googleplay/prepay")
    fun postPrepay(@Body body: PrepayBody): Deferred<PrepayResponse>

    @POST("litabasic/prefer/setRegisterPurpose")
    fun postRegisterPurpose(@Body body: PostRegisterPurposeBody): Deferred<SimpleResponse>

    /** 播放区曝光上报。 */
    @POST("litabasic/playarea/exposure")
    fun postPlayAreaExposure(@Body body: PlayAreaExposureBody): Deferred<SimpleResponse>

    /** KOL 抽奖结果查询。 */
    @GET("litabasic/kollottery/lottery")
    fun postKolLottery(
        @Query("id") id: String?,
        @Query("lotteryCode") lotteryCode: String?,
    ): Deferred<HttpResponse<LotteryBenefitItem>>

    /** App 启动上报。 */
    @Headers("ignoreNetworkError: true")
    @POST("litabasic/appLaunch/report")
    fun postAppLaunchReport(): Deferred<SimpleResponse>

    @POST("litabasic/kol/register")
    fun postKolLotteryRegister(@Body body: KolLotteryRegisterBody): Deferred<SimpleResponse>

    /** 打开盲盒。 */
    @POST("litabasic/blindpack/openBlindPack")
    fun postOpenBlindPack(@Body body: OpenBlindPackBody?): Deferred<HttpResponse<OpenBlindPackResponse>>

    /** 直播间打开盲盒。 */
    @POST("litabasic/blindpack/liveOpenBlindPack")
    fun postLiveOpenBlindPack(@Body body: OpenBlindPackBody?): Deferred<HttpResponse<OpenBlindPackResponse>>

    /** 直播间使用体验卡。 */
    @POST("litabasic/noble/liveUseExperienceCard")
    fun postLiveUseExperienceCard(@Body body: UseExperienceCardBody?): Deferred<HttpResponse<UseExperienceCardResponse>>

    /**
     * Carries the ignoreNetworkError header, and the OnRoomBody is sent as JSON.
     */
    @Headers("ignoreNetworkError: true")
    @POST("litaroom/v2/voiceroom/onroom")
    fun onRoom(@Body body: OnRoomBody?): Deferred<HttpResponse<OnRoomData>>

    /**
     * Takes the same roomId and next queries as fetchOnlineList, both optional Strings.
     */
    @GET("litaroom/v2/voiceroom/onlineListNoble")
    fun onlineListNoble(
        @Query("roomId") roomId: String?,
        @Query("next") next: String?,
    ): Deferred<HttpResponse<VoiceRoomOnline>>

    /**
     * opencoinOpen, opencoinClose and opencoinGet share roomId; close also needs openKey, and get
     * needs userIds as one joined String. The open reply type is RoomTotalCoin.
     */
    @GET("litaroom/opencoin/open")
    fun opencoinOpen(@Query("roomId") roomId: Long): Deferred<HttpResponse<RoomTotalCoin>>

    @GET("litaroom/opencoin/close")
    fun opencoinClose(
        @Query("roomId") roomId: Long,
        @Query("openKey") openKey: String,
    ): Deferred<HttpResponse<EmptyData>>

    /**
     * Parsed into a list envelope, HttpListResponse<RoomOpenCoin>.
     */
    @GET("litaroom/opencoin/get")
    fun opencoinGet(
        @Query("roomId") roomId: Long,
        @Query("userIds") userIds: String,
    ): Deferred<HttpListResponse<RoomOpenCoin>>

    @POST("litaearth/friend/call/call")
    fun payVoiceChat(@Body body: PayVoiceChat): Deferred<HttpResponse<PayVoiceChatInfo>>

    /** 语音聊天心跳上报。 */
    @Headers("ignoreNetworkError: true")
    @POST("litaearth/friend/online/onlinechat")
    fun payVoiceChatHeart(@Body body: PayVoiceChatHeart): Deferred<HttpResponse<EmptyData>>

    /** 离开房间回调。 */
    @POST("litaroom/v2/voiceroom/outRoomCallback")
    fun outRoomCallback(@Query("roomId") roomId: Long): Deferred<HttpResponse<EmptyData>>

    @POST("user/login/facebook")
    fun loginViaFacebook(@Body body: FacebookBody): Deferred<LoginResponse>

    /**
     * Shares its path with loginVoiceRoomJava. Only this method sends password, and a null
     * password is dropped.
     */
    @POST("litaroom/v2/voiceroom/inRoom")
    fun loginVoiceRoom(
        @Query("roomId") roomId: Long,
        @Query("password") password: String?,
        @Query("entrySign") entrySign: String?,
    ): Deferred<HttpResponse<LoginVoiceRoomData>>

    /**
     * Same inRoom path without password; roomId is nullable here, so a null value drops even the
     * room id.
     */
    @POST("litaroom/v2/voiceroom/inRoom")
    fun loginVoiceRoomJava(
        @Query("roomId") roomId: Long?,
        @Query("entrySign") entrySign: String?,
    ): Deferred<HttpResponse<LoginVoiceRoomData>>

    @POST("funbit/v2/api/user/modifyPwd/doModify")
    fun modifyPwd(@Body body: ModifyPwdBody): Deferred<SimpleResponse>

    @GET("funbit/v2/api/uservip/myVip")
    fun myVip(): Deferred<HttpResponse<MyVip>>

    /**
     * taskVersion is required.
     */
    @GET("litabasic/npt/entrance")
    fun nptEntranceState(@Query("taskVersion") taskVersion: String): Deferred<HttpResponse<NewPlayerTaskEntry>>

    /** 完整 url 由调用方传入。 */
    @POST
    fun muteLiveVideo(
        @Url url: String,
        @Query("liveSign") liveSign: String?,
        @Body body: LiveMuteVideoBody?,
    ): Deferred<SimpleResponse>

    /**
     * Kick and shutup post the same LiveRoomAuthBody type and parse the same LiveRoomShutupData;
     * kickLiveRoomUser and muteLiveRoomUser supply the addresses.
     */
    @POST
    fun postLiveRoomKick(
        @Url url: String,
        @Query("liveSign") liveSign: String?,
        @Body body: LiveRoomAuthBody?,
    ): Deferred<HttpResponse<LiveRoomShutupData>>

    @POST
    fun postLiveRoomShutup(
        @Url url: String,
        @Query("liveSign") liveSign: String?,
        @Body body: LiveRoomAuthBody?,
    ): Deferred<HttpResponse<LiveRoomShutupData>>

    /** 授予 / 撤销直播间角色。 */
    @POST
    fun postLiveRoomGrantRole(
        @Url url: String,
        @Query("liveSign") liveSign: String?,
        @Body body: LiveRoomChangeUserRoleBody?,
    ): Deferred<HttpResponse<VideoRoomTopUsers>>

    /**
     * Same shape as postLiveRoomGrantRole; both parse VideoRoomTopUsers.
     */
    @POST
    fun postLiveRoomRevokeRole(
        @Url url: String,
        @Query("liveSign") liveSign: String?,
        @Body body: LiveRoomChangeUserRoleBody?,
    ): Deferred<HttpResponse<VideoRoomTopUsers>>

    /** 道具拾取。 */
    @POST("litabasic/userEffect/pick")
    fun postPickProps(@Body body: UsePropsBody): Deferred<SimpleResponse>

    /** 语音匹配接单。 */
    @POST("litaearth/friend/match/playerAccept")
    fun playerAcceptMatch(@Body body: AcceptVoiceMatch): Deferred<HttpResponse<PayVoiceChatInfo>>

    /** 视频看完上报。 */
    @POST("litabasic/npt/task/course/watched")
    fun playerVideoWatched(@Body body: PlayerVideoWatchedBody): Deferred<SimpleResponse>

    /**
     * postAttentionFollowCall and postAttentionFollowJava send this same POST; only the return
     * style and reply type differ.
     */
    @POST("api/attention/set")
    fun postAttentionFollow(@Query("targetUserId") targetUserId: Long?): Deferred<SimpleResponse>

    /** The same request as a Retrofit call, for the room follow dialog's Java callback. */
    @POST("api/attention/set")
    fun postAttentionFollowCall(@Query("targetUserId") targetUserId: Long?): Call<SimpleResponse>

    /** 批量关注。 */
    @POST("api/attention/setBatch")
    fun postAttentionFollowUsers(@Query("targetUserIds") targetUserId: String?): Deferred<HttpResponse<EmptyData>>

    @POST("api/attention/set")
    fun postAttentionFollowJava(@Query("targetUserId") targetUserId: Long?): Deferred<HttpResponse<EmptyData>>

    /**
     * targetUserId is dropped when null.
     */
    @POST("api/attention/unfollow")
    fun postAttentionUnfollow(@Query("targetUserId") targetUserId: Long?): Deferred<SimpleResponse>

    @POST("api/message/autogreet/prepare")
    fun postAutoGreetPrepare(@Body body: AutoGreetPrepareBody): Deferred<SimpleResponse>

    /** 更新自动欢迎语。 */
    @POST("api/user/profile/autogreet/update")
    fun postAutoGreetUptate(@Body body: GreetUpdateBody): Deferred<SimpleResponse>

    @POST("litabasic/kakaopush/bindOrRefresh")
    fun postBindKakaoNotify(@Body body: BindKakaoNotifyBody): Deferred<SimpleResponse>

    /** LINE Notify 绑定。 */
    @POST("litabasic/lineNotify/bind")
    fun postBindLineNotify(@Body body: BindLineNotifyBody): Deferred<SimpleResponse>

    /** 购买贵族。 */
    @POST("litabasic/noble/buyNoble")
    fun postBuyNoble(@Body body: BuyNobleBody): Deferred<SimpleResponse>

    /**
     * Both change-mode posts take a ChangeNotifyModeBody.
     */
    @POST("litabasic/kakaopush/updateNotifyMode")
    fun postChangeKakaoNotifyMode(@Body body: ChangeNotifyModeBody): Deferred<SimpleResponse>

    @POST("litabasic/lineNotify/changeNotifyMode")
    fun postChangeLineNotifyMode(@Body body: ChangeNotifyModeBody): Deferred<SimpleResponse>

    /** 订单评价。 */
    @POST("api/order/comment")
    fun postComment(@Body body: CommentBody): Deferred<SimpleResponse>

    @POST("litabasic/nps/confirmPopup")
    fun postConfirmGoogleNpsPopup(): Deferred<SimpleResponse>

    @POST("litabasic/nps/confirmNpsPopup")
    fun postConfirmNpsPopup(): Deferred<SimpleResponse>

    /** Google Play 充值确认。 */
    @POST("api/recharge/googleplay/confirm")
    fun postConfirmPurchase(@Body body: ConfirmPurchaseBody): Deferred<ConfirmPurchaseResponse>

    @POST("caldetia/v2/api/playervideo/learn/answer")
    fun postCourseAnswer(@Body body: ExamAnswerBody): Deferred<HttpResponse<ExamResult>>

    /**
     * A POST with no body, parsed into ExamResult like postCourseAnswer.
     */
    @POST("litabasic/player/course/submit/autoreply")
    fun postCourseAutoreplyCompleted(): Deferred<HttpResponse<ExamResult>>

    /**
     * Sent as a GET; issueItemId is dropped when null.
     */
    @GET("caldetia/v2/api/playervideo/learn/submit/video")
    fun postCourseVideoCompleted(@Query("issueItemId") issueItemId: String?): Deferred<SimpleResponse>

    /** 注销账号申请。 */
    @POST("caldetia/v2/api/user/remove/apply")
    fun postDeleteAccount(@Body body: DeleteAccountBody): Deferred<HttpResponse<SimpleResponse>>

    @POST("caldetia/v2/api/user/remove/reactivate")
    fun postReactivateAccount(@Body body: ReactivateAccountBody): Deferred<HttpResponse<SimpleResponse>>

    /** 删除动态。 */
    @POST("api/moment/delete")
    fun postDeleteMoment(@Query("momentId") momentId: String?): Deferred<SimpleResponse>

    /** 订单直接支付。 */
    @POST("api/order/directpay")
    fun postDirectPay(@Body body: DirectPayBody): Deferred<DirectPayResponse>

    /**
     * AcceptOrderBody is shared by accept, refund apply, refund accept, refund refuse, cancel and
     * complete; the path alone picks the action.
     */
    @POST("api/order/accept")
    fun postAcceptOrder(@Body body: AcceptOrderBody): Deferred<SimpleResponse>

    /** 提出退款请求 */
    @POST("api/order/refund/apply")
    fun postOrderRefund(@Body body: AcceptOrderBody): Deferred<SimpleResponse>

    /** 同意退款 */
    @POST("api/order/refund/accept")
    fun postAgreeToWithdraw(@Body body: AcceptOrderBody): Deferred<PutOrderResponse>

    /** 拒绝退款 */
    @POST("api/order/refund/refuse")
    fun postDisagreeToWithdraw(@Body body: AcceptOrderBody): Deferred<PutOrderResponse>

    @POST("funbit/v2/user/config/mediaSource/update")
    fun postAfParam(@Body body: AfParamBody): Deferred<SimpleResponse>

    /**
     * momentIds is one required String; the caller joins the ids.
     */
    @POST("caldetia/v2/api/moment/skillshow/set")
    fun postFeaturedMoments(@Query("momentIds") momentIds: String): Deferred<SimpleResponse>

    /** 闪电单开始匹配。 */
    @POST("litabasic/flashorder/user/startMatching")
    fun postFlashOrderStartMatching(@Body body: FlashOrderStartMatchingBody): Deferred<HttpResponse<FlashOrderMatchResult>>

    /** 取消匹配。 */
    @POST("litabasic/flashorder/user/cancelMatching")
    fun postFlashOrderCancelMatch(@Body body: FlashOrderCancelMatchBody): Deferred<HttpResponse<FlashOrderCancelMatch>>

    /** 陪玩抢单。 */
    @POST("litabasic/flashorder/player/grabOrder")
    fun postFlashOrderGrab(@Body body: FlashOrderGrabOrderBody): Deferred<SimpleResponse>

    /** 礼物连击结束。 */
    @POST("caldetia/v2/api/gift/finish")
    fun postGiftComboFinish(@Body body: GiftComboFinishBody?): Deferred<HttpResponse<SendGiftResult>>

    /** 授予房间角色。 */
    @POST("litaroom/v2/voiceroom/grantRoomRole")
    fun postGrantRoomRole(
        @Query("roomId") roomId: Long?,
        @Query("targetId") targetId: Long?,
        @Query("roomRole") roomRole: String?
    ): Deferred<SimpleResponse>

    /**
     * Revoke takes no roomRole, only roomId and targetId.
     */
    @POST("litaroom/v2/voiceroom/revokeRoomRole")
    fun postRevokeRoomRole(
        @Query("roomId") roomId: Long?,
        @Query("targetId") targetId: Long?
    ): Deferred<SimpleResponse>

    /** 邀请用户上麦。 */
    @POST("litaroom/v2/voiceroom/inviteUpMic")
    fun postInviteUpMic(
        @Query("roomId") roomId: Long?,
        @Query("targetId") targetId: Long?,
        @Query("selectPlaceGroup") selectPlaceGroup: String
    ): Deferred<SimpleResponse>

    @POST("funbit/v2/api/order/kolFastPlayPay")
    fun postKolFastPay(@Body body: KolFastPayBody): Deferred<SimpleResponse>

    /** 发布动态。 */
    @POST("api/moment/publish")
    fun postPublishMoment(@Body body: NewMomentRequest): Deferred<PublishMomentResponse>

    /**
     * momentId and cause are optional queries on a bodiless POST.
     */
    @POST("api/report/moment/put")
    fun postReportMoment(
        @Query("momentId") momentId: String?,
        @Query("cause") cause: String?
    ): Deferred<SimpleResponse>

    /**
     * Praise and unpraise both parse MomentPraiseResponse.
     */
    @POST("api/moment/praise")
    fun postPraiseMoment(@Query("momentId") momentId: String?): Deferred<MomentPraiseResponse>

    /**
     * content goes in the query string rather than a body, so Retrofit URL-encodes it into the
     * URL; a null content is dropped.
     */
    @POST("api/comment/put")
    fun postMomentComment(
        @Query("momentId") momentId: String?,
        @Query("authorId") authorId: Long?,
        @Query("content") content: String?
    ): Deferred<MomentCommentItemResponse>

    /** 回复评论。 */
    @POST("api/comment/reply")
    fun postMomentCommentReply(
        @Query("momentId") momentId: String?,
        @Query("replyCommentId") replyCommentId: String?,
        @Query("content") content: String?,
    ): Deferred<MomentCommentItemResponse>

    @POST("api/comment/remove")
    fun postMomentCommentRemove(
        @Query("commentId") commentId: String?,
        @Query("momentId") momentId: String?,
    ): Deferred<SimpleResponse>

    /** 设置我的语音房开放状态。 */
    @POST("litaroom/v2/voiceroom/manage/setOpenState")
    fun postMyVoiceRoomOpenState(
        @Query("roomId") roomId: Long,
        @Query("state") state: String
    ): Deferred<SimpleResponse>

    /** 不感兴趣反馈。 */
    @POST("funbit/api/v2/userNegFeedback/saveNegFeedback")
    fun postNotInterestPlayer(@Body body: NotInterestPlayerBody): Deferred<SimpleResponse>

    /** 通知设置。 */
    @POST("funbit/v2/api/playerSetting/setNotificationSetting")
    fun postNotificationSetting(@Body body: NotificationSettingBody): Deferred<HttpResponse<SimpleResponse>>

    /** 取消订单。 */
    @POST("api/order/cancel")
    fun postOrderCanel(@Body body: AcceptOrderBody): Deferred<SimpleResponse>

    /** 服务订单完成 */
    @POST("api/order/complete")
    fun postOrderComplete(@Body body: AcceptOrderBody): Deferred<SimpleResponse>

    @POST("litabasic/newplayertask/completeTask")
    fun postPlayerTaskCompleted(@Body body: PlayerTaskCompletedBody): Deferred<SimpleResponse>

    @POST("user/config/firebasetoken/update")
    fun postPushToken(@Body body: PushTokenBody): Deferred<SimpleResponse>

    /**
     * unpinChatList posts the same PinChatListBody type but reads only a SimpleResponse.
     */
    @POST("caldetia/v2/api/imchat/pin")
    fun pinChatList(@Body body: PinChatListBody): Deferred<HttpResponse<PinChatListResponse>>

    /**
     * A POST with only a roomId query, parsed into LoginVoiceRoomData, the type loginVoiceRoom
     * returns.
     */
    @POST("litaroom/v2/voiceroom/placeInfo")
    fun placeInfo(@Query("roomId") roomId: Long): Deferred<HttpResponse<LoginVoiceRoomData>>

    /** 申请技能。 */
    @POST("caldetia/v2/api/user/skill/apply")
    fun postApplySkill(@Body body: SkillApplyBody): Deferred<HttpResponse<SkillApplied>>

    /** 退出登录；返回 [Call] 而非 Deferred。 */
    @POST("caldetia/v2/api/user/session/logout")
    fun postLogout(): Call<SimpleResponse>

    /** 将用户移出麦序。 */
    @POST("litaroom/v2/voiceroom/pleaseRemoveMicQueueEntity")
    fun pleaseRemoveMicQueueEntity(
        @Query("roomId") roomId: Long,
        @Query("micQueueKey") micQueueKey: String,
        @Query("targetUserId") targetUserId: Long,
    ): Deferred<HttpResponse<EmptyData>>

    /**
     * The v1 popup read needs an Int scene; popupInfoV2 takes nothing and parses the same
     * PopupInfo.
     */
    @GET("litaroom/v2/popup/info")
    fun popupInfo(@Query("scene") scene: Int): Deferred<HttpResponse<PopupInfo>>

    @GET("litaroom/v2/popupv2/info")
    fun popupInfoV2(): Deferred<HttpResponse<PopupInfo>>

    /**
     * The v1 report is a GET with an action query; popupReportV2 posts a ReportBody instead.
     */
    @GET("litaroom/v2/popup/report")
    fun popupReport(@Query("action") action: String): Deferred<SimpleResponse>

    @POST("litaroom/v2/popupv2/report")
    fun popupReportV2(@Body body: ReportBody): Deferred<SimpleResponse>

    @POST("api/user/link/set")
    fun postReferralLink(@Body body: LinkBody): Deferred<ReferralInfoResponse>

    /**
     * The address comes from url, and network is dropped when null; prepareLiveStart passes its
     * liveSign argument into this network slot.
     */
    @GET
    fun preStartLive(
        @Url url: String,
        @Query("network") network: String?
    ): Deferred<HttpResponse<PreStartLiveData>>

    /**
     * Takes no liveSign; beginLiveStart supplies the address ending in startLiveBefore.
     */
    @POST
    fun startLive(@Url url: String, @Body body: StartLiveBody?): Deferred<HttpResponse<StartLiveData>>

    /**
     * ackStreamConverter supplies the address and forwards liveSign and the body.
     */
    @POST
    fun streamConverter(
        @Url url: String,
        @Query("liveSign") liveSign: String?,
        @Body body: StreamConverterBody?
    ): Deferred<HttpResponse<EditLiveRoomData>>

    /**
     * switchLiveResolution supplies the address.
     */
    @POST
    fun switchResolution(
        @Url url: String,
        @Query("liveSign") liveSign: String?,
        @Body body: SwitchResolutionBody?
    ): Deferred<HttpResponse<SwitchResolutionData>>

    /**
     * source is optional.
     */
    @GET("litaroom/roompush/check")
    fun roomPushCheck(@Query("source") source: String?): Deferred<HttpResponse<RoomPushCheck>>

    /**
     * startPK and endPK use separate body types; endPK returns EmptyData.
     */
    @POST("litaroom/pk/v1/start")
    fun startPK(@Body body: StartPKBody): Deferred<HttpResponse<PKInfo>>

    @POST("litaroom/v2/voiceroom/selectUpMic")
    fun selectUpMic(@Query("roomId") roomId: Long): Deferred<HttpResponse<VoiceRoomUpMicData>>

    /**
     * Takes the same pair as confirmtUpMicTs.
     */
    @POST("litaroom/v2/voiceroom/selectUpMicTs")
    fun selectUpMicTs(
        @Query("roomId") roomId: Long,
        @Query("selectPlaceGroup") selectPlaceGroup: String
    ): Deferred<HttpResponse<VoiceRoomUpMicData>>

    @POST("litaroom/v2/shareRoom/shareRoom")
    fun postShareRoom(@Body body: ShareRoomBody): Deferred<SimpleResponse>

    /**
     * score and message travel in the query of a POST, and each is dropped when null.
     */
    @POST("litabasic/nps/submitEvaluate")
    fun postSubmitEvaluate(
        @Query("score") score: Int?,
        @Query("message") message: String?
    ): Deferred<HttpResponse<NpsSubmitEvaluate>>

    @POST("litabasic/kakaopush/unbind")
    fun postUnBindKakaoNotify(): Deferred<SimpleResponse>

    @POST("litabasic/lineNotify/unbind")
    fun postUnBindLineNotify(): Deferred<SimpleResponse>

    @POST("litaearth/player/course/submit/questions")
    fun postUniversityCourseAnswer(@Body body: UniversityExamAnswerBody): Deferred<HttpResponse<UniversityExamResult>>

    @POST("api/moment/unpraise")
    fun postUnpraiseMoment(@Query("momentId") momentId: String?): Deferred<MomentPraiseResponse>

    @POST("api/user/profile/active/update")
    fun postUpdateActive(@Body body: UpdateActiveBody): Deferred<SimpleResponse>

    /**
     * postLiveUseExperienceCard posts the same body type to the live path.
     */
    @POST("litabasic/noble/useExperienceCard")
    fun postUseExperienceCard(@Body body: UseExperienceCardBody?): Deferred<HttpResponse<UseExperienceCardResponse>>

    /**
     * Theme cards and top cards post the same UseRoomThemeCardBody type; only the path differs.
     */
    @POST("litabasic/userEquip/use/roomThemeCard")
    fun postUseRoomThemeCard(@Body body: UseRoomThemeCardBody?): Deferred<SimpleResponse>

    @POST("litabasic/userEquip/use/roomTopCard")
    fun postUseRoomTopCard(@Body body: UseRoomThemeCardBody?): Deferred<SimpleResponse>

    /**
     * enabled, r and sign are all required queries; the interface only forwards them and computes
     * none of them.
     */
    @POST("litabasic/useless/debug/update")
    fun postUselessDebugUpdate(
        @Query("enabled") enabled: Boolean,
        @Query("r") r: String,
        @Query("sign") sign: String
    ): Deferred<SimpleResponse>

    /**
     * ids is sent as one query value.
     */
    @POST("caldetia/v2/api/user/album/order/update")
    fun postUserAlbumOrderUpdate(@Query("ids") ids: String): Deferred<AlbumOrderUpdateResponse>

    /**
     * Sent as a GET; courseId is optional.
     */
    @GET("litaearth/player/course/submit/video")
    fun postVideoCourseCompleted(@Query("courseId") courseId: String?): Deferred<HttpResponse<UniversityExamResult>>

    /**
     * postWearProps and postPickProps post the same UsePropsBody type to wear and pick
     * respectively.
     */
    @POST("litabasic/userEffect/wear")
    fun postWearProps(@Body body: UsePropsBody): Deferred<SimpleResponse>

    @POST("caldetia/v2/api/withdraw/bank/update")
    fun postWithdrawBankManual(@Body body: WithdrawBankManualBody): Deferred<SimpleResponse>

    /**
     * Posts to the same payconfig/set path as postWithdrawSet, but with query values instead of a
     * JSON body; payMod is sent as payMode and cause as email.
     */
    @POST("api/withdraw/payconfig/set")
    fun postWithdrawEmail(
        @Query("payMode") payMod: String,
        @Query("email") cause: String
    ): Deferred<SimpleResponse>

    @POST("api/withdraw/payconfig/set")
    fun postWithdrawSet(@Body body: WithdrawSetBody): Deferred<SimpleResponse>

    @POST("funbit/v2/api/withdraw/payinfo/updateEmail")
    fun postWithdrawUpdateEmail(@Body body: WithdrawUpdateEmailBody): Deferred<SimpleResponse>

    @POST("caldetia/v2/api/withdraw/payinfo/voided")
    fun postWithdrawVoided(@Body body: WithdrawVoidedBody): Deferred<SimpleResponse>

    /**
     * payMode is dropped when null; the reply is a WalletResponse, the type fetchUserWallet reads.
     */
    @POST("api/withdraw/apply")
    fun postWithdrawal(@Query("payMode") payMode: String?): Deferred<WalletResponse>

    @POST("funbit/v2/api/order/kolLotteryPay")
    fun postkolLotteryPay(@Body body: kolLotteryPayBody): Deferred<SimpleResponse>

    /**
     * Parses PrepayResponse, like postPrepay.
     */
    @POST("litaroom/giftpack/2/prepay/googleplay")
    fun prepayGiftPack(@Body body: PaketPrepayBody): Deferred<PrepayResponse>

    @POST("funbit/v2/user/privateReply")
    fun privateReply(@Body body: PrivateReplyBody): Deferred<HttpResponse<EmptyData>>

    @POST("litabasic/pushmsg/exposure")
    fun pushMsgExposure(@Body body: PushMSGExposureBody): Deferred<HttpResponse<EmptyData>>

    @POST("litaroom/v2/extend/voiceroom/quickChat")
    fun quickChat(@Body body: SendQuickMessageBody): Deferred<HttpResponse<EmptyData>>

    @POST("litabasic/npt/player/pass/status/isee")
    fun refreshPlayerApplyStatus(): Deferred<SimpleResponse>

    @GET("caldetia/v2/api/user/imtoken/acquire/tim")
    fun refreshTencentToken(): Deferred<HttpResponse<RefreshTencentImToken>>

    /**
     * Takes r and sign alongside region; regionSwitchNew sends region alone to another path and
     * reads a SimpleResponse.
     */
    @POST("api/user/config/region/switch")
    fun regionSwitch(
        @Query("region") region: String,
        @Query("r") r: String,
        @Query("sign") sign: String
    ): Deferred<HttpResponse<EmptyData>>

    @POST("caldetia/v2/user/config/region/switch")
    fun regionSwitchNew(@Query("region") region: String): Deferred<SimpleResponse>

    @POST("api/user/album/remove")
    fun removeAlbum(@Body body: RemoveAlbumBody): Deferred<SimpleResponse>

    /**
     * Removes by roomId and micQueueKey only; pleaseRemoveMicQueueEntity adds a targetUserId.
     */
    @POST("litaroom/v2/voiceroom/removeMicQueueEntity")
    fun removeMicQueueEntity(
        @Query("roomId") roomId: Long,
        @Query("micQueueKey") micQueueKey: String
    ): Deferred<HttpResponse<EmptyData>>

    @POST("litabasic/flashorder/player/report")
    fun reportFlashOrder(@Body body: ReportFlashOrderBody): Deferred<SimpleResponse>

    /**
     * roomFollowSet and roomFollowDel take the same required roomId; only set returns
     * HttpResponse<EmptyData>.
     */
    @POST("litaroom/v2/roomfollow/del")
    fun roomFollowDel(@Query("roomId") roomId: Long): Deferred<SimpleResponse>

    @POST("litaroom/v2/roomfollow/set")
    fun roomFollowSet(@Query("roomId") roomId: Long): Deferred<HttpResponse<EmptyData>>

    @GET("litaroom/v2/hotrank/switch")
    fun roomHotRankSwitch(): Deferred<HttpResponse<RoomHotRankSwitchData>>

    /**
     * roomId is required.
     */
    @GET("litaroom/v2/hotrank/room/award")
    fun roomHotRankSwitchJava(@Query("roomId") roomId: Long): Deferred<HttpResponse<RoomHotAwardData>>

    @GET("litaroom/v2/roomlist/labels")
    fun roomListLabels(): Deferred<HttpResponse<VoiceRoomLabelsData>>

    /**
     * Shares UpdateProfileBody with updateProfile; the applyProfile/save path is the only
     * difference.
     */
    @POST("funbit/v2/api/player/applyProfile/save")
    fun saveApplyProfile(@Body body: UpdateProfileBody): Deferred<SimpleResponse>

    /**
     * words is required and URL-encoded.
     */
    @GET("litaroom/search/room")
    fun searchVoiceRoom(@Query("words") words: String): Deferred<HttpResponse<SearchVoiceRoomResult>>

    /**
     * The single and batch follow-owner posts parse the same SendRoomFollowHostData.
     */
    @POST("litamsg/roomProxy/sendBatchFollowOwner")
    fun sendBatchFollowOwner(@Body body: SendBatchFollowOwnerBody): Deferred<HttpResponse<SendRoomFollowHostData>>

    /**
     * The live variant, sendBoxGiftsOnLive, posts the same SendGiftBoxBody type to
     * liveOpenBoxAward.
     */
    @POST("litabasic/active/treasureBoxGift/openBoxAward")
    fun sendBoxGifts(@Body body: SendGiftBoxBody): Deferred<HttpResponse<OpenBoxResponse>>

    @POST("litabasic/active/treasureBoxGift/liveOpenBoxAward")
    fun sendBoxGiftsOnLive(@Body body: SendGiftBoxBody): Deferred<HttpResponse<OpenBoxResponse>>

    @POST("funbit/v2/sms/sendCode")
    fun sendCode(@Body body: SendCodeBody): Deferred<SendCodeResponse>

    @POST("litamsg/roomProxy/sendFollowOwner")
    fun sendFollowOwner(@Body body: SendFollowOwnerBody): Deferred<HttpResponse<SendRoomFollowHostData>>

    /**
     * All values travel in the query of a bodiless POST. giftId, id, scene and comboId are dropped
     * when null, while receiverId, count, shelfType and combo are always sent; sendUnknownGiftType
     * sends the identical set to another path.
     */
    @POST("caldetia/v2/api/gift/send")
    fun sendGift(
        @Query("receiverId") receiverId: String,
        @Query("giftId") giftId: Long?,
        @Query("id") id: String?,
        @Query("count") count: Int,
        @Query("shelfType") shelfType: String,
        @Query("scene") scene: String?,
        @Query("comboId") comboId: String?,
        @Query("combo") combo: Int
    ): Deferred<HttpResponse<SendGiftResult>>

    /**
     * Multi-receiver send: receiverIds is one joined String, allMic goes out as true or false, and
     * hostId and comboId drop out when null. liveGiftSend and sendVoiceRoomUnknownGiftType take
     * the same eight queries on their own paths.
     */
    @POST("caldetia/v2/api/gift/send/more")
    fun sendGifts(
        @Query("receiverIds") receiverIds: String,
        @Query("id") id: String,
        @Query("count") count: Int,
        @Query("roomId") roomId: Long,
        @Query("comboId") comboId: String?,
        @Query("combo") combo: Int,
        @Query("allMic") allMic: Boolean,
        @Query("hostId") hostId: Long?
    ): Deferred<HttpResponse<SendGiftResult>>

    /**
     * sendLiveEmojiMsg and sendLiveTextMsg post to the same sendLiveMsg path; the declared body
     * type sets the JSON sent, and the reply type sets how the answer is parsed.
     */
    @POST("litamsg/roomProxy/sendLiveMsg")
    fun sendLiveEmojiMsg(
        @Query("liveSign") liveSign: String?,
        @Body body: LiveRoomEmojiBody?
    ): Deferred<HttpResponse<SendLiveRoomEmojiData>>

    /**
     * The live and non-live package gift sends share SendPackageGiftBody.
     */
    @POST("litabasic/userGiftPackage/liveSend")
    fun sendLivePackageGift(@Body body: SendPackageGiftBody): Deferred<SimpleResponse>

    @POST("litamsg/roomProxy/sendLiveMsg")
    fun sendLiveTextMsg(
        @Query("liveSign") liveSign: String?,
        @Body body: LiveRoomTextBody?
    ): Deferred<HttpResponse<SendLiveRoomTextData>>

    @POST("litabasic/masssend/sendMsg")
    fun sendMsg(@Body body: SendMsgBody): Deferred<SimpleResponse>

    @POST("litabasic/userGiftPackage/send")
    fun sendPackageGift(@Body body: SendPackageGiftBody): Deferred<SimpleResponse>

    @POST("litamsg/improxy/sendDuration")
    fun sendPrivateDuration(@Body body: VoiceCallDurationBody): Deferred<HttpResponse<EmptyData>>

    @POST("funbit/v2/user/sendPrivateMessage")
    fun sendPrivateMessage(@Body body: SendPrivateMessage): Deferred<HttpResponse<SendPrivateMessageData>>

    /**
     * sendPrivateMsg and sendPrivateMsgAny post to the same path. The declared generic argument of
     * VoiceRoomMessage is the type handed to the converter for serialization, and both parse
     * SendPrivateMsgResponse.
     */
    @POST("litamsg/improxy/sendPrivateMsg")
    fun sendPrivateMsg(@Body body: VoiceRoomMessage<TencentMessage>): Deferred<HttpResponse<SendPrivateMsgResponse>>

    @POST("litamsg/improxy/sendPrivateMsg")
    fun sendPrivateMsgAny(@Body body: VoiceRoomMessage<Any>): Deferred<HttpResponse<SendPrivateMsgResponse>>

    /**
     * Room emoji and room text both parse SendRoomTextData.
     */
    @POST("litamsg/roomProxy/sendRoomEmoji")
    fun sendRoomEmoji(@Body body: SendRoomEmojiBody): Deferred<HttpResponse<SendRoomTextData>>

    @POST("litamsg/roomProxy/sendRoomText")
    fun sendRoomText(@Body body: SendRoomTextBody): Deferred<HttpResponse<SendRoomTextData>>

    @POST("funbit/v2/api/gift/sendSpecifyGift")
    fun sendSpecifyGift(@Body body: SendSpecifyGiftBody): Deferred<HttpResponse<EmptyData>>

    /**
     * Takes the same eight queries with the same nullability as sendGift, on the unknownGiftType
     * path.
     */
    @POST("funbit/v2/api/gift/send/unknownGiftType")
    fun sendUnknownGiftType(
        @Query("receiverId") receiverId: String,
        @Query("giftId") giftId: Long?,
        @Query("id") id: String?,
        @Query("count") count: Int,
        @Query("shelfType") shelfType: String,
        @Query("scene") scene: String?,
        @Query("comboId") comboId: String?,
        @Query("combo") combo: Int
    ): Deferred<HttpResponse<SendGiftResult>>

    /**
     * Takes the same eight queries as sendGifts on the unknownGiftType path, which
     * sendUnknownGiftType also uses with the single-receiver set.
     */
    @POST("funbit/v2/api/gift/send/unknownGiftType")
    fun sendVoiceRoomUnknownGiftType(
        @Query("receiverIds") receiverIds: String,
        @Query("id") id: String,
        @Query("count") count: Int,
        @Query("roomId") roomId: Long,
        @Query("comboId") comboId: String?,
        @Query("combo") combo: Int,
        @Query("allMic") allMic: Boolean,
        @Query("hostId") hostId: Long?
    ): Deferred<HttpResponse<SendGiftResult>>

    @POST("caldetia/v2/api/user/sp")
    fun setLoginPwd(@Body body: SetPwdBody): Deferred<SimpleResponse>

    /**
     * A GET that changes a setting: onlineReminder goes out as true or false, and a null
     * targetUserId is dropped.
     */
    @GET("funbit/v2/api/attention/setOnlineReminder")
    fun setOnlineReminder(
        @Query("targetUserId") targetUserId: Long?,
        @Query("onlineReminder") onlineReminder: Boolean
    ): Deferred<SimpleResponse>

    /**
     * privilegeType fills the path segment and is URL-encoded; the reply is
     * UpdatePrivilegeResponse.
     */
    @POST("litabasic/noble/privilege/set/{privilegeType}")
    fun setPrivilegeSwitches(
        @Path("privilegeType") privilegeType: String,
        @Body body: NoblePrivilegeBody
    ): Deferred<UpdatePrivilegeResponse>

    @POST("litaroom/v2/extend/voiceroom/setQuickPrivateMessage")
    fun setQuickPrivateMessage(@Body body: QuickMessageBody): Deferred<HttpResponse<EmptyData>>

    @POST("litaroom/v2/voiceroom/setPassword")
    fun setRoomPassword(@Body body: LockRoomBody): Deferred<SimpleResponse>

    @POST("litabasic/smsNotify/setSmsNotify")
    fun setSmsNotify(@Body body: SmsNotifyBody): Deferred<SimpleResponse>

    /**
     * welcomeText is required and travels URL-encoded in the query.
     */
    @POST("litaroom/v2/voiceroom/manage/setWelcomeText")
    fun setWelcomeText(
        @Query("roomId") roomId: Long,
        @Query("welcomeText") welcomeText: String
    ): Deferred<HttpResponse<EmptyData>>

    /**
     * The address comes entirely from url.
     */
    @POST
    fun shareLiveRoomToUser(@Url url: String, @Body body: ShareLiveRoomBody): Deferred<SimpleResponse>

    /**
     * Both queries are optional.
     */
    @GET("litaroom/v2/cvguide/showPopup")
    fun showPopup(
        @Query("popupNo") popupNo: String?,
        @Query("playerId") playerId: Long?
    ): Deferred<SimpleResponse>

    @POST("caldetia/v2/api/user/profile/sleeping/update")
    fun sleepingUpdate(@Body body: UpdateSleepBody): Deferred<SimpleResponse>

    @GET("litabasic/smsNotify/smsNotifySetting")
    fun smsNotifySetting(): Deferred<HttpResponse<SmsNotifySetting>>

    @POST("litaroom/ktv/start")
    fun startKTV(@Body body: StartKTVBody): Deferred<HttpResponse<StratKTVData>>

    /**
     * flag is sent as true or false.
     */
    @GET("litaearth/friend/match/startRandomVoiceMatch")
    fun startRandomVoiceMatch(
        @Query("matchType") matchType: String,
        @Query("flag") flag: Boolean
    ): Deferred<HttpResponse<EmptyData>>

    @POST("litaearth/friend/call/cancel")
    fun stopPayVoiceChat(@Body body: StopPayVoiceChatBody): Deferred<HttpResponse<EmptyData>>

    /**
     * Sent as a GET; skillId is optional.
     */
    @GET("funbit/v2/api/player/submitApply")
    fun submitApply(@Query("skillId") skillId: Int?): Deferred<SimpleResponse>

    @GET("litabasic/masssend/tabSetting")
    fun tabSetting(): Deferred<HttpResponse<TabSetting>>

    /**
     * Combines the ignoreNetworkError header with a Call return, so the request goes out only when
     * executed or enqueued.
     */
    @Headers("ignoreNetworkError: true")
    @POST("litabasic/seereport/batchSet")
    fun talentFullShowEvent(@Body talentFullShowBody: TalentFullShowBody): Call<HttpResponse<SimpleResponse>>

    @POST("user/login/thirdLogin")
    fun thirdLogin(@Body body: ThirdLoginBody): Deferred<LoginResponse>

    @POST("litamsg/fanyi/query")
    fun translationText(@Body body: TranslationBody): Deferred<HttpResponse<TranslationResponse>>

    /**
     * The unpin counterpart of pinChatList.
     */
    @POST("caldetia/v2/api/imchat/unpin")
    fun unpinChatList(@Body pinChatListBody: PinChatListBody): Deferred<SimpleResponse>

    /**
     * announcement is required and sent in the query.
     */
    @POST("api/room/announcement/update")
    fun updateAnnouncement(@Query("announcement") announcement: String): Deferred<HttpResponse<EmptyData>>

    /**
     * The reply type allows null data.
     */
    @POST("caldetia/v2/api/user/skill/update/apply")
    fun updateApplySkill(@Body skillApplyBody: SkillApplyBody): Deferred<HttpResponse<SkillApplied?>>

    /**
     * A multipart request that mixes a query with a file part: skillId stays in the URL, the
     * MultipartBody.Part carries its own part headers, and a null part is skipped.
     */
    @Multipart
    @POST("caldetia/v2/api/user/skill/levelimg/update/apply")
    fun updateApplySkillImage(@Query("skillId") skillId: String?, @Part file: MultipartBody.Part?): Deferred<HttpResponse<UploadApplySkillImageData?>>

    @POST("litabasic/userfastreply/updateSort")
    fun updateFastMessageSort(@Body fastMessageListSortBody: FastMessageListSortBody): Deferred<SimpleResponse>

    @POST("litabasic/userfastreply/updateContent")
    fun updateFastReply(@Body updateFastReplyBody: UpdateFastReplyBody): Deferred<HttpResponse<EmptyData?>>

    @POST("caldetia/v2/user/config/firebase/instance/update")
    fun updateFirebaseInstance(@Body uploadFirebaseInstanceBody: UploadFirebaseInstanceBody): Deferred<SimpleResponse>

    /**
     * Sent as a GET; ip and locale are each dropped when null.
     */
    @GET("funbit/v2/user/config/setLocaleIp")
    fun updateLocalIp(@Query("ip") ip: String?, @Query("locale") locale: String?): Deferred<HttpResponse<UpdateLocalIp?>>

    @POST("user/config/geo/update")
    fun updateLocation(@Body requestBody: UpdateLocationBody): Deferred<HttpResponse<LocationInfo?>>

    @POST("funbit/v2/api/user/profile/updateProfile/player")
    fun updateProfile(@Body body: UpdateProfileBody): Deferred<SimpleResponse>

    /**
     * type fills {type} and is URL-encoded, and the JSON body is sent alongside it.
     */
    @POST("caldetia/v2/user/config/updatePushRegId/{type}")
    fun updatePushRegId(@Path("type") type: String, @Body updatePushRegIdBody: UpdatePushRegIdBody): Deferred<SimpleResponse>

    /**
     * Returns a Call, like getSkillStatus.
     */
    @POST("litabasic/prefer/skill/update")
    fun updateSkill(@Body updateSkillBody: UpdateSkillBody): Call<SimpleResponse>

    @POST("caldetia/v2/api/user/skill/status/update")
    fun updateSkillStatus(@Body updateSkillStatusBody: UpdateSkillStatusBody): Deferred<SimpleResponse>

    /**
     * Each of the four profile field updates posts its own body type to its own path under
     * api/user/profile and returns a SimpleResponse.
     */
    @POST("api/user/profile/birthday/update")
    fun updateUserBirthday(@Body birthdayBody: BirthdayBody): Deferred<SimpleResponse>

    @POST("api/user/profile/gender/update")
    fun updateUserGender(@Body updateGenderBody: UpdateGenderBody): Deferred<SimpleResponse>

    @POST("api/user/profile/intro/update")
    fun updateUserIntro(@Body updateInfoBody: UpdateInfoBody): Deferred<SimpleResponse>

    @POST("api/user/profile/nick/update")
    fun updateUserNick(@Body updateNickNameBody: UpdateNickNameBody): Deferred<SimpleResponse>

    /**
     * The Long passed as seconds is sent as the part named id, and forApply as a part named
     * forApply. Retrofit skips null parts, so a null id or forApply is left out of the multipart
     * body.
     */
    @POST("api/user/album/upsert")
    @Multipart
    fun upload(
        @Part("id") seconds: Long?,
        @Part file: MultipartBody.Part?,
        @Part("forApply") forApply: Boolean?,
    ): Deferred<ImageUploadResponse>

    /**
     * presave and update/apply take the same skillId query and file part; only the path differs.
     */
    @POST("caldetia/v2/api/user/skill/levelimg/presave")
    @Multipart
    fun uploadApplySkillImage(@Query("skillId") skillId: String?, @Part file: MultipartBody.Part?): Deferred<HttpResponse<UploadApplySkillImageData?>>

    /**
     * seconds and file are non-null, so both parts are always sent, and seconds becomes the part
     * named seconds.
     */
    @POST("api/user/profile/audio/update")
    @Multipart
    fun uploadAudio(@Part("seconds") seconds: Int, @Part file: MultipartBody.Part): Deferred<UploadAudioResponse>

    /**
     * uploadFile and uploadFileKt build the same multipart request; uploadFile returns a Call and
     * uploadFileKt a Deferred.
     */
    @POST("caldetia/v2/api/storage/presave/{type}")
    @Multipart
    fun uploadFile(
        @Path("type") type: String,
        @Query("suffix") suffix: String?,
        @Part file: MultipartBody.Part?,
    ): Call<HttpResponse<UploadAudioData?>>

    @POST("caldetia/v2/api/storage/presave/{type}")
    @Multipart
    fun uploadFileKt(
        @Path("type") type: String,
        @Query("suffix") suffix: String?,
        @Part file: MultipartBody.Part?,
    ): Deferred<HttpResponse<UploadAudioData?>>

    @POST("litaroom/v2/voiceroom/themeStyle")
    fun useVoiceRoomTheme(@Body changeRoomThemeBody: ChangeRoomThemeBody): Deferred<SimpleResponse>

    /**
     * A heartbeat sent as a Call with the ignoreNetworkError header; since a Call runs only once,
     * each beat needs its own call and execute or enqueue.
     */
    @Headers("ignoreNetworkError: true")
    @POST("litamsg/online/user/heart")
    fun userOnLineHeart(): Call<SimpleResponse>

    @GET("api/user/reload")
    fun userReload(): Deferred<LoginResponse>

    /**
     * Password and SMS verification post the same VerifyAccountRequest type and parse
     * VerifyAccountResult.
     */
    @POST("funbit/v2/api/user/verifyMyPasswordCode")
    fun verifyPassword(@Body verifyAccountRequest: VerifyAccountRequest): Deferred<HttpResponse<VerifyAccountResult>>

    @POST("funbit/v2/api/user/verifyMyMobileSmsCode")
    fun verifySmsCode(@Body verifyAccountRequest: VerifyAccountRequest): Deferred<HttpResponse<VerifyAccountResult>>

    @POST("api/phone/call")
    fun voiceCall(@Body body: VoiceCallBody): Deferred<VoiceCallResponse>

    /**
     * Both values are required, and the reply's data may be null.
     */
    @POST("litaroom/v2/voiceroom/downMic")
    fun voiceRoomDownMic(@Query("roomId") roomId: Long, @Query("micIndex") micIndex: Int): Deferred<HttpResponse<VoiceRoomInfo?>>

    /**
     * second is a required Int; voiceRoomShutUp takes the same triple.
     */
    @POST("litaroom/v2/voiceroom/goout")
    fun voiceRoomGoOut(
        @Query("roomId") roomId: Long,
        @Query("targetUserId") targetUserId: Long,
        @Query("second") second: Int,
    ): Deferred<HttpResponse<VoiceRoomGoOut?>>

    @POST("litaroom/v2/voiceroom/pleaseDownMic")
    fun voiceRoomPleaseDownMic(
        @Query("roomId") roomId: Long,
        @Query("targetUserId") targetUserId: Long,
        @Query("micIndex") micIndex: Int,
    ): Deferred<SimpleResponse>

    /**
     * state and micIndex are required Ints; voiceState uses the same names for the caller's own
     * mic.
     */
    @POST("litaroom/v2/voiceroom/pleaseVoiceState")
    fun voiceRoomPleaseVoiceState(
        @Query("roomId") roomId: Long,
        @Query("targetUserId") targetUserId: Long,
        @Query("state") state: Int,
        @Query("micIndex") micIndex: Int,
    ): Deferred<SimpleResponse>

    @POST("litaroom/v2/voiceroom/shutup")
    fun voiceRoomShutUp(
        @Query("roomId") roomId: Long,
        @Query("targetUserId") targetUserId: Long,
        @Query("second") second: Int,
    ): Deferred<HttpResponse<VoiceRoomShutUp?>>

    /**
     * Singer up and down post the same UpOrDownSingerMicBody type.
     */
    @POST("litaroom/ktv/downSingerMic")
    fun voiceRoomSingerDownMic(@Body upOrDownSingerMicBody: UpOrDownSingerMicBody): Deferred<SimpleResponse>

    @POST("litaroom/ktv/upSingerMic")
    fun voiceRoomSingerUpMic(@Body upOrDownSingerMicBody: UpOrDownSingerMicBody): Deferred<SimpleResponse>

    @POST("litaroom/v2/voiceroom/upMic")
    fun voiceRoomUpMic(
        @Query("roomId") roomId: Long,
        @Query("micIndex") micIndex: Int,
    ): Deferred<HttpResponse<VoiceRoomUpMicData?>>

    @POST("litaroom/v2/voiceroom/voiceState")
    fun voiceState(
        @Query("roomId") roomId: Long,
        @Query("micIndex") micIndex: Int,
        @Query("state") state: Int,
    ): Deferred<HttpResponse<EmptyData?>>

    /**
     * skillId is sent as a part named skillId next to the file part; webUpdateUploadAudio sends
     * the same pair to update/apply.
     */
    @POST("api/user/skill/audio/presave")
    @Multipart
    fun webApplyUploadAudio(@Part("skillId") skillId: Int, @Part file: MultipartBody.Part): Deferred<WebUploadAudioResponse>

    /**
     * The address comes entirely from url.
     */
    @POST
    fun webBadReport(
        @Url url: String,
        @Body body: WebBadReportBody,
    ): Deferred<SimpleResponse>

    /**
     * A GET to whatever url holds, read as a SimpleResponse.
     */
    @GET
    fun webServiceExploratory(@Url url: String): Deferred<SimpleResponse>

    @POST("api/user/skill/audio/update/apply")
    @Multipart
    fun webUpdateUploadAudio(@Part("skillId") skillId: Int, @Part file: MultipartBody.Part): Deferred<WebUploadAudioResponse>

    // Live-service calls with their full URLs built from the API client's base URL.
    object LiveApiRequests {
        // Forwards liveSign and the body to postLiveRoomRevokeRole at litalive/auth/revokeRole.
        // Like most helpers in this object, it joins a fixed path to ApiClient.getBaseUrl() with
        // plain +, which adds no separator, so that string has to end in one. Its Deferred<*>
        // return hides the reply type, so callers cast the awaited value.
        fun revokeLiveRoomRole(
            mLiveService: ApiService,
            liveSign: String?,
            body: LiveRoomChangeUserRoleBody,
        ): Deferred<*> {
            return mLiveService.postLiveRoomRevokeRole(ApiClient.getBaseUrl() + "litalive/auth/revokeRole", liveSign, body)
        }

        // Goes to litalive/auth/shutup/do through postLiveRoomShutup; kickLiveRoomUser posts the
        // same body type to auth/kick/do.
        fun muteLiveRoomUser(
            mLiveService: ApiService,
            liveSign: String?,
            body: LiveRoomAuthBody,
        ): Deferred<*> {
            return mLiveService.postLiveRoomShutup(ApiClient.getBaseUrl() + "litalive/auth/shutup/do", liveSign, body)
        }

        // liveSign fills preStartLive's network parameter, so it is sent under the query name
        // network; a null liveSign leaves the query off.
        fun prepareLiveStart(
            mLiveService: ApiService,
            liveSign: String?,
        ): Deferred<*> {
            return mLiveService.preStartLive(ApiClient.getBaseUrl() + "litalive/stream/preStartLive", liveSign)
        }

        // Passes no liveSign; the body goes to the startLiveBefore address.
        fun beginLiveStart(
            mLiveService: ApiService,
            body: StartLiveBody,
        ): Deferred<*> {
            return mLiveService.startLive(ApiClient.getBaseUrl() + "litalive/stream/startLiveBefore", body)
        }

        fun ackStreamConverter(
            mLiveService: ApiService,
            liveSign: String?,
            body: StreamConverterBody,
        ): Deferred<*> {
            return mLiveService.streamConverter(ApiClient.getBaseUrl() + "litalive/stream/ackConverter", liveSign, body)
        }

        fun switchLiveResolution(
            mLiveService: ApiService,
            liveSign: String?,
            body: SwitchResolutionBody,
        ): Deferred<*> {
            return mLiveService.switchResolution(ApiClient.getBaseUrl() + "litalive/stream/switchResolution", liveSign, body)
        }

        // The only helper here with a typed Deferred<SimpleResponse>. url defaults to the
        // updateAnchorConfig address and liveSign to null, which drops the query; because body
        // follows these defaulted parameters, a caller keeping the defaults has to name it.
        fun updateLiveNotificationSwitch(
            mLiveService: ApiService,
            url: String = ApiClient.getBaseUrl() + "litalive/anchor/updateAnchorConfig",
            liveSign: String? = null,
            body: ChangeLiveNotificationSwitch,
        ): Deferred<SimpleResponse> {
            return mLiveService.changeLiveNotificationSwitch(url, liveSign, body)
        }

        // Passes null as liveSign, so the roomInfo update goes out without that query.
        fun updateLiveRoomInfo(mLiveService: ApiService, info: EditLiveRoomInfo): Deferred<*> {
            return mLiveService.editLiveRoomInfo(ApiClient.getBaseUrl() + "litalive/infos/update/roomInfo", null, info)
        }

        fun endLiveStream(
            mLiveService: ApiService,
            liveSign: String?,
            body: EndLiveBody,
        ): Deferred<*> {
            return mLiveService.endLive(ApiClient.getBaseUrl() + "litalive/stream/endLive", liveSign, body)
        }

        // Forwards all three values; fetchAuthViewUser drops any null among liveSign, roomId and
        // targetId.
        fun fetchLiveViewUser(
            mLiveService: ApiService,
            liveSign: String?,
            roomId: Long?,
            targetId: Long?,
        ): Deferred<*> {
            return mLiveService.fetchAuthViewUser(ApiClient.getBaseUrl() + "litalive/auth/viewUser", liveSign, roomId, targetId)
        }

        fun fetchDiamondAmount2(mLiveService: ApiService): Deferred<*> {
            val isDebug = BooleanConstants.DEBUG_MODE
            // The DEBUG_MODE flag picks between two hosts, unless the caldetia.active.url setting
            // names one. The request never goes through ApiClient.getBaseUrl(), so changing the
            // base URL does not redirect it.
            return mLiveService.fetchDiamondAmount(ApiClient.setting("caldetia.active.url", if (isDebug) "https://active-sandbox.service.example/" else "https://active.service.example/") + "active/diamondJackpot/getAmount")
        }

        fun fetchLiveRoomDailyRank2(mLiveService: ApiService, liveSign: String?): Deferred<*> {
            return mLiveService.fetchLiveRoomDailyRank(ApiClient.getBaseUrl() + "litalive/ranks/room/dayRankResp", liveSign)
        }

        // roomId is a String here and passes straight to fetchLiveRoomOnlineList's String roomId.
        fun fetchLiveRoomOnlineList2(mLiveService: ApiService, liveSign: String?, roomId: String?, next: String?): Deferred<*> {
            return mLiveService.fetchLiveRoomOnlineList(ApiClient.getBaseUrl() + "litalive/onlinelist/fetch", liveSign, roomId, next)
        }

        // The limit is fixed at 3, so callers cannot ask for more top users through this helper.
        fun fetchLiveRoomTopUser2(mLiveService: ApiService, liveSign: String?, roomId: Long?): Deferred<*> {
            return mLiveService.fetchLiveRoomTopUser(ApiClient.getBaseUrl() + "litalive/onlinelist/getOnlineTopUser", liveSign, roomId, 3)
        }

        fun fetchLiveRoomWeeklyRank2(mLiveService: ApiService, liveSign: String?): Deferred<*> {
            return mLiveService.fetchLiveRoomWeeklyRank(ApiClient.getBaseUrl() + "litalive/ranks/room/weekRankResp", liveSign)
        }

        fun fetchVideoRoomEntry2(mLiveService: ApiService): Deferred<*> {
            return mLiveService.fetchVideoRoomEntry(ApiClient.getBaseUrl() + "litalive/door/doorplate")
        }

        // liveSign fills fetchVideoRoomEntryState's area parameter, so it is sent as area.
        fun fetchVideoRoomEntryState2(mLiveService: ApiService, liveSign: String?): Deferred<*> {
            return mLiveService.fetchVideoRoomEntryState(ApiClient.getBaseUrl() + "litalive/door/openDoor", liveSign)
        }

        // liveSign becomes the userIds query; orEmpty turns null into an empty string, so the
        // query is always present.
        fun getAnchorLiveInfos2(mLiveService: ApiService, liveSign: String?): Deferred<*> {
            return mLiveService.getAnchorLiveInfos(ApiClient.getBaseUrl() + "litalive/anchor/getAnchorLiveInfos", liveSign.orEmpty())
        }

        fun getLiveCategoryList2(mLiveService: ApiService): Deferred<*> {
            return mLiveService.getLiveCategoryList(ApiClient.getBaseUrl() + "litalive/category/getLiveCategoryListResp")
        }

        fun getLiveConfig2(mLiveService: ApiService): Deferred<*> {
            return mLiveService.getLiveConfig(ApiClient.getBaseUrl() + "litalive/start/config")
        }

        // liveSign fills getLiveList's next parameter and is sent as next; a null value drops it.
        fun getLiveList2(mLiveService: ApiService, liveSign: String?): Deferred<*> {
            return mLiveService.getLiveList(ApiClient.getBaseUrl() + "litalive/livefeed/feedResp", liveSign)
        }

        fun getLiveRoomBannerList2(mLiveService: ApiService, liveSign: String?): Deferred<*> {
            return mLiveService.getLiveRoomBannerList(ApiClient.getBaseUrl() + "litalive/banner/list", liveSign)
        }

        // Arguments bind to getPlayerBySkill by position, not by name: categoryId fills skillId,
        // skillId fills countryIsoCode, skillName gender, sex levelIds, skillLevel positionIds,
        // price sort, showType order, onlyoff newBie, pageSize page, pageNum rows, tab batchNo and
        // isGuideTab guaranteedWin. Every defaulted null is dropped from the query.
        fun getPlayerBySkill2(
            mLiveService: ApiService,
            categoryId: Int,
            skillId: String? = null,
            skillName: String? = null,
            sex: String? = null,
            skillLevel: String? = null,
            price: String? = null,
            showType: String? = null,
            onlyoff: Boolean? = null,
            pageSize: Int? = null,
            pageNum: Int? = null,
            tab: String? = null,
            isGuideTab: Boolean? = null,
        ): Deferred<*> {
            return mLiveService.getPlayerBySkill(
                categoryId,
                skillId,
                skillName,
                sex, skillLevel,
                price,
                showType,
                onlyoff,
                pageSize,
                pageNum,
                tab,
                isGuideTab)
        }

        // liveSign fills the network query and roomType the stream query, by position; url
        // defaults to the getStreamUrl address but can be replaced.
        fun getStreamUrl2(mLiveService: ApiService, roomId: Long?, liveSign: String?, roomType: String? = null, url: String = ApiClient.getBaseUrl() + "litalive/stream/getStreamUrl"): Deferred<*> {
            return mLiveService.getStreamUrl(url, roomId, liveSign, roomType)
        }

        // Sends an empty string rather than null as liveSign, so the liveSign query appears with
        // no value.
        fun liveInRoom2(mLiveService: ApiService, body: LiveInRoomBody): Deferred<*> {
            return mLiveService.liveInRoom(ApiClient.getBaseUrl() + "litalive/door/inRoom", "", body)
        }

        fun liveInRoomBefore2(mLiveService: ApiService, liveSign: String?, body: LiveInRoomBeforeBody): Deferred<*> {
            return mLiveService.liveInRoomBefore(ApiClient.getBaseUrl() + "litalive/door/inRoomBefore", liveSign, body)
        }

        fun liveInRoomCallback2(mLiveService: ApiService, liveSign: String?, body: LiveInRoomCallbackBody): Deferred<*> {
            return mLiveService.liveInRoomCallback(ApiClient.getBaseUrl() + "litalive/door/inRoomCallback", liveSign, body)
        }

        fun liveOnRoom2(mLiveService: ApiService, liveSign: String?, body: LiveOnRoomBody): Deferred<*> {
            return mLiveService.liveOnRoom(ApiClient.getBaseUrl() + "litalive/online/onRoom", liveSign, body)
        }

        fun liveOutRoomCallback2(mLiveService: ApiService, liveSign: String?, body: LiveOutRoomCallbackBody): Deferred<*> {
            return mLiveService.liveOutRoomCallback(ApiClient.getBaseUrl() + "litalive/door/outRoomCallback", liveSign, body)
        }

        fun muteLiveVideo2(mLiveService: ApiService, liveSign: String?, body: LiveMuteVideoBody): Deferred<*> {
            return mLiveService.muteLiveVideo(ApiClient.getBaseUrl() + "litalive/stream/muteVideo", liveSign, body)
        }

        fun grantLiveRoomRole(
            mLiveService: ApiService,
            liveSign: String?,
            body: LiveRoomChangeUserRoleBody,
        ): Deferred<*> {
            return mLiveService.postLiveRoomGrantRole(ApiClient.getBaseUrl() + "litalive/auth/grantRole", liveSign, body)
        }

        fun kickLiveRoomUser(
            mLiveService: ApiService,
            liveSign: String?,
            body: LiveRoomAuthBody,
        ): Deferred<*> {
            return mLiveService.postLiveRoomKick(ApiClient.getBaseUrl() + "litalive/auth/kick/do", liveSign, body)
        }
    }

    // Game rooms: the skills a room can be made for, the open rooms, and creating and joining one.
    @GET("api/gameroom/skills")
    fun fetchSkillRooms(@Query("game") game: Boolean): Deferred<SkillRoomsResponse>

    /**
     * page and rows are required Ints.
     */
    @GET("api/gameroom/list")
    fun fetchGameRooms(@Query("page") page: Int, @Query("rows") rows: Int): Deferred<GameRoomsResponse>

    /**
     * Both values go in the query of a bodiless POST; isPublic goes out as true or false.
     */
    @POST("api/gameroom/create")
    fun createGameRoom(@Query("skillId") skillId: Int, @Query("isPublic") isPublic: Boolean): Deferred<GameRoomResponse>

    /**
     * userId is required, and joinToken is dropped when null.
     */
    @POST("api/gameroom/join")
    fun joinGameRoom(@Query("userId") userId: Long, @Query("joinToken") joinToken: String?): Deferred<GameRoomResponse>

    @GET("api/gift/receivedRank")
    fun fetchReceivedRank(@Query("userId") userId: Long): Deferred<HttpResponse<GiftRankInfo>>

    /**
     * Reads userfastreply/list, the list path beside the listV2 path used by getFastMessageList
     * and getFastMessage.
     */
    @GET("litabasic/userfastreply/list")
    fun fetchUserFastReply(): Deferred<HttpResponse<FastReplyData>>

    @GET("litaroom/v2/gift/guide/config")
    fun getGiftGuideConfig(): Call<HttpResponse<GiftGuideConfig>>

    /**
     * Returns a Call. It posts a WelcomeChatRequestBody, whereas setWelcomeText stores the text
     * through a query.
     */
    @POST("litaroom/v2/voiceroom/sendWelcomeText")
    fun sendRoomWelcomeText(@Body body: WelcomeChatRequestBody): Call<HttpResponse<EmptyData>>

    // Order actions of the order list and the chat order card.
    @POST("api/order/pay")
    fun postPayOrder(@Body body: PayOrderBody): Deferred<HttpResponse<OrderActionResult>>

    @POST("api/order/completeAndComment")
    fun postCompleteOrder(@Body body: CompleteOrderBody): Deferred<HttpResponse<OrderActionResult>>

    @POST("api/order/complaint")
    fun postComplaint(@Body body: ComplaintBody): Deferred<HttpResponse<OrderActionResult>>

    /**
     * Agree and disagree use refund/agree and refund/disagree with their own body types and
     * OrderActionResult. postAgreeToWithdraw and postDisagreeToWithdraw instead use refund/accept
     * and refund/refuse with AcceptOrderBody.
     */
    @POST("api/order/refund/agree")
    fun postAgreeToWithdrawOrder(@Body body: AgreeToWithdrawBody): Deferred<HttpResponse<OrderActionResult>>

    @POST("api/order/refund/disagree")
    fun postDisagreeToWithdrawOrder(@Body body: DisagreeToWithdrawBody): Deferred<HttpResponse<OrderActionResult>>

    /**
     * postCancelOrder, postNewCancelOrder and postOrderCanel each post to their own cancel path
     * with their own body type.
     */
    @POST("api/order/cancelWithReason")
    fun postCancelOrder(@Body body: CancelOrderBody): Deferred<SimpleResponse>

    @POST("api/order/newCancel")
    fun postNewCancelOrder(@Body body: NewCancelOrderBody): Deferred<SimpleResponse>

    /**
     * Both reason lists are parsed as BaseHttpResult<List<OrderReason>>, an envelope distinct from
     * HttpResponse.
     */
    @POST("api/order/refund/reasons")
    fun postRequestRefundReason(@Body body: RequestRefundReasonBody): Deferred<BaseHttpResult<List<OrderReason>>>

    @POST("api/order/refuse/reasons")
    fun postShowOrderRefuseReason(@Body body: ShowOrderRefuseReasonBody): Deferred<BaseHttpResult<List<OrderReason>>>
}

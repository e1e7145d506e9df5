/*
 * Implements the app's Room database: it builds the SQLite open helper whose callback creates,
 * drops, opens and validates seven tables at schema version 39. It lists those tables to an
 * invalidation tracker, wipes them all in one transaction on request, and hands out one lazily
 * built instance per DAO type. Room calls createOpenHelper and createInvalidationTracker during
 * initialisation, but the file is only opened on first database access. At that point onOpen
 * stores the live database and starts change tracking, so DAO work runs against that handle. The
 * twelve DAO fields are shared across threads and each is filled on first use under a lock on this
 * instance.
 */
package com.caldetia.android.data.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Null until getUserDao first runs. Every DAO field below follows the same rule. The fields are
  // volatile so that the unlocked first read in each getter sees an instance fully built by
  // another thread inside the synchronized block, not a half-published reference.
  private volatile UserDao _userDao;

  private volatile ChatMessageDao _chatMessageDao;

  private volatile Top50ChatListDao _top50ChatListDao;

  private volatile ChatListDao _chatListDao;

  private volatile MessageCenterDao _messageCenterDao;

  private volatile DeleteMessageCenterDao _deleteMessageCenterDao;

  private volatile ChatMessageItemDao _chatMessageItemDao;

  private volatile PendingPurchaseDao _pendingPurchaseDao;

  private volatile RichConversationDao _richConversationDao;

  private volatile SystemChatMessageItemDao _systemChatMessageItemDao;

  private volatile GameRedDotDao _gameRedDotDao;

  private volatile SongDao _songDao;

  // Room calls this once while initialising the database. Nothing is opened here: it only wires
  // the schema callbacks into the helper that the configured factory returns. Creation, migration
  // and validation happen later, when the helper first opens the file.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 39 is the schema version stored in the file. On open, RoomOpenHelper compares it with the
    // stored version and runs the configured migrations, or dropAllTables then createAllTables if
    // destructive fallback is allowed. The two hash strings passed after this delegate are checked
    // against room_master_table. A schema change without a version bump therefore fails with an
    // IllegalStateException instead of reading mismatched tables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(39) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The id primary key has no AUTOINCREMENT, so callers must supply the id, and inserting an
        // existing id conflicts according to the DAO's conflict strategy. Columns without NOT NULL
        // are the ones that may hold null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER NOT NULL, `avatar_url` TEXT NOT NULL, `nick` TEXT NOT NULL, `is_player` INTEGER NOT NULL, `im_uid` TEXT NOT NULL, `app_version` TEXT NOT NULL, `country_name` TEXT NOT NULL, `user_no` TEXT NOT NULL, `is_active` INTEGER NOT NULL, `vipLevel` INTEGER, `boxId` INTEGER, `verifyType` INTEGER, `verifyDescrib` TEXT, `kolChatStatus` TEXT, `noble` TEXT, `liveRoomId` INTEGER, `svipLevel` INTEGER, `svipEndTime` INTEGER, `is_wool` INTEGER NOT NULL, `isFriendMode` INTEGER, `roomId` INTEGER, `roomName` TEXT, PRIMARY KEY(`id`))");
        // The composite key allows one row per pair of login_user_id and chat_user_id. The column
        // order inside PRIMARY KEY fixes the key positions 1 and 2 that validation expects.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_list` (`login_user_id` INTEGER NOT NULL, `chat_user_id` INTEGER NOT NULL, `last_message_id` TEXT NOT NULL, `last_message_sent_time` INTEGER NOT NULL, `unread_message_count` INTEGER NOT NULL, `archive` INTEGER NOT NULL, `receiveOrderTime` INTEGER NOT NULL, `lastMessage` TEXT NOT NULL, `msgType` TEXT NOT NULL, `pinTime` INTEGER NOT NULL, `receiveMessageCount` INTEGER NOT NULL, `receiveLastMessageTime` INTEGER NOT NULL, `lastMessageSendUID` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `deletedTime` INTEGER NOT NULL, `nptInstantReply` TEXT, `isFirstSender` TEXT, `isNewToGiftPack` INTEGER NOT NULL, `newForUpgradePack` INTEGER NOT NULL, PRIMARY KEY(`login_user_id`, `chat_user_id`))");
        // Keyed by the TEXT message_id, so two messages with the same id string collide even if
        // every other column differs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_message` (`message_id` TEXT NOT NULL, `sender_user_id` INTEGER NOT NULL, `receiver_user_id` INTEGER NOT NULL, `message_sent_time` INTEGER NOT NULL, `content` TEXT NOT NULL, `title` TEXT, `body` TEXT, `orderId` INTEGER, `mainStatus` INTEGER, `targetId` INTEGER, `voiceChatType` INTEGER, `messageType` INTEGER, `data` TEXT, `status` INTEGER, `createdAt` INTEGER, `chatBubble` TEXT, `skillName` TEXT, `skillBrickIcon` TEXT, `skillBrickMini` TEXT, `type` INTEGER NOT NULL, PRIMARY KEY(`message_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pending_purchase` (`trans_id` INTEGER NOT NULL, `sku_id` TEXT NOT NULL, `package_name` TEXT, `order_id` TEXT, `purchase_token` TEXT, `has_comsumed` INTEGER NOT NULL, `has_purchases` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, PRIMARY KEY(`trans_id`))");
        // The last 22 columns, from id through roomName, have the same names, types and
        // nullability as the user table. A change to one set must be made in both create
        // statements and both validation maps. Here id is a plain NOT NULL column, and the key is
        // imCid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rich_conversation` (`imCid` TEXT NOT NULL, `userId` INTEGER NOT NULL, `receiverId` INTEGER NOT NULL, `userImId` TEXT NOT NULL, `receiverImId` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `lastUpdateTime` INTEGER NOT NULL, `unreadMessageCount` INTEGER NOT NULL, `messageContent` TEXT, `messageSentTimeMilli` INTEGER NOT NULL, `voiceChatType` INTEGER NOT NULL, `id` INTEGER NOT NULL, `avatar_url` TEXT NOT NULL, `nick` TEXT NOT NULL, `is_player` INTEGER NOT NULL, `im_uid` TEXT NOT NULL, `app_version` TEXT NOT NULL, `country_name` TEXT NOT NULL, `user_no` TEXT NOT NULL, `is_active` INTEGER NOT NULL, `vipLevel` INTEGER, `boxId` INTEGER, `verifyType` INTEGER, `verifyDescrib` TEXT, `kolChatStatus` TEXT, `noble` TEXT, `liveRoomId` INTEGER, `svipLevel` INTEGER, `svipEndTime` INTEGER, `is_wool` INTEGER NOT NULL, `isFriendMode` INTEGER, `roomId` INTEGER, `roomName` TEXT, PRIMARY KEY(`imCid`))");
        // AUTOINCREMENT makes SQLite hand out ids that are never reused, even after deletes. The
        // three DEFAULT 0 clauses must match the "0" defaults given to the song validation
        // columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `song` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mediaId` INTEGER NOT NULL DEFAULT 0, `name` TEXT, `singer` TEXT, `path` TEXT, `duration` INTEGER NOT NULL DEFAULT 0, `albumId` INTEGER NOT NULL DEFAULT 0)");
        // Like song, ids come from AUTOINCREMENT. Callers insert with an id of 0 to get a new one
        // assigned, and every other column is required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `game_red_dot` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loginUserID` INTEGER NOT NULL, `centerKey` TEXT NOT NULL, `redKey` TEXT NOT NULL, `lastClickTime` INTEGER NOT NULL)");
        // room_master_table is not one of the app tables. dropAllTables and clearAllTables leave
        // it untouched, so the stored identity survives both.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here must equal the first hash handed to RoomOpenHelper below. INSERT
        // OR REPLACE keeps a single row even if creation runs twice.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '04ffc60ae55fdee7a14f1b7c46eccd4f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `chat_list`");
        _db.execSQL("DROP TABLE IF EXISTS `chat_message`");
        _db.execSQL("DROP TABLE IF EXISTS `pending_purchase`");
        _db.execSQL("DROP TABLE IF EXISTS `rich_conversation`");
        _db.execSQL("DROP TABLE IF EXISTS `song`");
        _db.execSQL("DROP TABLE IF EXISTS `game_red_dot`");
        // mCallbacks is null when no callback was added on the database builder, so the check
        // avoids a NullPointerException.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database handle is stored before invalidation tracking starts and before callbacks
        // run. This means callbacks and DAO calls triggered from them find an open database rather
        // than null.
        mDatabase = _db;
        // Sets up the tracking that InvalidationTracker uses to notice writes to the seven listed
        // tables. Without it, observable queries would never be told that their data changed.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity of 22 equals the column count of the user table.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(22);
        // Column arguments are: name, type affinity, not-null flag, 1-based position in the
        // primary key (0 means not part of the key), default value text and origin. For example,
        // id is INTEGER, NOT NULL and first in the key, which matches PRIMARY KEY(`id`).
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("avatar_url", new TableInfo.Column("avatar_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("nick", new TableInfo.Column("nick", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("is_player", new TableInfo.Column("is_player", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("im_uid", new TableInfo.Column("im_uid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("app_version", new TableInfo.Column("app_version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("country_name", new TableInfo.Column("country_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_no", new TableInfo.Column("user_no", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("vipLevel", new TableInfo.Column("vipLevel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("boxId", new TableInfo.Column("boxId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("verifyType", new TableInfo.Column("verifyType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("verifyDescrib", new TableInfo.Column("verifyDescrib", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("kolChatStatus", new TableInfo.Column("kolChatStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("noble", new TableInfo.Column("noble", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("liveRoomId", new TableInfo.Column("liveRoomId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("svipLevel", new TableInfo.Column("svipLevel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("svipEndTime", new TableInfo.Column("svipEndTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("is_wool", new TableInfo.Column("is_wool", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isFriendMode", new TableInfo.Column("isFriendMode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("roomId", new TableInfo.Column("roomId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("roomName", new TableInfo.Column("roomName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets mean the file must have neither on this table for
        // validation to pass.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        // A column that is added, dropped, retyped, changed in nullability or moved in the key
        // makes the two TableInfo objects unequal and fails validation.
        if (!_infoUser.equals(_existingUser)) {
          // The message names both the table and its entity class, so the failure points at the
          // model whose fields drifted from the file.
          return new RoomOpenHelper.ValidationResult(false, "user(com.caldetia.android.data.model.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, TableInfo.Column> _columnsChatList = new HashMap<String, TableInfo.Column>(19);
        // Key positions 1 and 2 follow the order in PRIMARY KEY(`login_user_id`, `chat_user_id`).
        // Declaring the key the other way round would swap them and fail this check.
        _columnsChatList.put("login_user_id", new TableInfo.Column("login_user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatList.put("chat_user_id", new TableInfo.Column("chat_user_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatList.put("last_message_id", new TableInfo.Column("last_message_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatList.put("last_message_sent_time", new TableInfo.Column("last_message_sent_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatList.put("unread_message_count", new TableInfo.Column("unread_message_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatList.put("archive", new TableInfo.Column("archive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatList.put("receiveOrderTime", new TableInfo.Column("receiveOrderTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatList.put("lastMessage", new TableInfo.Column("lastMessage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatList.put("msgType", new TableInfo.Column("msgType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatList.put("pinTime", new TableInfo.Column("pinTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatList.put("receiveMessageCount", new TableInfo.Column("receiveMessageCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatList.put("receiveLastMessageTime", new TableInfo.Column("receiveLastMessageTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatList.put("lastMessageSendUID", new TableInfo.Column("lastMessageSendUID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatList.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatList.put("deletedTime", new TableInfo.Column("deletedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatList.put("nptInstantReply", new TableInfo.Column("nptInstantReply", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatList.put("isFirstSender", new TableInfo.Column("isFirstSender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatList.put("isNewToGiftPack", new TableInfo.Column("isNewToGiftPack", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatList.put("newForUpgradePack", new TableInfo.Column("newForUpgradePack", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatList = new TableInfo("chat_list", _columnsChatList, _foreignKeysChatList, _indicesChatList);
        final TableInfo _existingChatList = TableInfo.read(_db, "chat_list");
        if (!_infoChatList.equals(_existingChatList)) {
          return new RoomOpenHelper.ValidationResult(false, "chat_list(com.caldetia.android.data.model.ChatList).\n"
                  + " Expected:\n" + _infoChatList + "\n"
                  + " Found:\n" + _existingChatList);
        }
        // The capacity of 20 matches the 20 columns of chat_message, with message_id as the only
        // key column.
        final HashMap<String, TableInfo.Column> _columnsChatMessage = new HashMap<String, TableInfo.Column>(20);
        _columnsChatMessage.put("message_id", new TableInfo.Column("message_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("sender_user_id", new TableInfo.Column("sender_user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("receiver_user_id", new TableInfo.Column("receiver_user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("message_sent_time", new TableInfo.Column("message_sent_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("orderId", new TableInfo.Column("orderId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("mainStatus", new TableInfo.Column("mainStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("targetId", new TableInfo.Column("targetId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("voiceChatType", new TableInfo.Column("voiceChatType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("messageType", new TableInfo.Column("messageType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("chatBubble", new TableInfo.Column("chatBubble", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("skillName", new TableInfo.Column("skillName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("skillBrickIcon", new TableInfo.Column("skillBrickIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("skillBrickMini", new TableInfo.Column("skillBrickMini", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // type is the one NOT NULL column among the later fields of chat_message. Rows written
        // before this column existed would need a migration that fills it, or validation and
        // inserts fail.
        _columnsChatMessage.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatMessage = new TableInfo("chat_message", _columnsChatMessage, _foreignKeysChatMessage, _indicesChatMessage);
        final TableInfo _existingChatMessage = TableInfo.read(_db, "chat_message");
        if (!_infoChatMessage.equals(_existingChatMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "chat_message(com.caldetia.android.data.model.ChatMessage).\n"
                  + " Expected:\n" + _infoChatMessage + "\n"
                  + " Found:\n" + _existingChatMessage);
        }
        // Eight columns. trans_id alone is the key, and the nullable TEXT columns may be null.
        final HashMap<String, TableInfo.Column> _columnsPendingPurchase = new HashMap<String, TableInfo.Column>(8);
        _columnsPendingPurchase.put("trans_id", new TableInfo.Column("trans_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingPurchase.put("sku_id", new TableInfo.Column("sku_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingPurchase.put("package_name", new TableInfo.Column("package_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingPurchase.put("order_id", new TableInfo.Column("order_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingPurchase.put("purchase_token", new TableInfo.Column("purchase_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingPurchase.put("has_comsumed", new TableInfo.Column("has_comsumed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingPurchase.put("has_purchases", new TableInfo.Column("has_purchases", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingPurchase.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPendingPurchase = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPendingPurchase = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPendingPurchase = new TableInfo("pending_purchase", _columnsPendingPurchase, _foreignKeysPendingPurchase, _indicesPendingPurchase);
        final TableInfo _existingPendingPurchase = TableInfo.read(_db, "pending_purchase");
        if (!_infoPendingPurchase.equals(_existingPendingPurchase)) {
          return new RoomOpenHelper.ValidationResult(false, "pending_purchase(com.caldetia.android.data.model.PendingPurchase).\n"
                  + " Expected:\n" + _infoPendingPurchase + "\n"
                  + " Found:\n" + _existingPendingPurchase);
        }
        // The capacity of 33 is 11 conversation columns plus the 22 columns shared with the user
        // table. These entries must stay in step with _columnsUser.
        final HashMap<String, TableInfo.Column> _columnsRichConversation = new HashMap<String, TableInfo.Column>(33);
        _columnsRichConversation.put("imCid", new TableInfo.Column("imCid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRichConversation.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRichConversation.put("receiverId", new TableInfo.Column("receiverId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRichConversation.put("userImId", new TableInfo.Column("userImId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRichConversation.put("receiverImId", new TableInfo.Column("receiverImId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRichConversation.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRichConversation.put("lastUpdateTime", new TableInfo.Column("lastUpdateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRichConversation.put("unreadMessageCount", new TableInfo.Column("unreadMessageCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRichConversation.put("messageContent", new TableInfo.Column("messageContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRichConversation.put("messageSentTimeMilli", new TableInfo.Column("messageSentTimeMilli", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRichConversation.put("voiceChatType", new TableInfo.Column("voiceChatType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Unlike in the user table, id here has key position 0, because this table is keyed by
        // imCid.
        _columnsRichConversation.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRichConversation.put("avatar_url", new TableInfo.Column("avatar_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRichConversation.put("nick", new TableInfo.Column("nick", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRichConversation.put("is_player", new TableInfo.Column("is_player", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRichConversation.put("im_uid", new TableInfo.Column("im_uid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRichConversation.put("app_version", new TableInfo.Column("app_version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRichConversation.put("country_name", new TableInfo.Column("country_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRichConversation.put("user_no", new TableInfo.Column("user_no", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRichConversation.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRichConversation.put("vipLevel", new TableInfo.Column("vipLevel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRichConversation.put("boxId", new TableInfo.Column("boxId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRichConversation.put("verifyType", new TableInfo.Column("verifyType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRichConversation.put("verifyDescrib", new TableInfo.Column("verifyDescrib", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRichConversation.put("kolChatStatus", new TableInfo.Column("kolChatStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRichConversation.put("noble", new TableInfo.Column("noble", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRichConversation.put("liveRoomId", new TableInfo.Column("liveRoomId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRichConversation.put("svipLevel", new TableInfo.Column("svipLevel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRichConversation.put("svipEndTime", new TableInfo.Column("svipEndTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRichConversation.put("is_wool", new TableInfo.Column("is_wool", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRichConversation.put("isFriendMode", new TableInfo.Column("isFriendMode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRichConversation.put("roomId", new TableInfo.Column("roomId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRichConversation.put("roomName", new TableInfo.Column("roomName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRichConversation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRichConversation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRichConversation = new TableInfo("rich_conversation", _columnsRichConversation, _foreignKeysRichConversation, _indicesRichConversation);
        final TableInfo _existingRichConversation = TableInfo.read(_db, "rich_conversation");
        if (!_infoRichConversation.equals(_existingRichConversation)) {
          return new RoomOpenHelper.ValidationResult(false, "rich_conversation(com.caldetia.android.data.model.RichConversation).\n"
                  + " Expected:\n" + _infoRichConversation + "\n"
                  + " Found:\n" + _existingRichConversation);
        }
        // Seven columns. AUTOINCREMENT is not part of TableInfo, so only the type, nullability,
        // key position and defaults are checked.
        final HashMap<String, TableInfo.Column> _columnsSong = new HashMap<String, TableInfo.Column>(7);
        _columnsSong.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // The default "0" is part of the comparison and must match DEFAULT 0 in the create
        // statement. Dropping the default from either side makes validation fail.
        _columnsSong.put("mediaId", new TableInfo.Column("mediaId", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSong.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSong.put("singer", new TableInfo.Column("singer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSong.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSong.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSong.put("albumId", new TableInfo.Column("albumId", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSong = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSong = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSong = new TableInfo("song", _columnsSong, _foreignKeysSong, _indicesSong);
        final TableInfo _existingSong = TableInfo.read(_db, "song");
        if (!_infoSong.equals(_existingSong)) {
          return new RoomOpenHelper.ValidationResult(false, "song(com.caldetia.android.data.model.Song).\n"
                  + " Expected:\n" + _infoSong + "\n"
                  + " Found:\n" + _existingSong);
        }
        // Five columns. id is the AUTOINCREMENT key and all others are NOT NULL with no default,
        // so inserts must supply every one.
        final HashMap<String, TableInfo.Column> _columnsGameRedDot = new HashMap<String, TableInfo.Column>(5);
        _columnsGameRedDot.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameRedDot.put("loginUserID", new TableInfo.Column("loginUserID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameRedDot.put("centerKey", new TableInfo.Column("centerKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameRedDot.put("redKey", new TableInfo.Column("redKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameRedDot.put("lastClickTime", new TableInfo.Column("lastClickTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGameRedDot = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGameRedDot = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGameRedDot = new TableInfo("game_red_dot", _columnsGameRedDot, _foreignKeysGameRedDot, _indicesGameRedDot);
        final TableInfo _existingGameRedDot = TableInfo.read(_db, "game_red_dot");
        if (!_infoGameRedDot.equals(_existingGameRedDot)) {
          return new RoomOpenHelper.ValidationResult(false, "game_red_dot(com.caldetia.android.data.model.GameRedDot).\n"
                   + " Expected:\n" + _infoGameRedDot + "\n"
                  + " Found:\n" + _existingGameRedDot);
        }
        // Reached only when all seven tables matched, which lets RoomOpenHelper go on to onOpen.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "04ffc60ae55fdee7a14f1b7c46eccd4f", "66f6221f5107f3102515ba30160d47c2");
    // The name comes from the database builder. A null name, as used for in-memory databases,
    // gives a database that is never written to a file. The callback built above is what ties
    // schema handling to this helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory chosen on the builder decides which SQLite implementation backs the helper. This
    // class only supplies the configuration.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user","chat_list","chat_message","pending_purchase","rich_conversation","song","game_red_dot");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed on the
    // builder, because the deletes, checkpoint and VACUUM can take noticeable time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All seven deletes share one transaction. A failure part way leaves every table as it was,
      // not half-cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `chat_list`");
      _db.execSQL("DELETE FROM `chat_message`");
      _db.execSQL("DELETE FROM `pending_purchase`");
      _db.execSQL("DELETE FROM `rich_conversation`");
      _db.execSQL("DELETE FROM `song`");
      _db.execSQL("DELETE FROM `game_red_dot`");
      // Reached only if every delete succeeded. If an exception skips it, endTransaction rolls the
      // deletes back.
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally releases it even after a failure, and lets the
      // invalidation tracker pick up the cleared tables.
      super.endTransaction();
      // A FULL checkpoint moves write-ahead log contents into the main file so the following
      // VACUUM can reclaim the freed pages. The cursor is closed at once because only the side
      // effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If clearAllTables was called within an outer
      // transaction, the deletes stand but the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatMessageDao.class, ChatMessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(Top50ChatListDao.class, Top50ChatListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatListDao.class, ChatListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageCenterDao.class, MessageCenterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeleteMessageCenterDao.class, DeleteMessageCenterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatMessageItemDao.class, ChatMessageItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PendingPurchaseDao.class, PendingPurchaseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RichConversationDao.class, RichConversationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SystemChatMessageItemDao.class, SystemChatMessageItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GameRedDotDao.class, GameRedDotDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SongDao.class, SongDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public UserDao getUserDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public ChatMessageDao getChatMessageDao() {
    if (_chatMessageDao != null) {
      return _chatMessageDao;
    } else {
      synchronized(this) {
        if(_chatMessageDao == null) {
          _chatMessageDao = new ChatMessageDao_Impl(this);
        }
        return _chatMessageDao;
      }
    }
  }

  @Override
  public Top50ChatListDao getTop50ChatListDao() {
    if (_top50ChatListDao != null) {
      return _top50ChatListDao;
    } else {
      synchronized(this) {
        if(_top50ChatListDao == null) {
          _top50ChatListDao = new Top50ChatListDao_Impl(this);
        }
        return _top50ChatListDao;
      }
    }
  }

  @Override
  public ChatListDao getChatListDao() {
    if (_chatListDao != null) {
      return _chatListDao;
    } else {
      synchronized(this) {
        if(_chatListDao == null) {
          _chatListDao = new ChatListDao_Impl(this);
        }
        return _chatListDao;
      }
    }
  }

  @Override
  public MessageCenterDao getMessageCenterDao() {
    if (_messageCenterDao != null) {
      return _messageCenterDao;
    } else {
      synchronized(this) {
        if(_messageCenterDao == null) {
          _messageCenterDao = new MessageCenterDao_Impl(this);
        }
        return _messageCenterDao;
      }
    }
  }

  @Override
  public DeleteMessageCenterDao getDeleteMessageCenterDao() {
    if (_deleteMessageCenterDao != null) {
      return _deleteMessageCenterDao;
    } else {
      synchronized(this) {
        if(_deleteMessageCenterDao == null) {
          _deleteMessageCenterDao = new DeleteMessageCenterDao_Impl(this);
        }
        return _deleteMessageCenterDao;
      }
    }
  }

  @Override
  public ChatMessageItemDao getChatMessageItemDao() {
    if (_chatMessageItemDao != null) {
      return _chatMessageItemDao;
    } else {
      synchronized(this) {
        if(_chatMessageItemDao == null) {
          _chatMessageItemDao = new ChatMessageItemDao_Impl(this);
        }
        return _chatMessageItemDao;
      }
    }
  }

  @Override
  public PendingPurchaseDao getPendingPurchaseDao() {
    if (_pendingPurchaseDao != null) {
      return _pendingPurchaseDao;
    } else {
      synchronized(this) {
        if(_pendingPurchaseDao == null) {
          _pendingPurchaseDao = new PendingPurchaseDao_Impl(this);
        }
        return _pendingPurchaseDao;
      }
    }
  }

  @Override
  public RichConversationDao getRichConversationDao() {
    if (_richConversationDao != null) {
      return _richConversationDao;
    } else {
      synchronized(this) {
        if(_richConversationDao == null) {
          _richConversationDao = new RichConversationDao_Impl(this);
        }
        return _richConversationDao;
      }
    }
  }

  @Override
  public SystemChatMessageItemDao getSystemChatMessageItemDao() {
    if (_systemChatMessageItemDao != null) {
      return _systemChatMessageItemDao;
    } else {
      synchronized(this) {
        if(_systemChatMessageItemDao == null) {
          _systemChatMessageItemDao = new SystemChatMessageItemDao_Impl(this);
        }
        return _systemChatMessageItemDao;
      }
    }
  }

  @Override
  public GameRedDotDao getGameRedDotDao() {
    if (_gameRedDotDao != null) {
      return _gameRedDotDao;
    } else {
      synchronized(this) {
        if(_gameRedDotDao == null) {
          _gameRedDotDao = new GameRedDotDao_Impl(this);
        }
        return _gameRedDotDao;
      }
    }
  }

  @Override
  public SongDao getSongDao() {
    if (_songDao != null) {
      return _songDao;
    } else {
      synchronized(this) {
        if(_songDao == null) {
          _songDao = new SongDao_Impl(this);
        }
        return _songDao;
      }
    }
  }
}

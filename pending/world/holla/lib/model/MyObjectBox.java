package world.holla.lib.model;

import java.nio.Buffer;

import m.q.c.a;

import q.b.b;
import q.b.c;

/**
 * Builds the store model as bytes and registers every entity's metadata with the store builder.
 */
public class MyObjectBox {
  private static void buildEntityCommand(c modelBuilder) {
    c.a entityBuilder = modelBuilder.new a("Command");
    // Each entity gets a fixed id plus a uid; the uid pairs must not change for an existing
    // database.
    entityBuilder.e(5, 3008885932651143710L);
    // Last property id and uid; these equal the highest property's pair, here content (3).
    entityBuilder.f(3, 2068748850621078734L);
    entityBuilder.d(1);
    c.b idBuilder = entityBuilder.g("id", 6);
    idBuilder.b(1, 2432458323539254137L);
    idBuilder.a();
    // Flag value used for every id property in this model.
    idBuilder.f = (129);
    c.b typeBuilder = entityBuilder.g("type", 5);
    typeBuilder.b(2, 147146133255704681L);
    typeBuilder.a();
    typeBuilder.f = (2);
    entityBuilder.g("content", 9).b(3, 2068748850621078734L);
    entityBuilder.c();
  }

  private static void buildEntityConversation(c modelBuilder) {
    c.a entityBuilder = modelBuilder.new a("Conversation");
    entityBuilder.e(2, 2017432435725631667L);
    entityBuilder.f(15, 5452982575119041461L);
    entityBuilder.d(1);
    c.b idBuilder = entityBuilder.g("id", 6);
    idBuilder.b(1, 5701622687843413208L);
    idBuilder.a();
    idBuilder.f = (129);
    c.b conversationIdBuilder = entityBuilder.g("conversationId", 9);
    conversationIdBuilder.b(2, 1218936418846432511L);
    conversationIdBuilder.a();
    // Flag value used on each string property that also gets an index via c(...) below.
    conversationIdBuilder.f = (2048);
    // Index id and uid for conversationId.
    conversationIdBuilder.c(4, 5294016868193755202L);
    c.b currentUidBuilder = entityBuilder.g("currentUid", 9);
    currentUidBuilder.b(13, 6291618642216231133L);
    currentUidBuilder.a();
    currentUidBuilder.f = (2048);
    currentUidBuilder.c(13, 1058109809313922731L);
    // Properties set with only b(...) carry no flags and no index.
    entityBuilder.g("targetUid", 9).b(14, 4201267688883207659L);
    c.b typeBuilder = entityBuilder.g("type", 5);
    typeBuilder.b(3, 8645955995891737945L);
    typeBuilder.a();
    typeBuilder.f = (2);
    entityBuilder.g("users", 9).b(4, 7282248947492824086L);
    entityBuilder.g("lastReadAt", 10).b(5, 5801851866693938909L);
    c.b unreadBuilder = entityBuilder.g("unread", 5);
    unreadBuilder.b(6, 4710315943068670427L);
    unreadBuilder.a();
    unreadBuilder.f = (4);
    // latestMessageId has id 15, the entity's last property id set in f(...) above.
    entityBuilder.g("latestMessageId", 9).b(15, 5452982575119041461L);
    entityBuilder.g("createdAt", 10).b(7, 961947772494269299L);
    entityBuilder.g("updatedAt", 10).b(8, 1191349729363682861L);
    entityBuilder.c();
  }

  private static void buildEntityMessage(c modelBuilder) {
    c.a entityBuilder = modelBuilder.new a("Message");
    entityBuilder.e(1, 1076119083615328599L);
    entityBuilder.f(23, 3738799697710882166L);
    entityBuilder.d(1);
    c.b idBuilder = entityBuilder.g("id", 6);
    idBuilder.b(1, 3408225440782736334L);
    idBuilder.a();
    idBuilder.f = (129);
    c.b messageIdBuilder = entityBuilder.g("messageId", 9);
    messageIdBuilder.b(2, 6998293436594234946L);
    messageIdBuilder.a();
    messageIdBuilder.f = (2048);
    messageIdBuilder.c(3, 8019740095885994505L);
    c.b localConversationIdBuilder = entityBuilder.g("localConversationId", 6);
    localConversationIdBuilder.b(12, 311173987031556908L);
    localConversationIdBuilder.a();
    // localConversationId uses flag 12 and its own index, unlike the other long fields.
    localConversationIdBuilder.f = (12);
    localConversationIdBuilder.c(8, 8078854117488157116L);
    entityBuilder.g("conversationId", 9).b(3, 7442917947187465058L);
    c.b typeBuilder = entityBuilder.g("type", 5);
    typeBuilder.b(4, 7807592748118216451L);
    typeBuilder.a();
    typeBuilder.f = (2);
    entityBuilder.g("senderUid", 9).b(16, 8365726839697734012L);
    entityBuilder.g("content", 9).b(6, 8160080089300656369L);
    entityBuilder.g("extras", 9).b(7, 5181417532022373945L);
    entityBuilder.g("createdAt", 10).b(8, 269545823727541931L);
    entityBuilder.g("currentUid", 9).b(15, 3088138173091924505L);
    c.b statusBuilder = entityBuilder.g("status", 5);
    statusBuilder.b(21, 5762385187477665345L);
    statusBuilder.a();
    statusBuilder.f = (4);
    entityBuilder.g("readers", 9).b(22, 8702384409312418999L);
    // unReaders has id 23, matching the entity's last property id.
    entityBuilder.g("unReaders", 9).b(23, 3738799697710882166L);
    entityBuilder.c();
  }

  private static void buildEntityPendingMessage(c modelBuilder) {
    c.a entityBuilder = modelBuilder.new a("PendingMessage");
    entityBuilder.e(4, 7529514237537768143L);
    entityBuilder.f(13, 9132306421120812366L);
    entityBuilder.d(1);
    c.b idBuilder = entityBuilder.g("id", 6);
    idBuilder.b(1, 2229823011357481809L);
    idBuilder.a();
    idBuilder.f = (129);
    c.b currentUidBuilder = entityBuilder.g("currentUid", 9);
    currentUidBuilder.b(9, 5442480533557554985L);
    currentUidBuilder.a();
    currentUidBuilder.f = (2048);
    currentUidBuilder.c(11, 1420984265194676957L);
    entityBuilder.g("recipientUids", 9).b(13, 9132306421120812366L);
    c.b typeBuilder = entityBuilder.g("type", 5);
    typeBuilder.b(11, 7396985875745230140L);
    typeBuilder.a();
    typeBuilder.f = (2);
    entityBuilder.g("message", 9).b(3, 1499714750235675124L);
    entityBuilder.g("command", 9).b(12, 7533542285808874545L);
    entityBuilder.g("createdAt", 10).b(7, 6567597150987117475L);
    c.b retriesBuilder = entityBuilder.g("retries", 5);
    retriesBuilder.b(6, 1650170369124460918L);
    retriesBuilder.a();
    retriesBuilder.f = (4);
    entityBuilder.c();
  }

  private static void buildEntityUser(c modelBuilder) {
    c.a entityBuilder = modelBuilder.new a("User");
    entityBuilder.e(3, 43127081548310531L);
    entityBuilder.f(5, 1326503159747559478L);
    entityBuilder.d(1);
    c.b idBuilder = entityBuilder.g("id", 6);
    idBuilder.b(1, 7870982166948522095L);
    idBuilder.a();
    idBuilder.f = (129);
    c.b uidBuilder = entityBuilder.g("uid", 9);
    uidBuilder.b(5, 1326503159747559478L);
    uidBuilder.a();
    uidBuilder.f = (2048);
    uidBuilder.c(12, 6150140488642637297L);
    entityBuilder.g("lastSyncAt", 10).b(3, 1498623644344647996L);
    entityBuilder.c();
  }

  /**
   * Adds the metadata singleton of each of the five entities to the builder built from the model
   * bytes.
   */
  public static b builder() {
    b boxStoreBuilder = new b(getModel());
    Message_ messageEntity = Message_.__INSTANCE;

    boxStoreBuilder.g.add(messageEntity);
    PendingMessage_ pendingMessageEntity = PendingMessage_.__INSTANCE;

    boxStoreBuilder.g.add(pendingMessageEntity);
    Command_ commandEntity = Command_.__INSTANCE;

    boxStoreBuilder.g.add(commandEntity);
    User_ userEntity = User_.__INSTANCE;

    boxStoreBuilder.g.add(userEntity);
    Conversation_ conversationEntity = Conversation_.__INSTANCE;

    boxStoreBuilder.g.add(conversationEntity);
    return boxStoreBuilder;
  }

  private static byte[] getModel() {
    c modelBuilder = new c();
    // Last entity id and uid; equal the Command pair, the entity with id 5.
    modelBuilder.c_3 = 5;
    modelBuilder.d_3 = 3008885932651143710L;

    // Last index id and uid; equal the Conversation currentUid index (13).
    modelBuilder.e = 13;
    modelBuilder.f = 1058109809313922731L;

    // Zero last relation id; no relations are declared.
    modelBuilder.g = 0;
    modelBuilder.h = 0L;

    // Each call must start its entity and close it with c() before the next begins.
    buildEntityMessage(modelBuilder);
    buildEntityPendingMessage(modelBuilder);
    buildEntityCommand(modelBuilder);
    buildEntityUser(modelBuilder);
    buildEntityConversation(modelBuilder);

    // Strings and child objects must be written before the root table is started.
    int defaultNameOffset = modelBuilder.a_4.g("default");
    int entitiesOffset = modelBuilder.a(modelBuilder.b);
    // Opens the root table with 8 slots; slots 1 to 5 and 7 are filled below.
    modelBuilder.a_4.o(8);
    modelBuilder.a_4.d(1, defaultNameOffset, 0);
    modelBuilder.a_4.b(0, 2, 0);
    // write the long value 1 into slot 2
    a flatBuffer = modelBuilder.a_4;
    // Aligns to 8 bytes before writing the long so the value is properly aligned.
    flatBuffer.m(8, 0);
    flatBuffer.a_4.putLong(flatBuffer.b_4 -= 8, 1L);
    flatBuffer.d_3[2] = flatBuffer.k();
    modelBuilder.a_4.d(3, entitiesOffset, 0);
    // All three checks hold for the values set above, so slots 4, 5 and 7 are always written.
    if (modelBuilder.c_3 != null) {
      int idUid = q.b.f.a.a(modelBuilder.a_4, modelBuilder.c_3, modelBuilder.d_3);
      modelBuilder.a_4.f(4, idUid, 0);
    }
    if (modelBuilder.e != null) {
      int idUid = q.b.f.a.a(modelBuilder.a_4, modelBuilder.e, modelBuilder.f);
      modelBuilder.a_4.f(5, idUid, 0);
    }
    if (modelBuilder.g != null) {
      int idUid = q.b.f.a.a(modelBuilder.a_4, modelBuilder.g, modelBuilder.h);
      modelBuilder.a_4.f(7, idUid, 0);
    }
    // Closes the root table; its offset becomes the buffer root.
    int rootOffset = modelBuilder.a_4.h();
    // finish the buffer and copy out the serialized bytes
    a finishedBuffer = modelBuilder.a_4;
    // Aligns for the 4-byte root offset written by c(rootOffset).
    finishedBuffer.m(finishedBuffer.c, 4);
    finishedBuffer.c(rootOffset);
    ((Buffer) finishedBuffer.a_4).position(finishedBuffer.b_4);
    // Marks the buffer finished, so the check below never throws here.
    finishedBuffer.g = true;
    int start = finishedBuffer.b_4;
    // Data fills from the end backward, so the used bytes run from b_4 to capacity.
    int length = finishedBuffer.a_4.capacity() - finishedBuffer.b_4;
    if (!finishedBuffer.g) {
      throw new AssertionError("FlatBuffers: you can only access the serialized buffer after it has been finished by FlatBufferBuilder.finish().");
    }
    byte[] bytes = new byte[length];
    ((Buffer) finishedBuffer.a_4).position(start);
    finishedBuffer.a_4.get(bytes);
    return bytes;
  }
}

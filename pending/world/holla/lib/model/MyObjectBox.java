/*
 * Builds the binary ObjectBox model for five entities and a BoxStoreBuilder that knows them.
 * getModel() sets the model-wide last entity, index and relation ids, then calls each buildEntity
 * helper in turn to declare one entity with its id, last property id, flags and properties, and
 * serializes the result. builder() wraps those bytes and registers the matching EntityInfo
 * singletons. Each id is paired with a long value, and the pairs must line up across calls: every
 * "last" id repeats the highest id actually declared.
 */
package world.holla.lib.model;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {
  private static void buildEntityCommand(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Command");
    // Command has entity id 5, the highest of the five, which is why getModel() passes the same
    // pair to lastEntityId.
    entityBuilder.id(5, 3008885932651143710L);
    // Repeats the id and long of the content property, the highest property id in Command.
    entityBuilder.lastPropertyId(3, 2068748850621078734L);
    entityBuilder.flags(1);
    ModelBuilder.PropertyBuilder idBuilder = entityBuilder.property("id", 6);
    idBuilder.id(1, 2432458323539254137L);
    // Every entity's id property in this file gets flags 129.
    idBuilder.flags(129);
    ModelBuilder.PropertyBuilder typeBuilder = entityBuilder.property("type", 5);
    typeBuilder.id(2, 147146133255704681L);
    typeBuilder.flags(2);
    entityBuilder.property("content", 9).id(3, 2068748850621078734L);
    entityBuilder.entityDone();
  }

  private static void buildEntityConversation(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Conversation");
    entityBuilder.id(2, 2017432435725631667L);
    entityBuilder.lastPropertyId(15, 5452982575119041461L);
    entityBuilder.flags(1);
    ModelBuilder.PropertyBuilder idBuilder = entityBuilder.property("id", 6);
    idBuilder.id(1, 5701622687843413208L);
    idBuilder.flags(129);
    ModelBuilder.PropertyBuilder conversationIdBuilder = entityBuilder.property("conversationId", 9);
    conversationIdBuilder.id(2, 1218936418846432511L);
    // Flag value used on each string property that also gets an index via indexId(...) below.
    conversationIdBuilder.flags(2048);
    // Index ids are numbered across the whole model, not per entity: Message uses 3 and 8,
    // Conversation 4 and 13, PendingMessage 11, User 12.
    conversationIdBuilder.indexId(4, 5294016868193755202L);
    ModelBuilder.PropertyBuilder currentUidBuilder = entityBuilder.property("currentUid", 9);
    currentUidBuilder.id(13, 6291618642216231133L);
    currentUidBuilder.flags(2048);
    // Index id 13 with this long is the highest index id, the pair getModel() passes to
    // lastIndexId.
    currentUidBuilder.indexId(13, 1058109809313922731L);
    // Properties set with only id(...) carry no flags and no index.
    entityBuilder.property("targetUid", 9).id(14, 4201267688883207659L);
    ModelBuilder.PropertyBuilder typeBuilder = entityBuilder.property("type", 5);
    typeBuilder.id(3, 8645955995891737945L);
    typeBuilder.flags(2);
    entityBuilder.property("users", 9).id(4, 7282248947492824086L);
    entityBuilder.property("lastReadAt", 10).id(5, 5801851866693938909L);
    ModelBuilder.PropertyBuilder unreadBuilder = entityBuilder.property("unread", 5);
    unreadBuilder.id(6, 4710315943068670427L);
    unreadBuilder.flags(4);
    // latestMessageId has id 15, the entity's last property id set in lastPropertyId(...) above.
    entityBuilder.property("latestMessageId", 9).id(15, 5452982575119041461L);
    entityBuilder.property("createdAt", 10).id(7, 961947772494269299L);
    entityBuilder.property("updatedAt", 10).id(8, 1191349729363682861L);
    entityBuilder.entityDone();
  }

  private static void buildEntityMessage(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Message");
    // Entity id 1 agrees with Message_.__ENTITY_ID and getEntityId().
    entityBuilder.id(1, 1076119083615328599L);
    // 23 with this long is the pair of unReaders, the last property declared below.
    entityBuilder.lastPropertyId(23, 3738799697710882166L);
    entityBuilder.flags(1);
    // Type codes line up with the Java types in Message_: id is long with code 6, messageId String
    // with 9, type int with 5, createdAt Date with 10.
    ModelBuilder.PropertyBuilder idBuilder = entityBuilder.property("id", 6);
    idBuilder.id(1, 3408225440782736334L);
    idBuilder.flags(129);
    ModelBuilder.PropertyBuilder messageIdBuilder = entityBuilder.property("messageId", 9);
    messageIdBuilder.id(2, 6998293436594234946L);
    messageIdBuilder.flags(2048);
    messageIdBuilder.indexId(3, 8019740095885994505L);
    ModelBuilder.PropertyBuilder localConversationIdBuilder = entityBuilder.property("localConversationId", 6);
    // Each property id here must equal the id passed to the matching Property constructor in
    // Message_, e.g. 12 for localConversationId and 16 for senderUid; ids do not follow
    // declaration order.
    localConversationIdBuilder.id(12, 311173987031556908L);
    // Unlike the String indexes in this file, which use flags 2048, this long index uses flags 12.
    localConversationIdBuilder.flags(12);
    localConversationIdBuilder.indexId(8, 8078854117488157116L);
    entityBuilder.property("conversationId", 9).id(3, 7442917947187465058L);
    ModelBuilder.PropertyBuilder typeBuilder = entityBuilder.property("type", 5);
    typeBuilder.id(4, 7807592748118216451L);
    typeBuilder.flags(2);
    entityBuilder.property("senderUid", 9).id(16, 8365726839697734012L);
    entityBuilder.property("content", 9).id(6, 8160080089300656369L);
    entityBuilder.property("extras", 9).id(7, 5181417532022373945L);
    entityBuilder.property("createdAt", 10).id(8, 269545823727541931L);
    entityBuilder.property("currentUid", 9).id(15, 3088138173091924505L);
    ModelBuilder.PropertyBuilder statusBuilder = entityBuilder.property("status", 5);
    statusBuilder.id(21, 5762385187477665345L);
    statusBuilder.flags(4);
    entityBuilder.property("readers", 9).id(22, 8702384409312418999L);
    entityBuilder.property("unReaders", 9).id(23, 3738799697710882166L);
    entityBuilder.entityDone();
  }

  private static void buildEntityPendingMessage(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("PendingMessage");
    entityBuilder.id(4, 7529514237537768143L);
    // 13 is the pair of recipientUids, declared second below rather than last.
    entityBuilder.lastPropertyId(13, 9132306421120812366L);
    entityBuilder.flags(1);
    ModelBuilder.PropertyBuilder idBuilder = entityBuilder.property("id", 6);
    idBuilder.id(1, 2229823011357481809L);
    idBuilder.flags(129);
    ModelBuilder.PropertyBuilder currentUidBuilder = entityBuilder.property("currentUid", 9);
    currentUidBuilder.id(9, 5442480533557554985L);
    currentUidBuilder.flags(2048);
    currentUidBuilder.indexId(11, 1420984265194676957L);
    entityBuilder.property("recipientUids", 9).id(13, 9132306421120812366L);
    ModelBuilder.PropertyBuilder typeBuilder = entityBuilder.property("type", 5);
    typeBuilder.id(11, 7396985875745230140L);
    typeBuilder.flags(2);
    entityBuilder.property("message", 9).id(3, 1499714750235675124L);
    entityBuilder.property("command", 9).id(12, 7533542285808874545L);
    entityBuilder.property("createdAt", 10).id(7, 6567597150987117475L);
    ModelBuilder.PropertyBuilder retriesBuilder = entityBuilder.property("retries", 5);
    retriesBuilder.id(6, 1650170369124460918L);
    retriesBuilder.flags(4);
    entityBuilder.entityDone();
  }

  private static void buildEntityUser(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("User");
    entityBuilder.id(3, 43127081548310531L);
    entityBuilder.lastPropertyId(5, 1326503159747559478L);
    entityBuilder.flags(1);
    ModelBuilder.PropertyBuilder idBuilder = entityBuilder.property("id", 6);
    idBuilder.id(1, 7870982166948522095L);
    idBuilder.flags(129);
    ModelBuilder.PropertyBuilder uidBuilder = entityBuilder.property("uid", 9);
    uidBuilder.id(5, 1326503159747559478L);
    uidBuilder.flags(2048);
    uidBuilder.indexId(12, 6150140488642637297L);
    entityBuilder.property("lastSyncAt", 10).id(3, 1498623644344647996L);
    entityBuilder.entityDone();
  }

  public static BoxStoreBuilder builder() {
    // The model bytes are built first and passed in; then one EntityInfo singleton is registered
    // for each of the five entities declared in getModel().
    BoxStoreBuilder boxStoreBuilder = new BoxStoreBuilder(getModel());
    Message_ messageEntity = Message_.__INSTANCE;

    boxStoreBuilder.entity(messageEntity);
    PendingMessage_ pendingMessageEntity = PendingMessage_.__INSTANCE;

    boxStoreBuilder.entity(pendingMessageEntity);
    Command_ commandEntity = Command_.__INSTANCE;

    boxStoreBuilder.entity(commandEntity);
    User_ userEntity = User_.__INSTANCE;

    boxStoreBuilder.entity(userEntity);
    Conversation_ conversationEntity = Conversation_.__INSTANCE;

    boxStoreBuilder.entity(conversationEntity);
    return boxStoreBuilder;
  }

  private static byte[] getModel() {
    ModelBuilder modelBuilder = new ModelBuilder();
    // Entity 5 with this long is Command's pair from buildEntityCommand.
    modelBuilder.lastEntityId(5, 3008885932651143710L);

    modelBuilder.lastIndexId(13, 1058109809313922731L);

    // Zero because none of the five entities declares a relation.
    modelBuilder.lastRelationId(0, 0L);

    // Each call must start its entity and close it with entityDone() before the next begins.
    buildEntityMessage(modelBuilder);
    buildEntityPendingMessage(modelBuilder);
    buildEntityCommand(modelBuilder);
    buildEntityUser(modelBuilder);
    buildEntityConversation(modelBuilder);

    // Returns the serialized model that builder() hands to the BoxStoreBuilder constructor.
    return modelBuilder.build();
  }
}

/*
 * Describes the Message entity to the ObjectBox runtime: one Property object per stored field,
 * plus the id property, cursor factory and id getter, all held in static finals and returned by
 * the EntityInfo getters. MyObjectBox.builder() registers __INSTANCE, and the property ids here
 * must agree with those declared for Message in MyObjectBox.getModel().
 */
package world.holla.lib.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import java.util.Date;
import java.util.List;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import world.holla.lib.model.converter.ListStringConverter;
import world.holla.lib.model.converter.MessageTypeConverter;
import world.holla.lib.model.type.MessageType;

public final class Message_ implements EntityInfo<Message> {
  public static final String __DB_NAME = "Message";

  public static final int __ENTITY_ID = 1;

  public static final String __ENTITY_NAME = "Message";

  public static final Class<Message> __ENTITY_CLASS = Message.class;

  public static final CursorFactory<Message> __CURSOR_FACTORY = new MessageCursor.Factory();

  public static final MessageIdGetter __ID_GETTER = new MessageIdGetter();

  /**
   * __INSTANCE must come before the Property fields below because each passes it as its owning
   * entity; static initializers run in textual order, so moving this line after them would hand
   * them null.
   */
  public static final Message_ __INSTANCE = new Message_();

  /**
   * The two numbers are the ordinal (position in __ALL_PROPERTIES) and the model property id; true
   * marks this as the id property.
   */
  public static final Property<Message> id =
      new Property<Message>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public static final Property<Message> messageId =
      new Property<Message>(__INSTANCE, 1, 2, String.class, "messageId");

  /**
   * Ordinal and model id differ: localConversationId sits at ordinal 2 but has id 12, the same id
   * it gets in MyObjectBox.
   */
  public static final Property<Message> localConversationId =
      new Property<Message>(__INSTANCE, 2, 12, long.class, "localConversationId");

  public static final Property<Message> conversationId =
      new Property<Message>(__INSTANCE, 3, 3, String.class, "conversationId");

  /**
   * The MessageType enum is stored as an int column, with MessageTypeConverter mapping between the
   * two.
   */
  public static final Property<Message> type =
      new Property<Message>(
          __INSTANCE,
          4,
          4,
          int.class,
          "type",
          false,
          "type",
          MessageTypeConverter.class,
          MessageType.class);

  public static final Property<Message> senderUid =
      new Property<Message>(__INSTANCE, 5, 16, String.class, "senderUid");

  public static final Property<Message> content =
      new Property<Message>(__INSTANCE, 6, 6, String.class, "content");

  public static final Property<Message> extras =
      new Property<Message>(__INSTANCE, 7, 7, String.class, "extras");

  public static final Property<Message> createdAt =
      new Property<Message>(__INSTANCE, 8, 8, Date.class, "createdAt");

  public static final Property<Message> currentUid =
      new Property<Message>(__INSTANCE, 9, 15, String.class, "currentUid");

  public static final Property<Message> status =
      new Property<Message>(__INSTANCE, 10, 21, int.class, "status");

  /**
   * The List is stored as a single String column through ListStringConverter; unReaders below
   * works the same way.
   */
  public static final Property<Message> readers =
      new Property<Message>(
          __INSTANCE,
          11,
          22,
          String.class,
          "readers",
          false,
          "readers",
          ListStringConverter.class,
          List.class);

  public static final Property<Message> unReaders =
      new Property<Message>(
          __INSTANCE,
          12,
          23,
          String.class,
          "unReaders",
          false,
          "unReaders",
          ListStringConverter.class,
          List.class);

  /**
   * Array order must follow the ordinals 0 to 12 given above.
   */
  @SuppressWarnings("unchecked")
  public static final Property<Message>[] __ALL_PROPERTIES = new Property[] {
      id,
      messageId,
      localConversationId,
      conversationId,
      type,
      senderUid,
      content,
      extras,
      createdAt,
      currentUid,
      status,
      readers,
      unReaders
  };

  public static final Property<Message> __ID_PROPERTY = id;

  @Override
  public Property<Message>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<Message> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public CursorFactory<Message> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public IdGetter<Message> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public String getDbName() {
    return "Message";
  }

  @Override
  public Class<Message> getEntityClass() {
    return __ENTITY_CLASS;
  }

  /**
   * Returns 1, the value of __ENTITY_ID and the entity id given to Message in MyObjectBox.
   */
  @Override
  public int getEntityId() {
    return 1;
  }

  @Override
  public String getEntityName() {
    return "Message";
  }

  public static final class MessageIdGetter implements IdGetter<Message> {
    @Override
    public long getId(Message object) {
      return object.getId();
    }
  }
}

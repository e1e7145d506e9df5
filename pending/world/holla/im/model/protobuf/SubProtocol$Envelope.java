/*
 * Envelope is a protobuf lite message that carries a type number, a timestamp and at most one
 * payload: a conversation message, a data message or a command message. content_ holds the payload
 * object and contentCase_ holds its field number (3, 4 or 5), or 0 when there is none. Every
 * getter, size calculation and writer checks contentCase_ before casting content_, so the two
 * fields must always change together. Callers get instances from EnvelopeBuilder, which starts
 * from the shared immutable defaultInstance. Parsing, merging and parser lookup all go through
 * dynamicMethod.
 */
package world.holla.im.model.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Objects;

import im.protocol.model.shared.messages.ConversationMessage;
import im.sdk.protocol.message.data.DataMessage;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SubProtocol$Envelope extends GeneratedMessageLite<SubProtocol$Envelope, SubProtocol$Envelope.EnvelopeBuilder> implements MessageLiteOrBuilder {
    /**
     * Selects the payload held in content_: 0 means none, and 3, 4 and 5 mean content_ is a
     * ConversationMessage, a DataMessage or a SubProtocol$CommandMessage. Both fields are only
     * ever set together.
     */
    public int contentCase_ = 0;
    /**
     * Has no meaning while contentCase_ is 0; otherwise its runtime type must match the cast that
     * contentCase_ selects.
     */
    public Object content_;
    /**
     * Assigned once in the static block and frozen with makeImmutable; newBuilder copies it and
     * the parser is built from it.
     */
    public static final SubProtocol$Envelope defaultInstance;
    /**
     * Created lazily by ordinal 7 of dynamicMethod; volatile so that the double-checked lock
     * publishes a fully built parser to other threads.
     */
    public static volatile Parser<SubProtocol$Envelope> parser;
    public long timestamp_;
    /**
     * Kept as a raw int rather than a Type, so a number that Type does not list survives parsing
     * and is written back unchanged.
     */
    public int type_;

    private SubProtocol$Envelope() {
    }

    @Override
    public int getSerializedSize() {
        int size;
        // A value of -1 means not yet computed. The cached size is never cleared here, so it stays
        // correct only because builders copy the instance before they change it. Example: type 1,
        // timestamp 0 and no payload give a one-byte tag plus a one-byte varint, so the size is 2.
        int memoized = this.memoizedSerializedSize;
        if(memoized != -1) {
            size = memoized;
        }
        else {
            size = 0;
            // Zero is the default enum value and is left off the wire; writeTo applies the same
            // rule, so size and output agree.
            if(this.type_ != SubProtocol$Envelope.Type.UNKNOWN.getNumber()) {
                size = 0 + CodedOutputStream.computeEnumSize(1, this.type_);
            }

            if(this.timestamp_ != 0) {
                size += CodedOutputStream.computeInt64Size(2, this.timestamp_);
            }

            // contentCase_ holds one value, so at most one of these three payload branches adds
            // bytes.
            if(this.contentCase_ == 3) {
                size += CodedOutputStream.computeMessageSize(3, ((ConversationMessage)this.content_));
            }

            if(this.contentCase_ == 4) {
                size += CodedOutputStream.computeMessageSize(4, ((DataMessage)this.content_));
            }

            if(this.contentCase_ == 5) {
                size += CodedOutputStream.computeMessageSize(5, ((SubProtocol$CommandMessage)this.content_));
            }

            this.memoizedSerializedSize = size;
        }

        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Must emit exactly the fields that getSerializedSize counts, in ascending field order. If
        // the conditions here and there drift apart, the length prefix written for a nested
        // envelope would be wrong.
        if(this.type_ != SubProtocol$Envelope.Type.UNKNOWN.getNumber()) {
            output.writeEnum(1, this.type_);
        }

        if(this.timestamp_ != 0) {
            output.writeInt64(2, this.timestamp_);
        }

        if(this.contentCase_ == 3) {
            output.writeMessage(3, ((ConversationMessage)this.content_));
        }

        if(this.contentCase_ == 4) {
            output.writeMessage(4, ((DataMessage)this.content_));
        }

        if(this.contentCase_ == 5) {
            output.writeMessage(5, ((SubProtocol$CommandMessage)this.content_));
        }
    }

    // Dispatches on the ordinal of the requested lite-runtime operation.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        boolean done = false;
        // Ordinal 0 returns the default instance, 1 visits or merges, and 2 parses from a stream.
        // Ordinal 3 returns null, 4 makes an empty instance, 5 makes a builder and 7 returns the
        // parser. Ordinal 6 and ordinal 2 both fall through to the final return.
        switch(method.ordinal()) {
            case 0: {
                return SubProtocol$Envelope.defaultInstance;
            }
            case 1: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                SubProtocol$Envelope other = (SubProtocol$Envelope) arg1;
                // Zero counts as absent, so during a merge a nonzero value from other replaces
                // this one. Example: this.type_ 1 merged with other.type_ 0 stays 1.
                this.type_ = visitor.visitInt(this.type_ != 0, this.type_, other.type_ != 0, other.type_);
                this.timestamp_ = visitor.visitLong(this.timestamp_ != 0L, this.timestamp_, other.timestamp_ != 0L, other.timestamp_);
                // Cases are ContentCase ordinals, which follow declaration order: 0 is field 3, 1
                // is field 4, 2 is field 5 and 3 is not set. Reordering the enum constants would
                // send payloads to the wrong branch.
                switch(SubProtocol$Envelope.ContentCase.forNumber(other.contentCase_).ordinal()) {
                    case 0: {
                        // The flag is true only when this envelope already holds the same payload
                        // kind. Then the two payloads are combined; otherwise other's payload
                        // replaces this one's.
                        this.content_ = visitor.visitOneofMessage(this.contentCase_ == 3, this.content_, other.content_);
                        break;
                    }
                    case 1: {
                        this.content_ = visitor.visitOneofMessage(this.contentCase_ == 4, this.content_, other.content_);
                        break;
                    }
                    case 2: {
                        this.content_ = visitor.visitOneofMessage(this.contentCase_ == 5, this.content_, other.content_);
                        break;
                    }
                    case 3: {
                        visitor.visitOneofNotSet(this.contentCase_ != 0);
                        break;
                    }
                    default: {
                        break;
                    }
                }

                // The case number is copied only for the merge visitor, and only when other has a
                // payload. Merging an envelope that has no payload keeps the current payload and
                // case intact.
                if(visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    if(other.contentCase_ != 0) {
                        this.contentCase_ = other.contentCase_;
                    }
                }

                return this;
            }
            case 2: {
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                while(!done) {
                    try {
                        // A tag is the field number shifted left by three, joined with the wire
                        // type. So 8 and 16 are varint fields 1 and 2, and 26, 34 and 42 are the
                        // length-delimited fields 3, 4 and 5. Tag 0 marks the end of input.
                        int tag = input.readTag();
                        if(tag != 0) {
                            if(tag == 8) {
                                this.type_ = input.readEnum();
                                continue;
                            }

                            if(tag == 16) {
                                this.timestamp_ = input.readInt64();
                                continue;
                            }

                            if(tag == 26) {
                                ConversationMessage.ConversationMessageBuilder subBuilder;
                                // A repeated occurrence of the same payload field is merged into
                                // the payload already read. A payload of a different kind is
                                // simply replaced.
                                if(this.contentCase_ == 3) {
                                    subBuilder = ((ConversationMessage)this.content_).toBuilder();
                                }
                                else {
                                    subBuilder = null;
                                }

                                this.content_ = input.readMessage(ConversationMessage.defaultInstance.getParserForType(), extensionRegistry);
                                if(subBuilder != null) {
                                    subBuilder.mergeFrom(((ConversationMessage)this.content_));
                                    this.content_ = subBuilder.buildPartial();
                                }

                                // The case is set only after content_ holds the new object, so
                                // both fields change together.
                                this.contentCase_ = 3;
                                continue;
                            }

                            if(tag == 34) {
                                DataMessage.DataMessageBuilder subBuilder;
                                if(this.contentCase_ == 4) {
                                    subBuilder = ((DataMessage)this.content_).toBuilder();
                                }
                                else {
                                    subBuilder = null;
                                }

                                this.content_ = input.readMessage(DataMessage.defaultInstance.getParserForType(), extensionRegistry);
                                if(subBuilder != null) {
                                    subBuilder.mergeFrom(((DataMessage)this.content_));
                                    this.content_ = subBuilder.buildPartial();
                                }

                                this.contentCase_ = 4;
                                continue;
                            }

                            if(tag == 42) {
                                SubProtocol$CommandMessage.CommandMessageBuilder subBuilder;
                                if(this.contentCase_ == 5) {
                                    subBuilder = ((SubProtocol$CommandMessage)this.content_).toBuilder();
                                }
                                else {
                                    subBuilder = null;
                                }

                                this.content_ = input.readMessage(SubProtocol$CommandMessage.defaultInstance.getParserForType(), extensionRegistry);
                                if(subBuilder != null) {
                                    subBuilder.mergeFrom(((SubProtocol$CommandMessage)this.content_));
                                    this.content_ = subBuilder.buildPartial();
                                }

                                this.contentCase_ = 5;
                                continue;
                            }

                            // Unknown fields are read past and not kept. skipField returns false
                            // on an end-group tag, which stops the loop like tag 0 does.
                            if(input.skipField(tag)) {
                                continue;
                            }
                        }

                        done = true;
                    }
                    catch(InvalidProtocolBufferException e) {
                        // Each parse error leaves with the partly filled envelope attached. The
                        // IOException path first wraps the error in an
                        // InvalidProtocolBufferException, so callers see one exception type.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    }
                    catch(IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }

                break;
            }
            case 3: {
                return null;
            }
            case 4: {
                return new SubProtocol$Envelope();
            }
            case 5: {
                return new EnvelopeBuilder();
            }
            case 6: {
                break;
            }
            case 7: {
                // Double-checked locking: the second check inside the lock stops two threads from
                // each building a parser.
                if(SubProtocol$Envelope.parser == null) {
                    synchronized(SubProtocol$Envelope.class) {
                        if(SubProtocol$Envelope.parser == null) {
                            SubProtocol$Envelope.parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(SubProtocol$Envelope.defaultInstance);
                        }
                    }
                }

                return SubProtocol$Envelope.parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }

        // After a parse the data lives in this instance; the value returned here is only the
        // default instance.
        return SubProtocol$Envelope.defaultInstance;
    }

    /**
     * Never returns null. For a missing payload or a payload of another kind, it returns the empty
     * default, so only contentCase_ tells "absent" apart from "empty".
     */
    public ConversationMessage getConversationMessage() {
        if(this.contentCase_ == 3) {
            return (ConversationMessage) this.content_;
        }

        return ConversationMessage.defaultInstance;
    }

    /**
     * Every builder starts as a copy of the empty default instance.
     */
    public static EnvelopeBuilder newBuilder() {
        return defaultInstance.toBuilder();
    }

    public DataMessage getDataMessage() {
        if(this.contentCase_ == 4) {
            return (DataMessage) this.content_;
        }

        return DataMessage.defaultInstance;
    }

    static {
        // Runs before any other member is used, so the default instance is frozen before builders
        // or parsers read it.
        SubProtocol$Envelope instance = new SubProtocol$Envelope();
        defaultInstance = instance;
        instance.makeImmutable();
    }

    /**
     * Each number equals the payload's field number. dynamicMethod switches on ordinal(), so the
     * declaration order matters as well.
     */
    public enum ContentCase implements Internal.EnumLite {
        CONVERSATIONMESSAGE(3),
        DATAMESSAGE(4),
        COMMANDMESSAGE(5),
        CONTENT_NOT_SET(0);

        private final int value;

        private ContentCase(int value) {
            this.value = value;
        }

        @Deprecated public static ContentCase valueOf(int value) {
            return ContentCase.forNumber(value);
        }

        public static ContentCase forNumber(int value) {
            switch(value) {
                case 0: {
                    return ContentCase.CONTENT_NOT_SET;
                }
                case 3: {
                    return ContentCase.CONVERSATIONMESSAGE;
                }
                case 4: {
                    return ContentCase.DATAMESSAGE;
                }
                case 5: {
                    return ContentCase.COMMANDMESSAGE;
                }
                default: {
                    // Any number other than 0, 3, 4 or 5 gives null.
                    return null;
                }
            }
        }

        public int getNumber() {
            return this.value;
        }
    }

    /**
     * forNumber maps only 0 through 4; every other number, including UNRECOGNIZED's -1, gives
     * null.
     */
    public enum Type implements Internal.EnumLite {UNKNOWN(0),
        PRIVATE_CONVERSATION(1),
        GROUP_CONVERSATION(2),
        DATA(3),
        COMMAND(4),
        UNRECOGNIZED(-1);

        public static final int COMMAND_VALUE = 4;
        public static final int DATA_VALUE = 3;
        public static final int GROUP_CONVERSATION_VALUE = 2;
        /**
         * Lets enum lookup code resolve raw numbers through forNumber, with the same null result
         * for unknown numbers.
         */
        private static final Internal.EnumLiteMap<Type> internalValueMap = new Internal.EnumLiteMap<Type>() {
            @Override
            public Type findValueByNumber(int number) {
                return Type.forNumber(number);
            }
        };
        public static final int PRIVATE_CONVERSATION_VALUE = 1;
        public static final int UNKNOWN_VALUE = 0;
        private final int value;

        private Type(int value) {
            this.value = value;
        }

        @Deprecated public static Type valueOf(int value) {
            return Type.forNumber(value);
        }

        public static Type forNumber(int value) {
            switch(value) {
                case 0: {
                    return Type.UNKNOWN;
                }
                case 1: {
                    return Type.PRIVATE_CONVERSATION;
                }
                case 2: {
                    return Type.GROUP_CONVERSATION;
                }
                case 3: {
                    return Type.DATA;
                }
                case 4: {
                    return Type.COMMAND;
                }
                default: {
                    return null;
                }
            }
        }

        public static Internal.EnumLiteMap<Type> internalGetValueMap() {
            return Type.internalValueMap;
        }

        public final int getNumber() {
            return this.value;
        }
    }

    /**
     * Each setter calls copyOnWrite first, so the shared default instance and any message already
     * built are never changed.
     */
    public static final class EnvelopeBuilder extends GeneratedMessageLite.Builder<SubProtocol$Envelope, SubProtocol$Envelope.EnvelopeBuilder> implements MessageLiteOrBuilder {
        private EnvelopeBuilder() {
            super(SubProtocol$Envelope.defaultInstance);
        }

        public SubProtocol$Envelope.EnvelopeBuilder setDataMessage(DataMessage value) {
            this.copyOnWrite();
            SubProtocol$Envelope instance = this.instance;
            // A null argument throws here, after the copy but before any field changes, so the
            // builder's values stay as they were.
            Objects.requireNonNull(value);
            // Setting a data payload replaces any conversation or command payload, because
            // content_ and contentCase_ are both overwritten.
            instance.content_ = value;
            instance.contentCase_ = 4;
            return this;
        }

        public SubProtocol$Envelope.EnvelopeBuilder setType(SubProtocol$Envelope.Type value) {
            this.copyOnWrite();
            SubProtocol$Envelope instance = this.instance;
            Objects.requireNonNull(value);
            instance.type_ = value.getNumber();
            return this;
        }
    }
}

/*
 * CommandMessage is a protobuf lite message with a command type number (field 1) and a text string
 * (field 2). A type of 0 and empty text count as absent and are left off the wire, and merges use
 * the same rule. Parsing in dynamicMethod reads a tag at a time until end of input, requires the
 * text to be valid UTF-8, and skips unknown fields.
 */
package world.holla.im.model.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SubProtocol$CommandMessage
extends GeneratedMessageLite<SubProtocol$CommandMessage, SubProtocol$CommandMessage.CommandMessageBuilder> implements MessageLiteOrBuilder {
    public static final SubProtocol$CommandMessage defaultInstance;
    /**
     * Lazily built in ordinal 7 under a class lock; volatile for safe publication across threads.
     */
    public static volatile Parser<SubProtocol$CommandMessage> parser;
    /**
     * Raw enum number, so numbers outside Type are preserved.
     */
    public int type_;
    /**
     * Starts non-null, so the isEmpty checks in size, write and merge code never meet null.
     */
    public String text_ = "";

    private SubProtocol$CommandMessage() {
    }

    @Override
    public int getSerializedSize() {
        int size;
        // -1 means not computed yet. Example: type 3 with text "ok" gives 2 bytes for the enum,
        // plus 1 tag byte, 1 length byte and 2 text bytes, 6 in all.
        int memoized = this.memoizedSerializedSize;
        if(memoized != -1) {
            size = memoized;
        }
        else {
            size = 0;
            if(this.type_ != SubProtocol$CommandMessage.Type.UNKNOWN.getNumber()) {
                size = 0 + CodedOutputStream.computeEnumSize(1, this.type_);
            }

            if(!this.text_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, this.text_);
            }

            this.memoizedSerializedSize = size;
        }

        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Must use the same absence rules as getSerializedSize, or a computed length would not
        // match the bytes written.
        if(this.type_ != SubProtocol$CommandMessage.Type.UNKNOWN.getNumber()) {
            output.writeEnum(1, this.type_);
        }

        if(!this.text_.isEmpty()) {
            output.writeString(2, this.text_);
        }
    }

    // Dispatches on the ordinal of the requested lite-runtime operation.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        boolean done = false;
        // Ordinals follow the same scheme as the other messages in this package; ordinals 2 and 6
        // fall through to the final return.
        switch(method.ordinal()) {
            case 0: {
                return SubProtocol$CommandMessage.defaultInstance;
            }
            case 1: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                SubProtocol$CommandMessage other = (SubProtocol$CommandMessage) arg1;
                // Zero is treated as unset, so a nonzero type in other replaces this one when
                // merging.
                this.type_ = visitor.visitInt(this.type_ != 0, this.type_, other.type_ != 0, other.type_);
                // Empty text counts as unset: non-empty text in other replaces this text, and
                // empty text in other leaves it alone.
                this.text_ = visitor.visitString(!this.text_.isEmpty(), this.text_, !other.text_.isEmpty(), other.text_);
                GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case 2: {
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                while(!done) {
                    try {
                        int tag = input.readTag();
                        // Tag 0 ends the input, 8 is field 1 as a varint and 18 is field 2 as a
                        // length-delimited string. Any other tag is skipped, and an end-group tag
                        // also stops the loop.
                        switch(tag) {
                            case 0: {
                                done = true;
                                break;
                            }
                            case 8: {
                                this.type_ = input.readEnum();
                                break;
                            }
                            case 18: {
                                // Invalid UTF-8 throws InvalidProtocolBufferException, which the
                                // handler below rethrows wrapped in RuntimeException.
                                this.text_ = input.readStringRequireUtf8();
                                break;
                            }
                            default: {
                                if(!input.skipField(tag)) {
                                    done = true;
                                }

                                break;
                            }
                        }
                    }
                    catch(InvalidProtocolBufferException e) {
                        // Both error paths attach the partly parsed message; I/O errors are first
                        // turned into InvalidProtocolBufferException.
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
                return new SubProtocol$CommandMessage();
            }
            case 5: {
                return new CommandMessageBuilder();
            }
            case 6: {
                break;
            }
            case 7: {
                // Double-checked locking ensures only one parser is created even if several
                // threads ask at once.
                if(SubProtocol$CommandMessage.parser == null) {
                    synchronized(SubProtocol$CommandMessage.class) {
                        if(SubProtocol$CommandMessage.parser == null) {
                            SubProtocol$CommandMessage.parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(SubProtocol$CommandMessage.defaultInstance);
                        }
                    }
                }

                return SubProtocol$CommandMessage.parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }

        return SubProtocol$CommandMessage.defaultInstance;
    }

    static {
        // Frozen at class load, before builders copy it or the parser uses it.
        SubProtocol$CommandMessage instance = new SubProtocol$CommandMessage();
        defaultInstance = instance;
        instance.makeImmutable();
    }

    /**
     * forNumber maps 0 through 5 only; UNRECOGNIZED's -1 and any other number give null.
     */
    public enum Type implements Internal.EnumLite {UNKNOWN(0),
        CONVERSATION_CREATION(1),
        PROJECT_CUSTOMIZED(2),
        PRIVATE_MESSAGE_ACK(3),
        USER_ONLINE_STATUS(4),
        CONVERSATION_INPUTTING(5),
        UNRECOGNIZED(-1);

        public static final int CONVERSATION_CREATION_VALUE = 1;
        public static final int CONVERSATION_INPUTTING_VALUE = 5;
        private static final Internal.EnumLiteMap<Type> internalValueMap = new Internal.EnumLiteMap<Type>() {
            @Override
            public Type findValueByNumber(int number) {
                return Type.forNumber(number);
            }
        };
        public static final int PRIVATE_MESSAGE_ACK_VALUE = 3;
        public static final int PROJECT_CUSTOMIZED_VALUE = 2;
        public static final int UNKNOWN_VALUE = 0;
        public static final int USER_ONLINE_STATUS_VALUE = 4;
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
                    return Type.CONVERSATION_CREATION;
                }
                case 2: {
                    return Type.PROJECT_CUSTOMIZED;
                }
                case 3: {
                    return Type.PRIVATE_MESSAGE_ACK;
                }
                case 4: {
                    return Type.USER_ONLINE_STATUS;
                }
                case 5: {
                    return Type.CONVERSATION_INPUTTING;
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
     * Starts from the default instance and declares no field setters of its own.
     */
    public static final class CommandMessageBuilder
    extends GeneratedMessageLite.Builder<SubProtocol$CommandMessage, SubProtocol$CommandMessage.CommandMessageBuilder> implements MessageLiteOrBuilder {
        private CommandMessageBuilder() {
            super(SubProtocol$CommandMessage.defaultInstance);
        }
    }
}

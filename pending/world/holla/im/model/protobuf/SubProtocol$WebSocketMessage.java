/*
 * WebSocketMessage is a protobuf lite message with a type number and two embedded messages, a
 * request and a response. Unlike the envelope's payloads, both may be present at once, and null
 * means absent. Size and write logic test the raw fields for null, while the getters swap in empty
 * defaults. Parsing goes through dynamicMethod and merges a repeated occurrence of either field
 * into the one already read.
 */
package world.holla.im.model.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

import im.protocol.model.shared.messages.WebSocketRequest;
import im.protocol.model.shared.messages.WebSocketResponse;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SubProtocol$WebSocketMessage extends GeneratedMessageLite<SubProtocol$WebSocketMessage, SubProtocol$WebSocketMessage.WebSocketMessageBuilder> implements MessageLiteOrBuilder {
    public static final SubProtocol$WebSocketMessage defaultInstance;
    /**
     * Built on first request in ordinal 7 under a class lock; volatile so other threads see the
     * finished parser.
     */
    public static volatile Parser<SubProtocol$WebSocketMessage> parser;
    /**
     * Null means the request field is absent; it is independent of response_.
     */
    public WebSocketRequest request_;
    public WebSocketResponse response_;
    /**
     * Raw enum number, so values Type does not list are kept as read.
     */
    public int type_;

    static {
        SubProtocol$WebSocketMessage instance = new SubProtocol$WebSocketMessage();
        defaultInstance = instance;
        instance.makeImmutable();
    }

    private SubProtocol$WebSocketMessage() {
    }

    @Override
    public int getSerializedSize() {
        int size;
        // A value of -1 means not computed; later calls reuse the cache. Example: type 1 and no
        // request or response give a tag byte plus a value byte, so the size is 2.
        int memoized = this.memoizedSerializedSize;
        if(memoized != -1) {
            size = memoized;
        }
        else {
            size = 0;
            if(this.type_ != SubProtocol$WebSocketMessage.Type.UNKNOWN.getNumber()) {
                size = 0 + CodedOutputStream.computeEnumSize(1, this.type_);
            }

            // Presence is tested on the field, not through getRequest, because the getter never
            // returns null.
            if(this.request_ != null) {
                size += CodedOutputStream.computeMessageSize(2, this.getRequest());
            }

            if(this.response_ != null) {
                size += CodedOutputStream.computeMessageSize(3, this.getResponse());
            }

            this.memoizedSerializedSize = size;
        }

        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Matches the checks in getSerializedSize one for one; the two must stay in step, or a
        // length prefix computed from the size would not match the bytes written.
        if(this.type_ != SubProtocol$WebSocketMessage.Type.UNKNOWN.getNumber()) {
            output.writeEnum(1, this.type_);
        }

        if(this.request_ != null) {
            output.writeMessage(2, this.getRequest());
        }

        if(this.response_ != null) {
            output.writeMessage(3, this.getResponse());
        }
    }

    // Dispatches on the ordinal of the requested lite-runtime operation.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        boolean done = false;
        // Same ordinal scheme as the envelope: 0 default instance, 1 visit, 2 parse, 3 null, 4 new
        // instance, 5 builder, 7 parser; ordinals 2 and 6 reach the final return.
        switch(method.ordinal()) {
            case 0: {
                return SubProtocol$WebSocketMessage.defaultInstance;
            }
            case 1: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                SubProtocol$WebSocketMessage other = (SubProtocol$WebSocketMessage) arg1;
                // Zero counts as unset, so a nonzero type in other wins during a merge.
                this.type_ = visitor.visitInt(this.type_ != 0, this.type_, other.type_ != 0, other.type_);
                // When both sides hold a request, the merge visitor combines them; otherwise
                // whichever side is non-null is kept.
                this.request_ = visitor.visitMessage(this.request_, other.request_);
                this.response_ = visitor.visitMessage(this.response_, other.response_);
                GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case 2: {
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                while(!done) {
                    try {
                        // 8 is field 1 as a varint, 18 is field 2 and 26 is field 3, both
                        // length-delimited. Tag 0 ends the input.
                        int tag = input.readTag();
                        if(tag != 0) {
                            if(tag == 8) {
                                this.type_ = input.readEnum();
                                continue;
                            }

                            if(tag == 18) {
                                WebSocketRequest.WebSocketRequestBuilder subBuilder;
                                // A second request field in the same input is merged into the
                                // first rather than replacing it.
                                if(this.request_ != null) {
                                    subBuilder = this.request_.toBuilder();
                                }
                                else {
                                    subBuilder = null;
                                }

                                // The freshly read message is stored at once, then replaced by the
                                // merged copy when an earlier request existed.
                                WebSocketRequest request = this.request_ = input.readMessage(WebSocketRequest.defaultInstance.getParserForType(), extensionRegistry);
                                if(subBuilder != null) {
                                    subBuilder.mergeFrom(request);
                                    this.request_ = subBuilder.buildPartial();
                                }

                                continue;
                            }

                            if(tag == 26) {
                                WebSocketResponse.WebSocketResponseBuilder subBuilder;
                                if(this.response_ != null) {
                                    subBuilder = this.response_.toBuilder();
                                }
                                else {
                                    subBuilder = null;
                                }

                                WebSocketResponse response = this.response_ = input.readMessage(WebSocketResponse.defaultInstance.getParserForType(), extensionRegistry);
                                if(subBuilder != null) {
                                    subBuilder.mergeFrom(response);
                                    this.response_ = subBuilder.buildPartial();
                                }

                                continue;
                            }

                            // Unknown fields are skipped and dropped. A false result, on an
                            // end-group tag, ends the loop.
                            if(input.skipField(tag)) {
                                continue;
                            }
                        }

                        done = true;
                    }
                    catch(InvalidProtocolBufferException e) {
                        // Parse failures leave as RuntimeException carrying the partial message.
                        // I/O errors are first wrapped in InvalidProtocolBufferException.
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
                return new SubProtocol$WebSocketMessage();
            }
            case 5: {
                return new WebSocketMessageBuilder();
            }
            case 6: {
                break;
            }
            case 7: {
                if(SubProtocol$WebSocketMessage.parser == null) {
                    synchronized(SubProtocol$WebSocketMessage.class) {
                        if(SubProtocol$WebSocketMessage.parser == null) {
                            SubProtocol$WebSocketMessage.parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(SubProtocol$WebSocketMessage.defaultInstance);
                        }
                    }
                }

                return SubProtocol$WebSocketMessage.parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }

        return SubProtocol$WebSocketMessage.defaultInstance;
    }

    /**
     * Returns the empty default when absent, so callers must check request_ to tell a missing
     * request from an empty one.
     */
    public WebSocketRequest getRequest() {
        WebSocketRequest request = this.request_ == null ? WebSocketRequest.defaultInstance : this.request_;
        return request;
    }

    /**
     * Same absent-to-default rule as getRequest.
     */
    public WebSocketResponse getResponse() {
        WebSocketResponse response = this.response_ == null ? WebSocketResponse.defaultInstance : this.response_;
        return response;
    }

    /**
     * forNumber maps 0, 1 and 2; UNRECOGNIZED's -1 and every other number give null.
     */
    public enum Type implements Internal.EnumLite {UNKNOWN(0),
        REQUEST(1),
        RESPONSE(2),
        UNRECOGNIZED(-1);

        public static final int REQUEST_VALUE = 1;
        public static final int RESPONSE_VALUE = 2;
        private static final Internal.EnumLiteMap<Type> internalValueMap = new Internal.EnumLiteMap<Type>() {
            @Override
            public Type findValueByNumber(int number) {
                return Type.forNumber(number);
            }
        };
        public static final int UNKNOWN_VALUE = 0;
        private final int value;

        private Type(int value) {
            this.value = value;
        }

        @Deprecated public static Type valueOf(int value) {
            return Type.forNumber(value);
        }

        public static Type forNumber(int value) {
            // The nested checks give 0 → UNKNOWN, 1 → REQUEST and 2 → RESPONSE; anything else
            // returns null.
            if(value != 0) {
                if(value != 1) {
                    return value != 2 ? null : Type.RESPONSE;
                }

                return Type.REQUEST;
            }

            return Type.UNKNOWN;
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
    public static final class WebSocketMessageBuilder extends GeneratedMessageLite.Builder<SubProtocol$WebSocketMessage, SubProtocol$WebSocketMessage.WebSocketMessageBuilder> implements MessageLiteOrBuilder {
        private WebSocketMessageBuilder() {
            super(SubProtocol$WebSocketMessage.defaultInstance);
        }
    }
}

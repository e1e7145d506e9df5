/*
 * Fetches a given list of conversations in batches of at most 100 ids, sending each batch as a
 * POST and appending the parsed results. fetchBatch calls itself from the response callback, so
 * batches go strictly one after another. If a batch returns a different number of conversations
 * than ids requested, it is fetched again up to two more times, and then the short result is
 * accepted. Progress is reported after each batch, and success with the whole sorted list after
 * the last one. conversationIds, conversations, callback and currentUser must be set before the
 * first call, since the constructor leaves them unset.
 */
package world.holla.lib.socket.impl;

import android.util.Log;

import androidx.core.util.Pair;

import im.sdk.core.Cancellable;
import im.sdk.core.ListCallback;
import im.sdk.core.socket.Parser;
import im.sdk.core.socket.SocketClient;
import im.sdk.core.socket.impl.ConversationParser;
import im.sdk.core.util.Serializer;
import im.sdk.protocol.message.data.DataMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import com.google.common.util.concurrent.FutureCallback;

import world.holla.im.model.protobuf.SubProtocol$Envelope;
import world.holla.lib.model.Conversation;
import world.holla.lib.model.User;

public class SpecifiedConversationFetchHelper implements Cancellable {
    /**
     * Serialized into the request payload to carry one batch's ids.
     */
    public static class Parameters {
        private List<String> ids;

        private Parameters() {}

        public List<String> getIds() {
            return ids;
        }

        public void setIds(List<String> ids) {
            this.ids = ids;
        }
    }

    public SocketClient client;
    public Parser parser;
    public User currentUser;
    public Executor executor;
    public List<String> conversationIds;
    /**
     * Index of the first id in the current batch; it moves forward only after a batch is accepted.
     */
    public int offset = 0;
    public ArrayList<Conversation> conversations;
    /**
     * Counts mismatched responses for the current batch and is reset to 0 once a batch is
     * accepted.
     */
    public int retryCount = 0;
    public ListCallback<List<Conversation>> callback;
    public volatile boolean cancelled = false;

    public SpecifiedConversationFetchHelper(SocketClient client, Parser parser, Executor executor) {
        this.client = client;
        this.parser = parser;
        this.executor = executor;

    }


    public final void fetchBatch(int offset) {
        this.offset = offset;
        List<String> allIds = this.conversationIds;
        int total = allIds.size();
        Parameters parameters = new Parameters();

        // Example: 250 ids give batches [0,100), [100,200) and [200,250), the last with
        // requestCount 50. An empty id list still sends one request with no ids.
        List<String> ids = allIds.subList(offset, Math.min(offset + 100, total));
        parameters.setIds(ids);

        final int requestCount = ids.size();


        SubProtocol$Envelope envelope = null;
        try {
            envelope = SubProtocol$Envelope.newBuilder()
                .setType(SubProtocol$Envelope.Type.DATA)
                .setDataMessage(DataMessage.newBuilder()
                    .setPayload(Serializer.serialize(parameters).get())
                    .build()
                )
                .build();
        } catch (Exception e) {
            // If building the payload throws, the method returns without calling onSuccess or
            // onError.
            return;
        }

        try {
            client.request("POST", "/socket/v1/conversations", envelope, null)
                .b(new FutureCallback<Pair<Integer, SubProtocol$Envelope>>() {
                    @Override
                    public void onSuccess(Pair<Integer, SubProtocol$Envelope> result) {
                        // Checked first so a cancelled fetch neither parses nor reports anything.
                        if (cancelled) {
                            return;
                        }
                        List<Conversation> conversations = ConversationParser.parsePlainConversations(currentUser, result.second, parser, null);
                        if (conversations == null) {
                            // A null parse result goes to onFailure and then to callback.onError.
                            onFailure(new IllegalStateException("Get null conversations"));
                            return;
                        }
                        if (!SpecifiedConversationFetchHelper.this.cancelled) {
                            // Example: a first mismatch sets retryCount to 1 and refetches, a
                            // second sets it to 2 and refetches, and a third sets it to 3, which
                            // logs a warning and accepts the batch.
                            if (conversations.size() != requestCount) {
                                retryCount++;
                                if (retryCount < 3) {
                                    fetchBatch(SpecifiedConversationFetchHelper.this.offset);
                                    return;
                                }
                                Log.w("ConversationFetcher", "Conversations not sufficient, but skipped.");
                            }
                            retryCount = 0;

                            // Each batch is sorted before it is appended, and the full list is
                            // sorted again before onSuccess, so Conversation must be comparable.
                            Collections.sort(conversations);

                            SpecifiedConversationFetchHelper.this.conversations.addAll(conversations);
                            // onProgress receives the running total and the batch that was just
                            // added.
                            SpecifiedConversationFetchHelper.this.callback.onProgress(SpecifiedConversationFetchHelper.this.conversations, conversations);
                            // offset advances by the number of ids requested, not the number
                            // returned, so ids missing from an accepted short batch are never
                            // requested again.
                            SpecifiedConversationFetchHelper.this.offset += requestCount;
                            if (SpecifiedConversationFetchHelper.this.offset < conversationIds.size()) {
                                fetchBatch(SpecifiedConversationFetchHelper.this.offset);
                            } else {
                                Collections.sort(SpecifiedConversationFetchHelper.this.conversations);
                                SpecifiedConversationFetchHelper.this.callback.onSuccess(SpecifiedConversationFetchHelper.this.conversations);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        if (cancelled) {
                            return;
                        }

                        callback.onError(t);
                    }
                }, executor);
        } catch (IOException e) {
            // A send that throws IOException is reported through onError unless the fetch was
            // cancelled.
            if (cancelled) {
                return;
            }

            callback.onError(e);
        }
    }

    @Override
    public void cancel() {
        // Only sets the flag; a request already in flight still completes, but its callback then
        // does nothing.
        this.cancelled = true;
    }

}

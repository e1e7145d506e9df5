/*
 * Request body carrying a list of conversation ids, fixed at construction since the class offers
 * only a getter.
 */
package world.holla.lib.model.request;

import java.util.List;

public class RegisterInputtingRequest {
    private List<String> conversationIds;

    public RegisterInputtingRequest(List<String> conversationIds) {
        this.conversationIds = conversationIds;
    }

    public List<String> getConversationIds() {
        return conversationIds;
    }
}

/*
 * The settings area of the back-end stand-in: the noble privilege switches, of which a user without
 * a noble rank (every user here: the stand-in grants none) holds none. (The blocked accounts are
 * ChatRoutes'.) The customer service account that "contact us" chats with (system/option/csbasic), as
 * LoginRoutes keeps it.
 */
package backend;

import com.google.gson.JsonObject;

final class SettingsRoutes {
    static void register(BackendStandIn b) {
        b.route("litabasic/noble/privilege/getPrivilegeSwitches", r -> {
            LoginRoutes.userOf(b, r);
            JsonObject switches = new JsonObject();
            for (String type : new String[]{"rankStealth", "mystery", "visitorStealth"}) {
                JsonObject privilege = new JsonObject();
                privilege.addProperty("privilegeType", type);
                privilege.addProperty("show", false);
                privilege.addProperty("enable", false);
                switches.add(type, privilege);
            }
            return switches;
        });
        b.route("system/option/csbasic", r -> LoginRoutes.serviceAccount(b));
    }
}

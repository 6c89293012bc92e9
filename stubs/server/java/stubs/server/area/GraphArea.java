package stubs.server.area;

import com.google.gson.JsonObject;
import stubs.server.Area;
import stubs.server.Host;
import stubs.server.Reply;
import stubs.server.Routes;
import stubs.server.State;

/**
 * The Graph API's "me" (FbService.getProfile): the profile of the user whose access token is given,
 * from the facebook_users table of auth.json; an unknown token gets Graph's error shape (FbError).
 */
public final class GraphArea implements Area {

    @Override
    public void register(Routes routes, State state) {
        routes.get(Host.GRAPH, "me", ex -> {
            String token = ex.query("access_token");
            JsonObject user = token == null ? null : state.find("facebook_users", "access_token", token);
            if (user == null) {
                JsonObject error = new JsonObject();
                error.addProperty("message", "Invalid OAuth access token - Cannot parse access token");
                error.addProperty("type", "OAuthException");
                error.addProperty("code", 190);
                error.addProperty("error_subcode", 0);
                error.addProperty("fbtrace_id", "stub");
                JsonObject body = new JsonObject();
                body.add("error", error);
                return Reply.json(400, body);
            }
            JsonObject profile = new JsonObject();
            profile.add("id", user.get("id"));
            profile.add("name", user.get("name"));
            profile.add("email", user.get("email"));
            return profile;
        });
    }
}

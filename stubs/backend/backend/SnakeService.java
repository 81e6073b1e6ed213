/*
 * Stands in for the backend's game service (/api/snake-service/, app/remote/api/SnakeGameApi): the
 * players and games the outage-schedule game posts, with each group's rating and the user's stats.
 * The bodies are the game's own JSON, passed through by the app; a group, a name and a score are read.
 * Not part of the app.
 */
package backend;

import static backend.BackendState.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class SnakeService {
    private static final String S = "snake-service";

    static void register(BackendStub b, BackendState st) {
        b.on("POST", S, "snake-game/players", c -> {
            Map<String, Object> player = obj(BackendStub.JSON.fromJson(new String(c.raw, java.nio.charset.StandardCharsets.UTF_8)));
            st.players.put(String.valueOf(st.user.get("id")), player);
            return null;
        });
        b.on("POST", S, "snake-game/games", c -> {
            Map<String, Object> game = obj(BackendStub.JSON.fromJson(new String(c.raw, java.nio.charset.StandardCharsets.UTF_8)));
            game.put("playerId", st.user.get("id"));
            st.games.add(game);
            return null;
        });
        b.on("GET", S, "snake-game/my-player/{group}/stats", c -> {
            double best = 0; int played = 0;
            for (Map<String, Object> g : st.games) if (c.p(0).equals(str(g.get("group"))) && st.user.get("id").equals(g.get("playerId"))) {
                played++;
                best = Math.max(best, num(g.get("score")));
            }
            Map<String, Object> player = st.players.get(String.valueOf(st.user.get("id")));
            return map("name", player == null ? null : player.get("name"), "group", c.p(0), "games", played, "bestScore", best);
        });
        b.on("GET", S, "snake-game/rating/{group}", c -> {
            List<Map<String, Object>> games = new ArrayList<>();
            for (Map<String, Object> g : st.games) if (c.p(0).equals(str(g.get("group")))) games.add(g);
            games.sort((x, y) -> Double.compare(num(y.get("score")), num(x.get("score"))));
            List<Object> out = new ArrayList<>();
            for (int i = 0; i < games.size(); i++) {
                Map<String, Object> player = st.players.get(String.valueOf(games.get(i).get("playerId")));
                out.add(map("place", i + 1, "name", player == null ? null : player.get("name"), "score", games.get(i).get("score")));
            }
            return out;
        });
    }
}

// Stands in for the app's own server (see StandInServer): the table of its HTTP paths.
package standin.server;

import java.util.ArrayList;
import java.util.List;

final class Router {
    interface Handler {
        Object handle(Ctx c) throws Exception;
    }

    static final class Route {
        final String method;
        final String[] segs;
        final Handler handler;
        final boolean open;

        Route(String method, String path, Handler handler, boolean open) {
            this.method = method;
            this.segs = path.substring(1).split("/");
            this.handler = handler;
            this.open = open;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    /** A path that needs a logged-in user; "{}" matches one path segment. */
    void on(String method, String path, Handler h) {
        routes.add(new Route(method, path, h, false));
    }

    /** A path answered without a login. */
    void open(String method, String path, Handler h) {
        routes.add(new Route(method, path, h, true));
    }

    /** The route for method and path; the segments that matched "{}" go to vars. */
    Route find(String method, String path, List<String> vars) {
        String[] segs = path.substring(1).split("/");
        Route best = null;
        int bestLiterals = -1;
        List<String> bestVars = null;
        for (Route r : routes) {
            if (!r.method.equals(method) || r.segs.length != segs.length) continue;
            List<String> v = new ArrayList<>();
            int literals = 0;
            boolean ok = true;
            for (int i = 0; i < segs.length && ok; i++) {
                if (r.segs[i].equals("{}")) v.add(segs[i]);
                else if (r.segs[i].equals(segs[i])) literals++;
                else ok = false;
            }
            if (ok && literals > bestLiterals) {
                best = r;
                bestLiterals = literals;
                bestVars = v;
            }
        }
        if (bestVars != null) vars.addAll(bestVars);
        return best;
    }

    int size() {
        return routes.size();
    }
}

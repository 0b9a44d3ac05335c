/*
 * Declares lookups returning an app key and a per-session-id sign string.
 */
package app.signing;

public interface ApiSigner {

    String getAppkey();

    String getSign(String sessionId);
}

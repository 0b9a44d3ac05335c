// Stands in for the app's own server (see StandInServer): a refused request, answered in the envelope.
package standin.server;

final class Fail extends RuntimeException {
    final String status;

    Fail(String status, String msg) {
        super(msg);
        this.status = status;
    }

    Fail(String msg) {
        this("500", msg);
    }
}

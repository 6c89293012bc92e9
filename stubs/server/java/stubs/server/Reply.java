package stubs.server;

/** A response with another status than 200, or a body that is not JSON. */
public final class Reply {
    final int status;
    final Object body;
    final boolean raw;

    private Reply(int status, Object body, boolean raw) {
        this.status = status;
        this.body = body;
        this.raw = raw;
    }

    public static Reply json(int status, Object body) {
        return new Reply(status, body, false);
    }

    public static Reply raw(int status, String text) {
        return new Reply(status, text, true);
    }
}

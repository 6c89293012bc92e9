package stubs.server;

/** A JSON response with another status than 200. */
public final class Reply {
    final int status;
    final Object body;

    private Reply(int status, Object body) {
        this.status = status;
        this.body = body;
    }

    public static Reply json(int status, Object body) {
        return new Reply(status, body);
    }
}

package stubs.server;

/**
 * Stand-in API server (the backend can't be had here): an error answer, sent as the CmsError body
 * that ErrorResponseParser reads: {"response_status": status, "message": message, "code": code}.
 */
final class ApiError extends RuntimeException {
    final int status;
    final int code;

    ApiError(int status, int code, String message) {
        super(message);
        this.status = status;
        this.code = code;
    }

    static ApiError notFound(String what) {
        return new ApiError(404, 404, what + " not found");
    }

    static ApiError badRequest(String message) {
        return new ApiError(400, 400, message);
    }
}

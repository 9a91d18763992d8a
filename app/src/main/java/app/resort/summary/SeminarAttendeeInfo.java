package app.resort.summary;

/**
 * Key fields of a seminar record: seminar, resort and attendee identifiers, plus the attendee
 * token.
 */
public interface SeminarAttendeeInfo {
    String getAttendeeId();

    String getAttendeeToken();

    String getResortCode();

    String getResortId();

    long getSeminarId();
}

package unnamed;

/**
 * Marks the end of one document. getType always reports DocumentEnd.
 */
public final class DocumentEndEvent extends ParserEvent {
    public DocumentEndEvent(Mark startMark, Mark endMark) {
        super(startMark, endMark);
    }

    @Override // unnamed.ParserEvent
    public ParserEvent.Kind getType() {
        return ParserEvent.Kind.DocumentEnd;
    }
}
